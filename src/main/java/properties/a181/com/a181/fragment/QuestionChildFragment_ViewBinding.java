/*
 * Binds QuestionChildFragment's list and refresh views by id when constructed, after the
 * superclass binding, and clears them on unbind. findRequiredViewAsType fails if a view is absent
 * or of another type. unbind throws on a second call because target is nulled on the first, and
 * the superclass unbind runs last.
 */
package properties.a181.com.a181.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;
import properties.a181.com.a181.view.LoadingRecyclerView;

public class QuestionChildFragment_ViewBinding extends XBaseFragment_ViewBinding {
    private QuestionChildFragment target;

    @UiThread
    public QuestionChildFragment_ViewBinding(QuestionChildFragment target, View source) {
        super(target, source);
        this.target = target;

        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_zixun_list, "field 'rcList'", LoadingRecyclerView.class);
        target.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        QuestionChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcList = null;
        target.vRefreshView = null;
        super.unbind();
    }
}
