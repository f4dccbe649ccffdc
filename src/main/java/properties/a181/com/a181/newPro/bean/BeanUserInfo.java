/*
 * Holds a user record as a tree of plain fields. The outer class carries a result envelope
 * (success flag, status, code, message, file name, token, type), and its obj field points to an
 * ObjBean with profile, counter and merchant fields, which holds one ImUserBean and a list of
 * AdvertListBean. No method does more than read or write one field, so nothing is validated,
 * derived or created on demand; a new instance has nulls, zeros and false until its setters run.
 * Every class in the tree implements Serializable, so the whole graph can go through Java
 * serialization, which needs every reachable object to be serializable as well.
 */
package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM computes one from each
 * class's shape; adding, removing or retyping a field changes it and makes instances serialized
 * before the change fail to deserialize with InvalidClassException.
 */
public class BeanUserInfo implements Serializable {

    /**
     * Null until setObj is called, and no method here creates the nested objects; a caller walking
     * getObj().getImUser() or getObj().getAdvertList() must null-check each level.
     */
    private ObjBean obj;
    /**
     * A primitive, so it reads false both when set false and when never set; status, code and
     * message are separate strings, and nothing here keeps them consistent with this flag.
     */
    private boolean success;
    private String status;
    private String code;
    private String message;
    private String fileName;
    private String token;
    /**
     * Defaults to 0, so a record where type was never set looks the same as one set to 0.
     */
    private int type;

