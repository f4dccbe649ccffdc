// Stand-in for Tencent TUIKit (the IM UI kit, not served): working on this machine over the IM SDK
// stand-in (com.tencent.imsdk).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A message row whose content the app draws: a source label above a content frame. */
public class MessageCustomHolder extends LinearLayout implements ICustomMessageViewGroup {
    private final TextView source;
    private final FrameLayout content;

    public MessageCustomHolder(Context context) {
        super(context);
        setOrientation(VERTICAL);
        source = new TextView(context);
        source.setVisibility(GONE);
        content = new FrameLayout(context);
        addView(source);
        addView(content);
    }

    @Override
    public void addMessageContentView(View view) {
        content.removeAllViews();
        content.addView(view);
    }

    public void setSourceText(String text) {
        source.setText(text);
        source.setVisibility(VISIBLE);
    }
}
