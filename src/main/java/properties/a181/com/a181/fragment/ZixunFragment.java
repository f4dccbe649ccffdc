/*
 * Shows a news screen with an auto-playing banner carousel on top and a tab strip over a pager
 * that holds one child fragment per news category. onViewReady asks the presenter for the news
 * types. The result comes back through showResult with type "type", which fills banners and
 * queryParams, builds one ZixunChildFragment per category from its dictionary code, and then sets
 * up the indicator and the pager. queryParams is shared: the tab adapter and MyAdapter both read
 * its size and names, so it must be filled before either is attached. Tapping a banner opens
 * ZixunDetailActivity with that banner's id.
 */
package properties.a181.com.a181.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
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
import properties.a181.com.a181.activity.ZixunDetailActivity;
import properties.a181.com.a181.adpter.NewTopVPViewHolder;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.ZixunContract;
import properties.a181.com.a181.entity.NewsType;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.entity.ZiXunList;
import properties.a181.com.a181.presenter.ZixunPresenter;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;
import properties.a181.com.a181.view.autoViewPager.HolderCreator;

public class ZixunFragment extends XBaseFragment<ZixunPresenter> implements ZixunContract.View {
    private int pageSize = 4;
    List<ZiXunList> zixunList = new ArrayList<>();
    List<ZiXunList> recordList = new ArrayList<>();
    private List<QueryParam> queryParams = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private HashMap<String, List<ZiXunList>> listCache = new HashMap<>();
    private int position = 0;
    private boolean refreshing = false;
    /**
     * Stays true until the first type result installs the banner pages with a holder creator;
     * later results only swap the list through setList.
     */
    private boolean firstLoad = true;
    @BindView(R.id.vp_zixun)
    ViewPager vpZixun;

    @BindView(R.id.magic_indicator)
    MagicIndicator tlZixun;

    @BindView(R.id.vp_top_house)
    CircleViewPager vpTopHouse;
    /**
     * A new adapter is created each time a non-empty type list arrives, replacing the pager's
     * previous one.
     */
    private MyAdapter pagerAdapter;

    @BindView(R.id.container)
    LinearLayout container;


    /**
     * Builds the tab strip from queryParams. Tapping a title moves vpZixun to that index, and
     * ViewPagerHelper.bind in showResult moves the indicator when the user swipes.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // If queryParams is null, the strip gets no tabs instead of failing.
                return queryParams == null ? 0 : queryParams.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tv_red_deep));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(queryParams.get(i).getName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // i is the captured final index, so each title jumps to its own page.
                        vpZixun.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // WRAP_CONTENT sizes the underline to the title text rather than the whole tab
                // width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.tv_red_deep));
                // The two edges of the line ease differently while a page scrolls, so the line
                // stretches and then catches up instead of sliding rigidly.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // 3 dp is converted to pixels for the current screen density before it is used as
                // the corner radius.
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));

                return indicator;
            }
        });
        tlZixun.setNavigator(commonNavigator);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected void initData() {
        super.initData();
        vpTopHouse.setIndicatorGravity(0);

        vpTopHouse.showIndicator(true);
        // The banner pages advance every 6000 ms, that is every 6 seconds, looping back to the
        // first page after the last.
        vpTopHouse.setInterval(6000);
        vpTopHouse.setCanLoop(true);
        vpTopHouse.setAutoPlay(true);

        vpTopHouse.setIndicatorRadius(6);
        vpTopHouse.setOnPageClickListener(new CircleViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                Log.e("ss", "点击了viewpager~~ " + position);//被点击位置 position
                // A negative position falls back to the first banner. Either branch passes the
                // banner's id under the key "id" to the detail screen.
                if (position < 0) {
                    if (banners.get(0) != null) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("id", banners.get(0).getId());
                        startActivityWithBundle(ZixunDetailActivity.class, bundle1);
                    }
                } else {
                    if (banners.get(position) != null) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("id", banners.get(position).getId());
                        startActivityWithBundle(ZixunDetailActivity.class, bundle1);
                    }
                }
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The presenter reports back through showResult with type "type", which rebuilds the tabs
        // and banners.
        presenter.loadNewsTypes();
    }

    @Override
    public void reloadData() {
        // A reload reruns the whole type fetch, so all tabs and child fragments are rebuilt from
        // scratch.
        onViewReady();
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onPause() {
        Log.e("ss", "ziXunOnPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void showError(String error) {
        // The error view is shown inside the container layout.
        super.showErrorView(container, error);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * Shared by the click listener and the carousel. It is replaced only when a non-empty banner
     * list arrives, so an empty response keeps the banners already shown.
     */
    List<NewsType.BannerEntity> banners = new ArrayList<>();

    @Override
    public void showResult(Object result, String type) {
        // Only results tagged "type" are handled; any other tag is ignored.
        if (type.equals("type")) {
            Log.e("ss", "type");
            NewsType newsType = (NewsType) result;
            List<NewsType.BannerEntity> bannerList = newsType.getBanner();
            if (bannerList != null && bannerList.size() > 0) {
                banners.clear();
                banners.addAll(bannerList);
            }
            List<NewsType.TypeEntity> list = newsType.getType();
            // If the type list is null or empty, this new list is never handed to an adapter, and
            // the pager keeps its previous setup.
            fragments = new ArrayList<>();
            if (list != null && list.size() > 0) {
                // Clearing first stops a reload from duplicating tabs. For example, 3 categories
                // give 3 params and 3 child fragments that share the same indices 0 to 2.
                queryParams.clear();
                for (int i = 0; i < list.size(); i++) {
                    Log.e("ss", "zixunitem");
                    NewsType.TypeEntity entity = list.get(i);
                    QueryParam param = new QueryParam();
                    param.setId(entity.getDicCode());
                    param.setName(entity.getDicName());
                    queryParams.add(param);
                    Log.e("ss", "ZixunChildFragment1");
                    ZixunChildFragment zixunChildFragment = ZixunChildFragment.newInstance(entity.getDicCode());
                    fragments.add(zixunChildFragment);
                }
                // This must run after queryParams is filled, because the navigator adapter reads
                // that list for its count and titles.
                initMagicIndicator();
                pagerAdapter = new MyAdapter(getChildFragmentManager(), fragments);
                ViewPagerHelper.bind(tlZixun, vpZixun);
                vpZixun.setAdapter(pagerAdapter);//给ViewPager设置适配器
                // Keeps one page on each side of the current page alive.
                vpZixun.setOffscreenPageLimit(1);
            }
            // The first call installs the pages and starts looping; later calls only replace the
            // banner data.
            if (firstLoad) {
                vpTopHouse.setPages(banners, new HolderCreator<NewTopVPViewHolder>() {
                    @Override
                    public NewTopVPViewHolder createViewHolder() {
                        return new NewTopVPViewHolder();
                    }
                });
                vpTopHouse.startLoop();
                firstLoad = false;
            } else {
                vpTopHouse.setList(banners);
            }
        }
    }

    /**
     * Pages are read from the fragments list, but the count and titles come from queryParams. Both
     * are filled in the same loop, so their sizes match.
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
            return queryParams.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return queryParams.get(position).getName();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on a data change instead
            // of reusing old ones.
            return POSITION_NONE;
        }
    }

    @Override
    public void showMessage(String type, String message) {
        // The type and the message are joined with no separator. The leading "" forces string
        // concatenation.
        showToast("" + type + message);
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_zixun;
    }
}
