package properties.a181.com.a181.im.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMVideoElem;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.lornevex.httpprotocol.bean.EssenceHttpResponse;
import com.lornevex.httpprotocol.bean.EssenceListHttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ChatActivity;
import properties.a181.com.a181.activity.ImListActivity;
import properties.a181.com.a181.activity.SignUpActivity;
import properties.a181.com.a181.activity.WebActivity;
import properties.a181.com.a181.entity.ImGroupBean;
import properties.a181.com.a181.entity.ImTokenBean;
import properties.a181.com.a181.entity.ImUserBean;
import properties.a181.com.a181.entity.ImUserProfile;
import properties.a181.com.a181.entity.ImVisitorBean;
import properties.a181.com.a181.entity.LoginImUserBean;
import properties.a181.com.a181.entity.ServiceUserBean;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.im.ImApi;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.events.ImEventBus;
import properties.a181.com.a181.receiver.ImNotificationReceiver;
import properties.a181.com.a181.service.AppSharePreferenceMgr;
import properties.a181.com.a181.utils.SettingUtils;

/**
 * Im功能辅助类
 */
public class ImAssist {

    /**
     * Shared by every network request in this class. A cached pool starts threads as needed, so
     * concurrent requests do not queue behind each other.
     */
    private static ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * Notification id bookkeeping shared by the C2C and group paths. senderCountMap maps a sender
     * identifier or a group peer to the id it was first given. senderCount is left holding the id
     * for the notification about to be shown, because showMessageNotification reads it directly.
     * Ids start at 1, since the counter is incremented before it is stored. Example: sender A gets
     * 1 and sender B gets 2; a later message from A sets senderCount back to 1, so it replaces A's
     * earlier notification.
     */
    static int senderCount = 0;
    static HashMap<String, Integer> senderCountMap = new HashMap<>();

    public static final String TAG = ImAssist.class.getSimpleName();
    private static boolean enabled = true;

    public interface ImCallBack {

        void onSuccess();

        void onFailure();

    }

    /**
     * Fetches the service user list once; when the cached list is not empty, it returns without
     * calling either callback. Checks that fail before the request call onFailure on the caller's
     * thread. Failures in the background task only run showConnectFailed or onTokenInvalid.
     * Success stores the list and calls onSuccess on the main thread.
     */
    public static void loadServiceUserList(final Context context, final String token, final ImCallBack imCallBack) {

        if (context == null || TextUtils.isEmpty(token)) {
            if (context == null) {
                Log.i(TAG, "getServiceUserBeanList: context null");
            }
            if (TextUtils.isEmpty(token)) {
                Log.i(TAG, "getServiceUserBeanList: token null");
            }
            if (imCallBack != null) {
                imCallBack.onFailure();
            }
            showConnectFailed();
            return;
        }

        final boolean empty = ImSingleton.isServiceUserListEmpty();

        if (!empty) {
            Log.i(TAG, "getServiceUserBeanList: 存在数据");
            return;
        }

        // Built on the caller's thread against the main looper, so the pool thread can post
        // results back and the singleton is written only from the main thread.
        final Handler handler = new Handler(context.getMainLooper());

        threadPool.submit(() -> {
            EssenceListHttpResponse<ServiceUserBean> serviceUserBeanList = ImApi.getServiceUserList(token);

            if (serviceUserBeanList == null) {
                Log.i(TAG, "getServiceUserBeanList: serviceUserList null");
                showConnectFailed();
                return;
            }

            String status = serviceUserBeanList.getStatus();

            if (TextUtils.isEmpty(status)) {
                Log.i(TAG, "getServiceUserBeanList: status null");
                showConnectFailed();
                return;
            }

            if (status.equals(ImLoginErrorCode.TOKEN_INVALID)) {
                Log.i(TAG, "getServiceUserBeanList: not login");
                onTokenInvalid(context);
                return;
            } else if (status.equals(ImLoginErrorCode.SUCCESS)) {
                handler.post(() -> {
                    Log.i(TAG, "getServiceUserBeanList: 请求数据");
                    ImSingleton.setServiceUserList(serviceUserBeanList.getObj());
                    handler.removeCallbacksAndMessages(null);
                    if (imCallBack != null) {
                        imCallBack.onSuccess();
                    }
                });
            } else {
                Log.i(TAG, "getServiceUserBeanList: other invalid :" + status);
                showConnectFailed();
                return;
            }
        });
    }

    /**
     * Order matters here. The token is removed and the cached login user cleared before
     * checkLoginIm runs, so the re-check sees no app token. It then falls through to visitor mode
     * when a visitor bean exists, or to TYPE_LOGIN otherwise. No callback is passed, so nothing is
     * told when that finishes.
     */
    public static void handleForceOffline(final Context context) {
        Log.i(TAG, "forceOffline: 被踢下线");

        removeToken(context);

        ImSingleton.clearLoginImUser();

        checkLoginIm(context, null);
    }

    /**
     * 标记im不可用并提示连接失败
     */
    public static void showConnectFailed() {
        // TYPE_INVALID is what later makes goToNewsFragment call onImInvalid and isValidImType
        // re-run checkLoginIm, so a failed connect is retried on the next entry. This may be
        // called from a pool thread.
        ImSingleton.setImType(ImRole.TYPE_INVALID);
        ToastUtils.showShort("无法连接到服务器，请检查你的网络或稍后重试");
    }

    /**
     * Removing the token first means any later checkLoginIm no longer takes the app-user branch.
     * This can run on a pool thread, since the loaders call it from their background tasks.
     */
    public static void onTokenInvalid(Context context) {
        Log.i(TAG, "tokenInvalid: ");

        removeToken(context);

        ImSingleton.clearSession();

        ToastUtils.showShort("token过期，请重新登录");
    }

