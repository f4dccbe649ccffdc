/*
 * Runs the chat screen. Static start methods turn a ConversationInfo into a ChatInfo and launch
 * this activity with extras, and two of them first create a group through ImAssist. onCreate reads
 * those extras, sets up the chat layout and title bar, and then sends any house card it received
 * as one custom JSON message. The sender is taken from either the logged-in IM user (IM type 1) or
 * the visitor (IM type 2). Taps on house cards inside messages open the new-house, second-hand or
 * lease detail screen, chosen by build type.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.ImUserBean;
import properties.a181.com.a181.entity.ImVisitorBean;
import properties.a181.com.a181.entity.LoginImUserBean;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.helper.ChatLayoutHelper;
import properties.a181.com.a181.im.utils.ImAssist;
import properties.a181.com.a181.im.utils.ImLog;
import properties.a181.com.a181.newPro.activity.ActivityLeaseDetail;
import properties.a181.com.a181.utils.statusBarUtils.StatusBarManager;

/**
 * 聊天界面
 */
public class ChatActivity extends AppCompatActivity {

    /**
     * Uses the fully qualified class name as the tag for both ImLog and Log calls.
     */
    public static final String LOG_TAG = ChatActivity.class.getName();

    /**
     * 聊天基础信息内容，各个界面传递过来。
     */
    private ChatInfo chatInfo;

    /**
     * 聊天布局
     */
    private ChatLayout chatLayout;

    private RelativeLayout titleLeftGroup;
    private RelativeLayout titleRightGroup;

    /**
     * 新房、二手、租赁房的详细信息
     */
    private ChatParamsBean houseInfo;

    /**
     * 房源的平台详情
     */
    private String platformDetail;

    /**
     * 是否是直接调用 API 启动的聊天 Activity
     */
    private boolean nonCallSourceApi;

    /**
     * When the extras or chatInfo are missing, onCreate returns before initViews, so chatLayout
     * stays null and only the bare layout is shown. The house card is read only on a fresh start;
     * when savedInstanceState is present, houseInfo stays null and the card is not sent again.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 View 布局
        setContentView(R.layout.activity_chat);

        // The status bar is made white to match the white title layout set in initViews.
        StatusBarManager.getInstance().setStatusBarColor(this, Color.WHITE);

        final Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        // 拿到聊天基础信息
        chatInfo = (ChatInfo) extras.getSerializable("chatInfo");

        // 如果为空，则返回并报错
        if (chatInfo == null) {
            ImLog.info(LOG_TAG, "mChatInfo null");
            return;
        }

        // 获取房源信息和平台详情
        houseInfo = savedInstanceState == null
                ? (ChatParamsBean) extras.getSerializable("house_info_msg") : null;
        platformDetail = extras.getString("platform_detail");
        // getBoolean gives false when the extra is absent, and only startChatIfValid puts true
        // here.
        nonCallSourceApi = extras.getBoolean("non_call_source_api");

        // initViews must run first, because sendHouseInfoMessage calls chatLayout.sendMessage and
        // chatLayout is assigned in initViews.
        initViews();
        sendInitialHouseInfo();
    }

    /**
     * Works out the sender id from the current IM type, which is 1 for a logged-in user and 2 for
     * a visitor. A missing bean or an empty identifier at any step ends the method without
     * sending, and any other IM type sends nothing.
     */
    private void sendInitialHouseInfo() {
        // 获取对方的 id
        String receiverId = chatInfo.getId();

        // Without a receiver id nothing is sent, even if a house card was passed in.
        if(TextUtils.isEmpty(receiverId)) {
            return;
        }

        // 获取自己的 id
        String senderId;

        if(ImSingleton.getImType() == 1) {
            final LoginImUserBean loginImUser = ImSingleton.getLoginImUser();
            if(loginImUser == null) {
                return;
            }

            final ImUserBean imUser = loginImUser.getImUser();

            if(imUser == null) {
                return;
            }

            senderId = imUser.getIdentifier();
            if(TextUtils.isEmpty(senderId)) {
                return;
            }

            sendHouseInfoMessage(senderId, receiverId);
        } else if(ImSingleton.getImType() == 2) {
            final ImVisitorBean visitor = ImSingleton.getVisitorBean();

            if(visitor == null) {
                return;
            }

            senderId = visitor.getIdentifier();

            if(TextUtils.isEmpty(senderId)) {
                return;
            }

            sendHouseInfoMessage(senderId, receiverId);
        }
    }

