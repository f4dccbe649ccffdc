/*
 * Drives the account tab of the home screen. It shows the avatar, name, counters and an advert
 * banner, switches between a user layout and a merchant layout, and routes taps to other screens,
 * sending visitors who are not logged in to sign-up. Profile data comes from
 * MyFragmentPresenter.loadUserInfo, which is called on the first view, on pull-to-refresh, after
 * returning from sign-up and on later resumes. The result lands in showResult, which fills the
 * views and caches profile fields and the merchant permission in AppSharePreferenceMgr. The mode
 * lives both in the isBusiness field and in the stored "isBusiness" preference. applyBusinessMode
 * redraws the page from the cached keys for that mode, while the host NewHomePageActivity is told
 * to show or hide its merchant tabs.
 */
package properties.a181.com.a181.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Visibility;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornevex.httpprotocol.bean.EssenceHttpResponse;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.AboutUsActivity;
import properties.a181.com.a181.activity.CollectionActivity;
import properties.a181.com.a181.activity.CollocationActivity;
import properties.a181.com.a181.activity.ContactUsActivity;
import properties.a181.com.a181.activity.CooperationActivity;
import properties.a181.com.a181.activity.CouponsActivity;
import properties.a181.com.a181.activity.FindHouseActivity;
import properties.a181.com.a181.activity.FootMarkActivity;
import properties.a181.com.a181.activity.GiveAdviceActivity;
import properties.a181.com.a181.activity.MoreActivity;
import properties.a181.com.a181.activity.MyAnswerActivity;
import properties.a181.com.a181.activity.NewHomePageActivity;
import properties.a181.com.a181.activity.NewHouseDetailActivity;
import properties.a181.com.a181.activity.PersonActivity;
import properties.a181.com.a181.activity.WebActivity;
import properties.a181.com.a181.activity.ZixunDetailActivity;
import properties.a181.com.a181.api.XgApi;
import properties.a181.com.a181.base.XBaseFragment;
import properties.a181.com.a181.contract.MyFragmentContract;
import properties.a181.com.a181.entity.EmptyBean;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MyEntity;
import properties.a181.com.a181.im.ImApi;
import properties.a181.com.a181.im.events.ImEventBus;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.presenter.MyFragmentPresenter;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.service.download.MD5Util;
import properties.a181.com.a181.utils.DensityUtil;
import properties.a181.com.a181.utils.GlideLeftRoundTransform;
import properties.a181.com.a181.utils.TransformationUtils;
import properties.a181.com.a181.view.ContactDialogView;
import properties.a181.com.a181.view.GlideCircleTransform;

/**
 * Acts as the view side of MyFragmentContract. The presenter comes from XBaseFragment, and its
 * callbacks arrive in showResult, showMessage and showError.
 */
