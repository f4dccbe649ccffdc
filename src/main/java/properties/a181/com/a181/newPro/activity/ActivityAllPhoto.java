/*
 * Turns the pager bean's tabs into one flat list of rows, with a header row for each non-empty tab
 * followed by one row per item. initView shows the rows in a three-column grid. A tap on an item
 * counts the item rows before it, returns that count as the pager position and finishes. The
 * adapter and the click handler read the same rows list that initData fills.
 */
package properties.a181.com.a181.newPro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.newPro.adapter.AdapterAllPhoto;
import properties.a181.com.a181.newPro.bean.BeanPv;

/**
 * 全部图片: every photo and video of the pager's entry in a grid, one section per tab. A tap hands
 * the item's position in the pager back to ActivityNewPhotoTable (request 10086).
 */
public class ActivityAllPhoto extends BaseActivity {
    /**
     * Mixes header rows (isHeader true) and item rows, in pager order.
     */
    private final List<BeanPv.PvTabInfo> rows = new ArrayList<>();

    /**
     * The caller's onActivityResult receives request code 10086 and, on RESULT_OK, the position
     * extra.
     */
    public static void start(Activity activity, BeanPv beanPv, String name) {
        Intent intent = new Intent(activity, ActivityAllPhoto.class);
        intent.putExtra(ActivityNewPhotoTable.ParamsKey.beanPv, beanPv);
        intent.putExtra(ActivityNewPhotoTable.ParamsKey.name, name);
        activity.startActivityForResult(intent, 10086);
    }

    @Override
    public void initData(Bundle bundle) {
        // A missing bundle or bean leaves rows empty, so the grid shows nothing.
        BeanPv pvBean = bundle == null ? null : (BeanPv) bundle.getSerializable(ActivityNewPhotoTable.ParamsKey.beanPv);
        if (pvBean == null || pvBean.getTabList() == null) return;
        // Sections follow the pager's order, so counting item rows gives the pager position.
        for (BeanPv.PvTabInfo tab : pvBean.getTabList()) {
            // Empty tabs get no header, and no stray header disturbs the item count used for the
            // position.
            if (tab == null || tab.getPvInfoList() == null || tab.getPvInfoList().isEmpty()) continue;
            // The tab's own name is used first; otherwise "视频" for the VIDEO type and "图片" for any
            // other type.
            String name = tab.getTabTypeName() != null ? tab.getTabTypeName() : BeanPv.Key.VIDEO.equals(tab.getPvType()) ? "视频" : "图片";
            BeanPv.PvTabInfo head = new BeanPv.PvTabInfo(true, name);
            head.setTabTypeName(name);
            head.setTabTypeNum(tab.getPvInfoList().size());
            rows.add(head);
            for (BeanPv.PvTabInfo.PvInfo info : tab.getPvInfoList()) rows.add(new BeanPv.PvTabInfo(info));
        }
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        AdapterAllPhoto adapter = new AdapterAllPhoto(this, R.layout.item_all_photo, R.layout.item_all_photo_head, rows);
        adapter.setOnItemClickListener((BaseQuickAdapter a, View v, int position) -> {
            if (rows.get(position).isHeader) return;
            int index = 0;
            // Example: rows [H, a, b, H, c]; tapping position 4 counts a and b and skips both
            // headers, giving index 2, the third item in the pager.
            for (int i = 0; i < position; i++) if (!rows.get(i).isHeader) index++;
            setResult(RESULT_OK, new Intent().putExtra(ActivityNewPhotoTable.ParamsKey.position, index));
            finish();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_all_photo_main;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    /**
     * Nothing runs after init; the layout and data are ready by then.
     */
    @Override
    public void onAfterInit() {
    }

    @Override
    public void onReady(Context context) {
    }
}
