/*
 * Loads coupon lists, a coupon's rule and a temporary token through CouponsModel, showing loading
 * first. Results return keyed "list", "str" or "TemporaryToken", and each of those hides loading
 * and goes to the view. Every callback returns early when view is null.
 */
package properties.a181.com.a181.presenter;

import android.util.Log;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.CouponsContract;
import properties.a181.com.a181.model.CouponsModel;

public class CouponsPresenter extends XBasePresenter<CouponsContract.View, CouponsModel> implements CouponsContract.Presenter {
    public void loadCoupons(int pageSize, int pageNumber) {
        view.showLoading();
        model.loadCoupons(pageSize, pageNumber);
    }

    public void loadTemporaryToken() {
        view.showLoading();
        model.loadTemporaryToken();
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        Log.e("ss", "NewHouseListPresenter-----" + key);
        // Keys other than the three below are ignored and leave loading visible.
        if(view == null)
            return;
        if (key.equals("list")) {
            view.hideLoading();
            view.showResult(res, key);
        } else if (key.equals("str")) {
            view.hideLoading();
            view.showResult(res, key);
        } else if (key.equals("TemporaryToken")) {
            view.hideLoading();
            view.showResult(res, key);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        Log.e("ss", "childBackOnError");
        if (view != null) {
            view.hideLoading();
            view.showMessage(msg, "" + code);
        }
    }

    @Override
    public void showToast(String msg) {
        // Toast text is only logged, and nothing is shown to the user.
        if (view != null) {
            view.hideLoading();
            Log.e("ss", "callBackOnFailure-----" + msg);
        }
    }

    /**
     * The coupon detail is fetched through model.loadRule.
     */
    public void loadCouponDetail(int id) {
        view.showLoading();
        model.loadRule(id);
    }


}
