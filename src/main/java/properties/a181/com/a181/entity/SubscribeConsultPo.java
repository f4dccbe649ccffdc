/*
 * Carries one consultation or subscription request as string fields, plus a boxed visit timestamp,
 * an int user id and an array of areas, all mutable through accessors. It is Serializable, and
 * toString renders every field on one line, printing tokenstr under the label token.
 */
package properties.a181.com.a181.entity;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.Arrays;

public class SubscribeConsultPo implements Serializable {
    /**
     * A fixed serial version lets stored instances deserialize after compatible field edits.
     * Changing it stops existing serialized instances from being read.
     */
    private static final long serialVersionUID = -1897767323342665375L;

    private String addDemand;
    private String area;
    private String budget;
    private String propertyType;
    private String purchasePurpose;
    private String client;
    private String mobile;
    private String tokenstr;
    private String sourceName;
    private String sourceUrl;
    private String wechat;
    /**
     * This is a boxed Long, so it is null when no visit time was set, whereas the primitive userId
     * starts at 0.
     */
    private Long visit_time;
    private String sourcePlatform;
    private String urlType;
    private String mobileHome;
    /**
     * The field is a primitive int, so it holds 0 rather than null until setUserId is called.
     */
    @Nullable
    private int userId;
    /**
     * This field has no access modifier, so other classes in this package can read or replace the
     * array directly without going through the setter.
     */
    String[] areaJson;

    public String getAddDemand() {
        return addDemand;
    }

    public String getArea() {
        return area;
    }

    /**
     * Returns the stored array itself, so a caller who writes into its elements changes this
     * object's state.
     */
    public String[] getAreaJson() {
        return areaJson;
    }

    public String getBudget() {
        return budget;
    }

    public String getClient() {
        return client;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileHome() {
        return mobileHome;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getPurchasePurpose() {
        return purchasePurpose;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourcePlatform() {
        return sourcePlatform;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTokenstr() {
        return tokenstr;
    }

    public String getUrlType() {
        return urlType;
    }

    /**
     * Widens the int field to long on return. The value still stays within the int range, because
     * setUserId only accepts an int.
     */
    public long getUserId() {
        return userId;
    }

    public Long getVisit_time() {
        return visit_time;
    }

    public String getWechat() {
        return wechat;
    }

    public void setAddDemand(String addDemand) {
        this.addDemand = addDemand;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through getAreaJson
     * and toString.
     */
    public void setAreaJson(String[] areaJson) {
        this.areaJson = areaJson;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileHome(String mobileHome) {
        this.mobileHome = mobileHome;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setPurchasePurpose(String purchasePurpose) {
        this.purchasePurpose = purchasePurpose;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourcePlatform(String sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTokenstr(String tokenstr) {
        this.tokenstr = tokenstr;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVisit_time(Long visit_time) {
        this.visit_time = visit_time;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    @Override
    public String toString() {
        // Arrays.toString lists the array's elements, or prints null if the array is null. A null
        // string field prints as 'null' inside its quotes, and the fields appear in a different
        // order from their declarations.
        return "SubscribeConsultPo{" +
                "areaJson=" + Arrays.toString(areaJson) +
                ", area='" + area + '\'' +
                ", budget='" + budget + '\'' +
                ", propertyType='" + propertyType + '\'' +
                ", purchasePurpose='" + purchasePurpose + '\'' +
                ", client='" + client + '\'' +
                ", mobile='" + mobile + '\'' +
                ", token='" + tokenstr + '\'' +
                ", addDemand='" + addDemand + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", wechat='" + wechat + '\'' +
                ", visit_time=" + visit_time +
                ", sourcePlatform='" + sourcePlatform + '\'' +
                ", urlType='" + urlType + '\'' +
                ", mobileHome='" + mobileHome + '\'' +
                ", userId=" + userId +
                '}';
    }
}
