/*
 * Shows one question with its tags, author, time, answers and review state, and lets the user
 * share it, collect it or go answer it. initBeforeView reads the question id from the launch
 * intent. Once the base class reports a successful load, onLoadSucceeded asks the presenter for
 * the detail, and the presenter's replies come back through showResult, keyed by a string. The
 * fetched questionDetail and the isCollected flag are shared state: the share, collect and answer
 * actions read them, and the collect replies update both along with the top bar icon.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.QuestionListRecycleViewAdapter;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.QuestionContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.QuestionDetail;
import properties.a181.com.a181.entity.ZiXunList;
import properties.a181.com.a181.newPro.utils.ShareUtils;
import properties.a181.com.a181.presenter.QuestionPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.ImageUtil;
import properties.a181.com.a181.view.GaryTextButton;
import properties.a181.com.a181.view.GlideCircleTransform;
import properties.a181.com.a181.view.TopBarCollectView;
import properties.a181.com.a181.view.WarpLinearLayout;

public class QuestionDetailActivity extends XBaseActivity<QuestionPresenter>
        implements QuestionContract.View {

    @BindView(R.id.warl_tie)
    WarpLinearLayout warlTie;
    @BindView(R.id.rc_question_list)
    RecyclerView rcQuestionList;
    @BindView(R.id.top_bar_v)
    TopBarCollectView topBarView;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.tv_push_name)
    TextView tvPushName;
    @BindView(R.id.tv_push_time)
    TextView tvPushTime;
    @BindView(R.id.cl_preson_info)
    ConstraintLayout clPresonInfo;
    @BindView(R.id.tv_answer_num)
    TextView tvAnswerNum;
    @BindView(R.id.tv_me_answer)
    TextView tvMeAnswer;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cl_answer_count)
    ConstraintLayout clAnswerCount;
    @BindView(R.id.v_empty)
    ConstraintLayout v_empty;
    @BindView(R.id.textViewMessage)
    TextView textViewMessage;

    /**
     * Only the result code is tested. Any activity that finishes with result code 14 reloads the
     * detail, whatever request code started it. AnswerQuestionActivity is started with request
     * code 14 and sign-up with 11.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ss", "onActivityResultSignIn" + resultCode);
        if (resultCode == 14) {
            onLoginResult();
        }
    }

    /**
     * Id sent to loadQuestionDetail and addCollection; it stays 0 when the intent carries none.
     */
    private int questionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        // The id is read from the extras first, and a link Uri with a numeric id parameter
        // overrides it. With neither, questionId stays 0.
        if (getIntent().getExtras() != null) {
            questionId = getIntent().getExtras().getInt("id", 0);

        }
        Uri uri = getIntent().getData();
        {
            if (uri != null) {
                // Integer.parseInt throws NumberFormatException if the link's id parameter is
                // absent (getQueryParameter then returns null) or is not numeric; the id read
                // above is then kept.
                try {
                    questionId = Integer.parseInt(uri.getQueryParameter("id"));
                } catch (NumberFormatException e) {
                    Log.e("ss", "invalid id in uri: " + uri);
                }
            }
        }
    }

    /**
     * Last detail the presenter returned, or null before the first reply; share, collect and
     * answer check it before use.
     */
    private QuestionDetail questionDetail;

    @Override
    protected void initViews() {
        super.initViews();
        topBarView.setTitle("问答详情");

        textViewMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);

        topBarView.setRightImage(R.mipmap.xq_share_hui);

        // Share needs a loaded detail, back closes the screen, and collect needs a stored token,
        // otherwise it opens sign-up.
        topBarView.setOnTouchActionListener(new TopBarCollectView.TouchActionListener() {


            @Override
            public void onRightClick() {

                // The share link is the share URL and the id concatenated with no separator, so
                // the URL must already end where the id belongs.
                if (questionDetail != null) {
                    ShareUtils.getInstance().share(QuestionDetailActivity.this, questionDetail.getQuestion(), "点击马上查看答案 >", questionDetail.getShareUrl() + questionDetail.getId(), questionDetail.getQuestionUserLogo());
                } else {
                    showToast("数据为空，分享失败");
                }
            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onCollectClick() {

                // A non-empty stored token counts as signed in; without one, sign-up is launched
                // with request code 11.
                if (StringUtils.isNotEmpty((String) AppSharePreferenceMgr.getValue(context, "token", ""))) {
                    // isCollected picks the call. When collected, the stored collectionId goes to
                    // removeCollection; otherwise this question's id goes to addCollection with
                    // COLLECTION_TYPE_6. isCollected only becomes true in showResult after
                    // questionDetail is set.
                    if (questionDetail == null) {
                        showToast("获取不到数据");
                    } else if (isCollected) {
                        presenter.removeCollection(questionDetail.getCollectionId());
                    } else {
                        presenter.addCollection(Long.valueOf(questionId), "COLLECTION_TYPE_6", null);
                    }
                } else {
                    launchActivityForResult(SignUpActivity.class, 11);
                }
            }
        });
        // Tag chips are centered with 10dp between rows and 15dp between chips, converted to
        // pixels for this screen's density.
        warlTie.setGrivate(Gravity.CENTER);
        warlTie.setVertical_Space(DensityUtil.dip2px(this, 10f));
        warlTie.setHorizontal_Space(DensityUtil.dip2px(this, 15f));
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcQuestionList.setLayoutManager(layoutManager);
        // The adapter holds this same answerList instance. showResult must therefore change the
        // list in place, never reassign it, and then call notifyDataSetChanged.
        adapter = new QuestionListRecycleViewAdapter(answerList);
        rcQuestionList.setAdapter(adapter);
        rcQuestionList.addItemDecoration(ImageUtil.getDividerDecoration(this, R.drawable.v_rl_item_match));


    }


    private List<ZiXunList> zixunList = new ArrayList<>();
    List<QuestionDetail.AnswerEntity> answerList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private QuestionListRecycleViewAdapter adapter;
    /**
     * Tracks whether the question is collected and picks the collect action. It becomes true from
     * a detail with isCollection 1 or from a collectPut reply, and false only from delCollected.
     */
    private boolean isCollected = false;


    @Override
    protected void onLoadSucceeded() {
        super.onLoadSucceeded();

        // The detail is requested only after the base class reports a successful load.
        presenter.loadQuestionDetail(questionId);
    }

    @Override
    public void onLoginResult() {
        presenter.loadQuestionDetail(questionId);
    }

    /**
     * Many views are bound to this handler, but only the answer button has a case; clicks on the
     * other listed views fall through the switch and do nothing.
     */
    @OnClick({R.id.tv_question, R.id.top_bar_v, R.id.tv_answer, R.id.iv_question,
            R.id.warl_tie, R.id.rc_question_list, R.id.tv_push_name, R.id.tv_me_answer, R.id.tv_answer_num, R.id.ll_bottom,
            R.id.tv_push_time, R.id.cl_preson_info})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_me_answer:
                //我来回答
                if (questionDetail != null) {
                    // Answering needs a stored token. The question text and id go to
                    // AnswerQuestionActivity under request code 14, and a result code of 14 on
                    // return reloads the detail.
                    if (StringUtils.isNotEmpty((CharSequence) AppSharePreferenceMgr.getValue(this, "token", ""))) {

                        Bundle bundle = new Bundle();
                        bundle.putString("question", questionDetail.getQuestion());
                        bundle.putInt("id", questionId);
                        launchActivityForResultWithBundle(AnswerQuestionActivity.class, 14, bundle);

                    } else {
                        goToSignUp();
                    }
                } else {
                    showToast("获取不到数据");
                }
                break;

        }
    }

    /**
     * Puts the id in an int extra under "id", the key initBeforeView reads.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("id", id);

        context.startActivity(intent);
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
    public void showResult(Object result, String url) {
        // The url key selects the reply: "detail" renders a fetched question, while "collectPut"
        // and "delCollected" confirm a collect and an uncollect. Any other key is ignored.
        if (url.equals("detail")) {

            questionDetail = (QuestionDetail) result;
            if (questionDetail != null) {
                tvQuestion.setText(questionDetail.getQuestion());
                tvAnswerNum.setText("共" + questionDetail.getAnswerNumber() + "个回答");
                final List<QuestionDetail.LabelNameEntity> labelNameEntities = questionDetail.getLabelName();
                // Old chips are removed first, so a reload after login or answering does not add
                // duplicates.
                warlTie.removeAllViews();
                if (labelNameEntities != null && labelNameEntities.size() > 0) {
                    for (QuestionDetail.LabelNameEntity labelNameEntity : labelNameEntities
                            ) {
                        if (labelNameEntity != null) {
                            // Each non-null tag becomes a non-clickable chip; null entries are
                            // skipped.
                            GaryTextButton textView = new GaryTextButton(this);
                            textView.setCanClick(false);
                            textView.setText(labelNameEntity.getDicName());

                            warlTie.addView(textView);
                        }
                    }
                }
                // Only the value 1 marks the question collected; any other value leaves
                // isCollected and the icon unchanged.
                if (1 == questionDetail.getIsCollection()) {
                    topBarView.setCollect(true);
                    isCollected = true;
                }

                // An empty author name leaves the view's previous text in place.
                if (StringUtils.isNotEmpty(questionDetail.getQuestionUserName()))
                    tvPushName.setText(questionDetail.getQuestionUserName());
                // The logo path is appended to the image base URL, and the image is drawn
                // center-cropped into a circle.
                Glide.with(context).load(GlobalVar.IMG_URL + questionDetail.getQuestionUserLogo())
                        .apply(new RequestOptions().centerCrop().transform(new GlideCircleTransform(this))).into(ivQuestion);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // createTime is read as epoch milliseconds and formatted in the device's default
                // time zone. For example, 0 shows as 1970-01-01 00:00:00 on a UTC device.
                tvPushTime.setText(formatter.format(new Date(questionDetail.getCreateTime())));


                // With an empty audit status, the answer list and empty panel are not touched.
                // AUDIT_STATUS_1 shows either the answers or the no-answer message. AUDIT_STATUS_2
                // and AUDIT_STATUS_3 show their message and hide the answer button.
                if (StringUtils.isNotEmpty(questionDetail.getAuditStatus())) {
                    if (questionDetail.getAuditStatus().equals("AUDIT_STATUS_1")) {
                        if (questionDetail.getAnswer() != null && questionDetail.getAnswer().size() > 0) {
                            if (labelNameEntities != null) {
                                // The chips were already built above, so clearing this list leaves
                                // the displayed tags in place.
                                labelNameEntities.clear();
                            }
                            // Clearing and refilling in place keeps the adapter's reference valid;
                            // a reload replaces the old answers rather than appending to them.
                            answerList.clear();
                            answerList.addAll(questionDetail.getAnswer());
                            adapter.notifyDataSetChanged();
                            v_empty.setVisibility(View.GONE);
                        } else {
                            //无回答
                            v_empty.setVisibility(View.VISIBLE);
                            textViewMessage.setText(getResources().getString(R.string.no_answer));


                        }
                    } else if (questionDetail.getAuditStatus().equals("AUDIT_STATUS_2")) {
                        //审核失败
                        v_empty.setVisibility(View.VISIBLE);
                        tvMeAnswer.setVisibility(View.GONE);
                        textViewMessage.setText(getResources().getString(R.string.check_error));

                    } else if (questionDetail.getAuditStatus().equals("AUDIT_STATUS_3")) {
                        //审核中
                        v_empty.setVisibility(View.VISIBLE);
                        tvMeAnswer.setVisibility(View.GONE);

                        textViewMessage.setText(getResources().getString(R.string.checking));
                    }

                }


            }

        } else if (url.equals("collectPut")) {
            // The returned collection id is stored so that a later uncollect can send it to
            // removeCollection.
            questionDetail.setCollectionId((Long) result);
            // The detail, the flag and the icon are updated together so the next collect click
            // takes the remove path.
            questionDetail.setIsCollection(1);
            isCollected = true;
            topBarView.setCollect(true);
            showToast("收藏成功");
        } else if (url.equals("delCollected")) {
            isCollected = false;
            // With isCollected false and the id cleared, the next collect click goes through
            // addCollection again.
            questionDetail.setCollectionId(null);
            questionDetail.setIsCollection(0);
            topBarView.setCollect(false);
            showToast("取消收藏成功");
        }
    }


    @Override
    public void showMessage(String url, String message) {
        // The url key is joined straight onto the message text with no separator.
        showToast(url + message);

    }

    /**
     * Errors, the second loading state and reload requests are accepted from the contract but
     * change nothing on screen.
     */
    @Override
    public void showError(String msg) {

    }


    @Override
    public void showLoading2() {

    }


    @Override
    public void reloadData() {

    }


    @Override
    public View initRootView() {
        return null;
    }

    public @interface QuestionDetailType {
    }

    public @interface ParamsKey {
    }
}
