/*
 * Screen for creating or editing a second-hand house listing: it gathers text fields, picker
 * results and five media grids, then sends them through a fixed chain. The branches in initView
 * read submitType and recordId, which getIntentData fills from the launch bundle. initView builds
 * the grids, loads dictionary data (use types, regions, features) on a worker thread and, in edit
 * mode, loads the stored record into the form and into both the current and original media lists.
 * Pressing submit checks the fields in order, then verifySmsThenUpload checks the SMS code,
 * uploadImagesThenSubmit uploads only media not already on the server, and submitHouseSource works
 * out deletions and posts the listing. The loading dialog shown before the chain is closed by
 * every failure branch and by the final response.
 */
package properties.a181.com.a181.newPro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavia.toollibrary.flowlayoutlibrary.FlowLayoutAdapter;
import com.evsavia.toollibrary.flowlayoutlibrary.FlowLayoutScrollView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.CollectionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import properties.a181.com.a181.R;
import properties.a181.com.a181.api.LeaseApi;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.UsedHouseFilterConditionBean;
import properties.a181.com.a181.newPro.adapter.AdapterGridVedioPhoto;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.apihttp.RequestCallBack;
import properties.a181.com.a181.newPro.base.BaseActivity;
import properties.a181.com.a181.newPro.bean.BeanHouseSourceDetailInfo;
import properties.a181.com.a181.newPro.bean.BeanHouseSourceSubmit;
import properties.a181.com.a181.newPro.bean.BeanHouseSourceSubmitSuccess;
import properties.a181.com.a181.newPro.bean.BeanLikeName;
import properties.a181.com.a181.newPro.bean.BeanListBase;
import properties.a181.com.a181.newPro.bean.BeanPop;
import properties.a181.com.a181.newPro.bean.BeanRxBusMsg;
import properties.a181.com.a181.newPro.bean.BeanStaticData;
import properties.a181.com.a181.newPro.utils.DateUtils;
import properties.a181.com.a181.newPro.utils.DialogUtils;
import properties.a181.com.a181.newPro.utils.DisplayUtil;
import properties.a181.com.a181.newPro.utils.HouseSourceUtils;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.newPro.utils.NumberUtils;
import properties.a181.com.a181.newPro.utils.PopwindowUtils;
import properties.a181.com.a181.newPro.utils.RxBusUtils;
import properties.a181.com.a181.newPro.utils.SPAssistUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.view.FullyGridLayoutManager;
import properties.a181.com.a181.utils.MyToastUtils;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.zkp.CusWheelView;
import properties.a181.com.a181.view.zkp.MultSelectView;
import properties.a181.com.a181.view.zkp.SelectView;

import retrofit2.Call;

public class ActivityHouseSourceSubmit extends BaseActivity {

    @BindView(R.id.top_bar_v)
    TopBarView topBarV;

