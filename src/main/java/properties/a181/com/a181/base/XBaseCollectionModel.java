/*
 * Shared state for collection models: the callback and the latest API result that the request
 * observers write and read.
 */
package properties.a181.com.a181.base;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.model.Callback;

public abstract class XBaseCollectionModel implements XCollectionContract.Model {

    Callback callback;
    ApiResult apiResult;
}
