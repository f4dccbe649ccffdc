/*
 * Binds ZixunChildFragment's list and refresh views from the inflated layout by id and clears them
 * on unbind. A second unbind throws because the fragment reference is already null.
 */
package properties.a181.com.a181.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseLazyFragment_ViewBinding;
import properties.a181.com.a181.view.LoadingRecyclerView;

public class ZixunChildFragment_ViewBinding extends XBaseLazyFragment_ViewBinding {
    private ZixunChildFragment fragment;

    @UiThread
    public ZixunChildFragment_ViewBinding(ZixunChildFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;
        fragment.rcZixunList = Utils.findRequiredViewAsType(source, R.id.rc_zixun_list, "field 'rcZixunList'", LoadingRecyclerView.class);
        fragment.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZixunChildFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // fragment is nulled before the fields, so the check above catches any repeated call.
        fragment = null;
        target.rcZixunList = null;
        target.vRefreshView = null;
        super.unbind();
    }
}
