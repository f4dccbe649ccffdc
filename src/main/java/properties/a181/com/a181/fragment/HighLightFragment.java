/*
 * Hosts two swipeable pages, a NewZixunFragment and a QuestionFragment, under a title row with two
 * text tabs and a search icon. Swipes and tab clicks both go through updateTabStyle, which
 * enlarges and bolds the tab for the current page, and selectTab lets other code switch pages the
 * same way. On API 23 and above initViews passes color 0 to StatusBarManager and lays content out
 * under the status bar, so initData pushes the title row down by the status bar's height.
 */
package properties.a181.com.a181.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.NewSearchActivity;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;

public class HighLightFragment extends XBaseFragment {

    @BindView(R.id.tab_zixun)
    TextView tabZixun;
    @BindView(R.id.tab_question)
    TextView tabQuestion;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.titleRlt)
    RelativeLayout titleRlt;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_highlight;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void initViews() {
        super.initViews();
        // Fullscreen layout puts content under the status bar, and the light flag requests dark
        // status-bar icons; the top margin set in initData keeps the title row clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarManager.getInstance().setStatusBarColor(getActivity(), 0);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    @Override
    protected void initData() {
        // Both pages are created here, and the adapter returns these same instances by position.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewZixunFragment());
        fragments.add(new QuestionFragment());
        // The child fragment manager makes the pages belong to this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // No page titles; the tabs are separate text views.
                return null;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps tab styling in step when the user swipes between pages.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A top margin equal to the status bar height keeps the title row below it; the cast
        // requires titleRlt's parent to be a LinearLayout.
        int statusH = getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleRlt.getLayoutParams();
        layoutParams.topMargin = statusH;
        titleRlt.setLayoutParams(layoutParams);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this class's annotated views and click handlers to the view returned by the base
        // class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tab_zixun, R.id.tab_question, R.id.search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_zixun:
                // Tapping the tab of the page already shown does nothing.
                if (viewPager.getCurrentItem() == 0) {
                    return;
                }
                updateTabStyle(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_question:
                if (viewPager.getCurrentItem() == 1) {
                    return;
                }
                updateTabStyle(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.search_iv:
                Intent intent = new Intent(getActivity(), NewSearchActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
        }

    }

    /**
     * Position 0 styles tab_zixun as current; any other value styles tab_question. Sizes are in
     * sp: 20 bold for the current tab, 18 normal for the other.
     */
    private void updateTabStyle(int position) {
        if (position == 0) {
            tabZixun.setTextSize(20);
            tabZixun.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabQuestion.setTextSize(18);
            tabQuestion.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tabQuestion.setTextSize(20);
            tabQuestion.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabZixun.setTextSize(18);
            tabZixun.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public int getStatusBarHeight() {
        Resources resources = getContext().getResources();
        // The platform's status_bar_height dimension; if it is not found the identifier is 0 and
        // getDimensionPixelSize throws.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Lets other code switch pages; it expects 0 or 1, and onPageSelected restyles the tabs again
     * whenever the page actually changes.
     */
    public void selectTab(int pos) {
        updateTabStyle(pos);
        viewPager.setCurrentItem(pos);
    }
}
