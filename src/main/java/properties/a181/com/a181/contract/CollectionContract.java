/*
 * Groups empty Model, View and Presenter interfaces that only extend XContract's, adding no
 * members of their own.
 */
package properties.a181.com.a181.contract;

import properties.a181.com.a181.base.XContract;

public interface CollectionContract {

    interface Model extends XContract.Model {
    }

     /**
     * View层
     */
     interface View extends XContract.View {
    }

    /**
     * 中间层
     */
     interface Presenter extends XContract.Presenter {

    }
}
