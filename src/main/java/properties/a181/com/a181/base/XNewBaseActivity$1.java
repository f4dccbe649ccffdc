/*
 * Retry listener for the page layout: it calls the activity's reload, then switches the page
 * layout to loading.
 */
package properties.a181.com.a181.base;

import properties.a181.com.a181.view.pagelayout.PageLayout;

class XNewBaseActivity$1 implements PageLayout.OnRetryClickListener {
    XNewBaseActivity activity;
    @Override
    public void onRetry() {

        activity.reload();
        activity.pageLayout.showLoading();
    }
}
