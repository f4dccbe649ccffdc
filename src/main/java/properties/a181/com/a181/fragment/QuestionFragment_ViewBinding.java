/*
 * Wires QuestionFragment's view fields and its ask button to views found by id in the bound
 * layout, and clears them again on unbind. Each required lookup throws when its view is missing
 * from the layout. unbind may run only once; a second call throws because fragment is already
 * null.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;
import properties.a181.com.a181.view.LoadingRecyclerView;

public class QuestionFragment_ViewBinding extends XBaseFragment_ViewBinding {
    private QuestionFragment fragment;
    private View ivAskClickView;

    @UiThread
    public QuestionFragment_ViewBinding(final QuestionFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;
        fragment.rcHouseList = Utils.findRequiredViewAsType(source, R.id.rc_house_list, "field 'rcHouseList'", LoadingRecyclerView.class);
        fragment.vRefreshView = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefreshView'", SwipeRefreshLayout.class);
        fragment.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        // The ask view is looked up once and kept both for the field and for the click listener,
        // so unbind can detach it.
        View view = Utils.findRequiredView(source, R.id.tv_ask, "field 'ivAsk' and method 'OnClick'");
        fragment.ivAsk = Utils.castView(view, R.id.tv_ask, "field 'ivAsk'", TextView.class);
        ivAskClickView = view;
        // The debouncing listener drops rapid repeated clicks before calling OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.rcHouseList = null;
        target.vRefreshView = null;
        target.container = null;
        target.ivAsk = null;
        ivAskClickView.setOnClickListener(null);
        ivAskClickView = null;
        super.unbind();
    }
}
