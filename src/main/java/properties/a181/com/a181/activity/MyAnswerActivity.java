/*
 * Shows a two-page screen where a tab row and a view pager switch between a "question" page and an
 * "answer" page, each a QuestionChildFragment created from that id string. initViews builds two
 * parallel lists: QueryParams that name the tabs and fragments that fill the pages. initTabs then
 * turns the params into custom tabs, and the tab row and pager are linked both ways. Most
 * presenter callbacks are left empty; showResult only logs when the tag is "menu".
 */
package properties.a181.com.a181.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.QuestionContract;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.entity.ZiXunList;
import properties.a181.com.a181.fragment.QuestionChildFragment;
import properties.a181.com.a181.presenter.QuestionPresenter;
import properties.a181.com.a181.utils.CommonUtils;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.view.TopBarView;

public class MyAnswerActivity extends XBaseActivity<QuestionPresenter> implements QuestionContract.View
{
    /**
     * ButterKnife fills these four fields through MyAnswerActivity_ViewBinding, and they hold null
     * again after unbind.
     */
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.tl_collection)
    TabLayout tlCollection;
    @BindView(R.id.vp_collection)
    ViewPager vpCollection;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Tab descriptors in display order; their count is also the page count returned by
     * MyAdapter.getCount, and their names are the page titles.
     */
    private List<QueryParam> queryParams = new ArrayList<>();
    private ConstraintLayout tabView;
    /**
     * Pages in the same order as queryParams. MyAdapter.getItem indexes this list with positions
     * counted from queryParams, so both lists must have the same length.
     */
    private ArrayList<Fragment> fragments;
    private MyAdapter adapter;
    private HashMap<String, List<ZiXunList>> tabContents = new HashMap<>();
    private int pageIndex = 0;
    private boolean loaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_answer;
    }

    @Override
    public View initRootView() {
        return null;
    }

    /**
     * Creates one tab per QueryParam in list order, so it must run after queryParams is filled;
     * called earlier, it would add no tabs.
     */
    private void initTabs() {
        tlCollection.setTabMode(TabLayout.MODE_FIXED);
        // The indicator height is 2 dp, converted to pixels for this screen's density.
        tlCollection.setSelectedTabIndicatorHeight(DensityUtil.dip2px(this, 2f));
        for (int i = 0; i < queryParams.size(); i++)
        {
            if (i == 0)
            {
                queryParams.get(i).getId();
            }
            TabLayout.Tab tab = tlCollection.newTab();
            // Each tab gets a freshly inflated custom view, given the tab row's layout params but
            // not attached, because the tab attaches it. The view is tagged with its index and the
            // tab with its QueryParam; the tabView field ends up holding only the last one.
            tabView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.v_tab_house_item, tlCollection, false);
            TextView tv_tab = tabView.findViewById(R.id.tv_tab);
            tabView.setTag(i);
            tv_tab.setText(queryParams.get(i).getName());
            tab.setCustomView(tabView);
            tab.setTag(queryParams.get(i));
            tlCollection.addTab(tab);
        }
        tlCollection.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The strip margins are reapplied with 52f on each side every time a tab is
                // selected.
                CommonUtils.setTabStripMargins(tlCollection, 52f, 52f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        topBarView.setTitle("回答");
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
        fragments = new ArrayList<>();

        // Params and fragments are appended in pairs, so index 0 is the "question" tab and page
        // and index 1 is the "answer" tab and page.
        QueryParam questionParam = new QueryParam();
        questionParam.setId("question");
        questionParam.setName("我提问的");
        queryParams.add(questionParam);
        QuestionChildFragment questionFragment = QuestionChildFragment.newInstance("question");
        fragments.add(questionFragment);

        QueryParam answerParam = new QueryParam();
        answerParam.setId("answer");
        answerParam.setName("我回答的");
        queryParams.add(answerParam);
        QuestionChildFragment answerFragment = QuestionChildFragment.newInstance("answer");
        fragments.add(answerFragment);


        // The custom tabs from initTabs are linked to the pager by listeners, so tab order
        // must match the queryParams and page order.
        initTabs();
        adapter = new MyAdapter(getSupportFragmentManager(), fragments);
        // Two listeners keep the pair in step: swiping the pager selects the matching tab, and
        // tapping a tab sets the pager's current item.
        vpCollection.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlCollection));
        tlCollection.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpCollection));
        vpCollection.setAdapter(adapter);
        // With a limit of 1 and only two pages, the neighbouring page is always kept, so both
        // fragments stay alive while the screen is shown.
        vpCollection.setOffscreenPageLimit(1);

    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
    }

    @Override
    public void showLoading2() {

    }

    /**
     * Serves fragments from the list passed in, but takes its page count and titles from the
     * activity's queryParams.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private HashMap<Integer, Object> objectCache = new HashMap<>();
        private FragmentManager manager;
        List<Fragment> fragments;
        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            manager = fm;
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
        /**
         * Returning POSITION_NONE makes the pager treat every page as removed on
         * notifyDataSetChanged and rebuild them all.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

    @Override
    public void showMessage(String message, String state) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public void showResult(Object object, String tag) {
        // Only the "menu" tag is handled, and only by logging; other results are ignored.
        if (tag.equals("menu")) {
            Log.e("ss", "menu");
        }
    }

    @Override
    public void reloadData() {

    }
}
