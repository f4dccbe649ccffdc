/*
 * Shows a two-tab list of rent and sale benefit items, plus a paged carousel of three customer
 * testimonials with one dot indicator per page, and opens a detail screen from two buttons.
 * initView fills every list in a fixed order, calls setupTabs, builds the RecyclerView and pager,
 * and finally calls setTabStripPadding. Tab selection replaces the list adapter's data with the
 * rent or sale list. Page selection moves the highlight between the dots.
 */
package properties.a181.com.a181.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.CollocationViewPagerAdapter;
import properties.a181.com.a181.adpter.ContentListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseFullActivity;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.entity.Content;
import properties.a181.com.a181.entity.HouseTypesEntity;
import properties.a181.com.a181.presenter.CollocationPresenter;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.NoScrollViewPager;
import properties.a181.com.a181.view.VPGaryTab;
import properties.a181.com.a181.view.WarpLinearLayout;

public class CollocationActivity extends XBaseFullActivity<CollocationPresenter> implements CollocationContract.View {


    private LinearLayoutManager layoutManager;
    private CollocationViewPagerAdapter pagerAdapter;

    @BindView(R.id.tl_order)
    TabLayout tlOrder;
    @BindView(R.id.rc_collocation_list)
    RecyclerView rcCollocationList;

    private ContentListRecycleViewAdapter contentAdapter;

    private List<String> tabTitles;
    /**
     * Fixed at 2 and used only to choose the tab mode; it is not derived from tabTitles, so adding
     * titles does not change the mode unless this is updated too.
     */
    private int tabCount = 2;
    /**
     * Holds only the most recently inflated tab view, because each loop pass overwrites it.
     */
    private ConstraintLayout tabItemView;
    private boolean isLoaded = false;
    /**
     * The adapter starts on this list, which initView fills with the rent items; after that, tab
     * selection passes rentContents or saleContents to the adapter directly.
     */
    private List<Content> allContents = new ArrayList<>();
    private List<Content> saleContents = new ArrayList<>();
    private List<Content> rentContents = new ArrayList<>();


    /**
     * Must run after tabTitles is filled; initView calls it before contentAdapter exists, which is
     * why the listener below needs the adapter only when a tab is actually selected.
     */
    private void setupTabs() {
        // 根据标签数量决定TabMode
        tlOrder.setTabMode(tabCount <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tlOrder.setSelectedTabIndicatorHeight(DensityUtil.dpToPx(this, 2.0F)); // 设置指示器高度
        // 动态添加Tabs
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab newTab = tlOrder.newTab();
            tabItemView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.v_tab_house_item, tlOrder, false);
            TextView tabText = tabItemView.findViewById(R.id.tv_tab);
            // The tag stores the tab's index, so each custom view can be matched back to its
            // position.
            tabItemView.setTag(i);
            tabText.setText(tabTitles.get(i));
            newTab.setCustomView(tabItemView);
            tlOrder.addTab(newTab);
        }

        // 设置Tab选择监听器
        tlOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("ss", " tab.getPosition()" + tab.getPosition());

