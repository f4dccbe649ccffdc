/*
 * Pages through a listing's flat picture list, with a strip of category tabs kept in step with it.
 * initBeforeView takes the tabs, pictures, start index and title from the intent. initViews builds
 * the pager; setupTabs then adds one custom tab per category and records each category code's tab
 * index in tabIndexByCode. Paging moves the tab indicator to the current picture's category, and
 * selecting a tab jumps to that category's first picture. The all-photos button opens
 * PhotoAllActivity, and the picture chosen there comes back through onNewIntent.
 */
package properties.a181.com.a181.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.MagnifyViewPagerAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.NewHouseListContract;
import properties.a181.com.a181.entity.NewHouseDetailItem;
import properties.a181.com.a181.presenter.NewHouseListPresenter;
import properties.a181.com.a181.utils.DensityUtil;

public class PhotoViewActivity extends XBaseActivity<NewHouseListPresenter> implements NewHouseListContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_views;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @BindView(R.id.tl_photo)
    TabLayout tlPhotoTab;
    private ConstraintLayout tabView;
    /**
     * With 5, the check in setupTabs picks scrollable mode; a value of 4 or less gives fixed mode.
     */
    private int scrollTabLimit = 5; // 不大于4时选项卡使用固定模式
    private List<NewHouseDetailItem.PicAll> tabList;

    @OnClick({R.id.iv_back, R.id.tv_all_photo})
    void onClick(View v){
        int i=v.getId();
        if(i== R.id.iv_back){
            Intent intent=new Intent(this,NewHouseDetailActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to an existing NewHouseDetailActivity in the task
            // and finishes the activities above it, including this one, instead of creating a new
            // detail page.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }else if(i== R.id.tv_all_photo){
            Intent intent=new Intent(this,PhotoAllActivity.class);
            // REORDER_TO_FRONT reuses a PhotoAllActivity already in the task; its onNewIntent does
            // not reread these extras, so a reused page keeps the sections it built at first
            // launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("tabs", (Serializable) picTabs);
            intent.putExtra("name", title);
            intent.putExtra("picAllList", (Serializable) picList);
            startActivity(intent);
        }
    }
    private void setupTabs() {
        tlPhotoTab.setTabMode(scrollTabLimit <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tlPhotoTab.setSelectedTabIndicatorHeight(DensityUtil.dip2px(this, 2));
        tlPhotoTab.setSmoothScrollingEnabled(true);
        // Passing null unlinks any pager, so the tabs below are added by hand and kept in step
        // with the pager only through the two listeners.
        tlPhotoTab.setupWithViewPager(null);
        for (int j = 0; j < tabList.size(); j++) {
            TabLayout.Tab tab = tlPhotoTab.newTab();
            tabView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.v_tab_photo_item, tlPhotoTab, false);
            TextView tvTab = tabView.findViewById(R.id.tv_tab);
            tabView.setTag(j);
            tabView.setSelected(true);
            // Example: a category named 样板间 with 6 pictures reads 样板间(6).
            tvTab.setText(tabList.get(j).getDicName() + "(" + tabList.get(j).getPicNum() + ")");
            // Lets onPageSelected and onNewIntent turn a picture's bizType into a tab index.
            tabIndexByCode.put(tabList.get(j).getDicCode(), j);
            // The tag holds the category code, which onTabSelected compares with each picture's
            // bizType.
            tab.setTag(tabList.get(j).getDicCode());
            tab.setCustomView(tabView);
            tlPhotoTab.addTab(tab);
        }
        tlPhotoTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("ss", " tab.getPosition()" + tab.getPosition());
                // 跳到该选项卡的第一张图片
                for (int i = 0; i < picList.size(); i++) {
                    if (tab.getTag().equals(picList.get(i).getBizType())) {
                        vpPhoto.setCurrentItem(i);
                        tvNum.setText((i + 1) + "/" + picList.size());
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @BindView(R.id.tv_all_photo)
    TextView tvAllPhoto;
    @BindView(R.id.tv_num)
    TextView tvNum;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("ss", " PhotoViewActivity" + "onDestroy");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                Intent intent=new Intent(this,NewHouseDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                return true;

        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("ss", " View" + "onNewIntent");
        // Arrives from PhotoAllActivity with the tapped entry under "position". The scan keeps the
        // last index whose id matches and moves the tab indicator there; if no entry or no match
        // is found, the pager goes to index 0.
        if (intent.getExtras() != null) {
            Log.e("ss", "ViewonNewIntent not null");
            NewHouseDetailItem.PicAll.PicListEntity picAll = (NewHouseDetailItem.PicAll.PicListEntity) intent.getExtras().getSerializable("position");
            int index = 0;
            for (int i = 0; i < picList.size(); i++) {
                if (picAll != null) {
                    if (picAll.getId() == picList.get(i).getId()) {
                        // The Integer from the map is unboxed, so every picture's bizType must be
                        // a key in tabIndexByCode.
                        tlPhotoTab.setScrollPosition(tabIndexByCode.get(picList.get(i).getBizType()), 0f, true);
                        index = i;
                    }
                }
            }
            vpPhoto.setCurrentItem(index);
            tvNum.setText((index + 1) + "/" + picList.size());
            Log.e("ss", "picAllList" + picList.size() + "listPicTabs" + picTabs.size());
        }
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        if (getIntent().getExtras() != null) {
            Log.e("ss", "onCreate");
            picTabs = (List<NewHouseDetailItem.PicAll>) getIntent().getExtras().getSerializable("tabs");
            picList = (List<NewHouseDetailItem.PicAll.PicListEntity>) getIntent().getExtras().getSerializable("picAllList");
            // Read as an int here; the Serializable entry that PhotoAllActivity sends under the
            // same key is read only in onNewIntent.
            startPosition = getIntent().getIntExtra("position", 0);
            title= getIntent().getStringExtra("name");
            Log.e("ss", "picAllList" + picList.size() + "listPicTabs" + picTabs.size());
        }
    }

    @BindView(R.id.vp_photo)
    ViewPager vpPhoto;
    private MagnifyViewPagerAdapter pagerAdapter;
    private List<NewHouseDetailItem.PicAll> picTabs = new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> picList = new ArrayList<>();
    private int startPosition = 0;
    private List<NewHouseDetailItem.PicAll.PicListEntity> effectPics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> sampleRoomPics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> communityPics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> scenePics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> sitePics =new ArrayList<>();
    private List<NewHouseDetailItem.PicAll.PicListEntity> houseTypePics =new ArrayList<>();
    private String title="";

    /**
     * Category code to tab index, filled in setupTabs.
     */
    private HashMap<String, Integer> tabIndexByCode = new HashMap<>();

    @Override
    public void initViews() {
        pagerAdapter = new MagnifyViewPagerAdapter(this, picList, picTabs);
        vpPhoto.setAdapter(pagerAdapter);
        // This evaluates to 0, so the pager starts on the first picture until startPosition is
        // applied after the tabs exist.
        vpPhoto.setCurrentItem(picList.size() * 0);
        // Example: startPosition 2 with 10 pictures shows 3/10 before the pager has moved.
        tvNum.setText((startPosition + 1) + "/" + picList.size());

        vpPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvNum.setText((position + 1) + "/" + picList.size());

                Log.e("ss", "picAllList.get(position).getBizType()" + picList.get(position).getBizType());
                // 选中当前图片所属的选项卡
                int i = tabIndexByCode.get(picList.get(position).getBizType());
                Log.e("ss", "null!=tab");
                tlPhotoTab.setScrollPosition(i, 0f, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabList = new ArrayList<>();
        tabList.addAll(picTabs);
        setupTabs();
        // Runs after setupTabs, so when onPageSelected fires for this move, tabIndexByCode already
        // has the picture's code.
        vpPhoto.setCurrentItem(startPosition);
        // The pager is already on page 0, so setting it to 0 brings no page-change callback and
        // the indicator is placed on the first tab by hand.
        if (startPosition == 0) {
            tlPhotoTab.setScrollPosition(startPosition, 0f, true);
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
