/*
 * Mutable bean holding an identifier, userSig, expiresTime, role, nickname, avatar, platform and
 * related ids, with several bookkeeping fields declared as Object. Its accessors store and return
 * values unchanged, and toString is its only logic. Unlike VideoList, it does not implement
 * Serializable.
 */
package properties.a181.com.a181.entity;

public class WebContactUsingIM {

    /**
     * Declared as Object, like description, sort, isDelete, creator, modifier and createTime, so
     * any assigned value keeps its runtime type and readers must check or cast before use.
     * createTime is an Object while updateTime is a primitive long, so the two cannot be compared
     * directly.
     */
    private Object version;
    private Object description;
    private String status;
    private Object sort;
    private Object isDelete;
    private Object creator;
    private Object modifier;
    private Object createTime;
    /**
     * Primitive long, so it reads 0 when never set, unlike createTime, which stays null.
     */
    private long updateTime;
    private int id;
    private int userId;
    private String identifier;
    private String userSig;
    /**
     * expiresTime is a primitive long that defaults to 0; nothing here compares it with the
     * current time.
     */
    private long expiresTime;
    private String role;
    private String nickname;
    private String avatar;
    private String platform;
    /**
     * currentChat is a plain int that defaults to 0, and no range is enforced.
     */
    private int currentChat;

    public String getAvatar() {
        return avatar;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getCreator() {
        return creator;
    }

    public int getCurrentChat() {
        return currentChat;
    }

    public Object getDescription() {
        return description;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public Object getModifier() {
        return modifier;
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

    public Object getSort() {
        return sort;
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

    public Object getVersion() {
        return version;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Accepts any Object, for example a Long or a String, and stores it without conversion.
     */
    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public void setCurrentChat(int currentChat) {
        this.currentChat = currentChat;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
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

    public void setSort(Object sort) {
        this.sort = sort;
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

    public void setVersion(Object version) {
        this.version = version;
    }

    /**
     * Lists all nineteen fields in declaration order. String fields are wrapped in single quotes
     * and the rest are not. A null String prints as 'null': a null status gives status='null',
     * which looks the same as the text "null".
     */
    @Override
    public String toString() {
        return "WebContactUsingIM{" +
                "version=" + version +
                ", description=" + description +
                ", status='" + status + '\'' +
                ", sort=" + sort +
                ", isDelete=" + isDelete +
                ", creator=" + creator +
                ", modifier=" + modifier +
                ", createTime=" + createTime +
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