    /**
     * Sends houseInfo as a single custom-element message made from its Gson JSON, and does nothing
     * when there is no house card.
     */
    private void sendHouseInfoMessage(String senderId, String receiverId) {
        // 1. 将房源信息转为 Json 类型
        if(houseInfo != null) {
            String houseInfoText = new Gson().toJson(houseInfo);

            if(TextUtils.isEmpty(houseInfoText)) {
                return;
            }

            // 2. 创建新的消息
            MessageInfo msgInfo = new MessageInfo();
            TIMMessage message = new TIMMessage();

            // 3. 设置消息的内容，消息自定义信息为：房源信息
            TIMCustomElem elem = new TIMCustomElem();
            // String.getBytes() uses the default charset, which on Android is UTF-8, so the JSON
            // has to be read back as UTF-8.
            elem.setData(houseInfoText.getBytes());
            message.addElement(elem);

            // 4. 设置消息数组信息
            msgInfo.setSelf(true);
            msgInfo.setTIMMessage(message);
            msgInfo.setMsgTime(System.currentTimeMillis());
            msgInfo.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            msgInfo.setFromUser(TIMManager.getInstance().getLoginUser());

            // 5. 发送消息
            chatLayout.sendMessage(msgInfo, false, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    if(nonCallSourceApi) {
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                }
            });

            // 6. 将 houseInfo 置空
            houseInfo = null;
        } else {
            if(nonCallSourceApi) {
            }
        }
    }

    /**
     * Sets up the chat layout and title bar. initDefault has to run before setChatInfo and before
     * the helper and listeners below work on the layout.
     */
    private void initViews() {
        // 初始化聊天布局
        chatLayout = findViewById(R.id.chat_layout);


        // 使用默认的界面布局 和 MessageLayout UI 层
        chatLayout.initDefault();

        // 传入从上层界面传递过来的聊天基础信息进行聊天
        chatLayout.setChatInfo(chatInfo);

        // 设置聊天布局的对事件的监听
        ChatLayoutHelper.setupChatLayout(this, chatLayout, houseClickCallBack);

        // 聊天标题布局
        final ConstraintLayout titleLayout = findViewById(R.id.page_title_layout);

        // 聊天标题布局背景色
        titleLayout.setBackgroundColor(Color.WHITE);

        // 左边区域，点击关闭界面
        titleLeftGroup = findViewById(R.id.page_title_left_group);
        titleLeftGroup.setOnClickListener(titleClickListener);

        // 右边区域，默认隐藏
        titleRightGroup = findViewById(R.id.page_title_right_group);
        // INVISIBLE keeps the right group's space in the layout but hides it. An invisible view
        // gets no touch events, so its click branch only runs once it is made visible.
        titleRightGroup.setVisibility(View.INVISIBLE);
        titleRightGroup.setOnClickListener(titleClickListener);


        // 设置标题为对方的姓名
        final TextView titleTextView = findViewById(R.id.page_title);
        titleTextView.setText(chatInfo.getChatName());


        // 设置消息布局的长按监听，重新设置监听是为了使用自己的长按事件
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });
    }

    /**
     * 点击标题事件：左边区域关闭界面；
     * 右边区域在 id 以 U 开头时交给 ImAssist 处理
     */
    private View.OnClickListener titleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Tells the two title areas apart by comparing the view against the stored references.
            if (view == titleLeftGroup) {
                finish();
            } else if (view == titleRightGroup) {
                if(chatInfo == null) {
                    return;
                }

                final String userId = chatInfo.getId();

                // Only ids that start with "U" open the agent detail page, for example "U123",
                // while other ids are ignored.
                if(!TextUtils.isEmpty(userId) && userId.startsWith("U")) {
                    ImAssist.gotoAgentDetailWeb(ChatActivity.this, userId, null);
                }
            }
        }
    };

    /**
     * 消息框里的房源信息点击事件，新房、二手房和租赁房的跳转不同的界面
     */
    private ChatLayoutHelper.OnClickCallBack houseClickCallBack = chatParamsBean -> {

        // Handles a tapped house card. A null bean, a build id that is not numeric, or an empty
        // build type all end the handler without navigating anywhere.
        if(chatParamsBean == null) {
            return;
        }

        // 1. 获取 buildID，类型为 String，而 Activity 跳转的参数为 int，需要转换
        int buildID = -1;

        try {
            // Integer.valueOf throws NumberFormatException for null or non-numeric text such as
            // "12a", and that case returns here. A value like "1024" becomes 1024.
            buildID = Integer.valueOf(chatParamsBean.getBuildID());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return;
        }

        // 2. 获取房源的类型，如果为空，则直接返回
        String houseType = chatParamsBean.getBuildType();

        // StringUtils.isEmpty is true for both null and "", so the switch below never receives a
        // null string.
        if (StringUtils.isEmpty(houseType)) {
            return;
        }

        // 3. 根据不同的类型跳转到不同的界面
        switch (houseType) {
            // 新房
            case "NEW_HOUSE":
                // The raw type name "NEW_HOUSE" is passed through together with the numeric id.
                NewHouseDetailActivity.startByTypeName(this, chatParamsBean.getBuildType(), buildID);
                break;
            // 二手房
            case "SECOND_HOUSE":
                HouseDetailActivity.launch(this, buildID);
                break;
            // 租赁房
            case "LONG_TERM_LEASE_HOUSE":
                ActivityLeaseDetail.start(this, buildID);
                break;
            // Any other build type is ignored.
            default:
                // 默认不跳转
                break;
        }
    };

    /**
     * 接口参数的 key
     */
    public @interface ParamsKey {
    }

    /**
     * 房源平台详情
     */
    public @interface PlatformDetail {
    }

    /**
     * 开始私聊
     *
     * @param context 上下文
     * @param info 对话信息
     */
    public static void startChat(final Context context, final ConversationInfo info) {
        // A true result from ImAssist.cannotStartChat ends the call without opening this screen;
        // info is used without a null check after that.
        if (ImAssist.cannotStartChat(context, info)) {
            Log.i(LOG_TAG, "startChatActivity: invalid");
            return;
        }
        // 创建 ChatInfo 并设置参数
        ChatInfo chatInfo = new ChatInfo();

        // 根据是否是群聊来设置不同的聊天类型
        chatInfo.setType(info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);

        // id 为会话的 id：如果是群聊，则为群组 id；如果是单聊，则为用户 id
        chatInfo.setId(info.getId());

        // 因为是聊天，所以聊天名字 name 为传递过来的 title
        chatInfo.setChatName(info.getTitle());

        // 启动聊天 Activity
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // This flag lets the activity start from a Context that is not an Activity, where
        // startActivity without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 开始私聊，如果未生效则不启动 Activity
     *
     * @param context 上下文
     * @param info 对话信息
     */
    public static void startChatIfValid(final Context context, final ConversationInfo info) {
        // Checks only that the IM type is valid, not cannotStartChat, and then rejects a null info
        // on its own.
        if (!ImAssist.isValidImType(context)) {
            return;
        }

        if(info == null) {
            return;
        }
        // 创建 ChatInfo 并设置参数
        ChatInfo chatInfo = new ChatInfo();

        // 根据是否是群聊来设置不同的聊天类型
        chatInfo.setType(info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);

        // id 为会话的 id：如果是群聊，则为群组 id；如果是单聊，则为用户 id
        chatInfo.setId(info.getId());

        // 因为是聊天，所以聊天名字 name 为传递过来的 title
        chatInfo.setChatName(info.getTitle());

        // 启动聊天 Activity
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);

        // 标记是通过调用 API 启动的 ChatActivity
        intent.putExtra("non_call_source_api", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 建群后启动聊天界面（不带房源信息），群名为 title。
     *
     * @param context 当前界面 Context
     * @param info 对话信息
     * @param title 群名，如 "发布人:" + 姓名
     * @param platformDetail 平台详情
     */
    public static void start(final Context context, final ConversationInfo info, final String title,
                             @PlatformDetail final String platformDetail) {
        if (ImAssist.cannotStartChat(context, info)) {
            Log.i(LOG_TAG, "startChatActivity: invalid");
            return;
        }
        // The chat opens only after the group has been created, in onSuccess, and a failure leaves
        // the user where they are with no message. The title argument serves as the group name,
        // while the chat title still comes from info.getTitle().
        ImAssist.createGroup(context, info, title, platformDetail, new ImAssist.ImCallBack() {
            @Override
            public void onSuccess() {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
                chatInfo.setId(info.getId());
                chatInfo.setChatName(info.getTitle());
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // platformDetail is passed on as an extra, and onCreate stores it in the
                // platformDetail field.
                intent.putExtra("platform_detail", platformDetail);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * 携带房源信息启动聊天界面。
     *
     * @param context 当前界面 Context
     * @param info 对话信息
     * @param houseChatInfo 新房、二手房和租赁房相关字段
     * @param platformDetail 房源的平台详情
     */
    public static void startChatWithHouse(
            final Context context,
            final ConversationInfo info,
            final ChatParamsBean houseChatInfo,
            @PlatformDetail final String platformDetail) {

        // 1. 验证会话是否合法，不合法则直接返回
        if (ImAssist.cannotStartChat(context, info)) {
            Log.i(LOG_TAG, "startChatActivity: invalid");
            return;
        }

        // 2. 根据房源不同类型生成不同的描述
        String groupName;

        // houseChatInfo and its build type must be non-null, because a switch on a null String
        // throws NullPointerException. For example, a build type of "SECOND_HOUSE" with the build
        // name "Garden Court" gives the group name "二手房: Garden Court".
        switch (houseChatInfo.getBuildType()) {
            // 二手房
            case "SECOND_HOUSE":
                groupName = "二手房: " + houseChatInfo.getBuildName();
                break;
            // 出租房
            case "LONG_TERM_LEASE_HOUSE":
                groupName = "租赁房: " + houseChatInfo.getBuildName();
                break;
            // 新房
            case "NEW_HOUSE":
                groupName = "新房: " + houseChatInfo.getBuildName();
                break;
            default:
                // Unknown build types still create the group, using a placeholder name.
                groupName = "描述待定";
                break;
        }

        // 3. 成功后，跳转到聊天界面，设置基本聊天参数，并传递 备注信息：房源平台详情，和房源信息 bean 给聊天界面。
        ImAssist.createGroup(context, info, groupName, platformDetail, new ImAssist.ImCallBack() {

            @Override
            public void onSuccess() {
                // 3.1 创建聊天基础信息
                ChatInfo chatInfo = new ChatInfo();

                chatInfo.setType(info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);

                // id 为会话的 id：如果是群聊，则为群组 id；如果是单聊，则为用户 id
                chatInfo.setId(info.getId());

                // 因为是聊天，所以聊天名字 name 为传递过来的 title
                chatInfo.setChatName(info.getTitle());

                // 3.2 启动聊天 Activity
                Intent intent = new Intent(context, ChatActivity.class);

                // 聊天基础信息参数
                intent.putExtra("chatInfo", chatInfo);

                // 房源类型和房源信息
                intent.putExtra("house_info_msg", houseChatInfo);

                // 平台二级参数
                intent.putExtra("platform_detail", platformDetail);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onFailure() {

            }
        });

    }

}
