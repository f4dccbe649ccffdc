/*
 * Article detail screen driven by a custom web view. onCreate binds the views and runs initViews,
 * which registers this activity as the page's three JS-callback interfaces and sets up the comment
 * list. Only then does initData load the article URL. Network calls run on plain background
 * threads and post their results back with runOnUiThread. The comment list, paging and the
 * collected flag are changed only on the UI thread. The share strings and readsCount are written
 * from page callbacks and read when sharing and in finish.
 */
package properties.a181.com.a181.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.CommentListAdapter;
import properties.a181.com.a181.api.CommonApi;
import properties.a181.com.a181.api.HouseZoneApi;
import properties.a181.com.a181.entity.ColAndSubFlagBean;
import properties.a181.com.a181.entity.CommentListBean;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.ImUserBean;
import properties.a181.com.a181.entity.WebNewBuilding;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.inter.web.IChatJs;
import properties.a181.com.a181.inter.web.IHouseDetailJs;
import properties.a181.com.a181.inter.web.IHouseZoneJs;
import properties.a181.com.a181.newPro.activity.ActivityHouseCircleOwner;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.apihttp.TokeniAssist;
import properties.a181.com.a181.newPro.bean.BeanRxBusMsg;
import properties.a181.com.a181.newPro.utils.RxBusUtils;
import properties.a181.com.a181.newPro.utils.ShareUtils;
import properties.a181.com.a181.utils.MyToastUtils;
import properties.a181.com.a181.view.zkp.CusWebView;
import properties.a181.com.a181.view.zkp.WebNestedScrollView;

/**
 * 房地圈文章详情: the article page (CusWebView, whose "wv" calls come here), its comments (paged),
 * collect, share and publishing a comment. Started for a result, it hands back the article id and
 * its read count.
 */
