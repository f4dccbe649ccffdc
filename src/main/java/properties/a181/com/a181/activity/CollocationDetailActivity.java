/*
 * Collects a property lease or sale request, validates it, confirms a phone number by SMS and then
 * hands the request and its photos to the presenter for upload. The launching bundle's "type" int
 * picks lease (0) or sale (1), which sets the labels and the entity's status type. Once loading
 * succeeds, the presenter is asked for form parameters, and its "param" result fills the place and
 * property-type wheels. The wheel popups, the photo picker and the text fields all write into the
 * shared entrustEntity and pathList. Submit checks the fields, builds one progress listener per
 * image and opens the SMS popup. Either the popup's phone callback or the presenter's "check"
 * result then calls setEntrust before uploadImages, and the "finish" result closes the progress
 * popup and opens the success screen or shows a failure toast.
 */
package properties.a181.com.a181.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.entity.Area;
import properties.a181.com.a181.entity.CommissionedRentEntity;
import properties.a181.com.a181.entity.EntrustEntity;
import properties.a181.com.a181.network.factory.ProgressInfo;
import properties.a181.com.a181.network.service.ProgressListener;
import properties.a181.com.a181.presenter.CollocationPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.CommonUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.CommonPopupWindow;
import properties.a181.com.a181.view.HouseLayoutWheelView;
import properties.a181.com.a181.view.SimpleWheelView;
import properties.a181.com.a181.view.SmsPopupWindow;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.UploadImageView;
import properties.a181.com.a181.view.WarpLinearLayout;

/**
 * Implements the contract's view side, so the presenter reports back through showResult,
 * showMessage and showError.
 */
