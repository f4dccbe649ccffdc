/*
 * Pairs one developer record with that developer's buildings. The developer field holds a
 * DeveloperList object, and the building field holds a list of BuildingEntity rows, each a flat
 * set of building properties. The two parts are set independently, and nothing links
 * BuildingEntity.developerId to developer.getId(). BuildingEntity is a non-static inner class, so
 * it must be created through a DevelopDetail (detail.new BuildingEntity()), and serializing one
 * also writes its enclosing DevelopDetail.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 开发商详情实体
 */
public class DevelopDetail implements Serializable {
    /**
     * 开发商基本信息
     */
    private DeveloperList developer;

    /**
     * Despite its type name, this returns one DeveloperList object, not a list; the value is null
     * until it is set.
     */
    public DeveloperList getDeveloper() {
        return developer;
    }

    public void setDeveloper(DeveloperList developer) {
        this.developer = developer;
    }

    /**
     * 开发商下楼盘列表
     */
    private List<BuildingEntity> building;

    /**
     * DeveloperList has its own buildingList of another element type, and this list is kept
     * separate from it.
     */
    public List<BuildingEntity> getBuilding() {
        return building;
    }

    /**
     * Stores the list by reference exactly as passed, so null, empty or duplicate entries are kept
     * as given.
     */
    public void setBuilding(List<BuildingEntity> building) {
        this.building = building;
    }


    /**
     * One building belonging to the developer. The primitive int fields default to 0 and the Long,
     * BigDecimal and String fields default to null, so for an int an unset value and a real 0 look
     * the same.
     */
    public class BuildingEntity implements Serializable{
        private String address;
        private int    ageLimit;
        private String buildStatus;
        private String city;
        private String collection;
        private String countries;
        private Long createTime;
        private String creator;
        private String decoration;
        private String description;
        /**
         * developerId ties the building to a developer by number only; no object reference is
         * kept.
         */
        private int    developerId;
        private String education;
        private String entertainment;
        /**
         * gains, planArea and rentalIncome are BigDecimal so decimals stay exact. Equality tests
         * should use compareTo, since equals also compares scale and treats 2.0 and 2.00 as
         * different.
         */
        private BigDecimal gains;
        /**
         * handoverDate is text while createTime and updateTime are Long values, so dates in this
         * class come in two forms that callers must handle separately.
         */
        private String handoverDate;
        private String hospital;
        private String housingFeature;
        private int    id;
        /**
         * isDelete is an int flag that is only stored; this class does not filter out deleted
         * rows.
         */
        private int    isDelete;
        /**
         * latitude and longitude are Strings. Turning them into numbers, for example with
         * Double.parseDouble, is left to the caller, and that call throws NumberFormatException on
         * non-numeric text.
         */
        private String latitude;
        private String loans;
        private String longitude;
        private String mainPic;
        private String mating;
        private String modifier;
        private String name;
        /**
         * pageView is a String, not a number, so changing the count needs parsing and formatting
         * by the caller.
         */
        private String pageView;
        private int    parkingSpace;
        private String payment;
        private BigDecimal planArea;
        private String projectBook;
        /**
         * propertyFee is an int paired with the int code propertyFeeType; both are stored without
         * any interpretation of the code.
         */
        private int    propertyFee;
        private int    propertyFeeType;
        private String propertyType;
        private String province;
        private String region;
        private BigDecimal rentalIncome;
        private String reservations;
        private String restaurant;
        private String shopping;
        private String sort;
        private String status;
        private String subwayLine;
        /**
         * totalHousehold, totalNumber and totalPrice are ints limited to 2147483647, and int
         * arithmetic past that limit wraps to a negative value without an error.
         */
        private int totalHousehold;
        private int totalNumber;
        private int totalPrice;
        private Long updateTime;
        /**
         * version is a String here, while DeveloperArea stores its version as an int.
         */
        private String version;


        public String getAddress() {
            return address;
        }

        public int getAgeLimit() {
            return ageLimit;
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

        public BigDecimal getGains() {
            return gains;
        }

        public String getHandoverDate() {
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

        public String getLoans() {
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

        public int getPropertyFee() {
            return propertyFee;
        }

        public int getPropertyFeeType() {
            return propertyFeeType;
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

        public int getTotalHousehold() {
            return totalHousehold;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgeLimit(int ageLimit) {
            this.ageLimit = ageLimit;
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

        public void setGains(BigDecimal gains) {
            this.gains = gains;
        }

        public void setHandoverDate(String handoverDate) {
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

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLoans(String loans) {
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

        public void setPropertyFee(int propertyFee) {
            this.propertyFee = propertyFee;
        }

        public void setPropertyFeeType(int propertyFeeType) {
            this.propertyFeeType = propertyFeeType;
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

        public void setTotalHousehold(int totalHousehold) {
            this.totalHousehold = totalHousehold;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }


    }
}
