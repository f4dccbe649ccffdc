/*
 * Defines a flat mutable data holder for a single item with no nested types. It mixes primitive
 * fields with many Object-typed fields and exposes each one through a plain getter and setter with
 * no logic. An Object field can be null or hold a value of any class, so the code reading it must
 * check the type before using it.
 */
package properties.a181.com.a181.entity;

/**
 * Only the implicit no-arg constructor exists. The int fields start at 0, the doubles at 0.0, and
 * every String and Object field at null.
 */
public class UsedHouseRecommendBean {
    private String apartmentName;
    /**
     * Declared as Object, area accepts any value, for example an Integer or a String, unlike the
     * int area in UsedHouseListBean.RecordsBean. A reader has to test with instanceof before
     * casting, or a ClassCastException follows.
     */
    private Object area;
    private Object auditExplain;
    private String auditStatus;
    private Object buildingName;
    private String city;
    private Object collect;
    private Object country;
    private Object coverImageUrl;
    private Object existingHouse;
    /**
     * These int fields cannot be null, so an unset floor or room reads as 0, exactly like an
     * explicit 0.
     */
    private int floor;
    private int floorTotal;
    private int id;
    private Object isAuth;
    private int livingRoom;
    private Object ownerName;
    /**
     * The prices here are doubles, about 15 to 16 significant digits, so 1234567.89 is kept far
     * closer than the 1234567.875 a float would store.
     */
    private double price;
    private double priceRMB;
    private Object property;
    private int room;
    private Object sellStatus;
    private Object share;
    private Object subscription;
    private int toilet;
    private Object updateTime;
    private int userId;
    private Object view;

    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    /**
     * Returns whatever object was stored, possibly null. The declared type is Object, so callers
     * must cast to the concrete type they expect.
     */
    public Object getArea() {
        return area;
    }

    /**
     * Stores any object without conversion or a type check; the type chosen here is the one every
     * reader will later see.
     */
    public void setArea(Object area) {
        this.area = area;
    }

    public Object getAuditExplain() {
        return auditExplain;
    }

    public void setAuditExplain(Object auditExplain) {
        this.auditExplain = auditExplain;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Object getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(Object buildingName) {
        this.buildingName = buildingName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Object getCollect() {
        return collect;
    }

    public void setCollect(Object collect) {
        this.collect = collect;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public Object getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(Object coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public Object getExistingHouse() {
        return existingHouse;
    }

    public void setExistingHouse(Object existingHouse) {
        this.existingHouse = existingHouse;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(int floorTotal) {
        this.floorTotal = floorTotal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * isAuth is an Object here, so it can be null, unlike the int of the same name in
     * UsedHouseListBean.RecordsBean, which defaults to 0.
     */
    public Object getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Object isAuth) {
        this.isAuth = isAuth;
    }

    public int getLivingRoom() {
        return livingRoom;
    }

    public void setLivingRoom(int livingRoom) {
        this.livingRoom = livingRoom;
    }

    public Object getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(Object ownerName) {
        this.ownerName = ownerName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPriceRMB() {
        return priceRMB;
    }

    public void setPriceRMB(double priceRMB) {
        this.priceRMB = priceRMB;
    }

    public Object getProperty() {
        return property;
    }

    public void setProperty(Object property) {
        this.property = property;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public Object getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(Object sellStatus) {
        this.sellStatus = sellStatus;
    }

    public Object getShare() {
        return share;
    }

    public void setShare(Object share) {
        this.share = share;
    }

    public Object getSubscription() {
        return subscription;
    }

    public void setSubscription(Object subscription) {
        this.subscription = subscription;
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

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Object getView() {
        return view;
    }

    public void setView(Object view) {
        this.view = view;
    }
}
