/*
 * Groups a user's numeric counters, contact and profile strings, a nested ImUserBean and a list of
 * AdvertListBean into one mutable, Serializable object. Each field has one getter and one setter
 * that read or write it directly, with no validation, copying or derived values. Fields that are
 * never set keep Java's defaults of 0, 0.0 or null.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：登录数据
 *
 */

public class LoginImUserBean implements Serializable {

    /**
     * These counters are doubles, so an unset one reads 0.0. Showing one as a whole number needs a
     * cast or formatting, for example (int) getFootmark().
     */
    private double collection;
    private double countUnusedCoupon;
    private double footmark;
    private ImUserBean imUser;
    private int isMerchant;
    private double listings;
    private String mobile;
    private String nickName;
    private String photo;
    private double question;
    private double userId;
    /**
     * Java serialization also writes imUser and every advertList element. Those types and the list
     * implementation must therefore be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public double getCollection() {
        return collection;
    }

    public double getCountUnusedCoupon() {
        return countUnusedCoupon;
    }

    public double getFootmark() {
        return footmark;
    }

    public ImUserBean getImUser() {
        return imUser;
    }

    public int getIsMerchant() {
        return isMerchant;
    }

    public double getListings() {
        return listings;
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

    public double getQuestion() {
        return question;
    }

    public double getUserId() {
        return userId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getAdvertList.
     */
    public void setAdvertList(List<AdvertListBean> advertList) {
        this.advertList = advertList;
    }

    public void setCollection(double collection) {
        this.collection = collection;
    }

    public void setCountUnusedCoupon(double countUnusedCoupon) {
        this.countUnusedCoupon = countUnusedCoupon;
    }

    public void setFootmark(double footmark) {
        this.footmark = footmark;
    }

    public void setImUser(ImUserBean imUser) {
        this.imUser = imUser;
    }

    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
    }

    public void setListings(double listings) {
        this.listings = listings;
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

    public void setQuestion(double question) {
        this.question = question;
    }

    public void setUserId(double userId) {
        this.userId = userId;
    }

}
