/*
 * Carries one lease record: location, layout, price, merchant and status values, plus a list of
 * LabelBean tags, each in a private field with a plain getter and setter. Accessors store and
 * return values exactly as given, references included, with no validation, no defaults beyond
 * Java's own and no links between fields. Neither this class nor its static nested LabelBean
 * implements Serializable.
 */
package properties.a181.com.a181.entity;

import java.util.List;

public class LeaseRecordsBean {

    /**
     * area is an int, so fractional areas cannot be held. latitude and longitude, by contrast, are
     * Strings and must be parsed before any arithmetic.
     */
    private int area;
    private String businessDistrict;
    private String city;
    private String country;
    private String coverImageUrl;
    /**
     * createTime is a long while updateTime is an Object, so the two timestamps need different
     * handling. createTime reads 0 when unset, and updateTime holds whatever type the setter
     * received, or null.
     */
    private long createTime;
    private String district;
    private String fitmentInfo;
    /**
     * floor and floorTotal are Strings, so comparing them as text orders "10" before "9". Parse
     * them before any numeric check.
     */
    private String floor;
    private String floorTotal;
    private int id;
    private String identifier;
    /**
     * isReal is an int flag, not a boolean, and defaults to 0.
     */
    private int isReal;
    private String latitude;
    /**
     * livingRoom, room and toilet are separate int counts that default to 0. Nothing here combines
     * them into a single value.
     */
    private int livingRoom;
    private String logo;
    private String longitude;
    private int merchantId;
    private String merchantName;
    /**
     * monthPrice (int) and monthPriceRMB (double) are independent fields, and neither setter
     * updates the other. A caller that changes one must set the other too, or they drift apart.
     * Being an int, monthPrice also cannot hold a fractional amount.
     */
    private int monthPrice;
    private double monthPriceRMB;
    private String name;
    private String province;
    private String releaseStatus;
    private int room;
    private String roomNo;
    private String seat;
    private String tenementType;
    private int toilet;
    private Object updateTime;
    /**
     * weighted is a plain int with a default of 0. Nothing in this class sorts or ranks by it.
     */
    private int weighted;
    private List<LabelBean> label;

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getBusinessDistrict() {
        return businessDistrict;
    }

    public void setBusinessDistrict(String businessDistrict) {
        this.businessDistrict = businessDistrict;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    /**
     * The parameter is spelled coverimageurl but is stored in coverImageUrl. Only the field and
     * accessor names matter to callers.
     */
    public void setCoverImageUrl(String coverimageurl) {
        this.coverImageUrl = coverimageurl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFitmentInfo() {
        return fitmentInfo;
    }

    public void setFitmentInfo(String fitmentInfo) {
        this.fitmentInfo = fitmentInfo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getLivingRoom() {
        return livingRoom;
    }

    public void setLivingRoom(int livingRoom) {
        this.livingRoom = livingRoom;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(int monthPrice) {
        this.monthPrice = monthPrice;
    }

    public double getMonthPriceRMB() {
        return monthPriceRMB;
    }

    public void setMonthPriceRMB(double monthPriceRMB) {
        this.monthPriceRMB = monthPriceRMB;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getTenementType() {
        return tenementType;
    }

    public void setTenementType(String tenementType) {
        this.tenementType = tenementType;
    }

    public int getToilet() {
        return toilet;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    /**
     * Accepts any object, so the stored value has whatever type the caller passes. Readers of
     * getUpdateTime must check the type before casting.
     */
    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public int getWeighted() {
        return weighted;
    }

    public void setWeighted(int weighted) {
        this.weighted = weighted;
    }

    /**
     * Returns the stored list itself, or null if setLabel was never called.
     */
    public List<LabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    /**
     * Static nested tag entry, so it can be created without a LeaseRecordsBean instance.
     * description is typed Object, like updateTime above, while dicCode, dicName and parentCode
     * are Strings and id is an int defaulting to 0. No code here checks that parentCode matches
     * any other entry's dicCode.
     */
    public static class LabelBean {

        private Object description;
        private String dicCode;
        private String dicName;
        private int id;
        private String parentCode;

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public String getDicCode() {
            return dicCode;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }
    }
}
