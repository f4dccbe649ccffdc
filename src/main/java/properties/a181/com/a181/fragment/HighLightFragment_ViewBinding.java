/*
 * Binds a HighLightFragment's views into its fields and sends clicks on two tab views and a search
 * icon to its single onViewClicked handler, which then decides by the clicked view. The
 * constructor runs the base binding first, then looks up each required view by id. Views that get
 * a listener are also kept in this object, so unbind can detach them. unbind clears the fragment's
 * fields and listeners, then the base bindings, and clears the target so a second call fails.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;

public class HighLightFragment_ViewBinding extends XBaseFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind; a null value is how unbind detects a repeated
   * call.
   */
  private HighLightFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tabZixunView;

  private View tabQuestionView;

  private View searchIvView;

  @UiThread
  public HighLightFragment_ViewBinding(final HighLightFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time if the layout has no view with this id or it is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_zixun, "field 'tabZixun' and method 'onViewClicked'");
    target.tabZixun = Utils.castView(view, R.id.tab_zixun, "field 'tabZixun'", TextView.class);
    tabZixunView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding the click to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_question, "field 'tabQuestion' and method 'onViewClicked'");
    target.tabQuestion = Utils.castView(view, R.id.tab_question, "field 'tabQuestion'", TextView.class);
    tabQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleRlt = Utils.findRequiredViewAsType(source, R.id.titleRlt, "field 'titleRlt'", RelativeLayout.class);
    // The search icon has no field on the fragment, so only its View is kept, for detaching the
    // listener.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HighLightFragment target = this.target;
    // Reading and clearing the target first makes any second unbind throw, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabZixun = null;
    target.tabQuestion = null;
    target.titleRlt = null;

    // Removing the listeners drops the anonymous click objects that hold the fragment.
    tabZixunView.setOnClickListener(null);
    tabZixunView = null;
    tabQuestionView.setOnClickListener(null);
    tabQuestionView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;

    super.unbind();
  }
}