    /**
     * The listener keeps context for as long as TUIKit holds it. Force-offline is posted as a
     * sticky EventBus event instead of being handled here, so a subscriber that registers after
     * the event still receives it. A userSig expiry is treated like an invalid app token: the
     * token is removed and IM is logged out.
     */
    private static void addImEventListener(final Context context) {
        TUIKit.addIMEventListener(new IMEventListener() {
            @Override
            public void onNewMessages(List<TIMMessage> msgs) {
                super.onNewMessages(msgs);
                handleNewMessages(context, msgs);
            }

            @Override
            public void onForceOffline() {
                super.onForceOffline();
                Log.i("退出登录", "run: 0");
                ImEventBus.ForceOffline forceOffline = new ImEventBus.ForceOffline();
                EventBus.getDefault().postSticky(forceOffline);
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                onTokenInvalid(context);
            }

            @Override
            public void onWifiNeedAuth(String name) {
                super.onWifiNeedAuth(name);
            }

            @Override
            public void onConnected() {
                super.onConnected();
            }

            @Override
            public void onDisconnected(int code, String desc) {
                super.onDisconnected(code, desc);
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> conversations) {
                super.onRefreshConversation(conversations);
            }

            @Override
            public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                super.onGroupTipsEvent(elem);
            }
        });
    }

    public static void updateUnreadTotal() {
        ConversationManagerKit.getInstance().updateUnreadTotal();
    }

    /**
     * Roles kept as ImSingleton's IM type. TYPE_INVALID means the last connect failed and the next
     * entry retries. TYPE_LOGIN means there is no app token and no visitor bean, so the user is
     * sent to sign up.
     */
    public interface ImRole {
        int TYPE_USER = 1;
        int TYPE_VISITOR = 2;
        int TYPE_INVALID = 3;
        int TYPE_LOGIN = 4;
    }

