/*
 * Declares error, empty-state and hide-loading callbacks for collection views, with empty
 * presenter and model interfaces.
 */
package properties.a181.com.a181.base;

public interface XCollectionContract {


    interface View {
        void showError(String msg);

        void showEmpty();

        void hideLoading();

    }

    interface Presenter {


    }

    interface Model {


    }

}
