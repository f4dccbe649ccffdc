/*
 * Shows the list of featured messages. onCreate sets up the RecyclerView, and a background thread
 * fetches the list with the stored token. When the request succeeds, the thread posts the result
 * through handler to the main thread, where showMessageList sorts it newest first and installs a
 * new adapter. handler is shared between that thread and onDestroy, which nulls it so that a
 * result arriving later is dropped. A tap on a row reads the row's data as a numeric id and opens
 * a detail screen chosen by the message type.
 */
package properties.a181.com.a181.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevex.httpprotocol.bean.EssenceHttpResponse;

import java.util.Collections;
import java.util.List;

import properties.a181.com.a181.R;
import properties.a181.com.a181.adpter.ChoicenessAdapter;
import properties.a181.com.a181.adpter.decoration.ChoicenessItemDecoration;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.entity.MessageListBean;
import properties.a181.com.a181.im.ImApi;
import properties.a181.com.a181.im.utils.ImAssist;

/**
 * 精选消息界面
 */
public class ChoicenessActivity extends XBaseActivity {

    /**
     * 消息列表
     */
    private RecyclerView recyclerView;

    /**
     * 消息列表适配器
     */
    private ChoicenessAdapter adapter;

    private RelativeLayout titleLeftGroup;

    /**
     * Stays null until onCreate and is set back to null in onDestroy, and the worker thread checks
     * it before posting.
     */
    private Handler handler = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choiceness;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void onLoginResult() {

    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Bound to the main looper, so posted runnables update the RecyclerView on the UI thread.
        handler = new Handler(getMainLooper());

        // 初始化列表
        recyclerView = findViewById(R.id.activity_choiceness_rv);

        // 初始化标题和返回按钮
        titleLeftGroup = findViewById(R.id.activity_choiceness_title_left_group);
        titleLeftGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 将 Item 动画时长设为 0
        if (recyclerView.getItemAnimator() != null) {
            // Setting the change duration to 0 and turning change animations off (below) makes
            // item updates appear without animation.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }

        // 去掉滚动边缘效果
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        recyclerView.addItemDecoration(new ChoicenessItemDecoration());

        // 取消 change 动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // 创建 LayoutManager 并与列表绑定
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // 获取精选消息列表
        new Thread(() -> {

            // 1. 拿到 token
            String token = ImAssist.getToken(this);

            if (TextUtils.isEmpty(token)) {
                return;
            }

            // 2. 得到精选消息列表
            final EssenceHttpResponse<MessageListBean> response = ImApi.getMessageList(token);

            if (response == null) {
                return;
            }

            // 3. 判断返回值
            final String status = response.getStatus();
            if (TextUtils.isEmpty(status)) {
                return;
            }

            // Only "10001" (expired token) is handled as an error, and any other non-empty status
            // is treated as success, with its obj shown.
            switch (status) {
                case "10001":
                    ToastUtils.showShort("token过期，请重新登录");
                    break;
                default:
                    final MessageListBean obj = response.getObj();
                    // 界面可能已销毁，handler 已被置空
                    final Handler mainHandler = handler;
                    if (mainHandler == null) {
                        break;
                    }
                    // 显示精选消息列表
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showMessageList(obj);
                        }
                    });
                    break;
            }

        }).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 清空消息和处理器为 null，防止错误发生
        handler.removeCallbacksAndMessages(null);

        handler = null;
    }

    /**
     * Takes any Context and adds no extras or flags.
     */
    public static void start(final Context fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, ChoicenessActivity.class));
    }

    /**
     * 展示消息列表
     *
     * @param messageListBean 消息列表 bean
     */
    private void showMessageList(MessageListBean messageListBean) {
        // A null bean or an empty content list leaves the screen without an adapter.
        if (messageListBean == null) {
            return;
        }
        // 拿到消息内容
        final List<MessageListBean.ContentBean> content = messageListBean.getContent();

        if (content == null || content.isEmpty()) {
            return;
        }

        // 排序，默认按照发送时间降序排列
        Collections.sort(content, (o1, o2) -> {
            if (o1 == null || o2 == null) {
                return 0;
            }
            return Long.compare(o2.getMessageTime(), o1.getMessageTime());
        });

        // 3. 设置精选消息适配器
        adapter = new ChoicenessAdapter(content);

        // 4. 设置点击事件
        adapter.setOnItemClickListener(itemClickListener);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Handles a tapped row. The data string must be a numeric id for every message type, otherwise
     * the handler returns without navigating.
     */
    private ChoicenessAdapter.OnItemClickListener itemClickListener = (position, bean) -> {

        if (bean == null) {
            return;
        }

        // 消息的类型，可能是新房、二手房、资讯、问答或视频
        final String houseType = bean.getMessageType();
        // 消息对应的标号
        final String data = bean.getData();
        // 1. 将标号解析为 int
        int houseId = -1;
        try {
            // Text such as "abc", or null data, throws NumberFormatException and ends the handler.
            houseId = Integer.parseInt(data);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return;
        }

        // 2. 根据不同的类型跳转到不同的页面：新房、二手房跳转到房屋详情页面
        int caseId = -1;
        // A null type is switched on as "", so it falls to the default case and leaves caseId at
        // -1.
        switch (houseType == null ? "" : houseType) {
            case "NEW_HOUSE":
                caseId = 0;
                break;
            case "SECOND_HOUSE":
                caseId = 1;
                break;
            case "NEWS":
                caseId = 2;
                break;
            case "QUESTION":
                caseId = 3;
                break;
            case "HOUSE_VIDEO":
                caseId = 4;
                break;
            default:
                break;
        }

        // Both new-house and second-hand rows go to NewHouseDetailActivity, which gets the raw
        // type name. A HOUSE_VIDEO row, and any type that is not listed, does nothing.
        switch (caseId) {
            case 0:
            case 1:
                NewHouseDetailActivity.startByTypeName(this, houseType, houseId);
                break;
            case 2:
                ZixunDetailActivity.launch(this, houseId);
                break;
            // 问答详情
            case 3:
                QuestionDetailActivity.start(this, houseId);
                break;

            case 4:
                break;
            default:
                // 默认为什么都不做
                break;
        }

    };

}
