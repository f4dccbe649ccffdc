// Stand-in for Tencent TUIKit (the IM UI kit, not served): working on this machine over the IM SDK
// stand-in (com.tencent.imsdk).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/** The input bar: a text field and a send button. */
public class InputLayout extends LinearLayout {
    private final EditText input;
    private boolean sendFileDisabled;

    public InputLayout(Context context, final ChatLayout chatLayout) {
        super(context);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setHint("输入消息");
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(text), false);
                input.setText("");
            }
        });
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }
}
