/*
 * Keeps the latest ApiResult in a package-visible field that the observer in this package writes.
 * It also creates its own DataManager and subscription set when constructed.
 */
package properties.a181.com.a181.model;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.manager.DataManager;

import rx.subscriptions.CompositeSubscription;

public class MainPageModelImp implements MainPageModel {
    ApiResult result;
    private DataManager dataManager = new DataManager();
    private CompositeSubscription subscriptions = new CompositeSubscription();
}
