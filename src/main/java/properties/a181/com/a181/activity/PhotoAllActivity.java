/*
 * Shows every picture of a listing in titled sections, each a three-column staggered grid, stacked
 * in order into the llAll column. initBeforeView reads the tab list, the flat picture list and the
 * title from the launching intent's extras. initViews sorts each tab's pictures into one of six
 * lists by its dic code, then calls addPicSection for each non-empty list in a fixed order.
 * Tapping a picture brings PhotoViewActivity forward and hands it the tapped entry, so that
 * activity can jump to it in onNewIntent.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.PhotoAllRCAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.TopBarView;

public class PhotoAllActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {
    /**
     * Replaced by the "tabs" extra when the intent has extras; the empty default lets the loop in
     * initViews run with nothing to sort when there are none.
     */
    private List<NewHouseDetailItem.PicAll> picTabs = new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> picList = new ArrayList<>();

    /**
     * One bucket per known dic code, filled in initViews; a tab whose code matches none of the six
     * codes adds no section.
     */
    private List<NewHouseDetailItem.PicAll.PicListEntity> effectPics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> sampleRoomPics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> communityPics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> scenePics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> sitePics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> houseTypePics =new ArrayList<>();
    /**
     * Listing name from the "name" extra, shown in the top bar; empty when the extra is absent.
     */
    private String title="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_all;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @BindView(R.id.top_bar_v)
    TopBarView topBarView;

    @BindView(R.id.ll_all)
    LinearLayout llAll;
   /**
    * Filled with a copy of picList in initViews.
    */
   List<NewHouseDetailItem.PicAll.PicListEntity> allPics;
    /**
     * Appends a heading TextView and then a grid RecyclerView to llAll, so sections appear in the
     * order of calls. The title parameter shadows the title field, so the heading shows the
     * section name rather than the listing name.
     */
    private void addPicSection( List<NewHouseDetailItem.PicAll.PicListEntity> pics,String title) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Auto-measure (on with the default gap strategy) lets the grid size itself to its content
        // under the WRAP_CONTENT height set below, inside the scrolling column.
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        RecyclerView picRC = new RecyclerView(this);
        picRC.setLayoutManager(staggeredGridLayoutManager);
        picRC.addItemDecoration(ImageUtil.createDivider(this, R.drawable.v_rl_item_vertial));
        RecyclerView.LayoutParams rcParams=new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        rcParams.setMargins(DensityUtil.dip2px(this, 15), 0, 0, 0);
        picRC.setLayoutParams(rcParams);
        // The adapter and the click handler share the same pics list, so the adapter position
        // indexes the tapped entry directly.
        PhotoAllRCAdapter picRcAdapter = new PhotoAllRCAdapter(pics);
        picRcAdapter.setOnItemClickListener(new PhotoAllRCAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(PhotoAllActivity.this, PhotoViewActivity.class);
                // The whole entry is sent rather than an index, because PhotoViewActivity pages
                // through the flat list where positions differ; it finds the entry there by id.
                intent.putExtra("position", pics.get(position));
                // REORDER_TO_FRONT brings an existing PhotoViewActivity forward instead of
                // stacking a new one, so the extra reaches its onNewIntent rather than its
                // initBeforeView.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);

            }
        });
        picRC.setAdapter(picRcAdapter);
        TextView tv = new TextView(this);
        tv.setText(title);
        tv.setTextAppearance(this, R.style.thinText3_16);
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this,15), 0, DensityUtil.dip2px(this, 15));
        tv.setLayoutParams(tvParams);
        llAll.addView(tv);
        llAll.addView(picRC);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ss",""+" PhotoAllActivity"+"onDestroy");
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        // Without extras every list stays empty and the page shows only the top bar.
        if (getIntent().getExtras() != null) {
            Log.e("ss","onCreate");
            // When extras exist, both "tabs" and "picAllList" must be present, since size() is
            // called on each just below.
            picTabs = (List<NewHouseDetailItem.PicAll>) getIntent().getExtras().getSerializable("tabs");
            picList = (List<NewHouseDetailItem.PicAll.PicListEntity>) getIntent().getExtras().getSerializable("picAllList");
            title =getIntent().getExtras().getString("name", "");
            Log.e("ss", "picAllList" + picList.size() + "listPicTabs" + picTabs.size());
        }
    }

    @Override
    public void initViews() {
        topBarView.setTitle(title);
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        allPics = new ArrayList<>();
        allPics.addAll(picList);
        for (NewHouseDetailItem.PicAll picAll : picTabs) {
            // getDicCode() is dereferenced, so every tab needs a non-null code. Example: tabs
            // coded PIC_TYPE_2 and HOUSETYPE fill sampleRoomPics and houseTypePics, giving two
            // sections, 样板间 then 户型.
            if (picAll.getDicCode().equals("PIC_TYPE_1")) {
                effectPics.addAll(picAll.getPicList());
            } else if (picAll.getDicCode().equals("PIC_TYPE_2")) {
                sampleRoomPics.addAll(picAll.getPicList());
            } else if (picAll.getDicCode().equals("PIC_TYPE_3")) {
                communityPics.addAll(picAll.getPicList());
            } else if (picAll.getDicCode().equals("PIC_TYPE_4")) {
                scenePics.addAll(picAll.getPicList());
            } else if (picAll.getDicCode().equals("PIC_TYPE_5")) {
                sitePics.addAll(picAll.getPicList());
            }else if (picAll.getDicCode().equals("HOUSETYPE")) {
                houseTypePics.addAll(picAll.getPicList());
            }
        }
        // Section order is fixed here and does not follow the order of the tabs in picTabs.
        if(effectPics.size()>0){
            addPicSection(effectPics,"效果图");
        }
        if(sampleRoomPics.size()>0){
            addPicSection(sampleRoomPics,"样板间");
        }
        if(communityPics.size()>0){
            addPicSection(communityPics,"小区配套");
        }
        if(scenePics.size()>0){
            addPicSection(scenePics,"实景图");
        }
        if(sitePics.size()>0){
            addPicSection(sitePics,"项目现场");
        }
        if(houseTypePics.size()>0){
            addPicSection(houseTypePics,"户型");
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showMessage(String content, String type) {
        showToast(content + type);
    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void showStatus(Object result, int code) {

    }


    @Override
    public void showResult(Object result, String type) {

    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void reloadData() {

    }
}
