/*
 * Click listener for an SMS-verified form. It checks the activity's phone field, this listener's
 * code field and the activity's name field, in that order, and shows a toast and returns at the
 * first check that fails. When all three pass, it stores the phone and asks the activity's
 * presenter to verify the code.
 */
package properties.a181.com.a181.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.presenter.AgentPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;

class AgentListActivity$8 implements View.OnClickListener {
  EditText codeEdit;
  AgentListActivity activity;

  @Override
  public void onClick(View view) {
    Log.e("ss", "etsms");
    // The checks stop at the first failure, so each click shows at most one toast and leaves later
    // fields unchecked.
    if (StringUtils.a(this.activity.phoneEdit.getText().toString().trim())) {
      this.activity.showToast("手机电话号码必填");
      return;
    }
    else if (StringUtils.a(this.codeEdit.getText().toString().trim())) {
      this.activity.showToast("短信验证码必填");
      return;
    }
    else if (StringUtils.a(this.activity.nameEdit.getText().toString().trim())) {
      this.activity.showToast("请填写您的称呼");
      return;
    }
    // The trimmed phone is saved under "tokenPhone" before sending. checkSmsCode receives the
    // untrimmed code and the stored "tokenSms", or "" if none is stored.
    AppSharePreferenceMgr.putValue(this.activity.context, "tokenPhone", this.activity.phoneEdit.getText().toString().trim());
    ((AgentPresenter)this.activity.presenter).checkSmsCode(this.codeEdit.getText().toString(), (String)AppSharePreferenceMgr.getValue(this.activity.context, "tokenSms", ""));
  }
}
