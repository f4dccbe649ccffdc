/*
 * Finds LeaseListActivity's views in the source view by id and assigns them to its fields. It also
 * routes clicks on back_iv, find_iv and im_iv to target.onViewClicked through
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession. unbind
 * nulls every field it set and removes those three listeners, so the views no longer reach the
 * activity. The header's filterSelectorView is not set here, since the activity takes it from its
 * own inflated header.
 */
package properties.a181.com.a181.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import properties.a181.com.a181.R;
import properties.a181.com.a181.view.FilterSelectorView;
import properties.a181.com.a181.view.LeaseFilterListView;

public class LeaseListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private LeaseListActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners after the
     * fields are nulled.
     */
    private View backIvView;

    private View findIvView;

    private View imIvView;

    @UiThread
    public LeaseListActivity_ViewBinding(final LeaseListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description in its message if back_iv is absent
        // from the layout, and castView does the same if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // The listener captures target, which is why unbind must remove it for the activity to be
        // released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.find_iv, "field 'findIv' and method 'onViewClicked'");
        target.findIv = Utils.castView(view, R.id.find_iv, "field 'findIv'", ImageView.class);
        findIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mapIv = Utils.findRequiredViewAsType(source, R.id.map_iv, "field 'mapIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.im_iv, "field 'imIv' and method 'onViewClicked'");
        target.imIv = Utils.castView(view, R.id.im_iv, "field 'imIv'", ImageView.class);
        imIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentRcy = Utils.findRequiredViewAsType(source, R.id.content_rcy, "field 'contentRcy'", RecyclerView.class);
        target.refreshSrlt = Utils.findRequiredViewAsType(source, R.id.refresh_srlt, "field 'refreshSrlt'", SmartRefreshLayout.class);
        target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", LeaseFilterListView.class);
        target.rootClt = Utils.findRequiredViewAsType(source, R.id.root_clt, "field 'rootClt'", ConstraintLayout.class);
        // Binding this bar is required, so a layout without filter_root_llt_top fails at bind time
        // instead of at first use.
        target.filterSelectorViewTop = Utils.findRequiredViewAsType(source, R.id.filter_root_llt_top, "field 'filterSelectorViewTop'", FilterSelectorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseListActivity target = this.target;
        // target is nulled at the start of the first unbind, so calling unbind twice always throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.findIv = null;
        target.mapIv = null;
        target.imIv = null;
        target.contentRcy = null;
        target.refreshSrlt = null;
        target.filterView = null;
        target.rootClt = null;
        target.filterSelectorViewTop = null;

        // The views are detached through the saved references, because the target fields were
        // already nulled above.
        backIvView.setOnClickListener(null);
        backIvView = null;
        findIvView.setOnClickListener(null);
        findIvView = null;
        imIvView.setOnClickListener(null);
        imIvView = null;
    }
}
