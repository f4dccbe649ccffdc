/*
 * Models a building-project detail result as a three-level tree: MainHouseDetail holds a list of
 * BuildingCustomVoListEntity, and each of those holds a list of HouseTypeListEntity. Every level
 * is a mutable bean whose accessors read or write one field directly, with no checks, copies or
 * derived values. Both nested types are non-static inner classes, so each instance keeps a hidden
 * reference to the enclosing object it was created through, for example detail.new
 * BuildingCustomVoListEntity() and building.new HouseTypeListEntity(). Java serialization of a
 * nested object therefore also writes that enclosing object and, in turn, its own enclosing one.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 楼盘详情
 *
 */

public class MainHouseDetail implements Serializable {

    /**
     * Only this class pins its serialVersionUID. The two nested classes use the computed default,
     * which changes whenever their declared members change, so stored copies of them stop loading
     * after such edits.
     */
    private static final long serialVersionUID = -8844192932868117415L;


    /**
     * Stays null until setBuildingCustomVoList is called, so callers must check for null. The
     * getter hands back the same list object, and any change a caller makes to it alters this
     * bean.
     */
    private List<BuildingCustomVoListEntity> buildingCustomVoList;

    public List<BuildingCustomVoListEntity> getBuildingCustomVoList() {
        return buildingCustomVoList;
    }

    public void setBuildingCustomVoList(List<BuildingCustomVoListEntity> buildingCustomVoList) {
        this.buildingCustomVoList = buildingCustomVoList;
    }

    /**
     * Holds one project record as flat fields. The ints default to 0, while the Double, Long,
     * BigDecimal and String fields default to null, which is how an absent value shows up for
     * those types.
     */
    public class BuildingCustomVoListEntity implements Serializable {

        /**
         * Location text such as address, areaName, city, province and countries is stored in
         * separate fields and never combined here; building a display address is left to callers.
         */
        private String address;
        private int ageLimit;
        private String areaName;
        private String buildStatus;
        private String city;
        private int collection;
        private String contractorLogo;
        private String contractorName;
        private String contractorPhone;
        private String countries;
        /**
         * createTime and updateTime are boxed Long values, so auto-unboxing a null one, as in long
         * t = getCreateTime(), throws NullPointerException.
         */
        private Long createTime;
        private int creator;
        /**
         * Though named as lists, dataTypeList and propertyTypeList are single String values;
         * nothing here splits or parses them.
         */
        private String dataTypeList;
        /**
         * Descriptive text fields like decoration, description and housingFeature are free-form
         * Strings; this class enforces no length limit or format on them.
         */
        private String decoration;
        private String description;
        private int developerId;
        private String education;
        private String entertainment;
        /**
         * gains, loans, rentalIncome and totalPrice are boxed Double values that can be null.
         * Check them first, for example getGains() != null, before doing arithmetic, because
         * unboxing null throws NullPointerException.
         */
        private Double gains;
        /**
         * handoverDate is kept as unparsed text; any date logic needs a parser chosen by the
         * caller.
         */
        private String handoverDate;
        private String hospital;
        /**
         * Each element is a HouseTypeListEntity, which must be created through an instance of this
         * class and carries a reference back to it.
         */
        private List<HouseTypeListEntity> houseTypeList;
        private String housingFeature;
        /**
         * id, isDelete and sort are ints here. HouseTypeListEntity keeps its id as an int but its
         * isDelete and sort as Strings, so values copied between the two levels need conversion.
         */
        private int id;
        private int isDelete;
        /**
         * latitude and longitude are Strings, so map or distance code must parse them.
         * Double.parseDouble, for example, throws NumberFormatException for non-numeric text and
         * NullPointerException for null.
         */
        private String latitude;
        private Double loans;
        private String longitude;
        private String mainPic;
        private String mating;
        private String modifier;
        private String name;
        private int pageView;
        private int parkingSpace;
        private String payment;
        /**
         * planArea is an exact BigDecimal; compare it with compareTo rather than equals. equals
         * also checks scale, so new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false,
         * while compareTo returns 0.
         */
        private BigDecimal planArea;
        private String projectBook;
        /**
         * Int counters such as propertyFee, pageView, parkingSpace and reservations read 0 when
         * never set, so callers cannot tell an unset value from a real zero.
         */
        private int propertyFee;
        private String propertyType;
        private String propertyTypeList;
        private String propertyTypeName;
        private String province;
        private Double rentalIncome;
        private int reservations;
        private String restaurant;
        private String shopping;
        private int sort;
        private String status;
        private String subwayLine;
        /**
         * totalHousehold and totalNumber are separate ints; nothing links them to each other or to
         * the size of houseTypeList.
         */
        private int totalHousehold;
        private int totalNumber;
        private Double totalPrice;
        private Long updateTime;
        private String version;

