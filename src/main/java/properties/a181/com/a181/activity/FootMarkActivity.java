/*
 * Shows the footprint screen as swipeable tabs, whose titles and pages come from a menu the
 * presenter loads once base loading succeeds. showResult with key menu turns each CollectionEntity
 * into a QueryParam (dicCode as id, dicName as name) and a FootMarkChildFragment for the same
 * code. It then builds the MagicIndicator navigator, binds it to the ViewPager and installs
 * MyAdapter. The tab strip and the pager both take their count from queryParams and pair title i
 * with page i, so queryParams and fragments must stay index-aligned. A load error shows the retry
 * page inside container.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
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
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CollectionContract;
import properties.a181.com.a181.entity.CollectionEntity;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.entity.ZiXunList;
import properties.a181.com.a181.fragment.FootMarkChildFragment;
import properties.a181.com.a181.presenter.CollectionPresenter;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.TopBarView;

public class FootMarkActivity extends XBaseActivity<CollectionPresenter> implements CollectionContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator tlCollection;
    @BindView(R.id.vp_collection)
    ViewPager vpCollection;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;

    private LinearLayoutManager layoutManager;
    List<ZiXunList> zixunItems = new ArrayList<>();
    List<ZiXunList> zixunItemsCache = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    /**
     * The single source of tab count and titles for both the navigator adapter and MyAdapter. It
     * is filled only in showResult.
     */
    private List<QueryParam> queryParams = new ArrayList<>();
    private HashMap<String, List<ZiXunList>> groupedZixunMap = new HashMap<>();
    private MyAdapter pagerAdapter;
    private int selectedIndex = 0;
    @BindView(R.id.container)
    LinearLayout container;
    private boolean loaded = false;

    /**
     * Must run after queryParams is filled, because the navigator reads its count and titles from
     * it.
     */
    private void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(FootMarkActivity.this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return queryParams == null ? 0 : queryParams.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Titles are black and turn tv_red_deep when selected, are at least 100 dp wide
                // and use 15 sp text. Tapping a title moves the pager to the same index.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tv_red_deep));
                simplePagerTitleView.setMinWidth(DensityUtil.dip2px(FootMarkActivity.this, 100f));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(queryParams.get(index).getName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vpCollection.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under the title spans the title text in tv_red_deep and has 3 dp
                // rounded ends. During page changes its start edge accelerates and its end edge
                // decelerates with factor 2.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.tv_red_deep));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                return indicator;
            }
        });
        tlCollection.setNavigator(commonNavigator);
    }

    @Override
    public void showResult(Object result, String url) {
        // Only the menu key is handled, and url must be non-null or equals throws.
        if (url.equals("menu")) {
            Log.e("ss", "menu");
            // Each element is cast to CollectionEntity, so any other element type throws
            // ClassCastException. A null or empty list leaves the tabs and pager unset.
            ArrayList entities = (ArrayList) result;
            fragments = new ArrayList<>();
            if (entities != null && entities.size() > 0) {
                for (int i = 0; i < entities.size(); i++) {
                    CollectionEntity entity = (CollectionEntity) entities.get(i);
                    QueryParam queryParam = new QueryParam();
                    queryParam.setId(entity.getDicCode());
                    queryParam.setName(entity.getDicName());
                    queryParams.add(queryParam);
                    FootMarkChildFragment fragment = FootMarkChildFragment.newInstance(entity.getDicCode());
                    fragments.add(fragment);
                }
                setupMagicIndicator();
                pagerAdapter = new MyAdapter(getSupportFragmentManager(), fragments);
                // Links the pager's page events to the indicator before the adapter is attached.
                ViewPagerHelper.bind(tlCollection, vpCollection);
                vpCollection.setAdapter(pagerAdapter);
                // Keeps up to 6 pages on each side of the current one, so with at most 7 tabs no
                // child fragment is destroyed while swiping.
                vpCollection.setOffscreenPageLimit(6);
            }
        }
    }

    /**
     * Serves the prebuilt fragments by position. FragmentStatePagerAdapter may save and destroy
     * pages that fall outside the offscreen limit.
     */
    class MyAdapter extends FragmentStatePagerAdapter {
        private HashMap<Integer, Object> cache = new HashMap();
        List<Fragment> fragments;
        private FragmentManager fragmentManager;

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
            // Counts from queryParams rather than fragments, so getItem relies on both lists
            // having the same length.
            return queryParams.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return queryParams.get(position).getName();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes any notifyDataSetChanged recreate every page instead of keeping
            // the existing ones.
            return POSITION_NONE;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // Once loading succeeds, the footmark menu is requested.
        presenter.loadFootmarkMenu();
    }

    @Override
    protected void initViews() {
        super.initViews();
        topBarView.setTitle("足迹");
        // Only the back action does anything: it closes this screen.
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
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showMessage(String messageTitle, String messageContent) {

    }

    @Override
    public void showError(String message) {
        super.showRetryPage(container, message);
    }

    @Override
    public void reloadData() {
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
    public void onLoginResult() {

    }
}
