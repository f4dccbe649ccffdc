/*
 * Runs a form screen for adding a house listing. A vertical list of field rows opens pickers, and
 * each confirmed value is written back into its row. Five media grids collect pictures or video
 * from a gallery picker: each grid's add button starts the gallery with its own request code, and
 * onActivityResult uses that code to replace the matching media list and hand it to the matching
 * grid adapter. Option lists for the area, property type and feature pickers are fetched on a pool
 * thread and applied on the main thread through a Handler, so they stay null until that fetch
 * finishes. Pressing submit uploads the picked photo files with fixed parameters and only logs the
 * outcome.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import properties.a181.com.a181.R;
import properties.a181.com.a181.api.LeaseApi;
import properties.a181.com.a181.api.UsedHouseApi;
import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.LeaseFilterConditionBean;
import properties.a181.com.a181.entity.UsedHouseFilterConditionBean;
import properties.a181.com.a181.newPro.adapter.AdapterGridVedioPhoto;
import properties.a181.com.a181.newPro.adapter.PublishHouseAdapter;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.apihttp.RequestCallBack;
import properties.a181.com.a181.newPro.bean.BeanFlowLayout;
import properties.a181.com.a181.newPro.bean.PublishHouseBean;
import properties.a181.com.a181.newPro.utils.HouseSourceUtils;
import properties.a181.com.a181.newPro.utils.MyLogUtils;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.view.FullyGridLayoutManager;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;
import properties.a181.com.a181.view.CustomLinearLayoutManager;
import properties.a181.com.a181.view.TopBarView;
import properties.a181.com.a181.view.zkp.CusWheelView;
import properties.a181.com.a181.view.zkp.MultSelectView;
import properties.a181.com.a181.view.zkp.SelectView;

import retrofit2.Call;

public class PublishHouseActivity extends AppCompatActivity {
    @BindView(R.id.top_bar_v)
    TopBarView topBarV;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Cached pool that runs the blocking filter requests away from the main thread. It is created
     * in onCreate before loadFilterConditions submits work to it.
     */
    private ExecutorService executor;
    /**
     * Bound to the main looper, so results posted from the pool thread are written into the picker
     * option fields on the UI thread, where the row click handler reads them.
     */
    private Handler handler;
    @BindView(R.id.cl_vedio)
    ConstraintLayout clVedio;
    @BindView(R.id.cl_vedio_cover)
    ConstraintLayout clVedioCover;
    @BindView(R.id.cl_photo)
    ConstraintLayout clPhoto;
    @BindView(R.id.cl_house_type)
    ConstraintLayout clHouseType;
    @BindView(R.id.cl_assist_data)
    ConstraintLayout clAssistData;
    /**
     * Last used-house filter response that passed the status check. Only applyUsedHouseFilter sets
     * it, and the same call copies labelList out of it.
     */
    private UsedHouseFilterConditionBean usedHouseFilter;
    /**
     * Area, property type and feature options for the pickers. Each is null until the background
     * fetch delivers it, and whatever value a field holds at click time is what the dialog
     * receives.
     */
    private List<FilterConditionBean> areaList;
    private List<FilterConditionBean> tenementList;
    private List<FilterConditionBean> labelList;
    @BindView(R.id.recyclerView_vedio)
    RecyclerView recyclerViewVedio;
    @BindView(R.id.recyclerView_vedio_cover)
    RecyclerView recyclerViewVedioCover;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.recyclerView_house_type)
    RecyclerView recyclerViewHouseType;
    @BindView(R.id.recyclerView_assist_data)
    RecyclerView recyclerViewAssistData;
    @BindView(R.id.ck_tip_protocol)
    CheckBox ckTipProtocol;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;

    /**
     * Form rows from HouseSourceUtils. Picker callbacks find a row by its itemHouseId, overwrite
     * its display content in place, and then call refreshList.
     */
    List<PublishHouseBean> items;
    PublishHouseAdapter adapter;
    /**
     * Selection limit for the video, cover, house type and assist grids.
     */
    private int maxPicCount=9;

    /**
     * One grid adapter per media group. Each is created by its init method and refreshed from
     * onActivityResult.
     */
    AdapterGridVedioPhoto videoAdapter;
    AdapterGridVedioPhoto coverAdapter;
    AdapterGridVedioPhoto photoAdapter;
    AdapterGridVedioPhoto houseTypeAdapter;
    AdapterGridVedioPhoto assistAdapter;

    /**
     * Current picks for each grid. Each list is passed to openGallery2 on every add click, and
     * each new result replaces it wholesale rather than adding to it.
     */
    private List<LocalMedia> videoList = new ArrayList<>();
    private List<LocalMedia> coverList = new ArrayList<>();
    private List<LocalMedia> photoList = new ArrayList<>();
    private List<LocalMedia> houseTypeList = new ArrayList<>();
    private List<LocalMedia> assistList = new ArrayList<>();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18101://视频
                    videoList = PictureSelector.obtainMultipleResult(data);

                    logMedia(18101,videoList);

                    videoAdapter.setMediaList(videoList);
                    videoAdapter.notifyDataSetChanged();
                    break;
                case 18102://封面
                    coverList = PictureSelector.obtainMultipleResult(data);

                    logMedia(18102,coverList);

                    coverAdapter.setMediaList(coverList);
                    coverAdapter.notifyDataSetChanged();
                    break;
                case 18111://照片
                    photoList = PictureSelector.obtainMultipleResult(data);

                    logMedia(18111,photoList);

                    photoAdapter.setMediaList(photoList);
                    photoAdapter.notifyDataSetChanged();
                    break;
                case 18112://户型
                    houseTypeList = PictureSelector.obtainMultipleResult(data);

                    logMedia(18112,houseTypeList);

                    houseTypeAdapter.setMediaList(houseTypeList);
                    houseTypeAdapter.notifyDataSetChanged();
                    break;
                case 18113://辅助资料
                    assistList = PictureSelector.obtainMultipleResult(data);

                    logMedia(18113,assistList);

                    assistAdapter.setMediaList(assistList);
                    assistAdapter.notifyDataSetChanged();
                    break;
                // Request codes not issued by this screen's grids fall through with no effect.
                default:
                    break;
            }
        }
    }
    /**
     * Logs every path variant of each picked item under a tag that carries the request code, for
     * example PublishHouseActivity-18111 for the photo grid. An empty list logs nothing.
     */
    private void logMedia(int requestCode,List<LocalMedia> media) {
        for (LocalMedia localMedia : media) {
            Log.i("PublishHouseActivity-"+requestCode, "是否压缩:" + localMedia.isCompressed());
            Log.i("PublishHouseActivity-"+requestCode, "压缩:" + localMedia.getCompressPath());
            Log.i("PublishHouseActivity-"+requestCode, "原图:" + localMedia.getPath());
            Log.i("PublishHouseActivity-"+requestCode, "是否裁剪:" + localMedia.isCut());
            Log.i("PublishHouseActivity-"+requestCode, "裁剪:" + localMedia.getCutPath());
            Log.i("PublishHouseActivity-"+requestCode, "是否开启原图:" + localMedia.isOriginal());
            Log.i("PublishHouseActivity-"+requestCode, "原图路径:" + localMedia.getOriginalPath());
            Log.i("PublishHouseActivity-"+requestCode, "Android Q 特有Path:" + localMedia.getAndroidQToPath());
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_house);
        ButterKnife.bind(this);
        executor = Executors.newCachedThreadPool();
        handler = new Handler(getMainLooper());

        StatusBarManager.getInstance().setStatusBarColor(this, Color.WHITE);
        initTopBar();
        initRecyclerView();

        loadFilterConditions();
        initRecyclerViews();

    }

    /**
     * 异步加载筛选条件
     */
    private void loadFilterConditions() {
        // Both requests run one after the other inside a single pool task, so a slow lease request
        // delays the used-house request as well.
        executor.submit(() -> {
            LeaseFilterConditionBean filterConditionObj = LeaseApi.getFilterCondition();
            // The lease result is posted even when null, because applyLeaseFilter checks for null
            // itself. It is queued before the used-house post, so it is applied first on the main
            // thread.
            handler.post(() -> applyLeaseFilter(filterConditionObj));

            TgzyHttpResponse<UsedHouseFilterConditionBean> usedHouseCondition = UsedHouseApi.getUsedHouseFilterCondition();
            // A null response, or any status other than ApiHttpHelper.STATUS_OK, drops the
            // used-house result without retry or message, and labelList keeps its earlier value.
            if (usedHouseCondition != null && ApiHttpHelper.STATUS_OK == usedHouseCondition.getStatus()) {
                UsedHouseFilterConditionBean usedHouseFilterConditionBean = usedHouseCondition.getObj();
                handler.post(() -> applyUsedHouseFilter(usedHouseFilterConditionBean));
            }
        });
    }

    /**
     * Sets up the form row list with a vertical layout manager whose scrolling is switched off,
     * and with no overscroll effect. The adapter and click listener are attached only when
     * HouseSourceUtils returns a non-null list, and refreshList relies on that adapter.
     */
    private void initRecyclerView() {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(layoutManager);

        items = HouseSourceUtils.getInstance().getPublishHouseItems();
        if (items!=null) {

            adapter = new PublishHouseAdapter(items);
            adapter.setOnItemClickListener(itemClickListener);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Only the back action does anything, and it finishes the activity. The right and title
     * callbacks are left empty.
     */
    private void initTopBar() {
        topBarV.setTitle(getResources().getString(R.string.str_hosue_source_info_add));
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onRightClick() {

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
    /**
     * Each init method wires one grid: shared layout and spacing, an adapter whose add handler
     * opens the gallery with that grid's request code, and a preview on item click.
     */
    private void initRecyclerViews() {
        //添加视频
        initVideoRecycler();

        //添加封面
        initCoverRecycler();

        //添加照片
        initPhotoRecycler();

        //添加户型
        initHouseTypeRecycler();

        //添加辅助资料
        initAssistRecycler();
    }

    /**
     * Dispatches a row tap first on the row's item type and then on its exact item name. A name
     * that matches no case does nothing, so the labels in the HouseSourceUtils rows and these case
     * strings must stay identical. Each picker callback stores the confirmed choice in a field so
     * the next opening receives it, writes display text into the matching row, then calls
     * refreshList.
     */
    BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
            // The handler returns silently for a null adapter, empty data, a position outside the
            // data (the exception is caught below) or an item that is not a PublishHouseBean.
            if (baseAdapter == null) {
                return;
            }
            List<Object> data = baseAdapter.getData();
            if (CollectionUtils.isEmpty(data)) {
                return;
            }
            Object item = null;
            try {
                item = data.get(position);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            PublishHouseBean bean = null;
            if (item instanceof PublishHouseBean) {
                bean = (PublishHouseBean) item;
            }
            if (bean == null) {
                return;
            }

            switch (bean.getItemType()) {
                case PublishHouseBean.TEXT_DIALOG://弹出单选
                    PublishHouseBean.TextDialog textDialog = bean.getTextDialog();
                    if (textDialog != null) {
                        switch (textDialog.getItemName()) {
                            case "户型结构":
                                HouseSourceUtils.showWheelDialog(PublishHouseActivity.this, houseTypeMap, new CusWheelView.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(LinkedHashMap<String, String> result) {
                                        houseTypeMap = result;
                                        // The text follows the map's iteration order. For each of
                                        // five known keys it appends the value and then that key's
                                        // unit string, and it skips any other key. For example, a
                                        // bedroom entry of 3 followed by a lobby entry of 2 gives
                                        // "3", the bedroom unit, "2", the lobby unit.
                                        StringBuilder houseTypeBuilder = new StringBuilder();
                                        for (Map.Entry<String, String> entry : result.entrySet()) {
                                            System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());
                                            // Keys are compared with string resources fetched on
                                            // every check, so the keys the wheel dialog returns
                                            // must equal these resources exactly.
                                            if (entry.getKey().equals(getResources().getString(R.string.str_house_type_bedroom_room))) {
                                                houseTypeBuilder.append(entry.getValue());
                                                houseTypeBuilder.append(getResources().getString(R.string.str_house_type_bedroom_room1));
                                            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_lobby_room))) {
                                                houseTypeBuilder.append(entry.getValue());
                                                houseTypeBuilder.append(getResources().getString(R.string.str_house_type_lobby_room1));
                                            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_toilet_room))) {
                                                houseTypeBuilder.append(entry.getValue());
                                                houseTypeBuilder.append(getResources().getString(R.string.str_house_type_toilet_room1));
                                            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_kitchen_room))) {
                                                houseTypeBuilder.append(entry.getValue());
                                                houseTypeBuilder.append(getResources().getString(R.string.str_house_type_kitchen_room1));
                                            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_type_veranda_room))) {
                                                houseTypeBuilder.append(entry.getValue());
                                                houseTypeBuilder.append(getResources().getString(R.string.str_house_type_veranda_room1));
                                            }
                                        }

                                        // Only the first row with itemHouseId TYPE_HOUSE_TYPE is
                                        // updated; the loop stops there.
                                        for (PublishHouseBean houseBean : items) {
                                            if (houseBean.getItemHouseId() == PublishHouseBean.TYPE_HOUSE_TYPE) {
                                                houseBean.getTextDialog().setContentStr(houseTypeBuilder.toString());
                                                break;
                                            }
                                        }
                                        refreshList();

                                    }
                                });

                                break;
                            case "楼层":
                                HouseSourceUtils.showWheelDialogWithSelection(PublishHouseActivity.this, floorMap, new CusWheelView.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(LinkedHashMap<String, String> result) {
                                        floorMap = result;
                                        String selectedAllFloor = "";
                                        String selectedCurrentFloor = "";

                                        for (Map.Entry<String, String> entry : result.entrySet()) {
                                            System.out.println("key:" + entry.getKey() + "   value:" + entry.getValue());
                                            // Keys are matched against the total-floor and
                                            // current-floor resource strings. Any other key is
                                            // printed but otherwise ignored.
                                            if (entry.getKey().equals(getResources().getString(R.string.str_house_floor_all))) {
                                                selectedAllFloor = entry.getValue();
                                            } else if (entry.getKey().equals(getResources().getString(R.string.str_house_floor_current))) {
                                                selectedCurrentFloor = entry.getValue();
                                            }
                                        }

                                        for (PublishHouseBean houseBean : items) {
                                            if (houseBean.getItemHouseId() == PublishHouseBean.TYPE_HOUSE_FLOOR) {
                                                // The text is the total floor, a slash, then the
                                                // current floor; total 20 and current 5 give "20/5".
                                                // A key missing from the result leaves its side
                                                // empty, giving "20/" or "/5".
                                                houseBean.getTextDialog().setContentStr(selectedAllFloor + "/" + selectedCurrentFloor);
                                                break;
                                            }
                                        }
                                        refreshList();

                                    }
                                });
                                break;
                            case "区域":
                                // areaList is still null here if the lease fetch has not finished
                                // or returned no areas. selectedArea is null until the first pick,
                                // and both are passed as they stand.
                                HouseSourceUtils.showLocationFilter(PublishHouseActivity.this, areaList, selectedArea, new SelectView.OnItemClickListener() {
                                    @Override
                                    public void select(FilterConditionBean bean) {
                                        selectedArea = bean;
                                        for (PublishHouseBean houseBean : items) {
                                            if (houseBean.getItemHouseId() == PublishHouseBean.TYPE_HOUSE_REGION) {
                                                // The region row shows the dictName of the chosen
                                                // bean. For area options built in applyLeaseFilter,
                                                // that dictName is the area name.
                                                houseBean.getTextDialog().setContentStr(selectedArea.getDictName());
                                                break;
                                            }
                                        }
                                        refreshList();
                                    }
                                });

                                break;
                            case "物业类型":
                                // tenementList comes straight from the lease response and may be
                                // null if that fetch has not completed.
                                HouseSourceUtils.showPropertyTypeFilter(PublishHouseActivity.this, tenementList, selectedPropertyType, new SelectView.OnItemClickListener() {
                                    @Override
                                    public void select(FilterConditionBean bean) {
                                        selectedPropertyType = bean;
                                        for (PublishHouseBean houseBean : items) {
                                            if (houseBean.getItemHouseId() == PublishHouseBean.TYPE_HOUSE_TENEMENT) {
                                                houseBean.getTextDialog().setContentStr(selectedPropertyType.getDictName());
                                                break;
                                            }
                                        }
                                        refreshList();
                                    }
                                });
                                break;
                            case "交楼日期":
                                HouseSourceUtils.getInstance().showDatePicker(PublishHouseActivity.this, selectedDate, new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        // The raw Date is kept so the next opening receives it,
                                        // while the row shows only the formatted text.
                                        selectedDate = date;

                                        for (PublishHouseBean houseBean : items) {
                                            if (houseBean.getItemHouseId() == PublishHouseBean.TYPE_HOUSE_FINISH_BUILD) {
                                                // A new formatter is built on each confirm. The
                                                // pattern gives a four-digit year and a two-digit
                                                // month and day, each followed by a Chinese unit
                                                // character.
                                                houseBean.getTextDialog().setContentStr(new SimpleDateFormat("yyyy年MM月dd日").format(date));
                                                break;
                                            }
                                        }
                                        refreshList();
                                    }
                                });
                                break;
                            case "产权":
                                HouseSourceUtils.getInstance().showSingleWheel(PublishHouseActivity.this, ownershipMap, new CusWheelView.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(LinkedHashMap<String, String> result) {
                                        ownershipMap = result;
                                        String property ="";
                                        // Each pass overwrites property, so only the last entry's
                                        // value survives. With a one-entry result that is the
                                        // single chosen value, and an empty result leaves the row
                                        // blank.
                                        for (Map.Entry<String, String> entry : result.entrySet()) {
                                            property=entry.getValue();
                                        }

                                        for (PublishHouseBean houseBean : items) {
                                            if (houseBean.getItemHouseId() == PublishHouseBean.TYPE_HOUSE_PROPERTY_YEAR) {
                                                houseBean.getTextDialog().setContentStr(property);
                                                break;
                                            }
                                        }
                                        refreshList();
                                    }
                                });
                                break;
                        }
                    }
                    break;
                case PublishHouseBean.FLOWLAYOUT://弹出多选
                    // This branch reads the row name through getBeanFlowLayout and skips rows
                    // whose name is null before switching on it.
                    PublishHouseBean.TextDialog beanFlowLayout = bean.getBeanFlowLayout();
                    if (beanFlowLayout != null) {
                        if (beanFlowLayout.getItemName() != null) {
                            switch (beanFlowLayout.getItemName()) {
                                case "房源特色":
                                    // labelList comes from the used-house response and stays null
                                    // until that request returns STATUS_OK. selectedFeatures is
                                    // null before the first confirm.
                                    HouseSourceUtils.getInstance().showMultiSelectDialog(PublishHouseActivity.this,"选择房源特色",labelList, selectedFeatures, new MultSelectView.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(List<FilterConditionBean> result) {
                                            selectedFeatures = result;
                                            // Unlike the single-choice rows, this loop does not
                                            // stop, so every row with itemHouseId TYPE_HOUSE_FEATURE
                                            // gets its own new BeanFlowLayout holding the selected
                                            // list.
                                            for (PublishHouseBean houseBean : items) {
                                                if (houseBean.getItemHouseId() == PublishHouseBean.TYPE_HOUSE_FEATURE) {
                                                    BeanFlowLayout beanFlowLayout = new BeanFlowLayout();
                                                    beanFlowLayout.setFlowLayoutList(selectedFeatures);
                                                    houseBean.setBeanFlowLayout(beanFlowLayout);
                                                }
                                            }
                                            refreshList();
                                        }
                                    });
                                    break;
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Redraws every row after a picker changes items. It needs adapter, which initRecyclerView
     * sets only when the row list was non-null.
     */
    final void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Last confirmed choice of each picker, passed back in when the same picker opens again. Each
     * is null until its first confirm. selectedFeatures is also the list placed in every feature
     * row's new BeanFlowLayout.
     */
    LinkedHashMap<String, String> houseTypeMap;
    LinkedHashMap<String, String> floorMap;
    LinkedHashMap<String, String> ownershipMap;
    FilterConditionBean selectedArea;
    FilterConditionBean selectedPropertyType;
    Date selectedDate;
    List<FilterConditionBean> selectedFeatures;

    /**
     * Image-only multiple selection of up to maxPicCount, using request code 18113, which
     * onActivityResult maps back to assistList and this adapter. The add and preview callbacks
     * read assistList when they run, so they use the list from the latest result.
     */
    private void initAssistRecycler() {

        recyclerViewAssistData.setLayoutManager(createLayoutManager());
        recyclerViewAssistData.addItemDecoration(createItemDecoration());
        assistAdapter = new AdapterGridVedioPhoto(PublishHouseActivity.this, 3, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {
                HouseSourceUtils.getInstance().openGallery2(PublishHouseActivity.this, PictureMimeType.ofImage(), maxPicCount, false, PictureConfig.MULTIPLE, assistList, 18113);
            }
        });

        assistAdapter.setMediaList(assistList);
        assistAdapter.setSelectMax(maxPicCount);
        recyclerViewAssistData.setAdapter(assistAdapter);
        assistAdapter.setOnItemClickListener((position, v) -> {
            HouseSourceUtils.getInstance().previewMedia(PublishHouseActivity.this, position, assistList);
        });
    }

    /**
     * Same set-up as the assist grid, differing only in its list, its adapter and request code
     * 18112. Both grids pass 3 as the adapter's second argument.
     */
    private void initHouseTypeRecycler() {

        recyclerViewHouseType.setLayoutManager(createLayoutManager());
        recyclerViewHouseType.addItemDecoration(createItemDecoration());
        houseTypeAdapter = new AdapterGridVedioPhoto(PublishHouseActivity.this, 3, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {
                HouseSourceUtils.getInstance().openGallery2(PublishHouseActivity.this, PictureMimeType.ofImage(), maxPicCount, false, PictureConfig.MULTIPLE, houseTypeList, 18112);
            }
        });

        houseTypeAdapter.setMediaList(houseTypeList);
        houseTypeAdapter.setSelectMax(maxPicCount);
        recyclerViewHouseType.setAdapter(houseTypeAdapter);
        houseTypeAdapter.setOnItemClickListener((position, v) -> {
            HouseSourceUtils.getInstance().previewMedia(PublishHouseActivity.this, position, houseTypeList);
        });
    }

    /**
     * Image-only multiple selection using request code 18111. photoList is the only media list
     * that submit uploads.
     */
    private void initPhotoRecycler() {
        recyclerViewPhoto.setLayoutManager(createLayoutManager());
        recyclerViewPhoto.addItemDecoration(createItemDecoration());
        photoAdapter = new AdapterGridVedioPhoto(PublishHouseActivity.this, 2, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {
                // The photo grid allows 36 items instead of maxPicCount; this limit and
                // setSelectMax below must stay equal.
                HouseSourceUtils.getInstance().openGallery2(PublishHouseActivity.this, PictureMimeType.ofImage(), 36, false, PictureConfig.MULTIPLE, photoList, 18111);
            }
        });

        photoAdapter.setMediaList(photoList);
        photoAdapter.setSelectMax(36);
        recyclerViewPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((position, v) -> {
            HouseSourceUtils.getInstance().previewMedia(PublishHouseActivity.this, position, photoList);

        });
    }

    /**
     * Image picker in single-selection mode using request code 18102, while the adapter's own
     * limit is still maxPicCount.
     */
    private void initCoverRecycler() {
        recyclerViewVedioCover.setLayoutManager(createLayoutManager());
        recyclerViewVedioCover.addItemDecoration(createItemDecoration());
        coverAdapter = new AdapterGridVedioPhoto(PublishHouseActivity.this, 1, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {
                HouseSourceUtils.getInstance().openGallery2(PublishHouseActivity.this, PictureMimeType.ofImage(), maxPicCount, false, PictureConfig.SINGLE, coverList, 18102);
            }
        });

        coverAdapter.setMediaList(coverList);
        coverAdapter.setSelectMax(maxPicCount);
        recyclerViewVedioCover.setAdapter(coverAdapter);

        coverAdapter.setOnItemClickListener((position, v) -> {
            HouseSourceUtils.getInstance().previewMedia(PublishHouseActivity.this, position, coverList);
        });
    }

    /**
     * Video picker in single-selection mode using request code 18101. Each grid passes its own
     * constant as the adapter's second argument: 0 here, 1 for cover, 2 for photo, and 3 for house
     * type and assist.
     */
    private void initVideoRecycler() {
        recyclerViewVedio.setLayoutManager(createLayoutManager());
        recyclerViewVedio.addItemDecoration(createItemDecoration());
        videoAdapter = new AdapterGridVedioPhoto(PublishHouseActivity.this, 0, new AdapterGridVedioPhoto.onAddPicClickListener() {
            @Override
            public void onAddClick() {
                HouseSourceUtils.getInstance().openGallery2(PublishHouseActivity.this, PictureMimeType.ofVideo(), maxPicCount, false, PictureConfig.SINGLE, videoList, 18101);
            }
        });

        videoAdapter.setMediaList(videoList);
        videoAdapter.setSelectMax(maxPicCount);
        recyclerViewVedio.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener((position, v) -> {
            HouseSourceUtils.getInstance().previewMedia(PublishHouseActivity.this, position, videoList);
        });
    }

    /**
     * Returns a new four-column manager on every call, because a RecyclerView layout manager can
     * be attached to only one RecyclerView at a time and all five grids call this method.
     */
    public FullyGridLayoutManager createLayoutManager() {
        return new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
    }

    /**
     * Spacing for the same four columns, with 8dp converted to pixels for the current screen. The
     * span count must match createLayoutManager's, or the gaps no longer line up with the columns.
     */
    public GridSpacingItemDecoration createItemDecoration() {
        return new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false);
    }

    /**
     * Keeps the whole response and copies its label list out for the feature picker. A null
     * response leaves both fields as they were.
     */
    private void applyUsedHouseFilter(UsedHouseFilterConditionBean responseBean) {
        if (responseBean == null) {
            return;
        }
        usedHouseFilter = responseBean;

        labelList = usedHouseFilter.getLabel();
    }

    /**
     * Converts each area entry into a FilterConditionBean, mapping name to dictName and code to
     * dictCode, so the area picker takes the same bean type as the property type picker. A null
     * response changes nothing. A null or empty area list leaves areaList at its earlier value,
     * while tenementList is still replaced.
     */
    private void applyLeaseFilter(LeaseFilterConditionBean responseBean) {
        if (responseBean == null) {
            return;
        }
        tenementList = responseBean.getTenementList();

        List<LeaseFilterConditionBean.AreaListBean> areaBeans = responseBean.getAreaList();
        if (CollectionUtils.isNotEmpty(areaBeans)) {
            // A fresh list is built on each call, so a repeated response replaces the areas rather
            // than adding to them.
            areaList = new ArrayList<>();
            for (int i = 0; i < areaBeans.size(); i++) {
                LeaseFilterConditionBean.AreaListBean areaBean = areaBeans.get(i);
                FilterConditionBean bean = new FilterConditionBean();
                bean.setDictName(areaBean.getName());
                bean.setDictCode(areaBean.getCode());

                areaList.add(bean);
            }
        }
    }

    /**
     * ButterKnife routes the submit button's click here.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        submit();
    }

    /**
     * Uploads only photoList; the other four grids and the row values are not sent. With no photo
     * picked, no request is made, and the callbacks only write to the log, with nothing shown on
     * screen.
     */
    private void submit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", "IMAGE");
        params.put("module", "SECOND_HOUSE");
        params.put("mainDiagram", false);

        List<String> photoPaths = new ArrayList<>();


        if (photoList.size() > 0) {
            for (LocalMedia media : photoList) {
                // Picks one path per item by first match: the Android Q path, then the original
                // path when the original flag is set, the compressed path when compressed, the cut
                // path when cut, and otherwise the plain path. For example, an item that is
                // compressed and also cut, with no Android Q path and no original flag, uploads
                // its compressed path.
                if (StringUtils.isNotEmpty(media.getAndroidQToPath())) {
                    photoPaths.add(media.getAndroidQToPath());
                } else if (media.isOriginal() && StringUtils.isNotEmpty(media.getOriginalPath())) {
                    photoPaths.add(media.getOriginalPath());
                } else if (media.isCompressed() && StringUtils.isNotEmpty(media.getCompressPath())) {
                    photoPaths.add(media.getCompressPath());
                } else if (media.isCut() && StringUtils.isNotEmpty(media.getCutPath())) {
                    photoPaths.add(media.getCutPath());
                } else {
                    // An item whose candidate paths are all empty is left out, so photoPaths can
                    // be shorter than photoList.
                    if (StringUtils.isNotEmpty(media.getPath())) {
                        photoPaths.add(media.getPath());
                    }
                }
                Log.i("Re-提交:==", "是否压缩:" + media.isCompressed());
                Log.i("Re-提交:==", "压缩:" + media.getCompressPath());
                Log.i("Re-提交:==", "原图:" + media.getPath());
                Log.i("Re-提交:==", "是否裁剪:" + media.isCut());
                Log.i("Re-提交:==", "裁剪:" + media.getCutPath());
                Log.i("Re-提交:==", "是否开启原图:" + media.isOriginal());
                Log.i("Re-提交:==", "原图路径:" + media.getOriginalPath());
                Log.i("Re-提交:==", "Android Q 特有Path:" + media.getAndroidQToPath());

            }
            // The request is made whenever photoList is non-empty, even if every item was left out
            // and photoPaths is empty.
            ApiHttpHelper.getInstance().uploadFiles(params, photoPaths, new RequestCallBack() {
                @Override
                public void onSuccess(Object data, String message, long status) {
                    // Expects the success payload to be an okhttp ResponseBody. Any other type
                    // makes this cast throw ClassCastException.
                    MyLogUtils.log(((ResponseBody) data).toString());
                }

                @Override
                public void onStatusError(long code, String errorMsg) {
                    MyLogUtils.log(errorMsg);
                }

                @Override
                public void onCallError(Call call, String message) {
                    MyLogUtils.log(message);
                }
            });
        }

    }
}