/**
 * 登录进入im聊天
 */

    public static void checkLoginIm(final Context context, final ImCallBack imCallBack) {

        // Decision order: with an app token the role is TYPE_USER. The cached IM user is reused
        // when it has both identifier and userSig; otherwise it is fetched first. Either way,
        // unread totals are loaded before the TUIKit login. Without a token, a cached visitor bean
        // selects visitor login. With no visitor bean, the role becomes TYPE_LOGIN and the method
        // returns without calling imCallBack.
        final String token = getToken(context);

        if (!TextUtils.isEmpty(token)) {

            // The role is set before login finishes. Until the session flag is true,
            // goToNewsFragment turns entry away with a "configuring" toast.
            ImSingleton.setImType(ImRole.TYPE_USER);

            Log.i(TAG, "checkLoginIm: 存在token,app账号已登录");

            final LoginImUserBean loginImUserBean = ImSingleton.getLoginImUser();

            ImCallBack userImCallBack = new ImCallBack() {
                @Override
                public void onSuccess() {
                    Log.i(TAG, "checkLoginIm: 接口获取用户im信息成功");
                    loginWithUnread(context, token, imCallBack);
                }

                @Override
                public void onFailure() {
                    // A failed user fetch is only logged here; the caller's imCallBack receives
                    // neither onSuccess nor onFailure.
                    Log.i(TAG, "checkLoginIm: 接口获取用户im信息失败");
                }
            };

            if (loginImUserBean == null) {
                Log.i(TAG, "checkLoginIm: loginImUserBean null");
                loadUserIm(context, token, userImCallBack);
                return;
            }

            ImUserBean imUserBean = loginImUserBean.getImUser();

            if (imUserBean == null) {
                Log.i(TAG, "checkLoginIm: imUser null");
                loadUserIm(context, token, userImCallBack);
                return;
            }

            String identifier = imUserBean.getIdentifier();
            String userSig = imUserBean.getUserSig();

            if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
                if (TextUtils.isEmpty(identifier)) {
                    Log.i(TAG, "checkLoginIm: identifier empty");
                }
                if (TextUtils.isEmpty(userSig)) {
                    Log.i(TAG, "checkLoginIm: userSig empty");
                }
                loadUserIm(context, token, userImCallBack);
                return;
            }

            Log.i(TAG, "checkLoginIm: 获取 user im 成功");

            loginWithUnread(context, token, imCallBack);

            return;

        }


        if (ImSingleton.getVisitorBean() == null) {
            Log.i(TAG, "checkLoginIm: 当前需要登录的模式");
            ImSingleton.setImType(ImRole.TYPE_LOGIN);
            return;
        }

        Log.i(TAG, "checkLoginIm: 当前为游客im模式");

        ImSingleton.setImType(ImRole.TYPE_VISITOR);

        loginVisitorIm(context, imCallBack);
    }

    /**
     * The TUIKit login starts only after unread totals load successfully. A failure there is only
     * logged, and imCallBack is not called.
     */
    private static void loginWithUnread(final Context context, final String token, final ImCallBack imCallBack) {

        ImCallBack unreadCallBack = new ImCallBack() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "loginWithUnread: 获取未读数成功");
                loginUserIm(context, imCallBack);
            }

            @Override
            public void onFailure() {
                Log.i(TAG, "loginWithUnread: 获取未读数失败");
            }
        };

        loadUnReadTotal(context, token, unreadCallBack);
    }

    /**
     * 获取未读数
     */
    public static void loadUnReadTotal(final Context context, final String token, final ImCallBack imCallBack) {

        if (context == null || TextUtils.isEmpty(token)) {
            Log.i(TAG, "getUnReadTotal: context or token null");
            if (context == null) {
                Log.i(TAG, "getUnReadTotal: context null");
            }
            if (TextUtils.isEmpty(token)) {
                Log.i(TAG, "getUnReadTotal: token empty");
            }
            if (imCallBack != null) {
                imCallBack.onFailure();
            }
            showConnectFailed();
            return;
        }

        boolean unReadTotalEmpty = ImSingleton.isUnReadTotalEmpty();

        if (!unReadTotalEmpty) {
            Log.i(TAG, "getUnReadTotal: 已存在数据");
            if (imCallBack != null) {
                imCallBack.onSuccess();
            }
            return;
        }

        final Handler handler = new Handler(context.getMainLooper());

        threadPool.submit(() -> {
            EssenceListHttpResponse unReadTotal = ImApi.getUnReadTotal(token);

            if (unReadTotal == null) {
                Log.i(TAG, "getUnReadTotal: unReadTotal null");
                showConnectFailed();
                return;
            }

            String status = unReadTotal.getStatus();

            if (TextUtils.isEmpty(status)) {
                Log.i(TAG, "getUnReadTotal: status null");
                showConnectFailed();
                return;
            }

            if (status.equals(ImLoginErrorCode.SUCCESS)) {
                handler.post(() -> {

                    ImSingleton.setUnReadTotalList(unReadTotal.getObj());

                    handler.removeCallbacksAndMessages(null);

                    if (imCallBack != null) {
                        imCallBack.onSuccess();
                    }
                });

                return;
            }

            if (status.equals(ImLoginErrorCode.TOKEN_INVALID)) {
                Log.i(TAG, "getUnReadTotal: token invalid");
                onTokenInvalid(context);
                return;
            }

            Log.i(TAG, "getUnReadTotal: other invalid");
            showConnectFailed();
        });
    }

    /**
     * 进入首页Im界面
     */

    public static void checkPermissionAndEnter(final Context context) {

        ImAssist.checkStoragePermission((Activity) context, new PermisionCallBack() {
            @Override
            public void onSuccess() {
                ImAssist.goToNewsFragment(context, new GoToNewsFgCallBack() {
                    @Override
                    public void onSuccess() {
                        ImListActivity.start(context);
                    }

                    @Override
                    public void onImInvalid() {

                        final long currentTimeMillis = System.currentTimeMillis();

                        ImSingleton.setSessionFlag(false);

                        ImAssist.checkLoginIm(context, new ImCallBack() {
                            @Override
                            public void onSuccess() {
                                ImSingleton.setSessionFlag(true);
                                Log.i("当前时间: ", "onSuccess: " + (System.currentTimeMillis() - currentTimeMillis));
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }

                    @Override
                    public void onNeedLogin() {
                        Intent intent = new Intent(context, SignUpActivity.class);
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * 进入在线客服
     */
    public static void buildServiceChat(final Context context, final ImCallBack imCallBack) {

        if (context == null) {
            if (imCallBack != null) {
                imCallBack.onFailure();
            }
            return;
        }

        String token = "";
        String identifier = "";

        boolean isUserIm = ImSingleton.isTypeOne();

        if (isUserIm) {
            Log.i(TAG, "buildWithServiceImChat: 用户im");
            token = ImAssist.getToken(context);

            LoginImUserBean loginImUser = ImSingleton.getLoginImUser();

            if (loginImUser == null) {
                Log.i(TAG, "buildWithServiceImChat:loginImUserBean null");
                return;
            }

            ImUserBean imUser = loginImUser.getImUser();

            if (imUser == null) {
                Log.i(TAG, "buildWithServiceImChat: imUser null");
                return;
            }

            identifier = imUser.getIdentifier();

        } else if (ImSingleton.isTypeTwo()) {
            Log.i(TAG, "buildWithServiceImChat: 游客im");
            ImTokenBean tokenBean = ImSingleton.getTokenBean();

            if (tokenBean != null) {
                token = tokenBean.getToken();
            }

            ImVisitorBean imVisitorBean = ImSingleton.getVisitorBean();

            if (imVisitorBean == null) {
                Log.i(TAG, "buildWithServiceImChat: imVisitorBean null");
                return;
            }

            identifier = imVisitorBean.getIdentifier();
        }


        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(identifier)) {

            if (TextUtils.isEmpty(token)) {
                Log.i(TAG, "buildWithServiceImChat: tokenSp empty");
            }

            if (TextUtils.isEmpty(identifier)) {
                Log.i(TAG, "buildWithServiceImChat: identifier empty");
            }

            if (imCallBack != null) {
                imCallBack.onFailure();
            }

            showConnectFailed();
            return;
        }

        final Handler handler = new Handler(context.getMainLooper());

        // Lambdas capture only effectively final locals, so the reassigned values are copied.
        String finalToken = token;
        String finalIdentifier = identifier;

        threadPool.submit(() -> {
            EssenceHttpResponse<ServiceUserBean> serviceUser = ImApi.getServiceUser(finalToken, finalIdentifier);

            if (serviceUser == null) {
                Log.i(TAG, "buildWithServiceImChat: serviceUser null");
                showConnectFailed();
                return;
            }

            String status = serviceUser.getStatus();

            if (TextUtils.isEmpty(status)) {
                Log.i(TAG, "buildWithServiceImChat: status null");
                showConnectFailed();
                handler.post(() -> {
                    if (imCallBack != null) {
                        imCallBack.onFailure();
                    }
                });
                return;
            }

            if (status.equals(ImLoginErrorCode.TOKEN_INVALID)) {
                onTokenInvalid(context);
                Log.i(TAG, "buildUserWithServiceImChat: not login");
                handler.post(() -> {
                    if (imCallBack != null) {
                        imCallBack.onFailure();
                    }
                });
                return;
            }

            if (status.equals(ImLoginErrorCode.SUCCESS)) {

                ServiceUserBean serviceUserBean = serviceUser.getObj();

                if (serviceUserBean == null) {
                    Log.i(TAG, "buildUserWithServiceImChat: obj null");
                    showConnectFailed();
                    handler.post(() -> {
                        if (imCallBack != null) {
                            imCallBack.onFailure();
                        }
                    });
                    return;
                }

                // onSuccess runs before the chat screen is started, both on the main thread.
                handler.post(() -> {
                    if (imCallBack != null) {
                        imCallBack.onSuccess();
                    }

                    ChatActivity.startChat(context, ConversationDataManager.buildServiceConversation(serviceUserBean));
                });
                return;
            }

            Log.i(TAG, "buildUserWithServiceImChat: state:" + status);
            showConnectFailed();
            handler.post(() -> {
                if (imCallBack != null) {
                    imCallBack.onFailure();
                }
            });
        });

    }

    /**
     * 获取用户im
     */
    public static void loadUserIm(final Context context, final String token, final ImCallBack imCallBack) {

        if (context == null || TextUtils.isEmpty(token)) {
            if (context == null) {
                Log.i(TAG, "getUserIm: context null");
            }

            if (TextUtils.isEmpty(token)) {
                Log.i(TAG, "getUserIm: token empty");
            }

            if (imCallBack != null) {
                imCallBack.onFailure();
            }

            showConnectFailed();
            return;
        }

        final Handler handler = new Handler(context.getMainLooper());

        threadPool.submit(() -> {
            Log.i(TAG, "getUserIm: 接口获取用户Im信息");
            EssenceHttpResponse<LoginImUserBean> loginImUserBeanEssenceHttpResponse = ImApi.getShowNumber(token);

            if (loginImUserBeanEssenceHttpResponse == null) {
                Log.i(TAG, "getUserIm: showNumber null");
                showConnectFailed();
                return;
            }

            String status = loginImUserBeanEssenceHttpResponse.getStatus();

            if (TextUtils.isEmpty(status)) {
                Log.i(TAG, "getUserIm: status null");
                showConnectFailed();
                return;
            }

            if (status.equals(ImLoginErrorCode.TOKEN_INVALID)) {
                Log.i(TAG, "getUserIm:  status not login");

                onTokenInvalid(context);
                return;
            }

            if (status.equals(ImLoginErrorCode.SUCCESS)) {
                final LoginImUserBean loginImUserBean = loginImUserBeanEssenceHttpResponse.getObj();

                if (loginImUserBean == null) {
                    Log.i(TAG, "getUserIm: obj null");
                    showConnectFailed();
                    return;
                }

                handler.post(() -> {
                    Log.i(TAG, "getUserIm: 设置用户Im信息");
                    ImSingleton.saveLoginImUser(loginImUserBean);
                    handler.removeCallbacksAndMessages(null);
                    if (imCallBack != null) {
                        imCallBack.onSuccess();
                    }
                });

                return;
            }

            Log.i(TAG, "getUserIm: statuserror-> " + status);
            showConnectFailed();
        });
    }

    /**
     * Only the last message of each batch is considered, so earlier messages in the same batch
     * never raise a notification. That message must have status SendSucc and come from someone
     * else. C2C messages notify per sender, group messages notify per group, and any other
     * conversation type is ignored.
     */
    private static void handleNewMessages(final Context context, List<TIMMessage> timMessages) {

        if (AppUtils.isAppForeground()) {
            return;
        }

        if (CollectionUtils.isEmpty(timMessages)) {
            return;
        }

        TIMMessage lastMessage = timMessages.get(timMessages.size() - 1);

        if (lastMessage == null) {
            return;
        }

        TIMMessageStatus currentStatus = lastMessage.status();

        if (TIMMessageStatus.SendSucc.getStatus() != currentStatus.getStatus()) {
            return;
        }

        boolean isSelf = lastMessage.isSelf();

        if (isSelf) {
            return;
        }

        final TIMConversation conversation = lastMessage.getConversation();

        if (conversation == null) {
            return;
        }

        TIMConversationType conversationType = conversation.getType();

        if (conversationType == null) {
            return;
        }

        if (conversationType.value() == TIMConversationType.C2C.value()) {
            notifyOnlineMessage(context, lastMessage);
        }

        if (conversationType.value() == TIMConversationType.Group.value()) {

            notifyGroupMessage(context, lastMessage, conversation);
        }
    }

    public static void removeToken(Context context) {
        if (context == null) {
            Log.i(TAG, "removeTokenSp: context null");
            return;
        }
        AppSharePreferenceMgr.removeValue(context, "token");
    }

    /**
     * Returns "" for a null context, which callers treat the same as a signed-out app. The stored
     * "token" value must be a String, or the cast throws.
     */
    public static String getToken(Context context) {

        if (context == null) {
            Log.i(TAG, "getTokenSp: context null");
            return "";
        }

        return (String) AppSharePreferenceMgr.getValue(context, "token", "");
    }

    /**
     * 进入im界面
     */

    public interface GoToNewsFgCallBack {

        void onSuccess();

        void onImInvalid();

        void onNeedLogin();

    }

    /**
     * The no-network toast does not stop the routing. USER and VISITOR enter only when the session
     * flag is true; otherwise they get a toast and no callback. TYPE_INVALID calls onImInvalid so
     * the caller can retry login, and TYPE_LOGIN calls onNeedLogin. Any other value calls nothing.
     */
    public static void goToNewsFragment(final Context context, final GoToNewsFgCallBack goToNewsFgCallBack) {

        if (!NetworkUtils.isConnected()) {
            Log.i(TAG, "goToNewsFragment: 无网络");
            ToastUtils.showShort("无法连接到服务器，请检查你的网络或稍后重试");
        }

        int imType = ImSingleton.getImType();

        switch (imType) {
            case ImRole.TYPE_USER:
            case ImRole.TYPE_VISITOR:
                if (ImSingleton.getSessionFlag()) {
                    Log.i(TAG, "goToNewsFragment: can go to entry");
                    if (goToNewsFgCallBack != null) {
                        goToNewsFgCallBack.onSuccess();
                    }
                    return;
                }

                Log.i(TAG, "goToNewsFragment: can't go to entry");
                ToastUtils.showShort("IM环境配置中，请稍后重试");
                return;
            case ImRole.TYPE_INVALID:
                Log.i(TAG, "goToNewsFragment: ImType isvalid");
                if (goToNewsFgCallBack != null) {
                    goToNewsFgCallBack.onImInvalid();
                }
                return;
            case ImRole.TYPE_LOGIN:
                Log.i(TAG, "goToNewsFragment: go to log in");
                if (goToNewsFgCallBack != null) {
                    goToNewsFgCallBack.onNeedLogin();
                }
                break;
        }
    }

    public static boolean isLoggedInType(int imType) {
        return imType == ImRole.TYPE_USER || imType == ImRole.TYPE_VISITOR;
    }

    /**
     * Returns true only when the role is neither of the two types checked below and the session
     * flag is set. Each false result has a side effect: a login retry, the sign-up screen, or a
     * toast.
     */
    public static boolean isValidImType(Context context) {

        if (context == null) {
            Log.i(TAG, "isValidImType2: context null");
            return false;
        }

        if (ImSingleton.isTypeThree()) {
            Log.i(TAG, "isValidImType2: invalid im type");
            checkLoginIm(context, null);
            return false;
        }

        if (ImSingleton.isTypeFour()) {
            Log.i(TAG, "isValidImType2: login im type");
            Intent intent = new Intent(context, SignUpActivity.class);
            context.startActivity(intent);
            return false;
        }

        boolean sessionFlag = ImSingleton.getSessionFlag();

        if (!sessionFlag) {
            Log.i(TAG, "isValidImType2: ");
            ToastUtils.showShort("IM环境配置中，请稍后重试");
            return false;
        }

        return true;
    }

    /**
     * Statuses are compared as exact strings with equals. Any other text, including the same code
     * with surrounding whitespace, falls to the generic failure path.
     */
    public interface ImLoginErrorCode {
        /**
         * 请求成功
         */
        String SUCCESS = "10200";
        /**
         * 未登录
         */
        String TOKEN_INVALID = "10001";
    }

    /**
     * Returns null, not an empty list, when either input is null or empty, so callers must check
     * for null. Keeps conversations whose id equals a service identifier, in the order of
     * unFilterConversations. A service identifier listed twice adds the same conversation twice.
     */
    public static List<ConversationInfo> filterServiceConversations(List<ConversationInfo> unFilterConversations, List<ServiceUserBean> serviceUserBeanList) {

        if (unFilterConversations == null || unFilterConversations.isEmpty()) {
            return null;
        }

        if (serviceUserBeanList == null || serviceUserBeanList.isEmpty()) {
            return null;
        }

        List<ConversationInfo> filterServiceConversations = new ArrayList<>();

        for (int i = 0; i < unFilterConversations.size(); i++) {

            ConversationInfo conversationInfo = unFilterConversations.get(i);

            if (conversationInfo == null) {
                continue;
            }

            String conversationId = conversationInfo.getId();

            if (TextUtils.isEmpty(conversationId)) {
                continue;
            }

            for (int j = 0; j < serviceUserBeanList.size(); j++) {
                ServiceUserBean serviceUserBean = serviceUserBeanList.get(j);

                if (serviceUserBean == null) {
                    continue;
                }

                String identifier = serviceUserBean.getIdentifier();

                if (TextUtils.isEmpty(identifier)) {
                    continue;
                }

                if (conversationId.equals(identifier)) {
                    filterServiceConversations.add(conversationInfo);
                }
            }

        }

        return filterServiceConversations;
    }

    public static boolean checkMerchantChatForbidden() {
        LoginImUserBean singletonLoginImUser = ImSingleton.getLoginImUser();

        if (singletonLoginImUser == null) {
            Log.i(TAG, "toastFilterProducterOrManagerChat: loginImUserBean null");
            return false;
        }

        int merchant = singletonLoginImUser.getIsMerchant();

        // 1、2 为商家或代理人
        if (merchant != 1 && merchant != 2) {
            return false;
        }

        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort("商家或代理人不能建立对话");
        return true;
    }

    /**
     * The rationale step always asks again. When nothing is denied forever, the callback gets
     * onFailure. When something is denied forever, a dialog offers the app settings instead and
     * the callback is never called.
     */
    @SuppressLint("CheckResult")
    public static void checkStoragePermission(final Activity activity, final PermisionCallBack permissionCallBack) {

        PermissionUtils.permission(new String[]{PermissionConstants.STORAGE}).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity utilsTransActivity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                Log.i(TAG, "checkPermision_rationale: 再次请求");
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                Log.i(TAG, "checkPermision_onGranted: 已授权读写权限");
                if (permissionCallBack != null) {
                    permissionCallBack.onSuccess();
                }
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                if (deniedForever.isEmpty()) {

                    if (permissionCallBack != null) {
                        permissionCallBack.onFailure();
                    }
                    return;
                }

                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(activity);
                }

                builder.setCancelable(false);
                builder.setTitle("提示！")
                        .setMessage("请前往设置->应用->权限中打开读写相关权限，否则功能无法正常运行！")
                        .setPositiveButton("确定", (dialog, which) -> {
                            SettingUtils.gotoAppSettings(activity);
                        })
                        .show();
            }
        }).request();
    }

    public interface PermisionCallBack {

        void onSuccess();

        void onFailure();

    }

    /**
     * conversationInfo and context must be non-null, since both are used before the background
     * task. For a visitor, the token and identifier come from the singletons; for a user, only the
     * app token is sent and identifier stays empty. On success, conversationInfo is changed in
     * place to the new group id and name before onSuccess is posted, so the caller reads the group
     * from it. imCallBack must be non-null on that path. Every failure returns without a callback.
     */
    public static void createGroup(final Context context, final ConversationInfo conversationInfo, final String groupType, final String groupName, final ImCallBack imCallBack) {

        String userIdentifier = conversationInfo.getId();

        boolean visitorIm = ImSingleton.isTypeTwo();

        String token = "";
        String identifier = "";

        if (visitorIm) {

            ImTokenBean tokenBeanSingleton = ImSingleton.getTokenBean();

            if (tokenBeanSingleton != null) {
                token = tokenBeanSingleton.getToken();
            }

            ImVisitorBean visitorBean = ImSingleton.getVisitorBean();

            if (visitorBean != null) {
                identifier = visitorBean.getIdentifier();
            }

        } else if (ImSingleton.isTypeOne()) {
            token = ImAssist.getToken(context);
        }

        Handler handler = new Handler(context.getMainLooper());
        String finalToken = token;
        String finalIdentifier = identifier;
        threadPool.submit(() -> {

            EssenceHttpResponse<ImGroupBean> groupResponse = ImApi.createGroup(finalToken, finalIdentifier, userIdentifier, groupType, groupName);

            if (groupResponse == null) {
                Log.i(TAG, "getCreateGroup: createGroup为null");

                return;
            }

            String status = groupResponse.getStatus();

            if (TextUtils.isEmpty(status)) {
                Log.i(TAG, "getCreateGroup: status为empty");
                return;
            }

            if (status.equals(ImLoginErrorCode.SUCCESS)) {
                final ImGroupBean obj = groupResponse.getObj();
                if (obj == null) {
                    Log.i(TAG, "getCreateGroup: obj为null");
                    return;
                }

                String groupId = obj.getGroupId();
                String createdGroupName = obj.getGroupName();

                if (StringUtils.isEmpty(groupId) || StringUtils.isEmpty(createdGroupName)) {
                    Log.i(TAG, "getCreateGroup: groupId或groupName为empty");
                    return;
                }

                conversationInfo.setId(groupId);
                conversationInfo.setTitle(createdGroupName);

                handler.post(() -> {
                    Log.i(TAG, "getCreateGroup: 请求创建群聊接口成功");
                    imCallBack.onSuccess();
                });
            }
        });
    }

    public interface CreateGroupCallBack {
    }

    /**
     * Returns without calling either callback when a visitor bean is already cached. onFailure
     * runs on the pool thread, while success saves the bean and calls onSuccess on the main
     * thread.
     */
    public static void loadVisitorIm(final Context context, final ImCallBack imCallBack) {

        ImVisitorBean imVisitorBean = ImSingleton.getVisitorBean();

        if (imVisitorBean != null) {
            return;
        }

        final Handler handler = new Handler(context.getMainLooper());

        threadPool.submit(() -> {
            ImVisitorBean imVisitor = ImApi.getImVisitor();

            if (imVisitor == null) {
                if (imCallBack != null) {
                    imCallBack.onFailure();
                }
                return;
            }

            String identifier = imVisitor.getIdentifier();
            String userSig = imVisitor.getUserSig();

            if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
                if (imCallBack != null) {
                    imCallBack.onFailure();
                }
                return;
            }

            handler.post(() -> {
                ImSingleton.saveVisitorBean(imVisitor);
                if (imCallBack != null) {
                    imCallBack.onSuccess();
                }
            });
        });
    }

    /**
     * Returns true when the chat must not be started. The checks run in order, and by the time
     * false would be returned, isValidImType may already have started a login retry, opened
     * sign-up or shown a toast.
     */
    public static boolean cannotStartChat(final Context context, ConversationInfo conversationInfo) {

        if (conversationInfo == null) {
            Log.i(TAG, "startChatActivity: conversationInfo null");
            return true;
        }
        if (!isValidImType(context)) {
            Log.i(TAG, "startChatActivity: invalid");
            return true;
        }
        if (checkMerchantChatForbidden()) {
            Log.i(TAG, "startChatActivity: 商家或代理人不能建立对话");
            return true;
        }
        return false;
    }

    /**
     * Only the first element drives the preview. Text is appended after the "name:" prefix; video,
     * sound and image append a fixed tag; custom or any other type leaves the prefix alone.
     * getElement(0) is guarded because a message may hold no element, and without one no
     * notification is shown.
     */
    private static void showMessageNotification(Context context, TIMMessage lastMessage, String message) {
        TIMElem elem = null;

        try {
            elem = lastMessage.getElement(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (elem == null) {
            return;
        }

        TIMElemType timElemType = elem.getType();

        if (timElemType.value() == TIMElemType.Text.value()) {

            TIMTextElem textElem = (TIMTextElem) elem;

            message += textElem.getText();
        }

        if (timElemType.value() == TIMElemType.Video.value()) {

            TIMVideoElem timVideoElem = (TIMVideoElem) elem;

            message += "[微视频]";
        }

        if (timElemType.value() == TIMElemType.Sound.value()) {
            TIMSoundElem timSoundElem = (TIMSoundElem) elem;

            message += "[语音]";
        }

        if (timElemType.value() == TIMElemType.Image.value()) {
            TIMImageElem timImageElem = (TIMImageElem) elem;

            message += "[图片]";
        }

        if (timElemType.value() == TIMElemType.Custom.value()) {

            TIMCustomElem timCustomElem = (TIMCustomElem) elem;
        }

        Intent intent = new Intent(context, ImNotificationReceiver.class);

        // Request code 0 with FLAG_UPDATE_CURRENT means every message notification shares one
        // PendingIntent to ImNotificationReceiver. The intent carries no extras, so nothing about
        // the conversation reaches the receiver through it.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        final String finalMessage = message;

        // 同一发送者或群使用同一个通知id
        NotificationUtils.notify(senderCount, builder -> {
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(pendingIntent)
                    .setContentTitle("示例房产")
                    .setContentText(finalMessage)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.app_icon).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true);
        });
    }

    /**
     * The notification needs the sender's nickname and identifier. If the profile lookup fails or
     * either value is empty, nothing is shown. Every branch below leaves senderCount at this
     * sender's id.
     */
    private static void notifyOnlineMessage(Context context, final TIMMessage lastMessage) {


        lastMessage.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {

                if (timUserProfile == null) {
                    return;
                }

                String nickName = timUserProfile.getNickName();

                if (StringUtils.isEmpty(nickName)) {
                    return;
                }

                String identifier = timUserProfile.getIdentifier();

                if (StringUtils.isEmpty(identifier)) {
                    return;
                }

                // Prefix for the preview; showMessageNotification appends the content to it.
                String message =  nickName + ":";

                if (!MapUtils.isEmpty(senderCountMap)) {

                    if (!senderCountMap.containsKey(identifier)) {
                        senderCount++;
                        senderCountMap.put(identifier, senderCount);
                    } else {
                        Integer count = senderCountMap.get(identifier);
                        if (count != null) {
                            senderCount = count;
                        } else {
                            senderCount++;
                            senderCountMap.put(identifier, senderCount);
                        }
                    }
                } else {
                    senderCount++;
                    senderCountMap.put(identifier, senderCount);
                }

                showMessageNotification(context, lastMessage, message);
            }
        });

    }


    /**
     * Two lookups run in sequence: the sender profile for the nickname, then the group info for
     * its name, using the first result. The id is keyed by the group peer, so all senders in one
     * group share one notification slot. The preview reads as "nick(group):" followed by the
     * content.
     */
    private static void notifyGroupMessage(final Context context, final TIMMessage lastMessage, final TIMConversation conversation) {

        lastMessage.getSenderProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int i, String s) {

                Log.i(TAG, "groupNotification_getSenderProfile_onError: i: " + i + ",s: " + s);
            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {

                if (timUserProfile == null) {
                    return;
                }

                String nickName = timUserProfile.getNickName();

                if (StringUtils.isEmpty(nickName)) {
                    return;
                }

                final String conversationPeer = conversation.getPeer();

                if (StringUtils.isEmpty(conversationPeer)) {
                    return;
                }

                List groupIdentifiers = new ArrayList<String>();

                groupIdentifiers.add(conversationPeer);

                TIMGroupManager timGroupManager = TIMGroupManager.getInstance();

                timGroupManager.getGroupInfo(groupIdentifiers, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                    @Override
                    public void onError(int i, String s) {
                        Log.i(TAG, "onlineNotificationIm_getGroupInfo_onError: i: " + i + ",s: " + s);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {

                        if (CollectionUtils.isEmpty(timGroupDetailInfoResults)) {
                            return;
                        }

                        TIMGroupDetailInfoResult timGroupDetailInfoResult = null;

                        try {
                            timGroupDetailInfoResult = timGroupDetailInfoResults.get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (timGroupDetailInfoResult == null) {
                            return;
                        }

                        String groupName = timGroupDetailInfoResult.getGroupName();

                        if (StringUtils.isEmpty(groupName)) {
                            return;
                        }

                        String message = nickName + "(" + groupName + "):";

                        if (!MapUtils.isEmpty(senderCountMap)) {

                            if (!senderCountMap.containsKey(conversationPeer)) {
                                senderCount++;
                                senderCountMap.put(conversationPeer, senderCount);
                            } else {
                                Integer count = senderCountMap.get(conversationPeer);
                                if (count != null) {
                                    senderCount = count;
                                } else {
                                    senderCount++;
                                    senderCountMap.put(conversationPeer, senderCount);
                                }
                            }
                        } else {
                            senderCount++;
                            senderCountMap.put(conversationPeer, senderCount);
                        }

                        showMessageNotification(context, lastMessage, message);
                    }
                });

            }
        });
    }

    /**
     * Needs a visitor bean already loaded; it does not fetch one. Unlike loginUserIm, failures
     * here do not call showConnectFailed.
     */
    public static void loginVisitorIm(Context context, ImCallBack imCallBack) {
        ImVisitorBean imVisitorBean = ImSingleton.getVisitorBean();
        if (imVisitorBean == null) {
            Log.i(TAG, "loginVistorIm: imVisitorBean is null");
            if (imCallBack != null) {
                imCallBack.onFailure();
            }
            return;
        }

        String identifier = imVisitorBean.getIdentifier();
        String userSig = imVisitorBean.getUserSig();

        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            Log.i(TAG, "loginVistorIm: identifier or userSig is null");
            if (imCallBack != null) {
                imCallBack.onFailure();
            }
            return;
        }

        Log.i(TAG, "loginVistorIm: 开始登陆");

        loginByTUIKit(context, imCallBack, identifier, userSig);
    }

    /**
     * The stored "isBusiness" value must be a Boolean; the result is false when it is absent.
     */
    public static boolean isBusiness(Context context) {
        return  (boolean) AppSharePreferenceMgr.getValue(context, "isBusiness", false);
    }

    /**
     * Each failed check calls onFailure and marks IM as TYPE_INVALID through showConnectFailed.
     */
    public static void loginUserIm(Context context, final ImCallBack imCallBack) {
        final LoginImUserBean loginImUserBean = ImSingleton.getLoginImUser();

        if (loginImUserBean == null) {
            Log.i(TAG, "loginUserIm: loginImUserBean null");
            if (imCallBack != null) {
                imCallBack.onFailure();
            }

            showConnectFailed();
            return;
        }

        ImUserBean imUser = loginImUserBean.getImUser();

        if (imUser == null) {
            Log.i(TAG, "loginUserIm: imUser null");
            if (imCallBack != null) {
                imCallBack.onFailure();
            }
            showConnectFailed();
            return;
        }

        String identifier = imUser.getIdentifier();
        String userSig = imUser.getUserSig();

        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            if (TextUtils.isEmpty(identifier)) {
                Log.i(TAG, "loginUserIm: identifier null");
            }
            if (TextUtils.isEmpty(userSig)) {
                Log.i(TAG, "loginUserIm: userSig null");
            }
            if (imCallBack != null) {
                imCallBack.onFailure();
            }
            showConnectFailed();
            return;
        }

        final Handler handler = new Handler(context.getMainLooper());
        Log.i(TAG, "loginUserIm: 开始登陆");
        loginByTUIKit(context, imCallBack, identifier, userSig);
    }

    public static void gotoUserDetailWeb(Context context, ImUserBean imUserBean, ImCallBack imCallBack) {
        if (imUserBean == null) {
            return;
        }
        String identifier = imUserBean.getIdentifier();
        gotoAgentDetailWeb(context, identifier, imCallBack);
    }

    public static void gotoAgentDetailWeb(final Context context, String identifier, final ImCallBack imCallBack) {
        // The no-network toast does not stop the profile lookup.
        if (!NetworkUtils.isConnected()) {
            Log.i(TAG, "gotoAgentDetailWeb: 无网络");
            ToastUtils.showShort("无法连接网络，请检查!");
        }

        if (TextUtils.isEmpty(identifier)) {
            Log.i(TAG, "gotoAgentDetailWeb: identifier empty");
            return;
        }

        List<String> identifiers = new ArrayList<>();
        identifiers.add(identifier);

        TIMFriendshipManager.getInstance().getUsersProfile(identifiers, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "gotoAgentDetailWeb_onError: code:" + i + ", str:" + s);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {

                if (timUserProfiles == null || timUserProfiles.isEmpty()) {
                    return;
                }

                TIMUserProfile timUserProfile = null;

                try {
                    timUserProfile = timUserProfiles.get(0);
                    Log.i(TAG, "gotoAgentDetailWeb_onSuccess_timUserProfile: "+timUserProfile.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (timUserProfile == null) {
                    Log.i(TAG, "gotoAgentDetailWeb_onSuccess: timUserProfile null");
                    return;
                }

                ImUserProfile imUserProfile = null;

                StringBuilder stringBuilder = new StringBuilder();

                // All custom-info values are joined in map iteration order and parsed as one JSON
                // object. This works only when the joined bytes form a single object, such as one
                // field holding the whole JSON. Bytes are decoded with the default charset, which
                // is UTF-8 on Android. A parse failure leaves imUserProfile null, and it is still
                // passed to buildDetailUrl; only an empty URL stops the launch.
                Map<String, byte[]> customInfo = timUserProfile.getCustomInfo();

                if (!customInfo.isEmpty()) {

                    for (Map.Entry<String, byte[]> entry : customInfo.entrySet()) {

                        byte[] value = entry.getValue();

                        stringBuilder.append(new String(value));
                    }
                }

                Gson gson = new Gson();

                try {
                    imUserProfile = gson.fromJson(stringBuilder.toString(), ImUserProfile.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String agentDetailWebUrl = ImApi.buildDetailUrl(imUserProfile);

                if (TextUtils.isEmpty(agentDetailWebUrl)) {
                    Log.i(TAG, "gotoAgentDetailWeb_onSuccess_agentDetailWebUrl: null");
                    return;
                }

                WebActivity.launch(context, agentDetailWebUrl);
            }
        });
    }

    /**
     * Skips TUIKit.login when the SDK already reports this identifier as the logged-in user. That
     * path reports success without registering the event listener again, so it depends on the
     * listener from the earlier login still being in place.
     */
    private static void loginByTUIKit(final Context context, final ImAssist.ImCallBack imCallBack, final String identifier, final String userSig) {
        String loginUser = TIMManager.getInstance().getLoginUser();
        Log.i(TAG, "loginByTUIKit: loginUser:" + loginUser + ",identifier:" + identifier);

        if (!TextUtils.isEmpty(loginUser) && loginUser.equals(identifier)) {
            if (imCallBack != null) {
                imCallBack.onSuccess();
            }
            Log.i(TAG, "loginByTUIKit: 当前账号已经登录");
            return;
        }

        TUIKit.login(identifier, userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.i(TAG, "loginByTUIKit_____module:" + module + ",errCode:" + errCode + ",errMsg:" + errMsg);

                // 该错误码时重新登录
                if (errCode == 6208) {
                    Log.i(TAG, "onError: ");
                    // Retries with the same identifier and userSig. Each further error with this
                    // code starts another attempt, and no count is kept.
                    loginByTUIKit(context, imCallBack, identifier, userSig);
                    return;
                }

                if (imCallBack != null) {
                    imCallBack.onFailure();
                }
            }

            @Override
            public void onSuccess(Object o) {
                Log.i(TAG, "loginByTUIKit： 登录成功");

                // Runs before addImEventListener, which registers a new listener capturing this
                // context on every successful TUIKit login; keep this order.
                TUIKit.removeIMEventListener(null);

                addImEventListener(context);

                if (imCallBack != null) {
                    imCallBack.onSuccess();
                }
            }
        });
    }

    /**
     * Returns (service unread, other unread), summed over a copy of the provider's list so changes
     * to the list during the loop do not affect it. Conversations with no title are skipped.
     * Example: a "181客服" title with 2 unread, another title with 3, and the conversation with the
     * fixed id with 5 gives (2, 3).
     */
    public static Pair<Integer, Integer> getUnreadCounts() {
        ConversationProvider listProvider = ConversationManagerKit.getInstance().getConversationProvider();

        if (listProvider == null) {
            return Pair.create(0, 0);
        }

        List<ConversationInfo> dataSource = listProvider.getDataSource();

        if (dataSource == null || dataSource.isEmpty()) {
            return Pair.create(0, 0);
        }

        List<ConversationInfo> cacheList = new ArrayList<>(dataSource);

        int serviceUnread = 0;
        int otherUnread = 0;

        for (int i = 0; i < cacheList.size(); i++) {

            ConversationInfo conversationInfo = cacheList.get(i);

            if (conversationInfo == null) {
                continue;
            }

            // This conversation is counted in neither total.
            if ("181甄选".equals(conversationInfo.getId())) {
                continue;
            }

            String title = conversationInfo.getTitle();

            if (TextUtils.isEmpty(title)) {
                continue;
            }

            if (title.contains("181客服")){
                serviceUnread += conversationInfo.getUnRead();
            } else {
                otherUnread += conversationInfo.getUnRead();
            }
        }

        return Pair.create(serviceUnread, otherUnread);
    }
}
