/*
 * Models a response made of a message, a status code and a nested ObjBean that holds user fields
 * and count fields. It does not implement Serializable, unlike the other beans in this package.
 */
package properties.a181.com.a181.entity;

public class BeanHouseInfo {

    private String msg;
    private ObjBean obj;
    /**
     * status is a primitive int, so it reads as 0 when unset, while msg and obj stay null.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Because it is static, an ObjBean can be created without an enclosing instance, as new
     * BeanHouseInfo.ObjBean().
     */
    public static class ObjBean {

        /**
         * The counts are Strings, so callers must parse them and handle null or non-numeric text
         * themselves.
         */
        private String areaCount;
        private String doneCount;
        private String identifier;
        /**
         * merchantFlag and userId are primitive ints that default to 0.
         */
        private int merchantFlag;
        private String onSaleCount;
        private int userId;
        private String userName;
        private String userPhoto;
        /**
         * The underscore name is kept as written, which gives the accessors getUser_sig and
         * setUser_sig; bean introspection derives the property name user_sig from them.
         */
        private String user_sig;

        public String getAreaCount() {
            return areaCount;
        }

        public String getDoneCount() {
            return doneCount;
        }

        public String getIdentifier() {
            return identifier;
        }

        public int getMerchantFlag() {
            return merchantFlag;
        }

        public String getOnSaleCount() {
            return onSaleCount;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUser_sig() {
            return user_sig;
        }

        public void setAreaCount(String areaCount) {
            this.areaCount = areaCount;
        }

        public void setDoneCount(String doneCount) {
            this.doneCount = doneCount;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setMerchantFlag(int merchantFlag) {
            this.merchantFlag = merchantFlag;
        }

        public void setOnSaleCount(String onSaleCount) {
            this.onSaleCount = onSaleCount;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public void setUser_sig(String user_sig) {
            this.user_sig = user_sig;
        }
    }
}
