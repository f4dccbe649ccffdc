/*
 * Retry handler for an activity's status view: on a retry click it shows a long toast, switches
 * the activity's status layout to its loading state, then asks the activity to reload its data.
 */
package properties.a181.com.a181.base;

import android.widget.Toast;

import properties.a181.com.a181.view.emptyView.MyStatusView;

class ActivityRetryListener implements MyStatusView.onRetryClickLister {
    XBaseActivity activity;
    @Override
    public void onRetry() {
        Toast.makeText(activity, "重新加载数据", Toast.LENGTH_LONG).show();

        activity.statusLayout.showLoading();
        activity.reloadData();
    }
}
