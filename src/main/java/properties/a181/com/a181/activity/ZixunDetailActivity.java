/*
 * Shows one news article and lets the user share it or add it to or remove it from collections.
 * initViews takes the article id from the "bundle" extra or a link's id parameter and wires the
 * top bar. onLoadSucceeded then asks the presenter for the article and its collection state.
 * showResult dispatches replies by type string: the article fills the views, and collection
 * replies set the flag the collect button reads to choose between add and remove.
 */
package properties.a181.com.a181.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.ZixunContract;
import properties.a181.com.a181.entity.IsCollectionEntity;
import properties.a181.com.a181.entity.ZixunDetail;
import properties.a181.com.a181.newPro.utils.ShareUtils;
import properties.a181.com.a181.presenter.ZixunPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.DateUtils;
import properties.a181.com.a181.utils.TextToHtmlUtils;
import properties.a181.com.a181.view.TopBarCollectView;

public class ZixunDetailActivity extends XBaseActivity<ZixunPresenter> implements ZixunContract.View {

    public @interface ParamsKey {

    }

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.top_bar_v)
    TopBarCollectView topBarView;
    @BindView(R.id.tv_articleAbstract)
    TextView tvArticleAbstract;

    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_html)
    TextView tvHtml;
    @BindView(R.id.container)
    LinearLayout container;
    private ZixunDetail detail;
    private int pendingId = -1;
    /**
     * -1 until an id is found; with neither source it stays -1 and is passed to the presenter
     * unchanged.
     */
    private int articleId = -1;
    private int pageNumber = 1;
    /**
     * Shared by onCollectClick and showResult: the button removes when true and adds when false,
     * and only presenter replies change it.
     */
    private boolean collected = false;
    /**
     * Asks for storage write permission each time the screen opens; the outcome is only logged,
     * and nothing here waits for it.
     */
    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            Log.e("ss", permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.e("ss", permission.name + " is denied. More info should be provided.");
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Log.e("ss", permission.name + " is denied.");
                        }
                    }
                });
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
    }

    @Override
    public void initViews() {
        requestStoragePermission();
        //articleId
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null) {
                articleId = bundle.getInt("id", -1);
            }
        }
        // A link's id parameter overrides the bundle id. Integer.parseInt throws
        // NumberFormatException for null or non-numeric text, so a link without a usable id keeps
        // the bundle id or -1.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String articleIdTmp = uri.getQueryParameter("id");
            try {
                articleId = Integer.parseInt(articleIdTmp);
            } catch (NumberFormatException e) {
                Log.e("ss", "invalid id: " + articleIdTmp);
            }
        }
        topBarView.setRightImage(R.mipmap.xq_share_hui);
        topBarView.setTitle("资讯详情");
        topBarView.setOnTouchActionListener(new TopBarCollectView.TouchActionListener() {
            @Override
            public void onRightClick() {
                // Share is ignored until the article has arrived.
                if (detail == null) {
                    return;
                }
                // The share link is the article's share URL with its id appended directly; for
                // example, a share URL ending in "/news/" with id 7 gives one ending in "/news/7".
                ShareUtils.getInstance().share(ZixunDetailActivity.this,detail.getTitle(),detail.getSynopsis(),detail.getShareUrl()+detail.getId(),detail.getMainPic());
            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onCollectClick() {
                // An empty stored token counts as signed out, and the click opens sign-up with
                // request code 11 instead of sending a collection request.
                String token = (String) AppSharePreferenceMgr.getValue(context, "token", "");
                if (StringUtils.isNotEmpty(token)) {
                    if (collected){
                        presenter.removeCollection(articleId, "COLLECTION_TYPE_3", null);
                    }else {
                        presenter.addCollection(Long.valueOf(articleId), "COLLECTION_TYPE_3", null);
                    }
                } else {
                    launchActivityForResult(SignUpActivity.class, 11);
                }
            }
        });
        tvHtml.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The loading indicator is hidden when the article body first gets text, not when
                // the detail reply arrives.
                if (editable.length() > 0) {
                    hideLoading();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun_detail;
    }

    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();
        // Both requests go out together; their replies are told apart by type in showResult,
        // whatever order they arrive in.
        presenter.loadNewsDetail(articleId);
        presenter.checkCollection(articleId, "NEWS", false);
    }

    @Override
    public void onLoginResult() {
        // Reloads the article and collection state after sign-in, so the collect button reflects
        // the signed-in user.
        onLoadSucceeded();
    }

    @Override
    public View initRootView() {
        return null;
    }

    /**
     * Puts the id inside a nested bundle under "bundle", the shape initViews reads.
     */
    public static void launch(Context ctx, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        Intent intent = new Intent(ctx, ZixunDetailActivity.class);
        intent.putExtra("bundle", bundle);
        ctx.startActivity(intent);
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
    public void showError(String msg) {
        showRetryPage(container, msg);

    }

    @Override
    public void showResult(Object result, String type) {
        if (type.equals("detail")) {
            // A null reply leaves the views unchanged but also clears the article that share
            // relies on.
            detail = (ZixunDetail) result;
            if (detail != null) {
                // Each field is set only when present, so missing fields keep the layout's default
                // text.
                if (StringUtils.isNotEmpty(detail.getTitle())) {
                    tvTitleTop.setText(detail.getTitle());
                }
                if (StringUtils.isNotEmpty(detail.getSynopsis())) {
                    tvArticleAbstract.setText(detail.getSynopsis());
                    tvArticleAbstract.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isNotEmpty(detail.getNickName())) {
                    tvAuthor.setText("作者：" + detail.getNickName());
                }
                if (detail.getCreateTime() != null) {
                    tvTime.setText(DateUtils.formatDate(detail.getCreateTime(), "yyyy-MM-dd"));
                }
                if (StringUtils.isNotEmpty(detail.getContent())) {
                    // first show the converted text, then convert again and show the result
                    TextToHtmlUtils.convert(new TextToHtmlUtils.ToHtml() {
                        @Override
                        public void onConverted(CharSequence charSequence) {
                            tvHtml.setText(charSequence);
                            // The second pass, with images, replaces the first pass's text when it
                            // completes; partial results are ignored in both passes.
                            TextToHtmlUtils.convertWithImages(new TextToHtmlUtils.ToHtml() {
                                @Override
                                public void onConverted(CharSequence charSequence) {
                                    tvHtml.setText(charSequence);
                                }

                                @Override
                                public void onPartial(CharSequence charSequence) {

                                }
                            }, detail.getContent(), ZixunDetailActivity.this);
                        }

                        @Override
                        public void onPartial(CharSequence charSequence) {

                        }
                    }, detail.getContent(), ZixunDetailActivity.this);
                }
            }
        } else if (type.equals("collectPut")) {
            Log.e("ss", "collectPut" + result);
            // The flag flips only on the presenter's success reply, not on the click itself.
            collected = true;
            topBarView.setCollect(true);
            showToast("收藏成功");
        } else if (type.equals("delCollected")) {
            collected = false;
            topBarView.setCollect(false);
            showToast("取消收藏成功");
        } else if (type.equals("collection")) {
            IsCollectionEntity entity = (IsCollectionEntity) result;
            // A reply saying the article is not collected leaves the flag and button as they were
            // instead of clearing them.
            boolean isCollect = entity.isIsCollect();
            if (isCollect) {
                topBarView.setCollect(true);
                collected = true;
            }
        }
    }

    @Override
    public void showMessage(String s, String t) {
        showToast(s + t);
    }

    @Override
    public void reloadData() {

    }

    public @interface ZixunDetailType {
    }

}