public class CollocationDetailActivity extends XBaseActivity<CollocationPresenter> implements CollocationContract.View {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.wll_house_pic)
    WarpLinearLayout wllBuyRent;
    @BindView(R.id.cl_buy_place)
    ConstraintLayout clBuyPlace;
    @BindView(R.id.tv_buy_place)
    TextView tvBuyPlace;
    @BindView(R.id.et_buy_address)
    EditText etBuyAddress;
    @BindView(R.id.cl_buy_type)
    ConstraintLayout clBuyType;
    @BindView(R.id.tv_buy_type)
    TextView tvBuyType;
    @BindView(R.id.cl_buy_construction)
    ConstraintLayout clBuyConstruction;
    @BindView(R.id.tv_buy_construction)
    TextView tvBuyConstruction;
    @BindView(R.id.cl_buy_area)
    ConstraintLayout clBuyArea;
    /**
     * Read as text on submit and passed to Double.parseDouble, so it must hold a numeric string by
     * then.
     */
    @BindView(R.id.et_buy_area)
    TextView etBuyArea;
    @BindView(R.id.cl_buy_rent)
    ConstraintLayout clBuyRent;
    /**
     * Read on submit and passed to Integer.parseInt, so only whole numbers within int range parse.
     */
    @BindView(R.id.et_buy_rent)
    TextView etBuyRent;
    @BindView(R.id.topBarView)
    TopBarView topBarView;
    @BindView(R.id.cl_buy_address)
    ConstraintLayout clBuyAddress;
    /**
     * Unit label beside the price field, set in initViews from the entrust type.
     */
    @BindView(R.id.tv_buy_rent_right)
    TextView tv_buy_rent_right;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.tv_price_type)
    TextView tvPriceType;



    /**
     * Image paths in the order they were added. Each UploadImageView in wllBuyRent is tagged with
     * its current 1-based position in this list.
     */
    private ArrayList<String> pathList = new ArrayList<>();

    /**
     * Replaced by a new popup on every showProgressPopup call; dismissed when the "finish" result
     * arrives.
     */
    private PopupWindow progressPopup;
    /**
     * Created lazily by showWheelPopup; the room wheel listeners and confirmListener close it.
     */
    private PopupWindow constructionPopup;
    private HouseLayoutWheelView roomWheel;
    private SimpleWheelView placeWheel;
    private SimpleWheelView typeWheel;
    private PopupWindow placePopup;
    private PopupWindow typePopup;
    /**
     * Created once on the first showSmsPopup call, reused afterwards, and dismissed in onDestroy.
     */
    private SmsPopupWindow smsPopup;

    /**
     * Created in initViews and filled in by the wheel listeners, the submit handler and the SMS
     * callbacks, then passed to presenter.setEntrust just before the images upload.
     */
    private EntrustEntity entrustEntity;

    /**
     * Stays 0 (lease) when the intent has no extras. A missing "type" key gives -1, and any value
     * other than 0 or 1 leaves the labels and status type unset.
     */
    private int entrustType;

    /**
     * Reset to an empty string at the start of every addImagePath call.
     */
    String compressedPath;
    /**
     * Re-bound to the new layout each time showProgressPopup inflates it; the progress listeners
     * write the "(done/total)" count here.
     */
    TextView progressText;

    /**
     * Rebuilt on every submit with one listener per path, then passed to uploadImages.
     */
    List<ProgressListener> progressListeners;
    Handler handler = new Handler();
    private int finishedLength = 0;

    /**
     * Matched in onActivityResult to recognise the gallery pick started from the photo popup.
     */
    private static int pickImageRequestCode = 2;

    private String emptyText = "";

    /**
     * Registered as the room wheel's confirm listener in initViews; it only closes the
     * construction popup.
     */
    private View.OnClickListener confirmListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Log.e("ss", "onWheelConfirm");
            if (constructionPopup != null && constructionPopup.isShowing()) {
                constructionPopup.dismiss();
            }
        }
    };

    /**
     * Listener for the room wheel. onConfirm shows the six counts in the structure field and
     * copies them into the entity, and onCancel only closes the popup.
     */
    private HouseLayoutWheelView.OnValueChanageListner roomChangeListener = new HouseLayoutWheelView.OnValueChanageListner() {

        @Override
        public void onConfirm(int num, int sittingRoom, int bathRoom, int restaurant, int balcony, int garage) {
            Log.e("ss", "OnFinalValueChange");
            //更新UI
            tvBuyConstruction.setText(num + getString(R.string.room) + sittingRoom + getString(R.string.office) + bathRoom + getString(R.string.toilet) + restaurant + getString(R.string.kitchen)
                    + balcony+getString(R.string.balcony)+garage+getString(R.string.carport));
            // The mapping is num to bedroom, sittingRoom to saloon, bathRoom to toilet, restaurant
            // to kitchen, balcony to balcony and garage to park. For example, onConfirm(3, 2, 1,
            // 1, 1, 0) stores bedroom 3, saloon 2 and park 0.
            entrustEntity.setBalcony(balcony);
            entrustEntity.setBedroom(num);
            entrustEntity.setToilet(bathRoom);
            entrustEntity.setSaloon(sittingRoom);
            entrustEntity.setKitchen(restaurant);
            entrustEntity.setPark(garage);
            if (constructionPopup != null && constructionPopup.isShowing()) {
                constructionPopup.dismiss();
            }
        }

        @Override
        public void onCancel(int num, int sittingRoom, int bathRoom, int restaurant, int balcony, int garage) {
            // Cancelling leaves both the entity and the shown text as they were.
            Log.e("ss", "OnValueChange");
            if (constructionPopup != null && constructionPopup.isShowing() == true) {
                constructionPopup.dismiss();
            }
        }
    };

    /**
     * The place wheel gives the chosen item's code and label; the label fills tvBuyPlace, which
     * submit later checks for being non-empty, and the code goes to the entity.
     */
    private SimpleWheelView.OnValueChanageListner placeChangeListener = new SimpleWheelView.OnValueChanageListner() {
        @Override
        public void onValueChanged(String areaCode, String currentText, int position) {
            tvBuyPlace.setText(currentText);
            entrustEntity.setAreaCode(areaCode);
            if (placePopup != null && placePopup.isShowing()) {
                placePopup.dismiss();
            }
        }

        @Override
        public void cancel() {
            if (placePopup != null && placePopup.isShowing()) {
                placePopup.dismiss();
            }
        }

    };
    /**
     * Same pattern as the place listener, but the code is stored as the property type and the
     * label fills tvBuyType.
     */
    private SimpleWheelView.OnValueChanageListner typeChangeListener = new SimpleWheelView.OnValueChanageListner() {
        @Override
        public void onValueChanged(String propertyType, String currentText, int position) {
            tvBuyType.setText(currentText);
            entrustEntity.setPropertyType(propertyType);
            if (typePopup != null && typePopup.isShowing()) {
                typePopup.dismiss();
            }
        }

        @Override
        public void cancel() {
            if (typePopup != null && typePopup.isShowing()) {
                typePopup.dismiss();
            }
        }
    };

    /**
     * Closes the construction popup if it is showing; it has no other effect.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (constructionPopup != null && constructionPopup.isShowing()) {
                constructionPopup.dismiss();
            }
        }
    };

    /**
     * Passed to uploadImages. A message is logged only when arg1 is 1 and what is positive, so
     * arg1=1 with what=40 logs "=40%" and arg1=0 logs nothing.
     */
    private Handler uploadHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int flag = msg.arg1;
            if (flag == 1) {
                if (msg.what > 0) {
                    Log.e("上传进度", "=" + msg.what + "%");
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collocation_detail;
    }


    /**
     * A fresh full-screen popup, dimmed to 0.5, is built on each call and centred over container;
     * progressText is pointed at this popup's TextView so later counts land in the visible one.
     */
    private void showProgressPopup() {
        View view = View.inflate(this, R.layout.view_popup_window_collocation, null);
        progressText = (TextView) view.findViewById(R.id.tv_progress);
        progressPopup = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackgroundDimAmount(0.5f)
                .setOutsideTouchable(true)
                .build();
        progressPopup.showAtLocation(container, Gravity.CENTER, 0, 0);

    }


    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void onLoginResult() {

    }

    /**
     * requestEach emits one Permission per requested name. Each outcome (granted, denied with
     * rationale, denied for good) is only logged, and the form carries on either way.
     */
    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    Log.d("RxPermissionTest", permission.name + " is granted.");
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    Log.d("RxPermissionTest", permission.name + " is denied. More info should be provided.");
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    Log.d("RxPermissionTest", permission.name + " is denied.");
                }
            }
        });
    }


    /**
     * The listener is attached only when the popup is first created, so later calls just show the
     * same instance under the top bar.
     */
    private void showSmsPopup() {
        Log.e("ss", "showPopuWindow");
        if (smsPopup == null) {
            smsPopup = new SmsPopupWindow(this);
            smsPopup.setListener(new SmsPopupWindow.viewSelectedListener() {
                @Override
                public void onPhoneSubmitted(String contactPhone) {
                    // The contact phone comes from the stored "phone" preference, not from the
                    // contactPhone argument.
                    entrustEntity.setContactsPhone((String) AppSharePreferenceMgr.getValue(context, "phone", ""));
                    smsPopup.dismissPopup();
                    Log.e("ss", "sendEntrustImg-pathList.size" + pathList.size());
                    // The upload starts only when isFastClick returns false. Otherwise only the
                    // repeat-submit toast is shown.
                    if (CommonUtils.isFastClick()) {
                        showToast("请忽重复提交");
                    } else {
                        presenter.setEntrust(entrustEntity);
                        showProgressPopup();
                        presenter.uploadImages(pathList, 0, uploadHandler, progressListeners);
                    }

                }

                @Override
                public void onCodeRequested(String contactPhone, String countryCode) {
                    // Stores the country code on the entity and asks for a code with the "COMMON"
                    // type; the presenter's "sms" result then saves the token on the entity.
                    entrustEntity.setMobileHome(countryCode);
                    presenter.sendSmsCode(contactPhone, "COMMON", countryCode);

                }

                @Override
                public void onBindSubmitted(String contactPhone, String validatecode) {
                    // Checks the entered code against the stored "tokenSms" value; a "check"
                    // result in showResult continues with the upload.
                    presenter.checkSmsCode(validatecode, (String) AppSharePreferenceMgr.getValue(context, "tokenSms", ""));
                }
            });
        }
        smsPopup.showPopup(topBarView);
    }

    /**
     * A new popup is built on each call, as wide as the screen and one third of its height (a 1920
     * px tall screen gives 640 px). The window is dimmed to 0.5 while it shows, and the dismiss
     * listener sets it back to 1.
     */
    private void showPhotoPopup() {
        View view = View.inflate(this, R.layout.v_popuwindow_photo, null);
        Button btn_pop_album = (Button) view.findViewById(R.id.btn_pop_album);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_pop_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow photoPopup = new PopupWindow(view, width, height);
        photoPopup.setFocusable(true);
        photoPopup.setOutsideTouchable(true);
        btn_pop_album.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Picks from external image storage; the chosen Uri comes back to onActivityResult
                // under pickImageRequestCode.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, pickImageRequestCode);
                photoPopup.dismiss();

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                photoPopup.dismiss();
            }
        });
        photoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        photoPopup.showAtLocation(view, Gravity.BOTTOM, 0, 50);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == pickImageRequestCode) {
            if (data != null) {
                //Image is choosed from gallery
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // 获得图片查询游标
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor == null) {
                    return;
                }
                // 将光标移至开头 ，这个很重要，不小心很容易引起越界
                if (!cursor.moveToFirst() || cursor.getColumnIndex(filePathColumn[0]) < 0) {
                    cursor.close();
                    return;
                }
                // 获得字段列索引值
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // 获得图片的路径
                String imagePath = cursor.getString(columnIndex);

                // Each picked image gets its own tile, whose tag is set below to its 1-based
                // position in pathList.
                final UploadImageView imageView = new UploadImageView(this);
                imageView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
                    @Override
                    public void onBackClick() {

                    }

                    @Override
                    public void onTitleClick() {

                    }

                    @Override
                    public void onRightClick() {
                        showToast("移除");
                        if (imageView.getTag() != null) {
                            int j = (int) imageView.getTag();
                            Log.e("ss", "j---" + j);
                            pathList.remove(j - 1);
                            for (int k = 0; k < wllBuyRent.getChildCount(); k++) {
                                View child = wllBuyRent.getChildAt(k);
                                if (child instanceof UploadImageView && child.getTag() instanceof Integer
                                        && (int) child.getTag() > j) {
                                    child.setTag((int) child.getTag() - 1);
                                }
                            }
                        }
                        wllBuyRent.removeView(imageView);
                    }
                });
                // Inserts at childCount - 1, so whatever child is last stays last. With only one
                // child present, the new tile goes in at index 0.
                wllBuyRent.addView(imageView, wllBuyRent.getChildCount() - 1);

                // Loads a 75 dp square, centre-cropped thumbnail with no animation, caching the
                // transformed resource on disk.
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(DensityUtil.dpToPx(this, 75), DensityUtil.dpToPx(this, 75))
                        .centerCrop()
                        .dontAnimate();
                Glide.with(this)
                        .asBitmap()
                        .load(imagePath)
                        .apply(requestOptions)
                        .into(imageView.getIvItem());
                // The returned size equals the new path's 1-based position, which is what
                // onRightClick expects in the tag.
                int addNum = addImagePath(imagePath);
                if (addNum != -1) {
                    imageView.setTag(addNum);
                }
                Log.e("ss", "RESULT_LOAD_IMAGE" + imagePath);
                // Closed only on the success path here; the early-return branch above closes it
                // itself.
                cursor.close();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsPopup != null) {
            smsPopup.dismissPopup();
        }
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            entrustType = bundle.getInt("type", -1);
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        entrustEntity = new EntrustEntity();
        if (entrustType == 0) {
            topBarView.setTitle("委托出租");
            tvPriceType.setText("期望(月)租金");
            tv_buy_rent_right.setText("元/月");
            entrustEntity.setStatusType("LEASE");
        } else if (entrustType == 1) {
            topBarView.setTitle("委托出售");
            tvPriceType.setText("期望售价");
            tv_buy_rent_right.setText("元");
            entrustEntity.setStatusType("SELL");
        }
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                CollocationDetailActivity.this.finish();

            }

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // The room wheel gets both the value listener, for confirm and cancel, and the separate
        // confirm click listener.
        roomWheel = (HouseLayoutWheelView) getLayoutInflater().inflate(R.layout.view_room_wheel, null);
        roomWheel.setOnValueChanageListner(roomChangeListener);
        roomWheel.setOnConfirmListner(confirmListener);
        roomWheel.setName("户型结构");
        typeWheel = (SimpleWheelView) getLayoutInflater().inflate(R.layout.view_simple_wheel, null);
        typeWheel.setOnValueChanageListner(typeChangeListener);
        typeWheel.setName("物业类型");
        // The place and type wheels are separate inflations of the same layout, so each keeps its
        // own data from the "param" result.
        placeWheel = (SimpleWheelView) getLayoutInflater().inflate(R.layout.view_simple_wheel, null);
        placeWheel.setOnValueChanageListner(placeChangeListener);
        placeWheel.setName("户型所在地");
    }


    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        requestStoragePermission();
        presenter.submitEntrust();

    }

    @OnClick({R.id.iv_back, R.id.cl_buy_place, R.id.cl_buy_type, R.id.cl_buy_construction, R.id.cl_buy_area, R.id.cl_buy_rent,
            R.id.tv_submit, R.id.iv_add, R.id.tv_detail, R.id.cl_buy_address, R.id.topBarView})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://www.property.example/protocol/renting");
                startActivity(intent);
                break;
            case R.id.cl_buy_place:
                // The returned popup is stored back so later taps reuse it instead of building
                // another.
                placePopup = showWheelPopup(placeWheel, placePopup);
                break;
            case R.id.cl_buy_type:
                typePopup = showWheelPopup(typeWheel, typePopup);
                break;
            case R.id.cl_buy_construction:
                constructionPopup = showWheelPopup(roomWheel, constructionPopup);
                break;
            case R.id.iv_add:
                showPhotoPopup();
                break;
            // The checks run in form order and stop at the first empty field with its own toast.
            // An empty price gives a toast only for types 0 and 1, but submit stops for any type.
            case R.id.tv_submit:
                //识别非空输入
                String location = tvBuyPlace.getText().toString().trim();
                String address = etBuyAddress.getText().toString().trim();
                String houseType = tvBuyType.getText().toString().trim();
                String structure = tvBuyConstruction.getText().toString().trim();
                String area = etBuyArea.getText().toString().trim();
                String rent = etBuyRent.getText().toString().trim();
                if (StringUtils.isEmpty(location)) {
                    showToast("房产所在地必填");
                    return;
                }
                if (StringUtils.isEmpty(address)) {
                    showToast("详细地址必填");
                    return;
                }
                if (StringUtils.isEmpty(houseType)) {
                    showToast("物业类型必填");
                    return;
                }
                if (StringUtils.isEmpty(structure)) {
                    showToast("户型结构必填");
                    return;
                }
                if (StringUtils.isEmpty(area)) {
                    showToast("房屋面积必填");
                    return;
                }
                if (StringUtils.isEmpty(rent)) {
                    if (entrustType == 0) {
                        showToast("期望(月)必填");
                    } else if (entrustType == 1) {
                        showToast("期望售价必填");
                    }
                    return;
                }
                // Fewer than three recorded paths blocks submit; removed tiles no longer count.
                if (pathList.size() < 3) {
                    showToast("需上传至少三张图片");
                    return;
                }

                String prices = etBuyRent.getText().toString().trim();
                String areaSize = etBuyArea.getText().toString().trim();
                // Parsing runs only after every field passed its check above.
                entrustEntity.setPrice(Integer.parseInt(prices));
                // The address is stored untrimmed, although the check above used the trimmed text.
                entrustEntity.setAddress(etBuyAddress.getText().toString());
                entrustEntity.setAreaSize(Double.parseDouble(areaSize));
                // Listeners are built fresh on each submit, one for each path present now.
                progressListeners = new ArrayList<>();
                // Finished uploads are counted by distinct progress id. With three paths, finishes
                // from two different ids show "（2/3）", and a repeated finish for the same id does
                // not raise the count.
                Map<Long, Boolean> finishedMap = new HashMap<>();

                for (int i = 0; i < pathList.size(); i++) {
                    ProgressListener progressResponseListener = new ProgressListener() {

                        @Override
                        public void onProgress(ProgressInfo progressInfo) {
                            Log.e("", "--Glide--  progressInfo.getCurrentbytes()" + progressInfo.getCurrentbytes() +
                                    "progressInfo.getContentLength()" + progressInfo.getContentLength() + "------" +
                                    progressInfo.getCurrentbytes() / progressInfo.getContentLength() + "毫秒  " + progressInfo.getEachBytecount());

                            if (progressInfo.isFinish()) {
                                Log.e("ss", " progressInfo.getId()----" + progressInfo.getId() + "完成了" + pathList.size());
                                finishedMap.put(progressInfo.getId(), true);
                                progressText.setText("（" + finishedMap.size() + "/" + pathList.size() + "）");
                                if (finishedMap.size() == pathList.size()) {
                                }
                            }
                            Log.e("ss", "finishLength----" + finishedLength + "list----" + finishedMap.size());
                        }

                        @Override
                        public void onError(long id, Exception e) {
                            Log.e("", "--Glide-- " + e.getMessage());
                        }
                    };
                    progressListeners.add(progressResponseListener);
                }
                // Submit ends here; the upload is started later by the SMS popup callback or by
                // the "check" result.
                showSmsPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Records the compressed copy when compression returns a non-empty path, and otherwise the
     * original path. Returns the new list size, or -1 only when pathList is null.
     */
    private int addImagePath(String picturePath) {
        compressedPath = "";
        if (pathList != null) {
            compressedPath = ImageUtil.compressImage(picturePath);
            if (StringUtils.isNotEmpty(compressedPath)) {
                Log.e("ss", "newPath" + compressedPath);
                pathList.add(compressedPath);
            } else {
                Log.e("ss", "picturePath" + picturePath);
                pathList.add(picturePath);
            }
            Log.e("ss", "pathList.size" + pathList.size());
            return pathList.size();
        }
        return -1;
    }


    @Override
    public void showResult(Object resultObject, String type) {
        if (type.equals("param")) {
            Log.e("ss", "param");
            CommissionedRentEntity commissionedRentEntity = (CommissionedRentEntity) resultObject;
            List<CommissionedRentEntity.AreaListEntity> areaList = commissionedRentEntity.getAreaList();
            List<CommissionedRentEntity.PropertyTypeListEntity> propertyTypeList = commissionedRentEntity.getPropertyTypeList();
            ArrayList<Area> placeAreas = new ArrayList<>();
            ArrayList<Area> propertyAreas = new ArrayList<>();
            for (CommissionedRentEntity.AreaListEntity area : areaList) {
                Area newArea = new Area();
                newArea.setId(area.getId());
                newArea.setAreaCode(area.getAreaCode());
                newArea.setAreaName(area.getAreaName());
                placeAreas.add(newArea);
            }
            placeWheel.setData(placeAreas);
            // Property types reuse Area, with dicCode stored in the areaCode slot and dicName in
            // the areaName slot, so the type wheel can show them like places.
            for (CommissionedRentEntity.PropertyTypeListEntity property : propertyTypeList) {
                Area newArea = new Area();
                newArea.setId(property.getId());
                newArea.setAreaCode(property.getDicCode());
                newArea.setAreaName(property.getDicName());
                propertyAreas.add(newArea);
            }
            typeWheel.setData(propertyAreas);
        } else if (type.equals("finish")) {
            // true closes the progress popup and opens the success screen with type "entrust";
            // false shows the failure toast only when a progress popup exists.
            boolean isSend = (boolean) resultObject;
            if (isSend) {
                if (progressPopup != null) {
                    progressPopup.dismiss();
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", "entrust");
                startActivityWithBundle(CommonSuccessActivity.class, bundle);
            } else {
                if (progressPopup != null) {
                    progressPopup.dismiss();
                    showToast("提交失败");
                }
            }

        } else if (type.equals("sms")) {
            String token = (String) AppSharePreferenceMgr.getValue(this, "tokenSms", "");
            if (StringUtils.isNotEmpty(token)) {
                entrustEntity.setTokenstr((String) AppSharePreferenceMgr.getValue(this, "tokenSms", ""));

            } else {
                showToast("token为空");
            }
        } else if (type.equals("check")) {
            // Reads the token again from preferences rather than from resultObject.
            String token = (String) AppSharePreferenceMgr.getValue(this, "tokenSms", "");
            if (StringUtils.isNotEmpty(token)) {

                // The phone comes from "tokenPhone" here, and the code from "PhoneSms" is parsed
                // as an int, so it must be numeric.
                entrustEntity.setContactsPhone((String) AppSharePreferenceMgr.getValue(this, "tokenPhone", ""));
                String smsCode = (String) AppSharePreferenceMgr.getValue(this, "PhoneSms", "");
                entrustEntity.setMsgcode(Integer.parseInt(smsCode));
                smsPopup.dismissPopup();
                // Same order as the phone callback: set the entity first, then show progress, then
                // upload.
                presenter.setEntrust(entrustEntity);
                showProgressPopup();
                presenter.uploadImages(pathList, 0, uploadHandler, progressListeners);
            } else {
                showToast("token为空");
            }
        }

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMessage(String title, String msg) {
        // Title and message are joined with no separator into a single toast.
        showToast(title + msg);
    }


    /**
     * Builds the popup on first use and returns it, so callers must store the result back into
     * their field to reuse it. The parameter wheel can be any of the three wheels.
     */
    private PopupWindow showWheelPopup(View wheel, PopupWindow popupWindow) {
        // A popup is built only on the first call for a given field; later calls skip straight to
        // showing it.
        if (popupWindow == null) {

            popupWindow = new PopupWindow(wheel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Restores full window opacity when the wheel popup closes, undoing the 0.3
                    // dim below.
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
        // Showing and dimming happen only when the popup is not already visible, so repeated taps
        // do not stack.
        if (!popupWindow.isShowing()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.3f;
            getWindow().setAttributes(lp);
            // tvBuyConstruction only supplies the window token; the popup sits at the bottom
            // centre whatever wheel it holds.
            popupWindow.showAtLocation(tvBuyConstruction, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        return popupWindow;
    }


    /**
     * Wraps the type in a nested bundle under "bundle", the key initBeforeView reads.
     */
    public static void start(Context context, @NewHouseDetailActivity.HouseType int houseType) {
        Intent starter = new Intent(context, CollocationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", houseType);
        starter.putExtra("bundle", bundle);
        context.startActivity(starter);
    }

    @Override
    public void reloadData() {

    }

    public @interface ParamsKey {
    }
}
