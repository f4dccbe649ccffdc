/*
 * Shows a publisher's profile header (avatar, name, article count and favourite count) above a
 * paged list of their house-circle articles, with a button to chat with them. start passes type,
 * keyword and merchantId as extras, which getIntentData copies into fields; initView then sets up
 * the adapter and pull-to-refresh. Pull-to-refresh calls reloadData, which resets pageNumber to 1
 * and fetches both the owner info and the articles; load-more increments pageNumber and fetches
 * the next page. loadArticles records which page it asked for: page 1 replaces contentList, later
 * pages append to it, and processArticles gives each article a view type. ownerInfo, filled by
 * loadOwnerInfo, gates the contact button.
 */
package properties.a181.com.a181.newPro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.lornevex.httpprotocol.bean.TgzyHttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ChatActivity;
import properties.a181.com.a181.activity.HouseZoneActivity;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.newPro.adapter.AdapterMultiHouseCircle;
import properties.a181.com.a181.newPro.apihttp.ApiHttpHelper;
import properties.a181.com.a181.newPro.base.BaseActivity;
import properties.a181.com.a181.newPro.bean.BeanHouseCircle;
import properties.a181.com.a181.newPro.bean.BeanHouseCircleOwnerInfo;
import properties.a181.com.a181.newPro.utils.CommonConfigUtils;
import properties.a181.com.a181.newPro.utils.DisplayUtil;
import properties.a181.com.a181.newPro.utils.StringUtils;
import properties.a181.com.a181.newPro.utils.UtilsStatusBar;
import properties.a181.com.a181.view.DividerItemDecoration;
import properties.a181.com.a181.utils.AnimatorUtils;
import properties.a181.com.a181.utils.MyToastUtils;
import properties.a181.com.a181.utils.ScreenUtils;
import properties.a181.com.a181.view.TopBarView;

import retrofit2.Call;

public class ActivityHouseCircleOwner extends BaseActivity {
      public @interface ParamsKey {
      }

