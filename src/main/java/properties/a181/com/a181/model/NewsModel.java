/*
 * Holds the callback, subscription container and DataManager for NewsContract but issues no
 * requests. attach creates them, and unbind cancels whatever the container holds.
 */
package properties.a181.com.a181.model;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.NewsContract;
import properties.a181.com.a181.manager.DataManager;

import rx.subscriptions.CompositeSubscription;

public class NewsModel extends XBaseModel implements NewsContract.Model {
    private Callback callback14;
    private CompositeSubscription subscriptions14;
    private DataManager dataManager14;

    @Override
    public void attach(Callback callback) {
        callback14=  callback;
        subscriptions14=new CompositeSubscription();
        dataManager14=new DataManager();
    }

    @Override
    public void unbind() {
        // Assumes attach ran first, since subscriptions14 is null until then. An empty container
        // is left open.
        if (subscriptions14.hasSubscriptions()){
            subscriptions14.unsubscribe();
        }
    }
}
