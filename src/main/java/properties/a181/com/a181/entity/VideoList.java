/*
 * Carries one video record as a mutable bean: each private field has a getter and a setter that
 * read or replace it with no checks, conversion or copying. A VideoList can hold one Building and
 * a list of MoreVideo entries. MoreVideo repeats most of the same fields and has its own Building,
 * but its moreVideo field is a String, so the nesting stops after one level. Building and
 * MoreVideo are inner, not static, classes, so each of their instances is tied to an enclosing
 * VideoList and has to be created through one. No accessor depends on another, so setters may be
 * called in any order.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable, so an instance can be written with Java object serialization. That
 * works only if every non-null object it references is Serializable too: the list implementations,
 * Building, MoreVideo and the DataTypeListEntity elements.
 */
public class VideoList implements Serializable {

    /**
     * Fixed stream version id. Keeping it unchanged lets earlier serialized VideoList data be read
     * after compatible field edits. Changing it makes such data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 7179471753472519777L;

    /**
     * Counters are kept as primitive int, so a new object, or one whose setter was never called,
     * reports 0 rather than null. A stored 0 therefore looks the same as an unset value.
     */
    private int basicCollection;
    private int basicReading;
    /**
     * Holds a VideoList.Building reference and is null until setBuilding is called. It is not
     * checked against buildingId or buildingName, which are set on their own and can disagree with
     * it.
     */
    private Building building;
    private int buildingId;
    private String buildingName;
    /**
     * Boxed Long rather than long, so it stays null when unset. In that case unboxing it, as in
     * long t = getCreateTime(), throws NullPointerException.
     */
    private Long createTime;
    private String creator;
    private String dataUrl;
    private String description;
    private int id;
    private String image;
    /**
     * A plain int with no meaning enforced here; it defaults to 0 and the setter accepts any
     * value.
     */
    private int isDelete;
    private String modifier;
    /**
     * Null until set. Each element is an inner-class instance, so it carries a hidden reference to
     * whichever VideoList created it, and that need not be this one.
     */
    private List<MoreVideo> moreVideo;
    /**
     * readjustCollection and readjustReading are stored apart from the basic counters. No method
     * here adds or compares them, so any combined figure has to be computed by the caller.
     */
    private int readjustCollection;
    private int readjustReading;
    /**
     * Exists only on VideoList; MoreVideo has no serverPath and has appDataUrl instead.
     */
    private String serverPath;
    /**
     * sort is an int here but a String in Building, so values from the two types cannot be
     * compared without conversion.
     */
    private int sort;
    private String status;
    private String title;
    private String type;
    private Long updateTime;
    private String version;
    /**
     * The element type is the nested DataTypeListEntity of NewHouseDetailItem. MoreVideo declares
     * a list of the same type, so both levels of the structure share it.
     */
    private List<NewHouseDetailItem.DataTypeListEntity> dataTypeList;

    public int getBasicCollection() {
        return basicCollection;
    }

    public int getBasicReading() {
        return basicReading;
    }