public class MindFragment extends XBaseFragment<MyFragmentPresenter> implements MyFragmentContract.View {


    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;
    @BindView(R.id.cl_collection)
    ConstraintLayout clCollection;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.cl_footmark)
    ConstraintLayout clFootmark;
    @BindView(R.id.tv_footmark_num)
    TextView tvFootmarkNum;
    @BindView(R.id.cl_question)
    ConstraintLayout clQuestion;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.v_refresh)
    SwipeRefreshLayout vRefreshView;
    Unbinder unbinder;
    @BindView(R.id.cl_delegation)
    ConstraintLayout clDelegation;
    @BindView(R.id.tv_delegation)
    ImageView tvDelegation;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.cl_cooperation)
    TextView clCooperation;
    @BindView(R.id.cl_about)
    TextView clAbout;
    @BindView(R.id.iv_tuoguan)
    ImageView ivTuoguan;
    @BindView(R.id.cl_advice)
    TextView clAdvice;
    @BindView(R.id.cl_contact)
    TextView clContact;
    @BindView(R.id.cl_find_house)
    TextView clFindHouse;
    @BindView(R.id.cl_sell_house)
    TextView clSellHouse;
    @BindView(R.id.download_file_tv)
    TextView downloadFileTv;
    @BindView(R.id.tv_question)
    ImageView tvQuestion;
    @BindView(R.id.tv_collection)
    ImageView tvCollection;
    @BindView(R.id.tv_footmark)
    ImageView tvFootmark;
    private MyEntity myEntity;
    @BindView(R.id.cl_my_top)
    LinearLayout clMyTop;
    @BindView(R.id.cl_delegation_num)
    TextView clDelegationNum;
    private MyEntity.AdvertListEntity advertListEntity;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    private View inflatedView;
    @BindView(R.id.top_bg)
    View topBg;
    @BindView(R.id.iv_store_tuoguan)
    ImageView iv_store_tuoguan;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;
    @BindView(R.id.user_layout)
    LinearLayout user_layout;
    @BindView(R.id.cl_my_middle)
    ConstraintLayout clMyMiddle;
    @BindView(R.id.tv_switch_business)
    TextView tvSwitchBusiness;
    //是否处于商家模式
    private boolean isBusiness = false;
    /**
     * Set to true on every successful mode switch and carried through saved instance state under
     * the key "isChange".
     */
    private boolean isChanged = false;
    /**
     * Lets the first onResume that finds a stored token skip its reload, because onViewReady
     * issues its own loadUserInfo.
     */
    private boolean isFirstResume = true;
    //未登录
    private boolean isNotLoggedIn = true;
    //退出登录（多端）
    Handler handler = new Handler();

    /**
     * Target kind of the first advert, copied in showResult. It starts empty, and the banner click
     * treats an empty value as a web link held in jumpUrl.
     */
    private String jumpType = "";
    /**
     * Holds either a numeric id (for ARTICLE, BUILDING and SECOND_HOUSE) or a URL, depending on
     * jumpType. It keeps its last value when a later result has no adverts.
     */
    private String jumpUrl = "";
    /**
     * Replaced on every contact tap. The item listener dismisses whichever instance this field
     * holds at that moment.
     */
    ContactDialogView contactDialog;

    /**
     * 推送token
     */
    private void registerPushToken() {
        // Both tokens are read on the calling thread, so only the network registration in
        // XgApi.initXg runs on the new thread. An empty token is still passed through unchanged.
        String pushToken = (String) AppSharePreferenceMgr.get(getActivity(), "xingeToken", "");
        String imToken = ImAssist.getToken(getContext());

        new Thread(() -> {
            XgApi.initXg(imToken, pushToken);
        }).start();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Puts the bundled advert image into both the user banner and the store banner, with 4 dp
     * rounded corners on all sides. showResult may later replace these with the first server
     * advert. This method also wires up pull-to-refresh.
     */
    @Override
    public void initViews() {
        super.initViews();
        Log.e("ss", "isBusiness" + AppSharePreferenceMgr.get(getActivity(), "isBusiness", false));
        GlideLeftRoundTransform glideLeftRoundTransform = new GlideLeftRoundTransform(getActivity(), DensityUtil.dp2px(getActivity(), 4), GlideLeftRoundTransform.CornerType.ALL);
        Glide.with(getActivity())
                .load(R.mipmap.my_advertisement)
                .apply(RequestOptions.bitmapTransform(glideLeftRoundTransform))
                .into(ivTuoguan);
        Glide.with(getActivity())
                .load(R.mipmap.my_advertisement)
                .apply(RequestOptions.bitmapTransform(glideLeftRoundTransform))
                .into(iv_store_tuoguan);
        // Both colour entries name the same resource, so the spinner cycles through a single
        // colour.
        vRefreshView.setColorSchemeResources(R.color.tv_red_deep, R.color.tv_red_deep);
        vRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // Without a stored token there is nothing to reload, so the spinner is stopped at
                // once. With a token, the spinner keeps running until showResult handles a
                // "detail" result.
                if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getContext(), "token", "")))) {
                    reloadData();
                } else {
                    vRefreshView.setRefreshing(false);
                }


            }
        });
    }

    /**
     * 第一次加载
     */
    @Override
    protected void onViewReady() {
        // Issues the first profile request. The first onResume that finds a stored token does not
        // repeat it.
        presenter.loadUserInfo();
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_new_my;
    }

    /**
     * Called from the refresh listener. It sends the same request as the first load.
     */
    @Override
    public void reloadData() {
        presenter.loadUserInfo();
    }

    /**
     * Only resultCode decides what happens here; requestCode is ignored. Codes 12 and 11 both
     * reload the profile and register push tokens, but only once a login token has been stored.
     * Code 12 also shows a toast, and any other code does nothing. For example, code 11 with an
     * empty stored token leaves everything unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 12) {
            String userToken = (String) AppSharePreferenceMgr.get(getActivity(), "token", "");
            if (StringUtils.isNotEmpty(userToken)) {
                presenter.loadUserInfo();
                registerPushToken();
                Toast.makeText(getActivity(), "注册成功", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == 11) {
            String userToken = (String) AppSharePreferenceMgr.get(getActivity(), "token", "");
            if (StringUtils.isNotEmpty(userToken)) {
                presenter.loadUserInfo();
                registerPushToken();

            }
        }
    }

    /**
     * Dispatches taps on the bound views. Most account entries check two things: a stored "token",
     * and the isNotLoggedIn flag. That flag only turns false after a "detail" result with a
     * non-null userId, so before the first profile load finishes a token alone is not enough.
     * Failing either check leads to goToSignUp.
     */
    @OnClick(value = {R.id.tv_login,
            R.id.tv_check_person,
            R.id.cl_collection, R.id.cl_footmark, R.id.cl_question, R.id.cl_cooperation, R.id.cl_delegation, R.id.cl_contact
            , R.id.cl_about, R.id.iv_tuoguan, R.id.cl_sell_house, R.id.cl_find_house, R.id.cl_advice, R.id.setting_iv, R.id.cl_my_top, R.id.iv_store_tuoguan,
            R.id.tv_switch_business, R.id.download_file_tv
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_iv:
                Intent intent = new Intent(getActivity(), MoreActivity.class);
                startActivityForResult(intent, 23);
                break;
            // In merchant mode a logged-in tap does nothing, because the personal page opens only
            // in user mode.
            case R.id.tv_check_person:
                if (StringUtils.isEmpty((CharSequence) AppSharePreferenceMgr.get(getActivity(), "token", ""))) {
                    goToSignUp();
                } else {
                    if (!isBusiness) {
                        startActivityIfResolvable(PersonActivity.class);
                    }
                }
                break;
            // The header tap and the name tap behave like tv_check_person. Unlike the entries
            // below, they check only the stored token, not isNotLoggedIn.
            case R.id.cl_my_top:
            case R.id.tv_login:
                if (StringUtils.isEmpty((CharSequence) AppSharePreferenceMgr.get(getActivity(), "token", ""))) {
                    goToSignUp();
                } else {
                    if (!isBusiness) {
                        startActivityIfResolvable(PersonActivity.class);
                    }
                }
                break;
            // Collection, coupons, cooperation, footmark, question, find-house and sell-house all
            // use the same two-step login check before opening their screens.
            case R.id.cl_collection:
                if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "token", "")))) {
                    if (isNotLoggedIn) {
                        goToSignUp();
                    } else {
                        startActivityIfResolvable(CollectionActivity.class);
                    }
                } else {
                    goToSignUp();
                }

                break;
            case R.id.cl_delegation:
                if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "token", "")))) {
                    if (isNotLoggedIn) {
                        goToSignUp();
                    } else {
                        startActivityIfResolvable(CouponsActivity.class);
                    }
                } else {
                    goToSignUp();
                }

                break;
            case R.id.cl_cooperation:
                if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "token", "")))) {
                    if (isNotLoggedIn) {
                        goToSignUp();
                    } else {
                        startActivityIfResolvable(CooperationActivity.class);
                    }
                } else {
                    goToSignUp();
                }

                break;
            case R.id.cl_footmark:
                if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "token", "")))) {
                    if (isNotLoggedIn) {
                        goToSignUp();
                    } else {
                        startActivityIfResolvable(FootMarkActivity.class);
                    }
                } else {
                    goToSignUp();
                }

                break;
            case R.id.cl_question:
                if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "token", "")))) {
                    if (isNotLoggedIn) {
                        goToSignUp();
                    } else {
                        startActivityIfResolvable(MyAnswerActivity.class);
                    }
                } else {
                    goToSignUp();
                }
                break;
            // Sets a 1500 ms fade as the window enter transition and a 1000 ms slide as the exit
            // transition on the host activity's window, then opens AboutUsActivity. Both set calls
            // are skipped below Lollipop. The transitions stay on that window afterwards, so they
            // also apply to later launches from it.
            case R.id.cl_about:
                Visibility enterTransition = createFadeTransition();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setEnterTransition(enterTransition);
                }
                Visibility exitTransition = createSlideTransition();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setExitTransition(exitTransition);
                }
                startActivityIfResolvable(AboutUsActivity.class);
                break;
            case R.id.cl_advice:
                startActivityIfResolvable(GiveAdviceActivity.class);
                break;
            // A new dialog is built on each tap, and its listener is attached after show(). Item 1
            // only closes the dialog. Item 2 closes it and opens ContactUsActivity. Item 3 starts
            // a customer-service chat and closes the dialog only when that call reports success or
            // failure, so the dialog stays open while the chat is being built.
            case R.id.cl_contact:
                contactDialog = new ContactDialogView(getContext());
                contactDialog.show();
                contactDialog.setOnItemListener(index -> {
                    if (index == 1) {
                        if (contactDialog != null) {
                            contactDialog.dismiss();
                        }
                    }

                    if (index == 2) {
                        if (contactDialog != null) {
                            contactDialog.dismiss();
                        }
                        startActivityIfResolvable(ContactUsActivity.class);
                    }
                    if (index == 3) {
                        ImAssist.buildServiceChat(getActivity(), new ImAssist.ImCallBack() {
                            @Override
                            public void onFailure() {
                                if (contactDialog != null) {
                                    contactDialog.dismiss();
                                }
                            }

                            @Override
                            public void onSuccess() {
                                if (contactDialog != null) {
                                    contactDialog.dismiss();
                                }
                            }
                        });
                    }
                });

                break;
            case R.id.cl_find_house:
                if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "token", "")))) {
                    if (isNotLoggedIn) {
                        goToSignUp();
                    } else {
                        startActivityIfResolvable(FindHouseActivity.class);
                    }
                } else {
                    goToSignUp();
                }

                break;
            case R.id.cl_sell_house:
                if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "token", "")))) {
                    if (isNotLoggedIn) {
                        goToSignUp();
                    } else {
                        startActivityIfResolvable(CollocationActivity.class);
                    }
                } else {
                    goToSignUp();
                }


                break;
            // Both banners share one target, taken from the first advert of the last "detail"
            // result. For ARTICLE, BUILDING and SECOND_HOUSE, jumpUrl goes through
            // Integer.parseInt, so it must hold a decimal id. For example, jumpType "BUILDING"
            // with jumpUrl "57" opens NewHouseDetailActivity with type 0 and houseId 57, while
            // SECOND_HOUSE uses type 1. An empty jumpType opens jumpUrl in WebActivity if the URL
            // is non-empty, and any other jumpType does nothing.
            case R.id.iv_tuoguan:
            case R.id.iv_store_tuoguan:
                if (jumpType.equals("ARTICLE")) {
                    Bundle dBundle = new Bundle();
                    dBundle.putInt("id", Integer.parseInt(jumpUrl));
                    startActivityWithBundle(ZixunDetailActivity.class, dBundle);
                } else if (jumpType.equals("BUILDING")) {
                    Intent detailIntent = new Intent(getContext(), NewHouseDetailActivity.class);
                    detailIntent.putExtra("type", 0);
                    detailIntent.putExtra("houseId", Integer.parseInt(jumpUrl));
                    startActivity(detailIntent);
                } else if (jumpType.equals("SECOND_HOUSE")) {
                    Intent detailIntent = new Intent(getContext(), NewHouseDetailActivity.class);
                    detailIntent.putExtra("type", 1);
                    detailIntent.putExtra("houseId", Integer.parseInt(jumpUrl));
                    startActivity(detailIntent);
                } else if (jumpType.equals("")) {
                    if (StringUtils.isNotEmpty(jumpUrl)) {
                        Intent webIntent = new Intent(getActivity(), WebActivity.class);
                        webIntent.putExtra("url", jumpUrl);
                        startActivity(webIntent);
                    }
                }


                break;

            // Switching needs a stored token, a completed profile load, and the stored
            // "canMerchant" flag that showResult sets from getIsMerchant. When allowed, the mode
            // flips and is written to "isBusiness" before the host tabs and this layout are
            // redrawn. Writing it first means the next onResume reads back the same mode.
            case R.id.tv_switch_business:
                if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "token", "")))) {
                    if (isNotLoggedIn) {
                        goToSignUp();
                    } else {
                        // Without permission the handler returns at once after the toast, leaving
                        // isChanged and the mode untouched.
                        boolean canMerchant = (boolean) AppSharePreferenceMgr.get(getActivity(), "canMerchant", false);
                        if (!canMerchant) {
                            showToast("未开通权限，请联系客服开通");
                            return;
                        }
                        // The cast requires the host to be NewHomePageActivity. The same host
                        // method is called in both branches, with only the flag value differing.
                        NewHomePageActivity newHomePageActivity = (NewHomePageActivity) getActivity();
                        isChanged = true;
                        if (isBusiness) {
                            isBusiness = false;
                            AppSharePreferenceMgr.put(getActivity(), "isBusiness", isBusiness);
                            newHomePageActivity.setBusinessTabsVisible(isBusiness);
                            applyBusinessMode(isBusiness);
                        } else {
                            isBusiness = true;
                            AppSharePreferenceMgr.put(getActivity(), "isBusiness", isBusiness);
                            newHomePageActivity.setBusinessTabsVisible(isBusiness);
                            applyBusinessMode(isBusiness);
                        }
                    }
                } else {
                    goToSignUp();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflatedView = View.inflate(getActivity(), R.layout.fragment_new_my, null);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View base = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, base);
        return base;
    }

    /**
     * Unregistering here rather than in onStop keeps the subscription made in onStart alive while
     * the fragment is stopped. Force-offline events are therefore still handled while the tab is
     * in the background.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("退出登录", "run: -2");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Releases the view bindings. View fields must not be touched after this until onCreateView
     * binds them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Because the subscription is sticky, registering in onStart also delivers the last posted
     * ForceOffline event, if there is one. The logout request runs on a new thread using the IM
     * token. Nothing happens when that token is empty, when the response is null, or when its
     * status is anything but "10200".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ImEventBus.ForceOffline message) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String userToken = ImAssist.getToken(getActivity());
                if (TextUtils.isEmpty(userToken)) {
                    return;
                }
                EssenceHttpResponse<EmptyBean> emptyBeanEssenceHttpResponse = ImApi.logout(userToken);
                if (emptyBeanEssenceHttpResponse == null) {
                    return;
                }
                Log.i("退出登录", "run: 1");
                if (emptyBeanEssenceHttpResponse.getStatus().equals("10200")) {
                    Log.i("退出登录", "run: 2");
                    // The cleanup touches preferences, views and the host activity. It is
                    // therefore posted to handler, which was created together with this fragment
                    // and runs on the looper of the thread that built it.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // Removes the stored login and profile keys and resets the stored
                                // mode to user. Any exception here is printed, and the later steps
                                // still run.
                                AppSharePreferenceMgr.remove(getActivity(), "token");
                                AppSharePreferenceMgr.remove(getActivity(), "uid");
                                AppSharePreferenceMgr.remove(getActivity(), "nikeName");
                                AppSharePreferenceMgr.remove(getActivity(), "personPic");
                                AppSharePreferenceMgr.remove(getActivity(), "phone");
                                AppSharePreferenceMgr.remove(getActivity(), "tokenPhone");
                                AppSharePreferenceMgr.remove(getActivity(), "tokenSms");
                                AppSharePreferenceMgr.remove(getActivity(), "MobileHome");
                                AppSharePreferenceMgr.put(getActivity(), "isBusiness", false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // After the local state is cleared, the unread total is refreshed, the
                            // IM side handles the forced logout, and the profile is reloaded. The
                            // mode reset to user mode below is skipped if the fragment is no
                            // longer attached, because getActivity() then returns null.
                            ImAssist.updateUnreadTotal();
                            ImAssist.handleForceOffline(getActivity());
                            presenter.loadUserInfo();
                            NewHomePageActivity newHomePageActivity = (NewHomePageActivity) getActivity();
                            if (newHomePageActivity != null) {
                                isBusiness = false;
                                newHomePageActivity.setBusinessTabsVisible(isBusiness);
                                applyBusinessMode(isBusiness);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 再切换回来刷新
     */
    @Override
    public void onResume() {
        // The stored "isBusiness" value is reread on every resume. It therefore wins over the
        // value restored earlier in onViewStateRestored.
        super.onResume();
        isBusiness = (boolean) AppSharePreferenceMgr.get(getActivity(), "isBusiness", false);

        applyBusinessMode(isBusiness);

        // With a token, the first resume returns early, which also skips the personal-page link
        // and updateBusinessEntry; later resumes show the link and reload. Without a token, the
        // header and the four counters are reset to their logged-out text with zero counts, and
        // the host tabs follow the stored mode.
        String userToken = (String) AppSharePreferenceMgr.get(getActivity(), "token", "");
        if (StringUtils.isNotEmpty(userToken)) {
            if (isFirstResume) {
                isFirstResume = false;
                return;
            }
            tvCheckPerson.setVisibility(View.VISIBLE);
            presenter.loadUserInfo();
        } else {
            Glide.with(getContext()).load(R.mipmap.my_weidenglu).into(ivPhoto);
            tvLogin.setText("登录/注册");
            tvCollectionNum.setText("收藏(0)");
            tvFootmarkNum.setText("足迹(0)");
            tvQuestionNum.setText("问答(0)");
            clDelegationNum.setText("卡券(0)");
            tvCheckPerson.setVisibility(View.GONE);
            //非登陆状态
            NewHomePageActivity newHomePageActivity = (NewHomePageActivity) getActivity();
            newHomePageActivity.setBusinessTabsVisible(isBusiness);
        }
        //更新商家端入口显示状态
        updateBusinessEntry();
    }

    /**
     * 更新商家端入口显示状态
     */
    private void updateBusinessEntry() {
        // Shows the mode switch only when the stored "canMerchant" flag is true. When called from
        // onResume, it uses the flag from the previous result, because showResult calls this again
        // only after storing the new flag.
        boolean canMerchant = (boolean) AppSharePreferenceMgr.get(getActivity(), "canMerchant", false);
        if (canMerchant) {
            tvSwitchBusiness.setVisibility(View.VISIBLE);
        } else {
            tvSwitchBusiness.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the switch flag and the current mode. onViewStateRestored reads them back, with false
     * as the default for each.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存页面操作后的状态
        outState.putBoolean("isChange", isChanged);
        //保存当前模式
        outState.putBoolean("isBusiness", isBusiness);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check prevents a second registration on repeated onStart calls, since
        // unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.i("退出登录", "run: -1");
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle, as on first creation, keeps the field defaults. Any restored mode is
        // later overwritten by the preference in onResume.
        if (savedInstanceState != null) {
            isChanged = savedInstanceState.getBoolean("isChange", false);
            isBusiness = savedInstanceState.getBoolean("isBusiness", false);
        }
    }

    /**
     * 当商家模式发生变化时通知刷新数据
     */
    public void onBusinessStateChanged(boolean isBusiness) {
        // Only entering merchant mode triggers a reload, and only once the presenter exists.
        // Switching back to user mode reloads nothing.
        if (isBusiness && presenter != null) {
            presenter.loadUserInfo();
        }
    }

    /**
     * 供外部调用切换布局
     */
    public void applyBusinessMode(boolean isBusiness) {
        // Merchant mode hides the counter row and the user section and shows the store section and
        // its banner; user mode does the reverse. The avatar and name come from cached keys:
        // "businessPersonPic" and "businessNikeName" for merchant mode, "personPic" and "nikeName"
        // for user mode. Image paths are prefixed with GlobalVar.IMG_URL. An empty key leaves the
        // current avatar or name in place, so switching before showResult has cached the other
        // mode's profile keeps showing the previous one.
        if (isBusiness) {
            clMyMiddle.setVisibility(View.GONE);
            user_layout.setVisibility(View.GONE);
            iv_store_tuoguan.setVisibility(View.VISIBLE);
            store_layout.setVisibility(View.VISIBLE);
            tvSwitchBusiness.setText("切换至用户端");
            if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "businessPersonPic", "")))) {
                Glide.with(getContext()).load(GlobalVar.IMG_URL + AppSharePreferenceMgr.get(getActivity(), "businessPersonPic", ""))
                        .apply(new RequestOptions()
                                .error(R.mipmap.my_weidenglu)
                                .placeholder(R.mipmap.my_weidenglu)
                                .dontAnimate()
                                .transform(new GlideCircleTransform(getContext())))
                        .into(ivPhoto);
            }
            if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "businessNikeName", "")))) {
                tvLogin.setText((String) AppSharePreferenceMgr.get(getActivity(), "businessNikeName", ""));
            }
        } else {
            clMyMiddle.setVisibility(View.VISIBLE);
            user_layout.setVisibility(View.VISIBLE);
            iv_store_tuoguan.setVisibility(View.GONE);
            store_layout.setVisibility(View.GONE);
            tvSwitchBusiness.setText("切换至商家端");
            if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "personPic", "")))) {
                Glide.with(getContext()).load(GlobalVar.IMG_URL + AppSharePreferenceMgr.get(getActivity(), "personPic", ""))
                        .apply(new RequestOptions()
                                .error(R.mipmap.my_weidenglu)
                                .placeholder(R.mipmap.my_weidenglu)
                                .dontAnimate()
                                .transform(new GlideCircleTransform(getContext())))
                        .into(ivPhoto);
            }
            if (StringUtils.isNotEmpty(((String) AppSharePreferenceMgr.get(getActivity(), "nikeName", "")))) {
                tvLogin.setText((String) AppSharePreferenceMgr.get(getActivity(), "nikeName", ""));
            }
        }
        // Runs in both modes, after the layout has been changed.
        ImAssist.updateUnreadTotal();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showMessage(String prefix, String text) {
        showToast(prefix + text);
    }

    @Override
    public void showResult(Object result, String methodType) {
        // Only methodType "detail" is handled. The refresh spinner is stopped only in this branch,
        // and it is stopped even when the result is null.
        if (methodType.equals("detail")) {
            myEntity = (MyEntity) result;
            if (myEntity != null) {
                // 0 revokes merchant access and drops the page, the host's tabs and the stored
                // "isBusiness" back to user mode; 1 grants access; 2 denies it. Any other value
                // leaves the stored "canMerchant" as it was.
                if (myEntity.getIsMerchant() == 0) {
                    if (isBusiness) {
                        isBusiness = false;
                        AppSharePreferenceMgr.put(getActivity(), "isBusiness", isBusiness);
                        NewHomePageActivity newHomePageActivity = (NewHomePageActivity) getActivity();
                        if (newHomePageActivity != null) {
                            newHomePageActivity.setBusinessTabsVisible(isBusiness);
                        }
                        applyBusinessMode(isBusiness);
                    }
                    AppSharePreferenceMgr.put(getActivity(), "canMerchant", false);
                } else if (myEntity.getIsMerchant() == 1) {
                    AppSharePreferenceMgr.put(getActivity(), "canMerchant", true);
                } else if (myEntity.getIsMerchant() == 2) {
                    AppSharePreferenceMgr.put(getActivity(), "canMerchant", false);
                }
                // Counters are built directly from the entity. For example, getCollection()
                // returning 3 gives the label 收藏(3).
                tvCollectionNum.setText("收藏(" + myEntity.getCollection() + ")");
                tvFootmarkNum.setText("足迹(" + myEntity.getFootmark() + ")");
                tvQuestionNum.setText("问答(" + myEntity.getQuestion() + ")");
                clDelegationNum.setText("卡券(" + myEntity.getCountUnusedCoupon() + "）");
                //未登录，并设置头像等信息
                if (myEntity.getUserId() == null) {
                    isNotLoggedIn = true;
                    tvLogin.setText("登录/注册");
                    tvCheckPerson.setVisibility(View.GONE);
                    Glide.with(getContext()).load(R.mipmap.my_weidenglu).into(ivPhoto);
                } else {
                    // The personal-page link is hidden in merchant mode, matching the
                    // tv_check_person tap, which does nothing in that mode.
                    if (isBusiness) {
                        tvCheckPerson.setVisibility(View.GONE);
                    } else {
                        tvCheckPerson.setVisibility(View.VISIBLE);
                    }
                    isNotLoggedIn = false;
                }
                //更新商家端入口状态
                updateBusinessEntry();
                // Only the first advert is used, and it feeds both banners. When the list is null
                // or empty, the banners keep their current images and jumpType and jumpUrl keep
                // their previous values.
                if (myEntity.getAdvertList() != null && myEntity.getAdvertList().size() > 0) {
                    advertListEntity = myEntity.getAdvertList().get(0);
                    Glide.with(this).asBitmap().load(GlobalVar.IMG_URL + advertListEntity.getMainPic()).into(new TransformationUtils(ivTuoguan));
                    Glide.with(this).asBitmap().load(GlobalVar.IMG_URL + advertListEntity.getMainPic()).into(new TransformationUtils(iv_store_tuoguan));
                    jumpUrl = advertListEntity.getJumpOut();
                    jumpType = advertListEntity.getJumpTypeCategory();
                }
                // In merchant mode the header shows the merchant name and photo, and the user
                // photo and nickname are only cached; user mode does the reverse. Either branch
                // caches whichever of the four profile keys arrive non-empty. This lets
                // applyBusinessMode redraw the other mode without a new request.
                if (isBusiness) {
                    if (StringUtils.isNotEmpty(myEntity.getPhoto())) {
                        AppSharePreferenceMgr.put(getActivity(), "personPic", myEntity.getPhoto());
                    }
                    if (StringUtils.isNotEmpty(myEntity.getMerchantNickName())) {
                        tvLogin.setText(myEntity.getMerchantNickName());
                        AppSharePreferenceMgr.put(getActivity(), "businessNikeName", myEntity.getMerchantNickName());
                    }
                    //更新头像
                    if (StringUtils.isNotEmpty(myEntity.getMerchantPhoto())) {
                        AppSharePreferenceMgr.put(getActivity(), "businessPersonPic", myEntity.getMerchantPhoto());
                        Glide.with(getContext()).load(GlobalVar.IMG_URL + myEntity.getMerchantPhoto())
                                .apply(new RequestOptions()
                                        .error(R.mipmap.my_weidenglu)
                                        .placeholder(R.mipmap.my_weidenglu)
                                        .dontAnimate()
                                        .transform(new GlideCircleTransform(getContext()))
                                )
                                .into(ivPhoto);
                    }
                    if (StringUtils.isNotEmpty(myEntity.getNickName())) {
                        AppSharePreferenceMgr.put(getActivity(), "nikeName", myEntity.getNickName());
                    }
                } else {
                    if (StringUtils.isNotEmpty(myEntity.getPhoto())) {
                        Glide.with(getContext()).load(GlobalVar.IMG_URL + myEntity.getPhoto())
                                .apply(new RequestOptions()
                                        .error(R.mipmap.my_weidenglu)
                                        .placeholder(R.mipmap.my_weidenglu)
                                        .dontAnimate()
                                        .transform(new GlideCircleTransform(getContext())))
                                .into(ivPhoto);
                        AppSharePreferenceMgr.put(getActivity(), "personPic", myEntity.getPhoto());

                    }
                    if (StringUtils.isNotEmpty(myEntity.getMerchantNickName())) {
                        AppSharePreferenceMgr.put(getActivity(), "businessNikeName", myEntity.getMerchantNickName());
                    }
                    if (StringUtils.isNotEmpty(myEntity.getMerchantPhoto())) {
                        AppSharePreferenceMgr.put(getActivity(), "businessPersonPic", myEntity.getMerchantPhoto());
                    }
                    if (StringUtils.isNotEmpty(myEntity.getNickName())) {
                        tvLogin.setText(myEntity.getNickName());
                        AppSharePreferenceMgr.put(getActivity(), "nikeName", myEntity.getNickName());
                    }
                    // Only the user-mode branch stores the mobile number under "phone".
                    if (StringUtils.isNotEmpty(myEntity.getMobile())) {
                        Log.e("ss", "put手机号了");
                        AppSharePreferenceMgr.put(getActivity(), "phone", myEntity.getMobile());
                    }
                    String m5Str = MD5Util.getMd5(getActivity());
                    String s = "Android(" + m5Str + ")";
                    Log.e("ss", "put手机号了" + s);
                }

            }
            vRefreshView.setRefreshing(false);

        }
    }

    /**
     * Used in the cl_about branch as the enter transition of the host window.
     */
    private Visibility createFadeTransition() {
        android.transition.Fade fade = new android.transition.Fade();
        fade.setDuration(1500);
        return fade;
    }

    //滑動
    private Visibility createSlideTransition() {
        Visibility visibility = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            visibility = new android.transition.Slide();
        }
        visibility.setDuration(1000);
        return visibility;
    }

    public interface OnFragmentInteractionListener {

    }

}
