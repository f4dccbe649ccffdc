/*
 * A screen with one button whose tap calls ActivityLaunchUtils.sendTestNotification. Every
 * BaseActivity hook is empty, and the layout comes from getLayoutId because getLayoutView returns
 * null.
 */
package properties.a181.com.a181.newPro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.utils.ActivityLaunchUtils;

public class TestActivity extends BaseActivity {

    @BindView(R.id.button)
    Button button;

    /**
     * No extras are put on the intent, so initData receives a null bundle.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, TestActivity.class));
    }

    @Override
    public void onReady(Context context) {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return  R.layout.test_my_layout_main;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public void onAfterInit() {

    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // The Butter Knife binding calls this through a debouncing listener, so a double tap sends
        // one notification.
        ActivityLaunchUtils.getInstance().sendTestNotification(this);
    }
}
