/*
 * Binds the owner page layout's views into ActivityOwnerInfo's fields and sends taps on five views
 * to its single onViewClicked method. The constructor looks up each view by id and stops with an
 * error if one is missing or has the wrong type. It keeps a private reference to each clickable
 * view so that unbind can detach its listener after clearing the activity's fields.
 */
package properties.a181.com.a181.newPro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.TopBarView;

public class ActivityOwnerInfo_ViewBinding implements Unbinder {
  private ActivityOwnerInfo target;

  /**
   * One field per clickable view, kept only so unbind can remove the listener even after the
   * matching activity field has been nulled.
   */
  private View btnAreaHouseResView;

  private View btnHouseResSellView;

  private View btnHouseResHistoryView;

  private View btnSellView;

  private View btnMakeBargainView;

  @UiThread
  public ActivityOwnerInfo_ViewBinding(final ActivityOwnerInfo target, View source) {
    this.target = target;
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.clUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'clUserInfo'", ConstraintLayout.class);
    target.tvAreaHouseResNum = Utils.findRequiredViewAsType(source, R.id.tv_area_house_res_num, "field 'tvAreaHouseResNum'", TextView.class);
    target.tvAreaHouseResName = Utils.findRequiredViewAsType(source, R.id.tv_area_house_res_name, "field 'tvAreaHouseResName'", TextView.class);
    // The error description names both the field and the handler, because this one lookup feeds
    // both of them.
    View view = Utils.findRequiredView(source, R.id.btn_area_house_res, "field 'btnAreaHouseRes' and method 'onViewClicked'");
    target.btnAreaHouseRes = Utils.castView(view, R.id.btn_area_house_res, "field 'btnAreaHouseRes'", LinearLayout.class);
    btnAreaHouseResView = view;
    // All five clickable views share onViewClicked, which tells them apart by view id. The
    // debouncing listener from ButterKnife filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHouseResSellNum = Utils.findRequiredViewAsType(source, R.id.tv_house_res_sell_num, "field 'tvHouseResSellNum'", TextView.class);
    target.tvHouseResSellName = Utils.findRequiredViewAsType(source, R.id.tv_house_res_sell_name, "field 'tvHouseResSellName'", TextView.class);
    // The local variable view is reused for each clickable lookup, and the listener is attached
    // right after each assignment so it lands on the view just found.
    view = Utils.findRequiredView(source, R.id.btn_house_res_sell, "field 'btnHouseResSell' and method 'onViewClicked'");
    target.btnHouseResSell = Utils.castView(view, R.id.btn_house_res_sell, "field 'btnHouseResSell'", LinearLayout.class);
    btnHouseResSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHouseResHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_house_res_history_num, "field 'tvHouseResHistoryNum'", TextView.class);
    target.tvHouseResHistoryName = Utils.findRequiredViewAsType(source, R.id.tv_house_res_history_name, "field 'tvHouseResHistoryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_house_res_history, "field 'btnHouseResHistory' and method 'onViewClicked'");
    target.btnHouseResHistory = Utils.castView(view, R.id.btn_house_res_history, "field 'btnHouseResHistory'", LinearLayout.class);
    btnHouseResHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sell, "field 'btnSell' and method 'onViewClicked'");
    target.btnSell = Utils.castView(view, R.id.btn_sell, "field 'btnSell'", TextView.class);
    btnSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_bargain, "field 'btnMakeBargain' and method 'onViewClicked'");
    target.btnMakeBargain = Utils.castView(view, R.id.btn_make_bargain, "field 'btnMakeBargain'", TextView.class);
    btnMakeBargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager and refresh layout are bound last, and the activity only touches them after the
    // whole constructor has run inside ButterKnife.bind.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOwnerInfo target = this.target;
    // Bindings can be cleared only once, because target is nulled on the first call and a repeat
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the layout, so any later use of these
    // fields throws NullPointerException.
    target.topBarView = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.clUserInfo = null;
    target.tvAreaHouseResNum = null;
    target.tvAreaHouseResName = null;
    target.btnAreaHouseRes = null;
    target.tvHouseResSellNum = null;
    target.tvHouseResSellName = null;
    target.btnHouseResSell = null;
    target.tvHouseResHistoryNum = null;
    target.tvHouseResHistoryName = null;
    target.btnHouseResHistory = null;
    target.tvItemName = null;
    target.rlHead = null;
    target.collapsingToolbarLayout = null;
    target.btnSell = null;
    target.btnMakeBargain = null;
    target.viewPager = null;
    target.mRefreshLayout = null;

    // Listeners are removed through the privately kept views, because the matching activity fields
    // were nulled above.
    btnAreaHouseResView.setOnClickListener(null);
    btnAreaHouseResView = null;
    btnHouseResSellView.setOnClickListener(null);
    btnHouseResSellView = null;
    btnHouseResHistoryView.setOnClickListener(null);
    btnHouseResHistoryView = null;
    btnSellView.setOnClickListener(null);
    btnSellView = null;
    btnMakeBargainView.setOnClickListener(null);
    btnMakeBargainView = null;
  }
}
