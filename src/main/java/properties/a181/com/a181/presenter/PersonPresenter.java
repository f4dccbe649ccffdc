/*
 * Drives the profile screen: loading the user's details, saving edits, uploading an avatar and
 * changing the password. Each request shows the loading indicator and then forwards to the model.
 * Answers come back as tagged results, status results or failures. Each callback hides the
 * indicator and passes the answer on only while the view is attached.
 */
package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XNewBasePresenter;
import properties.a181.com.a181.contract.PersonContract;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.model.PersonModel;

public class PersonPresenter extends XNewBasePresenter<PersonContract.View, PersonModel> implements PersonContract.Presenter {

    /**
     * The view is used here without a null check, so every request method in this class must be
     * called while the view is attached.
     */
    public void loadProfile() {
        view.showLoading();
        model.loadDetail();
    }

    /**
     * The reply comes back under the given tag.
     */
    public void updateUser(User user, String token, String tag) {
        view.showLoading();
        model.updateUser(user, token, tag);
    }

    /**
     * Uploads the picture at path; the reply comes back as "img".
     */
    public void uploadAvatar(String path, String token) {
        view.showLoading();
        model.uploadAvatar(path, token);
    }

    /**
     * The outcome comes back as status 16, true or false.
     */
    public void submitForm(String oldPassword, String mobile, String token, String newPassword) {
        view.showLoading();
        model.changePassword(oldPassword, mobile, token, newPassword);
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        if (view != null) {
            view.hideLoading();
            view.showResult(res, key);
        }
    }

    @Override
    public void onResult(Object res, int code) {
        if (view != null) {
            view.hideLoading();
            view.showStatus(res, code);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        if (view != null) {
            view.hideLoading();
            // The code is passed on as text, for example 401 becomes "401".
            view.showMessage(msg, "" + code);
        }
    }
}
