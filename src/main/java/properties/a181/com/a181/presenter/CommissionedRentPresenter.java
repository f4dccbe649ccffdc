/*
 * Adds only toast handling to the base presenter: after the base class handles a toast, the same
 * text goes to view.showMessage as both the message and the second argument.
 */
package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.CommissionedRentContract;
import properties.a181.com.a181.model.CommissionedRentModel;

public class CommissionedRentPresenter extends XBasePresenter<CommissionedRentContract.View, CommissionedRentModel>
        implements CommissionedRentContract.Presenter {

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        view.showMessage(msg, "" + msg);
    }
}
