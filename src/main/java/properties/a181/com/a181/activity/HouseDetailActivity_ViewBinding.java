/*
 * Butter Knife binding for HouseDetailActivity. The constructor resolves every required view of
 * the detail layout from source and stores it in the activity. For eleven views it also installs a
 * debouncing listener that passes the clicked view to the activity's single onClick. Five of these
 * clickable views are also activity fields; the other six are held here only so their listeners
 * can be removed. unbind nulls every field the constructor set and detaches all eleven listeners,
 * and it may run only once.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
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

public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private HouseDetailActivity target;

  /**
   * Each View field of this class holds a view that carries a click listener, kept so unbind can
   * detach it even after the activity's own references are cleared.
   */
  private View ivBackView;

  private View shareIvView;

  private View imIvView;

  private View tvTopView;

  private View guessLikeRefreTvView;

  /**
   * This field and the five after it have no activity counterpart. locationRimClt, onlineImIv,
   * clBottomAppointment, collectionClt, buildingInfoRlt and merchantLlt are reachable only through
   * this binding.
   */
  private View locationRimCltView;

  private View onlineImIvView;

  private View clBottomAppointmentView;

  private View collectionCltView;

  private View buildingInfoRltView;

  private View merchantLltView;

  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one call. An absent id, or a view of
    // another class, fails here with the quoted field name in the message.
    target.coverVp = Utils.findRequiredViewAsType(source, R.id.cover_vp, "field 'coverVp'", ViewPager.class);
    target.guessLikeRc = Utils.findRequiredViewAsType(source, R.id.guess_like_rc, "field 'guessLikeRc'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // The id cotent_root_sv feeds the contentRootSv field, so renaming either side means editing
    // this line.
    target.contentRootSv = Utils.findRequiredViewAsType(source, R.id.cotent_root_sv, "field 'contentRootSv'", NestedScrollView.class);
    target.thbPriceTv = Utils.findRequiredViewAsType(source, R.id.thb_price_tv, "field 'thbPriceTv'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    // Clickable views with a field use findRequiredView and then castView, so the same View object
    // is both stored in the activity and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity
    // tells the eleven sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onClick'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_iv, "field 'imIv' and method 'onClick'");
    target.imIv = Utils.castView(view, R.id.im_iv, "field 'imIv'", ImageView.class);
    imIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // housePriceTv is bound to the house_money_tv id, not to an id named after the field.
    target.housePriceTv = Utils.findRequiredViewAsType(source, R.id.house_money_tv, "field 'housePriceTv'", TextView.class);
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.base_info_area_name_tv, "field 'areaNameTv'", TextView.class);
    target.typeValueTv = Utils.findRequiredViewAsType(source, R.id.base_info_type_value_tv, "field 'typeValueTv'", TextView.class);
    target.buildEndTimeValueTv = Utils.findRequiredViewAsType(source, R.id.base_info_build_end_time_tv_value_tv, "field 'buildEndTimeValueTv'", TextView.class);
    target.decorationValueTv = Utils.findRequiredViewAsType(source, R.id.base_info_decoration_value_tv, "field 'decorationValueTv'", TextView.class);
    target.propertyValueTv = Utils.findRequiredViewAsType(source, R.id.base_info_property_value_tv, "field 'propertyValueTv'", TextView.class);
    target.propertyCostsValueTv = Utils.findRequiredViewAsType(source, R.id.base_info_property_costs_value_tv, "field 'propertyCostsValueTv'", TextView.class);
    // houseName takes the value view base_info_house_name_value_tv, while baseHouseNameTv on the
    // next line takes base_info_house_name_tv.
    target.houseName = Utils.findRequiredViewAsType(source, R.id.base_info_house_name_value_tv, "field 'houseName'", TextView.class);
    target.baseHouseNameTv = Utils.findRequiredViewAsType(source, R.id.base_info_house_name_tv, "field 'baseHouseNameTv'", TextView.class);
    target.housePriceTipTv = Utils.findRequiredViewAsType(source, R.id.house_price_tip_tv, "field 'housePriceTipTv'", TextView.class);
    target.cityNameTv = Utils.findRequiredViewAsType(source, R.id.city_name_tv, "field 'cityNameTv'", TextView.class);
    target.lastUpdateTiemTv = Utils.findRequiredViewAsType(source, R.id.last_update_time_tv, "field 'lastUpdateTiemTv'", TextView.class);
    target.coverCountTv = Utils.findRequiredViewAsType(source, R.id.cover_count_tv, "field 'coverCountTv'", TextView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'houseNameTv'", TextView.class);
    // labelLlt is the app's WarpLinearLayout class, not a platform layout.
    target.labelLlt = Utils.findRequiredViewAsType(source, R.id.label_llt, "field 'labelLlt'", WarpLinearLayout.class);
    target.topBarClt = Utils.findRequiredViewAsType(source, R.id.top_bar_clt, "field 'topBarClt'", ConstraintLayout.class);
    // mapView is a Baidu MapView; the binding only stores the reference and makes no lifecycle
    // calls on it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'mapView'", MapView.class);
    target.locationAdressValueTv = Utils.findRequiredViewAsType(source, R.id.location_adress_value_tv, "field 'locationAdressValueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tv_top' and method 'onClick'");
    target.tv_top = Utils.castView(view, R.id.tv_top, "field 'tv_top'", TextView.class);
    tvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.coverCountClt = Utils.findRequiredViewAsType(source, R.id.cover_count_clt, "field 'coverCountClt'", ConstraintLayout.class);
    // guessLikeRefreTv, like tv_top above, is both stored as a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.guess_like_refre_tv, "field 'guessLikeRefreTv' and method 'onClick'");
    target.guessLikeRefreTv = Utils.castView(view, R.id.guess_like_refre_tv, "field 'guessLikeRefreTv'", TextView.class);
    guessLikeRefreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.houseAreaValueTv = Utils.findRequiredViewAsType(source, R.id.house_area_value_tv, "field 'houseAreaValueTv'", TextView.class);
    target.houseFloorValueTv = Utils.findRequiredViewAsType(source, R.id.house_floor_value_tv, "field 'houseFloorValueTv'", TextView.class);
    target.coreSellPointTv = Utils.findRequiredViewAsType(source, R.id.core_sell_point_tv, "field 'coreSellPointTv'", TextView.class);
    target.merchantCoverIv = Utils.findRequiredViewAsType(source, R.id.merchant_cover_iv, "field 'merchantCoverIv'", ImageView.class);
    target.merchantNameTv = Utils.findRequiredViewAsType(source, R.id.merchant_name_tv, "field 'merchantNameTv'", TextView.class);
    target.buildingInfoNameTv = Utils.findRequiredViewAsType(source, R.id.building_info_name_tv, "field 'buildingInfoNameTv'", TextView.class);
    target.collectionIconIv = Utils.findRequiredViewAsType(source, R.id.collection_icon_iv, "field 'collectionIconIv'", ImageView.class);
    target.housePriceTipIv = Utils.findRequiredViewAsType(source, R.id.house_price_tip_iv, "field 'housePriceTipIv'", ImageView.class);
    // From here the description names only the method, because the activity has no field for these
    // views; each View is kept in this class alone.
    view = Utils.findRequiredView(source, R.id.location_rim_clt, "method 'onClick'");
    locationRimCltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_im_iv, "method 'onClick'");
    onlineImIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bottom_appointment, "method 'onClick'");
    clBottomAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_clt, "method 'onClick'");
    collectionCltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.building_info_rlt, "method 'onClick'");
    buildingInfoRltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchant_llt, "method 'onClick'");
    merchantLltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailActivity target = this.target;
    // this.target is nulled right after this check, so any repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first and the listeners second; the listener views live in this
    // class, so the second step still works once the activity's references are gone.
    target.coverVp = null;
    target.guessLikeRc = null;
    target.container = null;
    target.contentRootSv = null;
    target.thbPriceTv = null;
    target.rateTv = null;
    target.ivBack = null;
    target.shareIv = null;
    target.imIv = null;
    target.housePriceTv = null;
    target.areaNameTv = null;
    target.typeValueTv = null;
    target.buildEndTimeValueTv = null;
    target.decorationValueTv = null;
    target.propertyValueTv = null;
    target.propertyCostsValueTv = null;
    target.houseName = null;
    target.baseHouseNameTv = null;
    target.housePriceTipTv = null;
    target.cityNameTv = null;
    target.lastUpdateTiemTv = null;
    target.coverCountTv = null;
    target.houseNameTv = null;
    target.labelLlt = null;
    target.topBarClt = null;
    target.mapView = null;
    target.locationAdressValueTv = null;
    target.tv_top = null;
    target.coverCountClt = null;
    target.guessLikeRefreTv = null;
    target.houseAreaValueTv = null;
    target.houseFloorValueTv = null;
    target.coreSellPointTv = null;
    target.merchantCoverIv = null;
    target.merchantNameTv = null;
    target.buildingInfoNameTv = null;
    target.collectionIconIv = null;
    target.housePriceTipIv = null;

    // Nulling each listener drops the anonymous listener, which holds the activity as target, from
    // the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    imIvView.setOnClickListener(null);
    imIvView = null;
    tvTopView.setOnClickListener(null);
    tvTopView = null;
    guessLikeRefreTvView.setOnClickListener(null);
    guessLikeRefreTvView = null;
    locationRimCltView.setOnClickListener(null);
    locationRimCltView = null;
    onlineImIvView.setOnClickListener(null);
    onlineImIvView = null;
    clBottomAppointmentView.setOnClickListener(null);
    clBottomAppointmentView = null;
    collectionCltView.setOnClickListener(null);
    collectionCltView = null;
    buildingInfoRltView.setOnClickListener(null);
    buildingInfoRltView = null;
    merchantLltView.setOnClickListener(null);
    merchantLltView = null;
  }
}
