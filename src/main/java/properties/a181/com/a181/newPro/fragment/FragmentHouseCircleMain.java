/*
 * Hosts the house-circle screen: a search box above tabs, where each tab shows a
 * FragmentHouseCircleList for one article category. initData fetches the categories. setupTabs
 * then fills the fragments list shared with the pager adapter and links the tabs to the pager. The
 * keyword comes from the arguments or the bus into the search box, and child lists read it through
 * getKeyword. Results from screens started by the children arrive here and are passed on to every
 * child.
 */
package properties.a181.com.a181.newPro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.NewsType;
import properties.a181.com.a181.newPro.activity.ActivityCommonSearch;
import properties.a181.com.a181.newPro.adapter.BaseViewPager2Adapter;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.base.BaseFragment;
import properties.a181.com.a181.newPro.bean.BeanRxBusMsg;
import properties.a181.com.a181.newPro.bean.FilterHouseCircle;
import properties.a181.com.a181.newPro.utils.RxBusUtils;
import properties.a181.com.a181.newPro.utils.UtilsStatusBar;
import properties.a181.com.a181.newPro.utils.UtilsStatusBarTextColor;
import properties.a181.com.a181.newPro.view.DelEditText;

import retrofit2.Call;

public class FragmentHouseCircleMain extends BaseFragment {

    /**
     * Argument keys written by newInstance.
     */
    @ParamsKey
    public static @interface ParamsKey {
        String keyword = "keyword";
        String articleType = "articleType";
    }

    @BindView(R.id.et_search_content)
    DelEditText etSearchContent;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.v_middle)
    ImageView vMiddle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.cl_top_title)
    ConstraintLayout clTopTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.v_pager2)
    ViewPager2 vPager2;
    @BindView(R.id.cl_main)
    LinearLayout cl_main;

    /**
     * Code of the first category; setupTabs sets it back to the first entry each time a tab is
     * configured.
     */
    String currentType;

    BaseViewPager2Adapter pagerAdapter = null;

    /**
     * Shared with pagerAdapter; setFragments refills it and notifies the adapter, so its order
     * matches the tab order.
     */
    List<Fragment> fragments = new ArrayList<>();

    String keyword = "";

    List<NewsType.TypeEntity> types = new ArrayList<>();

    Disposable busDisposable;


    /**
     * Each key is stored only when its value is non-null, and a null circle leaves the fragment
     * with no arguments at all.
     */
    public static FragmentHouseCircleMain newInstance(FilterHouseCircle circle) {
        FragmentHouseCircleMain fragment = new FragmentHouseCircleMain();
        Bundle bundle = new Bundle();
        if (circle != null) {
            if (circle.getArticleType() != null) {
                bundle.putString(ParamsKey.articleType, circle.getArticleType());
            }
            if (circle.getKeyWord() != null) {
                bundle.putString(ParamsKey.keyword, circle.getKeyWord());
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void getBundleArgs(Bundle args) {
        // Writes the keyword into the search box, so etSearchContent must already be bound when
        // this runs.
        if (args != null) {
            keyword = args.getString(ParamsKey.keyword, "");
            etSearchContent.setText(keyword);
        }
    }

    @Override
    public void initView(View view) {
        UtilsStatusBar.setColor(getActivity(), cl_main, ContextCompat.getColor(getActivity(), R.color.white));
        UtilsStatusBarTextColor.setDarkText(getActivity());
        setupViewPager();
    }

    private void setupViewPager() {
        vPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The adapter starts over the still-empty fragments list; pages appear once setFragments
        // fills it after loadTypes succeeds.
        pagerAdapter = new BaseViewPager2Adapter(getChildFragmentManager(), getLifecycle(), fragments);
        vPager2.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the visible one created while they are off screen.
        vPager2.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {
        loadTypes();
    }

    @Override
    public void initListener() {
        busDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object, BeanRxBusMsg>() {
            @Override
            public BeanRxBusMsg apply(Object o) throws Exception {
                return (BeanRxBusMsg) o;
            }
        }).subscribe(new Consumer<BeanRxBusMsg>() {
            @Override
            public void accept(BeanRxBusMsg beanRxBusMsg) throws Exception {
                // Copies any non-null keyword sent to the list fragments into the search box, so
                // the box and the lists show the same text.
                if (beanRxBusMsg != null && beanRxBusMsg.getType().equals("id_house_circle_list")) {
                    if (beanRxBusMsg.getMsg() != null) {
                        keyword = beanRxBusMsg.getMsg();
                        etSearchContent.setText(keyword);
                    }
                }
            }
        });
    }

    /**
     * Child lists call this when their own keyword is empty; it returns the trimmed box text,
     * which can differ from the keyword field.
     */
    public String getKeyword() {
        return etSearchContent.getText().toString().trim();
    }

    private void loadTypes() {
        ApiHttpHelper.getInstance().requestNewsTypes(new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse tgzyHttpResponse, String msg, long requestTag) {
                // If obj is null, types keeps its earlier list (initially empty) and no tabs are
                // built; with at least one category, the first one becomes currentType.
                if (tgzyHttpResponse != null) {
                    NewsType obj = (NewsType) tgzyHttpResponse.getObj();
                    if (obj != null) {
                        types = obj.getType();
                    }
                    if (types.size() > 0) {
                        currentType = types.get(0).getDicCode();
                        setupTabs(types);
                    }

                }
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                // A failed request builds no tabs.
                showLoadingHolder();
            }
        });
    }

    private void setupTabs(List<NewsType.TypeEntity> list) {
        setFragments(list);
        // Passing true makes the mediator rebuild the tabs when the pager adapter's data changes;
        // attach then links the tabs and pager after the pages exist, giving one tab per category.
        TabLayoutMediator tab = new TabLayoutMediator(tabLayout, vPager2, true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Each tab shows the category name and keeps the category code as its tag.
                        currentType = list.get(0).getDicCode();
                        if (list.get(position) != null) {
                            tab.setText(list.get(position).getDicName());
                            tab.setTag(list.get(position).getDicCode());
                        }
                    }
                });
        //To link TabLayout and ViewPager2
        tab.attach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to all children; each list fragment checks the request code and
        // result itself and updates only articles whose id matches.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes the bus subscription when the view goes away, because the consumer writes to
        // etSearchContent.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_house_circle_main;
    }

    /**
     * Creates one list fragment per category, each with the current keyword; for example, three
     * categories give three pages whose type arguments are the three dicCodes.
     */
    private void setFragments(List<NewsType.TypeEntity> list) {
        fragments.clear();
        for (int i = 0; i < list.size(); i++) {
            fragments.add(FragmentHouseCircleList.newInstance(list.get(i).getDicCode(), keyword));
        }
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_cancel, R.id.et_search_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the box opens the common search screen instead of editing the text here.
            case R.id.et_search_content:
                ActivityCommonSearch.start(getActivity());
                break;
            case R.id.tv_cancel:
                // Clearing posts an empty keyword on the bus. List fragments with a non-empty
                // keyword reload page 1, and this fragment's own listener sets the box to empty
                // again.
                etSearchContent.setText("");
                keyword = "";
                RxBusUtils.getInstance().post(
                        new BeanRxBusMsg.Builder()
                                .withType("id_house_circle_list")
                                .withMsg("")
                                .build());
                break;
        }
    }
}
