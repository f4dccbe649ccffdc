/*
 * Shows the user's collections as tabbed pages. Once loading succeeds, the presenter is asked to
 * refresh, and the list it returns under the tag "menu" becomes one tab title and one
 * CollectionChildFragment per entry. The titles live in queryParams and the pages in fragments;
 * both are filled in the same loop, so index i of each refers to the same category. A
 * MagicIndicator tab strip and the ViewPager are then bound, so swiping moves the indicator and
 * tapping a title moves the pager.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.ZixunListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CollectionContract;
import properties.a181.com.a181.entity.CollectionEntity;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.entity.ZiXunList;
import properties.a181.com.a181.fragment.CollectionChildFragment;
import properties.a181.com.a181.presenter.CollectionPresenter;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.TopBarView;

public class CollectionActivity extends XBaseActivity<CollectionPresenter> implements CollectionContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator tlCollection;

    @BindView(R.id.vp_collection)
    ViewPager vpCollection;

    private LinearLayoutManager layoutManager;
    private ZixunListRecycleViewAdapter adapter;
    List<ZiXunList> listData = new ArrayList<>();
    List<ZiXunList> itemList = new ArrayList<>();
    private MyAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Tab titles and category codes in pager order; both the tab strip and MyAdapter read their
     * counts from this list.
     */
    private List<QueryParam> queryParams = new ArrayList<>();
    private HashMap<String, List<ZiXunList>> itemCache = new HashMap<>();
    private int selectedPosition = 0;
    private boolean initialized = false;

    @Override
    public void onLoginResult() {

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows queryParams, so a tab exists for every category added in
                // showResult.
                return queryParams == null ? 0 : queryParams.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tv_red_deep));
                // 100 dp is converted to pixels for the device density, so each title is at least
                // that wide whatever its text length.
                simplePagerTitleView.setMinWidth(DensityUtil.dip2px(CollectionActivity.this, 100));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(queryParams.get(index).getName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only moves the pager; the indicator follows through the
                        // ViewPagerHelper binding made in showResult.
                        vpCollection.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(getResources().getColor(R.color.tv_red_deep));
                // Different easing for the start and end edges makes the line stretch and then
                // shrink as it slides between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                return indicator;
            }
        });
        this.tlCollection.setNavigator(commonNavigator);

    }

    /**
     * Serves the pages for the ViewPager. getItem reads the fragments list while getCount and
     * getPageTitle read queryParams, so the two lists must stay the same length.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;
        private FragmentManager fragmentManager;
        private HashMap<Integer, Object> itemCache = new HashMap<>();

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return queryParams.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return queryParams.get(position).getName();
        }


        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager treat every existing page as removed
            // whenever the adapter's data set changes, so all pages are rebuilt.
            return POSITION_NONE;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();

        topBarView.setTitle("收藏");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onTitleClick() {

            }
        });

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        adapter = new ZixunListRecycleViewAdapter(listData);
        adapter.setOnItemClickListener(new ZixunListRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The id passed to ZixunDetailActivity under the key "id" comes from itemList at
                // the clicked position.
                bundle.putInt("id", itemList.get(position).getId());
                startActivityWithBundle(ZixunDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // The tabs are built only after this refresh answers through showResult with the "menu"
        // tag.
        presenter.refresh();
    }

    @Override
    public void showResult(Object result, String tag) {
        if (tag.equals("menu")) {
            Log.e("ss", "menu");
            ArrayList<CollectionEntity> menus = (ArrayList<CollectionEntity>) result;
            // fragments is replaced on every "menu" result, even an empty one; with a null or
            // empty list, queryParams and the pager keep their earlier contents.
            fragments = new ArrayList<Fragment>();
            if (menus != null && menus.size() > 0) {
                // queryParams is cleared so repeated results do not append duplicate tabs. For a
                // result of three entries, three titles and three fragments are added, at indexes
                // 0 to 2.
                queryParams.clear();
                for (int i = 0; i < menus.size(); i++) {
                    CollectionEntity m = menus.get(i);
                    QueryParam queryParam = new QueryParam();
                    queryParam.setId(m.getDicCode());
                    queryParam.setName(m.getDicName());
                    queryParams.add(queryParam);
                    CollectionChildFragment fragment = CollectionChildFragment.newInstance(m.getDicCode());
                    fragments.add(fragment);
                }

                // The navigator is built after queryParams is filled because its adapter reads the
                // titles from that list.
                initMagicIndicator();
                // A new adapter is created for each result rather than updating the old one.
                pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragments);
                ViewPagerHelper.bind(tlCollection, vpCollection);
                vpCollection.setAdapter(pagerAdapter);
                // Keeps up to six pages on each side of the current one alive, so switching among
                // up to thirteen tabs does not recreate their fragments.
                vpCollection.setOffscreenPageLimit(6);
            }
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showMessage(String title, String message) {

    }

    @Override
    public void reloadData() {

    }
}