        /**
         * Each getter returns its field unchanged; the boxed, BigDecimal, String and List getters
         * can return null.
         */
        public String getAddress() {
            return address;
        }

        public int getAgeLimit() {
            return ageLimit;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBuildStatus() {
            return buildStatus;
        }

        public String getCity() {
            return city;
        }

        public int getCollection() {
            return collection;
        }

        public String getContractorLogo() {
            return contractorLogo;
        }

        public String getContractorName() {
            return contractorName;
        }

        public String getContractorPhone() {
            return contractorPhone;
        }

        public String getCountries() {
            return countries;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public String getDataTypeList() {
            return dataTypeList;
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

        public Double getGains() {
            return gains;
        }

        public String getHandoverDate() {
            return handoverDate;
        }

        public String getHospital() {
            return hospital;
        }

        /**
         * Returns the stored list itself rather than a copy, so edits made through it change this
         * entity directly.
         */
        public List<HouseTypeListEntity> getHouseTypeList() {
            return houseTypeList;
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

        public Double getLoans() {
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

        public int getPageView() {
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

        public String getPropertyType() {
            return propertyType;

        }

        public String getPropertyTypeList() {
            return propertyTypeList;
        }

        public String getPropertyTypeName() {
            return propertyTypeName;
        }

        public String getProvince() {
            return province;
        }

        public Double getRentalIncome() {
            return rentalIncome;
        }

        public int getReservations() {
            return reservations;
        }

        public String getRestaurant() {
            return restaurant;
        }

        public String getShopping() {
            return shopping;
        }

        public int getSort() {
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

        public Double getTotalPrice() {
            return totalPrice;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Setters store the argument as given, so null, empty or negative values are accepted and
         * kept without complaint.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAgeLimit(int ageLimit) {
            this.ageLimit = ageLimit;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBuildStatus(String buildStatus) {
            this.buildStatus = buildStatus;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public void setContractorLogo(String contractorLogo) {
            this.contractorLogo = contractorLogo;
        }

        public void setContractorName(String contractorName) {
            this.contractorName = contractorName;
        }

        public void setContractorPhone(String contractorPhone) {
            this.contractorPhone = contractorPhone;
        }

        public void setCountries(String countries) {
            this.countries = countries;
        }

        /**
         * Pairs with setUpdateTime further down. Neither is filled automatically, so both stay
         * null unless a caller sets them.
         */
        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDataTypeList(String dataTypeList) {
            this.dataTypeList = dataTypeList;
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

        public void setGains(Double gains) {
            this.gains = gains;
        }

        public void setHandoverDate(String handoverDate) {
            this.handoverDate = handoverDate;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        /**
         * Keeps the caller's list reference, so later additions or removals on that list appear
         * here too; passing null clears it.
         */
        public void setHouseTypeList(List<HouseTypeListEntity> houseTypeList) {
            this.houseTypeList = houseTypeList;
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

        /**
         * Passing null here is how a missing value is kept. setAgeLimit and setPropertyFee, by
         * contrast, can only store a number.
         */
        public void setLoans(Double loans) {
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

        public void setPageView(int pageView) {
            this.pageView = pageView;
        }

        public void setParkingSpace(int parkingSpace) {
            this.parkingSpace = parkingSpace;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        /**
         * BigDecimal is immutable, so holding the caller's instance cannot let later changes by
         * the caller alter the stored area.
         */
        public void setPlanArea(BigDecimal planArea) {
            this.planArea = planArea;
        }

        public void setProjectBook(String projectBook) {
            this.projectBook = projectBook;
        }

        public void setPropertyFee(int propertyFee) {
            this.propertyFee = propertyFee;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;

        }

        public void setPropertyTypeList(String propertyTypeList) {
            this.propertyTypeList = propertyTypeList;
        }

        public void setPropertyTypeName(String propertyTypeName) {
            this.propertyTypeName = propertyTypeName;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRentalIncome(Double rentalIncome) {
            this.rentalIncome = rentalIncome;
        }

        public void setReservations(int reservations) {
            this.reservations = reservations;
        }

        public void setRestaurant(String restaurant) {
            this.restaurant = restaurant;
        }

        public void setShopping(String shopping) {
            this.shopping = shopping;
        }

        public void setSort(int sort) {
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

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Holds one type row of a project. As a non-static inner class of
         * BuildingCustomVoListEntity, it is created with building.new HouseTypeListEntity(), and
         * serializing it also writes that building and its MainHouseDetail.
         */
        public class HouseTypeListEntity implements Serializable {

            /**
             * Apart from bedroom and id, which are ints defaulting to 0, every field is a String
             * defaulting to null. Arithmetic on values such as price, houseSold or houseTotal
             * needs parsing first, for example with Integer.parseInt, which throws
             * NumberFormatException for non-integer text.
             */
            private String area;
            private String balcony;
            private int bedroom;
            /**
             * buildingId is a String, while the outer entity's id is an int. Comparing the two
             * needs a conversion, such as
             * String.valueOf(building.getId()).equals(type.getBuildingId()).
             */
            private String buildingId;
            /**
             * createTime and updateTime are plain Strings here, unlike the Long fields of the
             * enclosing entity, so their values cannot be passed between the two levels without
             * conversion.
             */
            private String createTime;
            private String creator;
            private String description;
            private String familyReading;
            private String houseSold;
            private String houseTotal;
            private int id;
            private String innerAssort;
            private String isDelete;
            private String mainPic;
            private String modifier;
            private String price;
            private String saloon;
            private String sort;
            private String status;
            private String title;
            private String toilet;
            private String updateTime;
            private String version;

            /**
             * Getters return fields directly; getBedroom and getId return 0 when unset, and the
             * rest return null.
             */
            public String getArea() {
                return area;
            }

            public String getBalcony() {
                return balcony;
            }

            public int getBedroom() {
                return bedroom;
            }

            public String getBuildingId() {
                return buildingId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreator() {
                return creator;
            }

            public String getDescription() {
                return description;
            }

            public String getFamilyReading() {
                return familyReading;
            }

            public String getHouseSold() {
                return houseSold;
            }

            public String getHouseTotal() {
                return houseTotal;
            }

            public int getId() {
                return id;
            }

            public String getInnerAssort() {
                return innerAssort;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getModifier() {
                return modifier;
            }

            public String getPrice() {
                return price;
            }

            public String getSaloon() {
                return saloon;
            }

            public String getSort() {
                return sort;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getToilet() {
                return toilet;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getVersion() {
                return version;
            }

            /**
             * Setters keep the given value unchanged: no trimming, parsing or range check happens,
             * so an empty string or null is stored as is.
             */
            public void setArea(String area) {
                this.area = area;
            }

            public void setBalcony(String balcony) {
                this.balcony = balcony;
            }

            public void setBedroom(int bedroom) {
                this.bedroom = bedroom;
            }

            public void setBuildingId(String buildingId) {
                this.buildingId = buildingId;
            }

            /**
             * Takes a String, unlike the enclosing entity's setCreateTime(Long); no parsing or
             * format check is applied.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFamilyReading(String familyReading) {
                this.familyReading = familyReading;
            }

            public void setHouseSold(String houseSold) {
                this.houseSold = houseSold;
            }

            public void setHouseTotal(String houseTotal) {
                this.houseTotal = houseTotal;
            }

            /**
             * id is a primitive int here, so a missing value cannot be stored; unset means 0.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setInnerAssort(String innerAssort) {
                this.innerAssort = innerAssort;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSaloon(String saloon) {
                this.saloon = saloon;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setToilet(String toilet) {
                this.toilet = toilet;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Setters on this level may be called in any order, as no field depends on another.
             */
            public void setVersion(String version) {
                this.version = version;
            }
        }
    }


}
