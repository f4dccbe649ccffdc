/*
 * Opens a full-screen pager over pictures and videos grouped into typed tabs, with a counter and a
 * tab strip kept in step with the pager. initData loads the bean, flattens its items into pvInfos
 * and keeps the header tabs in tabInfos. When filtering is on, it keeps only the items and tabs
 * that share the pv type of the start item. initView then builds the pager and, if any tab
 * remains, the tabs. Pager and tab strip drive each other through tabPositions, and video playback
 * is released on every page change and on pause.
 */
package properties.a181.com.a181.newPro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.adapter.AdapterPvTabPager;
import properties.a181.com.a181.newPro.bean.BeanPv;
import cn.jzvd.Jzvd;

public class ActivityNewPhotoTable extends BaseActivity {
    /**
     * The whole bean as received. Filtering replaces its tab list with the filtered tabs, and the
     * all-photos link opens this bean.
     */
    BeanPv pvBean;
    @BindView(R.id.tab_layout_photo)
    TabLayout tabLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.vp_photo)
    ViewPager vpPhoto;
    @BindView(R.id.tv_all_photo)
    TextView tvAllPhoto;

    private AdapterPvTabPager pagerAdapter;
    private List<BeanPv.PvTabInfo> tabInfos = new ArrayList<>();
    private List<BeanPv.PvTabInfo.PvInfo> pvInfos = new ArrayList<>();
    /**
     * Holds the most recently inflated tab view; setupTabs overwrites it for every tab.
     */
    private ConstraintLayout tabView;
    /**
     * Maps a tab type to its tab index. setupTabs fills it, and onPageSelected and initView read
     * it to find the tab an item belongs to.
     */
    private HashMap<String, Integer> tabPositions = new HashMap<>();
    private int position = 0;
    private String name = "";
    /**
     * True only when at least one header tab is left after filtering. It gates all work on the tab
     * strip.
     */
    private boolean isTable = false;
    private boolean isFilter = true;

    /**
     * Keys for the extras that start writes and initData reads back.
     */
    public @interface ParamsKey {
        String beanPv = "beanPv";
        String position = "position";

        String filter="isFilter";

        String name = "name";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_photo_view_main;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Items and tabs are loaded only from this bundle. When it is null, both lists stay empty
        // and only the visibility step below runs.
        if (savedInstanceState != null) {
            tabInfos.clear();
            pvInfos.clear();
            pvBean = (BeanPv) savedInstanceState.getSerializable(ParamsKey.beanPv);
           isFilter= savedInstanceState.getBoolean(ParamsKey.filter);
            if (pvBean.getTabList() != null && pvBean.getTabList().size() > 0) {

                for (int i = 0; i < pvBean.getTabList().size(); i++) {
                    // Only tabs flagged as headers go into the strip, while the next loop collects
                    // items from every tab.
                    if (pvBean.getTabList().get(i).isHeader)
                        if (pvBean.getTabList().get(i) != null)
                            tabInfos.add(pvBean.getTabList().get(i));
                }

                for (int i = 0; i < pvBean.getTabList().size(); i++) {
                    if (pvBean.getTabList().get(i).getPvInfoList() != null && pvBean.getTabList().get(i).getPvInfoList().size() > 0) {
                        pvInfos.addAll(pvBean.getTabList().get(i).getPvInfoList());
                    }
                }
            }


            // The start index comes from the launching intent and indexes the list before any
            // filtering.
            position = getIntent().getIntExtra("position", 0);
            name = getIntent().getStringExtra("name");
            if(isFilter)
            {

                Iterator<BeanPv.PvTabInfo.PvInfo> it=pvInfos.iterator();
                // The filter key is the pv type of the item at the start index. For example, if
                // that item's type is "video", every item and tab of another type is removed.
                String type=pvInfos.get(position).getPvType();
                while (it.hasNext())
                {
                    String pvType=it.next().getPvType();
                    if(!type.equals(pvType))
                    {
                        it.remove();
                    }
                }
                Iterator<BeanPv.PvTabInfo> ti=tabInfos.iterator();
                while (ti.hasNext())
                {
                    String pvType=ti.next().getPvType();
                    if(!type.equals(pvType))
                    {
                        ti.remove();
                    }
                }
                pvBean.setTabList(tabInfos);
            }


        }

        // INVISIBLE, unlike GONE, keeps the strip's space in the layout when there are no tabs.
        if (tabInfos != null && tabInfos.size() > 0) {
            isTable = true;
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void scrollTabTo(int to) {
        if (isTable) {
            // Moves only the tab indicator without selecting the tab. So onTabSelected does not
            // fire, and the pager is not pulled back.
            tabLayout.setScrollPosition(to, 0, true);
        }

    }


    private void updateCount(int i) {
        if (i < 0) {
            i = 0;
        }
        tvNum.setText((i + 1) + "/" + pvInfos.size());
    }

    @Override
    public void initView(View view) {
        BarUtils.setStatusBarLightMode(this,false);
        pagerAdapter = new AdapterPvTabPager(this, pvInfos);
        vpPhoto.setAdapter(pagerAdapter);
        selectPage(0);

        vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateCount(position);
                if (isTable) {
                    // Keeps the strip on the tab of the shown item, then stops any video so that
                    // nothing plays from a page that is off screen.
                    scrollTabTo(tabPositions.get(pvInfos.get(position).getTabType()));
                }
                Jzvd.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Tabs are built before the requested page is selected, because onPageSelected looks up
        // tabPositions.
        if (isTable)
            setupTabs();

        // When position is 0 the pager is already there and onPageSelected does not fire, so the
        // counter and the tab strip are updated explicitly.
        selectPage(position);
        updateCount(position);

        if (isTable)
            scrollTabTo(tabPositions.get(pvInfos.get(position).getTabType()));

    }

    private void selectPage(int pos) {
        vpPhoto.setCurrentItem(pos);
    }


    private void setupTabs() {
        tabLayout.setSmoothScrollingEnabled(true);
        // With the pager link cleared, tab creation and the tab-to-page handling are left to this
        // method rather than the adapter.
        tabLayout.setupWithViewPager(null);

        for (int i = 0; i < tabInfos.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.layout_new_tab_photo_item,
                    tabLayout, false);
            TextView tv = tabView.findViewById(R.id.tv_tab);
            tv.setText(tabInfos.get(i).getTabTypeName() + "(" + tabInfos.get(i).getTabTypeNum() + ")");
            // Records the tab type's index for the pager-to-tab direction. The tag gives
            // onTabSelected the type to match for the tab-to-pager direction.
            tabPositions.put(tabInfos.get(i).getTabType(), i);
            tab.setTag(tabInfos.get(i).getTabType());
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps to the first item whose tab type equals the tab's tag. With items of types
                // A, A, B, selecting B moves to index 2 and the counter reads "3/3". If no item
                // matches, nothing changes.
                for (int i = 0; i < pvInfos.size(); i++) {
                    if (tab.getTag().equals(pvInfos.get(i).getTabType())) {
                        vpPhoto.setCurrentItem(i);
                        updateCount(i);
                        return;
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

    /**
     * Packs the bean, start index, name and filter flag under the ParamsKey names. It launches
     * with a scene transition that pairs sharedView with the view whose transition name is
     * "viewContent".
     */
    public static void start(Activity activity, View sharedView, BeanPv beanPv, int pos, String name,boolean filter) {
        Intent intent = new Intent(activity, ActivityNewPhotoTable.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ParamsKey.beanPv, beanPv);
        bundle.putInt(ParamsKey.position, pos);
        bundle.putString(ParamsKey.name, name);
        bundle.putBoolean(ParamsKey.filter,filter);
        intent.putExtras(bundle);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, new Pair<View, String>(sharedView, "viewContent"));
        ContextCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10086 that carries extras moves the pager. A
        // missing position key sends it to index 0.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            if (data.getExtras() != null) {
                this.position = data.getExtras().getInt(ParamsKey.position);
                selectPage(position);
                updateCount(position);
            }
        }


    }

    @Override
    public void onAfterInit() {

    }

    @Override
    public void onReady(Context context) {

    }


    @OnClick({R.id.rl_back, R.id.tv_all_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.rl_back:
                exitWithTransition();
                break;
            // 全部图片
            case R.id.tv_all_photo:
                if (pvBean != null) {
                    ActivityAllPhoto.start(this, pvBean, "");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        exitWithTransition();
    }

    private void exitWithTransition() {
        // finishAfterTransition needs Lollipop, so older versions simply close without the reverse
        // shared-element animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 退出后不闪烁
            ColorDrawable colorDrawable = new ColorDrawable();
            colorDrawable.setColor(getResources().getColor(R.color.white));
            // A fully transparent window background lets the reverse transition play over the
            // previous screen.
            colorDrawable.setAlpha(0);
            getWindow().setBackgroundDrawable(colorDrawable);
            finishAfterTransition();
        } else {
            finish();
        }
    }
}
