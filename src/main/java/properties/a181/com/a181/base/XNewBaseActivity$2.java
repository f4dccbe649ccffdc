/*
 * Retry listener for the status layout: it shows a long toast, puts the status layout into
 * loading, then calls refreshData.
 */
package properties.a181.com.a181.base;

import android.widget.Toast;

import properties.a181.com.a181.view.emptyView.MyStatusView;

class XNewBaseActivity$2 implements MyStatusView.onRetryClickLister{
    XNewBaseActivity activity;
    @Override
    public void onRetry() {
        Toast.makeText(activity, "重新加载数据",
                Toast.LENGTH_LONG).show();
        activity.statusLayout.showLoading();
        activity.refreshData();
    }
}
