/*
 * Shows the signed-in user's profile and lets them edit it. When a token is stored,
 * disableLoadOnStart asks the presenter to load the profile, and showResult("detail") stores it in
 * `user` and fills the views. Sex and birthday edits are written into that same `user` and sent
 * with presenter.updateUser. Avatar changes go through the gallery, onActivityResult and
 * presenter.uploadAvatar; name and password edits open other screens, whose result codes come back
 * to onActivityResult. Each popup dims the window while open and restores full opacity when
 * dismissed.
 */
package properties.a181.com.a181.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XNewBaseActivity;
import properties.a181.com.a181.contract.PersonContract;
import properties.a181.com.a181.entity.Area;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.User;
import properties.a181.com.a181.presenter.PersonPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.CalendarView;
import properties.a181.com.a181.view.GlideCircleTransform;
import properties.a181.com.a181.view.SimpleWheelView;

public class PersonActivity extends XNewBaseActivity<PersonPresenter> implements PersonContract.View  {

    /**
     * Set only by the "detail" branch of showResult and null until then. Edits change this object
     * in place before it is sent, so the "sex" and "birthday" branches of showResult read the new
     * values from it.
     */
    User user;
    @BindView(R.id.cl_sex)
    ConstraintLayout clSex;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.container)
    NestedScrollView container;
    /**
     * Request code for the gallery pick. onActivityResult matches the literal 55, so the two must
     * stay equal.
     */
    private static int REQUEST_PICK_IMAGE = 55;
    /**
     * These values double as the op strings passed to updateUser and matched in showResult; for
     * example BIRTHDAY_KEY "birthday" routes the reply to the birthday branch.
     */
    public static String SEX_KEY = "sex";
    public static String BIRTHDAY_KEY = "birthday";
    public static String IMG_KEY = "img";
    public static String NAME_KEY = "name";

    /**
     * Called from preInit. The result is only logged, plus a toast when the user has blocked
     * further prompts; nothing here stops the photo picker from opening if the permission is
     * denied.
     */
    private void requestStoragePermission() {
        RxPermissions rxPermission = new RxPermissions(PersonActivity.this);
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // `permission.name` is granted !
                    Log.d("ss", permission.name+" is granted.");
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    Log.d("ss", permission.name+" is denied. More info should be provided.");
                } else {
                    // Denied permission with ask never again
                    showToast("需要开启权限才能更换头像");
                    Log.d("ss", permission.name+" is denied.");
                }
            }
        });
    }

    @OnClick({R.id.iv_photo, R.id.iv_back, R.id.tv_change_photo, R.id.cl_my_top, R.id.tv_change_password, R.id.cl_login_password
            ,R.id.cl_area,R.id.tv_birthday,R.id.cl_sex,R.id.cl_birthday,R.id.cl_name})
    public void onClick(View v) {
        // The ids iv_photo, cl_my_top and tv_change_password reach a case that does nothing.
        // cl_area and tv_birthday are bound to this method but have no case, so clicks on them are
        // ignored.
        switch (v.getId()) {
            case R.id.iv_photo:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change_photo:
                showPhotoPicker();
                break;
            case R.id.cl_my_top:
                break;
            case R.id.tv_change_password:
                break;
            case R.id.cl_name:
                Bundle nameBundle = new Bundle();
                nameBundle.putSerializable("user",user);
                // Passes the current `user`, which may still be null, under "user". The edited
                // user returns through result code 20 in onActivityResult.
                navigateTo(ChangeActivity.class,20,nameBundle);
                break;
            case R.id.cl_login_password:
                Bundle passwordBundle = new Bundle();
                passwordBundle.putSerializable("user",user);
                // The password screen reports success with result code 16, which onActivityResult
                // treats as a forced logout.
                navigateTo(ChangePasswordActivity.class,16,passwordBundle);
                break;
            case R.id.cl_sex:
                // The popup is built on the first click and reused after that. The field must hold
                // the returned window so valueChangeListener can dismiss it.
                sexPopup = showOrCreatePopup(wheelView, sexPopup);
                break;
            case R.id.cl_birthday:
                showBirthdayPicker();
                break;
        }
    }

    private void showBirthdayPicker() {
        // A new popup and calendar are built on every call; nothing is kept between openings.
        View view = View.inflate(this, R.layout.v_popuwindow_time, null);
        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendarview);
        int width = getResources().getDisplayMetrics().widthPixels;
        // One third of the screen height; for example, a 1920 px tall screen gives 640 px.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        PopupWindow popupWindow = new PopupWindow(view, width, height);
        Log.e("ss","DateUtils.getToday()"+ DateUtils.getCurrentDay());
        calendarView.setDate(DateUtils.formatNow("yyyy-MM-dd"));
        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                popupWindow.dismiss();
                // Before the profile has loaded there is no user to change, so the pick is dropped
                // with a toast after the popup closes.
                if(user==null){
                    showToast("找不到用户信息");
                    return;
                }
                // Month and day are not zero-padded here (2020-3-5, for example). The display is
                // rewritten as yyyy-MM-dd when showResult receives "birthday".
                tvBirthday.setText(year+"-"+month+"-"+day);
                Long birthday =DateUtils.parseDate(year + "-" + month + "-" + day, "yyyy-MM-dd");
              user.setBirthday(birthday);
              Log.e("ss","time"+user.getBirthday());
              // The token is read from preferences with an empty-string default. The user object
              // already holds the new birthday before the request is sent.
              presenter.updateUser(user,(String) AppSharePreferenceMgr.getValue(PersonActivity.this,"token",""),BIRTHDAY_KEY);
            }

            @Override
            public void cancel() {
                popupWindow.dismiss();//关闭
            }
        });
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it, and that fires
        // the listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//设置PopupWindow可触摸区域
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                // Undoes the 0.5 dim applied just before showing, however the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Anchored 50 px above the bottom edge of the window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0,50);
    }

    /**
     * 底部弹出修改头像框框框
     */
    private void showPhotoPicker() {
        //加载布局，点击弹出菜单
        View popupWindowView = View.inflate(this, R.layout.v_popuwindow_photo, null);
        Button btnPopAlbum = (Button) popupWindowView.findViewById(R.id.btn_pop_album);
        Button btnPopCancel = (Button) popupWindowView.findViewById(R.id.btn_pop_cancel);
        //根据屏幕大小设置弹出layout大小
        int width = getResources().getDisplayMetrics().widthPixels;
        // Same one-third-height sizing as the birthday popup.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(popupWindowView, width, height);//设置弹出菜单的宽高
        popupWindow.setFocusable(true);//设置焦点
        popupWindow.setOutsideTouchable(true);//设置PopupWindow可触摸区域
        //从相册选择
        btnPopAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks from external image storage; the chosen Uri comes back in onActivityResult
                // under request code 55.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                popupWindow.dismiss();//关闭
            }
        });
        //取消选择头像
        btnPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();//关闭
            }
        });
         popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(popupWindowView, Gravity.BOTTOM, 0,50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ss","resultCode--"+resultCode);
        // Only RESULT_OK is dispatched by request code. The other branches key on custom result
        // codes set by child screens, whatever request started them.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 55:
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        // Asks the content resolver for the DATA column to get a file path. A null
                        // cursor, an empty cursor or a missing column ends the case with no
                        // upload.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        if (cursor == null) {
                            break;
                        }
                        try {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            if (cursor.moveToFirst() && columnIndex >= 0) {
                                String picturePath = cursor.getString(columnIndex);
                                // Shows a 75 dp circular, center-cropped preview at once, before
                                // the upload finishes.
                                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().dontAnimate().transform(new GlideCircleTransform(this))
                                        .override(DensityUtil.dp2px(this, 75.0F), DensityUtil.dp2px(this, 75.0F));
                                Glide.with(this).asBitmap().load(picturePath).apply(options).into(ivPhoto);
                                // Uploads the local file with the stored token. The reply arrives
                                // in showResult as op "img".
                                presenter.uploadAvatar(picturePath,(String) AppSharePreferenceMgr.getValue(this,"token",""));
                                Log.e("ss", "RESULT_LOAD_IMAGE" + picturePath);
                            }
                        } finally {
                            // Closing in finally frees the cursor even if Glide or the presenter
                            // throws.
                            cursor.close();
                        }
                    }
                    break;

            }

        }else if(resultCode==15){
            // Result 15 reads the user from the "bundle" extra with getBundleExtra. Result 20
            // below reaches the same extra through getExtras().getBundle.
            Bundle bundle = data.getBundleExtra("bundle");
            User editedUser = (User) bundle.getSerializable("user");
            tvNickname.setText(editedUser.getNickName());
        }else if(resultCode==16){
            // These are the same session keys that showMessage clears on a not-logged-in reply,
            // including both the "nikeName" and "nickName" spellings.
            AppSharePreferenceMgr.removeValue(this,"token");
            AppSharePreferenceMgr.removeValue(this,"uid");
            AppSharePreferenceMgr.removeValue(this,"nikeName");
            AppSharePreferenceMgr.removeValue(this,"personPic");
            AppSharePreferenceMgr.removeValue(this,"nickName");
            showToast("请重新登录");
            finish();
        } else if (resultCode == 20) {
            Bundle extras = data.getExtras();
            Bundle bundle = extras.getBundle("bundle");
            User editedUser= (User) bundle.getSerializable("user");
            tvNickname.setText(editedUser.getNickName());
        }
    }

    @Override
    public View initView() {
        // Returns null; the content view comes from getLayoutId.
        return null;
    }

    @Override
    protected void preInit() {
        super.preInit();
        // The storage permission is requested before the screen's other setup runs.
        requestStoragePermission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person;
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showStatus(Object data, int type) {

    }

    @Override
    public void refreshData() {
        // Refreshing closes this screen instead of reloading it.
        finish();
    }

    private SimpleWheelView wheelView;
    private PopupWindow sexPopup;
    private  ArrayList<Area> sexOptions;
    /**
     * `id` is stored as the sex code, which showResult compares with "0" and "1". The popup closes
     * after both a pick and a cancel, and no update is sent if the profile has not loaded.
     */
    private SimpleWheelView.OnValueChanageListner valueChangeListener = new SimpleWheelView.OnValueChanageListner() {
        @Override
        public void onValueChanged(String id, String value, int index) {
            if (user != null) {
                user.setSex(id);
                presenter.updateUser(user, (String)AppSharePreferenceMgr.getValue(PersonActivity.this,"token",""),"sex");
            }
            if (sexPopup != null && sexPopup.isShowing()) {
                sexPopup.dismiss();
            }
        }

        @Override
        public void cancel() {
            if (sexPopup != null && sexPopup.isShowing()) {
                sexPopup.dismiss();
            }
        }
    };


    @Override
    protected void initListeners() {
        super.initListeners();
        // Inflated once with no parent; this view becomes the content of sexPopup in
        // showOrCreatePopup.
        wheelView = (SimpleWheelView) getLayoutInflater().inflate(R.layout.view_simple_wheel, null);
        wheelView.setOnValueChanageListner(valueChangeListener);
        wheelView.setName("修改性别");
         sexOptions = new ArrayList<>();
        Area male = new Area();
        male.setId(1);
        male.setAreaName("男");
        male.setAreaCode("1");
        Area female = new Area();
        female.setId(0);
        female.setAreaCode("0");
        female.setAreaName("女");
        // The option with code "0" is added first, so the wheel lists codes 0 then 1. The codes
        // must stay "0" and "1" to match showResult.
        sexOptions.add(female);
        sexOptions.add(male);
        wheelView.setData(sexOptions);
    }

    @Override
    protected void disableLoadOnStart() {
        super.disableLoadOnStart();
        // The profile loads only when a non-empty token is stored; otherwise a toast is shown and
        // the layout's default text stays.
        if(StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(this,"token",""))){
            presenter.loadProfile();
        }else {
            showToast("获取不到token");
        }
    }

    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.tv_consult)
    TextView tvConsult;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cl_my_top)
    ConstraintLayout clMyTop;

    @Override
    public void reload() {

    }


    @Override
    public void showResult(Object result, String op) {
        // Switches on op: "detail" replaces `user`, "img" and NAME_KEY cache the returned value,
        // and "sex" and "birthday" redisplay fields already set on `user` before the request.
        if(op.equals("detail")){
            user = (User) result;
            if(user!=null){
                if(StringUtils.isNotEmpty(user.getNickName())){
                    tvNickname.setText(user.getNickName());
                }
                if(StringUtils.isNotEmpty(user.getSex())){
                    // Codes other than "0" and "1" leave tvSex unchanged.
                    if(user.getSex().equals("0")){
                        tvSex.setText("女");
                    }else  if(user.getSex().equals("1")){
                        tvSex.setText("男");
                    }
                }
                if(user.getBirthday()!=null){
                    tvBirthday.setText(DateUtils.formatDate(user.getBirthday(), "yyyy-MM-dd"));
                }
                if(StringUtils.isNotEmpty(user.getNickName())){
                    tvNickname.setText(user.getNickName());
                }
                if(user.getCity()!=null){
                    User.City city = user.getCity();
                    tvArea.setText(city.getAreaName());
                }

                if (StringUtils.isNotEmpty(user.getPhoto())) {
                    // The stored photo value is a relative path prefixed with GlobalVar.IMG_URL.
                    // The placeholder image is shown while loading and on error.
                    Glide.with(this)
                            .load(GlobalVar.IMG_URL + user.getPhoto())
                            .apply(new RequestOptions().placeholder(R.mipmap.my_weidenglu)
                                    .error(R.mipmap.my_weidenglu)
                                    .centerCrop()
                                    .transform(new GlideCircleTransform(PersonActivity.this)))
                            .into(ivPhoto);
                    // Caches the photo path under "personPic", the key the logout paths clear.
                    AppSharePreferenceMgr.putValue(this, "personPic", user.getPhoto());

                }

            }
        }else  if(op.equals("img")){
            // The upload result itself is cached as the new "personPic".
            AppSharePreferenceMgr.putValue(this, "personPic", result);
            showToast("修改成功");
        }else  if(op.equals("sex")){
            // Uses the code already written to `user` by valueChangeListener, so the label matches
            // what was sent.
            if(user.getSex().equals("0")){
                tvSex.setText("女");
            }else  if(user.getSex().equals("1")){
                tvSex.setText("男");
            }
            showToast("修改成功");
        }else  if(op.equals("birthday")) {
            tvBirthday.setText(DateUtils.formatDate(user.getBirthday(), "yyyy-MM-dd"));
            showToast("修改成功");
        }else  if(op.equals(NAME_KEY)){
            // Caches the returned value under "nickName"; NAME_KEY is "name".
            AppSharePreferenceMgr.putValue(this, "nickName", result);
            showToast("修改成功");
        }
    }

    @Override
    public void showMessage(String preMsg, String sufMsg) {
        // A suffix equal to GlobalVar.NOT_LOGIN_STR clears the session keys and closes the screen;
        // any other message is only shown as a toast.
        if (GlobalVar.NOT_LOGIN_STR.equals(sufMsg)) {
            showToast(preMsg + sufMsg);
            AppSharePreferenceMgr.removeValue(this,"token");
            AppSharePreferenceMgr.removeValue(this,"uid");
            AppSharePreferenceMgr.removeValue(this,"nikeName");
            AppSharePreferenceMgr.removeValue(this,"personPic");
            AppSharePreferenceMgr.removeValue(this,"nickName");
            finish();
        } else {
            showToast(preMsg + sufMsg);
        }

    }
    /**
     * Builds the popup only when `popupWindow` is null, so the caller must store the returned
     * window. It dims the window to 0.3 and shows at the bottom center of `container`. A call
     * while it is already showing changes nothing. Outside touches are off, so it closes only
     * through dismiss calls such as those in valueChangeListener.
     */
    private PopupWindow showOrCreatePopup(View view, PopupWindow popupWindow) {

        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.popupWindowSlide);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        if (!popupWindow.isShowing()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.3f;
            getWindow().setAttributes(lp);
            popupWindow.showAtLocation(container, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        return popupWindow;
    }
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.cl_area)
    ConstraintLayout clArea;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_change_photo)
    TextView tvChangePhoto;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.cl_login_password)
    ConstraintLayout clLoginPassword;
    @BindView(R.id.cl_birthday)
    ConstraintLayout clBirthday;
}
