package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.NewMainLastestContract;
import properties.a181.com.a181.model.NewMainLastestModel;

/**
 * Sections of the home page. The numbers are passed on in the order given: page size first, then
 * page number.
 */
public class NewMainLastestPresenter extends XBasePresenter<NewMainLastestContract.View, NewMainLastestModel> implements NewMainLastestContract.Presenter {

    /**
     * Banners, topics, specials and cities, reported as "newMainTop".
     */
    public void loadMainTop() {
        model.loadMainTop();
    }

    /**
     * The coupon advert, reported as "CouponAlert".
     */
    public void loadCouponAdvert() {
        model.loadCouponAdvert();
    }

    public void loadCommunityType() {
        model.loadCommunityTypes();
    }

    public void loadZixunTypes() {
        model.loadZixunType();
    }

    public void loadNewHouses(int pageSize, int pageNumber, String type) {
        model.loadNewHouses(pageSize, pageNumber, type);
    }

    /**
     * Second-hand houses; the server pages them by pageNumber.
     */
    public void loadSecondHouses(int pageSize, int pageNumber, String type) {
        model.loadUsedHouses(pageSize, pageNumber);
    }

    public void loadLeaseHouses(int pageSize, int pageNumber) {
        model.loadLeaseHouses(pageSize, pageNumber);
    }

    public void loadZixunList(int pageSize, int pageNumber, String type, String keyWord) {
        model.loadZixunList(pageSize, pageNumber, type, keyWord);
    }

    public void loadCommunityList(int pageSize, int pageNumber, int fid) {
        model.loadCommunityList(pageSize, pageNumber, fid);
    }

    public void loadByCode(int pageSize, int pageNumber, String type) {
        view.showLoading();
        model.loadMiddleHouses(pageSize, pageNumber, type);
    }

    /**
     * The server's newest version for this platform, reported as "version".
     */
    public void checkVersion(String platform, int versionCode, String type) {
        model.checkVersion(platform, versionCode, type);
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        if (view != null) {
            view.hideLoading();
            view.showResult(res, key);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        if (view != null) {
            view.hideLoading();
            view.showMessage(msg, "" + code);
        }
    }
}
