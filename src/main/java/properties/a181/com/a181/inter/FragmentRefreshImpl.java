/*
 * Callback set for setting a refreshing flag, loading more items and signalling that a refresh is
 * done.
 */
package properties.a181.com.a181.inter;

public interface FragmentRefreshImpl {

    void setRefreshing(boolean refreshing);

    void onLoadMore();

    void onRefreshDone();
}
