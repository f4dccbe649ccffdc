/*
 * Describes one chat user as a mutable, serializable and cloneable bean: database id and user id,
 * an identifier with its userSig and expiry, role, nickname, avatar, platform, status and the
 * currentChat flag. Apart from clone and toString, each method reads or replaces one field without
 * checks.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class ImUserBean implements Serializable, Cloneable {
    /**
     * id : 数据库的id
     * userId : 用户的id
     * currentChat : 判断是否与其他用户聊天 值为1 或者0
     */

    private String status;
    /**
     * updateTime and expiresTime are primitive longs, so values that were never set read as 0
     * rather than null.
     */
    private long updateTime;
    private long id;
    private int userId;
    private String identifier;
    private String userSig;
    private long expiresTime;
    private String role;
    private String nickname;
    private String avatar;
    private String platform;
    private int currentChat;

    @Override
    public Object clone() {
        // Gets a field-by-field copy from Object.clone; every field is a primitive or an immutable
        // String, so the copy shares nothing that one side can change in the other.
        ImUserBean o = null;
        try {
            o = (ImUserBean) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCurrentChat() {
        return currentChat;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public long getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCurrentChat(int currentChat) {
        this.currentChat = currentChat;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    @Override
    public String toString() {
        // Prints every field, including userSig and expiresTime, in the order they are declared.
        return "ImUserBean{" +
                "status='" + status + '\'' +
                ", updateTime=" + updateTime +
                ", id=" + id +
                ", userId=" + userId +
                ", identifier='" + identifier + '\'' +
                ", userSig='" + userSig + '\'' +
                ", expiresTime=" + expiresTime +
                ", role='" + role + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", platform='" + platform + '\'' +
                ", currentChat=" + currentChat +
                '}';
    }
}