public class HouseZoneActivity extends AppCompatActivity implements IHouseZoneJs, IHouseDetailJs, IChatJs {
    private static final String KEY_ARTICLE_ID = "articleId";

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.cancel_iv)
    ImageView cancelIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.collection_iv)
    ImageView collectionIv;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.top_bar_rlt)
    RelativeLayout topBarRlt;
    @BindView(R.id.root_rlt)
    RelativeLayout rootRlt;
    @BindView(R.id.refresh_srlt)
    SmartRefreshLayout refreshSrlt;
    @BindView(R.id.web_view)
    CusWebView webView;
    @BindView(R.id.llt)
    LinearLayout llt;
    @BindView(R.id.other_llt)
    LinearLayout otherLlt;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rcy_view)
    RecyclerView recyclerView;
    @BindView(R.id.weixin_iv)
    ImageView weiXinIv;
    @BindView(R.id.comments_count)
    TextView commentsCountTv;
    @BindView(R.id.comments_show_tv)
    TextView commentsShowTv;
    @BindView(R.id.send_msg_iv)
    ImageView sendMsgIv;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.scroll_view)
    WebNestedScrollView nestedScrollView;

    /**
     * Read from the intent in initData; it is 0 when the extra is missing, and that 0 is then used
     * in every URL and API call.
     */
    private long articleId;
    /**
     * Next comment page to request, starting at 1; it advances only when a page returns at least
     * one item.
     */
    private int pageNumber = 1;
    private final int pageSize = 10;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private final List<CommentListBean.ContentBean> comments = new ArrayList<>();
    private CommentListAdapter adapter;
    /**
     * Mirrors the collection icon's selected state; collect chooses add or remove from it.
     */
    private boolean collected;
    /**
     * Taken from the page's data callback and handed back in finish; it stays 0 if the page never
     * reports it.
     */
    private int readsCount;
    /**
     * Filled from the page's data; until then, sharing sends empty strings.
     */
    private String shareTitle = "", shareText = "", sharePic = "";

    /**
     * Plain start, so the result set in finish reaches no caller.
     */
    public static void start(Activity activity, long articleId) {
        activity.startActivity(new Intent(activity, HouseZoneActivity.class).putExtra(KEY_ARTICLE_ID, articleId));
    }

    /**
     * The fragment gets the extras set in finish through onActivityResult with this requestCode.
     */
    public static void startForResult(Fragment fragment, long articleId, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), HouseZoneActivity.class).putExtra(KEY_ARTICLE_ID, articleId), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_zone);
        ButterKnife.bind(this);

        // initViews must come first, because it registers the JS interfaces and creates the
        // adapter that loadUrl and loadComments in initData rely on.
        initViews();
        initData();
    }

    private void initData() {
        articleId = getIntent().getLongExtra(KEY_ARTICLE_ID, 0);
        webView.loadUrl(HouseZoneApi.getArticleDetailUrl(articleId));
        // Records a VIEW count off the main thread; its result is ignored.
        new Thread(() -> HouseZoneApi.changeAnalysisAmount(articleId, "VIEW")).start();
        loadComments();
        new Thread(() -> {
            ColAndSubFlagBean flag = CommonApi.fetchCollectionFlag(articleId, "NEWS", null);
            // A null flag from the lookup is shown as not collected.
            runOnUiThread(() -> showCollected(flag != null && flag.isColFlag()));
        }).start();
    }

    private void initViews() {
        webView.setIHouseZoneJs(this);
        webView.setIHouseDetailJs(this);
        webView.setIChatJs(this);
        adapter = new CommentListAdapter(comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so only load-more at the bottom triggers paging.
        refreshSrlt.setEnableRefresh(false);
        refreshSrlt.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadComments();
            }
        });
    }

    private void loadComments() {
        // The page is captured before the thread starts, so the callback works with the page
        // actually requested even if pageNumber changes meanwhile.
        final int page = pageNumber;
        new Thread(() -> {
            final CommentListBean list = unwrap(HouseZoneApi.fetchCommentList(articleId, page, pageSize));
            runOnUiThread(() -> {
                // The load-more indicator and the initial progress bar are stopped even when the
                // response failed or was empty.
                refreshSrlt.finishLoadMore(true);
                progressBar.setVisibility(View.GONE);
                // A failed response leaves the list and pageNumber unchanged, so the next
                // load-more retries the same page.
                if (list == null || list.getContent() == null) return;
                if (page == 1) comments.clear();
                comments.addAll(list.getContent());
                // With pageSize 10: page 1 returning 10 items moves pageNumber to 2 and keeps
                // load-more on. Page 2 returning 4 moves it to 3 and turns load-more off. An empty
                // page leaves pageNumber as it was and also turns load-more off.
                if (list.getContent().size() > 0) pageNumber = page + 1;
                refreshSrlt.setEnableLoadMore(list.getContent().size() >= pageSize);
                adapter.notifyDataSetChanged();
                // The count shown is the number of comments loaded so far, not a server total.
                commentsCountTv.setText(String.valueOf(comments.size()));
                commentsShowTv.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    /**
     * Returns the response's obj, or null when the call produced no response.
     */
    private static CommentListBean unwrap(com.lornevex.httpprotocol.bean.EssenceHttpResponse<CommentListBean> response) {
        return response == null ? null : response.getObj();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Back first lets the web view step back in its own history and closes the screen
                // only when goBackIfPossible returns false; cancel closes at once.
                if (!webView.goBackIfPossible()) finish();
                break;
            case R.id.cancel_iv:
                finish();
                break;
            case R.id.collection_iv:
                collect();
                break;
            case R.id.share_iv:
            case R.id.weixin_iv:
                // Both share buttons share the article URL with whatever title, text and picture
                // the page has reported so far, then log a SHARE count in the background.
                ShareUtils.getInstance().share(this, shareTitle, shareText, HouseZoneApi.getArticleDetailUrl(articleId), sharePic);
                new Thread(() -> HouseZoneApi.changeAnalysisAmount(articleId, "SHARE")).start();
                break;
            case R.id.send_msg_iv:
                publishComment();
                break;
        }
    }

    private void collect() {
        // The direction is fixed from the state at click time, and the icon changes only after the
        // server answers with STATUS_OK.
        final boolean add = !collected;
        new Thread(() -> {
            int status = CommonApi.operateCollect(add ? "true" : "false", articleId, "NEWS", null);
            runOnUiThread(() -> {
                if (status == ApiHttpHelper.STATUS_OK) {
                    showCollected(add);
                    MyToastUtils.showToast(this, add ? "收藏成功" : "取消收藏成功");
                } else {
                    // Any non-OK status is reported with the login prompt.
                    MyToastUtils.showToast(this, "请先登录");
                }
            });
        }).start();
    }

    private void showCollected(boolean collected) {
        this.collected = collected;
        collectionIv.setSelected(collected);
    }

    private void publishComment() {
        final String content = commentEt.getText().toString().trim();
        // Whitespace-only input is rejected here, before any request is made.
        if (content.isEmpty()) {
            MyToastUtils.showToast(this, "请输入评论内容");
            return;
        }
        new Thread(() -> {
            String status = HouseZoneApi.publishComment(articleId, content, TokeniAssist.getToken());
            runOnUiThread(() -> {
                if (GlobalVar.RESULT_OK_STR.equals(status)) {
                    commentEt.setText("");
                    // After a successful post the list reloads from page 1, which clears the old
                    // items and rebuilds the list from the server's first page.
                    pageNumber = 1;
                    loadComments();
                } else {
                    MyToastUtils.showToast(this, "评论失败");
                }
            });
        }).start();
    }

    @Override
    public void finish() {
        // The list page that started this updates the article's read count from these extras.
        Intent data = new Intent();
        data.putExtra("upDateCount", readsCount);
        // upDataPosition carries articleId as a long.
        data.putExtra("upDataPosition", articleId);
        // This override covers every finish, including back, cancel and the keyword-tag callback,
        // so a caller that started for a result gets these extras each time.
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down through removeAndDestroy with llt before the base onDestroy
        // runs.
        webView.removeAndDestroy(llt);
        super.onDestroy();
    }

    /*============ "wv" calls of the article page; they arrive on a WebView thread ============*/

    @Override
    public void Circle_Of_House_Detail_get_partOfViewData(String s) {
        try {
            JSONObject o = new JSONObject(s);
            // Each key falls back to the current value, so a missing key keeps earlier data;
            // malformed JSON fails before any assignment and is swallowed.
            shareTitle = o.optString("title", shareTitle);
            shareText = o.optString("synopsis", shareText);
            sharePic = o.optString("mainPic", sharePic);
            readsCount = o.optInt("readsCount", readsCount);
            // The title view is touched on the UI thread because this callback arrives on a web
            // view thread.
            runOnUiThread(() -> titleTv.setText(shareTitle));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void Circle_Of_House_Detail_press_cheakSender(String s) {
        try {
            // Opens the publisher's page with the merchantId from the JSON; the two empty strings
            // fill the other arguments, and bad JSON is ignored.
            ActivityHouseCircleOwner.start(this, "", "", new JSONObject(s).optString("merchantId"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void information(String s) {
        // Handles this payload the same way as the page-data callback.
        Circle_Of_House_Detail_get_partOfViewData(s);
    }

    @Override
    public void Circle_Of_House_Detail_press_collect(String s) {
        // Hops to the UI thread because collect reads collected and later updates the icon.
        runOnUiThread(this::collect);
    }

    @Override
    public void Circle_Of_House_Detail_press_keywordTag(String s) {
        // The tag's keyword goes to the house-circle list the way a search does.
        runOnUiThread(() -> RxBusUtils.getInstance().post(new BeanRxBusMsg.Builder().withType("id_house_circle_list").withMsg(s).build()));
        // The screen closes right after posting, which also returns the read-count extras from
        // finish.
        finish();
    }

    @Override
    public void Circle_Of_House_Detail_press_uploadForm(String s) {
        try {
            JSONObject o = new JSONObject(s);
            // This request runs on the calling web view thread, not a new one. The form fields
            // come from the keys client, mobile, mobileHome and wechat, sent with a fixed source
            // label and the article URL.
            int status = HouseZoneApi.saveDemandArticle(articleId, o.optString("client"), o.optString("mobile"), o.optString("mobileHome"),
                    "房地圈", HouseZoneApi.getArticleDetailUrl(articleId), o.optString("wechat"));
            runOnUiThread(() -> MyToastUtils.showToast(this, status == ApiHttpHelper.STATUS_OK ? "提交成功" : "提交失败"));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void newbuilding(String s) {
        // Type 0 here and 1 in secondbuilding are the only difference between the two callbacks;
        // the houseId is parsed from the JSON.
        NewHouseDetailActivity.startByType(this, 0, ImSingleton.createGson().fromJson(s, WebNewBuilding.class).getHouseId());
    }

    @Override
    public void secondbuilding(String s) {
        NewHouseDetailActivity.startByType(this, 1, ImSingleton.createGson().fromJson(s, WebNewBuilding.class).getHouseId());
    }

    @Override
    public void contactUsingIM(String s) {
        // The page sends the IM user to contact.
        ImUserBean user = ImSingleton.createGson().fromJson(s, ImUserBean.class);
        // The conversation is built from the parsed user, and the article title, after a fixed
        // prefix, goes in as the third argument.
        ChatActivity.start(this, ConversationDataManager.buildImUserConversation(user), "房地圈: " + shareTitle, "房地圈文章详情");
    }
}
