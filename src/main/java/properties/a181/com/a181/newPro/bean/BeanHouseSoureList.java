/*
 * Models a response envelope of a message, an integer status and a list of listing records, each
 * record a flat ObjBean of names, location, price, room counts and status strings. Both types are
 * plain mutable holders: every getter returns the stored field and every setter overwrites it,
 * with no validation or conversion. Unset fields keep Java's defaults, null for objects and 0 for
 * numbers. Both classes implement Serializable, so a filled instance can be passed through Java
 * serialization as a whole.
 */
package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes the obj list, so it succeeds only if the List
 * instance given to setObj is itself serializable; the ObjBean elements already are.
 */
public class BeanHouseSoureList implements Serializable {

    private String msg;
    private int status;
    /**
     * Stays null until setObj is called, so callers must check for null before iterating; a
     * missing list and an empty list are different states here.
     */
    private List<ObjBean> obj;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored reference, not a copy, so adding to or removing from the returned list
     * changes this bean.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so records can be created without an outer instance. It must stay
     * Serializable, or serializing the outer object with a non-empty obj list throws
     * NotSerializableException.
     */
    public static class ObjBean implements Serializable{

        private String apartmentName;
        private String area;
        private String auditExplain;
        private String auditStatus;
        private String buildingName;
        private String city;
        private String collect;
        private String country;
        private String coverImageUrl;
        /**
         * Kept as an int rather than a boolean, so any integer passes through unchanged; if never
         * set it reads as 0.
         */
        private int existingHouse;
        private int floor;
        private int floorTotal;
        /**
         * A long, unlike userId which is an int; if never set it reads as 0, which cannot be told
         * apart from a real 0 id.
         */
        private long id;
        private int isAuth;
        private int livingRoom;
        private String ownerName;
        /**
         * price and priceRMB are independent fields: setting one never updates the other, so any
         * relation between them must be kept by whoever fills the bean.
         */
        private double price;
        private double priceRMB;
        private String property;
        private int room;
        private String sellStatus;
        private String share;
        private String subscription;
        private int toilet;
        /**
         * Held as raw text; this class does no date parsing or format checking.
         */
        private String updateTime;
        private int userId;
        private String view;

        public String getApartmentName() {
            return apartmentName;
        }

        public String getArea() {
            return area;
        }

        public String getAuditExplain() {
            return auditExplain;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCity() {
            return city;
        }

        public String getCollect() {
            return collect;
        }

        public String getCountry() {
            return country;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public int getExistingHouse() {
            return existingHouse;
        }

        public int getFloor() {
            return floor;
        }

        public int getFloorTotal() {
            return floorTotal;
        }

        public long getId() {
            return id;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public int getLivingRoom() {
            return livingRoom;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public double getPrice() {
            return price;
        }

        public double getPriceRMB() {
            return priceRMB;
        }

        public String getProperty() {
            return property;
        }

        public int getRoom() {
            return room;
        }

        public String getSellStatus() {
            return sellStatus;
        }

        public String getShare() {
            return share;
        }

        public String getSubscription() {
            return subscription;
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

        public String getView() {
            return view;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAuditExplain(String auditExplain) {
            this.auditExplain = auditExplain;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public void setExistingHouse(int existingHouse) {
            this.existingHouse = existingHouse;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public void setFloorTotal(int floorTotal) {
            this.floorTotal = floorTotal;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public void setLivingRoom(int livingRoom) {
            this.livingRoom = livingRoom;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceRMB(double priceRMB) {
            this.priceRMB = priceRMB;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public void setRoom(int room) {
            this.room = room;
        }

        public void setSellStatus(String sellStatus) {
            this.sellStatus = sellStatus;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setSubscription(String subscription) {
            this.subscription = subscription;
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

        public void setView(String view) {
            this.view = view;
        }
    }
}
