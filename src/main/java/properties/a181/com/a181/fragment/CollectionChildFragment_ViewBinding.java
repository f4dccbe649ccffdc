/*
 * Connects CollectionChildFragment's three view fields to the inflated layout, after the base
 * binding from XBaseFragment_ViewBinding has done its own part. The constructor looks up each view
 * by id as a required view of the given type. unbind first clears these fields and then passes on
 * to the base unbind, so the object can be used only once.
 */
package properties.a181.com.a181.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;
import properties.a181.com.a181.view.LoadingRecyclerView;

public class CollectionChildFragment_ViewBinding extends XBaseFragment_ViewBinding{
    private CollectionChildFragment target;

    @UiThread
    public CollectionChildFragment_ViewBinding(CollectionChildFragment target, View source) {
        super(target,source);
        this.target = target;

        // Each lookup fails straight away if the id is missing or has the wrong type; the text
        // names the field in that error.
        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_zixun_list, "field 'rcList'", LoadingRecyclerView.class);
        target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
        target.clEmpty = Utils.findRequiredViewAsType(source,R.id.cl_empty, "field 'clEmpty'",ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CollectionChildFragment target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcList = null;
        target.vRefreshView = null;
        target.clEmpty = null;
        super.unbind();
    }
}
