package properties.a181.com.a181.presenter;

import android.content.Context;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.BuildingAppCriteria;
import properties.a181.com.a181.entity.SubscribeConsultPo;
import properties.a181.com.a181.model.NewHouseListModel;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

public class NewHouseListPresenter extends XBasePresenter<NewHouseListContract.View, NewHouseListModel> implements NewHouseListContract.Presenter {

    /**
     * New houses, a PageHouse reported as "list".
     */
    public void loadByCriteria(BuildingAppCriteria criteria) {
        model.loadPageHouse(criteria);
    }

    /**
     * Second-hand houses, a PageHouse reported as "list".
     */
    public void loadCriteria(BuildingAppCriteria criteria) {
        model.loadFilteredPageHouse(criteria);
    }

    /**
     * More second-hand houses, a NewMainHouse reported as "list".
     */
    public void loadFiltered(BuildingAppCriteria criteria) {
        model.loadMainHouse(criteria);
    }

    /**
     * New houses, a Page reported as "list".
     */
    public void loadMore(BuildingAppCriteria criteria) {
        model.loadPageList(criteria);
    }

    /**
     * The filter options, reported as "houseCommon".
     */
    public void loadLatest() {
        model.loadHouseCommon();
    }

    public void loadByPage(int houseId) {
        view.showLoading();
        model.loadHouseTypes(houseId);
    }

    public void loadOrders() {
        model.loadHotSearch();
    }

    public void loadByKeyword(String keyword) {
        model.loadSearchTotal(keyword);
    }

    public void loadFilteredPage(String keyword, int pageNumber, int pageSize, String module) {
        model.searchNewHouses(keyword, pageNumber, pageSize, module);
    }

    public void loadPageOfGroup(int houseId, int role) {
        model.loadNewHouseDetail(houseId, role);
    }

    public void loadPage(int houseId, int role) {
        model.loadSecondHouseDetail(houseId, role);
    }

    public void loadRecommend() {
        model.loadGuessLikes();
    }

    public void loadFlagged(int id, String module, boolean updatePageView) {
        model.checkCollection(id, module, updatePageView);
    }

    public void loadByLong(Long id, String type, String kind) {
        model.addCollection(id, type, kind);
    }

    public void loadByIdPair(long id, String type, String kind) {
        model.removeCollection(id, type, kind);
    }

    public void loadSubscribed(long id, String type, String source) {
        model.showSubscription(id, type, source);
    }

    public void loadByIds(long id, String type, String source) {
        model.addSubscription(id, type, source);
    }

    public void loadById(long subscribeId) {
        model.cancelSubscription(subscribeId);
    }

    /**
     * Sends an SMS code; the token comes back as status 0.
     */
    public void loadByTriple(String mobile, String smsKey, String mobileHome) {
        model.loginWithCode(mobile, smsKey, mobileHome);
    }

    /**
     * Checks the SMS code; the answer comes back as "checkSms".
     */
    public void loadByPair(String code, String token) {
        model.verifySms(code, token);
    }

    public void subscribe(SubscribeConsultPo po) {
        view.showLoading();
        model.submitConsult(po);
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        if (view != null) {
            view.hideLoading();
            view.showResult(res, key);
        }
    }

    /**
     * Status 0 carries the SMS token, kept under "tokenSms" for the code check and the submit.
     */
    @Override
    public void onResult(Object res, int code) {
        if (view != null) {
            if (code == 0 && StringUtils.isNotEmpty((CharSequence) res)) {
                AppSharePreferenceMgr.putValue((Context) view, "tokenSms", res);
            }
            view.hideLoading();
            view.showStatus(res, code);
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
