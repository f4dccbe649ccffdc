/*
 * Does nothing: attach and unbind are empty, so it keeps no callback, requests or subscriptions.
 */
package properties.a181.com.a181.model;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.CommissionedRentContract;

public class CommissionedRentModel extends XBaseModel implements CommissionedRentContract.Model {
    @Override
    public void attach(Callback callback) {

    }

    @Override
    public void unbind() {

    }
}
