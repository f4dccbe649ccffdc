/*
 * Shows one flat, swipeable sequence of pictures passed in through the intent, with a
 * "current/total" counter, starting at a requested index. initData collects the items from every
 * tab of the serialized bean into pvInfos. initView then gives that list to the pager adapter, so
 * initData has to run first. A later intent delivered to the running activity only moves the pager
 * to a new index.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.adapter.AdapterPvPager;
import properties.a181.com.a181.newPro.bean.BeanPv;

public class ActivityNewPhoto extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tab_layout_photo)
    TabLayout tabLayout;
    @BindView(R.id.vp_photo)
    ViewPager vpPhoto;
    @BindView(R.id.tv_all_photo)
    TextView tvAllPhoto;

    private AdapterPvPager pagerAdapter;
    /**
     * Shared by the adapter and the counter. It is filled in initData, and updateCount reads its
     * size as the total.
     */
    private List<BeanPv.PvTabInfo.PvInfo> pvInfos = new ArrayList<>();
    private int position = 0;
    private String name = "";

    public @interface ParamsKey {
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
        // Without extras the list stays empty, position stays 0 and name keeps its empty default.
        if (getIntent().getExtras() != null) {
            BeanPv beanPv = (BeanPv) getIntent().getExtras().getSerializable("picList");
            pvInfos.clear();
            if (beanPv != null) {
                // Tabs are flattened in order and tabs with a null list are skipped, so indexes
                // count across tab boundaries. With tabs of 2 and 3 pictures, index 2 is the first
                // picture of the second tab.
                for (BeanPv.PvTabInfo tab : beanPv.getTabList()) {
                    if (tab.getPvInfoList() != null) {
                        pvInfos.addAll(tab.getPvInfoList());
                    }
                }
            }

            position = getIntent().getIntExtra("position", 0);
            name = getIntent().getStringExtra("name");
        }
    }

    /**
     * Turns a zero-based page into a one-based label and clamps negatives to 0. For example, page
     * 2 of 5 pictures shows "3/5", and -1 shows "1/5".
     */
    private void updateCount(int i) {

        if (i < 0) {
            i = 0;
        }
        tvNum.setText((i + 1) + "/" + pvInfos.size());
    }

    @Override
    public void initView(View view) {
        tvAllPhoto.setVisibility(View.GONE);
        pagerAdapter = new AdapterPvPager(this, pvInfos);
        vpPhoto.setAdapter(pagerAdapter);
        selectPage(0);

        vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateCount(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The pager moves to the requested page only after the listener is registered. When that
        // page is 0 the pager is already there and onPageSelected does not fire, so the counter is
        // also set explicitly.
        selectPage(position);
        updateCount(position);
    }

    private void selectPage(int pos) {
        vpPhoto.setCurrentItem(pos);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            // Bundle.getInt returns 0 for a missing key, so an intent without a position goes back
            // to the first picture.
            this.position = intent.getExtras().getInt("position");
            selectPage(position);
            updateCount(position);
        }
    }

    @Override
    public void onAfterInit() {

    }

    @Override
    public void onReady(Context context) {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
