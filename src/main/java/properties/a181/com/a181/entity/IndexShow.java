/*
 * Holds five independent lists as one Serializable object: articles, developers, banners,
 * merchants and users. Each list is set and read through plain accessors that store and return the
 * same List reference, so nothing is copied or validated, and a list that was never set stays
 * null. Two of the element types, ArticleEntity and UserEntity, are inner classes of this holder,
 * so each of their instances is tied to an IndexShow instance, and Java serialization of one
 * element also writes that holder. No method depends on another, so the accessors may be called in
 * any order.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class IndexShow implements Serializable{

    /**
     * Fixed stream identifier for Java serialization of IndexShow. Because it is declared,
     * recompiling keeps earlier serialized objects readable as long as field changes stay
     * compatible; an undeclared one would be recomputed from the class shape. It covers only this
     * outer class, and the inner classes declare none of their own.
     */
    private static final long serialVersionUID = 4278388501026928954L;

    /**
     * The five list fields start as null and change only through their setters. None is
     * initialised to an empty list, so readers must handle null as well as empty. For Java
     * serialization to succeed, the List implementation and the elements stored here must
     * themselves be serializable at runtime.
     */
    private List<ArticleEntity> article;
    /**
     * DeveloperList is a separate top-level type, not one of the classes nested in IndexShow, so
     * its instances need no enclosing object.
     */
    private List<DeveloperList> developer;
    private List<IndexBanner> indexBanner;
    private List<MerChant> merchant;
    /**
     * Each UserEntity element keeps a hidden reference to whichever IndexShow created it, and that
     * need not be the IndexShow this list is stored in.
     */
    private List<UserEntity> user;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing elements through it
     * changes this object's contents directly. Returns null until setArticle has been called.
     */
    public List<ArticleEntity> getArticle() {
        return article;
    }

    public List<DeveloperList> getDeveloper() {
        return developer;
    }

    public List<IndexBanner> getIndexBanner() {
        return indexBanner;
    }

    public List<MerChant> getMerchant() {
        return merchant;
    }

    public List<UserEntity> getUser() {
        return user;
    }

    /**
     * Stores the given list by reference, with no copying, checking or null handling. Passing null
     * clears the value, and later changes the caller makes to that list show up in this object.
     */
    public void setArticle(List<ArticleEntity> article) {
        this.article = article;
    }

    public void setDeveloper(List<DeveloperList> developer) {
        this.developer = developer;
    }

    public void setIndexBanner(List<IndexBanner> indexBanner) {
        this.indexBanner = indexBanner;
    }

    public void setMerchant(List<MerChant> merchant) {
        this.merchant = merchant;
    }

    /**
     * Accepts UserEntity inner instances that may have been created from any IndexShow.
     * Serializing this object then also writes those other enclosing instances.
     */
    public void setUser(List<UserEntity> user) {
        this.user = user;
    }

    /**
     * Article record declared as a non-static inner class, so every instance carries a hidden
     * reference to its enclosing IndexShow. Java serialization of an article therefore writes that
     * IndexShow, with all of its lists, into the same stream. It declares no serialVersionUID, so
     * the serialization runtime derives one from this class's structure, and adding, removing or
     * retyping a field changes it.
     */
    public class ArticleEntity implements Serializable{

        /**
         * Every text value, timestamps included, is stored as a String exactly as set. No field in
         * this class is parsed, trimmed or validated.
         */
        private String articleAbstract;
        /**
         * basicCollection and basicReading are Strings, while readjustCollection and
         * readjustReading are ints. Code that combines a basic value with its readjust counterpart
         * must parse the String first and decide what to do when it is null or not numeric.
         */
        private String basicCollection;
        private String basicReading;
        private String content;
        /**
         * createTime and updateTime are plain Strings, so their date format is whatever the setter
         * receives. Ordering them compares text, not instants.
         */
        private String createTime;
        private String creator;
        private String dataSource;
        private String description;
        /**
         * Primitive int, so an article whose setId was never called reads as 0 rather than null.
         * That default cannot be told apart from a real id of 0.
         */
        private int id;
        private String image;
        /**
         * isDelete is an int, not a boolean, so any int value can be stored; it reads 0 until set.
         */
        private int isDelete;
        private String keyword;
        private String keywordThree;
        private String keywordTwo;
        private String modifier;
        private int readjustCollection;
        private int readjustReading;
        private String recommend;
        /**
         * Ordering key held as an int, defaulting to 0. UserEntity.sort is a String, so the two
         * sort values are not directly comparable.
         */
        private int sort;
        private String status;
        private String title;
        private String type;
        private String updateTime;
        /**
         * This version is a String, separate from IndexShow's serialVersionUID constant. Nothing
         * here increments it or compares it.
         */
        private String version;

        /**
         * Each ArticleEntity getter and setter only reads or writes its matching field with no
         * side effects, so a getter returns whatever the last setter stored, however often or in
         * whatever order they are called.
         */
        public String getArticleAbstract() {
            return articleAbstract;
        }

        public String getBasicCollection() {
            return basicCollection;
        }

        public String getBasicReading() {
            return basicReading;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getKeywordThree() {
            return keywordThree;
        }

        public String getKeywordTwo() {
            return keywordTwo;
        }

        public String getModifier() {
            return modifier;
        }

        public int getReadjustCollection() {
            return readjustCollection;
        }

        public int getReadjustReading() {
            return readjustReading;
        }

        public String getRecommend() {
            return recommend;
        }

        public int getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Setters accept any value, including null for String fields. Nothing keeps related fields
         * consistent with one another, such as keyword, keywordTwo and keywordThree.
         */
        public void setArticleAbstract(String articleAbstract) {
            this.articleAbstract = articleAbstract;
        }

        public void setBasicCollection(String basicCollection) {
            this.basicCollection = basicCollection;
        }

        public void setBasicReading(String basicReading) {
            this.basicReading = basicReading;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setKeywordThree(String keywordThree) {
            this.keywordThree = keywordThree;
        }

        public void setKeywordTwo(String keywordTwo) {
            this.keywordTwo = keywordTwo;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setReadjustCollection(int readjustCollection) {
            this.readjustCollection = readjustCollection;
        }

        public void setReadjustReading(int readjustReading) {
            this.readjustReading = readjustReading;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Also a non-static inner class, so each instance needs an enclosing IndexShow and is created
     * as outer.new UserEntity(). Like ArticleEntity, it implements Serializable.
     */
    public class UserEntity implements Serializable{

        /**
         * As in ArticleEntity, every text value, including age, birthday, lockTime and loginTime,
         * is stored as a String as given. id, roleId, loseCount and the four is-flags are
         * primitive ints that default to 0.
         */
        private String address;
        /**
         * age and birthday are stored independently. Nothing derives one from the other, so they
         * can disagree.
         */
        private String age;
        private String areaCode;
        private String areaName;
        private String birthday;
        private String cityCode;
        private String contact;
        private String contactRelation;
        private String contactWay;
        private String createTime;
        private String creator;
        private String description;
        private String email;
        private String facePic;
        private int id;
        private String idcard;
        private String idcardBackPic;
        private String idcardFrontPic;
        /**
         * isCheck, isDelete, isEnabled and isLock are ints rather than booleans, so they accept
         * any int value. The class does not tie isLock to lockTime or loseCount in any way.
         */
        private int isCheck;
        private int isDelete;
        private int isEnabled;
        private int isLock;
        private String lockTime;
        private String loginIp;
        private String loginTime;
        /**
         * loseCount is a plain int field. Nothing here increments or resets it, so any counting is
         * done by whatever code calls setLoseCount.
         */
        private int loseCount;
        private String mobile;
        private String mobileHome;
        private String modifier;
        private String nickName;
        private String passport;
        private String password;
        private String phone;
        private String phone2;
        private String photo;
        private String qq;
        private String registerIp;
        private String remark;
        private int roleId;
        private String salt;
        private String sex;
        private String signature;
        /**
         * sort is a String here but an int in ArticleEntity, so sorting users by it orders text,
         * for example placing "10" before "9".
         */
        private String sort;
        private String status;
        private String type;
        private String updateTime;
        private String userName;
        private String version;
        private String wechat;
        private String wechatPic;

        /**
         * UserEntity getters return the field directly with no defaulting, so unset String fields
         * come back as null and unset int fields as 0.
         */
        public String getAddress() {
            return address;
        }

        public String getAge() {
            return age;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getContact() {
            return contact;
        }

        public String getContactRelation() {
            return contactRelation;
        }

        public String getContactWay() {
            return contactWay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        public String getEmail() {
            return email;
        }

        public String getFacePic() {
            return facePic;
        }

        public int getId() {
            return id;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIdcardBackPic() {
            return idcardBackPic;
        }

        public String getIdcardFrontPic() {
            return idcardFrontPic;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsEnabled() {
            return isEnabled;
        }

        public int getIsLock() {
            return isLock;
        }

        public String getLockTime() {
            return lockTime;
        }

        public String getLoginIp() {
            return loginIp;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public int getLoseCount() {
            return loseCount;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobileHome() {
            return mobileHome;
        }

        public String getModifier() {
            return modifier;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPassport() {
            return passport;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhone2() {
            return phone2;
        }

        public String getPhoto() {
            return photo;
        }

        public String getQq() {
            return qq;
        }

        public String getRegisterIp() {
            return registerIp;
        }

        public String getRemark() {
            return remark;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getSalt() {
            return salt;
        }

        public String getSex() {
            return sex;
        }

        public String getSignature() {
            return signature;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getVersion() {
            return version;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWechatPic() {
            return wechatPic;
        }

        /**
         * Setters store values as given, with no validation or normalisation. For example,
         * setEmail, setMobile and setIdcard accept any string, including null or empty.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContactRelation(String contactRelation) {
            this.contactRelation = contactRelation;
        }

        public void setContactWay(String contactWay) {
            this.contactWay = contactWay;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFacePic(String facePic) {
            this.facePic = facePic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setIdcardBackPic(String idcardBackPic) {
            this.idcardBackPic = idcardBackPic;
        }

        public void setIdcardFrontPic(String idcardFrontPic) {
            this.idcardFrontPic = idcardFrontPic;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setIsLock(int isLock) {
            this.isLock = isLock;
        }

        public void setLockTime(String lockTime) {
            this.lockTime = lockTime;
        }

        public void setLoginIp(String loginIp) {
            this.loginIp = loginIp;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setLoseCount(int loseCount) {
            this.loseCount = loseCount;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobileHome(String mobileHome) {
            this.mobileHome = mobileHome;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPassport(String passport) {
            this.passport = passport;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhone2(String phone2) {
            this.phone2 = phone2;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setRegisterIp(String registerIp) {
            this.registerIp = registerIp;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setWechatPic(String wechatPic) {
            this.wechatPic = wechatPic;
        }
    }
}
