/*
 * Serves several forms behind one view: entrust submission with image upload, house-finding
 * demands, cooperation requests, feedback and SMS codes. Requests go to CollocationModel, and
 * results return through onTaggedResult by key; every handled key except "img" is passed to
 * view.showResult. For an entrust, setEntrust must come before uploadImages, because the "img"
 * result attaches the uploaded paths to the stored entrust and then calls saveEntrust. onResult
 * keeps the SMS token from code 0 under "tokenSms".
 */
package properties.a181.com.a181.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.entity.EntrustEntity;
import properties.a181.com.a181.entity.FindHousePo;
import properties.a181.com.a181.model.CollocationModel;
import properties.a181.com.a181.network.service.ProgressListener;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

public class CollocationPresenter extends XBasePresenter<CollocationContract.View, CollocationModel> implements CollocationContract.Presenter {
    /**
     * Must be set through setEntrust before the "img" result arrives, because onTaggedResult
     * dereferences it.
     */
    private EntrustEntity entrustEntity;

    /**
     * The key decides the handling, and unknown keys only hide loading.
     */
    @Override
    public void onTaggedResult(Object res, String key) {
        Log.e("ss", "CollocationContract-----" + key);
        if (key.equals("param")) {
            view.showResult(res, key);
        } else if (key.equals("img")) {
            Log.e("ss", "callBackOnSuccessimg");
            // uploaded image paths are attached to the entrust before it is saved
            entrustEntity.setImgPaths((ArrayList<String>) res);
            model.saveEntrust(entrustEntity);
        } else if (key.equals("finish")) {
            Log.e("ss", "callBackOnSuccessimg");
            view.showResult(res, key);
        } else if (key.equals("check")) {
            view.showResult(res, key);
        } else if (key.equals("findHouse")) {
            view.showResult(res, key);
        } else if (key.equals("areaList")) {
            view.showResult(res, key);
        } else if (key.equals("cooperParam")) {
            view.showResult(res, key);
        } else if (key.equals("sendCooper")) {
            view.showResult(res, key);
        } else if (key.equals("addFeedback")) {
            view.showResult(res, key);

        }
        // Runs after every branch, including "img", so loading is hidden even though saveEntrust
        // has only just been started.
        view.hideLoading();
    }

    public void submitEntrust() {
        view.showLoading();
        model.loadCommissionedRent();
    }

    public void loadCooperParams() {
        view.showLoading();
        model.loadCooperParams();
    }

    public void loadAreaList() {
        model.loadAreaList();
    }

    @Override
    public void onResult(Object result, int code) {
        // Only code 0 is handled here. The token is stored only when it is not empty, but the view
        // receives the result under "sms" either way.
        super.onResult(result, code);
        if (code == 0) {
            Log.e("ss", "token" + result);
            // The cast expects code 0 to carry a CharSequence. StringUtils.isNotEmpty is false for
            // null or empty text, so those values are not stored.
            if (StringUtils.isNotEmpty((CharSequence) result)) {
                AppSharePreferenceMgr.putValue((Context) view, "tokenSms", result);
            }
            view.showResult(result, "sms");
        }
    }


    @Override
    public void onFailure(String msg, int code) {
        Log.e("ss", "child" + msg + code);
        view.hideLoading();
        // Code -1 shows the message with an empty second argument. Any other code is passed as
        // text, so 500 becomes "500".
        if (-1 == code) {
            view.showMessage(msg, "");
        } else {
            view.showMessage(msg, "" + code);
        }
    }


    public void setEntrust(EntrustEntity entrust) {
        this.entrustEntity = entrust;
    }

    /**
     * The uploaded paths come back under "img", and that branch needs entrustEntity to be set
     * already through setEntrust.
     */
    public void uploadImages(ArrayList<String> filePaths, long entrustId, Handler handler, List<ProgressListener> listeners) {

        model.uploadImages(filePaths, entrustId, handler, listeners);
    }

    public void sendSmsCode(String mobile, String smsKey, String mobileHome) {
        model.sendSmsCode(mobile, smsKey, mobileHome);
    }

    public void sendCooperation(String mobile, String city, String name, String origin, String type) {
        view.showLoading();
        model.sendCooperation(mobile, city, name, origin, type);
    }

    public void addFeedback(String phone, String description, String content, String source) {
        view.showLoading();
        model.addFeedback(phone, description, content, source);
    }

    /**
     * Verification goes through model.verifyCode, and the reply arrives through the callbacks
     * rather than as a return value.
     */
    public void checkSmsCode(String captcha, String token) {
        model.verifyCode(captcha, token);
    }

    /**
     * The demand is logged with its toString before it is sent.
     */
    public void sendDemand(FindHousePo findHousePo) {
        LogUtils.a("demand  = " + findHousePo.toString());
        model.findHouse(findHousePo);
    }

}
