/*
 * Pairs the current user's id with a visitor's id, together with role, merchant, auth and broker
 * numbers and an intro text, in a plain mutable bean with one getter and setter per field and a
 * toString that lists all of them. Unlike the other beans in this package, it is not Serializable.
 */
package properties.a181.com.a181.entity;

public class ImUserProfile {
    /**
     * userId : 当前用户的id
     * visitorId : 目标用户的id
     */
    private long role;
    /**
     * All numeric fields are primitive longs, so any that were never set read as 0.
     */
    private long merchantId;
    private long auth;
    /**
     * The accessors for this field are named getmIntro and setmIntro, keeping the lower-case m of
     * the field name.
     */
    private String mIntro;
    private long broker;
    private long userId;
    private long visitorId;

    public long getAuth() {
        return auth;
    }

    public long getBroker() {
        return broker;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public long getRole() {
        return role;
    }

    public long getUserId() {
        return userId;
    }

    public long getVisitorId() {
        return visitorId;
    }

    public String getmIntro() {
        return mIntro;
    }

    public void setAuth(long auth) {
        this.auth = auth;
    }

    public void setBroker(long broker) {
        this.broker = broker;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setRole(long role) {
        this.role = role;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVisitorId(long visitorId) {
        this.visitorId = visitorId;
    }

    public void setmIntro(String mIntro) {
        this.mIntro = mIntro;
    }

    @Override
    public String toString() {
        return "ImUserProfile{" +
                "role=" + role +
                ", merchantId=" + merchantId +
                ", auth=" + auth +
                ", mIntro='" + mIntro + '\'' +
                ", broker=" + broker +
                ", userId=" + userId +
                ", visitorId=" + visitorId +
                '}';
    }
}
