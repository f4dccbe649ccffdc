/*
 * Forwards a house screen's requests to the model and sends the model's answers back to the view.
 * These cover lists, filters, search, details, recommendations, collections, subscriptions and the
 * SMS consult. Each request method makes one model call and uses the view and model fields from
 * the base presenter. Answers come back through three callbacks: tagged results go to showResult,
 * status results to showStatus, and failures to showMessage. Every callback hides the loading
 * indicator first and does nothing once the view is gone.
 */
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
    public void loadNewHouses(BuildingAppCriteria criteria) {
        model.loadPageHouse(criteria);
    }

    /**
     * Second-hand houses, a PageHouse reported as "list".
     */
    public void loadSecondHouses(BuildingAppCriteria criteria) {
        model.loadFilteredPageHouse(criteria);
    }

    /**
     * More second-hand houses, a NewMainHouse reported as "list".
     */
    public void loadMoreSecondHouses(BuildingAppCriteria criteria) {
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
    public void loadHouseCommon() {
        model.loadHouseCommon();
    }

    /**
     * This shows the loading indicator before the request, and the callback that answers hides it
     * again. The view must be attached here, because this call has no null check, unlike the
     * methods that touch only the model.
     */
    public void loadHouseTypes(int houseId) {
        view.showLoading();
        model.loadHouseTypes(houseId);
    }

    public void loadHotSearch() {
        model.loadHotSearch();
    }

    public void loadByKeyword(String keyword) {
        model.loadSearchTotal(keyword);
    }

    public void loadFilteredPage(String keyword, int pageNumber, int pageSize, String module) {
        model.searchNewHouses(keyword, pageNumber, pageSize, module);
    }

    public void loadNewHouseDetail(int houseId, int status) {
        model.loadNewHouseDetail(houseId, status);
    }

    public void loadSecondHouseDetail(int houseId, int status) {
        model.loadSecondHouseDetail(houseId, status);
    }

    public void loadRecommend() {
        model.loadGuessLikes();
    }

    /**
     * updatePageView goes to the model unchanged, and the model decides what it affects.
     */
    public void checkCollection(int id, String module, boolean updatePageView) {
        model.checkCollection(id, module, updatePageView);
    }

    /**
     * Here the id is a boxed Long, while removeCollection takes a primitive long. A null id
     * therefore reaches the model only through this method.
     */
    public void addCollection(Long resourceId, String resourceType, String type) {
        model.addCollection(resourceId, resourceType, type);
    }

    public void removeCollection(long resourceId, String resourceType, String type) {
        model.removeCollection(resourceId, resourceType, type);
    }

    public void loadSubscribed(long sourceId, String module, String type) {
        model.showSubscription(sourceId, module, type);
    }

    public void addSubscription(long sourceId, String module, String type) {
        model.addSubscription(sourceId, module, type);
    }

    /**
     * This cancels by the subscription's own id, not by the sourceId that loadSubscribed and
     * addSubscription use.
     */
    public void cancelSubscription(long subscribeId) {
        model.cancelSubscription(subscribeId);
    }

    /**
     * Sends an SMS code; the token comes back as status 0.
     */
    public void sendSmsCode(String mobile, String smsKey, String mobileHome) {
        model.sendSmsCode(mobile, smsKey, mobileHome);
    }

    /**
     * Checks the SMS code; the answer comes back as "checkSms".
     */
    public void checkSmsCode(String code, String token) {
        model.verifySms(code, token);
    }

    /**
     * Among the SMS and consult steps, only the submit shows the loading indicator; the answering
     * callback hides it.
     */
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
            // The && stops before the cast unless code is 0, so only status-0 results must be a
            // CharSequence. A null or empty token is not stored.
            if (code == 0 && StringUtils.isNotEmpty((CharSequence) res)) {
                // The view is cast to Context to reach the preferences, so a view that is not a
                // Context would throw here.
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
            // The numeric code is passed on as text, for example 404 becomes "404".
            view.showMessage(msg, "" + code);
        }
    }
}
