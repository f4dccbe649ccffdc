/*
 * Sets up a Tencent IM ChatLayout for this app and draws custom messages inside it.
 * setupChatLayout is the entry point: it hides the title bar, styles the message list, and turns
 * off file sending in the input panel. The right-hand avatar comes from ImSingleton, chosen by its
 * IM type. CustomMessageDraw1 is the renderer it installs: it parses each custom message's payload
 * as JSON into a ChatParamsBean, shows it as a card, and passes taps to the caller's
 * OnClickCallBack. CustomMessageDraw and CustomInputFragment work together on a fixed sample
 * payload, CustomMessageData, which the fragment's buttons send and CustomMessageDraw can render.
 * The helper keeps no state of its own.
 */
package properties.a181.com.a181.im.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lornevex.httpprotocol.ApiEnvironmentConfig;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import properties.a181.com.a181.BaseApplication;
import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.ChatParamsBean;
import properties.a181.com.a181.entity.ImUserBean;
import properties.a181.com.a181.entity.ImVisitorBean;
import properties.a181.com.a181.entity.LoginImUserBean;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.utils.ImLog;

public class ChatLayoutHelper {

    private final static String TAG = "ChatLayoutHelper";

    private static void hideTitleBar(ChatLayout chatLayout) {
        chatLayout.getTitleBar().setVisibility(View.GONE);
    }

    /**
     * The avatar URL is the file base URL joined to the user's relative avatar path. If the IM
     * type is neither 1 nor 2, or a bean along the way is null, no right avatar is set and the
     * layout keeps its default.
     */
    private static void setupMessageLayout(ChatLayout chatLayout, OnClickCallBack callBack) {
        MessageLayoutUI messageLayoutUI = chatLayout.getMessageLayout();
        if (ImSingleton.getImType() == 2) {//游客
            ImVisitorBean visitorBean = ImSingleton.getVisitorBean();
            if (visitorBean != null) {
                messageLayoutUI.setRightAvatarUrl(ApiEnvironmentConfig.getFileBaseUrl() + visitorBean.getAvatar());
            }
        } else if (ImSingleton.getImType() == 1) {//登录
            LoginImUserBean loginImUserBean = ImSingleton.getLoginImUser();
            if (loginImUserBean != null) {
                ImUserBean imUserBean = loginImUserBean.getImUser();
                if (imUserBean != null) {
                    messageLayoutUI.setRightAvatarUrl(ApiEnvironmentConfig.getFileBaseUrl() + imUserBean.getAvatar());
                }
            }
        }
        messageLayoutUI.setChatContextFontSize(15);
        messageLayoutUI.setRightChatContentFontColor(Color.WHITE);
        messageLayoutUI.setLeftChatContentFontColor(Color.BLACK);
        // The draw listener keeps callBack, so a tap on any custom card drawn later reaches the
        // caller of setupChatLayout.
        messageLayoutUI.setOnCustomMessageDrawListener(new CustomMessageDraw1(callBack));
    }

    /**
     * Message layout styling runs before the input panel is configured. Both rely on the
     * ChatLayout already having its title bar, message layout and input layout, because the
     * getters are used without null checks.
     */
    public static void setupChatLayout(Context mContext, ChatLayout chatLayout, OnClickCallBack callBack) {
        hideTitleBar(chatLayout);
        setupMessageLayout(chatLayout,callBack);
        InputLayout inputLayout = chatLayout.getInputLayout();
        inputLayout.setBackgroundColor(Color.WHITE);
        inputLayout.disableSendFileAction(true);
    }

    /**
     * The fields are package-private and are serialized by name as version, text and link. Gson
     * builds this class through its no-arg constructor, so any field missing from parsed JSON
     * keeps the default shown here.
     */
    public static class CustomMessageData {
        int version = 1;
        String text = "欢迎加入云通信IM大家庭！";
        String link = "https://cloud.tencent.com/document/product/269/3794";
    }

