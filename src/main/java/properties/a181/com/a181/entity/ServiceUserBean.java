/*
 * Holds one chat user's profile and session fields: display data, two ids, role, status, a userSig
 * string and an expiresTime. It is a plain bean that stores and returns values unchanged. Unlike
 * the other classes shown here, it does not implement Serializable. Many fields are typed Object,
 * so they take whatever value the caller or a mapper puts there.
 */
package properties.a181.com.a181.entity;

//单聊用户类
public class ServiceUserBean {

        private String avatar;
        /**
         * Object-typed fields such as createTime, creator and updateTime carry no type guarantee;
         * check with instanceof before casting, or a cast to the wrong type throws
         * ClassCastException.
         */
        private Object createTime;
        private Object creator;
        /**
         * An int, so it reads 0 when never set.
         */
        private int currentChat;
        private Object description;
        /**
         * Primitive long; reads 0 when unset, and nothing here compares it with the current time.
         */
        private long expiresTime;
        /**
         * id and userId are separate ints; nothing here links them or checks one against the
         * other.
         */
        private int id;
        private String identifier;
        /**
         * An Object here, whereas LabelNameEntity in QuestionList keeps the same name as an int,
         * so values do not move between the two without conversion.
         */
        private Object isDelete;
        private Object modifier;
        private String nickname;
        private String role;
        private Object sort;
        private String status;
        private Object updateTime;
        private int userId;
        /**
         * Stored and returned as given, with no check against expiresTime.
         */
        private String userSig;
        private Object version;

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

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }

        public void setVersion(Object version) {
            this.version = version;
        }
}
