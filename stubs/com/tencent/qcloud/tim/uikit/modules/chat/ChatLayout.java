// Stand-in for Tencent TUIKit (the IM UI kit, not served): working on this machine over the IM SDK
// stand-in (com.tencent.imsdk).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/** A chat: title bar, the conversation's messages and an input bar that sends new ones. */
public class ChatLayout extends LinearLayout {
    private TextView titleBar;
    private MessageLayout messageLayout;
    private InputLayout inputLayout;
    private ScrollView scroll;
    private ChatInfo chatInfo;
    private final TIMManager.MessageListener incoming = this::onIncoming;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initDefault() {
        removeAllViews();
        titleBar = new TextView(getContext());
        messageLayout = new MessageLayout(getContext());
        scroll = new ScrollView(getContext());
        scroll.addView(messageLayout);
        inputLayout = new InputLayout(getContext(), this);
        addView(titleBar);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout);
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        titleBar.setText(info.getChatName());
        if (info.getType() == TIMConversationType.Group && info.getChatName() != null) {
            TIMGroupManager.getInstance().setGroupName(info.getId(), info.getChatName());
        }
        TIMConversation conversation = TIMManager.getInstance().getConversation(info.getType(), info.getId());
        conversation.setReadMessage();
        List<MessageInfo> list = new ArrayList<>();
        for (TIMMessage message : conversation.getMessages()) {
            list.add(MessageInfoUtil.fromTIMMessage(message));
        }
        messageLayout.setMessages(list);
        TIMManager.getInstance().removeMessageListener(incoming);
        TIMManager.getInstance().addMessageListener(incoming);
    }

    public View getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void sendMessage(MessageInfo info, boolean retry) {
        sendMessage(info, retry, null);
    }

    /**
     * In TUIKit, sending goes through the IM SDK asynchronously and the callback reports the SDK's
     * result later. This stub decides at once: the retry flag is ignored, a row is added only
     * after a successful send, and every failure reports module "ChatLayout" with code 6014.
     */
    public void sendMessage(MessageInfo info, boolean retry, IUIKitCallBack callBack) {
        if (chatInfo == null || !TIMManager.getInstance().send(chatInfo.getType(), chatInfo.getId(), info.getTIMMessage())) {
            if (callBack != null) {
                callBack.onError("ChatLayout", 6014, "not logged in");
            }
            return;
        }
        info.setSelf(true);
        messageLayout.addMessage(info);
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
        if (callBack != null) {
            callBack.onSuccess(info);
        }
    }

    private boolean onIncoming(TIMMessage message) {
        if (chatInfo == null || message.getConversation() == null
                || !chatInfo.getId().equals(message.getConversation().getPeer())) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> messageLayout.addMessage(MessageInfoUtil.fromTIMMessage(message)));
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TIMManager.getInstance().removeMessageListener(incoming);
    }
}