    /**
     * Returns the stored Building itself, so setters called on the result change the object this
     * VideoList holds.
     */
    public Building getBuilding() {
        return building;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDataUrl() {
        return dataUrl;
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

    public String getModifier() {
        return modifier;
    }

    /**
     * Returns the list held in the field, not a copy. Adding or removing entries through it
     * changes this object's moreVideo, and it returns null when setMoreVideo was never called.
     */
    public List<MoreVideo> getMoreVideo() {
        return moreVideo;
    }

    public int getReadjustCollection() {
        return readjustCollection;
    }

    public int getReadjustReading() {
        return readjustReading;
    }

    public String getServerPath() {
        return serverPath;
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

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Like getMoreVideo, returns the same list instance, or null if unset.
     */
    public List<NewHouseDetailItem.DataTypeListEntity> getDataTypeList() {
        return dataTypeList;
    }

    public void setBasicCollection(int basicCollection) {
        this.basicCollection = basicCollection;
    }

    public void setBasicReading(int basicReading) {
        this.basicReading = basicReading;
    }

    /**
     * Stores the given reference as is, including null. Nothing is copied, so later changes made
     * through the caller's reference show up here.
     */
    public void setBuilding(Building building) {
        this.building = building;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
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

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    /**
     * Keeps the caller's list instance. A caller that goes on editing that list after this call
     * also edits this object's moreVideo.
     */
    public void setMoreVideo(List<MoreVideo> moreVideo) {
        this.moreVideo = moreVideo;
    }

    public void setReadjustCollection(int readjustCollection) {
        this.readjustCollection = readjustCollection;
    }

    public void setReadjustReading(int readjustReading) {
        this.readjustReading = readjustReading;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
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

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDataTypeList(List<NewHouseDetailItem.DataTypeListEntity> dataTypeList) {
        this.dataTypeList = dataTypeList;
    }

    /**
     * Inner class for one building. Being non-static, it can be created only through an enclosing
     * instance, as in videoList.new Building(). Serializing a Building also writes that enclosing
     * VideoList through the hidden outer reference. No serialVersionUID is declared, so Java
     * serialization derives one from the class shape, and any change to its members alters it.
     */
    public class Building implements Serializable {

        private String addDesc;
        private String address;
        /**
         * Primitive int fields such as ageLimit default to 0 when unset, so 0 cannot be told apart
         * from a missing value.
         */
        private int ageLimit;
        private String areaRange;
        private String buildStatus;
        private String city;
        /**
         * Held as a String, unlike the int counters on VideoList, so any arithmetic on it needs
         * parsing first.
         */
        private String collection;
        private String countries;
        /**
         * Boxed Long that stays null until setCreateTime is called; check it before unboxing.
         */
        private Long createTime;
        private String creator;
        private String decoration;
        private String description;
        private int developerId;
        private String education;
        private String entertainment;
        /**
         * gains is a BigDecimal, as are planArea, rentalIncome and totalPrice. BigDecimal.equals
         * also compares scale, so 1.0 and 1.00 are unequal under equals, while compareTo returns 0
         * for them.
         */
        private BigDecimal gains;
        /**
         * handoverDate is a boxed Long and stays null when not set, so code that unboxes it must
         * check for null first.
         */
        private Long handoverDate;
        private String hospital;
        private String housingFeature;
        private int id;
        private int isDelete;
        /**
         * latitude and longitude are Strings, so numeric use needs parsing, e.g.
         * Double.parseDouble(getLatitude()). That call throws NumberFormatException on text that
         * is not a number and NullPointerException when the field is null.
         */
        private String latitude;
        private int loans;
        private String longitude;
        private String mainPic;
        private String mating;
        private String modifier;
        private String name;
        private String pageView;
        private int parkingSpace;
        private String payment;
        private BigDecimal planArea;
        private String projectBook;
        private String projectFeature;
        private int propertyFee;
        private String propertyType;
        private String province;
        private String region;
        private BigDecimal rentalIncome;
        private String reservations;
        private String restaurant;
        private String rmbH1;
        private String rmbPriceRange;
        private String shopping;
        /**
         * sort is a String here, whereas VideoList and MoreVideo keep sort as an int. String order
         * differs from numeric order: "10" sorts before "9".
         */
        private String sort;
        private String status;
        private String subwayLine;
        private String thbpriceRange;
        /**
         * totalHousehold and totalNumber are separate ints, and no relation between them is
         * enforced.
         */
        private int totalHousehold;
        private int totalNumber;
        private BigDecimal totalPrice;
        private Long updateTime;
        private String version;

        public String getAddDesc() {
            return addDesc;
        }

        public String getAddress() {
            return address;
        }

        public int getAgeLimit() {
            return ageLimit;
        }

        public String getAreaRange() {
            return areaRange;
        }

        public String getBuildStatus() {
            return buildStatus;
        }

        public String getCity() {
            return city;
        }

        public String getCollection() {
            return collection;
        }

        public String getCountries() {
            return countries;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDecoration() {
            return decoration;
        }

        public String getDescription() {
            return description;
        }

        public int getDeveloperId() {
            return developerId;
        }

        public String getEducation() {
            return education;
        }

        public String getEntertainment() {
            return entertainment;
        }

        /**
         * Returns the stored BigDecimal, which may be null. BigDecimal is immutable, so a caller
         * cannot change this object's value through the returned reference.
         */
        public BigDecimal getGains() {
            return gains;
        }

        public Long getHandoverDate() {
            return handoverDate;
        }

        public String getHospital() {
            return hospital;
        }

        public String getHousingFeature() {
            return housingFeature;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getLatitude() {
            return latitude;
        }

        public int getLoans() {
            return loans;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getMating() {
            return mating;
        }

        public String getModifier() {
            return modifier;
        }

        public String getName() {
            return name;
        }

        public String getPageView() {
            return pageView;
        }

        public int getParkingSpace() {
            return parkingSpace;
        }

        public String getPayment() {
            return payment;
        }

        public BigDecimal getPlanArea() {
            return planArea;
        }

        public String getProjectBook() {
            return projectBook;
        }

        public String getProjectFeature() {
            return projectFeature;
        }

        public int getPropertyFee() {
            return propertyFee;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public String getProvince() {
            return province;
        }

        public String getRegion() {
            return region;
        }

        public BigDecimal getRentalIncome() {
            return rentalIncome;
        }

        public String getReservations() {
            return reservations;
        }

        public String getRestaurant() {
            return restaurant;
        }

        public String getRmbH1() {
            return rmbH1;
        }

        public String getRmbPriceRange() {
            return rmbPriceRange;
        }

        public String getShopping() {
            return shopping;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getSubwayLine() {
            return subwayLine;
        }

        public String getThbpriceRange() {
            return thbpriceRange;
        }

        public int getTotalHousehold() {
            return totalHousehold;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setAddDesc(String addDesc) {
            this.addDesc = addDesc;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgeLimit(int ageLimit) {
            this.ageLimit = ageLimit;
        }

        public void setAreaRange(String areaRange) {
            this.areaRange = areaRange;
        }

        public void setBuildStatus(String buildStatus) {
            this.buildStatus = buildStatus;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public void setCountries(String countries) {
            this.countries = countries;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDeveloperId(int developerId) {
            this.developerId = developerId;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setEntertainment(String entertainment) {
            this.entertainment = entertainment;
        }

        /**
         * Stores the value as given with no rescaling or rounding, so its scale is whatever the
         * caller used.
         */
        public void setGains(BigDecimal gains) {
            this.gains = gains;
        }

        /**
         * Accepts null, which clears the date.
         */
        public void setHandoverDate(Long handoverDate) {
            this.handoverDate = handoverDate;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setHousingFeature(String housingFeature) {
            this.housingFeature = housingFeature;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * No format check is made; any text is stored unchanged.
         */
        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLoans(int loans) {
            this.loans = loans;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setMating(String mating) {
            this.mating = mating;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageView(String pageView) {
            this.pageView = pageView;
        }

        public void setParkingSpace(int parkingSpace) {
            this.parkingSpace = parkingSpace;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public void setPlanArea(BigDecimal planArea) {
            this.planArea = planArea;
        }

        public void setProjectBook(String projectBook) {
            this.projectBook = projectBook;
        }

        public void setProjectFeature(String projectFeature) {
            this.projectFeature = projectFeature;
        }

        public void setPropertyFee(int propertyFee) {
            this.propertyFee = propertyFee;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRentalIncome(BigDecimal rentalIncome) {
            this.rentalIncome = rentalIncome;
        }

        public void setReservations(String reservations) {
            this.reservations = reservations;
        }

        public void setRestaurant(String restaurant) {
            this.restaurant = restaurant;
        }

        public void setRmbH1(String rmbH1) {
            this.rmbH1 = rmbH1;
        }

        public void setRmbPriceRange(String rmbPriceRange) {
            this.rmbPriceRange = rmbPriceRange;
        }

        public void setShopping(String shopping) {
            this.shopping = shopping;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubwayLine(String subwayLine) {
            this.subwayLine = subwayLine;
        }

        public void setThbpriceRange(String thbpriceRange) {
            this.thbpriceRange = thbpriceRange;
        }

        public void setTotalHousehold(int totalHousehold) {
            this.totalHousehold = totalHousehold;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Inner class for each entry of VideoList.moreVideo. Like Building, it needs an enclosing
     * VideoList to be created and declares no serialVersionUID. It repeats most VideoList fields
     * but adds appDataUrl, drops serverPath, and holds moreVideo as a String instead of a list.
     */
    public class MoreVideo implements Serializable {

        /**
         * Exists only on MoreVideo. VideoList has dataUrl but no appDataUrl, so code that reads
         * both levels gets this value only from the entries.
         */
        private String appDataUrl;
        private int basicCollection;
        private int basicReading;
        /**
         * The Building type here resolves to VideoList.Building, the same class the outer object
         * uses. One Building instance can therefore be shared by the outer VideoList and its
         * entries if the caller sets it on both.
         */
        private Building building;
        private int buildingId;
        private String buildingName;
        private Long createTime;
        private String creator;
        private String dataUrl;
        private String description;
        private int id;
        private String image;
        private int isDelete;
        private String modifier;
        /**
         * A String, not a List<MoreVideo> as on VideoList, so a MoreVideo cannot hold further
         * MoreVideo objects.
         */
        private String moreVideo;
        private int readjustCollection;
        private int readjustReading;
        private int sort;
        private String status;
        private String title;
        private String type;
        private Long updateTime;
        private String version;
        /**
         * Same element type as VideoList.dataTypeList, but stored per entry and not taken from the
         * outer object.
         */
        private List<NewHouseDetailItem.DataTypeListEntity> dataTypeList;

        public String getAppDataUrl() {
            return appDataUrl;
        }

        public int getBasicCollection() {
            return basicCollection;
        }

        public int getBasicReading() {
            return basicReading;
        }

        /**
         * Returns only this entry's own building, or null if unset; it does not fall back to the
         * enclosing VideoList's building.
         */
        public Building getBuilding() {
            return building;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDataUrl() {
            return dataUrl;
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

        public String getModifier() {
            return modifier;
        }

        /**
         * Returns the String field. It shares its name with VideoList.getMoreVideo but not its
         * return type.
         */
        public String getMoreVideo() {
            return moreVideo;
        }

        public int getReadjustCollection() {
            return readjustCollection;
        }

        public int getReadjustReading() {
            return readjustReading;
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

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Returns the stored list itself, so edits to it change this entry.
         */
        public List<NewHouseDetailItem.DataTypeListEntity> getDataTypeList() {
            return dataTypeList;
        }

        public void setAppDataUrl(String appDataUrl) {
            this.appDataUrl = appDataUrl;
        }

        public void setBasicCollection(int basicCollection) {
            this.basicCollection = basicCollection;
        }

        public void setBasicReading(int basicReading) {
            this.basicReading = basicReading;
        }

        public void setBuilding(Building building) {
            this.building = building;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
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

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setMoreVideo(String moreVideo) {
            this.moreVideo = moreVideo;
        }

        public void setReadjustCollection(int readjustCollection) {
            this.readjustCollection = readjustCollection;
        }

        public void setReadjustReading(int readjustReading) {
            this.readjustReading = readjustReading;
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

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Stores the caller's list without copying. The same list may be passed to
         * VideoList.setDataTypeList and to several entries, and an edit through any of them is
         * then visible from all.
         */
        public void setDataTypeList(List<NewHouseDetailItem.DataTypeListEntity> dataTypeList) {
            this.dataTypeList = dataTypeList;
        }
    }
}
