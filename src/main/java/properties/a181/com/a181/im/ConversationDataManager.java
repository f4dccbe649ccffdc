package properties.a181.com.a181.im;

import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.ImUserBean;
import properties.a181.com.a181.entity.MerChant;
import properties.a181.com.a181.entity.NewMainHouse;
import properties.a181.com.a181.entity.ServiceUserBean;
import properties.a181.com.a181.entity.UnReadTotalBean;
import properties.a181.com.a181.entity.UsedHouseDetailBean;
import properties.a181.com.a181.entity.UsedHouseListBean;

/**
 * 转换为 conversation 格式
 */

public class ConversationDataManager {

    /**
     * 生成IM服务 conversation
     */
    public static ConversationInfo buildNoticeConversation(@Nullable List<UnReadTotalBean> beanList) {
        // A null or empty list gives null, unlike the builders below that return a blank
        // ConversationInfo.
        if (beanList == null || beanList.isEmpty()) return null;

        UnReadTotalBean topicBean = null;
        try {
            // Only the first entry is used; the others are ignored.
            topicBean = beanList.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (topicBean == null) return null;

        ConversationInfo info = new ConversationInfo();

        info.setLastMessage(MessageInfoUtil.buildTextMessage(topicBean.getTitle()));//聊天室内容

        info.setLastMessageTime(topicBean.getMsgTime());//最近聊天时间

        // Pinned to the top with a fixed id and title, so this notice is always a single
        // conversation entry.
        info.setTop(true);//是否置顶

        info.setGroup(true);//是否群聊

        info.setId("ExamplePicks");//唯一标识id

        info.setTitle("ExamplePicks");//标题

        info.setType(1);//会话类型

        info.setUnRead(topicBean.getTotal());//未读消息数量

        // The icon is loaded from the app's assets rather than from IMG_URL.
        info.setIconUrl("file:///android_asset/icon_choiceness.png");//头像地址

        return info;
    }

    /**
     * 用户聊天 conversation
     */
    public static ConversationInfo buildImUserConversation(ImUserBean user) {
        // A null user gives an empty ConversationInfo, not null.
        ConversationInfo info = new ConversationInfo();
        if (user == null) return info;

        info.setTop(false);//是否置顶
        info.setType(1);//会话类型
        info.setId(user.getIdentifier());//唯一标识id
        // The icon URL is IMG_URL followed by the avatar path.
        info.setIconUrl(GlobalVar.IMG_URL + user.getAvatar());//头像地址
        info.setGroup(true);//是否群聊
        info.setTitle(user.getNickname());//标题

        return info;
    }


    /**
     * Receives the conversation built from a fetched profile, or the lookup's error.
     */
    public interface CallBack {
        void onConversation(ConversationInfo info);

        default void onError(int errorCode, String errorMsg) {
        }
    }

    /**
     * 异步获取个人资料 然后创建 conversation
     */
    public static void fetchUserConversation(String identifier, CallBack callBack) {
        // If the identifier is empty, the method returns and the callback is never
        // called.
        if (StringUtils.isEmpty(identifier)) return;
        List<String> users = new ArrayList<>();
        users.add(identifier);
        // The fetch is asynchronous. On error the callback's onError is told; onConversation fires
        // only when onSuccess builds a conversation.
        TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                Log.i("ConversationDataManager", "onError: " + " 错误码: " + code + "错误信息: " + desc);
                if (callBack != null) callBack.onError(code, desc);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                // If the profile list is empty, nothing is delivered.
                if (CollectionUtils.isEmpty(profiles)) return;
                TIMUserProfile p = null;

                try {
                    p = profiles.get(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                String nickName = p.getNickName();
                String faceUrl = p.getFaceUrl();
                String userId = p.getIdentifier();

                // Nickname, face URL and identifier are all required; if any of them is empty, the
                // conversation is dropped without calling back.
                if (StringUtils.isEmpty(nickName)
                        || StringUtils.isEmpty(faceUrl)
                        || StringUtils.isEmpty(userId)) {

                    return;
                }

                ConversationInfo info = new ConversationInfo();
                info.setTop(false);//是否置顶
                info.setType(1);//会话类型
                info.setId(userId);//唯一标识id
                // The face URL is used as returned, with no IMG_URL prefix.
                info.setIconUrl(faceUrl);//头像地址
                info.setGroup(true);//是否群聊
                info.setTitle(nickName);//标题

                // A null callBack is allowed and simply skipped.
                if (callBack != null) callBack.onConversation(info);
            }
        });
    }

    /**
     * 二手房详情 conversation
     */
    public static ConversationInfo buildUsedHouseConversation(UsedHouseDetailBean detailBean) {
        ConversationInfo info = new ConversationInfo();
        // A null detail gives an empty ConversationInfo, not null.
        if (detailBean == null) return info;

        info.setTop(false);//是否置顶
        info.setType(1);//会话类型
        info.setId(detailBean.getIdentifier());//唯一标识id
        info.setIconUrl(GlobalVar.IMG_URL + detailBean.getOwnerPortraitUrl());//头像地址
        info.setGroup(true);//是否群聊
        info.setTitle(detailBean.getOwnerName());//标题
        return info;
    }

    /**
     * 二手房列表 conversation
     */
    public static ConversationInfo buildUsedListConversation(UsedHouseListBean.RecordsBean listBean) {
        // A null record gives an empty ConversationInfo, not null.
        ConversationInfo info = new ConversationInfo();
        if (listBean == null) return info;

        info.setTop(false);//是否置顶
        info.setType(1);//会话类型
        info.setId(listBean.getIdentifier());//唯一标识id
        info.setIconUrl(GlobalVar.IMG_URL + listBean.getOwnerPortraitUrl());//头像地址
        info.setGroup(true);//是否群聊
        info.setTitle(listBean.getOwnerName());//标题
        return info;
    }

    /**
     * 在线人工服务 conversation
     */
    public static ConversationInfo buildServiceConversation(ServiceUserBean beanUser) {
        // A null user gives an empty ConversationInfo. This is the only builder that marks the
        // conversation as non-group and leaves top and type unset.
        ConversationInfo info = new ConversationInfo();
        if (beanUser == null) return info;

        info.setId(beanUser.getIdentifier());//唯一标识id
        info.setIconUrl(GlobalVar.IMG_URL + beanUser.getAvatar());//头像地址
        info.setGroup(false);//是否群聊
        info.setTitle(beanUser.getNickname());//标题

        return info;
    }

    /**
     * 网络 楼盘 conversation
     */
    public static ConversationInfo buildHouseConversation(NewMainHouse newsHouse) {
        // Returns null when the house or its merchant is null. A null IM user still yields an
        // empty ConversationInfo through buildImUserConversation.
        if (newsHouse == null) return null;

        NewMainHouse.MerchantBean merchantBean = newsHouse.getMerchant();
        if (merchantBean == null) return null;

        return buildImUserConversation(merchantBean.getImUser());

    }

    /**
     * 网络 商家 conversation
     */
    public static ConversationInfo buildMerchantConversation(MerChant merChant) {
        // Returns null for a null merchant; a null IM user yields an empty ConversationInfo.
        if (merChant == null) return null;


        return buildImUserConversation(merChant.getImUser());
    }
}