    @BindView(R.id.edt_house_tower_name)
    EditText edtHouseTowerName;
    @BindView(R.id.rl_house_tower_name)
    RelativeLayout rlHouseTowerName;
    @BindView(R.id.edt_house_name)
    EditText edtHouseName;
    @BindView(R.id.rl_house_name)
    RelativeLayout rlHouseName;
    @BindView(R.id.tv_house_floor)
    TextView tvHouseFloor;
    @BindView(R.id.rl_house_floor)
    RelativeLayout rlHouseFloor;
    @BindView(R.id.tv_house_region)
    TextView tvHouseRegion;
    @BindView(R.id.rl_house_region)
    RelativeLayout rlHouseRegion;
    @BindView(R.id.edt_house_address)
    EditText edtHouseAddress;
    @BindView(R.id.rl_house_address)
    RelativeLayout rlHouseAddress;
    @BindView(R.id.tv_house_tenement)
    TextView tvHouseTenement;
    @BindView(R.id.rl_house_tenement)
    RelativeLayout rlHouseTenement;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.rl_house_type)
    RelativeLayout rlHouseType;
    @BindView(R.id.edt_house_area)
    EditText edtHouseArea;
    @BindView(R.id.rl_house_area)
    RelativeLayout rlHouseArea;
    @BindView(R.id.edt_house_expect_price)
    EditText edtHouseExpectPrice;
    @BindView(R.id.rl_house_expect_price)
    RelativeLayout rlHouseExpectPrice;
    @BindView(R.id.flow_layout_scroll_view)
    FlowLayoutScrollView flowLayoutScrollView;
    @BindView(R.id.rl_house_feature)
    ConstraintLayout rlHouseFeature;
    @BindView(R.id.tv_house_delivery_time)
    TextView tvHouseDeliveryTime;
    @BindView(R.id.rl_house_delivery_time)
    RelativeLayout rlHouseDeliveryTime;
    @BindView(R.id.edt_house_property_year)
    TextView edtHousePropertyYear;
    @BindView(R.id.rl_house_property_year)
    RelativeLayout rlHousePropertyYear;
    @BindView(R.id.edt_house_decorate_type)
    EditText edtHouseDecorateType;
    @BindView(R.id.rl_house_decorate_type)
    RelativeLayout rlHouseDecorateType;
    @BindView(R.id.edt_house_tenement_price)
    EditText edtHouseTenementPrice;
    @BindView(R.id.rl_house_tenement_price)
    RelativeLayout rlHouseTenementPrice;
    @BindView(R.id.edt_house_kernel_feature)
    EditText edtHouseKernelFeature;
    @BindView(R.id.rl_house_kernel_feature)
    ConstraintLayout rlHouseKernelFeature;
    @BindView(R.id.recyclerView_vedio)
    RecyclerView recyclerViewVedio;
    @BindView(R.id.cl_vedio)
    ConstraintLayout clVedio;
    @BindView(R.id.recyclerView_vedio_cover)
    RecyclerView recyclerViewVedioCover;
    @BindView(R.id.cl_vedio_cover)
    ConstraintLayout clVedioCover;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.cl_photo)
    ConstraintLayout clPhoto;
    @BindView(R.id.recyclerView_house_type)
    RecyclerView recyclerViewHouseType;
    @BindView(R.id.cl_house_type)
    ConstraintLayout clHouseType;
    @BindView(R.id.recyclerView_assist_data)
    RecyclerView recyclerViewAssistData;
    @BindView(R.id.cl_assist_data)
    ConstraintLayout clAssistData;

    @BindView(R.id.tv_phone_area_code)
    TextView tv_phone_area_code;
    @BindView(R.id.edt_house_phone)
    EditText edtHousePhone;
    @BindView(R.id.rl_house_phone)
    RelativeLayout rlHousePhone;
    @BindView(R.id.edt_house_sms)
    EditText edtHouseSms;
    @BindView(R.id.tv_send_sms)
    TextView tv_send_sms;
    @BindView(R.id.rl_house_phone_sms)
    RelativeLayout rlHousePhoneSms;
    @BindView(R.id.ck_tip_protocol)
    CheckBox ckTipProtocol;
    @BindView(R.id.tv_check_protocol)
    TextView tvCheckProtocol;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.img_trilateral)
    TextView img_trilateral;

    //选中特色后显示UI的适配器
    FlowLayoutAdapter featureAdapter;

    //房源用途
    private List<FilterConditionBean> propertyTypeList;
    //城市区域数据
    private List<FilterConditionBean> regionList;
    //特色数据
    private List<FilterConditionBean> housingFeatureList;
    //选中的手机区号
    BeanPop areaCode;

    //入伙日期
    private Date deliveryDate;
    //居室数
    private LinkedHashMap<String, String> roomCounts;
    //产权年限
    private LinkedHashMap<String, String> propertyYearMap;
    //城市区域选择结果
    private FilterConditionBean region;
    //房源用途选择结果
    private FilterConditionBean tenement;
    //楼层选择结果
    private LinkedHashMap<String, String> floorMap;
    //特色选择结果
    private List<FilterConditionBean> selectedFeatures;
    //特色选择结果id
    private List<Integer> featureIds = new ArrayList<>();

    /**
     * Runs the blocking static-data request in loadStaticData, the only task submitted to it here;
     * results return to the UI thread through mainHandler.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Created in initView on the main looper before loadStaticData runs, so the worker thread
     * always has a handler to post the parsed data to.
     */
    private Handler mainHandler;
    //图片选择器
    AdapterGridVedioPhoto adapterPhoto, adapterVideo, adapterAssistData, adapterHouseType, adapterVideoCover;
    //最大选择数量
    private int maxPicCount = 9;  //9张图片

    //当前的媒体资源集合
    private List<LocalMedia> videoList = new ArrayList<>();
    /**
     * Current selections for each grid. Each list is given to its adapter with setMediaList, and
     * onActivityResult replaces the whole list object, so the adapter must be handed the new list
     * again, not only notified.
     */
    private List<LocalMedia> videoCoverList = new ArrayList<>();
    private List<LocalMedia> photoList = new ArrayList<>();
    private List<LocalMedia> houseTypeList = new ArrayList<>();
    private List<LocalMedia> assistList = new ArrayList<>();

    //需要回显和对比的原图片资源集合
    private List<LocalMedia> originalVideoList = new ArrayList<>();
    /**
     * Server media recorded by fillForm in edit mode. uploadImagesThenSubmit skips any current
     * item whose path matches one of these, and submitHouseSource reports as deleted any of these
     * whose path is no longer current; in add mode they stay empty.
     */
    private List<LocalMedia> originalVideoCoverList = new ArrayList<>();
    private List<LocalMedia> originalPhotoList = new ArrayList<>();
    private List<LocalMedia> originalHouseTypeList = new ArrayList<>();
    private List<LocalMedia> originalAssistList = new ArrayList<>();


    /**
     * Server paths returned by the upload call; cleared at the start of each upload pass and sent
     * as the add-file list.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * Rebuilt on every submitHouseSource call from the original lists, holding paths with the file
     * base URL removed.
     */
    private List<String> deletedFileList = new ArrayList<>();

    /**
     * Record id taken from the launch bundle; it is only sent, as RaId, when submitType is
     * "type_Edit".
     */
    String recordId = "";
    /**
     * Mode switch compared against "type_Add" and "type_Edit" throughout: it chooses the title,
     * whether the protocol box must be ticked, whether a record is loaded, and whether media are
     * compared with originals before upload.
     */
    String submitType = "type_Add";
    /**
     * Building and location data filled by fillFromRecord when a suggested building is picked
     * (buildId also by fillForm); sent as they stand, so they stay empty if no suggestion is
     * chosen.
     */
    private String buildId = "";
    private String country = "";
    private String province = "";
    private String latitude = "";
    private String longitude = "";

    /**
     * Set in getIntentData and subtracted in onWindowFocusChanged to log how long the screen took
     * to draw, in milliseconds.
     */
    long startTime = 0;

    /**
     * Subscription of the SMS resend countdown; disposed in onDestroy so the timer stops updating
     * the button after the activity is gone.
     */
    private Disposable smsCountdown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_source_submit_main;
    }

    @Override
    public void initView(View view) {
        // Order matters here: views are bound first, mainHandler must exist before loadStaticData
        // can post back, and the adapters from initRecyclerViews must exist before the edit-mode
        // response calls notifyDataSetChanged on them.
        ButterKnife.bind(this);
        mainHandler = new Handler(getMainLooper());
        StatusBarManager.getInstance().setStatusBarColor(this, Color.WHITE);
        initTopBar();
        loadStaticData();
        initAreaCodePicker();
        initRecyclerViews();

        // In add mode selectedFeatures is still null at this point, so showFeatures just hides the
        // feature strip.
        if (submitType.equals("type_Add")) {
            showFeatures(selectedFeatures);
        }
        // Edit mode loads the stored record and hides the protocol row; the submit handler also
        // skips the protocol check in this mode.
        if (submitType.equals("type_Edit")) {
            loadHouseSourceDetail();
            llProtocol.setVisibility(View.INVISIBLE);
        }


        // Every non-blank change of the building name starts a search request; searchTowerName
        // detaches this watcher while it writes a picked name back.
        edtHouseTowerName.addTextChangedListener(towerNameWatcher);


        // setFilters replaces all filters on the field, so each listed field ends up with only the
        // DisplayUtil filter, including any length limit set in the layout being dropped.
        edtHouseTowerName.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
        edtHouseName.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
        edtHouseAddress.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
        edtHouseArea.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
        edtHouseExpectPrice.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
        edtHouseDecorateType.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
        edtHouseTenementPrice.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
        edtHouseKernelFeature.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
        edtHousePhone.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
        edtHouseSms.setFilters(new InputFilter[]{DisplayUtil.getInputFilter(this)});
    }

    /**
     * Spacing for a 4-column grid: 8 dp converted to pixels between cells, no spacing at the
     * edges. Each grid calls this again, so no decoration object is shared between RecyclerViews.
     */
    public GridSpacingItemDecoration createItemDecoration() {
        return new GridSpacingItemDecoration(4, ScreenUtils.dip2px(ActivityHouseSourceSubmit.this, 8.0f), false);
    }

    /**
     * Vertical, non-reversed grid with 4 columns, matching the span count in createItemDecoration.
     */
    public FullyGridLayoutManager createLayoutManager() {
        return new FullyGridLayoutManager(ActivityHouseSourceSubmit.this, 4, GridLayoutManager.VERTICAL, false);
    }

    private void verifySmsThenUpload() {
        // The token is read with DisplayUtil.getUserValue index 1, the same call that supplies
        // captchaToken in submitHouseSource, so the code check and the final submit use one token.
        String token = DisplayUtil.getUserValue(this, 1);
        if (StringUtils.isNotEmpty(token)) {
            //验证短信验证码
            ApiHttpHelper.getInstance().verifySmsCode(edtHouseSms.getText().toString(), token, new RequestCallBack() {
                @Override
                public void onSuccess(Object data, String msg, long status) {
                    TgzyHttpResponse r = (TgzyHttpResponse) data;
                    // Only STATUS_OK_ALT moves on to uploading; any other status closes the
                    // loading dialog without a message and the form stays as it is.
                    if (r.getStatus() == ApiHttpHelper.STATUS_OK_ALT) {
                        uploadImagesThenSubmit();
                    } else {
                        dismissLoadingDialog();
                    }
                }

                @Override
                public void onStatusError(long errorCode, String errorDescription) {
                    dismissLoadingDialog();
                }

                @Override
                public void onCallError(Call call, String requestApi) {
                    dismissLoadingDialog();
                    // The toast text is the requestApi string passed to the callback.
                    MyToastUtils.show(ActivityHouseSourceSubmit.this, requestApi);
                }
            });
        } else {
            // Without a token a message dialog is shown whose buttons do nothing, and the loading
            // dialog opened by the submit button is closed right away.
            DialogUtils.getInstance().showYesOrNoDialog(ActivityHouseSourceSubmit.this, "", getResources().getString(R.string.str_sms_send_tokenSms), "", new DialogUtils.OnYesOrNoListener() {
                @Override
                public void onYes() {

                }

                @Override
                public void onNo() {

                }
            });
            dismissLoadingDialog();
        }
    }

    /**
     * The served picture selector's LocalMedia is not Cloneable: the copy goes through its Parcel
     * form.
     */
    private static LocalMedia copy(LocalMedia media) throws CloneNotSupportedException {
        // The data is written with flags 0 and the position rewound to 0 before createFromParcel,
        // otherwise reading would start after the written bytes; recycle returns the parcel to the
        // pool once the new object is built.
        Parcel parcel = Parcel.obtain();
        media.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LocalMedia copy = LocalMedia.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Builds five upload groups in the order video, house-type, assist, video-cover, photo. Each
     * group copies its current list and, in edit mode, drops every copy whose path equals a path
     * in the matching original list, so only newly picked files are sent. Example: in edit mode,
     * photoList with 4 items of which 3 came from the server leaves 1 photo path to upload.
     */
    private void uploadImagesThenSubmit() {
        // Cleared so that a second submit attempt does not resend paths left from an earlier
        // upload.
        uploadedPaths.clear();
        //1.视频
        List<LocalMedia> videoListSelected = new ArrayList<>();
        // Selections are copied into a separate list, so filtering for upload never removes
        // anything from the list the grid is showing.
        if (submitType.equals("type_Add")) {
            if (videoList.size() > 0) {
                for (int i = 0; i < videoList.size(); i++) {
                    try {
                        videoListSelected.add(copy(videoList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (submitType.equals("type_Edit")) {
            if (videoList.size() > 0) {
                for (int i = 0; i < videoList.size(); i++) {
                    try {
                        videoListSelected.add(copy(videoList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                }
                //遍历删除集合中与原集合重复的数据
                for (Iterator<LocalMedia> it = videoListSelected.iterator(); it.hasNext(); ) {
                    LocalMedia s1 = it.next();
                    for (LocalMedia s2 : originalVideoList) {
                        if (s1.getPath().equals(s2.getPath())) {
                            it.remove();
                        }
                    }
                }
            }
        }
        // Every group is tagged with its own bizType and the fixed module name, so the upload call
        // can tell the five kinds of file apart.
        Map<String, Object> videoParams = buildUploadParams("VIDEO");
        // One local file path per item, picked by extractPaths; items with no usable path are left
        // out.
        List<String> videoPaths = extractPaths(videoListSelected);

        //2.户型图
        List<LocalMedia> houseTypeListSelected = new ArrayList<>();
        if (submitType.equals("type_Add")) {
            if (houseTypeList.size() > 0) {
                for (int i = 0; i < houseTypeList.size(); i++) {
                    try {
                        houseTypeListSelected.add(copy(houseTypeList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (submitType.equals("type_Edit")) {
            if (houseTypeList.size() > 0) {
                for (int i = 0; i < houseTypeList.size(); i++) {
                    try {
                        houseTypeListSelected.add(copy(houseTypeList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                //遍历删除集合中与原集合重复的数据
                for (Iterator<LocalMedia> it = houseTypeListSelected.iterator(); it.hasNext(); ) {
                    LocalMedia s1 = it.next();
                    for (LocalMedia s2 : originalHouseTypeList) {
                        if (s1.getPath().equals(s2.getPath())) {
                            it.remove();
                        }
                    }
                }
            }
        }
        Map<String, Object> houseTypeParams = buildUploadParams("TYPE_IMAGE");
        List<String> houseTypePaths = extractPaths(houseTypeListSelected);

        //3.媒体资料
        List<LocalMedia> assistListSelected = new ArrayList<>();
        if (submitType.equals("type_Add")) {
            if (assistList.size() > 0) {
                for (int i = 0; i < assistList.size(); i++) {
                    try {
                        assistListSelected.add(copy(assistList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (submitType.equals("type_Edit")) {
            if (assistList.size() > 0) {
                for (int i = 0; i < assistList.size(); i++) {
                    try {
                        assistListSelected.add(copy(assistList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                //遍历删除集合中与原集合重复的数据
                for (Iterator<LocalMedia> it = assistListSelected.iterator(); it.hasNext(); ) {
                    LocalMedia s1 = it.next();
                    for (LocalMedia s2 : originalAssistList) {
                        if (s1.getPath().equals(s2.getPath())) {
                            it.remove();
                        }
                    }
                }

            }
        }
        Map<String, Object> assistDataParams = buildUploadParams("ASSIST_IMAGE");
        List<String> assistDataPaths = extractPaths(assistListSelected);

        //4.视频封面图
        List<LocalMedia> videoCoverListSelected = new ArrayList<>();
        if (submitType.equals("type_Add")) {
            if (videoCoverList.size() > 0) {
                for (int i = 0; i < videoCoverList.size(); i++) {
                    try {
                        videoCoverListSelected.add(copy(videoCoverList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (submitType.equals("type_Edit")) {
            if (videoCoverList.size() > 0) {
                for (int i = 0; i < videoCoverList.size(); i++) {
                    try {
                        videoCoverListSelected.add(copy(videoCoverList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                //遍历删除集合中与原集合重复的数据
                for (Iterator<LocalMedia> it = videoCoverListSelected.iterator(); it.hasNext(); ) {
                    LocalMedia s1 = it.next();
                    for (LocalMedia s2 : originalVideoCoverList) {
                        if (s1.getPath().equals(s2.getPath())) {
                            it.remove();
                        }
                    }
                }
            }
        }
        Map<String, Object> videoCoverParams = buildUploadParams("VIDEO_IMG");
        List<String> videoCoverPaths = extractPaths(videoCoverListSelected);

        //5.实景图
        List<LocalMedia> photoListSelected = new ArrayList<>();
        if (submitType.equals("type_Add")) {
            if (photoList.size() > 0) {
                for (int i = 0; i < photoList.size(); i++) {
                    try {
                        photoListSelected.add(copy(photoList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (submitType.equals("type_Edit")) {
            if (photoList.size() > 0) {
                for (int i = 0; i < photoList.size(); i++) {
                    try {
                        photoListSelected.add(copy(photoList.get(i)));
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                //遍历删除集合中与原集合重复的数据
                for (Iterator<LocalMedia> it = photoListSelected.iterator(); it.hasNext(); ) {
                    LocalMedia s1 = it.next();
                    for (LocalMedia s2 : originalPhotoList) {
                        if (s1.getPath().equals(s2.getPath())) {
                            it.remove();
                        }
                    }
                }
            }
        }
        Map<String, Object> photoParams = buildUploadParams("IMAGE");
        List<String> photoPaths = extractPaths(photoListSelected);
        /**
         * 判断是否有需要上传的文件
         */
        if (
                (
                        videoPaths != null && videoPaths.size() > 0 ||
                                videoCoverPaths != null && videoCoverPaths.size() > 0 ||
                                photoPaths != null && photoPaths.size() > 0 ||
                                assistDataPaths != null && assistDataPaths.size() > 0 ||
                                houseTypePaths != null && houseTypePaths.size() > 0
                )
        ) {

            // The upload runs only when at least one group has a path. Example: an edit that
            // changes only text leaves all five lists empty, so submitHouseSource is called
            // directly with uploadedPaths empty.
            ApiHttpHelper.getInstance().uploadFiles(
                    //视频配置
                    videoParams, videoPaths,
                    //视频封面图配置
                    videoCoverParams, videoCoverPaths,
                    //图片配置
                    photoParams, photoPaths,
                    //媒体资料配置
                    assistDataParams, assistDataPaths,
                    //户型配置
                    houseTypeParams, houseTypePaths,
                    new RequestCallBack() {
                        @Override
                        public void onSuccess(Object data, String msg, long status) {
                            // The server paths returned for the uploaded files are appended to
                            // uploadedPaths; with a null response the submit still proceeds, just
                            // with nothing added.
                            BeanListBase response = (BeanListBase) data;
                            if (response != null) {
                                uploadedPaths.addAll(response.getObj());
                            }
                            submitHouseSource();
                        }

                        @Override
                        public void onStatusError(long status, String msg) {
                            // Upload failures only close the dialog; no message is shown and
                            // nothing is submitted.
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onCallError(Call call, String requestApi) {
                            dismissLoadingDialog();
                        }
                    });
        } else {
            submitHouseSource();
        }
    }

    private void submitHouseSource() {
        // Deletion check: the union of all five original lists is compared with the union of all
        // five current lists by path. Example: originals A and B, current B and C, gives
        // deletedFileList containing A with the base URL removed; C is not in the originals and
        // was handled by the upload.
        List<LocalMedia> originalList = new ArrayList<>();
        originalList.addAll(originalPhotoList);
        originalList.addAll(originalHouseTypeList);
        originalList.addAll(originalAssistList);
        originalList.addAll(originalVideoList);
        originalList.addAll(originalVideoCoverList);
        List<LocalMedia> currentList = new ArrayList<>();
        currentList.addAll(photoList);
        currentList.addAll(houseTypeList);
        currentList.addAll(assistList);
        currentList.addAll(videoList);
        currentList.addAll(videoCoverList);
        // Used as a set of current paths, so each original path is checked with one lookup.
        Map<String, String> cur = new HashMap<>();
        for (LocalMedia s : currentList) {
            cur.put(s.getPath(), s.getPath());
        }
        deletedFileList.clear();
        for (LocalMedia s : originalList) {
            if (!cur.containsKey(s.getPath())) {
                // The base URL prepended in fillForm is stripped again, so the server gets back
                // the same relative path it sent.
                deletedFileList.add(s.getPath().replace(ApiEnvironmentConfig.getFileBaseUrl(), ""));
            }
        }
        // Rebuilt from selectedFeatures on each submit, so chips removed or added since the last
        // attempt are reflected; with no features the list is sent empty.
        featureIds.clear();
        if (selectedFeatures != null && selectedFeatures.size() > 0) {
            for (FilterConditionBean bean : selectedFeatures) {
                featureIds.add(bean.getDictId());
            }
        }

        String hoursing_floor_total = "";
        String hoursing_floor = "";
        // The floor, house-type and property-year checks in onViewClicked only pass after a picker
        // or fillForm has set those texts, which are also the only places that set floorMap,
        // roomCounts and propertyYearMap. Keys are the localized label strings, so total and
        // current floors are found by comparing with those resources.
        for (Map.Entry<String, String> entry : floorMap.entrySet()) {
            System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());
            if (entry.getKey().equals(getResources().getString(R.string.str_house_floor_all))) {
                hoursing_floor_total = entry.getValue();
            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_floor_current))) {
                hoursing_floor = entry.getValue();
            }
        }

        String hoursing_room = "";//房
        String hoursing_living_room = "";//厅
        String hoursing_toilet = "";//厕
        String hoursing_kitchen = "";//厨
        String hoursing_veranda = "";//阳台
        // Each count is matched to its label resource; a label absent from the map leaves its
        // value as an empty string. The kitchen value is read here but no builder call below uses
        // it.
        for (Map.Entry<String, String> entry : roomCounts.entrySet()) {
            System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());
            if (entry.getKey().equals(getResources().getString(R.string.str_house_type_bedroom_room))) {
                hoursing_room = entry.getValue();
            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_lobby_room))) {
                hoursing_living_room = entry.getValue();
            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_toilet_room))) {
                hoursing_toilet = entry.getValue();
            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_kitchen_room))) {
                hoursing_kitchen = entry.getValue();
            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_veranda_room))) {
                hoursing_veranda = entry.getValue();
            }
        }

        String hoursing_property = "";
        // Only the value of the last entry survives. The "forever" label becomes "-1", which
        // fillForm turns back into the forever text; Integer.valueOf below parses this string, so
        // the picker must yield a number or that label. Example: a value of "70" is sent as 70.
        for (Map.Entry<String, String> entry : propertyYearMap.entrySet()) {
            hoursing_property = entry.getValue();
            if (hoursing_property.equals(getResources().getString(R.string.str_house_source_property_year_forever))) {
                hoursing_property = "-1";
            }
        }

        // Text fields go out exactly as typed. getUserValue supplies the captcha token at index 1,
        // the owner flag at index 0 and the owner name at index 2; the area code is sent as the
        // numeric key of the chosen BeanPop, 86 by default.
        BeanHouseSourceSubmit submit = BeanHouseSourceSubmit.Builder.aBeanHouseSourceSubmit()
                .withBuildName(edtHouseTowerName.getText().toString())//项目
                .withApartmentName(edtHouseName.getText().toString())//房号
                .withFloor(hoursing_floor)//楼层
                .withFloorTotal(hoursing_floor_total)//总楼层
                .withCity(region.getDictCode())//区域
                .withAddress(edtHouseAddress.getText().toString())//地址
                .withTenement("" + tenement.getDictId())//物业用途
                .withRoom(hoursing_room)//房
                .withLivingRoom(hoursing_living_room)//厅
                .withToilet(hoursing_toilet)//洗手间
                .withVeranda(hoursing_veranda)//阳台
                .withArea(edtHouseArea.getText().toString())//面积
                .withPrice(edtHouseExpectPrice.getText().toString())//期望价格/月租
                .withHousingFeatureList(featureIds)//特色
                .withDeliveryTime(tvHouseDeliveryTime.getText().toString())//入伙日期
                .withProperty(Integer.valueOf(hoursing_property))//产权年限
                .withFitmentType(edtHouseDecorateType.getText().toString())//装修
                .withTenementPrice(edtHouseTenementPrice.getText().toString())//物业费
                .withInfo(edtHouseKernelFeature.getText().toString())//核心亮点
                .withOwnerContact(edtHousePhone.getText().toString())//联系电话
                .withCaptcha(edtHouseSms.getText().toString())//验证码
                .withCaptchaToken(DisplayUtil.getUserValue(this, 1))//验证token
                .withAddFileList(uploadedPaths)//文件全路径
                .withAreaCode("" + areaCode.getKey())//电话区号
                .withDelFileList(deletedFileList.size() > 0 ? deletedFileList : new ArrayList<String>())//删除文件全路径
                .withOwnerFlag(DisplayUtil.getUserValue(this, 0))//归属标识
                .withOwnerName(DisplayUtil.getUserValue(this, 2))//联系人名称
                .withBuildId(buildId)//楼盘Id
                .withCountry(country)
                .withProvince(province)
                .withLongitude(longitude)
                .withLatitude(latitude)
                .build();
        // RaId is set only in edit mode, so an add request carries no record id.
        if ("type_Edit".equals(submitType)) {
            submit.setRaId(recordId);
        }
        if (submit != null) {
            ApiHttpHelper.getInstance().submitHouseSource(submit, new RequestCallBack() {
                @Override
                public void onSuccess(Object data, String msg, long status) {
                    // Only STATUS_OK counts as saved: list screens are told to refresh, the finish
                    // screen opens and this one closes. Any other status shows a parameter-error
                    // toast and leaves the form open for another try.
                    if (((BeanHouseSourceSubmitSuccess) data).getStatus() == ApiHttpHelper.STATUS_OK) {
                        postRefreshEvent(0);
                        ActivityHouseSourceFinishSubmit.start(ActivityHouseSourceSubmit.this);
                        finish();
                    } else {
                        MyToastUtils.show(ActivityHouseSourceSubmit.this, "参数出错");
                    }
                    dismissLoadingDialog();
                }

                @Override
                public void onStatusError(long status, String msg) {
                    dismissLoadingDialog();
                    // Status errors are only logged; the user sees the dialog close and the form
                    // unchanged.
                    MyLogUtils.log("" + msg.toString());
                }

                @Override
                public void onCallError(Call call, String requestApi) {
                    dismissLoadingDialog();
                    MyLogUtils.log("" + requestApi.toString());
                    // Network errors close the dialog, log the request and ask the user to retry
                    // later.
                    MyToastUtils.show(ActivityHouseSourceSubmit.this, "提交出错,请稍后再试。");
                }
            });
        } else {
            dismissLoadingDialog();
            MyToastUtils.show(this, "提交出错,请重试。");
        }
    }


    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry(Context context) {

    }

    @Override
    protected void onDestroy() {
        // Null until the send button starts a countdown for the first time.
        if (smsCountdown != null) {
            smsCountdown.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection (any result other than RESULT_OK) leaves all lists and grids
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Each request code is the one a grid's add button passes to openPictureSelector.
                // The selector's full result replaces the field's list, so the adapter is given
                // the new list before being notified.
                case 18101:
                    videoList = PictureSelector.obtainMultipleResult(data);
                    logMedia(18101, videoList);
                    adapterVideo.setMediaList(videoList);
                    adapterVideo.notifyDataSetChanged();
                    break;
                case 18102:
                    videoCoverList = PictureSelector.obtainMultipleResult(data);
                    logMedia(18102, videoCoverList);
                    adapterVideoCover.setMediaList(videoCoverList);
                    adapterVideoCover.notifyDataSetChanged();

                    break;
                case 18111:
                    photoList = PictureSelector.obtainMultipleResult(data);
                    logMedia(18111, photoList);
                    adapterPhoto.setMediaList(photoList);
                    adapterPhoto.notifyDataSetChanged();
                    break;
                case 18112:
                    houseTypeList = PictureSelector.obtainMultipleResult(data);
                    logMedia(18112, houseTypeList);
                    adapterHouseType.setMediaList(houseTypeList);
                    adapterHouseType.notifyDataSetChanged();
                    break;
                case 18113:
                    assistList = PictureSelector.obtainMultipleResult(data);
                    logMedia(18113, assistList);
                    adapterAssistData.setMediaList(assistList);
                    adapterAssistData.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.rl_house_floor, R.id.rl_house_region, R.id.rl_house_tenement, R.id.rl_house_type,
            R.id.rl_house_feature, R.id.rl_house_delivery_time, R.id.rl_house_property_year, R.id.btn_submit,
            R.id.tv_phone_area_code, R.id.tv_send_sms, R.id.tv_check_protocol})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.rl_house_property_year://产权年限
                // The current propertyYearMap is passed in so the picker can start from it; after
                // confirming, the last entry's value plus the year suffix is shown and later read
                // by submitHouseSource.
                HouseSourceUtils.getInstance().showPropertyYearPicker(ActivityHouseSourceSubmit.this, propertyYearMap, new CusWheelView.OnConfirmListener() {
                    @Override
                    public void onConfirm(LinkedHashMap<String, String> map) {
                        propertyYearMap = map;
                        String text = "";
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            text = entry.getValue();
                        }
                        edtHousePropertyYear.setText(text + getResources().getString(R.string.str_yyyy));
                    }
                });
                break;
            case R.id.rl_house_floor:
                //楼层
                HouseSourceUtils.showFloorPicker(ActivityHouseSourceSubmit.this, floorMap, new CusWheelView.OnConfirmListener() {
                    @Override
                    public void onConfirm(LinkedHashMap<String, String> map) {
                        if (map != null) {
                            floorMap = map;
                            String hoursing_floor_total = "";
                            String hoursing_floor = "";
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());
                                if (entry.getKey().equals(getResources().getString(R.string.str_house_floor_all))) {
                                    hoursing_floor_total = entry.getValue();
                                } else if (entry.getKey().equals(getResources().getString(R.string.str_house_floor_current))) {
                                    hoursing_floor = entry.getValue();
                                }
                            }
                            tvHouseFloor.setText(hoursing_floor + "/" + hoursing_floor_total);
                        }
                    }
                });
                break;
            case R.id.rl_house_type:
                //居室数
                HouseSourceUtils.showHouseTypePicker(ActivityHouseSourceSubmit.this, roomCounts, new CusWheelView.OnConfirmListener() {
                    @Override
                    public void onConfirm(LinkedHashMap<String, String> map) {
                        if (map != null) {
                            roomCounts = map;
                            StringBuilder roomCount = new StringBuilder();
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());
                                if (entry.getKey().equals(getResources().getString(R.string.str_house_type_bedroom_room))) {
                                    roomCount.append(entry.getValue());
                                    roomCount.append(getResources().getString(R.string.str_house_type_bedroom_room1));
                                } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_lobby_room))) {
                                    roomCount.append(entry.getValue());
                                    roomCount.append(getResources().getString(R.string.str_house_type_lobby_room1));
                                } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_toilet_room))) {
                                    roomCount.append(entry.getValue());
                                    roomCount.append(getResources().getString(R.string.str_house_type_toilet_room1));
                                } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_kitchen_room))) {
                                    roomCount.append(entry.getValue());
                                    roomCount.append(getResources().getString(R.string.str_house_type_kitchen_room1));
                                } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_veranda_room))) {
                                    roomCount.append(entry.getValue());
                                    roomCount.append(getResources().getString(R.string.str_house_type_veranda_room1));
                                }
                            }
                            tvHouseType.setText(roomCount.toString());
                        }
                    }
                });
                break;
            case R.id.rl_house_region:
                //区域
                HouseSourceUtils.showRegionPicker(ActivityHouseSourceSubmit.this, regionList, region, new SelectView.OnItemClickListener() {
                    @Override
                    public void select(FilterConditionBean bean) {
                        if (bean != null) {
                            region = bean;
                            tvHouseRegion.setText(bean.getDictName());
                        }
                    }

                });
                break;
            case R.id.rl_house_tenement:
                //房源用途
                HouseSourceUtils.showTenementPicker(ActivityHouseSourceSubmit.this, propertyTypeList, tenement, new SelectView.OnItemClickListener() {
                    @Override
                    public void select(FilterConditionBean bean) {
                        if (bean != null) {
                            tenement = bean;
                            tvHouseTenement.setText(bean.getDictName());
                        }
                    }

                });
                break;
            case R.id.rl_house_feature:
                //房源特色
                HouseSourceUtils.getInstance().showMultiSelect(ActivityHouseSourceSubmit.this, "选择房源特色", housingFeatureList, selectedFeatures, new MultSelectView.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<FilterConditionBean> selecteds) {
                        if (selecteds != null) {
                            selectedFeatures = selecteds;
                            showFeatures(selectedFeatures);
                        }
                    }
                });
                break;
            case R.id.rl_house_delivery_time:
                //入伙日期
                HouseSourceUtils.getInstance().showTimePicker(ActivityHouseSourceSubmit.this, deliveryDate, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        if (date == null) {
                            return;
                        }
                        deliveryDate = date;
                        String time = new SimpleDateFormat("yyyy-MM-dd").format(date);//格式化时间
                        tvHouseDeliveryTime.setText(time);
                    }
                });
                break;
            case R.id.tv_check_protocol:
                //查看协议
                DisplayUtil.openProtocol(ActivityHouseSourceSubmit.this);
                break;
            case R.id.tv_send_sms:
                // An empty phone number only shows a hint. Otherwise the code request is sent and
                // the countdown starts at once, whether or not the request succeeds.
                if (StringUtils.isNotEmpty(edtHousePhone.getText().toString())) {
                    sendSms(edtHousePhone.getText().toString(), "" + areaCode.getKey());
                    // interval from 0 with take(61) emits 0 through 60; map turns these into 60
                    // down to 0, so the button shows 61 values over 60 seconds before onComplete
                    // restores it.
                    Observable.interval(0L, 1L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .take(61L)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {

                                    //aLong从0开始，所以 时间间隔为60 - aLong
                                    return 60 - aLong;
                                }
                            })
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // Runs at subscription, before the first tick, so the button
                                    // cannot start a second countdown while one is running.
                                    tv_send_sms.setClickable(false);
                                    tv_send_sms.setTextColor(getResources().getColor(R.color.color_content_99));
                                    tv_send_sms.setBackground(getResources().getDrawable(R.drawable.shape_house_sms_ed));
                                }
                            }).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroy can stop the timer.
                            smsCountdown = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            tv_send_sms.setText(String.format(getResources().getString(R.string.str_house_source_send_sms_num), aLong));
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            tv_send_sms.setClickable(true);
                        }

                        @Override
                        public void onComplete() {
                            // Restores clickability, colours, background and the original send
                            // label once the count reaches 0.
                            tv_send_sms.setClickable(true);
                            tv_send_sms.setTextColor(getResources().getColor(R.color.white));
                            tv_send_sms.setBackground(getResources().getDrawable(R.drawable.shape_house_sms));
                            tv_send_sms.setText(R.string.str_house_source_send_sms);
                        }
                    });

                } else {
                    MyToastUtils.show(ActivityHouseSourceSubmit.this, R.string.str_house_source_hint_item16);
                }

                break;
            case R.id.btn_submit:
                //提交
                if (!ckTipProtocol.isChecked() && submitType.equals("type_Add")) {
                    MyToastUtils.show(ActivityHouseSourceSubmit.this, R.string.str_house_protocol_check);
                    return;
                }

                // Fields are checked top to bottom and the first empty one shows its hint and
                // stops the submit. The building name and picker labels use checkTextEmpty, which
                // also works for EditText because EditText is a TextView.
                if (checkTextEmpty(edtHouseTowerName, getResources().getString(R.string.str_house_source_hint_item1))) {
                    return;
                }
                if (checkEditEmpty(edtHouseName, getResources().getString(R.string.str_house_source_hint_item2))) {
                    return;
                }

                if (checkTextEmpty(tvHouseFloor, getResources().getString(R.string.str_house_source_hint_item3))) {
                    return;
                }
                if (checkTextEmpty(tvHouseRegion, getResources().getString(R.string.str_house_source_hint_item4))) {
                    return;
                }
                if (checkEditEmpty(edtHouseAddress, getResources().getString(R.string.str_house_source_hint_item5))) {
                    return;
                }
                if (checkTextEmpty(tvHouseTenement, getResources().getString(R.string.str_house_source_hint_item6))) {
                    return;
                }
                if (checkTextEmpty(tvHouseType, getResources().getString(R.string.str_house_source_hint_item7))) {
                    return;
                }


                if (checkEditEmpty(edtHouseArea, getResources().getString(R.string.str_house_source_hint_item8))) {
                    return;
                }
                if (checkEditEmpty(edtHouseExpectPrice, getResources().getString(R.string.str_house_source_hint_item9))) {
                    return;
                }

                if (checkTextEmpty(tvHouseDeliveryTime, getResources().getString(R.string.str_house_source_hint_item11))) {
                    return;
                }
                if (checkTextEmpty(edtHousePropertyYear, getResources().getString(R.string.str_house_source_hint_item12))) {
                    return;
                }


                // The phone and the SMS code are both required before any network call, since
                // verifySmsThenUpload sends the code.
                if (checkEditEmpty(edtHousePhone, getResources().getString(R.string.str_house_source_hint_item16))) {
                    return;
                }
                if (checkEditEmpty(edtHouseSms, getResources().getString(R.string.str_house_source_hint_item17))) {
                    return;
                }

                // The count includes server photos loaded in edit mode. Example: 2 photos shows
                // the toast and nothing is sent; 3 or more lets the chain start.
                if (photoList.size() < 3) {
                    MyToastUtils.show(ActivityHouseSourceSubmit.this, "请至少上传3张房源图片");
                    return;
                }

                // The dialog opened here is closed by each failure branch of the chain or by the
                // final submit response.
                showLoadingDialog(getResources().getString(R.string.str_upload));
                verifySmsThenUpload();
                break;
        }
    }

    private void sendSms(String tel, String areaCode) {
        // The code is requested with the fixed purpose "COMMON" and the area code key as a string.
        ApiHttpHelper.getInstance().sendSmsCode(tel, "COMMON", areaCode, new RequestCallBack() {
            @Override
            public void onSuccess(Object data, String msg, long status) {
                TgzyHttpResponse response = (TgzyHttpResponse) data;
                // Any token returned is saved, even when the status is not RESULT_OK.
                if (StringUtils.isNotEmpty(response.getToken())) {
                    SPAssistUtils.saveSmsToken(ActivityHouseSourceSubmit.this, response.getToken());
                }
                if (response.getStatus() == GlobalVar.RESULT_OK) {
                    MyToastUtils.show(ActivityHouseSourceSubmit.this, R.string.str_sms_send_success);
                } else {
                    MyToastUtils.show(ActivityHouseSourceSubmit.this, R.string.str_get_data_failure);
                }
            }

            @Override
            public void onCallError(Call call, String requestApi) {
                MyToastUtils.show(ActivityHouseSourceSubmit.this, requestApi);
            }

            // Status errors are ignored here; the countdown started by the click keeps running.
            @Override
            public void onStatusError(long status, String msg) {

            }
        });
    }


    /**
     * 窗口获得焦点时界面已绘制完毕，打印从启动到绘制完成的耗时
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            MyLogUtils.log("发布-绘制时间：" + (System.currentTimeMillis() - startTime));
        }
    }

    //展示选择的特色
    private void showFeatures(List<FilterConditionBean> selecteds) {
        // A null or empty list hides the chip strip. Otherwise a new adapter is built on each call
        // over the given list, each chip showing its dictName.
        if (selecteds != null && selecteds.size() > 0) {
            flowLayoutScrollView.setVisibility(View.VISIBLE);
            featureAdapter = new FlowLayoutAdapter<FilterConditionBean>(selecteds) {

                @Override
                public int getLayoutId(int position, FilterConditionBean bean) {
                    return R.layout.item_flowlayout_content;
                }

                @Override
                public void convert(ViewHolder holder, int position, FilterConditionBean bean) {
                    holder.setText(R.id.tv, bean.getDictName());
                }

                @Override
                public void onItemClick(int position, FilterConditionBean bean) {
                    // Tapping a chip removes it; the strip is hidden once the adapter's count
                    // falls below 1.
                    removeItem(position);
                    MyLogUtils.log("size()" + selectedFeatures.size());
                    flowLayoutScrollView.setVisibility(View.VISIBLE);
                    if (getCount() < 1) {
                        flowLayoutScrollView.setVisibility(View.GONE);
                    }
                }
            };
            flowLayoutScrollView.setAdapter(featureAdapter);
        } else {
            flowLayoutScrollView.setVisibility(View.GONE);
        }
    }


    /**
     * Each map carries a bizType naming the media group and the fixed module "SECOND_HOUSE"; a new
     * map is built per group, so groups never share params.
     */
    private Map<String, Object> buildUploadParams(String bizType) {
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", bizType);
        params.put("module", "SECOND_HOUSE");
        return params;
    }

    private void initVideoCoverRecycler() {
        // Grid type 1 for the video cover. The add button opens an image selector in single mode
        // with videoCoverList as the current selection and request code 18102, which
        // onActivityResult matches.
        recyclerViewVedioCover.setLayoutManager(createLayoutManager());
        recyclerViewVedioCover.addItemDecoration(createItemDecoration());
        adapterVideoCover = new AdapterGridVedioPhoto(ActivityHouseSourceSubmit.this, 1, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {

                HouseSourceUtils.getInstance().openPictureSelector(ActivityHouseSourceSubmit.this, PictureMimeType.ofImage()
                        , 9, false, PictureConfig.SINGLE
                        , videoCoverList, 18102);
            }
        });
        adapterVideoCover.setMediaList(videoCoverList);
        adapterVideoCover.setSelectMax(maxPicCount);
        recyclerViewVedioCover.setAdapter(adapterVideoCover);
        // The lambda reads videoCoverList when tapped, not when built, so it previews the list
        // that onActivityResult last put in place.
        adapterVideoCover.setOnItemClickListener((i, v) -> HouseSourceUtils.getInstance().previewMedia(this, i, videoCoverList));
    }

    private void initVideoRecycler() {
        // Grid type 0 for the video: a video selector in single mode, results returned under
        // request code 18101.
        recyclerViewVedio.setLayoutManager(createLayoutManager());
        recyclerViewVedio.addItemDecoration(createItemDecoration());
        adapterVideo = new AdapterGridVedioPhoto(ActivityHouseSourceSubmit.this, 0, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {

                HouseSourceUtils.getInstance().openPictureSelector(ActivityHouseSourceSubmit.this, PictureMimeType.ofVideo()
                        , 9, false, PictureConfig.SINGLE, videoList, 18101);
            }
        });
        adapterVideo.setMediaList(videoList);
        adapterVideo.setSelectMax(maxPicCount);
        recyclerViewVedio.setAdapter(adapterVideo);
        // Preview reads videoList at tap time, so it follows the list replaced in
        // onActivityResult.
        adapterVideo.setOnItemClickListener((i, v) -> HouseSourceUtils.getInstance().previewMedia(this, i, videoList));
    }

    private void initPhotoRecycler() {
        // Grid type 2 for photos: multiple image selection up to 36, with the same cap on the
        // adapter instead of maxPicCount.
        recyclerViewPhoto.setLayoutManager(createLayoutManager());
        recyclerViewPhoto.addItemDecoration(createItemDecoration());
        adapterPhoto = new AdapterGridVedioPhoto(ActivityHouseSourceSubmit.this, 2, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {
                HouseSourceUtils.getInstance().openPictureSelector(ActivityHouseSourceSubmit.this, PictureMimeType.ofImage()
                        , 36, false, PictureConfig.MULTIPLE
                        , photoList, 18111);
            }
        });
        adapterPhoto.setMediaList(photoList);
        adapterPhoto.setSelectMax(36);
        recyclerViewPhoto.setAdapter(adapterPhoto);
        // As with the other grids, the preview uses the current photoList field at tap time.
        adapterPhoto.setOnItemClickListener((i, v) -> HouseSourceUtils.getInstance().previewMedia(this, i, photoList));
    }

    private void initHouseTypeRecycler() {
        // Grid type 3 for house-type images, multiple selection capped at maxPicCount (9), request
        // code 18112.
        recyclerViewHouseType.setLayoutManager(createLayoutManager());
        recyclerViewHouseType.addItemDecoration(createItemDecoration());
        adapterHouseType = new AdapterGridVedioPhoto(ActivityHouseSourceSubmit.this, 3, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {
                HouseSourceUtils.getInstance().openPictureSelector(ActivityHouseSourceSubmit.this, PictureMimeType.ofImage()
                        , maxPicCount, false, PictureConfig.MULTIPLE
                        , houseTypeList, 18112);
            }
        });
        adapterHouseType.setMediaList(houseTypeList);
        adapterHouseType.setSelectMax(maxPicCount);
        recyclerViewHouseType.setAdapter(adapterHouseType);
        adapterHouseType.setOnItemClickListener((i, v) -> HouseSourceUtils.getInstance().previewMedia(this, i, houseTypeList));
    }

    private void initAssistRecycler() {
        // Also built with grid type 3, multiple selection capped at maxPicCount, request code
        // 18113.
        recyclerViewAssistData.setLayoutManager(createLayoutManager());
        recyclerViewAssistData.addItemDecoration(createItemDecoration());
        adapterAssistData = new AdapterGridVedioPhoto(ActivityHouseSourceSubmit.this, 3, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {
                HouseSourceUtils.getInstance().openPictureSelector(ActivityHouseSourceSubmit.this, PictureMimeType.ofImage()
                        , maxPicCount, false, PictureConfig.MULTIPLE
                        , assistList, 18113);
            }
        });
        adapterAssistData.setMediaList(assistList);
        adapterAssistData.setSelectMax(maxPicCount);
        recyclerViewAssistData.setAdapter(adapterAssistData);
        adapterAssistData.setOnItemClickListener((i, v) -> HouseSourceUtils.getInstance().previewMedia(this, i, assistList));
    }

    private void initRecyclerViews() {
        // Every adapter is created here, before any edit-mode data arrives, because fillForm adds
        // to the same lists and only notifies the adapters.
        initVideoRecycler();
        initVideoCoverRecycler();
        initPhotoRecycler();
        initHouseTypeRecycler();
        initAssistRecycler();
    }

    private void initTopBar() {

        // The title follows the mode; the back action closes the screen without asking, so unsaved
        // input is lost.
        if (submitType.equals("type_Edit")) {
            topBarV.setTitle(getResources().getString(R.string.str_hosue_source_info_edit));
        } else {
            topBarV.setTitle(getResources().getString(R.string.str_hosue_source_info_add));
        }
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onTitleClick() {

            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    private void loadHouseSourceDetail() {
        // A null record and both error callbacks show the loading placeholder instead of the form;
        // the dialog is closed in every case.
        showLoadingDialog(getResources().getString(R.string.str_upload));
        ApiHttpHelper.getInstance().getHouseSourceDetail(recordId, new RequestCallBack() {

            @Override
            public void onSuccess(Object data, String msg, long status) {
                BeanHouseSourceDetailInfo.ObjBean bean = (BeanHouseSourceDetailInfo.ObjBean) data;

                if (bean != null) {

                    fillForm(bean);


                } else {
                    showLoadingHolder();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onStatusError(long status, String msg) {
                showLoadingHolder();
                dismissLoadingDialog();
            }

            @Override
            public void onCallError(Call call, String requestApi) {
                showLoadingHolder();
                dismissLoadingDialog();
            }
        });
    }

    //加载静态数据
    private void loadStaticData() {
        // The request runs on the executor; only a non-null response with STATUS_OK is passed to
        // the main thread. On failure propertyTypeList, regionList and housingFeatureList stay
        // null, and the pickers receive null lists.
        executor.submit(() -> {
            TgzyHttpResponse<BeanStaticData> response = LeaseApi.getStaticData();
            if (response != null && ApiHttpHelper.STATUS_OK == response.getStatus()) {
                final BeanStaticData data = response.getObj();
                mainHandler.post(() -> {
                    applyStaticData(data);
                });
            }
        });
    }

    private void initAreaCodePicker() {
        // Defaults to +86 so the submit and SMS calls always have an area code even if the popup
        // is never used.
        areaCode = new BeanPop(86L, "+86(中国)");
        tv_phone_area_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int rawX = (int) event.getRawX();
                final int rawY = (int) event.getRawY();
                // The popup opens on ACTION_UP at the raw screen point of the touch; returning
                // false leaves the event unconsumed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //初始化数据源
                    List<BeanPop> items = new ArrayList<>();
                    items.add(new BeanPop(86L, "+86(中国)"));
                    items.add(new BeanPop(66L, "+66(泰国)"));
                    PopwindowUtils.getInstance().showAreaCodePopup(ActivityHouseSourceSubmit.this, tv_phone_area_code, items, rawX, rawY, new PopwindowUtils.onCallBackAreaCode() {
                        @Override
                        public void onCallBack(BeanPop bean) {
                            areaCode = bean;
                            tv_phone_area_code.setText(bean.getValue());
                        }
                    });
                }
                return false;
            }
        });
    }

    TextWatcher towerNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty or whitespace-only text starts no search. Otherwise the trimmed text is sent
            // asking for page 1 with up to 40 results.
            if (s.length() == 0 || s.toString().trim().length() == 0) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", s.toString().trim());
            params.put("current", 1);
            params.put("size", 40);
            searchTowerName(s.toString().trim(), params);
        }
    };

    /**
     * submitType should be "type_Add" or "type_Edit". id is the record that is loaded and updated in
     * edit mode.
     */
    public static void start(Activity context, String id, String submitType) {
        // The extras keys "id" and "type" are the ones getIntentData reads back.
        Intent starter = new Intent(context, ActivityHouseSourceSubmit.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", submitType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    public @interface ParamsKey {
    }

    @Override
    public void getIntentData(Bundle bundle) {

        // The start time is recorded here so onWindowFocusChanged can log the draw time.
        startTime = System.currentTimeMillis();
        MyLogUtils.log("发布-启动时间：" + startTime);

        if (bundle != null) {
            // Both values come from the bundle written by start; when the bundle is null the
            // defaults, an empty id and add mode, remain.
            recordId = bundle.getString("id");
            submitType = bundle.getString("type");
        }
    }

    private void applyStaticData(BeanStaticData data) {
        // A null result leaves every dictionary list as it was.
        if (data == null) return;
        propertyTypeList = data.getPropertyTypeList();
        List<UsedHouseFilterConditionBean.RegionBean> regionBeans = data.getThAreaList();
        // Region beans are turned into FilterConditionBean with only name and code set, so the
        // chosen region is later sent by its dictCode; with no regions regionList stays null.
        if (CollectionUtils.isNotEmpty(regionBeans)) {
            regionList = new ArrayList<>();
            for (int i = 0; i < regionBeans.size(); i++) {
                UsedHouseFilterConditionBean.RegionBean regionBean = regionBeans.get(i);
                FilterConditionBean filterConditionBean = new FilterConditionBean();
                filterConditionBean.setDictName(regionBean.getName());
                filterConditionBean.setDictCode(regionBean.getCode());
                regionList.add(filterConditionBean);
            }
        }
        housingFeatureList = data.getHousingFeatureList();
    }

    /**
     * One path per item. A non-empty Android Q path wins; otherwise the first non-empty path among
     * original, compressed, cut and plain is taken, each only when its flag is set. Example: a
     * compressed item with a compress path and no Android Q path yields the compress path. Items
     * with none are skipped, and an empty input gives an empty list.
     */
    private List<String> extractPaths(List<LocalMedia> mediaList) {
        List<String> paths = new ArrayList<>();
        if (mediaList.size() > 0) {
            //如果是Android Q版本，返回的是真实地址
            for (LocalMedia file : mediaList) {
                if (StringUtils.isNotEmpty(file.getAndroidQToPath())) {
                    paths.add(file.getAndroidQToPath());
                } else {
                    //依次取原图、压缩图、裁剪图、原路径
                    if (file.isOriginal() && StringUtils.isNotEmpty(file.getOriginalPath())) {
                        paths.add(file.getOriginalPath());
                    } else if (file.isCompressed() && StringUtils.isNotEmpty(file.getCompressPath())) {
                        paths.add(file.getCompressPath());
                    } else if (file.isCut() && StringUtils.isNotEmpty(file.getCutPath())) {
                        paths.add(file.getCutPath());
                    } else if (StringUtils.isNotEmpty(file.getPath())) {
                        paths.add(file.getPath());
                    }
                }
            }
        }
        return paths;
    }

    public void searchTowerName(String name, Map<String, Object> params) {

        // The search text is also passed to the popup; a result with no records shows no popup.
        ApiHttpHelper.getInstance().searchBuildName(params, new RequestCallBack() {
            @Override
            public void onSuccess(Object data, String msg, long status) {
                BeanLikeName.ObjBean result = (BeanLikeName.ObjBean) data;
                if (result != null && result.getRecords() != null) {
                    List<BeanLikeName.ObjBean.RecordsBean> records = result.getRecords();
                    //初始化数据源
                    List<BeanPop> items = new ArrayList<>();
                    for (int i = 0; i < records.size(); i++) {
                        items.add(new BeanPop(records.get(i).getBuildId(), records.get(i).getBuildName()));
                    }
                    if (items.size() > 0) {
                        PopwindowUtils.getInstance().showBuildNamePopup(ActivityHouseSourceSubmit.this, edtHouseTowerName, name, items, new PopwindowUtils.onCallBackAreaCode() {
                            @Override
                            public void onCallBack(BeanPop bean) {
                                // The watcher is detached while the chosen name is written, so
                                // setText does not start another search, then attached again.
                                edtHouseTowerName.removeTextChangedListener(towerNameWatcher);
                                edtHouseTowerName.setText(bean.getValue());
                                edtHouseTowerName.addTextChangedListener(towerNameWatcher);
                                //点击下拉项后带出所选楼盘信息
                                for (BeanLikeName.ObjBean.RecordsBean record : records) {
                                    // Records are matched by build id, and the matching record
                                    // fills the rest of the form.
                                    if (bean.getKey() == record.getBuildId()) {
                                        fillFromRecord(record);
                                    }
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onStatusError(long status, String msg) {
                MyLogUtils.log(msg);
            }

            @Override
            public void onCallError(Call call, String requestApi) {
                MyLogUtils.log(requestApi);
            }
        });
    }

    /**
     * Only non-empty values overwrite fields, so data already typed is kept where the record has
     * nothing.
     */
    private void fillFromRecord(BeanLikeName.ObjBean.RecordsBean bean) {

        if (StringUtils.isNotEmpty(bean.getBuildId())) {
            buildId = String.valueOf(bean.getBuildId());
        }

        //区域
        if (StringUtils.isNotEmpty(bean.getCityName())) {
            // The display text falls back to the city code when no name is given, while region is
            // only replaced when a city code exists.
            tvHouseRegion.setText(bean.getCityName());
        } else if (StringUtils.isNotEmpty(bean.getCity())) {
            tvHouseRegion.setText(bean.getCity());
        }
        if (StringUtils.isNotEmpty(bean.getCity())) {
            region = new FilterConditionBean();
            region.setDictCode(bean.getCity());
            region.setDictName(bean.getCityName());
        }

        //地址
        if (StringUtils.isNotEmpty(bean.getAddress())) {
            edtHouseAddress.setText(bean.getAddress());
        }

        //装修
        if (StringUtils.isNotEmpty(bean.getDecoration())) {
            edtHouseDecorateType.setText(bean.getDecoration());
        }

        //入伙日期
        if (StringUtils.isNotEmpty(bean.getHandoverDate())) {
            tvHouseDeliveryTime.setText(bean.getHandoverDate());
        }

        //物业管理费
        if (StringUtils.isNotEmpty(bean.getPropertyFee()) && bean.getPropertyFee() > 0) {
            edtHouseTenementPrice.setText(NumberUtils.format(bean.getPropertyFee()));
        }

        //楼盘用途
        if (StringUtils.isNotEmpty(bean.getPropertyFeeType()) && propertyTypeList != null && propertyTypeList.size() > 0) {
            for (FilterConditionBean filterConditionBean : propertyTypeList) {
                if (bean.getPropertyFeeType().equals(filterConditionBean.getDictCode())) {
                    tvHouseTenement.setText(filterConditionBean.getDictName());
                    tenement = filterConditionBean;
                }
            }
        }

        //国家
        if (StringUtils.isNotEmpty(bean.getCountries())) {
            country = bean.getCountries();
        }
        //省
        if (StringUtils.isNotEmpty(bean.getProvince())) {
            province = bean.getProvince();
        }
        //经纬度
        if (StringUtils.isNotEmpty(bean.getLatitude())) {
            latitude = bean.getLatitude();
        }
        if (StringUtils.isNotEmpty(bean.getLongitude())) {
            longitude = bean.getLongitude();
        }
    }

    /**
     * Fills every field from the stored record and loads server media into both the current and
     * original lists. The floor label uses "0" for a missing part while floorMap keeps the raw
     * values. Example: floor 5 with no total shows "5/0".
     */
    private void fillForm(BeanHouseSourceDetailInfo.ObjBean bean) {

        //楼盘  项目
        buildId = bean.getBuildId();
        edtHouseTowerName.setText(bean.getBuildName());
        edtHouseName.setText(bean.getApartmentName());
        // Keys use the same label resources that submitHouseSource and the floor picker read.
        floorMap = new LinkedHashMap<>();
        StringBuilder houseFloor = new StringBuilder();
        if (StringUtils.isNotEmpty(bean.getFloor())) {
            houseFloor.append(bean.getFloor());
        } else {
            houseFloor.append("0");
        }
        if (StringUtils.isNotEmpty(bean.getFloorTotal())) {
            houseFloor.append("/");
            houseFloor.append(bean.getFloorTotal());
        } else {
            houseFloor.append("/");
            houseFloor.append("0");
        }
        floorMap.put(getResources().getString(R.string.str_house_floor_all), bean.getFloorTotal());
        floorMap.put(getResources().getString(R.string.str_house_floor_current), bean.getFloor());
        tvHouseFloor.setText(houseFloor);

        //区域
        if (StringUtils.isNotEmpty(bean.getCityName())) {
            tvHouseRegion.setText(bean.getCityName());
        } else if (StringUtils.isNotEmpty(bean.getCity())) {
            tvHouseRegion.setText(bean.getCity());
        }
        // Region is only rebuilt when a city code exists; the submit sends its dictCode.
        if (StringUtils.isNotEmpty(bean.getCity())) {
            region = new FilterConditionBean();
            region.setDictCode(bean.getCity());
            region.setDictName(bean.getCityName());
        }

        //地址
        edtHouseAddress.setText(bean.getAddress());

        //楼盘用途
        tvHouseTenement.setText(bean.getTenementName());
        // The tenement id is parsed from the record's text with Integer.valueOf and sent back as
        // its dictId.
        if (StringUtils.isNotEmpty(bean.getTenement())) {
            tenement = new FilterConditionBean();
            tenement.setDictName(bean.getTenementName());
            tenement.setDictId(Integer.valueOf(bean.getTenement()));
        }

        //居室结构
        StringBuilder houseRoomType = new StringBuilder();
        // Missing counts are stored as "0" except the toilet, stored as an empty string; no
        // kitchen entry is added. The label only lists counts that are present.
        roomCounts = new LinkedHashMap<>();
        if (StringUtils.isNotEmpty(bean.getRoom())) {
            roomCounts.put(getResources().getString(R.string.str_house_type_bedroom_room), bean.getRoom());
            houseRoomType.append(bean.getRoom());
            houseRoomType.append(getResources().getString(R.string.str_house_type_bedroom_room1));
        } else {
            roomCounts.put(getResources().getString(R.string.str_house_type_bedroom_room), "0");
        }
        if (StringUtils.isNotEmpty(bean.getLivingRoom())) {
            roomCounts.put(getResources().getString(R.string.str_house_type_lobby_room), bean.getLivingRoom());
            houseRoomType.append(bean.getLivingRoom());
            houseRoomType.append(getResources().getString(R.string.str_house_type_lobby_room1));
        } else {
            roomCounts.put(getResources().getString(R.string.str_house_type_lobby_room), "0");
        }

        if (StringUtils.isNotEmpty(bean.getToilet())) {
            roomCounts.put(getResources().getString(R.string.str_house_type_toilet_room), bean.getToilet());
            houseRoomType.append(bean.getToilet());
            houseRoomType.append(getResources().getString(R.string.str_house_type_toilet_room1));
        } else {
            roomCounts.put(getResources().getString(R.string.str_house_type_toilet_room), "");
        }
        if (StringUtils.isNotEmpty(bean.getVeranda())) {
            roomCounts.put(getResources().getString(R.string.str_house_type_veranda_room), bean.getVeranda());
            houseRoomType.append(bean.getVeranda());
            houseRoomType.append(getResources().getString(R.string.str_house_type_veranda_room1));
        } else {
            roomCounts.put(getResources().getString(R.string.str_house_type_veranda_room), "0");
        }
        tvHouseType.setText(houseRoomType);

        //面积
        edtHouseArea.setText(bean.getArea());
        //价格
        edtHouseExpectPrice.setText(bean.getPrice());

        //特色
        selectedFeatures = new ArrayList<>();
        // Features become FilterConditionBean with id and name, enough for the chips and for the
        // ids sent in submitHouseSource.
        for (BeanHouseSourceDetailInfo.ObjBean.HousingFeatureListBean f : bean.getHousingFeatureList()) {
            FilterConditionBean filterConditionBean = new FilterConditionBean();
            filterConditionBean.setDictId(f.getId());
            filterConditionBean.setDictName(f.getName());
            selectedFeatures.add(filterConditionBean);
        }
        showFeatures(selectedFeatures);
        //入伙时间
        tvHouseDeliveryTime.setText(DateUtils.formatDate(bean.getDeliveryTime()));
        //产权年限
        if (StringUtils.isNotEmpty(bean.getProperty()) && bean.getProperty().equals("-1")) {
            edtHousePropertyYear.setText(R.string.str_house_source_property_year_forever);
        } else {
            edtHousePropertyYear.setText(bean.getProperty() + getResources().getString(R.string.str_yyyy));
        }
        propertyYearMap = new LinkedHashMap<>();
        // Keyed by the year suffix with the raw value, so submitHouseSource's last-entry read
        // sends the same value back, "-1" included.
        propertyYearMap.put(getResources().getString(R.string.str_yyyy), bean.getProperty());

        //装修
        edtHouseDecorateType.setText(bean.getFitmentType());
        edtHouseTenementPrice.setText(bean.getTenementPrice());
        edtHouseKernelFeature.setText(bean.getInfo());

        edtHousePhone.setText(bean.getOwnerContact());

        // Cleared first so reloading cannot leave earlier originals behind.
        originalVideoList.clear();
        originalVideoCoverList.clear();
        originalPhotoList.clear();
        originalHouseTypeList.clear();
        originalAssistList.clear();

        //视频
        if (StringUtils.isNotEmpty(bean.getVideo())) {
            // Server paths get the file base URL prepended, so they can be shown and later
            // compared with the current lists by path.
            LocalMedia v = new LocalMedia();
            v.setPath(ApiEnvironmentConfig.getFileBaseUrl() + bean.getVideo().getPath());
            v.setMimeType("video");
            // The item is appended to the same list objects that were passed to the adapters'
            // setMediaList in initRecyclerViews, and the adapter is then notified, so the grid shows
            // the server media.
            videoList.add(v);
            originalVideoList.addAll(videoList);
            adapterVideo.notifyDataSetChanged();
        }
        //视频封面图
        if (StringUtils.isNotEmpty(bean.getVideoImg())) {
            LocalMedia vc = new LocalMedia();
            vc.setPath(ApiEnvironmentConfig.getFileBaseUrl() + bean.getVideoImg().getPath());
            // Same handling for the cover: added to the current list and recorded as original.
            videoCoverList.add(vc);
            originalVideoCoverList.addAll(videoCoverList);
            adapterVideoCover.notifyDataSetChanged();
        }
        //实景图
        if (StringUtils.isNotEmpty(bean.getImageList()) && bean.getImageList().size() > 0) {
            // Every server photo is added to photoList and then all of photoList is copied into
            // originalPhotoList, so these photos count toward the minimum of 3 and are never
            // uploaded again.
            for (BeanHouseSourceDetailInfo.ObjBean.ImageListBean p : bean.getImageList()) {
                LocalMedia m = new LocalMedia();
                m.setPath(ApiEnvironmentConfig.getFileBaseUrl() + p.getPath());
                photoList.add(m);
            }
            originalPhotoList.addAll(photoList);
            adapterPhoto.notifyDataSetChanged();
        }
        //户型图
        if (StringUtils.isNotEmpty(bean.getTypeImageList()) && bean.getTypeImageList().size() > 0) {
            // Server house-type images are handled the same way: shown in the grid and recorded as
            // originals.
            for (BeanHouseSourceDetailInfo.ObjBean.ImageListBean h : bean.getTypeImageList()) {
                LocalMedia hl = new LocalMedia();
                hl.setPath(ApiEnvironmentConfig.getFileBaseUrl() + h.getPath());
                houseTypeList.add(hl);
            }
            originalHouseTypeList.addAll(houseTypeList);
            adapterHouseType.notifyDataSetChanged();
        }
        //媒体
        if (StringUtils.isNotEmpty(bean.getAssistImageList()) && bean.getAssistImageList().size() > 0) {
            // Server assist images are added to the grid and recorded as originals in the same
            // manner.
            for (BeanHouseSourceDetailInfo.ObjBean.ImageListBean a : bean.getAssistImageList()) {
                LocalMedia m = new LocalMedia();
                m.setPath(ApiEnvironmentConfig.getFileBaseUrl() + a.getPath());
                assistList.add(m);
            }
            originalAssistList.addAll(assistList);
            adapterAssistData.notifyDataSetChanged();
        }

        // The button label changes to save to mark edit mode.
        btnSubmit.setText(R.string.str_save);
    }


    /**
     * Shows the tip and returns true when the field is empty, so the caller stops the submit;
     * whitespace handling is left to StringUtils.isEmpty.
     */
    private boolean checkEditEmpty(EditText editText, String tip) {
        if (StringUtils.isEmpty(editText.getText().toString())) {
            MyToastUtils.show(this, tip);
            return true;
        }
        return false;
    }

    /**
     * Same check for TextView labels filled by pickers, which stay empty until a choice is made.
     */
    private boolean checkTextEmpty(TextView textView, String tip) {
        if (StringUtils.isEmpty(textView.getText().toString())) {
            MyToastUtils.show(this, tip);
            return true;
        }
        return false;
    }

    /**
     * Logs each item's flags and paths under a tag that includes the request code, the same fields
     * extractPaths chooses from.
     */
    private void logMedia(int requestCode, List<LocalMedia> list) {
        for (LocalMedia m : list) {
            String tag = "PublishHouseActivity-" + requestCode;
            Log.i(tag, "是否压缩:" + m.isCompressed());
            Log.i(tag, "压缩:" + m.getCompressPath());
            Log.i(tag, "原图:" + m.getPath());
            Log.i(tag, "是否裁剪:" + m.isCut());
            Log.i(tag, "裁剪:" + m.getCutPath());
            Log.i(tag, "是否开启原图:" + m.isOriginal());
            Log.i(tag, "原图路径:" + m.getOriginalPath());
            Log.i(tag, "Android Q 特有Path:" + m.getAndroidQToPath());
        }


    }

    /**
     * Posts a bus message of type "id_house_source_list" with the given id; the submit passes 0.
     */
    private void postRefreshEvent(int id) {
        RxBusUtils.getInstance().post(new BeanRxBusMsg.Builder()
                .withType("id_house_source_list")
                .withId(id).build());
    }


}
