/*
 * Holds one visitor's chat account data as a plain mutable bean, with one getter and setter per
 * field and no other logic. Several fields are typed Object, so they accept any value, including
 * null, and give callers no type to rely on. Unlike ImUserBean, it is not Serializable and has no
 * toString.
 */
package properties.a181.com.a181.entity;

public class ImVisitorBean {

    private String avatar;
    private long createTime;
    /**
     * The Object fields creator, description, id, isDelete, modifier, platform, sort, updateTime
     * and version carry no type; a caller must test the runtime type with instanceof before
     * casting, or a ClassCastException follows.
     */
    private Object creator;
    private int currentChat;
    private Object description;
    private long expiresTime;
    /**
     * id is an Object here, while ImUserBean keeps id as a long, so copying between them needs a
     * cast or conversion, such as ((Number) id).longValue() when it holds a number.
     */
    private Object id;
    private String identifier;
    private Object isDelete;
    private Object modifier;
    private String nickname;
    private Object platform;
    private String role;
    private Object sort;
    private String status;
    /**
     * updateTime is an Object here, while createTime is a long, so the two are read differently.
     */
    private Object updateTime;
    /**
     * A primitive long, whereas ImUserBean.userId is an int; moving a value from here to there
     * narrows it, and a value above 2147483647 wraps around.
     */
    private long userId;
    private String userSig;
    private Object version;

    public String getAvatar() {
        return avatar;
    }

    public long getCreateTime() {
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

    public Object getId() {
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

    public Object getPlatform() {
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

    public Object getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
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

    public void setCreateTime(long createTime) {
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

    public void setId(Object id) {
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

    public void setPlatform(Object platform) {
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

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
