/*
 * Holds second-hand house listing details as plain mutable beans. The outer wrapper carries a list
 * of SecondBuildingDetail records, and each record can embed one BuildingEntity plus a single
 * HouseTypeEntity and a list of them. All three nested types are non-static inner classes, so each
 * instance is tied to an enclosing one: a SecondBuildingDetail to a MainSecondHouseDetail, and the
 * two deepest types to a SecondBuildingDetail. No method computes or validates anything, because
 * every accessor reads or writes exactly one field. Callers must therefore keep related values
 * consistent themselves, such as houseTypeId, houseType and houseTypeList, or buildingId and the
 * embedded building.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the inner classes, so Java serialization derives each
 * id from the class shape. Adding, removing or retyping a member changes that id, and instances
 * written with the older shape no longer deserialize.
 */
public class MainSecondHouseDetail implements Serializable{

    /**
     * The list passed to the setter is stored by reference, so later changes the caller makes to
     * that list show up here. The field stays null until a list is set.
     */
    private List<SecondBuildingDetail> secondHouse;

    /**
     * The accessor pair is named buildingCustomVoList while the field is named secondHouse. Tools
     * that map bean properties through getters and setters see the key buildingCustomVoList, while
     * tools that read fields directly see secondHouse. Renaming either side changes the key that
     * one kind of tool uses.
     */
    public List<SecondBuildingDetail> getBuildingCustomVoList() {
        return secondHouse;
    }

    public void setBuildingCustomVoList(List<SecondBuildingDetail> buildingCustomVoList) {
        this.secondHouse = buildingCustomVoList;
    }

    /**
     * As a non-static inner class, a record can only be created from an existing wrapper, as in
     * wrapper.new SecondBuildingDetail(). Java serialization of a record also writes that
     * enclosing MainSecondHouseDetail, so the wrapper must stay Serializable for records to
     * serialize.
     */
    public class SecondBuildingDetail implements Serializable{
        private String addDescription;      ///新增描述
        private String areaName;            ///地区名称
        /**
         * The embedded building is a separate object from the flat fields of this record. Values
         * such as buildingId and name here are neither read from it nor copied into it, so setting
         * one side leaves the other unchanged.
         */
        private BuildingEntity building;    ///楼盘
        /**
         * This building id is an int, whereas BuildingEntity.id and HouseTypeEntity.buildingId are
         * Strings, so comparing them needs a conversion: Integer.parseInt("42") == 42. An unset
         * value reads 0 here but null in those classes.
         */
        private int buildingId;             //楼盘ID
        /**
         * The count is an int here but a String in BuildingEntity.collection, so the two cannot be
         * compared or added without parsing.
         */
        private int collection;             //收藏数目
        private int costPrice;              //成本价
        /**
         * Unlike most numbers in this record, this is a boxed Long and stays null until set.
         * Unboxing it in that state, as in long t = getCreateTime(), throws NullPointerException.
         * updateTime behaves the same way.
         */
        private Long createTime;
        private String creator;
        private String dataTypeList;        //数据类型
        private String decorate;            //装修程度
        private String description;         //描述
        private int floor;                  //楼层
        /**
         * Defaults to 0.0 when never set. The same-named BuildingEntity.gains is a String, so
         * moving a value between the two needs Double.parseDouble or String.valueOf.
         */
        private double gains;
        private String houseFeature;        //项目特色
        /**
         * This field is distinct from houseFeature above, and each has its own accessors. Passing
         * a value to the wrong setter silently fills the other field.
         */
        private String houseFeatures;       //楼盘特色
        private String houseMap;            //户型图
        private String houseNote;           //客源备注
        /**
         * The single house type is not linked to houseTypeId or to the entries of houseTypeList.
         * Setting any one of the three leaves the other two as they were.
         */
        private HouseTypeEntity houseType;  //户型
        private int houseTypeId;            //户型ID
        /**
         * The list is stored by reference, and nothing checks that its elements match houseType or
         * houseTypeId. Each element is an inner-class instance bound to whichever
         * SecondBuildingDetail created it, which need not be this record.
         */
        private List<HouseTypeEntity> houseTypeList;    //二手房房间列表
        private String houseYear;           //房龄
        /**
         * As a primitive, an id that was never set reads 0. Zero therefore cannot be told apart
         * from a real id of 0.
         */
        private int id;
        /**
         * This flag is an int here but a String in HouseTypeEntity and BuildingEntity. No code in
         * these classes interprets its values, so which numbers mean what is decided by the
         * callers.
         */
        private int isDelete;
        private String landlordMobile;      //电话
        private String lastTransaction;     //上次交易
        private String leaveWord;           //留言
        /**
         * This amount is text while price is an int, so arithmetic between them needs parsing.
         * Integer.parseInt throws NumberFormatException when money is null or not a whole number.
         */
        private String money;               //首付
        private String mortgageInfo;        //抵押信息
        private String name;                //楼盘名字
        /**
         * This field, reservations and sort are ints in this record, but the same-named fields of
         * BuildingEntity are Strings. Copying values across needs an explicit conversion in each
         * direction.
         */
        private int pageView;
        /**
         * The space count is an int here and a String in BuildingEntity.parkingSpace, and an unset
         * value reads 0 here.
         */
        private int parkingSpace;           //车位
        /**
         * Only whole numbers fit, up to Integer.MAX_VALUE, and an unset value reads 0.
         * HouseTypeEntity.price is a nullable Double, so mixing the two needs care with both null
         * and fractions.
         */
        private int price;                  //价格
        private String propertyTypeName;       //物业类型
        /**
         * The return figure is a double here but a String in BuildingEntity.rentalIncome, with 0.0
         * when never set.
         */
        private double rentalIncome;        //租金回报
        private int reservations;
        private int sort;
        /**
         * Any text is accepted, since nothing in this class restricts which status values may be
         * stored.
         */
        private String status;
        private Long updateTime;
        private String version;
        /**
         * HouseTypeEntity and BuildingEntity each keep their own mainPic. All three are
         * independent, and setting one does not update the others.
         */
        private String mainPic;             //楼盘图片
        private String resList;             //配套设施
        private String modifier;


