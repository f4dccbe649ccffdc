/*
 * Lets the user edit their nickname and save it through PersonPresenter. preInit takes the User
 * from the launching intent's nested "bundle" extra. The top bar's save action copies the trimmed
 * text into that user and calls updateUser with the stored token and PersonActivity.NAME_KEY as
 * the tag. When the presenter reports a result under that tag, the returned user is cached in
 * preferences and handed back to the caller with result code 20 before the screen closes.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XNewBaseActivity;
import properties.a181.com.a181.contract.PersonContract;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.presenter.PersonPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.view.TopBarView;

public class ChangeActivity extends XNewBaseActivity<PersonPresenter> implements PersonContract.View {

    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;


    /**
     * Comes from the intent, and is replaced by the presenter's returned user once the save
     * succeeds.
     */
    private User user;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_change;
    }

    @Override
    public View initView() {
        return null;
    }


    @Override
    protected void preInit() {
        super.preInit();
        // Without extras, user stays null.
        if (getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            user = (User) bundle.getSerializable("user");
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Shows the right-hand save label. Taps on it arrive as onRightClick below.
        topBarView.setRightTextViewVisible("保存");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onRightClick() {
                // The text is trimmed before it is stored, so "  abc " is saved as "abc".
                user.setNickName(etName.getText().toString().trim());
                // The token is read from preferences with "" as the default. NAME_KEY is the tag
                // that showResult checks to recognise this reply.
                presenter.updateUser(user, (String) AppSharePreferenceMgr.getValue(ChangeActivity.this, "token", ""),PersonActivity.NAME_KEY);

            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {

            }
        });
    }

    @Override
    public void showResult(Object result, String tag) {
        // Results carrying any other tag are ignored.
        if (tag.equals(PersonActivity.NAME_KEY)){
            showToast("保存成功");
            user = (User) result;
            // Caches the new nickname under "nickName", so code that reads that preference key
            // gets the updated value.
            AppSharePreferenceMgr.putValue(this,"nickName",user.getNickName());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", user);
            intent.putExtra("bundle", bundle);
            // Result code 20 carries the updated user under "bundle" and then "user", the same
            // nesting as the incoming extras.
            setResult(20, intent);
            finish();
        }
    }

    @Override
    public void showStatus(Object result, int status) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showMessage(String key, String message) {
        // Key and message are joined with no separator.
        showToast(key+message);
    }
}
