/*
 * Hosts the business-house listings as two swipeable tabs, new houses and resales, each a
 * HouseChildFragment in a ViewPager tied to a TabLayout. initData moves the top bar below the
 * status bar and builds the tab descriptors. Each descriptor's id becomes its child fragment's
 * type argument. The children sit in an inner FragmentStatePagerAdapter. The order of `tabs` fixes
 * each page's title and its child fragment, so the two lists must stay in step.
 */
package properties.a181.com.a181.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.ClientPushContract;
import properties.a181.com.a181.entity.BusinessHouse;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.presenter.ClientPushPresenter;
import properties.a181.com.a181.utils.CommonUtils;
import properties.a181.com.a181.utils.DensityUtil;

public class HouseFragment extends XBaseFragment<ClientPushPresenter> implements ClientPushContract.View {
    MyAdapter adapter;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.cl_top_bar)
    ConstraintLayout clTopBar;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.vp_house)
    ViewPager vpHouse;

    private ArrayList<Fragment> fragments;
    /**
     * Drives both the adapter's page count and its titles; fragments needs at least as many
     * entries.
     */
    private List<QueryParam> tabs = new ArrayList<>();
    List<BusinessHouse> houses = new ArrayList<>();

    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_house_bussiness;
    }

    @Override
    protected void initData() {
        super.initData();
        // Casts to LinearLayout.LayoutParams, so the top bar's parent must be a LinearLayout; its
        // top margin becomes the status bar height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) clTopBar.getLayoutParams();
        lp.setMargins(0, DensityUtil.getStatusBarHeight(getContext()), 0, 0);
        clTopBar.setLayoutParams(lp);
        QueryParam newHouseTab = new QueryParam();
        newHouseTab.setName("新盘");
        newHouseTab.setId("NEWHOUSE");
        QueryParam secondHouseTab = new QueryParam();
        secondHouseTab.setName("转售房");
        secondHouseTab.setId("SECONDHOUSE");
        tabs.add(newHouseTab);
        tabs.add(secondHouseTab);
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tlTitle.newTab();
            tab.setTag(tabs.get(i));
            tab.setText(tabs.get(i).getName());
            tlTitle.addTab(tab);
        }
        // The strip margins are set again each time a tab is unselected, in the listener below.
        CommonUtils.setTabStripMargins(tlTitle, 20.0F, 20.0F);
        tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CommonUtils.setTabStripMargins(tlTitle, 20.0F, 20.0F);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        fragments = new ArrayList<>();
        // Each tab id ("NEWHOUSE", "SECONDHOUSE") becomes its child fragment's listing type.
        HouseChildFragment fragment1 = HouseChildFragment.newInstance(tabs.get(0).getId());
        HouseChildFragment fragment2 = HouseChildFragment.newInstance(tabs.get(1).getId());
        fragments.add(fragment1);
        fragments.add(fragment2);
        adapter = new MyAdapter(getChildFragmentManager(), fragments);
        // Linked before the adapter is set; the TabLayout then takes its tab titles from the
        // adapter's getPageTitle.
        tlTitle.setupWithViewPager(vpHouse);
        vpHouse.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both child fragments alive while either one is shown.
        vpHouse.setOffscreenPageLimit(1);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

    }


    @Override
    public void reloadData() {
        // Calls onViewReady, which here only runs the base behaviour.
        onViewReady();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }


    @Override
    public void showResult(Object data, String type) {


    }

    @Override
    public void showStatus(Object data, int saveForm) {

    }

    @Override
    public void showError(String error) {
        // Shows the base error view inside the root container.
        super.showErrorView(container, error);

    }

    @Override
    public void showMessage(String msg, String merchantType) {
        showToast(msg + merchantType);
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Serves the child fragments by position from the list it is given, with count and titles
     * taken from the outer tabs.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Uses tabs, not the fragment list, so adding a tab without a fragment would fail in
            // getItem.
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getName();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed after
            // notifyDataSetChanged, so the pages are rebuilt.
            return POSITION_NONE;
        }
    }
}
