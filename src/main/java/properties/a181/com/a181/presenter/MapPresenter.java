/*
 * Forwards map screen requests to MapModel and hands the model's replies back to the view. The two
 * map loads show the view's loading state first. Every reply, whether a tagged result or a
 * failure, hides the loading state and shows the outcome, and a reply that arrives when no view is
 * present is dropped. Detail and search calls pick the new-house model call for "newhouse" and the
 * second-hand call for any other type.
 */
package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.MapContract;
import properties.a181.com.a181.entity.MapBuildingListAppCriteria;
import properties.a181.com.a181.entity.MapSearchEntity;
import properties.a181.com.a181.model.MapModel;

/**
 * The map shows new houses under the type "newhouse" and second-hand houses under "secondhouse".
 */
public class MapPresenter extends XBasePresenter<MapContract.View, MapModel> implements MapContract.Presenter {

    /**
     * Areas and positions of the new houses, reported as "all".
     */
    public void loadNewHouseMap() {
        view.showLoading();
        model.loadNewHousePositions();
    }

    /**
     * Areas and positions of the second-hand houses, reported as "all".
     */
    public void loadSecondHouseMap() {
        view.showLoading();
        model.loadSecondHousePositions();
    }

    public void loadHouseCommon() {
        model.loadHouseCommon();
    }

    /**
     * No loading state is shown here, but the reply still calls hideLoading.
     */
    public void searchBuildings(MapBuildingListAppCriteria criteria) {
        model.listNewHouseMap(criteria);
    }

    public void loadBuildings(MapBuildingListAppCriteria criteria) {
        model.listSecondHouseMap(criteria);
    }

    public void loadHouseDetail(String type, int id) {
        // A null type throws here; any other value, such as "secondhouse" or a misspelling, goes
        // to the second-hand call.
        if (type.equals("newhouse")) {
            model.loadHouseDetail(id);
        } else {
            model.loadSecondHouseDetail(id);
        }
    }

    public void searchByType(String type, MapSearchEntity entity) {
        if (type.equals("newhouse")) {
            model.searchHouses(entity);
        } else {
            model.searchMapHouses(entity);
        }
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        // The view can be null when a reply arrives, so the reply is dropped instead of being
        // shown.
        if (view != null) {
            view.hideLoading();
            view.showResult(res, key);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        if (view != null) {
            view.hideLoading();
            // The numeric code is passed on as text, e.g. 401 becomes "401".
            view.showMessage(msg, "" + code);
        }
    }
}