    @BindView(R.id.top_bar_v)
    TopBarView topBarV;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_house_circle_info)
    TextView tvHouseCircleInfo;
    @BindView(R.id.tv_house_circle_favorite)
    TextView tvHouseCircleFavorite;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cl_user_info)
    ConstraintLayout clUserInfo;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.btn_house_res_sell)
    LinearLayout btnHouseResSell;
    @BindView(R.id.btn_house_res_history)
    LinearLayout btnHouseResHistory;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Built over contentList. Loads change contentList in place and then call
     * notifyDataSetChanged.
     */
    AdapterMultiHouseCircle adapter;
    List<BeanHouseCircle.ObjBean.ContentBean> contentList = new ArrayList<>();
    /**
     * The three fields default to "", so a missing extra is sent to the server as an empty string
     * rather than null.
     */
    String type = "";
    String keyword = "";
    String merchantId = "";

    /**
     * Fills a missing keyword with this screen's keyword and sets each article's itemType from its
     * type and media. For ARTICLE_TYPE_1, no images gives 1, one image gives 2 and more than one
     * gives 3. For ARTICLE_TYPE_2, type 4 is set when both the video path and the cover path are
     * present; otherwise 1. Any other type keeps its current itemType. The list is changed in
     * place and returned. A null articleType makes the string switch throw a NullPointerException.
     */
    private List<BeanHouseCircle.ObjBean.ContentBean> processArticles(List<BeanHouseCircle.ObjBean.ContentBean> bean) {
        for (BeanHouseCircle.ObjBean.ContentBean beanC : bean) {
            if (StringUtils.isEmpty(beanC.getKeyword())) {
                beanC.setKeyword(keyword);
            }
            switch (beanC.getArticleType()) {
                case "ARTICLE_TYPE_1":
                    // The three size checks are mutually exclusive, so exactly one itemType is
                    // set. For example, three images skip the first two checks and give 3.
                    if (beanC.getImgList() == null || beanC.getImgList().size() == 0) {
                        //无图
                        beanC.setItemType(1);
                    }
                    if (beanC.getImgList() != null && beanC.getImgList().size() == 1) {
                        //单图
                        beanC.setItemType(2);
                    } if (beanC.getImgList() != null && beanC.getImgList().size() > 1) {
                        //多图
                        beanC.setItemType(3);
                    }
                    break;
                case "ARTICLE_TYPE_2":

                    // A missing video path or a missing cover path alone is enough to fall back to
                    // layout 1.
                    if (beanC.getVideoPath() == null || beanC.getVideoImagePath() == null) {
                        //无视频
                        beanC.setItemType(1);
                    } else {
                        beanC.setItemType(4);
                    }
                    break;
            }

        }
        return bean;
    }

    @Override
    public void initView(View view) {
        //设置字体颜色为黑色
        UtilsStatusBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        //设置标题栏
        topBarV.setTitle(getResources().getString(R.string.str_house_circle_owner_title));
        // Only the back action has an effect: it closes the screen.
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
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

        initAdapter();
        initRefresh();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 联系发布人
     */
    @OnClick(R.id.tv_online)
    public void onViewClicked() {
        // Does nothing until loadOwnerInfo has stored a publisher.
        if (ownerInfo == null) {
            return;
        }
        String identify = ownerInfo.getIdentifier();
        // If the name is null, Java concatenation makes the title "发布人:null".
        String title = "发布人:" + ownerInfo.getName();
        // Looks up the publisher's conversation asynchronously. On success it opens the chat with
        // the built title; on error it shows the returned message as a toast.
        ConversationDataManager.fetchUserConversation(identify, new ConversationDataManager.CallBack() {
            @Override
            public void onConversation(ConversationInfo conversationInfo) {
                ChatActivity.start(ActivityHouseCircleOwner.this, conversationInfo, title, "发布人详情");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                MyToastUtils.showToast(ActivityHouseCircleOwner.this, errorMsg);
            }
        });
    }

    /**
     * 跳转
     * @param context
     * @param type
     * @param keyword
     * @param merchantId
     */
    public static void start(Context context, String type, String keyword, String merchantId) {
        // The keys "type", "keyword" and "merchantId" must match the ones getIntentData reads.
        Intent starter = new Intent(context, ActivityHouseCircleOwner.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("type", type);
        mBundle.putString("keyword", keyword);
        mBundle.putString("merchantId", merchantId);
        starter.putExtras(mBundle);
        context.startActivity(starter);
    }

    @Override
    public void getIntentData(Bundle bundle) {
        // A null bundle keeps the "" defaults. getString with a default also returns "" for a key
        // that is missing or explicitly null.
        if (bundle != null) {
            this.type = bundle.getString("type", "");
            this.keyword = bundle.getString("keyword", "");
            this.merchantId = bundle.getString("merchantId", "");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_circle_owner_list;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    private void initAdapter() {
        adapter = new AdapterMultiHouseCircle(ActivityHouseCircleOwner.this, contentList);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL,
                R.drawable.recyclerview_divider, ScreenUtils.dp2px(this, 14.0F)));
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityHouseCircleOwner.this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped article's detail page using the id of the item at that
                // position. Both the adapter's data and the item are checked first.
                if (StringUtils.isNotEmpty(ActivityHouseCircleOwner.this.adapter.getData()) && StringUtils.isNotEmpty(ActivityHouseCircleOwner.this.adapter.getData().get(position))) {
                    HouseZoneActivity.start(ActivityHouseCircleOwner.this, ActivityHouseCircleOwner.this.adapter.getData().get(position).getId());
                }

            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns false, so long presses are not consumed.
                return false;
            }
        });

    }

    //初始化刷新
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When offline, no request is sent and a network-error toast appears instead. In
                // both branches, finishRefresh(1000) closes the indicator after one second,
                // whether or not the request has returned.
                if (DisplayUtil.isNetworkConnected(ActivityHouseCircleOwner.this)) {
                    reloadData();
                    mRefreshLayout.finishRefresh(1000);
                } else {
                    MyToastUtils.showNetworkError(ActivityHouseCircleOwner.this);
                    mRefreshLayout.finishRefresh(1000);
                }

            }
        });
        //启用加载更多
        mRefreshLayout.setEnableAutoLoadMore(true);
        // 加载更多监听
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (DisplayUtil.isNetworkConnected(ActivityHouseCircleOwner.this)) {
                    // pageNumber is incremented only on this online path, so offline attempts do
                    // not skip pages.
                    loadMore();
                    mRefreshLayout.finishLoadMore(1000);
                } else {
                    MyToastUtils.showNetworkError(ActivityHouseCircleOwner.this);
                    mRefreshLayout.finishLoadMore(1000);
                }

            }
        });
    }

    private void refreshAdapter() {
        // Redraws the whole list after every page, whether it was a replacement or an append.
        adapter.notifyDataSetChanged();
    }

    //发布人信息
    BeanHouseCircleOwnerInfo.ObjBean ownerInfo = null;

    /**
     * 获取头部信息
     */
    private void loadOwnerInfo() {
        Map<String, Object> params = new HashMap<>();
        // merchantId is the only parameter; type and keyword apply only to the article list.
        params.put("merchantId", merchantId);
        ApiHttpHelper.getInstance().getHouseCircleOwnerInfo(params,new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse response, String url, long requestId) {
                // The result is stored even when it is null. A response without an object
                // therefore clears an earlier owner, and the contact button then does nothing.
                ownerInfo = (BeanHouseCircleOwnerInfo.ObjBean) response.getObj();
                if (ownerInfo != null) {
                    showOwnerInfo(ownerInfo);
                }
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                // On failure the previously loaded ownerInfo is kept and a network error is shown.
                MyToastUtils.showNetworkError(ActivityHouseCircleOwner.this);
            }
        });
    }


    /**
     * 设置主人信息
     */
    private void showOwnerInfo(BeanHouseCircleOwnerInfo.ObjBean beanOwnerInfo) {
        // The avatar URL is the base URL concatenated with the photo value, so the photo is
        // expected to be a path. A failed load shows the error image.
        if (beanOwnerInfo != null) {
            //用户头像
            Glide.with(this)
                    .load(CommonConfigUtils.getBaseUrl() + beanOwnerInfo.getPhoto())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .error(R.mipmap.v_error_item))
                    .into(ivHead);
            if (beanOwnerInfo.getName() != null) {
                //用户昵称
                tvNickName.setText(beanOwnerInfo.getName());
            }
            // The check is > -1, so a count of 0 is still animated and only negative counts are
            // skipped. For example, 12 animates from 0 up to 12.
            if (beanOwnerInfo.getArticlesCount() > -1) {
                //文章总数
                AnimatorUtils.animateNumber(tvHouseCircleInfo, 0, beanOwnerInfo.getArticlesCount(),
                        "");
            }
            if (beanOwnerInfo.getCollectsCount() > -1) {
                //收藏总数
                AnimatorUtils.animateNumber(tvHouseCircleFavorite, 0, beanOwnerInfo.getCollectsCount(),
                        "");
            }
        }
    }

    /**
     * 刷新1：数据和状态
     */
    private void reloadData() {
        // Set before loading so loadArticles records page 1 and clears the list when the response
        // arrives.
        pageNumber = 1;
        loadOwnerInfo();
        loadArticles();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Increments before the request, so page 2 becomes a request for page 3. A failure rolls
        // the increment back.
        pageNumber++;
        loadArticles();
    }

    /**
     * 错误重试
     */
    @Override
    public void onRetry(Context context) {
        // Unlike reloadData, this does not reset pageNumber, so it requests the current page. Only
        // page 1 replaces the list; any other page is appended.
        loadOwnerInfo();
        loadArticles();
    }


    /**
     * 从网络加载文章数据
     */
    private void loadArticles() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNumber", pageNumber);
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("merchantId", merchantId);
        // Captured so the callback acts on the page that was actually sent. Otherwise a refresh or
        // load-more started meanwhile could change pageNumber before the response arrives.
        final int requestedPage = pageNumber;
        ApiHttpHelper.getInstance().requestHouseCircleList(params,new ApiHttpHelper.OkhttpCallBack() {
            @Override
            public void onSuccess(TgzyHttpResponse response, String url, long requestId) {
                BeanHouseCircle.ObjBean dataBean = (BeanHouseCircle.ObjBean) response.getObj();
                // A null or empty page changes nothing: the list stays as it is and pageNumber
                // keeps the value that was requested.
                if (dataBean != null && dataBean.getContent() != null && dataBean.getContent().size() > 0) {
                    // The page is the one captured when the request was sent.
                    if (requestedPage == 1) {
                        //加载之前先清空
                        contentList.clear();
                        // Page 1 clears the list before adding, so a refresh replaces old rows
                        // instead of stacking on them.
                        contentList.addAll(processArticles(dataBean.getContent()));
                    } else {
                        //添加多页数据
                        contentList.addAll(processArticles(dataBean.getContent()));
                    }
                    refreshAdapter();
                }
            }
            @Override
            public void onFailure(Call call, Throwable t) {
                // Rolls back only if no other load has moved pageNumber since this request. For
                // example, a failed request for page 3 drops pageNumber back to 2, but if a
                // refresh has already reset it to 1, it is left alone.
                if (requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber--;
                }
                // Every failure shows a network error, including page 1 and requests that were not
                // rolled back.
                MyToastUtils.showNetworkError(ActivityHouseCircleOwner.this);
            }
        });
    }
}
