/*
 * Collects a property listing to sell or lease and submits it, with up to three photos, through
 * BookPresenter. Wheel pickers shown in bottom popups fill the shared entrust object as their
 * values change: district, then a housing estate filtered for that district, room layout and
 * currency, while the tabs set the sell or lease type. Area data arrives from the presenter in
 * showSubAreas, and gallery picks come back in onActivityResult into imagePaths. On submit the
 * text fields are checked and copied in, and the reply through showMessage or onError sets
 * requestSucceeded and completes the loading dialog, which closes the page only on success.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.Area;
import properties.a181.com.a181.entity.Entrust;
import properties.a181.com.a181.entity.HouseInformation;
import properties.a181.com.a181.presenter.BookPresenter;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.HouseLayoutWheelView;
import properties.a181.com.a181.view.SimpleWheelView;
import properties.a181.com.a181.view.ViewLoading;
import properties.a181.com.a181.view.common.HouseListView;

/**
 * 委托卖房/租房页面
 */
public class EntrustActivity extends AppCompatActivity implements View.OnClickListener, HouseListView {

    @BindView(R.id.cl_back)
    ConstraintLayout clBack;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_demand)
    TextView tvDemand;
    @BindView(R.id.cl_top_sell)
    ConstraintLayout clTopSell;
    @BindView(R.id.cl_top_rent)
    ConstraintLayout clTopRent;
    @BindView(R.id.tv_houseing)
    TextView tvHousing;
    @BindView(R.id.cl_buy_area)
    ConstraintLayout clHouseAddress;
    @BindView(R.id.tv_house_type)
    TextView tvHousetype;
    @BindView(R.id.et_area)
    EditText edArea;
    @BindView(R.id.cl_buy_size2)
    ConstraintLayout clBuySize;
    @BindView(R.id.cl_area)
    ConstraintLayout clArea;
    @BindView(R.id.tv_small_area)
    TextView tvSmallArea;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_number)
    EditText edNumber;
    @BindView(R.id.tv_top_rent)
    TextView tvTopRent;
    @BindView(R.id.tv_top_sell)
    TextView tvTopSell;
    @BindView(R.id.v_top_right)
    View vTopRight;
    @BindView(R.id.v_top_left)
    View vTopleft;
    @BindView(R.id.iv_add2)
    ImageView ivAdd2;
    @BindView(R.id.iv_add3)
    ImageView ivAdd3;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.et_contact_name)
    EditText etName;
    @BindView(R.id.et_detailedness)
    EditText etDetailedness;
    /**
     * Built with this as its view at field initialisation; onCreate also calls init and setView on
     * it before any request is made.
     */
    private BookPresenter presenter = new BookPresenter(this);
    private Context context;
    /**
     * Collects every choice for the submission: the wheel listeners write layout, area, housing
     * and currency as they change, the tabs write the status type, and the submit click copies in
     * the text fields before sending.
     */
    private Entrust entrust = new Entrust();
    private PopupWindow roomPopup;
    private PopupWindow areaPopup;
    private PopupWindow housingPopup;
    private PopupWindow currencyPopup;
    private HouseLayoutWheelView roomWheel;//房间布局
    private SimpleWheelView areaWheel;//大区
    private SimpleWheelView housingWheel;
    private SimpleWheelView currencyWheel;//货币类型
    private boolean initialized = true;
    /**
     * topAreas holds the hierarchy-0 districts shown in the area wheel, areas holds the
     * hierarchy-1 entries, and housings is the subset of areas matching the district currently
     * chosen.
     */
    private List<Area> topAreas = new ArrayList<>();
    private List<Area> areas = new ArrayList<>();
    private List<Area> housings = new ArrayList<>();
    private List<Area> currencies = new ArrayList<>();
    private ViewLoading loadingView;
    /**
     * Starts true and is set by showMessage (true) or onError (false) just before the loading
     * dialog completes; the dialog's onComplete reads it to decide whether to close the page.
     */
    private boolean requestSucceeded = true;
    /**
     * Request codes that route results in onActivityResult; the camera code is also what
     * onRequestPermissionsResult passes to openCamera.
     */
    private static int cameraRequestCode = 1;
    private static int albumRequestCode = 2;
    private String cameraImagePath;
    private File photoFile;
    /**
     * Paths to upload, capped at three by addImage; submit stops while this list is empty.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Reset to empty at the start of each addImage call, then holds that call's compression
     * result.
     */
    String compressedPath;

    /**
     * Wires clicks to onClick and inflates the four wheel views once; each lives as long as the
     * activity and is wrapped later in its own popup by showPopup. Must run after
     * ButterKnife.bind, since it uses the bound views.
     */
    private void initViews() {
        tvContent.setText("提交委托");
        clBack.setOnClickListener(this);
        tvDemand.setOnClickListener(this);
        clBuySize.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        clArea.setOnClickListener(this);
        clTopSell.setOnClickListener(this);
        clTopRent.setOnClickListener(this);
        clHouseAddress.setOnClickListener(this);
        tvMoneyType.setOnClickListener(this);
        roomWheel = (HouseLayoutWheelView) getLayoutInflater().inflate(R.layout.view_room_wheel, null);//房间布局选择器
        roomWheel.setOnValueChanageListner(roomValueListener);
        roomWheel.setOnConfirmListner(roomConfirmListener);
        areaWheel = (SimpleWheelView) getLayoutInflater().inflate(R.layout.view_simple_wheel, null);//大区，商圈
        areaWheel.setOnValueChanageListner(areaValueListener);
        areaWheel.setOnConfirmListner(areaConfirmListener);
        housingWheel = (SimpleWheelView) getLayoutInflater().inflate(R.layout.view_simple_wheel, null);//楼盘
        housingWheel.setOnValueChanageListner(housingValueListener);
        housingWheel.setOnConfirmListner(housingConfirmListener);
        currencyWheel = (SimpleWheelView) getLayoutInflater().inflate(R.layout.view_simple_wheel, null);//货币类型
        currencyWheel.setOnValueChanageListner(currencyValueListener);
        currencyWheel.setOnConfirmListner(currencyConfirmListener);
    }

    /**
     * Asks the presenter for area data, which arrives later in showSubAreas, and fills the
     * currency wheel with two fixed entries whose area code field carries the currency code that
     * currencyValueListener stores in entrust. Needs currencyWheel, so it runs after initViews.
     */
    private void initData() {
        presenter.loadAreas();
        Area rmb = new Area();
        rmb.setId(1);
        rmb.setAreaCode("rmb");
        rmb.setAreaName("人民币");
        Area baht = new Area();
        baht.setId(2);
        baht.setAreaCode("tz");
        baht.setAreaName("泰铢");
        currencies.add(rmb);
        currencies.add(baht);
        currencyWheel.setData((ArrayList) currencies);
    }

    /**
     * Builds a new popup on each call, full screen width and a third of its height (on a
     * 1920-pixel-high screen, 640 pixels), offering the gallery and cancel. The window is dimmed
     * to half alpha while it is open, and the dismiss listener restores full alpha however it
     * closes.
     */
    private void showPhotoPopup() {
        View popView = View.inflate(this, R.layout.v_popuwindow_photo, null);
        Button btn_album = popView.findViewById(R.id.btn_pop_album);
        Button btn_cancel = popView.findViewById(R.id.btn_pop_cancel);
        int width = this.getResources().getDisplayMetrics().widthPixels * 1;
        int height = (this.getResources().getDisplayMetrics().heightPixels) * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(popView, width, height);
        popupWindow.setFocusable(true); // 设置popupwindow如果点击外面区域，便关闭。
        popupWindow.setOutsideTouchable(true);

        btn_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick result returns under albumRequestCode and is handled in
                // onActivityResult.
                Intent i = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(i, albumRequestCode);
                popupWindow.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Anchored to the bottom of the screen and raised 50 pixels.
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == albumRequestCode && null != data) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex >= 0 && cursor.moveToFirst()) {
                        String picturePath = cursor.getString(columnIndex);
                        addImage(picturePath);
                        Log.e("ss", "RESULT_LOAD_IMAGE" + picturePath);
                    }
                    // The cursor is closed whether or not a path was read.
                    cursor.close();
                }

            } else if (requestCode == cameraRequestCode) {
                Log.e("ss", "RESULT_CAMERA_IMAGE" + cameraImagePath);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                finish();
                break;
            case R.id.tv_demand://提交
                // Required fields are checked in the order address, area, price, name, phone; the
                // first one that is blank after trimming shows its toast and stops the submit.
                if (StringUtils.isEmpty(etDetailedness.getText().toString().trim())) {
                    Toast.makeText(EntrustActivity.this, "详细地址必填", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(edArea.getText().toString().trim())) {
                    Toast.makeText(EntrustActivity.this, "面积必填", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(etMoney.getText().toString().trim())) {
                    Toast.makeText(EntrustActivity.this, "期待售价必填", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(etName.getText().toString().trim())) {
                    Toast.makeText(EntrustActivity.this, "名字必填", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(edNumber.getText().toString().trim())) {
                    Toast.makeText(EntrustActivity.this, "电话必填", Toast.LENGTH_SHORT).show();
                    return;
                }
                // One room, the room wheel's first value, unless a layout was picked.
                if (entrust.getBedroom() == null) entrust.setBedroom(1);
                entrust.setAddress(etDetailedness.getText().toString());
                // Trimmed texts are parsed: an area of "85.5" becomes 85.5 and a price of
                // "1200000" becomes 1200000L, while a price with a decimal point or any
                // non-numeric text makes valueOf throw NumberFormatException. Address, phone and
                // name are stored untrimmed.
                entrust.setAreaSize(Double.valueOf(edArea.getText().toString().trim()));
                entrust.setPrice(Long.valueOf(etMoney.getText().toString().trim()));
                entrust.setContactsPhone(edNumber.getText().toString());
                entrust.setContacts(etName.getText().toString());
                // Defaults apply when nothing was chosen: currency rmb unless the currency wheel
                // moved, and status SELL unless a tab was tapped.
                if (StringUtils.isEmpty(entrust.getCurrency())) {
                    entrust.setCurrency("rmb");
                }
                if (StringUtils.isEmpty(entrust.getStatusType())) {
                    entrust.setStatusType("SELL");
                }
                // The image check runs after the contact, address, area and price fields are
                // written into entrust, so those values stay set even when the submit stops here.
                if (imagePaths != null && imagePaths.size() <= 0) {
                    Toast.makeText(context, "请上传图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog built next is the one that showMessage and onError complete through
                // the loadingView field; its onComplete finishes the page only when
                // requestSucceeded is true.
                presenter.sendEntrust(entrust, imagePaths);
                loadingView = new ViewLoading(EntrustActivity.this, "提交中...", 0) {
                    @Override
                    public void onComplete() {
                        // 有成功信息则关闭页面，否则取消loadingView
                        if (requestSucceeded) {
                            loadingView.dismiss();
                            EntrustActivity.this.finish();
                        } else {
                            loadingView.dismiss();
                        }
                    }
                };
                loadingView.show();
                break;

            // The sell and lease tabs swap the red text and the underline between themselves and
            // set the status type sent with the entrust.
            case R.id.cl_top_sell:
                tvTopSell.setTextColor(getResources().getColor(R.color.red_text2));
                tvTopRent.setTextColor(getResources().getColor(R.color.gray_black));
                vTopleft.setVisibility(View.VISIBLE);
                vTopRight.setVisibility(View.INVISIBLE);
                entrust.setStatusType("SELL");//出售

                break;
            case R.id.cl_top_rent:
                tvTopSell.setTextColor(getResources().getColor(R.color.gray_black));
                tvTopRent.setTextColor(getResources().getColor(R.color.red_text2));
                vTopRight.setVisibility(View.VISIBLE);
                vTopleft.setVisibility(View.INVISIBLE);
                entrust.setStatusType("LEASE");//出租
                break;
            // Until a district is chosen this row opens the district wheel; after that it opens
            // the housing wheel, whose data was filtered for that district.
            case R.id.cl_buy_area:

                if (StringUtils.isEmpty(entrust.getAreaCode())) {
                    areaPopup = showPopup(areaWheel, areaPopup);
                } else {
                    housingPopup = showPopup(housingWheel, housingPopup);
                }
                break;
            case R.id.cl_area:
                areaPopup = showPopup(areaWheel, areaPopup);
                break;
            case R.id.iv_add://添加照片
                showPhotoPopup();
                break;
            case R.id.cl_buy_size2:
                Log.e("ss", "cl_buy_size2");
                // Each showPopup result is stored back so that popup is built once and reused on
                // later clicks.
                roomPopup = showPopup(roomWheel, roomPopup);
                break;
            case R.id.tv_money_type:
                currencyPopup = showPopup(currencyWheel, currencyPopup);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust);
        ButterKnife.bind(this);
        this.context = this;
        initViews();
        presenter.init();
        presenter.setView(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open loading dialog so its window does not outlive the activity.
        if (loadingView != null) {
            loadingView.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        requestSucceeded = false;
        if (loadingView != null) {
            loadingView.onComplete();
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume, so the Umeng analytics page timing
        // starts and stops with the activity.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 with its first result granted opens the camera; any other code or a
        // denial shows the storage-permission toast.
        if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera(cameraRequestCode);
        } else {
            Toast.makeText(this, "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 展示对应Popup
     */
    private PopupWindow showPopup(View view, PopupWindow popup) {
        if (popup == null) {
            popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                }
            });
            popup.setOutsideTouchable(false);
            popup.setFocusable(true);
            popup.setAnimationStyle(R.style.popupWindowSlide);
            popup.setBackgroundDrawable(new BitmapDrawable());
        }
        if (!popup.isShowing()) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.3f;
            getWindow().setAttributes(params);
            popup.showAtLocation(tvHousetype, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        return popup;
    }


    /**
     * Room wheel callbacks: cancel only closes the popup, while confirm writes the label and the
     * counts and then closes it.
     */
    private HouseLayoutWheelView.OnValueChanageListner roomValueListener = new HouseLayoutWheelView.OnValueChanageListner() {
        @Override
        public void onCancel(int bedRoom, int saloon, int toilet, int kitchen, int balcony, int carport) {
            Log.e("ss", "OnValueChange");
            if (roomPopup != null && roomPopup.isShowing()) {
                roomPopup.dismiss();
            }
        }

        @Override
        public void onConfirm(int bedRoom, int saloon, int toilet, int kitchen, int balcony, int carport) {
            Log.e("ss", "OnFinalValueChange");
            // The label uses all six counts. Only balcony, bedroom, toilet and saloon are copied
            // into entrust.
            tvHousetype.setText(bedRoom + getString(R.string.room) + saloon + getString(R.string.office) + toilet + getString(R.string.toilet) + kitchen + getString(R.string.kitchen) + balcony + getString(R.string.balcony) + carport + getString(R.string.carport));
            entrust.setBalcony(balcony);
            entrust.setBedroom(bedRoom);
            entrust.setToilet(toilet);
            entrust.setSaloon(saloon);
            if (roomPopup != null && roomPopup.isShowing()) {
                roomPopup.dismiss();
            }
        }
    };
    /**
     * On each district change the housing choice is reset both on screen and in entrust, and
     * housings is rebuilt from the entries of areas whose parent, parsed as an integer, equals the
     * wheel index passed in. For example index 2 keeps the entries whose parent is "2". If none
     * match, the housing wheel keeps its previous data. A parent that is not a decimal integer
     * makes parseInt throw.
     */
    private SimpleWheelView.OnValueChanageListner areaValueListener = new SimpleWheelView.OnValueChanageListner() {
        @Override
        public void onValueChanged(String areaCode, String name, int index) {
            //大区
            housings.clear();
            tvSmallArea.setText(name);
            entrust.setAreaCode(areaCode);
            tvHousing.setText("");
            entrust.setHousing("");

            for (Area area : areas) {
                if (Integer.parseInt(area.getParent()) == index) {
                    housings.add(area);
                }
            }
            if (housings.size() > 0) {
                housingWheel.setData((ArrayList) housings);
            }
        }
    };
    /**
     * The chosen entry's area code becomes the entrust housing value, and its name is shown in the
     * row.
     */
    private SimpleWheelView.OnValueChanageListner housingValueListener = new SimpleWheelView.OnValueChanageListner() {
        @Override
        public void onValueChanged(String areaCode, String name, int index) {
            tvHousing.setText(name);
            entrust.setHousing(areaCode);
        }
    };

    private SimpleWheelView.OnValueChanageListner currencyValueListener = new SimpleWheelView.OnValueChanageListner() {
        // The chosen entry's code, rmb or tz, goes into entrust and so overrides the rmb default
        // applied on submit.
        @Override
        public void onValueChanged(String areaCode, String name, int index) {
            //货币类型
            tvMoneyType.setText(name);
            entrust.setCurrency(areaCode);
        }
    };


    /**
     * The four confirm listeners only close their popups; the values were already written by the
     * value-changed listeners.
     */
    private View.OnClickListener roomConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("ss", "onWheelConfirm");
            if (roomPopup != null && roomPopup.isShowing()) {
                roomPopup.dismiss();
            }
        }
    };

    private View.OnClickListener areaConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //大区
            if (areaPopup != null && areaPopup.isShowing()) {
                areaPopup.dismiss();
            }
        }
    };

    private View.OnClickListener housingConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (housingPopup != null && housingPopup.isShowing()) {
                housingPopup.dismiss();
            }
        }
    };

    private View.OnClickListener currencyConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (currencyPopup != null && currencyPopup.isShowing()) {
                currencyPopup.dismiss();
            }
        }
    };

    @Override
    public void showMessage(String message) {
        requestSucceeded = true;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        if (loadingView != null) {
            loadingView.onComplete();
        }
    }

    @Override
    public void showAreas(List<Area> areas) {
        Log.e("ss", areas.size() + "setChildArea");
    }

    @Override
    public void showSubAreas(List<Area> areas) {
        topAreas.clear();
        this.areas.clear();
        for (Area area : areas) {
            if (area.getHierarchy() == 0) {//大区
                topAreas.add(area);
            } else if (area.getHierarchy() == 1) {//具体区域
                this.areas.add(area);
            }
        }
        areaWheel.setData((ArrayList) topAreas);
    }

    @Override
    public void showHouses(List<HouseInformation> houses) {

    }

    /**
     * Stores the path of the compressed copy when ImageUtil returns a non-empty one and the picked
     * path otherwise. With three paths already held, a further pick is dropped without a message.
     */
    private void addImage(String path) {
        compressedPath = "";
        // A path is added while the list holds fewer than three entries, the slots of uploadImages.
        if (imagePaths != null && imagePaths.size() < 3) {
            compressedPath = ImageUtil.compressImage(path);

            // If the compressed path is not empty, that path is stored. Otherwise the
            // original picked path is stored.
            if (StringUtils.isNotEmpty(compressedPath)) {
                Log.e("ss", "newPath" + compressedPath);
                imagePaths.add(compressedPath);
            } else {
                Log.e("ss", "picturePath" + path);
                imagePaths.add(path);
            }
        }

    }

    /**
     * Points the camera at a new timestamped JPEG in a test folder on external storage, creating
     * the folder if needed, and passes it as a FileProvider content URI with read permission
     * granted. The authority string must match a provider the app declares, or getUriForFile
     * throws. The result comes back to onActivityResult under the given code.
     */
    private void openCamera(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/" + System.currentTimeMillis() + ".jpg");
        photoFile.getParentFile().mkdirs();
            /*
              下面这句指定调用相机拍照后的照片存储的路径
             */
        Uri uri = FileProvider.getUriForFile(EntrustActivity.this, "properties.a181.com.a181.zkp.fileprovider", photoFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestCode);
    }


}
