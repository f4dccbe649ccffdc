/*
 * Global-projects screen. The top bar gets its title and a back action that closes the screen.
 * Three images act as entries: two open NewHouseDetailActivity for fixed house ids with type 0,
 * and one starts CooperationActivity. Clicks arrive through onClick, which switches on the view
 * id. Of the presenter callbacks, only showMessage does anything; it toasts the message joined to
 * the class name.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.presenter.CollocationPresenter;
import properties.a181.com.a181.view.TopBarView;

/**
 * 全球项目
 */

public class GlobalProjectActivity extends XBaseActivity<CollocationPresenter>
        implements CollocationContract.View {
    @BindView(R.id.top_bar_v)
    TopBarView topBarV;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;
    @BindView(R.id.iv_join)
    ImageView iv_join;
    private int selectedIndex = -1;

    @Override
    public void showMessage(String message, String className) {
        // The two strings are concatenated with no separator between them.
        showToast(message+className);
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grobal_progect;
    }

    @Override
    public void initViews() {
        topBarV.setTitle("全球项目");
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            /**
             * 返回回调
             */
            @Override
            public void onBackClick() {
                finish();
            }

            /**
             * 标题栏中间的点击事件
             */
            @Override
            public void onTitleClick() {

            }


            /**
             * 标题栏右侧的点击事件
             */
            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    public void showResult(Object result, String action) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void reloadData() {

    }

    @OnClick({R.id.iv_top,R.id.iv_bottom,R.id.iv_join})
    void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_top:
                // Both images open the same detail screen and differ only in the houseId extra: 88
                // here and 116 for the bottom image, with type 0 in each.
                Intent intent =new Intent( this,NewHouseDetailActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("houseId",88);
                startActivity(intent);
                break;
            case R.id.iv_bottom:
                Intent intent1 =new Intent( this,NewHouseDetailActivity.class);
                intent1.putExtra("type",0);
                intent1.putExtra("houseId",116);
                startActivity(intent1);
                break;
            case R.id.iv_join:
                // Unlike the image cases, no extras are passed, so the base class helper that
                // takes only the class is enough.
                startActivityIfResolvable(CooperationActivity.class);
                break;

            // Only the three ids listed in @OnClick are wired to this method, so the default
            // branch does nothing.
            default:
                break;
        }
    }
}
