package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.VideoContract;
import properties.a181.com.a181.model.VideoModel;

public class VideoPresenter extends XBasePresenter<VideoContract.View, VideoModel> implements VideoContract.Presenter {

    /**
     * The two numbers go to the model in the order given; the model sends them on in that order.
     */
    public void loadVideoList(int pageSize, int pageNumber) {
        model.loadVideoList(pageSize, pageNumber);
    }

    public void loadVideoDetail(int id) {
        view.showLoading();
        model.loadVideoDetail(id);
    }

    /**
     * A boxed id collects the video, a primitive id removes the collection.
     */
    public void addCollection(Long id, String resourceType, String type) {
        model.putCollection(id, resourceType, type);
    }

    public void removeCollection(long id, String resourceType, String type) {
        model.deleteCollection(id, resourceType, type);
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