                // Position 0 shows the rent items and 1 the sale items; any other position leaves
                // the list unchanged. contentAdapter is assigned later in initView, so this only
                // works for selections made after initView finishes.
                if (tab.getPosition() == 0) {
                    Log.e("ss", " tab.getPosition()select" + tab.getPosition());

                    contentAdapter.setData(rentContents);
                } else if (tab.getPosition() == 1) {
                    contentAdapter.setData(saleContents);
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


    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * cl_left passes type 0 and cl_right type 1 to CollocationDetailActivity, the same order as
     * the tabs (0 rent, 1 sale). The binding class forwards all three clicks here.
     */
    @OnClick({R.id.iv_back, R.id.cl_left, R.id.cl_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_left:
                Bundle chuzu  = new Bundle();
                chuzu.putInt("type", 0);
                gotoActivity(CollocationDetailActivity.class, chuzu);
                break;
            case R.id.cl_right:
                Bundle  chushou= new Bundle();
                chushou.putInt("type", 1);
                gotoActivity(CollocationDetailActivity.class, chushou);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collocation;
    }


    @Override
    public void reloadData() {

    }

    @BindView(R.id.vp_assess)
    NoScrollViewPager vpAssess;


    @BindView(R.id.war_tab)
    WarpLinearLayout war_tab;
    /**
     * Pager data; initView adds exactly three testimonials, one per carousel page.
     */
    List<HouseTypesEntity> houseTypes = new ArrayList<>();

    /**
     * Steps run in order: titles, tabs, item lists, list view, pager pages and dots, then tab
     * margins. setTabStripPadding comes last because it only adjusts tab views that already exist.
     */
    @Override
    protected void initView() {
        super.initView();
        tabTitles = new ArrayList<>();
        tabTitles.add("出租篇");
        tabTitles.add("出售篇");

        setupTabs();

        // 准备两个标签页的内容
        Content rent1 = new Content();
        rent1.setTop("省时省力");
        rent1.setMiddle("一站式托管，没有语言、地域阻碍，在租期内出现任何房屋、物业问题，将由专属管家进行解决，让您省时省心。");
        rent1.setLeft(R.mipmap.tg_p2_chushou_icon1);
        Content rent2 = new Content();
        rent2.setTop("优质租客");
        rent2.setMiddle("海量大数据精准定位，根据您的要求合理精准筛选租客，让您租得更安心。");
        rent2.setLeft(R.mipmap.tg_p2_chushou_icon2);
        Content rent3 = new Content();
        rent3.setTop("多重收益");
        rent3.setMiddle("轻轻松松做国际房东，在家即享房租收益、房产增值收益和汇率收益。");
        rent3.setLeft(R.mipmap.tg_p2_chushou_icon3);

        Content sale1 = new Content();
        sale1.setTop("专业平台");
        sale1.setMiddle("示例地产平台注资逾1亿元人民币，布局全球，拥有海外地产开发、销售、托管等资源，专业的房产管家，为您的房产安全保驾护航。");
        sale1.setLeft(R.mipmap.tg_p2_chuzu_icon1);
        Content sale2 = new Content();
        sale2.setTop("费用合理");
        sale2.setMiddle("购、租、托管一站式服务平台，专业机构合作，避免双向收费，让您的收益最大化。");
        sale2.setLeft(R.mipmap.tg_p2_chuzu_icon2);
        Content sale3 = new Content();
        sale3.setTop("方便快捷");
        sale3.setMiddle("专业团队全程一对一跟进，手续化N为1，为您即时解决海外房产转售各种问题，保障您的海外房产顺利变现。");
        sale3.setLeft(R.mipmap.tg_p2_chuzu_icon3);
        // The rent items carry the tg_p2_chushou icons and the sale items the tg_p2_chuzu ones.
        saleContents.add(sale1);
        saleContents.add(sale2);
        saleContents.add(sale3);
        rentContents.add(rent1);
        rentContents.add(rent2);
        rentContents.add(rent3);
        // Copies the rent items so the list opens showing tab 0's content before any tab event
        // fires.
        allContents.addAll(rentContents);


        // 初始化RecyclerView
        layoutManager = new LinearLayoutManager(this);
        rcCollocationList.setLayoutManager(layoutManager);
        contentAdapter = new ContentListRecycleViewAdapter(allContents);
        rcCollocationList.setAdapter(contentAdapter);
        rcCollocationList.addItemDecoration(ImageUtil.createDivider(this, R.drawable.v_rl_item));

        // 遍历生成PagerAdapter中的数据
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                HouseTypesEntity houseTypesEntity = new HouseTypesEntity();
                houseTypesEntity.setTitle("甲先生");
                houseTypesEntity.setDescription("朋友在示例地产这里买过房，还跟我说示例地产能委托出租。于是联系了示例地产的物业管家发布了自己的房子，没想到很快就找到了合适的租客，各种手续也能帮忙办理，特别方便。");
                houseTypesEntity.setFamilyReading("芭提雅娜歌区");
                houseTypesEntity.setInnerAssort("120㎡");
                houseTypesEntity.setStatus("65000泰铢/月");
                houseTypesEntity.setCreator("委托出租");
                houseTypes.add(houseTypesEntity);
            } else if (i == 1) {
                HouseTypesEntity houseTypesEntity = new HouseTypesEntity();
                houseTypesEntity.setTitle("乙先生");
                houseTypesEntity.setDescription("因为想投资泰国房产，开始关注到示例地产，公司的官网页面设计简洁专业，所需的资讯一目了然，置业顾问也很专业和耐心，对比了很多家，觉得示例地产是很不错的泰国置业公司，会继续合作。");
                houseTypesEntity.setFamilyReading("芭提雅娜歌区");
                houseTypesEntity.setInnerAssort("45㎡");
                houseTypesEntity.setStatus("24000泰铢/月");
                houseTypesEntity.setCreator("委托出租");
                houseTypes.add(houseTypesEntity);
            } else if (i == 2) {
                HouseTypesEntity houseTypesEntity = new HouseTypesEntity();
                houseTypesEntity.setTitle("丙先生");
                houseTypesEntity.setDescription("一直都有在关注泰国的房产，示例地产算是合作过的公司中，给我感觉最好的一家。置业顾问给的建议都很专业中肯，也是真的站在客户的角度去为客户服务，这次委托出售也是很顺利成功，我很满意。\n");
                houseTypesEntity.setFamilyReading("泰国曼谷");
                houseTypesEntity.setInnerAssort("34.25㎡");
                houseTypesEntity.setStatus("5900000泰铢/套（含价值200000泰铢家具包）");
                houseTypesEntity.setCreator("委托出售");
                houseTypes.add(houseTypesEntity);
            }
            VPGaryTab vpGaryTab = new VPGaryTab(this);
            war_tab.addView(vpGaryTab);

        }

        // 第一个圆点需要有标识
        VPGaryTab vpGaryTab = (VPGaryTab) war_tab.getChildAt(0);
        vpGaryTab.setClick(true);

        // 设置ViewPager的适配器和事件
        pagerAdapter = new CollocationViewPagerAdapter(this, houseTypes);
        vpAssess.setAdapter(pagerAdapter);
        // 3 * 0 evaluates to 0, so the pager starts on the first testimonial.
        vpAssess.setCurrentItem(houseTypes.size() * 0);
        vpAssess.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                /**
                 * 根据ViewPager滑动的位置，设置对应圆点的背景
                 */
                int count = war_tab.getChildCount();
                for (int i = 0; i < count; i++) {
                    VPGaryTab vpGaryTab = (VPGaryTab) war_tab.getChildAt(i);
                    vpGaryTab.setClick(false);
                }
                VPGaryTab vpGaryTab1 = (VPGaryTab) war_tab.getChildAt(position);
                vpGaryTab1.setClick(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 调整各tab的左右外边距
        setTabStripPadding(tlOrder, 15.0F, 15.0F);
    }

    /**
     * getDeclaredField searches only the exact runtime class of the TabLayout, not its
     * superclasses; if no "mTabStrip" field is found there, the method returns without changing
     * anything.
     */
    public void setTabStripPadding(TabLayout tabLayout, float leftPadding, float rightPadding) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStripField = null;
        try {
            tabStripField = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStripField == null) {
            return;
        }

        tabStripField.setAccessible(true);
        LinearLayout tabStrip = null;
        try {
            tabStrip = (LinearLayout) tabStripField.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels using the system display density; for example, 15 dp at density
        // 2.0 gives 30 px, and the int cast drops any fraction.
        int leftMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftPadding, Resources.getSystem().getDisplayMetrics());
        int rightMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightPadding, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            // 清除padding
            tabView.setPadding(0, 0, 0, 0);

            // 使用LinearLayout.LayoutParams的构造函数来设置左右外边距
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            layoutParams.leftMargin = leftMarginPx;
            layoutParams.rightMargin = rightMarginPx;

            tabView.setLayoutParams(layoutParams);
            tabView.invalidate();
        }
    }


    /**
     * Left empty; this screen builds all its data locally in initView and makes no request.
     */
    @Override
    public void requestData() {

    }

    /**
     * Left empty, so presenter results delivered here have no effect on this screen.
     */
    @Override
    public void showResult(Object object, String from) {


    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showMessage(String message, String from) {
        // The message and the source tag are joined with no separator before the toast is shown.
        showToast(message + from);
    } //通知信息的显示

}
