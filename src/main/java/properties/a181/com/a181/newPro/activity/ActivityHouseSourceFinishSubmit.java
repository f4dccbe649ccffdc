/*
 * A closing screen whose only actions dismiss it. start launches it with a bare explicit intent.
 * initView makes the status bar white and sets the title. Both the top bar's back action and the
 * finish text call finish(). The retry, intent-data and data hooks required by BaseActivity are
 * left empty, and getLayoutId supplies the layout.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.base.BaseActivity;
import properties.a181.com.a181.newPro.utils.UtilsStatusBar;
import properties.a181.com.a181.view.TopBarView;

/**
 * 房源提交完成页面
 */
public class ActivityHouseSourceFinishSubmit extends BaseActivity {

    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * No extras or flags are added, which is why getIntentData has nothing to read.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,ActivityHouseSourceFinishSubmit.class);
        context.startActivity(intent);
    }

    @Override
    public void onRetry(Context context) {

    }
    @Override
    public void getIntentData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View layout) {
        UtilsStatusBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white),true);
        topBarView.setTitle(getResources().getString(R.string.str_hosue_source_finish_title));
        // Only the back callback acts; title and right-side taps are accepted and ignored.
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // The finish text closes the screen the same way as the back arrow, returning to whatever
        // activity launched it.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_source_finish_submit_main;
    }

    @Override
    public View getLayoutView() {
        // Returns no prebuilt view; the layout comes from the resource id above.
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields through ActivityHouseSourceFinishSubmit_ViewBinding.
        // topBarView and tvFinish stay null until this returns, and the call throws if either id
        // is missing from the activity's content.
        ButterKnife.bind(this);
    }
}
