/*
 * Binds the activity's annotated view fields by finding each id in the given root view and casting
 * it to the field's type, and routes clicks on the bottom commit container to onViewClicked. The
 * constructor must finish before the activity uses those fields. unbind nulls every field and
 * removes the click listener, and a second unbind throws IllegalStateException because the
 * activity reference is already cleared.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class ActivityMineHouseSourceInfo_ViewBinding implements Unbinder {
    private ActivityMineHouseSourceInfo activity;
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View commitClickView;

    @UiThread
    public ActivityMineHouseSourceInfo_ViewBinding(ActivityMineHouseSourceInfo activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        activity.topBarV = Utils.findRequiredViewAsType(view, R.id.top_bar_v, "field 'topBarV'", TopBarView.class);
        activity.clTitle = Utils.findRequiredViewAsType(view, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
        activity.circleImageView1 = Utils.findRequiredViewAsType(view, R.id.circleImageView1, "field 'circleImageView1'", ImageView.class);
        activity.circleImageView2 = Utils.findRequiredViewAsType(view, R.id.circleImageView2, "field 'circleImageView2'", ImageView.class);
        activity.circleImageView3 = Utils.findRequiredViewAsType(view, R.id.circleImageView3, "field 'circleImageView3'", ImageView.class);
        activity.circleImageView4 = Utils.findRequiredViewAsType(view, R.id.circleImageView4, "field 'circleImageView4'", ImageView.class);
        activity.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        activity.tvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        activity.clUserInfo = Utils.findRequiredViewAsType(view, R.id.cl_user_info, "field 'clUserInfo'", ConstraintLayout.class);
        activity.tvItemName = Utils.findRequiredViewAsType(view, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        activity.rlHead = Utils.findRequiredViewAsType(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        activity.vPager2 = Utils.findRequiredViewAsType(view, R.id.v_pager2, "field 'vPager2'", ViewPager2.class);
        // The lookup and the cast are split so one view serves as both the clCommitBottom field
        // and the click target.
        View view1 = Utils.findRequiredView(view, R.id.cl_commit_bottom, "field 'clCommitBottom' and method 'onViewClicked'");
        activity.clCommitBottom = Utils.castView(view1, R.id.cl_commit_bottom, "field 'clCommitBottom'", ConstraintLayout.class);
        commitClickView = view1;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap opens the submit screen once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked();
            }
        });
        activity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivityMineHouseSourceInfo activity = this.activity;
        // A null reference means bindings were already cleared, so a repeated unbind fails rather
        // than passing silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.topBarV = null;
        activity.clTitle = null;
        activity.circleImageView1 = null;
        activity.circleImageView2 = null;
        activity.circleImageView3 = null;
        activity.circleImageView4 = null;
        activity.ivHead = null;
        activity.tvNickName = null;
        activity.clUserInfo = null;
        activity.tvItemName = null;
        activity.rlHead = null;
        activity.tabLayout = null;
        activity.vPager2 = null;
        activity.clCommitBottom = null;
        activity.smartRefreshLayout = null;

        // Removing the listener drops its reference to the activity before the view reference is
        // cleared.
        commitClickView.setOnClickListener(null);
        commitClickView = null;
    }
}
