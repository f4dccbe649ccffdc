/*
 * Holds a callback, a subscription set and a DataManager for finding houses. attach() creates
 * them, and unbind() cancels any pending subscriptions. attach() must be called before unbind(),
 * which dereferences the set.
 */
package properties.a181.com.a181.model;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.FindHouseContract;
import properties.a181.com.a181.manager.DataManager;

import rx.subscriptions.CompositeSubscription;

public class FindHouseModel extends XBaseModel implements FindHouseContract.Model {
    private Callback callback9;
    private int pageIndex = 0;
    private CompositeSubscription subscriptions9;
    private DataManager dataManager9;

    @Override
    public void attach(Callback callback) {
        this.callback9 = callback;
        subscriptions9 = new CompositeSubscription();
        dataManager9 = new DataManager();
    }

    @Override
    public void unbind() {
        // An empty set is skipped, so it stays open for later additions.
        if (subscriptions9.hasSubscriptions()) {
            subscriptions9.unsubscribe();
        }
    }
}
