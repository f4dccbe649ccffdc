/*
 * Groups Model, View and Presenter interfaces that only extend their XContract counterparts and
 * add no members.
 */
package properties.a181.com.a181.contract;

import properties.a181.com.a181.base.XContract;

public interface DevelopersContract {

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
