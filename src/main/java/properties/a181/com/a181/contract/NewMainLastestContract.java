/*
 * Groups Model, View and Presenter interfaces extending XContract's; the View only redeclares the
 * inherited showMessage, naming its parameters type and url, and adds no new members.
 */
package properties.a181.com.a181.contract;

import properties.a181.com.a181.base.XContract;

public interface NewMainLastestContract {

    interface Model extends XContract.Model {
    }

     /**
     * View层
     */
     interface View extends XContract.View {
        /**
        * 往Activity中返回数据
        */
        @Override
        void showMessage(String type, String url);
    }

    /**
     * 中间层
     */
     interface Presenter extends XContract.Presenter {

    }
}
