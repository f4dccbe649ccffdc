/*
 * Mutable record of a resale listing's full details: location names and codes, coordinates,
 * building and floor data, room counts, prices in two currencies with an exchange rate, media
 * URLs, owner fields, SEO text and timestamps. Every member is a plain accessor pair, so the class
 * computes nothing. Related values such as price, priceRMB and exchangeRate are set independently
 * and can disagree unless the caller keeps them consistent.
 */
package properties.a181.com.a181.entity;

import java.util.List;

public class UsedHouseDetailBean {

    private String address;
    private String apartmentName;
    /**
     * area is an int here, so it cannot hold a fractional area. SimpleMapSecondHouseDetail keeps
     * area as a BigDecimal, so copying from it needs an explicit conversion; BigDecimal.intValue
     * on 85.6, for example, gives 85.
     */
    private int area;
    private int buildingId;
    private String buildingName;
    private String city;
    /**
     * Each place name has its own code string. Setting city does not update cityCode, so if only
     * one of them is changed, the two can refer to different places.
     */
    private String cityCode;
    private String country;
    private String countryCode;
    private String coverImageUrl;
    /**
     * Timestamps are longs that default to 0, and this class fixes no unit or epoch for them.
     */
    private long createTime;
    private long deliveryTime;
    /**
     * district is typed Object while districtCode is a String, so the district value can be of any
     * type or null and must be type-checked before casting.
     */
    private Object district;
    private String districtCode;
    /**
     * exchangeRate is a double, so any product with it carries binary floating-point rounding; for
     * example, 0.1 times 3 gives 0.30000000000000004.
     */
    private double exchangeRate;
    private long exchangeRateUpdateTime;
    private int existingHouse;
    private String fitmentType;
    /**
     * floor and floorTotal are independent ints, and nothing requires floor to lie between 1 and
     * floorTotal, so a pair such as 12 and 10 is stored as given.
     */
    private int floor;
    private int floorTotal;
    /**
     * With a wildcard element type, reading an element yields Object, and only null can be added
     * to the list through this type.
     */
    private List<?> housePlanImageUrl;
    private int id;
    private String identifier;
    /**
     * Lists are stored and returned by reference, so if a caller changes the list it passed in or
     * got back, this bean changes too. Each list is null until it is set.
     */
    private List<String> imageUrl;
    private String info;
    private int isAuth;
    private List<String> label;
    /**
     * Coordinates are text, so a consumer must parse them and handle null or malformed values.
     */
    private String latitude;
    private int livingRoom;
    private String longitude;
    private int merchantFlag;
    private Object ownerContact;
    private String ownerFlag;
    private String ownerName;
    private String ownerPortraitUrl;
    /**
     * price and priceRMB are separate doubles. With a price of 100 and a rate of 7, priceRMB stays
     * at whatever value was last set, not 700, because no code multiplies the two.
     */
    private double price;
    private double priceRMB;
    private int property;
    private String province;
    private String provinceCode;
    private int room;
    /**
     * sellStatus is free text, and this class enforces no set of allowed values.
     */
    private String sellStatus;
    private String seoDescription;
    private String seoKeyword;
    private String seoTitle;
    private String tenement;
    /**
     * tenementPrice is an int while price is a double, so this field cannot hold a fractional
     * part.
     */
    private int tenementPrice;
    private int toilet;
    private long updateTime;
    /**
     * This is an int field, like SubscribeConsultPo's userId, whose getter widens it to long.
     */
    private int userId;
    private String userSig;
    /**
     * Room counts such as room, livingRoom, toilet and veranda default to 0, so an absent count
     * reads the same as zero.
     */
    private int veranda;
    private String videoCoverImageUrl;
    /**
     * videoUrl and videoCoverImageUrl are separate strings, so either one can be set without the
     * other.
     */
    private String videoUrl;

    public String getAddress() {
        return address;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public int getArea() {
        return area;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public Object getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public long getExchangeRateUpdateTime() {
        return exchangeRateUpdateTime;
    }

    public int getExistingHouse() {
        return existingHouse;
    }

    public String getFitmentType() {
        return fitmentType;
    }

    public int getFloor() {
        return floor;
    }

    public int getFloorTotal() {
        return floorTotal;
    }

    public List<?> getHousePlanImageUrl() {
        return housePlanImageUrl;
    }

    public int getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLivingRoom() {
        return livingRoom;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMerchantFlag() {
        return merchantFlag;
    }

    public Object getOwnerContact() {
        return ownerContact;
    }

    public String getOwnerFlag() {
        return ownerFlag;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPortraitUrl() {
        return ownerPortraitUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceRMB() {
        return priceRMB;
    }

    public int getProperty() {
        return property;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getRoom() {
        return room;
    }

    public String getSellStatus() {
        return sellStatus;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public String getTenement() {
        return tenement;
    }

    public int getTenementPrice() {
        return tenementPrice;
    }

    public int getToilet() {
        return toilet;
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

    public int getVeranda() {
        return veranda;
    }

    public String getVideoCoverImageUrl() {
        return videoCoverImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDistrict(Object district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setExchangeRateUpdateTime(long exchangeRateUpdateTime) {
        this.exchangeRateUpdateTime = exchangeRateUpdateTime;
    }

    public void setExistingHouse(int existingHouse) {
        this.existingHouse = existingHouse;
    }

    public void setFitmentType(String fitmentType) {
        this.fitmentType = fitmentType;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setFloorTotal(int floorTotal) {
        this.floorTotal = floorTotal;
    }

    /**
     * Because the parameter is List<?>, this setter accepts a list of any element type.
     */
    public void setHousePlanImageUrl(List<?> housePlanImageUrl) {
        this.housePlanImageUrl = housePlanImageUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLivingRoom(int livingRoom) {
        this.livingRoom = livingRoom;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMerchantFlag(int merchantFlag) {
        this.merchantFlag = merchantFlag;
    }

    public void setOwnerContact(Object ownerContact) {
        this.ownerContact = ownerContact;
    }

    public void setOwnerFlag(String ownerFlag) {
        this.ownerFlag = ownerFlag;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPortraitUrl(String ownerPortraitUrl) {
        this.ownerPortraitUrl = ownerPortraitUrl;
    }

    /**
     * Sets only price, so priceRMB and exchangeRate keep their previous values.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Stores only priceRMB, without recomputing it from price or exchangeRate.
     */
    public void setPriceRMB(double priceRMB) {
        this.priceRMB = priceRMB;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoKeyword(String seoKeyword) {
        this.seoKeyword = seoKeyword;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setTenement(String tenement) {
        this.tenement = tenement;
    }

    public void setTenementPrice(int tenementPrice) {
        this.tenementPrice = tenementPrice;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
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

    public void setVeranda(int veranda) {
        this.veranda = veranda;
    }

    public void setVideoCoverImageUrl(String videoCoverImageUrl) {
        this.videoCoverImageUrl = videoCoverImageUrl;
    }

    /**
     * The class defines no equals, hashCode or toString, so comparing or printing an instance uses
     * Object's identity-based versions.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


}
