/*
 * Connects the views of the lease-detail screen to fields of ActivityLeaseDetail. It also hands
 * clicks on the back, share, merchant and online views to the activity's onViewClicked. The
 * constructor looks up each view in the source hierarchy by resource id, casts it and stores it in
 * the activity. The four clickable views are also kept here so that their listeners can be removed
 * later. unbind undoes all of this and may run only once per binding; after it, the activity's
 * view fields are null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.WarpLinearLayout;

/**
 * Implements Unbinder so the owner can release every view reference with a single unbind call.
 */
public class ActivityLeaseDetail_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ActivityLeaseDetail target;

  /**
   * Kept only so unbind can detach the click listener from the back view. The other three View
   * fields serve the same purpose for share, merchant and online.
   */
  private View ivBackView;

  private View ivShareView;

  private View llMerchantView;

  private View ivOnlineView;

  /**
   * Runs on the main thread because it attaches listeners to views. Every lookup is required, so a
   * layout that lacks any listed id, or holds it as another type, makes construction fail at that
   * point.
   */
  @UiThread
  public ActivityLeaseDetail_ViewBinding(ActivityLeaseDetail target, View source) {
    this.target = target;

    View view;
    // Lookup and cast happen in one step. The quoted text only names the field in the error raised
    // when the id is absent or the view has a different type.
    target.vpCover = Utils.findRequiredViewAsType(source, R.id.vp_cover, "field 'vpCover'", ViewPager.class);
    target.clCount = Utils.findRequiredViewAsType(source, R.id.cl_count, "field 'clCount'", ConstraintLayout.class);
    target.clTopBar = Utils.findRequiredViewAsType(source, R.id.cl_top_bar, "field 'clTopBar'", ConstraintLayout.class);
    target.tvCoverCount = Utils.findRequiredViewAsType(source, R.id.tv_cover_count, "field 'tvCoverCount'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.wllText = Utils.findRequiredViewAsType(source, R.id.wll_text, "field 'wllText'", WarpLinearLayout.class);
    target.tvHouseMoney = Utils.findRequiredViewAsType(source, R.id.tv_house_money, "field 'tvHouseMoney'", TextView.class);
    target.tvThbPrice = Utils.findRequiredViewAsType(source, R.id.tv_thb_price, "field 'tvThbPrice'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.baseInfoRootClt = Utils.findRequiredViewAsType(source, R.id.base_info_root_clt, "field 'baseInfoRootClt'", ConstraintLayout.class);
    target.tvBaseInfoHouseName = Utils.findRequiredViewAsType(source, R.id.tv_base_info_house_name, "field 'tvBaseInfoHouseName'", TextView.class);
    target.tvBaseInfoAreaName = Utils.findRequiredViewAsType(source, R.id.tv_base_info_area_name, "field 'tvBaseInfoAreaName'", TextView.class);
    target.tvBaseInfoTowerUnit = Utils.findRequiredViewAsType(source, R.id.tv_base_info_tower_unit, "field 'tvBaseInfoTowerUnit'", TextView.class);
    target.tvBaseInfoHouseType = Utils.findRequiredViewAsType(source, R.id.tv_base_info_house_type, "field 'tvBaseInfoHouseType'", TextView.class);
    target.tvBaseInfoPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_base_info_property_fee, "field 'tvBaseInfoPropertyFee'", TextView.class);
    target.tvBaseInfoDecorated = Utils.findRequiredViewAsType(source, R.id.tv_base_info_decorated, "field 'tvBaseInfoDecorated'", TextView.class);
    target.tvBaseInfoFloor = Utils.findRequiredViewAsType(source, R.id.tv_base_info_floor, "field 'tvBaseInfoFloor'", TextView.class);
    target.tvBaseInfoAreage = Utils.findRequiredViewAsType(source, R.id.tv_base_info_acreage, "field 'tvBaseInfoAreage'", TextView.class);
    target.tvBaseInfoAllottedTime = Utils.findRequiredViewAsType(source, R.id.tv_base_info_allotted_time, "field 'tvBaseInfoAllottedTime'", TextView.class);
    target.tvBaseInfoCashPledge = Utils.findRequiredViewAsType(source, R.id.tv_base_info_cash_pledge, "field 'tvBaseInfoCashPledge'", TextView.class);
    target.baseInfoContentRootClt = Utils.findRequiredViewAsType(source, R.id.base_info_content_root_clt, "field 'baseInfoContentRootClt'", ConstraintLayout.class);
    target.recyclerViewEquipment = Utils.findRequiredViewAsType(source, R.id.recyclerView_equipment, "field 'recyclerViewEquipment'", RecyclerView.class);
    target.tvHouseDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_desc, "field 'tvHouseDetailDesc'", TextView.class);
    target.locationRimClt = Utils.findRequiredViewAsType(source, R.id.location_rim_clt, "field 'locationRimClt'", ConstraintLayout.class);
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    target.vMap = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'vMap'", MapView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Clickable views are fetched untyped first so the same object can be cast into the field and
    // also receive the listener. The description names both the field and the handler for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeated taps before forwarding the clicked view.
    // onViewClicked then branches on v.getId(), since all four clickable views share this one
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The merchant image and name are bound for display only. Of the merchant views, only
    // llMerchant gets a click listener below.
    target.ivMerchant = Utils.findRequiredViewAsType(source, R.id.iv_merchant, "field 'ivMerchant'", ImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_merchant, "field 'llMerchant' and method 'onViewClicked'");
    target.llMerchant = Utils.castView(view, R.id.ll_merchant, "field 'llMerchant'", LinearLayout.class);
    llMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Online follows the same pattern as back, share and merchant. Adding another clickable view
    // means a new field, a stored view here and a new case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_online, "field 'ivOnline' and method 'onViewClicked'");
    target.ivOnline = Utils.castView(view, R.id.iv_online, "field 'ivOnline'", ImageView.class);
    ivOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. If it fails, the earlier field assignments and listeners have already been
    // applied to the activity.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  /**
   * CallSuper forces any overriding subclass to call through, so these bindings are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityLeaseDetail target = this.target;
    // Guards against double release: the first call nulls target, so a second call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the activity; the local copy is
    // still used below.
    this.target = null;

    // Every bound field is reset to null, so activity code that reads one of them after unbind
    // gets a NullPointerException.
    target.vpCover = null;
    target.clCount = null;
    target.clTopBar = null;
    target.tvCoverCount = null;
    target.tvHouseName = null;
    target.wllText = null;
    target.tvHouseMoney = null;
    target.tvThbPrice = null;
    target.tvRate = null;
    target.baseInfoRootClt = null;
    target.tvBaseInfoHouseName = null;
    target.tvBaseInfoAreaName = null;
    target.tvBaseInfoTowerUnit = null;
    target.tvBaseInfoHouseType = null;
    target.tvBaseInfoPropertyFee = null;
    target.tvBaseInfoDecorated = null;
    target.tvBaseInfoFloor = null;
    target.tvBaseInfoAreage = null;
    target.tvBaseInfoAllottedTime = null;
    target.tvBaseInfoCashPledge = null;
    target.baseInfoContentRootClt = null;
    target.recyclerViewEquipment = null;
    target.tvHouseDetailDesc = null;
    target.locationRimClt = null;
    target.tvLocationAddress = null;
    target.vMap = null;
    target.nestedScrollView = null;
    target.ivBack = null;
    target.tvTop = null;
    target.ivShare = null;
    target.ivMerchant = null;
    target.tvMerchantName = null;
    target.llMerchant = null;
    target.ivOnline = null;
    target.rlContainer = null;

    // Removing the listeners drops the anonymous handlers, which capture the activity, from the
    // views. Each stored view reference is then released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llMerchantView.setOnClickListener(null);
    llMerchantView = null;
    ivOnlineView.setOnClickListener(null);
    ivOnlineView = null;
  }
}
