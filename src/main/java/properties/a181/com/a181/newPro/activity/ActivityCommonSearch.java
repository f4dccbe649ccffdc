/*
 * A search screen that shows hot keywords from the server as tappable chips and also lets the user
 * type a keyword. Both paths end the same way: the keyword is posted on the RxBus with type
 * "id_house_circle_list" and the screen closes at once. The base class drives setup through
 * getLayoutId, initView and initData. In this class, hot keywords load only from onRetry, which
 * calls loadHotSearch; a successful response then feeds showHotSearch. The screen fades in when
 * created and closes with no animation.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.base.BaseActivity;
import properties.a181.com.a181.newPro.bean.BeanHotSearch;
import properties.a181.com.a181.newPro.bean.BeanRxBusMsg;
import properties.a181.com.a181.newPro.utils.RxBusUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.utils.UtilsStatusBar;
import properties.a181.com.a181.newPro.view.DelEditText;
import properties.a181.com.a181.view.GaryTextView;
import properties.a181.com.a181.view.WarpLinearLayout;

import retrofit2.Call;

public class ActivityCommonSearch extends BaseActivity {

    @BindView(R.id.et_search_content)
    DelEditText etSearchContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_features)
    WarpLinearLayout llFeatures;

    /**
     * 跳转 不带参数启动
     * @param context
     */
    public static void start(Context context) {
        // Launches with no extras, which is why getIntentData has nothing to read.
        Intent starter = new Intent(context, ActivityCommonSearch.class);
        context.startActivity(starter);
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_search_main;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    /**
     * Builds one chip per entry whose content is non-empty and appends it to llFeatures; entries
     * with empty content are skipped. The method never removes existing children, so each call
     * adds its chips after whatever is already shown.
     */
    private void showHotSearch(List<BeanHotSearch.ObjBean> beanList) {
        for (BeanHotSearch.ObjBean versionBean : beanList) {
            if (StringUtils.isNotEmpty(versionBean.getContent())) {
                GaryTextView garyTextView=new GaryTextView(this);
                garyTextView.setText(versionBean.getContent());
                garyTextView.setParam("f6");
                garyTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Puts the chip's text into the box, then posts exactly the same message
                        // type as a keyboard search. Subscribers therefore cannot tell a chip tap
                        // from a typed search.
                        etSearchContent.setText(versionBean.getContent());
                        //提交结果
                        RxBusUtils.getInstance().post(new BeanRxBusMsg.Builder()
                                .withType("id_house_circle_list")
                                .withMsg(versionBean.getContent()).build());
                        // The keyword leaves this screen only through the bus message, so the
                        // screen closes right after posting.
                        finish();
                    }
                });
                llFeatures.addView(garyTextView);
            }
        }

    }

    private void loadHotSearch() {
        ApiHttpHelper.getInstance().getHotSearch(new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse response, String url, long requestId) {
                // This is an unchecked generic cast, so only the List type is verified here. An
                // element of another type would fail later, when showHotSearch iterates.
                List<BeanHotSearch.ObjBean> dataList = (List<BeanHotSearch.ObjBean>) response.getObj();
                // A null or empty list leaves the chip area untouched.
                if (dataList != null && dataList.size() > 0) {
                    showHotSearch(dataList);
                }
            }

            // A failed request is ignored: no chips are added and no message is shown.
            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish() so the zero animations replace the default exit
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void initView(View view) {
        UtilsStatusBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        // Turns on the edit box's delete button so the typed text can be cleared.
        etSearchContent.setIsShowDelBtn(true);
    }

    @Override
    public void initData() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, but an empty result is not rejected. A blank entry is
                    // posted as an empty keyword.
                    String keyword = etSearchContent.getText().toString().trim();
                    RxBusUtils.getInstance().post(new BeanRxBusMsg.Builder()
                            .withType("id_house_circle_list")
                            .withMsg(keyword).build());
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the alpha fade-in applies to this screen's opening.
        overridePendingTransition(R.anim.alpha_in, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRetry(Context context) {
        // This is the only caller of loadHotSearch, so chips appear only after the base class
        // invokes onRetry.
        loadHotSearch();
    }


    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // Cancel closes the screen without posting anything, so subscribers receive no keyword.
        finish();
    }
}