    /**
     * Renders the sample payload: it shows the parsed text and opens the link on tap, or falls
     * back to the raw payload when parsing fails. It casts the message's first element to
     * TIMCustomElem without checking its type.
     */
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, final MessageInfo messageInfo) {
            TIMCustomElem e = (TIMCustomElem) messageInfo.getTIMMessage().getElement(0);
            CustomMessageData data;
            Gson gson = new Gson();
            try {
                // The bytes are decoded with the platform default charset. The same decoding is
                // used below for logging and for the fallback text.
                data = gson.fromJson(new String(e.getData()), CustomMessageData.class);
            } catch (Exception ex) {
                ImLog.error(TAG, "invalid json: " + new String(e.getData()));
                data = null;
            }
            // Gson returns null for an empty payload without throwing, so this catches that case
            // as well as the failed parse above.
            if (data == null) {
                ImLog.error(TAG, "No Custom Data: " + new String(e.getData()));
            }
            // The view is inflated without a parent and attached by the holder on the next line.
            View rootView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.test_custom_message_layout1, null, false);

            parent.addMessageContentView(rootView);

            TextView textView = rootView.findViewById(R.id.test_custom_message_tv);
            final String message = "不支持的自定义消息：" + new String(e.getData());

            if (data == null) {
                textView.setText(message);
            } else {
                textView.setText(data.text);
            }

            rootView.setClickable(true);

            // A final copy is needed because the anonymous click listener can only capture
            // effectively final locals.
            final CustomMessageData messageData = data;
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An unparsed payload has no link, so a tap only toasts the same fallback text
                    // the bubble shows.
                    if (messageData == null) {
                        ImLog.error(TAG, "Do what?");
                        ToastUtil.toastShortMessage(message);
                        return;
                    }

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(messageData.link));
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getAppContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Renders property-card messages. Each failed check returns without adding a content view:
     * null message, no first element or a non-custom one, an empty payload, invalid JSON, or a
     * null parse result. Otherwise it fills the card and tags the holder with a source label.
     */
    public static class CustomMessageDraw1 implements IOnCustomMessageDrawListener {

        private final OnClickCallBack callBack;

        public CustomMessageDraw1(OnClickCallBack callBack) {
            this.callBack = callBack;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onDraw(ICustomMessageViewGroup parent, final MessageInfo messageInfo) {
            if (messageInfo == null) {
                return;
            }
            TIMMessage msg = messageInfo.getTIMMessage();
            if (msg == null) {
                return;
            }

            // getElement(0) may throw, for example when the element is not a TIMCustomElem. The
            // exception is caught and e stays null, so the next check returns.
            TIMCustomElem e = null;
            try {
                e = (TIMCustomElem) msg.getElement(0);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (e == null) {
                return;
            }

            byte[] custom = e.getData();
            if (custom == null || custom.length <= 0) {
                return;
            }
            String string = new String(custom);
            if (TextUtils.isEmpty(string)) {
                return;
            }
            final ChatParamsBean bean;

            Gson gson = new Gson();
            try {
                bean = gson.fromJson(string, ChatParamsBean.class);
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();
                return;
            }

            // Gson yields null for a payload that is only whitespace.
            if (bean == null) {
                return;
            }

            View rootView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.adpter_im_msg, null, false);

            parent.addMessageContentView(rootView);

            ImageView imageView = rootView.findViewById(R.id.iv_cus_cover);
            TextView msgBody = rootView.findViewById(R.id.msg_body_tv);
            TextView tvPlace = rootView.findViewById(R.id.tv_place);
            TextView tvPrice = rootView.findViewById(R.id.tv_price);

            // Glide shows the loading placeholder until the image arrives and the error image if
            // the load fails. The request is bound to the image view's context.
            Glide.with(imageView.getContext())
                    .load(bean.getBuildImagePath())
                    .apply(new RequestOptions().placeholder(R.mipmap.v_loading_item).error(R.mipmap.v_error_item))
                    .into(imageView);

            String buildName = bean.getBuildName();
            msgBody.setText(TextUtils.isEmpty(buildName) ? "" : buildName);

            String city = bean.getCity();
            tvPlace.setText(TextUtils.isEmpty(city) ? "" : city);

            // For example, a price of "120" is shown as "¥120万起". A null or empty price clears the
            // text instead of showing the currency sign alone.
            String price = bean.getPrice();
            if (TextUtils.isEmpty(price)) {
                tvPrice.setText("");
            } else {
                tvPrice.setText("¥" + price + "万起");
            }

            // Only a MessageCustomHolder exposes setSourceText, so other holder types get the card
            // without a source label.
            if (parent instanceof MessageCustomHolder) {
                // A null build type is mapped to "" because a switch on a null String throws
                // NullPointerException.
                String buildType = bean.getBuildType();
                // An empty build type still gets the click listener below.
                // Any other build type leaves the source text as the holder had it.
                switch (StringUtils.isEmpty(buildType) ? "" : buildType) {
                    case "NEW_HOUSE":
                        ((MessageCustomHolder) parent).setSourceText("新房");
                        break;
                    case "SECOND_HOUSE":
                        ((MessageCustomHolder) parent).setSourceText("二手房");
                        break;
                    case "LONG_TERM_LEASE_HOUSE":
                        ((MessageCustomHolder) parent).setSourceText("租赁房");
                        break;
                }
            }

            // bean is final, so the listener passes this exact parsed object to the callback on
            // every tap.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onItemClick(bean);
                }
            });
        }
    }

    /**
     * Implemented by the caller of setupChatLayout to receive the bean behind a tapped card.
     */
    public interface OnClickCallBack {
        void onItemClick(ChatParamsBean bean);
    }

    // 自定义输入面板
    public static class CustomInputFragment extends BaseInputFragment {

        /**
         * Both buttons send the same message: the default CustomMessageData serialized to JSON and
         * wrapped as a custom message. The getChatLayout() check skips sending when the fragment
         * has no chat layout, but the toast still shows.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);

            Button sendMessage1 = rootView.findViewById(R.id.test_send_message_btn1);
            sendMessage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮1");
                    if (getChatLayout() != null) {
                        CustomMessageData messageData = new CustomMessageData();
                        Gson gson = new Gson();
                        String data = gson.toJson(messageData);
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(data);
                        getChatLayout().sendMessage(info, false);
                    }
                }
            });

            Button sendMessage2 = rootView.findViewById(R.id.test_send_message_btn2);
            sendMessage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮2");
                    if (getChatLayout() != null) {
                        CustomMessageData messageData = new CustomMessageData();
                        Gson gson = new Gson();
                        String data = gson.toJson(messageData);
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(data);
                        getChatLayout().sendMessage(info, false);
                    }
                }
            });
            return rootView;
        }
    }

}
