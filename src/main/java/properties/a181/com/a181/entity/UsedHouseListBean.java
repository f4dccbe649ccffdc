/*
 * Defines a mutable data holder for one page of listing results: six counters and a flag at the
 * top level, a list of sort entries (OrdersBean), and a list of record entries (RecordsBean) that
 * carry the per-item values. No method does more than read or write one field, so nothing is
 * computed, validated or kept consistent here. Whatever fills the bean decides what each value
 * means. The getter and setter names follow the JavaBean convention (get/is/set plus the
 * capitalised field name), so each property is reachable under that convention.
 */
package properties.a181.com.a181.entity;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-arg one exists and every field starts at its
 * Java default: 0 for ints, false for the boolean, null for both lists.
 */
public class UsedHouseListBean {

    /**
     * The four int counters are independent: no setter derives one from another or checks a range.
     * Setting total to 45 and size to 10 leaves pages at whatever was last set, and current may
     * exceed pages.
     */
    private int current;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Both lists stay null until their setters run, so a reader must handle null as well as an
     * empty list.
     */
    private List<OrdersBean> orders;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * The boolean getter uses the "is" prefix rather than "get", which matches the JavaBean rule
     * for primitive booleans.
     */
    public boolean isSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * Same reference semantics as getOrders: the caller gets the live list, which may be null.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * through getOrders, and passing null clears the field.
     */
    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * Keeps the given reference without copying or null-checking, so the bean and the caller share
     * one list.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Being a static nested class, OrdersBean can be created without a UsedHouseListBean instance.
     * Each entry pairs a column string with a boolean direction flag that defaults to false.
     */
    public static class OrdersBean {

        private boolean asc;
        private String column;

        public boolean isAsc() {
            return asc;
        }

        public String getColumn() {
            return column;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }

    /**
     * A static nested holder for one record's values. Because most numeric fields are primitive
     * ints, an unset value and an explicit 0 look the same to a reader; only the String and List
     * fields can show absence as null.
     */
    public static class RecordsBean {

        private String apartmentName;
        private int area;
        private int buildingId;
        private String buildingName;
        private String city;
        private int collect;
        private String country;
        private String coverImageUrl;
        /**
         * The time fields are plain Strings, so no parsing, format check or ordering between
         * createTime and updateTime happens here.
         */
        private String createTime;
        private String deliveryTime;
        private String district;
        private int existingHouse;
        private String fitmentType;
        private int floor;
        private int floorTotal;
        private int id;
        private String identifier;
        private int isAuth;
        /**
         * The wildcard type lets any List be stored, but code holding it can read elements only as
         * Object and cannot add non-null elements without a cast.
         */
        private List<?> label;
        /**
         * Coordinates are kept as text, so any numeric use needs a parse by the caller, which will
         * fail if the string is not a number.
         */
        private String latitude;
        private int livingRoom;
        private String longitude;
        private int merchantFlag;
        private String ownerContact;
        private String ownerFlag;
        private String ownerName;
        private String ownerPortraitUrl;
        /**
         * Both prices are float, which holds about seven significant digits: setPrice(1234567.89f)
         * stores 1234567.875, because floats in that range are spaced 0.125 apart.
         */
        private float price;
        private float priceRMB;
        private int property;
        private String province;
        private int room;
        private String sellStatus;
        private int share;
        private int subscription;
        private String tenement;
        private int toilet;
        private String updateTime;
        private int userId;
        private String userSig;
        private int veranda;
        private int view;
        private int weighted;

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

        public int getCollect() {
            return collect;
        }

        public String getCountry() {
            return country;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getDistrict() {
            return district;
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

        public int getId() {
            return id;
        }

        public String getIdentifier() {
            return identifier;
        }

        /**
         * Because isAuth is an int rather than a boolean, its getter keeps the "get" prefix,
         * giving getIsAuth.
         */
        public int getIsAuth() {
            return isAuth;
        }

        /**
         * Hands back the stored list reference, so the caller shares it with this record.
         */
        public List<?> getLabel() {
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

        public String getOwnerContact() {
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

        public float getPrice() {
            return price;
        }

        public float getPriceRMB() {
            return priceRMB;
        }

        public int getProperty() {
            return property;
        }

        public String getProvince() {
            return province;
        }

        public int getRoom() {
            return room;
        }

        public String getSellStatus() {
            return sellStatus;
        }

        public int getShare() {
            return share;
        }

        public int getSubscription() {
            return subscription;
        }

        public String getTenement() {
            return tenement;
        }

        public int getToilet() {
            return toilet;
        }

        public String getUpdateTime() {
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

        public int getView() {
            return view;
        }

        public int getWeighted() {
            return weighted;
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

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setDistrict(String district) {
            this.district = district;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        /**
         * Accepts a list of any element type and stores the reference without copying.
         */
        public void setLabel(List<?> label) {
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

        public void setOwnerContact(String ownerContact) {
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

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPriceRMB(float priceRMB) {
            this.priceRMB = priceRMB;
        }

        public void setProperty(int property) {
            this.property = property;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRoom(int room) {
            this.room = room;
        }

        public void setSellStatus(String sellStatus) {
            this.sellStatus = sellStatus;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public void setSubscription(int subscription) {
            this.subscription = subscription;
        }

        public void setTenement(String tenement) {
            this.tenement = tenement;
        }

        public void setToilet(int toilet) {
            this.toilet = toilet;
        }

        public void setUpdateTime(String updateTime) {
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

        public void setView(int view) {
            this.view = view;
        }

        public void setWeighted(int weighted) {
            this.weighted = weighted;
        }
    }
}
