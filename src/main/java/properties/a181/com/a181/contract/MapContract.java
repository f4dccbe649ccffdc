/*
 * Groups Model, View and Presenter interfaces extending XContract's; only the View adds anything,
 * redeclaring showMessage with msg and type parameters.
 */
package properties.a181.com.a181.contract;

import properties.a181.com.a181.base.XContract;

public interface MapContract {

    interface Model extends XContract.Model {
    }

     /**
     * View层
     */
     interface View extends XContract.View {
         @Override
         void showMessage(String msg, String type);
    }

    /**
     * 中间层
     */
     interface Presenter extends XContract.Presenter {

    }
}