        public String getAddDescription() {
            return addDescription;
        }

        public void setAddDescription(String addDescription) {
            this.addDescription = addDescription;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public BuildingEntity getBuilding() {
            return building;
        }

        public void setBuilding(BuildingEntity building) {
            this.building = building;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public int getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(int costPrice) {
            this.costPrice = costPrice;
        }

        /**
         * Returns null when no time was set, so callers that need a primitive long must check
         * first.
         */
        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getDataTypeList() {
            return dataTypeList;
        }

        public void setDataTypeList(String dataTypeList) {
            this.dataTypeList = dataTypeList;
        }

        public String getDecorate() {
            return decorate;
        }

        public void setDecorate(String decorate) {
            this.decorate = decorate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getFloor() {
            return floor;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public double getGains() {
            return gains;
        }

        public void setGains(double gains) {
            this.gains = gains;
        }

        public String getHouseFeature() {
            return houseFeature;
        }

        public void setHouseFeature(String houseFeature) {
            this.houseFeature = houseFeature;
        }

        public String getHouseFeatures() {
            return houseFeatures;
        }

        public void setHouseFeatures(String houseFeatures) {
            this.houseFeatures = houseFeatures;
        }

        public String getHouseMap() {
            return houseMap;
        }

        public void setHouseMap(String houseMap) {
            this.houseMap = houseMap;
        }

        public String getHouseNote() {
            return houseNote;
        }

        public void setHouseNote(String houseNote) {
            this.houseNote = houseNote;
        }

        public HouseTypeEntity getHouseType() {
            return houseType;
        }

        public void setHouseType(HouseTypeEntity houseType) {
            this.houseType = houseType;
        }

        public int getHouseTypeId() {
            return houseTypeId;
        }

        public void setHouseTypeId(int houseTypeId) {
            this.houseTypeId = houseTypeId;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing elements
         * through the result changes this record.
         */
        public List<HouseTypeEntity> getHouseTypeList() {
            return houseTypeList;
        }

        /**
         * Keeps the caller's list instance as is, and null is stored unchanged.
         */
        public void setHouseTypeList(List<HouseTypeEntity> houseTypeList) {
            this.houseTypeList = houseTypeList;
        }

        public String getHouseYear() {
            return houseYear;
        }

        public void setHouseYear(String houseYear) {
            this.houseYear = houseYear;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getLandlordMobile() {
            return landlordMobile;
        }

        public void setLandlordMobile(String landlordMobile) {
            this.landlordMobile = landlordMobile;
        }

        public String getLastTransaction() {
            return lastTransaction;
        }

        public void setLastTransaction(String lastTransaction) {
            this.lastTransaction = lastTransaction;
        }

        public String getLeaveWord() {
            return leaveWord;
        }

        public void setLeaveWord(String leaveWord) {
            this.leaveWord = leaveWord;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMortgageInfo() {
            return mortgageInfo;
        }

        public void setMortgageInfo(String mortgageInfo) {
            this.mortgageInfo = mortgageInfo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPageView() {
            return pageView;
        }

        public void setPageView(int pageView) {
            this.pageView = pageView;
        }

        public int getParkingSpace() {
            return parkingSpace;
        }

        public void setParkingSpace(int parkingSpace) {
            this.parkingSpace = parkingSpace;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getPropertyTypeName() {
            return propertyTypeName;
        }

        public void setPropertyTypeName(String propertyTypeName) {
            this.propertyTypeName = propertyTypeName;
        }

        public double getRentalIncome() {
            return rentalIncome;
        }

        public void setRentalIncome(double rentalIncome) {
            this.rentalIncome = rentalIncome;
        }

        public int getReservations() {
            return reservations;
        }

        public void setReservations(int reservations) {
            this.reservations = reservations;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getResList() {
            return resList;
        }

        public void setResList(String resList) {
            this.resList = resList;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        /**
         * This inner class of SecondBuildingDetail needs an enclosing record to be constructed, as
         * in detail.new HouseTypeEntity(). Serializing it also writes that record and, through the
         * record, the outer wrapper. Almost every value is a String, including ids and counts;
         * bedroom is the only primitive and price is a boxed Double.
         */
        public class HouseTypeEntity implements Serializable{


            private String area;
            private String balcony;
            /**
             * The only primitive field in this class, so it reads 0 when unset, while balcony,
             * saloon and toilet are Strings that read null.
             */
            private int bedroom;
            /**
             * Kept as text, whereas SecondBuildingDetail.buildingId is an int. Matching the two
             * needs a conversion such as String.valueOf(42).equals("42").
             */
            private String buildingId;
            private Long createTime;
            private String creator;
            private String description;
            private String familyReading;
            /**
             * Sold and total counts are both Strings, so deriving remaining units means parsing
             * each. For example, "100" and "30" give 100 - 30 = 70, and a null or non-numeric
             * value throws instead.
             */
            private String houseSold;
            private String houseTotal;
            /**
             * The id is text here, unlike the int id of SecondBuildingDetail.
             */
            private String id;
            private String innerAssort;
            private String isDelete;
            private String landRent;
            private String mainPic;
            private String modifier;
            /**
             * A boxed Double that stays null until set, so unboxing it as a primitive double
             * throws NullPointerException in that state. It can hold fractions, unlike the int
             * price of SecondBuildingDetail.
             */
            private Double price;
            private String saloon;
            private String sort;
            private String status;
            private String title;
            private String toilet;
            /**
             * Like createTime, this is a nullable Long that must be checked before unboxing.
             */
            private Long updateTime;
            private String version;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getBalcony() {
                return balcony;
            }

            public void setBalcony(String balcony) {
                this.balcony = balcony;
            }

            public int getBedroom() {
                return bedroom;
            }

            public void setBedroom(int bedroom) {
                this.bedroom = bedroom;
            }

            public String getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(String buildingId) {
                this.buildingId = buildingId;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getFamilyReading() {
                return familyReading;
            }

            public void setFamilyReading(String familyReading) {
                this.familyReading = familyReading;
            }

            public String getHouseSold() {
                return houseSold;
            }

            public void setHouseSold(String houseSold) {
                this.houseSold = houseSold;
            }

            public String getHouseTotal() {
                return houseTotal;
            }

            public void setHouseTotal(String houseTotal) {
                this.houseTotal = houseTotal;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInnerAssort() {
                return innerAssort;
            }

            public void setInnerAssort(String innerAssort) {
                this.innerAssort = innerAssort;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public String getLandRent() {
                return landRent;
            }

            public void setLandRent(String landRent) {
                this.landRent = landRent;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getModifier() {
                return modifier;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public String getSaloon() {
                return saloon;
            }

            public void setSaloon(String saloon) {
                this.saloon = saloon;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getToilet() {
                return toilet;
            }

            public void setToilet(String toilet) {
                this.toilet = toilet;
            }

            public Long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }

        /**
         * This inner class of SecondBuildingDetail must be created through a record, as in
         * detail.new BuildingEntity(), and serializing it also writes that record. Nearly every
         * value is stored as a String, including counts, prices and coordinates; planArea is a
         * BigDecimal and the two timestamps are Long.
         */
        public class BuildingEntity implements Serializable{

            private String addDesc;
            private String address;
            private String ageLimit;
            private String buildStatus;
            private String city;
            /**
             * The count is text here but an int in SecondBuildingDetail.collection, so comparisons
             * across the two need parsing.
             */
            private String collection;
            private String countries;
            private Long createTime;
            private String creator;
            private String decoration;
            private String description;
            private String developerId;
            private String education;
            private String entertainment;
            /**
             * Stored as text, whereas SecondBuildingDetail.gains is a double.
             */
            private String gains;
            private String handoverDate;
            private String hospital;
            private String housingFeature;
            /**
             * The building id is a String, so joining it with the int
             * SecondBuildingDetail.buildingId needs a conversion, for example "42" against 42.
             */
            private String id;
            private String isDelete;
            /**
             * Latitude and longitude are plain Strings. Using them as numbers means parsing each,
             * e.g. Double.parseDouble("22.54"), and null or non-numeric text throws instead of
             * yielding a coordinate.
             */
            private String latitude;
            private String loans;
            private String longitude;
            private String mainPic;
            private String mating;
            private String modifier;
            private String name;
            private String pageView;
            private String parkingSpace;
            private String payment;
            /**
             * Compare area values with compareTo rather than equals, because BigDecimal.equals
             * also compares scale. For example, new BigDecimal("1.0").equals(new
             * BigDecimal("1.00")) is false, while compareTo returns 0.
             */
            private BigDecimal planArea;
            private String projectBook;
            private String projectFeature;
            private String propertyFee;
            private String propertyFeeType;
            private String propertyType;
            private String province;
            private String region;
            /**
             * Text here but a double in SecondBuildingDetail.rentalIncome, so copying between them
             * needs Double.parseDouble or String.valueOf.
             */
            private String rentalIncome;
            private String reservations;
            private String restaurant;
            private String shopping;
            private String sort;
            private String status;
            private String subwayLine;
            private String totalHousehold;
            private String totalNumber;
            /**
             * The total price is kept as text, so sorting by it compares characters, not amounts:
             * "900" sorts after "1000" unless both are parsed first.
             */
            private String totalPrice;
            private Long updateTime;
            private String version;

            public String getAddDesc() {
                return addDesc;
            }

            public void setAddDesc(String addDesc) {
                this.addDesc = addDesc;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAgeLimit() {
                return ageLimit;
            }

            public void setAgeLimit(String ageLimit) {
                this.ageLimit = ageLimit;
            }

            public String getBuildStatus() {
                return buildStatus;
            }

            public void setBuildStatus(String buildStatus) {
                this.buildStatus = buildStatus;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCollection() {
                return collection;
            }

            public void setCollection(String collection) {
                this.collection = collection;
            }

            public String getCountries() {
                return countries;
            }

            public void setCountries(String countries) {
                this.countries = countries;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getDecoration() {
                return decoration;
            }

            public void setDecoration(String decoration) {
                this.decoration = decoration;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDeveloperId() {
                return developerId;
            }

            public void setDeveloperId(String developerId) {
                this.developerId = developerId;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getEntertainment() {
                return entertainment;
            }

            public void setEntertainment(String entertainment) {
                this.entertainment = entertainment;
            }

            public String getGains() {
                return gains;
            }

            public void setGains(String gains) {
                this.gains = gains;
            }

            public String getHandoverDate() {
                return handoverDate;
            }

            public void setHandoverDate(String handoverDate) {
                this.handoverDate = handoverDate;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getHousingFeature() {
                return housingFeature;
            }

            public void setHousingFeature(String housingFeature) {
                this.housingFeature = housingFeature;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLoans() {
                return loans;
            }

            public void setLoans(String loans) {
                this.loans = loans;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getMating() {
                return mating;
            }

            public void setMating(String mating) {
                this.mating = mating;
            }

            public String getModifier() {
                return modifier;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPageView() {
                return pageView;
            }

            public void setPageView(String pageView) {
                this.pageView = pageView;
            }

            public String getParkingSpace() {
                return parkingSpace;
            }

            public void setParkingSpace(String parkingSpace) {
                this.parkingSpace = parkingSpace;
            }

            public String getPayment() {
                return payment;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

            public BigDecimal getPlanArea() {
                return planArea;
            }

            public void setPlanArea(BigDecimal planArea) {
                this.planArea = planArea;
            }

            public String getProjectBook() {
                return projectBook;
            }

            public void setProjectBook(String projectBook) {
                this.projectBook = projectBook;
            }

            public String getProjectFeature() {
                return projectFeature;
            }

            public void setProjectFeature(String projectFeature) {
                this.projectFeature = projectFeature;
            }

            public String getPropertyFee() {
                return propertyFee;
            }

            public void setPropertyFee(String propertyFee) {
                this.propertyFee = propertyFee;
            }

            public String getPropertyFeeType() {
                return propertyFeeType;
            }

            public void setPropertyFeeType(String propertyFeeType) {
                this.propertyFeeType = propertyFeeType;
            }

            public String getPropertyType() {
                return propertyType;
            }

            public void setPropertyType(String propertyType) {
                this.propertyType = propertyType;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getRentalIncome() {
                return rentalIncome;
            }

            public void setRentalIncome(String rentalIncome) {
                this.rentalIncome = rentalIncome;
            }

            public String getReservations() {
                return reservations;
            }

            public void setReservations(String reservations) {
                this.reservations = reservations;
            }

            public String getRestaurant() {
                return restaurant;
            }

            public void setRestaurant(String restaurant) {
                this.restaurant = restaurant;
            }

            public String getShopping() {
                return shopping;
            }

            public void setShopping(String shopping) {
                this.shopping = shopping;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSubwayLine() {
                return subwayLine;
            }

            public void setSubwayLine(String subwayLine) {
                this.subwayLine = subwayLine;
            }

            public String getTotalHousehold() {
                return totalHousehold;
            }

            public void setTotalHousehold(String totalHousehold) {
                this.totalHousehold = totalHousehold;
            }

            public String getTotalNumber() {
                return totalNumber;
            }

            public void setTotalNumber(String totalNumber) {
                this.totalNumber = totalNumber;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public Long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
