/*
 * Collects the details of a property to be valued (location, address, building name, property
 * type, room layout, floor area, floor, and three or four photos) into an EntrustEntity marked
 * "EVALUATION", then confirms the user by SMS and passes the entity and photos to the presenter.
 * Each picker is a wheel view inflated once in initViews and shown in a popup built on first use.
 * Its confirm callback writes both the visible label and the matching entity field.
 * onLoadSucceeded asks the presenter for data, and showResult("param") uses that data to fill the
 * area and property-type wheels. Submitting checks the fields, builds one progress listener per
 * photo and opens the SMS popup; a submitted phone or a "check" result then starts the upload, and
 * a "finish" result ends the flow.
 */
package properties.a181.com.a181.activity;

import android.Manifest;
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

import androidx.annotation.Nullable;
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
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.CommonPopupWindow;
import properties.a181.com.a181.view.DoubleWheelView;
import properties.a181.com.a181.view.HouseLayoutWheelView;
import properties.a181.com.a181.view.SimpleWheelView;
import properties.a181.com.a181.view.SmsPopupWindow;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.UploadImageView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class CollocationEvaluateActivity extends XBaseActivity<CollocationPresenter> implements CollocationContract.View {

    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.topBarView)
    TopBarView topBarView;
    @BindView(R.id.et_buy_address)
    EditText etBuyAddress;
    @BindView(R.id.tv_buy_place)
    TextView tvBuyPlace;
    @BindView(R.id.cl_buy_place)
    ConstraintLayout clBuyPlace;
    @BindView(R.id.tv_buy_type)
    TextView tvBuyType;
    @BindView(R.id.cl_buy_type)
    ConstraintLayout clBuyType;
    @BindView(R.id.tv_buy_construction)
    TextView tvBuyConstruction;
    @BindView(R.id.cl_buy_construction)
    ConstraintLayout clBuyConstruction;
    @BindView(R.id.et_buy_area)
    TextView etBuyArea;
    @BindView(R.id.cl_buy_area)
    ConstraintLayout clBuyArea;
    @BindView(R.id.tv_floor_num)
    TextView tvFloorNum;
    @BindView(R.id.cl_floor_num)
    ConstraintLayout clFloorNum;
    /**
     * Holds the photo previews; new previews are inserted before its last child, so whatever sits
     * last stays at the end.
     */
    @BindView(R.id.wll_house_pic)
    WarpLinearLayout wllBuyRent;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.cl_house_name)
    ConstraintLayout clHouseName;
    @BindView(R.id.cl_buy_address)
    ConstraintLayout clBuyAddress;
    @BindView(R.id.et_house_name)
    EditText etHouseName;

    /**
     * The four wheel views are inflated once in initViews and reused as popup content, so a choice
     * made earlier is still selected when a popup opens again.
     */
    private HouseLayoutWheelView roomWheel;
    private SimpleWheelView propertyTypeWheel;
    private SimpleWheelView areaWheel;
    private DoubleWheelView floorWheel;

    /**
     * Each popup is null until its row is first tapped. showWheelPopup creates it and the caller
     * must store the returned instance so the next tap reuses it.
     */
    private PopupWindow roomPopup, propertyTypePopup, areaPopup, floorPopup;
    /**
     * Request code sent with the gallery intent and matched again in onActivityResult.
     */
    private static int REQUEST_PICK_IMAGE = 2;
    /**
     * Paths to upload. Each entry is the compressed copy when compression gave a path, otherwise
     * the original path. Adding stops once four entries exist, and submit needs at least three.
     */
    private ArrayList<String> pictures = new ArrayList<>();
    /**
     * Read from the launching intent in initBeforeView; -1 when the nested bundle has no "type".
     */
    private int type;
    /**
     * Created in initViews, before any wheel callback or submit can write to it, and filled step
     * by step as the user confirms each choice.
     */
    private EntrustEntity entrustEntity;
    private SmsPopupWindow smsPopup;
    /**
     * Result of the last addPicture call. It is reset to "" first, so it stays empty when the list
     * was full and no compression ran.
     */
    String compressedPath;
    Handler handler = new Handler();
    /**
     * Rebuilt on every showProgressPopup call. The "finish" branch of showResult dismisses it
     * before moving on.
     */
    private PopupWindow progressPopup;
    private int finishLength = 0;
    /**
     * Attached to the room wheel as its confirm listener. It only closes the room popup; the
     * chosen values are written by roomValueListener.
     */
    private View.OnClickListener onWheelConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("ss", "onWheelConfirm");
            if (roomPopup != null && roomPopup.isShowing()) {
                roomPopup.dismiss();
            }
        }
    };
    /**
     * onConfirm turns the six counts into the layout label and the matching entity fields. For
     * example 3, 2, 1, 1, 1, 0 gives "3" + room + "2" + office + "1" + toilet, and so on. parlour
     * is stored as saloon, bathroom as toilet and parkingPlace as park. onCancel only closes the
     * popup, so the entity keeps its earlier values.
     */
    private HouseLayoutWheelView.OnValueChanageListner roomValueListener = new HouseLayoutWheelView.OnValueChanageListner() {
        @Override
        public void onConfirm(int bedroom, int parlour, int bathroom, int kitchen, int balcony, int parkingPlace) {
            Log.e("ss", "OnFinalValueChange");
            tvBuyConstruction.setText(bedroom + getString(R.string.room) +
                    parlour + getString(R.string.office) +
                    bathroom + getString(R.string.toilet) +
                    kitchen + getString(R.string.kitchen) +
                    balcony + getString(R.string.balcony) +
                    parkingPlace + getString(R.string.carport));
            // These setters run only on confirm, so a non-empty layout label always matches the
            // entity fields checked at submit.
            entrustEntity.setBalcony(balcony);
            entrustEntity.setBedroom(bedroom);
            entrustEntity.setToilet(bathroom);
            entrustEntity.setSaloon(parlour);
            entrustEntity.setKitchen(kitchen);
            entrustEntity.setPark(parkingPlace);
            if (roomPopup != null && roomPopup.isShowing()) {
                roomPopup.dismiss();
            }
        }

        @Override
        public void onCancel(int bedroom, int parlour, int bathroom, int kitchen, int balcony, int parkingPlace) {
            Log.e("ss", "OnValueChange");
            if (roomPopup != null && roomPopup.isShowing()) {
                roomPopup.dismiss();
            }
        }
    };
    /**
     * A confirmed area shows its name and stores the wheel's id string as the entity's area code.
     * Cancel leaves both unchanged.
     */
    private SimpleWheelView.OnValueChanageListner areaValueListener = new SimpleWheelView.OnValueChanageListner() {
        @Override
        public void onValueChanged(String idStr, String name, int position) {
            tvBuyPlace.setText(name);
            entrustEntity.setAreaCode(idStr);
            if (areaPopup != null && areaPopup.isShowing()) {
                areaPopup.dismiss();
            }
        }

        @Override
        public void cancel() {
            if (areaPopup != null && areaPopup.isShowing()) {
                areaPopup.dismiss();
            }
        }
    };
    /**
     * Shows the floor as "floor/total", so floor 5 of 18 reads "5/18", and stores both numbers on
     * the entity.
     */
    private DoubleWheelView.OnValueChanageListner floorValueListener = new DoubleWheelView.OnValueChanageListner() {
        @Override
        public void onValueChanged(int totalFloor, int floor) {
            tvFloorNum.setText(floor + "/" + totalFloor);
            entrustEntity.setTotalFloor(totalFloor);
            entrustEntity.setFloor(floor);
            if (floorPopup != null && floorPopup.isShowing()) {
                floorPopup.dismiss();
            }
        }

        @Override
        public void cancel() {
            if (floorPopup != null && floorPopup.isShowing()) {
                floorPopup.dismiss();
            }
        }
    };
    /**
     * A confirmed property type shows its name and stores the wheel's id string as the entity's
     * property type.
     */
    private SimpleWheelView.OnValueChanageListner propertyTypeValueListener = new SimpleWheelView.OnValueChanageListner() {
        @Override
        public void onValueChanged(String idStr, String name, int position) {
            tvBuyType.setText(name);
            entrustEntity.setPropertyType(idStr);
            if (propertyTypePopup != null && propertyTypePopup.isShowing()) {
                propertyTypePopup.dismiss();
            }
        }

        @Override
        public void cancel() {
            if (propertyTypePopup != null && propertyTypePopup.isShowing()) {
                propertyTypePopup.dismiss();
            }
        }
    };
    /**
     * One listener per photo, rebuilt on each submit. The list is then handed to
     * presenter.uploadImages together with pictures, so its size matches the picture count at the
     * moment of submit.
     */
    List<ProgressListener> progressListeners;
    /**
     * Closes the room popup when it is showing; nothing else is done here.
     */
    public View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (roomPopup != null && roomPopup.isShowing()) {
                roomPopup.dismiss();
            }
        }
    };

    /**
     * Builds a new full-screen dimmed popup on every call and points progressText at that popup's
     * text view. The progress listeners write to progressText, so the count they show lands in the
     * popup currently on screen.
     */
    private void showProgressPopup() {
        View view = View.inflate(this, R.layout.view_popup_window_collocation, null);
        // Must be assigned before uploading starts, because the listeners call
        // progressText.setText when an image finishes.
        progressText = view.findViewById(R.id.tv_progress);
        progressPopup = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackgroundDimAmount(0.5f)
                // 设置PopupWindow是否能响应外部点击事件
                .setOutsideTouchable(true)
                // 创建PopupWindow
                .build();
        progressPopup.showAtLocation(container, Gravity.CENTER, 0, 0);

    }

    /**
     * Points at the text view of the most recent progress popup.
     */
    TextView progressText;

    /**
     * Asks for storage write permission and only logs the outcome. Nothing later in this class
     * waits for or checks the result.
     */
    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            Log.d("RxPermissionTest", permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d("RxPermissionTest", permission.name + " is denied. More info should be provided.");

                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Log.d("RxPermissionTest", permission.name + " is denied.");
                        }
                    }
                });
    }

    /**
     * The SMS popup is built once with its callbacks and then reused; each call only shows it
     * again, anchored to the top bar.
     */
    private void showSmsPopup() {
        Log.e("ss", "showPopuWindow");
        if (smsPopup == null) {
            smsPopup = new SmsPopupWindow(this);
            smsPopup.setListener(new SmsPopupWindow.viewSelectedListener() {
                @Override
                public void onPhoneSubmitted(String phone) {
                    // The contact phone comes from the stored "phone" preference rather than the
                    // phone argument, and the upload starts without an SMS check.
                    entrustEntity.setContactsPhone((String) AppSharePreferenceMgr.getValue(context, "phone", ""));
                    smsPopup.dismissPopup();
                    presenter.setEntrust(entrustEntity);

                    showProgressPopup();
                    // Uploading starts at index 0 of pictures. Progress comes back through the
                    // per-photo listeners and uploadHandler.
                    presenter.uploadImages(pictures, 0, uploadHandler, progressListeners);
                }

                @Override
                public void onCodeRequested(String phone, String countryCode) {
                    // The country code passed here is kept on the entity as mobileHome before the
                    // request is sent.
                    entrustEntity.setMobileHome(countryCode);
                    // The code is requested with the fixed purpose "COMMON". The reply arrives as
                    // showResult status "sms".
                    presenter.sendSmsCode(phone, "COMMON", countryCode);
                }

                @Override
                public void onBindSubmitted(String phone, String sms) {
                    // Checks the entered code against the stored "tokenSms" preference. The reply
                    // arrives as showResult status "check", which starts the upload.
                    presenter.checkSmsCode(sms, (String) AppSharePreferenceMgr.getValue(context, "tokenSms", ""));
                }

            });
        }
        smsPopup.showPopup(topBarView);
    }

    /**
     * Bottom sheet for choosing a photo. The window is dimmed to 0.5 while it shows, and its
     * dismiss listener restores full opacity whichever button closes it.
     */
    private void showPhotoPopup() {
        final PopupWindow popupWindow;
        View popupView = View.inflate(this, R.layout.v_popuwindow_photo, null);

        Button albumBtn = (Button) popupView.findViewById(R.id.btn_pop_album);
        Button cancelBtn = (Button) popupView.findViewById(R.id.btn_pop_cancel);

        int width = getResources().getDisplayMetrics().widthPixels;
        // The sheet is one third of the screen height in pixels; for example a height of 1920
        // gives 640.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        //申明弹窗
        popupWindow = new PopupWindow(popupView, width, height);
        popupWindow.setFocusable(true);
        //允许点击外部消失
        popupWindow.setOutsideTouchable(true);

        albumBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //跳转系统相册
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The result comes back to onActivityResult with REQUEST_PICK_IMAGE. The sheet is
                // closed right away so the dimming is undone before the gallery opens.
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                popupWindow.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //弹窗关闭监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //关闭时恢复透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //显示窗口
        popupWindow.showAtLocation(container, Gravity.BOTTOM, 0, 50);      //设置layout在PopupWindow中显示的位置
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // The picked URI is resolved to a file path through the DATA column, and only the
            // first row is read. When the list is already full the cursor is closed at once;
            // otherwise it is closed only after the preview and the stored path are set up.
            Cursor cursor = getContentResolver().query(
                    selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst() || cursor.getColumnIndex(filePathColumn[0]) < 0) {
                cursor.close();
                return;
            }

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            // Same limit as addPicture: with three or fewer stored paths the photo is taken, so a
            // fourth is accepted and a fifth is refused.
            if (pictures.size() > 3) {
                cursor.close();
                return;
            }
            UploadImageView upImageView = new UploadImageView(this);
            // A one-element array lets the remove callback, created here, read the path that is
            // only known after addPicture runs below.
            final String[] storedPath = new String[1];
            upImageView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
                @Override
                public void onTitleClick() {

                }

                @Override
                public void onRightClick() {
                    showToast("移除");
                    wllBuyRent.removeView(upImageView);
                    // Removes by the stored path, which may be the compressed copy and not
                    // picturePath, so it matches the entry actually in the list.
                    pictures.remove(storedPath[0]);
                }

                @Override
                public void onBackClick() {

                }
            });
            // Inserting at childCount - 1 keeps the last existing child of the layout in last
            // place.
            wllBuyRent.addView(upImageView, wllBuyRent.getChildCount() - 1);
            // Loads a 75 dp square, centre-cropped preview of the picked file into the new item.
            Glide.with(this)
                    .asBitmap()
                    .load(picturePath)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(DensityUtil.dip2px(this, 75), DensityUtil.dip2px(this, 75)).centerCrop().dontAnimate()).into(upImageView.getIvItem());

            addPicture(picturePath);
            // addPicture has just appended, because the size check above passed, so the last entry
            // is this photo's stored path.
            storedPath[0] = pictures.get(pictures.size() - 1);
            Log.e("ss", "RESULT_LOAD_IMAGE" + picturePath);
            cursor.close();

        }
    }

    /**
     * Single handler for the bound views. The four wheel rows open their popups, the add icon
     * opens the photo sheet, the detail link opens the agreement page, and submit runs the checks
     * below.
     */
    @OnClick({R.id.iv_back, R.id.topBarView, R.id.cl_buy_place, R.id.cl_buy_address,
            R.id.cl_buy_type, R.id.cl_buy_construction, R.id.cl_buy_area, R.id.iv_add,
            R.id.tv_submit, R.id.tv_detail, R.id.et_house_name, R.id.cl_house_name,
            R.id.tv_floor_num, R.id.cl_floor_num})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_buy_place:
                // The returned popup is stored back so the same instance is reused on the next
                // tap.
                areaPopup = showWheelPopup(areaWheel, areaPopup);
                break;
            case R.id.cl_buy_type:
                propertyTypePopup = showWheelPopup(propertyTypeWheel, propertyTypePopup);
                break;
            case R.id.cl_buy_construction:
                roomPopup = showWheelPopup(roomWheel, roomPopup);
                break;
            case R.id.cl_floor_num:
                floorPopup = showWheelPopup(floorWheel, floorPopup);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                showPhotoPopup();
                break;
            case R.id.tv_detail: {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://www.estate.example/protocol/renting");
                startActivity(intent);
                break;
            }
            case R.id.tv_submit:
                // Checks run in form order and stop at the first missing field, each with its own
                // toast. Wheel labels are set only on confirm, so an empty label means no choice
                // was made.
                if (StringUtils.isEmpty(tvBuyPlace.getText().toString().trim())) {
                    showToast("房产所在地必填");
                    return;
                }
                if (StringUtils.isEmpty(etBuyAddress.getText().toString().trim())) {
                    showToast("详细地址必填");
                    return;
                }
                if (StringUtils.isEmpty(etHouseName.getText().toString().trim())) {
                    showToast("楼盘名称必填");
                    return;
                }
                if (StringUtils.isEmpty(tvBuyType.getText().toString().trim())) {
                    showToast("物业类型必填");
                    return;
                }
                if (StringUtils.isEmpty(tvBuyConstruction.getText().toString().trim())) {
                    showToast("户型结构必填");
                    return;
                }
                if (StringUtils.isEmpty(etBuyArea.getText().toString().trim())) {
                    showToast("房屋面积必填");
                    return;
                }
                if (StringUtils.isEmpty(tvFloorNum.getText().toString().trim())) {
                    showToast("所在楼层必填");
                    return;
                }
                // At least three photos are needed; adding stops after four, so a submission
                // carries three or four.
                if (pictures.size() < 3) {
                    showToast("需上传至少三张图片");
                    return;
                }
                String area = etBuyArea.getText().toString();
                entrustEntity.setBuildingName(etHouseName.getText().toString());
                entrustEntity.setAddress(etBuyAddress.getText().toString());
                // The area text must parse as a number; for example "89.5" is stored as 89.5.
                entrustEntity.setAreaSize(Double.parseDouble(area));

                // One listener per current photo. All of them share finishedMap, so the progress
                // count covers every photo and not just one upload.
                progressListeners = new ArrayList<>();
                // Keyed by upload id, so a repeated finish report for the same id does not raise
                // the count.
                Map<Long, Boolean> finishedMap = new HashMap<>();
                for (int i = 0; i < pictures.size(); i++) {
                    ProgressListener progressListener = new ProgressListener() {
                        @Override
                        public void onProgress(ProgressInfo progressInfo) {
                            // Integer division of bytes sent by total bytes; the result is only
                            // logged.
                            long l = progressInfo.getCurrentbytes() / progressInfo.getContentLength();
                            Log.e("", "--Glide--  progressInfo.getCurrentbytes()" + progressInfo.getCurrentbytes() + "progressInfo.getContentLength()" + progressInfo.getContentLength()
                                    + "------" + l + "毫秒  " + progressInfo.getIntervalTime());
                            if (progressInfo.isFinish()) {
                                Log.e("ss", " progressInfo.getId()----" + progressInfo.getId() + "完成了");
                                finishedMap.put(progressInfo.getId(), true);
                                // Shows finished over total, for example "（2/3）" once two of three
                                // photos report finish.
                                progressText.setText("（" + finishedMap.size() + "/" + pictures.size() + "）");
                                if (finishedMap.size() == pictures.size()) {
                                }
                            }
                            Log.e("ss", "finishLength----" + finishLength + "list----" + finishedMap.size());
                        }

                        @Override
                        public void onError(long id, Exception e) {
                            Log.e("", "--Glide-- " + e.getMessage());
                        }
                    };
                    progressListeners.add(progressListener);
                }
                // Submit only opens SMS verification. The entity is sent and the upload starts
                // from the phone-submitted callback or the "check" result.
                showSmsPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses the SMS popup so it is not left attached to the destroyed activity's window.
     */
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
            // The type is read from a bundle nested under the key "bundle" in the extras, not from
            // the extras directly.
            type = getIntent().getExtras().getBundle("bundle").getInt("type", -1);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The entity is created before the wheel listeners can fire, and every request from this
        // screen is marked "EVALUATION".
        entrustEntity = new EntrustEntity();

        entrustEntity.setStatusType("EVALUATION");

        topBarView.setTitle("估价");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onBackClick() {
                finish();
            }
        });

        // Each wheel is inflated without a parent because it becomes the content of its own popup.
        // Only the room wheel also gets a separate confirm listener.
        roomWheel = (HouseLayoutWheelView) getLayoutInflater().inflate(R.layout.view_room_wheel, null);
        roomWheel.setOnValueChanageListner(roomValueListener);
        roomWheel.setOnConfirmListner(onWheelConfirmListener);
        roomWheel.setName("户型结构");
        propertyTypeWheel = (SimpleWheelView) getLayoutInflater().inflate(R.layout.view_simple_wheel, null);
        propertyTypeWheel.setOnValueChanageListner(propertyTypeValueListener);
        propertyTypeWheel.setName("物业类型");
        areaWheel = (SimpleWheelView) getLayoutInflater().inflate(R.layout.view_simple_wheel, null);
        areaWheel.setOnValueChanageListner(areaValueListener);
        floorWheel = (DoubleWheelView) getLayoutInflater().inflate(R.layout.view_double_wheel, null);
        floorWheel.setTitles("总楼层", "所在楼层");
        floorWheel.setName("所在楼层");
        floorWheel.setOnValueChanageListner(floorValueListener);

        areaWheel.setName("户型所在地");
    }

    /**
     * Runs after the base class reports a successful load; this is where the permission request
     * and the first presenter call happen.
     */
    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        requestStoragePermission();

        // Starts the presenter call whose "param" result fills the area and property-type wheels
        // in showResult.
        presenter.submitEntrust();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collocation_evaluate;
    }

    /**
     * Returns null, so this activity provides no root view of its own through this hook.
     */
    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void reloadData() {

    }

    /**
     * Adds the compressed copy of the image when ImageUtil returns a non-empty path, otherwise the
     * original path.
     */
    private void addPicture(String path) {
        compressedPath = "";
        // Nothing is added once four paths are stored, matching the check in onActivityResult.
        if (pictures == null || pictures.size() > 3) {
            return;
        }

        compressedPath = ImageUtil.compressImage(path);
        if (StringUtils.isNotEmpty(compressedPath)) {
            Log.e("ss", "newPath" + compressedPath);
            pictures.add(compressedPath);
        } else {
            Log.e("ss", "picturePath" + path);
            pictures.add(path);
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onLoginResult() {

    }

    /**
     * Dispatches on the status string. "param" fills the wheels, "finish" ends the upload, "sms"
     * stores the SMS token and "check" submits after the code is verified. Any other status is
     * ignored.
     */
    @Override
    public void showResult(Object data, String status) {
        // Area entries use their area code and name, while property types put the dictionary code
        // and name into the same Area fields, so both wheels take the same list type.
        if (status.equals("param")) {
            Log.e("ss", "param");
            CommissionedRentEntity commissionedRentEntity = (CommissionedRentEntity) data;
            List<CommissionedRentEntity.AreaListEntity> areaList = commissionedRentEntity.getAreaList();
            List<CommissionedRentEntity.PropertyTypeListEntity> propertyTypeList = commissionedRentEntity.getPropertyTypeList();
            ArrayList<Area> areas = new ArrayList<>();
            ArrayList<Area> propertyTypes = new ArrayList<>();

            for (CommissionedRentEntity.AreaListEntity entity : areaList) {
                Area area = new Area();
                area.setId(entity.getId());
                area.setAreaCode(entity.getAreaCode());
                area.setAreaName(entity.getAreaName());
                areas.add(area);
            }
            areaWheel.setData(areas);
            for (CommissionedRentEntity.PropertyTypeListEntity entity : propertyTypeList) {
                Area area = new Area();
                area.setId(entity.getId());
                area.setAreaCode(entity.getDicCode());
                area.setAreaName(entity.getDicName());
                propertyTypes.add(area);
            }
            propertyTypeWheel.setData(propertyTypes);
        } else if (status.equals("finish")) {
            // Both outcomes act only when a progress popup exists, so a "finish" with no popup
            // shown opens neither the success screen nor the failure toast.
            boolean success = (boolean) data;
            if (success) {
                if (progressPopup != null) {
                    progressPopup.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "evaluate");
                    // The success screen is told the flow type with "type" = "evaluate".
                    startActivityWithBundle(CommonSuccessActivity.class, bundle);
                }
            } else {
                if (progressPopup != null) {
                    progressPopup.dismiss();
                    showToast("提交失败");
                }
            }
        } else if (status.equals("sms")) {
            // The token saved by the presenter's SMS request is copied onto the entity; if none
            // was saved, only a toast is shown.
            if (StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(this, "tokenSms", ""))) {
                entrustEntity.setTokenstr((String) AppSharePreferenceMgr.getValue(this, "tokenSms", ""));
            } else {
                showToast("token为空");
            }

        } else if (status.equals("check")) {
            // The same non-empty "tokenSms" check guards the submit, so without a token nothing is
            // uploaded.
            if (StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(this, "tokenSms", ""))) {
                entrustEntity.setContactsPhone((String) AppSharePreferenceMgr.getValue(this, "tokenPhone", ""));
                String phoneSms = (String) AppSharePreferenceMgr.getValue(this, "PhoneSms", "");
                // The stored "PhoneSms" text is read as an integer code, so it must be numeric,
                // for example "123456" gives 123456.
                entrustEntity.setMsgcode(Integer.parseInt(phoneSms));
                smsPopup.dismissPopup();
                presenter.setEntrust(entrustEntity);

                // Same steps as the phone-submitted callback: dismiss the SMS popup, pass the
                // entity to the presenter, show progress, then upload from index 0.
                showProgressPopup();
                presenter.uploadImages(pictures, 0, uploadHandler, progressListeners);
            } else {
                showToast("token为空");
            }

        }
    }

    @Override
    public void showMessage(String message, String status) {
        showToast(message + status);
    }

    /**
     * Creates the popup on first use, then reuses it. The window is dimmed to 0.3 only when the
     * popup is not already showing, and the dismiss listener set at creation restores full
     * opacity.
     */
    private PopupWindow showWheelPopup(View contentView, PopupWindow popup) {
        if (popup == null) {
            // Full width and wrap-content height, so the wheel sits at the bottom of the screen.
            popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //关闭时恢复透明度
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            popup.setOutsideTouchable(false);
            popup.setFocusable(true);
            popup.setAnimationStyle(R.style.popupWindowSlide);
            popup.setBackgroundDrawable(new BitmapDrawable());

        }
        // Skipping a popup that is already showing avoids dimming the window again and showing the
        // same popup twice.
        if (!popup.isShowing()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.3f;
            getWindow().setAttributes(lp);
            // The anchor view only supplies the window; the popup is placed at the bottom centre
            // of the screen.
            popup.showAtLocation(tvBuyConstruction, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        return popup;
    }

    /**
     * Receives upload progress from presenter.uploadImages and only logs it.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Logs only when arg1 is 1 and what, used as a percentage, is above zero.
            if (msg.arg1 == 1 && msg.what > 0) {
                Log.e("上传进度", "=" + msg.what + "%");
            }
        }
    };
}
