// Stand-in for Tencent TUIKit (the IM UI kit, not served): working on this machine over the IM SDK
// stand-in (com.tencent.imsdk).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** The message list: one row per message, own messages on the right. */
public class MessageLayout extends MessageLayoutUI {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public MessageLayout(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * TUIKit's message list is a RecyclerView fed by an adapter. This stub makes one child view
     * per message, so setMessages rebuilds every row.
     */
    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        removeAllViews();
        for (MessageInfo info : list) {
            addMessage(info);
        }
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        // Positions count from 1, as in the kit's list, whose first row is a header.
        final int position = messages.size();
        View row;
        if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
            MessageCustomHolder holder = new MessageCustomHolder(getContext());
            if (customDrawListener != null) {
                customDrawListener.onDraw(holder, info);
            }
            row = holder;
        } else {
            TextView text = new TextView(getContext());
            text.setText(textOf(info));
            text.setTextSize(fontSize);
            text.setTextColor(info.isSelf() ? rightFontColor : leftFontColor);
            text.setBackgroundColor(info.isSelf() ? Color.rgb(0x2D, 0x7B, 0xE5) : Color.rgb(0xEE, 0xEE, 0xEE));
            text.setPadding(24, 16, 24, 16);
            row = text;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = info.isSelf() ? Gravity.END : Gravity.START;
        params.setMargins(16, 8, 16, 8);
        row.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMessageLongClick(v, position, info);
            }
            return true;
        });
        addView(row, params);
    }

    /** The menu of a message: copy its text, or delete it from the list. */
    public void showItemPopMenu(final int index, final MessageInfo info, View view) {
        // In TUIKit, delete goes through the chat to the IM SDK. Here delete drops only the row
        // and its in-memory entry.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", textOf(info)));
            } else if (index >= 0 && index < messages.size()) {
                messages.remove(index);
                removeViewAt(index);
            }
            return true;
        });
        menu.show();
    }

    private static String textOf(MessageInfo info) {
        if (info.getTIMMessage() == null || info.getTIMMessage().getElementCount() == 0) {
            return "";
        }
        TIMElem elem = info.getTIMMessage().getElement(0);
        return elem instanceof TIMTextElem ? ((TIMTextElem) elem).getText() : "[" + elem.getType() + "]";
    }
}
