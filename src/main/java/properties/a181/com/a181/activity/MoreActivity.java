/*
 * Shows a settings-style list with a cache row and, when an IM token is stored, a logout row.
 * initViews measures the Glide cache plus the bitmap cache folder to label the first row, builds
 * the rows and wires a click handler. Row 0 clears both caches and, half a second later, saved
 * Jzvd video progress; row 1 asks the presenter to log out. When the presenter reports the
 * "logout" url, showResult clears the IM user and stored account values, sets result code 22 and
 * closes the screen. showError hands the container and message to showRetryPage.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.MoreSimpleAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.MyFragmentContract;
import properties.a181.com.a181.entity.SimpleEntity;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.presenter.MyFragmentPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.BitmapUtils;
import properties.a181.com.a181.utils.GlideCacheUtil;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.TopBarView;

public class MoreActivity extends XBaseActivity<MyFragmentPresenter> implements MyFragmentContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.top_bar_v)
    TopBarView topBarView;
    @BindView(R.id.rc_more_list)
    RecyclerView rcMoreList;
    private LinearLayoutManager layoutManager;
    private MoreSimpleAdapter adapter;
    private Context activityContext;
    private List<SimpleEntity> items = new ArrayList<>();
    private boolean loading = false;
    private int pageIndex = 1;
    private String searchText = "";
    private boolean flag = false;

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_list;
    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void initViews() {
        activityContext = MoreActivity.this;

        topBarView.setTitle("更多");
        topBarView.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onTitleClick() {

            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        // The label combines the Glide cache size with the bitmap folder size through
        // getFormatSize. If that throws, the exception is printed and the row's right text stays
        // empty.
        double glideCacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        File filePic = new File(BitmapUtils.getCacheDirPath(this));
        String cacheSize = "";
        try {
            long folderSize = GlideCacheUtil.getInstance().getFolderSize(filePic);
            cacheSize = GlideCacheUtil.getInstance().getFormatSize(glideCacheSize, folderSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleEntity cacheRow = new SimpleEntity();
        cacheRow.setLeft("清除缓存");
        cacheRow.setRight(cacheSize);
        items.add(cacheRow);
        // Without a token the list holds only the cache row, so position 1 never occurs and logout
        // cannot be requested from this screen.
        if (!TextUtils.isEmpty(ImAssist.getToken(this))) {
            SimpleEntity logoutRow = new SimpleEntity();
            logoutRow.setLeft("退出登录");
            logoutRow.setRight("");
            items.add(logoutRow);
        }

        layoutManager = new LinearLayoutManager(this);
        rcMoreList.setLayoutManager(layoutManager);
        adapter = new MoreSimpleAdapter(items);
        rcMoreList.setAdapter(adapter);
        rcMoreList.addItemDecoration(ImageUtil.createItemDecoration(this, R.drawable.v_rl_item));
        adapter.setOnItemClickListener(new MoreSimpleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions follow the order rows were added above: 0 is always the cache row, and
                // 1 is the logout row when it exists.
                if (position == 0) {
                    GlideCacheUtil.getInstance().clearImageAllCache(MoreActivity.this);
                    GlideCacheUtil.getInstance().deleteFolderFile(BitmapUtils.getCacheDirPath(MoreActivity.this), false);//手动清除本地文件
                    // The row's right TextView is captured now so the delayed task can reset its
                    // label after this handler returns.
                    final TextView rightText = (TextView) view.findViewById(R.id.tv_right);
                    // The no-argument Handler posts to the looper of the calling thread, here the
                    // UI thread handling the click, so the task may touch views. It runs 500 ms
                    // later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showToast("缓存已清除");
                            Jzvd.clearSavedProgress(MoreActivity.this, null);
                            // The label is set to "0MB" directly rather than measured again.
                            rightText.setText("0MB");
                        }
                    }, 500);

                } else if (position == 1) {
                    presenter.logout();
                }
            }
        });

        rcMoreList.setAdapter(adapter);
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showResult(Object object, String url) {
        // Local account state is cleared only in response to this url; other results are ignored.
        if (url.equals("logout")) {
            showToast("成功退出");
            ImSingleton.clearLoginImUser();
            AppSharePreferenceMgr.removeValue(this, "token");
            AppSharePreferenceMgr.removeValue(this, "uid");
            AppSharePreferenceMgr.removeValue(this, "nikeName");
            AppSharePreferenceMgr.removeValue(this, "personPic");
            AppSharePreferenceMgr.removeValue(this, "phone");
            AppSharePreferenceMgr.removeValue(this, "tokenPhone");
            AppSharePreferenceMgr.removeValue(this, "tokenSms");
            AppSharePreferenceMgr.removeValue(this, "MobileHome");
            // isBusiness is written as false rather than removed, so later reads see an explicit
            // false.
            AppSharePreferenceMgr.putValue(this, "isBusiness", false);
            // The result code is set before finish, so a caller that started this screen for a
            // result receives 22.
            setResult(22);
            finish();
        }
    }

    @Override
    public void showError(String message) {
        showRetryPage(container, message);
    }

    @Override
    public void showMessage(String title, String msg) {
        showToast(title + msg);
    }

    @Override
    public void onLoginResult() {

    }
}
