/*
 * TwinklingRefreshLayout calls onPullingDown or onPullingUp during a drag. On release it makes the
 * matching releasing call, followed by onRefresh or onLoadMore, or else the cancel call.
 * onFinishLoadMore follows finishLoadmore.
 */
package properties.a181.com.a181.view.refreshLayout;

/** Listener of a TwinklingRefreshLayout; override the calls you need, the others do nothing. */
public abstract class RefreshListenerAdapter {
    /**
     * fraction is the pull distance over the layout's threshold; once it reaches 1, a release can
     * start a refresh.
     */
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishLoadMore() {
    }

    public void onRefreshCanceled() {
    }

    public void onLoadmoreCanceled() {
    }
}
