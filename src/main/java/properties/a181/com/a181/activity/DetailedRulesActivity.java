/*
 * Shows a rules page whose text arrives from the coupon presenter as an HTML string. The id read
 * from the launching intent is sent to the presenter once the base class reports a successful
 * load. The answer comes back through showResult, which converts it and places it in a single
 * TextView. Back in the top bar closes the screen, and load errors put the base class's retry page
 * into the container.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CouponsContract;
import properties.a181.com.a181.presenter.CouponsPresenter;
import properties.a181.com.a181.utils.TextToHtmlUtils;
import properties.a181.com.a181.view.TopBarCollectView;

public class DetailedRulesActivity extends XBaseActivity<CouponsPresenter> implements CouponsContract.View {

    private int stateFlag = -1;
    /**
     * Stays -1 when the intent has no extras or no "id" entry, and that value is still passed to
     * loadCouponDetail.
     */
    private int itemId = -1;
    private int pageIndex = 1;
    private String htmlSource;

    @BindView(R.id.top_bar_v)
    TopBarCollectView topBarView;
    @BindView(R.id.tv_html)
    TextView tvHtml;
    @BindView(R.id.container)
    LinearLayout container;

    @OnClick()
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun_detail;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        // getExtras returns null when the intent carried no extras, so the guard keeps the default
        // -1 instead of throwing.
        if (null != getIntent().getExtras()) {
            itemId = getIntent().getExtras().getInt("id", -1);
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void initViews() {
        topBarView.setTitle("活动规则");
        topBarView.hideCollectImage();
        topBarView.setOnTouchActionListener(new TopBarCollectView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onCollectClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // Runs after the base class's load step succeeds; the presenter answers through
        // showResult, showError or showMessage.
        presenter.loadCouponDetail(itemId);
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }


    @Override
    public void showError(String msg) {
        // The error message is shown on the base class's retry page, placed inside container.
        showRetryPage(container, msg);
    }

    @Override
    public void showResult(Object data, String type) {

        // Only the "str" result type is handled; results of any other type are ignored.
        if (type.equals("str")) {
            htmlSource = (String) data;
            // A null or empty string skips the conversion and leaves the previous text on screen.
            if (htmlSource != null && StringUtils.isNotEmpty(htmlSource)) {
                // Both callbacks write to the same TextView, so whichever result arrives last
                // stays visible. The activity is passed as the third argument.
                TextToHtmlUtils.convert(new TextToHtmlUtils.ToHtml() {
                    @Override
                    public void onConverted(CharSequence charSequence) {
                        tvHtml.setText(charSequence);
                    }

                    @Override
                    public void onPartial(CharSequence charSequence) {
                        tvHtml.setText(charSequence);
                    }

                }, htmlSource, this);
            }

        }

    }

    @Override
    public void showMessage(String msg, String type) {
        // The message and the type are joined with no separator, so "failed" and "list" show as
        // "failedlist".
        showToast(msg + type);
    }

    @Override
    public void onLoginResult() {

    }
}
