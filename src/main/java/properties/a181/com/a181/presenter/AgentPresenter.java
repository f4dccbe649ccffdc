/*
 * Connects an agent screen to AgentModel. The load methods show a loading indicator and then call
 * the model, and results come back keyed "agentList" or "agentDetail"; each of those hides loading
 * and goes to the view. SMS send and check calls go to the model without touching the view.
 * Failures hide loading and show the message with the code as text.
 */
package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.AgentContract;
import properties.a181.com.a181.model.AgentModel;

public class AgentPresenter extends XBasePresenter<AgentContract.View, AgentModel> implements AgentContract.Presenter {


    @Override
    public void onTaggedResult(Object res, String key) {
        // Keys other than these two are ignored, so the loading indicator stays visible for them.
        if (key.equals("agentList")) {
            view.hideLoading();
            view.showResult(res, key);
        }
        if (key.equals("agentDetail")) {
            view.hideLoading();
            view.showResult(res, key);
        }
    }

    public void loadAgents(int pageSize, int pageNumber, String type, long id) {
        view.showLoading();
        model.getAgentList(pageSize, pageNumber, type, id);
    }

    public void loadAgentDetail(int id) {
        view.showLoading();
        model.getMerchantDetail(id);
    }

    @Override
    public void showToast(String msg) {
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onFailure(String error, int code) {
        view.hideLoading();
        view.showMessage(error, "" + code);
    }

    public void checkSmsCode(String captcha, String token) {
        model.checkSmsCode(captcha, token);
    }

    public void sendSmsCode(String mobile, String smsKey, String mobileHome) {
        model.sendSmsCode(mobile, smsKey, mobileHome);
    }
}