    public String getCode() {
        return code;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMessage() {
        return message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested class, so it keeps no reference to an enclosing BeanUserInfo and can be built
     * and stored on its own; it must stay Serializable because obj is a non-transient field of the
     * outer class.
     */
    public static class ObjBean implements Serializable {

        /**
         * Stored as a long, while ImUserBean.userId is an int; moving this value into that field
         * needs a cast, and values above 2147483647 would wrap to negative numbers.
         */
        private long userId;
        private String nickName;
        private String photo;
        /**
         * These counters are ints defaulting to 0, so a count that was never set cannot be told
         * apart from a real zero.
         */
        private int listings;
        private int collection;
        private int footmark;
        private int question;
        private String mobile;
        private int countUnusedCoupon;
        private ImUserBean imUser;
        private String merchantNickName;
        private String merchantId;
        /**
         * An int rather than a boolean, so any integer can be stored; this class gives no meaning
         * to particular values.
         */
        private int isMerchant;
        private String merchantPhoto;
        /**
         * Holds whatever List the setter received; serializing the bean only succeeds if that
         * runtime list is itself serializable, as ArrayList is, and its AdvertListBean elements
         * are.
         */
        private List<AdvertListBean> advertList;

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean; returns null if the list was never set.
         */
        public List<AdvertListBean> getAdvertList() {
            return advertList;
        }

        public int getCollection() {
            return collection;
        }

        public int getCountUnusedCoupon() {
            return countUnusedCoupon;
        }

        public int getFootmark() {
            return footmark;
        }

        public ImUserBean getImUser() {
            return imUser;
        }

        public int getIsMerchant() {
            return isMerchant;
        }

        public int getListings() {
            return listings;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantNickName() {
            return merchantNickName;
        }

        public String getMerchantPhoto() {
            return merchantPhoto;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public int getQuestion() {
            return question;
        }

        public long getUserId() {
            return userId;
        }

        /**
         * Keeps the caller's reference, so later changes the caller makes to that list also show
         * up through getAdvertList.
         */
        public void setAdvertList(List<AdvertListBean> advertList) {
            this.advertList = advertList;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public void setCountUnusedCoupon(int countUnusedCoupon) {
            this.countUnusedCoupon = countUnusedCoupon;
        }

        public void setFootmark(int footmark) {
            this.footmark = footmark;
        }

        public void setImUser(ImUserBean imUser) {
            this.imUser = imUser;
        }

        public void setIsMerchant(int isMerchant) {
            this.isMerchant = isMerchant;
        }

        public void setListings(int listings) {
            this.listings = listings;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantNickName(String merchantNickName) {
            this.merchantNickName = merchantNickName;
        }

        public void setMerchantPhoto(String merchantPhoto) {
            this.merchantPhoto = merchantPhoto;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setQuestion(int question) {
            this.question = question;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Static and Serializable like its siblings; its timestamps are longs and its ids and
         * counters ints, all reading 0 when never set.
         */
        public static class AdvertListBean implements Serializable {

            private int categoryId;
            private String categoryType;
            private int clicks;
            private long createTime;
            private int creator;
            private String description;
            private long endTime;
            private int id;
            /**
             * An int here but a String in ImUserBean, so code comparing the two deletion fields
             * must convert one side first.
             */
            private int isDelete;
            private String jumpOut;
            private String jumpType;
            private String jumpTypeCategory;
            private String mainPic;
            private int modifier;
            private String name;
            private int positionId;
            /**
             * Held as text, so ordering adverts by this field compares strings: "10" sorts before
             * "9" unless the values are parsed into numbers first.
             */
            private String sort;
            private long startTime;
            private String status;
            private long updateTime;
            private String version;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryType() {
                return categoryType;
            }

            public int getClicks() {
                return clicks;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCreator() {
                return creator;
            }

            public String getDescription() {
                return description;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getJumpOut() {
                return jumpOut;
            }

            public String getJumpType() {
                return jumpType;
            }

            public String getJumpTypeCategory() {
                return jumpTypeCategory;
            }

            public String getMainPic() {
                return mainPic;
            }

            public int getModifier() {
                return modifier;
            }

            public String getName() {
                return name;
            }

            public int getPositionId() {
                return positionId;
            }

            public String getSort() {
                return sort;
            }

            public long getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getVersion() {
                return version;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCategoryType(String categoryType) {
                this.categoryType = categoryType;
            }

            public void setClicks(int clicks) {
                this.clicks = clicks;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreator(int creator) {
                this.creator = creator;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setJumpOut(String jumpOut) {
                this.jumpOut = jumpOut;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public void setJumpTypeCategory(String jumpTypeCategory) {
                this.jumpTypeCategory = jumpTypeCategory;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public void setModifier(int modifier) {
                this.modifier = modifier;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPositionId(int positionId) {
                this.positionId = positionId;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }

        /**
         * Static, Serializable and held once per ObjBean through imUser; unlike AdvertListBean,
         * its creator, modifier and isDelete fields are Strings.
         */
        public static class ImUserBean implements Serializable {

            /**
             * id is a long and userId an int; they are independent fields and nothing here ties
             * one to the other or to ObjBean.userId.
             */
            private long id;
            private int userId;
            private String identifier;
            private String nickname;
            private String avatar;
            /**
             * A plain long with no check against the clock anywhere in this class, so any expiry
             * decision belongs to the calling code.
             */
            private long expiresTime;
            private String userSig;
            private String role;
            private String status;
            private String sort;
            private String version;
            private long createTime;
            private String creator;
            private String modifier;
            private String description;
            private String isDelete;
            private long updateTime;
            private String groupNum;
            private String platform;
            /**
             * An int that reads 0 when never set, like the other primitive fields here.
             */
            private int currentChat;

            public String getAvatar() {
                return avatar;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCreator() {
                return creator;
            }

            public int getCurrentChat() {
                return currentChat;
            }

            public String getDescription() {
                return description;
            }

            public long getExpiresTime() {
                return expiresTime;
            }

            public String getGroupNum() {
                return groupNum;
            }

            public long getId() {
                return id;
            }

            public String getIdentifier() {
                return identifier;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public String getModifier() {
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

            public String getSort() {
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

            public String getVersion() {
                return version;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setCurrentChat(int currentChat) {
                this.currentChat = currentChat;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setExpiresTime(long expiresTime) {
                this.expiresTime = expiresTime;
            }

            public void setGroupNum(String groupNum) {
                this.groupNum = groupNum;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setModifier(String modifier) {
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

            public void setSort(String sort) {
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

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
