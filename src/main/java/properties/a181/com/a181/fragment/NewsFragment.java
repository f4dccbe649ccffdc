/*
 * Shows the IM conversations plus an optional featured-messages entry, and opens the matching
 * screen on a tap. onCreateView builds the views and the adapter once. Each onResume registers the
 * fragment as an unread watcher and rebuilds the list, and onPause unregisters it, so unread
 * changes cause rebuilds only while the fragment is resumed. refresh copies the provider's
 * conversations, sorts them newest first, puts the notice entry at index 0 and replaces the
 * adapter data; convert renders each row through lastMessageText and the time formatting.
 */
package properties.a181.com.a181.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.activity.ChatActivity;
import properties.a181.com.a181.activity.ChoicenessActivity;
import properties.a181.com.a181.im.ConversationDataManager;
import properties.a181.com.a181.im.ImSingleton;
import properties.a181.com.a181.im.utils.ImTimeUtils;
import properties.a181.com.a181.utils.DensityUtil;

/**
 * 消息列表：IM 会话（最后一条消息、时间、未读数），精选消息置顶；点击进入聊天。
 * Argument "topMargin" (default true) leaves room for the status bar, as on the home page's tab.
 */
public class NewsFragment extends Fragment implements ConversationManagerKit.MessageUnreadWatcher {

    /** The id ConversationDataManager.buildNoticeConversation gives the featured-messages entry. */
    private static final String NOTICE_ID = "ExamplePicks";

    private BaseQuickAdapter<ConversationInfo, BaseViewHolder> adapter;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        // Padding is added when there are no arguments or when "topMargin" is missing or true;
        // only an explicit false leaves the top flush.
        if (getArguments() == null || getArguments().getBoolean("topMargin", true)) {
            rootView.setPadding(0, DensityUtil.getStatusBarHeight(inflater.getContext()), 0, 0);
        }
        tvEmpty = rootView.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_conversation);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.adpter_conversation, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ConversationInfo item) {
                // IM times are in seconds, the notice's time (from the server) in milliseconds.
                long time = item.getLastMessageTime();
                TextView tvUnread = helper.getView(R.id.tv_unread);
                // The badge is hidden for zero or negative counts, though its text is still set
                // below.
                tvUnread.setVisibility(item.getUnRead() > 0 ? View.VISIBLE : View.GONE);
                // Time example: an IM value of 1,700,000,000 is below 100,000,000,000, so it is
                // multiplied by 1000 into milliseconds; a server value of 1,700,000,000,000 is
                // already above it and passes unchanged; zero or negative gives an empty time.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_message, lastMessageText(item))
                        .setText(R.id.tv_time, time <= 0 ? "" : ImTimeUtils.formatTimeAgo(new Date(time < 100000000000L ? time * 1000 : time)))
                        .setText(R.id.tv_unread, String.valueOf(item.getUnRead()));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Position indexes the data built by refresh, so index 0 is the notice entry whenever
            // one was built.
            ConversationInfo info = adapter.getData().get(position);
            if (NOTICE_ID.equals(info.getId())) {
                ChoicenessActivity.start(getContext());
            } else {
                ChatActivity.startChat(getContext(), info);
            }
        });
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on each resume and removed in onPause, so the pair stays balanced and a paused
        // fragment gets no callbacks.
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
    }

    @Override
    public void updateUnread(int count) {
        // The count is ignored; the whole list is rebuilt from the provider and the notice data.
        refresh();
    }

    /** The notice first, then the conversations, the latest message first. */
    private void refresh() {
        List<ConversationInfo> list = new ArrayList<>();
        ConversationProvider provider = ConversationManagerKit.getInstance().getConversationProvider();
        if (provider != null && provider.getDataSource() != null) {
            list.addAll(provider.getDataSource());
        }
        // Descending order, e.g. times 200, 150, 100; the notice is inserted after sorting, so it
        // stays on top whatever its time.
        Collections.sort(list, (o1, o2) -> Long.compare(o2.getLastMessageTime(), o1.getLastMessageTime()));
        // A null result means no notice entry is shown.
        ConversationInfo notice = ConversationDataManager.buildNoticeConversation(ImSingleton.getUnReadTotalList());
        if (notice != null) {
            list.add(0, notice);
        }
        adapter.replaceData(list);
        // The empty text shows only when there are neither conversations nor a notice.
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static String lastMessageText(ConversationInfo info) {
        if (info.getLastMessage() == null || info.getLastMessage().getTIMMessage() == null) {
            return "";
        }
        TIMMessage message = info.getLastMessage().getTIMMessage();
        // Only the first element is inspected; a message with several elements is summarised by it
        // alone.
        if (message.getElementCount() == 0) {
            return "";
        }
        TIMElem elem = message.getElement(0);
        if (elem instanceof TIMTextElem) {
            String text = ((TIMTextElem) elem).getText();
            return TextUtils.isEmpty(text) ? "" : text;
        }
        // Any non-text first element is shown as this fixed label.
        return "[房源]";
    }
}
