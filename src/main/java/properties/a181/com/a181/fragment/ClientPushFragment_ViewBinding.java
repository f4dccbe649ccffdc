/*
 * Connects ClientPushFragment to its layout. The constructor looks up five views by id and stores
 * them in the fragment's fields, after the base binding has done its own work. unbind hands the
 * fields back as null so the fragment no longer holds those views. The object can be unbound only
 * once.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;
import properties.a181.com.a181.view.LoadingRecyclerView;
import properties.a181.com.a181.view.TopBarView;

public class ClientPushFragment_ViewBinding extends XBaseFragment_ViewBinding{
    private ClientPushFragment target;
    @UiThread
    public ClientPushFragment_ViewBinding(ClientPushFragment target, View source) {
        super(target, source);
        this.target = target;

        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_zixun_list, "field 'rcList'", LoadingRecyclerView.class);
        target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'",SwipeRefreshLayout.class);
        target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'",ConstraintLayout.class);
        target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_v, "field 'topBarView'", TopBarView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local variable and this.target cleared first, so any later
        // unbind call sees null and throws.
        ClientPushFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound view is set to null so the fragment does not keep destroyed views alive.
        target.rcList =null;
        target.vRefreshView=null;
        target.clEmpty=null;
        target.topBarView =null;
        target.container =null;
        // The base class's own bindings are released last, after this class has cleared its
        // fields.
        super.unbind();
    }
}
