/*
 * Binds the views of a layout into a MindFragment's fields and sends taps on eighteen of those
 * views to the fragment's single onClick method, then undoes all of it in unbind. The constructor
 * lets the base binding run first. It then looks up each view by id in source and casts it to the
 * type of the matching field. For clickable views it also keeps the raw View in a private field so
 * the listener can be removed later. unbind clears the target's fields, detaches every listener
 * and calls the base unbind last, and it can succeed only once per binding.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;

public class MindFragment_ViewBinding extends XBaseFragment_ViewBinding {
  /**
   * Fragment that receives the views. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private MindFragment target;

  /**
   * The View fields below are kept only so unbind can detach their click listeners. Each holds the
   * same object assigned to the target's typed field, except settingIvView, which has no field in
   * the target.
   */
  private View tvLoginView;
  private View tvCheckPersonView;
  private View tvSwitchBusinessView;
  private View clMyTopView;
  private View clCollectionView;
  private View clFootmarkView;
  private View clQuestionView;
  private View clDelegationView;
  private View ivTuoguanView;
  private View clFindHouseView;
  private View clSellHouseView;
  private View clCooperationView;
  private View clAboutView;
  private View clContactView;
  private View clAdviceView;
  private View downloadFileView;
  private View ivStoreTuoguanView;
  private View settingIvView;

  @UiThread
  public MindFragment_ViewBinding(final MindFragment target, View source) {
    // The base binding is set up before any lookup here, and unbind mirrors this order by calling
    // super.unbind at its very end.
    super(target, source);

    this.target = target;

    // Scratch reference reused for every view that needs both a field and a click listener.
    View view;
    // ButterKnife's findRequiredView throws IllegalStateException, using the description string in
    // its message, when the id is absent from source. A layout missing any of these ids therefore
    // fails here at bind time rather than later with a NullPointerException.
    target.topBg = Utils.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    // Looks up and casts in one step. If the layout element with this id is not an ImageView or a
    // subclass of it, binding fails immediately.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // Clickable views follow a four-step pattern: find once, cast into the target field, remember
    // the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // next main-thread pass, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same target.onClick, so the fragment must tell the views apart
        // by the id of clickedView.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_person, "field 'tvCheckPerson' and method 'onClick'");
    target.tvCheckPerson = Utils.castView(view, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
    tvCheckPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_business, "field 'tvSwitchBusiness' and method 'onClick'");
    target.tvSwitchBusiness = Utils.castView(view, R.id.tv_switch_business, "field 'tvSwitchBusiness'", TextView.class);
    tvSwitchBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_top, "field 'clMyTop' and method 'onClick'");
    // The cast type, not the field name, is what the layout must match: the element with id
    // cl_my_top must be a LinearLayout.
    target.clMyTop = Utils.castView(view, R.id.cl_my_top, "field 'clMyTop'", LinearLayout.class);
    clMyTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvCollection is bound as an ImageView, so the layout's tv_collection element must be an
    // ImageView, whatever its prefix suggests.
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", ImageView.class);
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_collection, "field 'clCollection' and method 'onClick'");
    target.clCollection = Utils.castView(view, R.id.cl_collection, "field 'clCollection'", ConstraintLayout.class);
    clCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvFootmark = Utils.findRequiredViewAsType(source, R.id.tv_footmark, "field 'tvFootmark'", ImageView.class);
    target.tvFootmarkNum = Utils.findRequiredViewAsType(source, R.id.tv_footmark_num, "field 'tvFootmarkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_footmark, "field 'clFootmark' and method 'onClick'");
    target.clFootmark = Utils.castView(view, R.id.cl_footmark, "field 'clFootmark'", ConstraintLayout.class);
    clFootmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The question and delegation rows repeat the collection pattern: an icon, a count text and a
    // clickable container that reports to onClick.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", ImageView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_question, "field 'clQuestion' and method 'onClick'");
    target.clQuestion = Utils.castView(view, R.id.cl_question, "field 'clQuestion'", ConstraintLayout.class);
    clQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvDelegation = Utils.findRequiredViewAsType(source, R.id.tv_delegation, "field 'tvDelegation'", ImageView.class);
    // clDelegationNum is cast to TextView, so the layout element cl_delegation_num must be a text
    // view.
    target.clDelegationNum = Utils.findRequiredViewAsType(source, R.id.cl_delegation_num, "field 'clDelegationNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_delegation, "field 'clDelegation' and method 'onClick'");
    target.clDelegation = Utils.castView(view, R.id.cl_delegation, "field 'clDelegation'", ConstraintLayout.class);
    clDelegationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // clMyMiddle gets a field but no listener, which is why it has no entry in unbind's listener
    // section.
    target.clMyMiddle = Utils.findRequiredViewAsType(source, R.id.cl_my_middle, "field 'clMyMiddle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tuoguan, "field 'ivTuoguan' and method 'onClick'");
    target.ivTuoguan = Utils.castView(view, R.id.iv_tuoguan, "field 'ivTuoguan'", ImageView.class);
    ivTuoguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_find_house, "field 'clFindHouse' and method 'onClick'");
    // From here through downloadFileTv every clickable row is cast to TextView, so each of these
    // ids must name a TextView in the layout.
    target.clFindHouse = Utils.castView(view, R.id.cl_find_house, "field 'clFindHouse'", TextView.class);
    clFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sell_house, "field 'clSellHouse' and method 'onClick'");
    target.clSellHouse = Utils.castView(view, R.id.cl_sell_house, "field 'clSellHouse'", TextView.class);
    clSellHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cooperation, "field 'clCooperation' and method 'onClick'");
    target.clCooperation = Utils.castView(view, R.id.cl_cooperation, "field 'clCooperation'", TextView.class);
    clCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_about, "field 'clAbout' and method 'onClick'");
    target.clAbout = Utils.castView(view, R.id.cl_about, "field 'clAbout'", TextView.class);
    clAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_contact, "field 'clContact' and method 'onClick'");
    target.clContact = Utils.castView(view, R.id.cl_contact, "field 'clContact'", TextView.class);
    clContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_advice, "field 'clAdvice' and method 'onClick'");
    target.clAdvice = Utils.castView(view, R.id.cl_advice, "field 'clAdvice'", TextView.class);
    clAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_file_tv, "field 'downloadFileTv' and method 'onClick'");
    target.downloadFileTv = Utils.castView(view, R.id.download_file_tv, "field 'downloadFileTv'", TextView.class);
    downloadFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // container, vRefreshView, user_layout, store_layout and scrollview are bound for direct use
    // by the fragment and receive no click listener here.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    // The description string uses the target's snake-case field name iv_store_tuoguan, so it
    // matches the field named in an error message.
    view = Utils.findRequiredView(source, R.id.iv_store_tuoguan, "field 'iv_store_tuoguan' and method 'onClick'");
    target.iv_store_tuoguan = Utils.castView(view, R.id.iv_store_tuoguan, "field 'iv_store_tuoguan'", ImageView.class);
    ivStoreTuoguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.user_layout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'user_layout'", LinearLayout.class);
    target.store_layout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'store_layout'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // setting_iv is bound only for its click. No target field is assigned, so this view is
    // reachable only through settingIvView.
    view = Utils.findRequiredView(source, R.id.setting_iv, "method 'onClick'");
    settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before the field is cleared. A second call finds null and throws
    // IllegalStateException("Bindings already cleared.") instead of unbinding twice.
    MindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call hits the guard above, even
    // one made while this call is still running.
    this.target = null;

    // Nulling each view field stops the fragment from holding on to its view tree. After this,
    // fragment code that reads these fields gets null.
    target.topBg = null;
    target.ivPhoto = null;
    target.tvLogin = null;
    target.tvCheckPerson = null;
    target.tvSwitchBusiness = null;
    target.clMyTop = null;
    target.tvCollection = null;
    target.tvCollectionNum = null;
    target.clCollection = null;
    target.tvFootmark = null;
    target.tvFootmarkNum = null;
    target.clFootmark = null;
    target.tvQuestion = null;
    target.tvQuestionNum = null;
    target.clQuestion = null;
    target.tvDelegation = null;
    target.clDelegationNum = null;
    target.clDelegation = null;
    target.clMyMiddle = null;
    target.ivTuoguan = null;
    target.clFindHouse = null;
    target.clSellHouse = null;
    target.clCooperation = null;
    target.clAbout = null;
    target.clContact = null;
    target.clAdvice = null;
    target.downloadFileTv = null;
    target.container = null;
    target.vRefreshView = null;
    target.iv_store_tuoguan = null;
    target.user_layout = null;
    target.store_layout = null;
    target.scrollview = null;

    // The listeners capture target, so removing each one and dropping the stored View breaks the
    // reference from the views back to the fragment. Each of the eighteen stored views is handled
    // the same way.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvCheckPersonView.setOnClickListener(null);
    tvCheckPersonView = null;
    tvSwitchBusinessView.setOnClickListener(null);
    tvSwitchBusinessView = null;
    clMyTopView.setOnClickListener(null);
    clMyTopView = null;
    clCollectionView.setOnClickListener(null);
    clCollectionView = null;
    clFootmarkView.setOnClickListener(null);
    clFootmarkView = null;
    clQuestionView.setOnClickListener(null);
    clQuestionView = null;
    clDelegationView.setOnClickListener(null);
    clDelegationView = null;
    ivTuoguanView.setOnClickListener(null);
    ivTuoguanView = null;
    clFindHouseView.setOnClickListener(null);
    clFindHouseView = null;
    clSellHouseView.setOnClickListener(null);
    clSellHouseView = null;
    clCooperationView.setOnClickListener(null);
    clCooperationView = null;
    clAboutView.setOnClickListener(null);
    clAboutView = null;
    clContactView.setOnClickListener(null);
    clContactView = null;
    clAdviceView.setOnClickListener(null);
    clAdviceView = null;
    downloadFileView.setOnClickListener(null);
    downloadFileView = null;
    ivStoreTuoguanView.setOnClickListener(null);
    ivStoreTuoguanView = null;
    // settingIvView is released like the others even though the target never had a field for it.
    settingIvView.setOnClickListener(null);
    settingIvView = null;

    // The base unbind runs last, after this class has released everything it bound, reversing the
    // constructor's order.
    super.unbind();
  }
}
