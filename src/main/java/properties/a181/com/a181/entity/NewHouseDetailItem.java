/*
 * Holds the detail of one new-housing project as a tree of serializable beans. The outer object
 * carries scalar attributes, counters and lists. Nested inner classes model the developer, the
 * investment figures, picture groups and their pictures, similar listings, and three
 * dictionary-style tag rows. No method computes anything: every getter returns its field as stored
 * and every setter assigns its argument unchecked, so whoever fills the object decides every value
 * and keeps related fields consistent. The nested classes are non-static, so each nested instance
 * is bound to an enclosing instance, and serializing it also serializes that enclosing object.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization works on the whole graph reachable from an instance, including every nested
 * list element and the outer object each inner-class element holds. Every class in that graph must
 * stay Serializable or writing fails with NotSerializableException. Equality is the identity
 * comparison inherited from Object, so two items filled with the same data are not equal.
 */
public class NewHouseDetailItem implements Serializable {
    /**
     * 开发商
     */
    private Developer developer;
    /**
     * 投资测算
     */
    private InvestmentEntity investment;
    /**
     * 图片集合
     */
    private List<PicAll> picAll;
    /**
     * 户型列表
     */
    private List<HouseTypesEntity> houseTypes;
    /**
     * 二手房列表
     */
    private List<SecondHouseListEntity> secondHouseList;
    /**
     * 可能喜欢列表
     */
    private List<BuildLikesEntity> buildLikes;

    /**
     * 楼盘特色
     */
    private List<BuildingFeaturesListEntity> buildingFeaturesList;

    /**
     * The element type stores createTime as a Long, whereas the two sibling tag classes store it
     * as a String. Code that copies rows between these lists must convert that field rather than
     * assign it.
     */
    private List<DataTypeListEntity> dataTypeList;

    /**
     * 适合人群
     */
    private List<MatingListEntity> matingList;
    /**
     * 商圈列表
     */
    private List<MerChant> merchantList;

    /**
     * 楼盘
     */
    private Building building;
    /**
     * 楼盘宣传视频
     */
    private String buildingVideo;
    /**
     * 楼盘状态
     */
    private String buildStatus;
    /**
     * 是否已经收藏：0：未收藏，1：已收藏
     */
    private int isCollection;

    /**
     * Being a Long, this stays null until set, unlike the int flag isCollection, which reads 0 by
     * default. Nothing in this class ties collectionId, isCollection and collection together, so
     * setting one leaves the others unchanged.
     */
    private Long collectionId;

    /**
     * Free text held apart from city, province and countries; no method here joins them into one
     * address line.
     */
    private String address;
    /**
     * 城市
     */
    private String city;
    /**
     * 联系人头像路径
     */
    private String contractorLogo;
    /**
     * 联系人姓名
     */
    private String contractorName;
    /**
     * 联系人电话
     */
    private String contractorPhone;
    /**
     * 国家
     */
    private String countries;
    /**
     * A Long that is null until set; assigning getCreateTime() to a primitive long then throws
     * NullPointerException on unboxing. The class attaches no unit or time zone to the number.
     */
    private Long createTime;
    /**
     * Stored as an int, while modifier below is a String, so filling both from one user value
     * needs a conversion on one side.
     */
    private int creator;
    /**
     * 项目描述
     */
    private String description;
    /**
     * 开发商ID
     */
    private int developerId;

    /**
     * 总户数
     */
    private int totalHousehold;
    /**
     * 总楼栋数
     */
    private int totalNumber;

    /**
     * An int holds whole numbers only, up to 2,147,483,647. A price such as 1234567.5 cannot be
     * kept here, whereas BuildLikesEntity.totalPrice is a BigDecimal and can hold it.
     */
    private int totalPrice;

    /**
     * 车位数
     */
    private int parkingSpace;

    /**
     * 容积率
     */
    private BigDecimal planArea;

    /**
     * 物业费
     */
    private BigDecimal propertyFee;

    /**
     * 货币ICON
     */
    private String ccyIcon;

    /**
     * 货币名称
     */
    private String ccyName;

    /**
     * Kept apart from the houseTypes list: setHouseTypes does not touch it. A list of three
     * elements with this left unset still reports 0.
     */
    private int houseTypeSize;

    /**
     * Independent of secondHouseList in the same way: replacing the list leaves this count
     * unchanged until setSecondHouseSize is called.
     */
    private int secondHouseSize;
    /**
     * 公寓分享路径
     */
    private String shareUrl;
    /**
     * Null until assigned, like createTime; unboxing it without a null check throws
     * NullPointerException.
     */
    private Long updateTime;
    /**
     * Kept as an opaque String; no comparison or increment of versions happens in this class.
     */
    private String version;
    /**
     * 省份
     */
    private String province;
    /**
     * A String, whereas creator is an int; the two audit fields cannot be copied into each other
     * directly.
     */
    private String modifier;
    /**
     * 主图片路径
     */
    private String mainPic;
    /**
     * 缩略图路径
     */
    private String thumbPic;
    /**
     * 收益
     */
    private BigDecimal gains;

    /**
     * BigDecimal equality includes scale: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is
     * false while compareTo returns 0. Compare amounts such as this and gains with compareTo.
     */
    private BigDecimal rentalIncome;

    /**
     * 人民币汇率
     */
    private String rmbHl;
    /**
     * 描述
     */
    private String addDesc;
    /**
     * 项目特色
     */
    private String projectFeature;
    /**
     * 项目书电子书地址
     */
    private String projectBook;
    /**
     * 市场书电子书地址
     */
    private String marketBook;

    /**
     * A separate counter; setMerchantList does not update it, so it matches merchantList.size()
     * only when both are set together.
     */
    private int merchantSize;

    /**
     * An int view counter here, whereas Developer.pageView is a String; moving one into the other
     * needs parsing or formatting.
     */
    private int pageView;
    /**
     * 交房时间-一般显示到年月
     */
    private Long handoverDate;
    /**
     * 经纬度-纬度
     */
    private String latitude;
    /**
     * 房贷：0：可贷款，1：不可贷款
     */
    private int loans;
    /**
     * 经纬度-经度
     */
    private String longitude;
    /**
     * 地铁线路
     */
    private String subwayLine;
    /**
     * 楼盘名称
     */
    private String name;
    /**
     * 可否预约：0：可预约，1：不可预约
     */
    private int reservations;
    /**
     * 租售状态：0：预售，1：在售
     */
    private String status;
    /**
     * 排序顺序
     */
    private String sort;
    /**
     * 删除状态
     */
    private int isDelete;
    /**
     * 物业费用补贴比例类型。1：百分比，2：固定金额补贴
     */
    private int propertyFeeType;
    /**
     * 配套-购物
     */
    private String shopping;
    /**
     * 配套-餐厅
     */
    private String restaurant;
    /**
     * 配套-娱乐
     */
    private String entertainment;
    /**
     * 教育，关联教育表ID
     */
    private String education;
    /**
     * 医院，关联医院表ID
     */
    private String hospital;
    /**
     * 支付方式
     */
    private String payment;
    /**
     * 装修
     */
    private String decoration;
    /**
     * 配比
     */
    private String mating;
    /**
     * 住房特色
     */
    private String housingFeature;
    /**
     * 物业类型
     */
    private String propertyType;
    /**
     * 年龄限制
     */
    private int ageLimit;

    /**
     * A plain int kept apart from isCollection and collectionId; no accessor here reads or writes
     * more than its own field.
     */
    private int collection;


    /**
     * Each getter in this block returns its field exactly as stored, with no defaulting. Reference
     * fields may therefore come back null, and int fields come back 0 when never set.
     */
    public String getAddDesc() {
        return addDesc;
    }

    public String getAddress() {
        return address;
    }

    /**
     * An unset limit and an explicit zero both read as 0, so a caller cannot tell them apart from
     * this value alone.
     */
    public int getAgeLimit() {
        return ageLimit;
    }

    /**
     * The stored list reference is returned. Adding to or removing from it changes this object's
     * state, and null comes back if the list was never assigned; no empty list is substituted.
     */
    public List<BuildLikesEntity> getBuildLikes() {
        return buildLikes;
    }

    public String getBuildStatus() {
        return buildStatus;
    }

    public Building getBuilding() {
        return building;
    }

    /**
     * Returns the live list; sorting or filtering it in place reorders what every other holder of
     * this object sees.
     */
    public List<BuildingFeaturesListEntity> getBuildingFeaturesList() {
        return buildingFeaturesList;
    }

    public String getBuildingVideo() {
        return buildingVideo;
    }

    public String getCcyIcon() {
        return ccyIcon;
    }

    public String getCcyName() {
        return ccyName;
    }

    public String getCity() {
        return city;
    }

    /**
     * Reads only the collection field; it is not derived from isCollection or collectionId.
     */
    public int getCollection() {
        return collection;
    }

    public Long getCollectionId() {
        return collectionId;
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

    /**
     * May return null; callers that need a primitive must check before unboxing.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    /**
     * Hands out the same reference that setDataTypeList stored, so both sides share one list.
     */
    public List<DataTypeListEntity> getDataTypeList() {
        return dataTypeList;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDescription() {
        return description;
    }

    public Developer getDeveloper() {
        return developer;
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

    /**
     * The whole Long is returned. Any cut-down to year and month is left to the caller, since
     * nothing here formats or truncates it.
     */
    public Long getHandoverDate() {
        return handoverDate;
    }

    public String getHospital() {
        return hospital;
    }

    /**
     * Reports the stored counter, not houseTypes.size(); the two can differ when only one has been
     * set.
     */
    public int getHouseTypeSize() {
        return houseTypeSize;
    }

    /**
     * May be null, so iterate only after a null check; this class supplies no empty default.
     */
    public List<HouseTypesEntity> getHouseTypes() {
        return houseTypes;
    }

    public String getHousingFeature() {
        return housingFeature;
    }

    /**
     * Reads the id field that is declared after the accessors; Java resolves a field regardless of
     * where it appears in the class body.
     */
    public int getId() {
        return id;
    }

    /**
     * Returns the stored InvestmentEntity or null; the nested figures are not copied.
     */
    public InvestmentEntity getInvestment() {
        return investment;
    }

    /**
     * An object whose isCollection was never set reads 0 here, the value the field comment gives
     * for "not collected".
     */
    public int getIsCollection() {
        return isCollection;
    }

    public int getIsDelete() {
        return isDelete;
    }

    /**
     * Latitude is a String. Turning it into a number needs Double.parseDouble, which throws
     * NullPointerException for null and NumberFormatException for text such as an empty string.
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * Because int defaults to 0, an item filled without this field reports 0, which the field
     * comment lists as the loanable case.
     */
    public int getLoans() {
        return loans;
    }

    /**
     * Parsed the same way as latitude before any distance or map arithmetic; the String itself is
     * not validated anywhere in this class.
     */
    public String getLongitude() {
        return longitude;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getMarketBook() {
        return marketBook;
    }

    public String getMating() {
        return mating;
    }

    public List<MatingListEntity> getMatingList() {
        return matingList;
    }

    public List<MerChant> getMerchantList() {
        return merchantList;
    }

    /**
     * Returns the counter field, which is maintained apart from merchantList.
     */
    public int getMerchantSize() {
        return merchantSize;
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

    /**
     * Each PicAll element in the returned list holds its own picList, so picture data is reached
     * two list levels down from here.
     */
    public List<PicAll> getPicAll() {
        return picAll;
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

    /**
     * Returned as stored, so null stays null. The class applies no rounding or scale to the fee.
     */
    public BigDecimal getPropertyFee() {
        return propertyFee;
    }

    /**
     * An unset type reads 0, which is neither of the codes 1 and 2 listed in the field comment, so
     * callers need a branch for it.
     */
    public int getPropertyFeeType() {
        return propertyFeeType;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getProvince() {
        return province;
    }

    public BigDecimal getRentalIncome() {
        return rentalIncome;
    }

    /**
     * A never-set value reads 0, which the field comment gives as "bookable", so an empty object
     * looks bookable.
     */
    public int getReservations() {
        return reservations;
    }

    public String getRestaurant() {
        return restaurant;
    }

    /**
     * Held as a String. Arithmetic needs new BigDecimal(getRmbHl()), which throws
     * NumberFormatException for blank or non-numeric text and NullPointerException for null.
     */
    public String getRmbHl() {
        return rmbHl;
    }

    public List<SecondHouseListEntity> getSecondHouseList() {
        return secondHouseList;
    }

    public int getSecondHouseSize() {
        return secondHouseSize;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShopping() {
        return shopping;
    }

    /**
     * Sorting by this String is lexical: "10" sorts before "9" because '1' precedes '9'. Parse it
     * to a number first when numeric order is wanted.
     */
    public String getSort() {
        return sort;
    }

    /**
     * The codes in the field comment are Strings such as "0", so compare with
     * "0".equals(getStatus()) rather than against the int 0 or with ==.
     */
    public String getStatus() {
        return status;
    }

    public String getSubwayLine() {
        return subwayLine;
    }

    public String getThumbPic() {
        return thumbPic;
    }

    public int getTotalHousehold() {
        return totalHousehold;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    /**
     * Returns whole units only, as the field is an int.
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Each setter in this block stores its argument unchanged: no range check, no null check and
     * no copy. List arguments are kept by reference, so later changes to the caller's list show
     * through this object.
     */
    public void setAddDesc(String addDesc) {
        this.addDesc = addDesc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    /**
     * Replaces the reference; the previous list is dropped from this object but not cleared.
     */
    public void setBuildLikes(List<BuildLikesEntity> buildLikes) {
        this.buildLikes = buildLikes;
    }

    /**
     * Accepts any String; nothing restricts it to a fixed set of values.
     */
    public void setBuildStatus(String buildStatus) {
        this.buildStatus = buildStatus;
    }

    public void setBuilding(Building building) {
        this.building = building;
    }

    public void setBuildingFeaturesList(List<BuildingFeaturesListEntity> buildingFeaturesList) {
        this.buildingFeaturesList = buildingFeaturesList;
    }

    public void setBuildingVideo(String buildingVideo) {
        this.buildingVideo = buildingVideo;
    }

    public void setCcyIcon(String ccyIcon) {
        this.ccyIcon = ccyIcon;
    }

    public void setCcyName(String ccyName) {
        this.ccyName = ccyName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Writes only collection; isCollection and collectionId are left as they were.
     */
    public void setCollection(int collection) {
        this.collection = collection;
    }

    public void setCollectionId(Long collectionId) {
        this.collectionId = collectionId;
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

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDataTypeList(List<DataTypeListEntity> dataTypeList) {
        this.dataTypeList = dataTypeList;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeveloper(Developer developer) {
        this.developer = developer;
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

    public void setHandoverDate(Long handoverDate) {
        this.handoverDate = handoverDate;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    /**
     * Sets only the counter. Call it alongside setHouseTypes so that, for example, a three-element
     * list is reported as 3.
     */
    public void setHouseTypeSize(int houseTypeSize) {
        this.houseTypeSize = houseTypeSize;
    }

    /**
     * Does not recompute houseTypeSize; that count changes only through setHouseTypeSize.
     */
    public void setHouseTypes(List<HouseTypesEntity> houseTypes) {
        this.houseTypes = houseTypes;
    }

    public void setHousingFeature(String housingFeature) {
        this.housingFeature = housingFeature;
    }

    /**
     * Overwrites the id with no uniqueness or sign check; negative and zero values are stored as
     * given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInvestment(InvestmentEntity investment) {
        this.investment = investment;
    }

    /**
     * Any int is accepted, so values other than the 0 and 1 listed in the field comment are stored
     * and returned as is.
     */
    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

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

    public void setMarketBook(String marketBook) {
        this.marketBook = marketBook;
    }

    public void setMating(String mating) {
        this.mating = mating;
    }

    public void setMatingList(List<MatingListEntity> matingList) {
        this.matingList = matingList;
    }

    public void setMerchantList(List<MerChant> merchantList) {
        this.merchantList = merchantList;
    }

    public void setMerchantSize(int merchantSize) {
        this.merchantSize = merchantSize;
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

    public void setPicAll(List<PicAll> picAll) {
        this.picAll = picAll;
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

    public void setPropertyFee(BigDecimal propertyFee) {
        this.propertyFee = propertyFee;
    }

    /**
     * No check keeps the value at 1 or 2; 0 or any other int is stored unchanged.
     */
    public void setPropertyFeeType(int propertyFeeType) {
        this.propertyFeeType = propertyFeeType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRentalIncome(BigDecimal rentalIncome) {
        this.rentalIncome = rentalIncome;
    }

    public void setReservations(int reservations) {
        this.reservations = reservations;
    }

    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }

    public void setRmbHl(String rmbHl) {
        this.rmbHl = rmbHl;
    }

    /**
     * Stores the list only; secondHouseSize must be set separately to match.
     */
    public void setSecondHouseList(List<SecondHouseListEntity> secondHouseList) {
        this.secondHouseList = secondHouseList;
    }

    public void setSecondHouseSize(int secondHouseSize) {
        this.secondHouseSize = secondHouseSize;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public void setThumbPic(String thumbPic) {
        this.thumbPic = thumbPic;
    }

    public void setTotalHousehold(int totalHousehold) {
        this.totalHousehold = totalHousehold;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Takes an int, so a fractional amount has to be rounded or truncated by the caller before it
     * is passed in.
     */
    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Declared here, after the accessors that use it; an int, so it reads 0 until setId is called.
     */
    private int id;

    /**
     * A non-static inner class: each instance needs an enclosing item, as in item.new
     * BuildingFeaturesListEntity(), and serializing one also writes that item. Its fields match
     * MatingListEntity and DataTypeListEntity, except that here createTime is a String.
     */
    public class BuildingFeaturesListEntity implements Serializable {
        /**
         * 业务类型
         */
        private String bizType;
        /**
         * A String timestamp in this class, whereas DataTypeListEntity, PicListEntity and
         * Developer keep createTime as a Long.
         */
        private String createTime;
        /**
         * 创建人
         */
        private String creator;
        /**
         * 数据值
         */
        private String dataValue;
        /**
         * 数据值1
         */
        private String dataValue1;
        /**
         * 描述
         */
        private String description;
        /**
         * 名称
         */
        private String dicName;
        /**
         * 楼盘ID
         */
        private String houseId;
        /**
         * id
         */
        private int id;
        /**
         * 删除标记位
         */
        private String isDelete;
        /**
         * 修改人
         */
        private String modifier;
        /**
         * 模块
         */
        private String module;
        /**
         * 排序
         */
        private String sort;
        /**
         * 状态
         */
        private String status;
        /**
         * 修改时间
         */
        private Long updateTime;
        /**
         * 版本
         */
        private String version;

        /**
         * Each accessor in this inner class reads or writes a single field with no conversion.
         */
        public String getBizType() {
            return bizType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDataValue() {
            return dataValue;
        }

        public String getDataValue1() {
            return dataValue1;
        }

        public String getDescription() {
            return description;
        }

        public String getDicName() {
            return dicName;
        }

        public String getHouseId() {
            return houseId;
        }

        public int getId() {
            return id;
        }

        /**
         * The delete flag is a String here, unlike the int isDelete on the outer item, so "0" and
         * 0 do not compare equal.
         */
        public String getIsDelete() {
            return isDelete;
        }

        public String getModifier() {
            return modifier;
        }

        public String getModule() {
            return module;
        }

        /**
         * The same lexical-ordering caveat applies: "10" sorts before "9" when compared as
         * Strings.
         */
        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public void setDataValue1(String dataValue1) {
            this.dataValue1 = dataValue1;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Its fields and accessors match BuildingFeaturesListEntity, but it is a separate type. A
     * List<MatingListEntity> cannot take BuildingFeaturesListEntity elements, so rows have to be
     * copied field by field.
     */
    public class MatingListEntity implements Serializable {
        /**
         * 业务类型
         */
        private String bizType;
        /**
         * A String here, the same as in BuildingFeaturesListEntity.
         */
        private String createTime;
        /**
         * 创建人
         */
        private String creator;
        /**
         * 数据值
         */
        private String dataValue;
        /**
         * 数据值1
         */
        private String dataValue1;
        /**
         * 描述
         */
        private String description;
        /**
         * 名称
         */
        private String dicName;
        /**
         * 楼盘ID
         */
        private String houseId;
        /**
         * id
         */
        private int id;
        /**
         * 删除标记位
         */
        private String isDelete;
        /**
         * 修改人
         */
        private String modifier;
        /**
         * 模块
         */
        private String module;
        /**
         * 排序
         */
        private String sort;
        /**
         * 状态
         */
        private String status;
        /**
         * 修改时间
         */
        private Long updateTime;
        /**
         * 版本
         */
        private String version;

        /**
         * Plain field access only; construction also needs an enclosing item, as in item.new
         * MatingListEntity().
         */
        public String getBizType() {
            return bizType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDataValue() {
            return dataValue;
        }

        public String getDataValue1() {
            return dataValue1;
        }

        public String getDescription() {
            return description;
        }

        public String getDicName() {
            return dicName;
        }

        public String getHouseId() {
            return houseId;
        }

        public int getId() {
            return id;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getModifier() {
            return modifier;
        }

        public String getModule() {
            return module;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public void setDataValue1(String dataValue1) {
            this.dataValue1 = dataValue1;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * The third class with the same shape as the two tag classes above; it differs only in holding
     * createTime as a Long.
     */
    public class DataTypeListEntity implements Serializable {
        /**
         * 业务类型
         */
        private String bizType;
        /**
         * A Long and nullable; unboxing without a check throws NullPointerException.
         */
        private Long createTime;
        /**
         * 创建人
         */
        private String creator;
        /**
         * 数据值
         */
        private String dataValue;
        /**
         * 数据值1：标签颜色值
         */
        private String dataValue1;
        /**
         * 描述
         */
        private String description;
        /**
         * 名称
         */
        private String dicName;
        /**
         * 楼盘ID
         */
        private String houseId;
        /**
         * id
         */
        private int id;
        /**
         * 删除标记位
         */
        private String isDelete;
        /**
         * 修改人
         */
        private String modifier;
        /**
         * 模块
         */
        private String module;
        /**
         * 排序
         */
        private String sort;
        /**
         * 状态
         */
        private String status;
        /**
         * 修改时间
         */
        private Long updateTime;
        /**
         * 版本
         */
        private String version;

        public String getBizType() {
            return bizType;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDataValue() {
            return dataValue;
        }

        /**
         * Returned as raw text; nothing in this class parses or checks its format.
         */
        public String getDataValue1() {
            return dataValue1;
        }

        public String getDescription() {
            return description;
        }

        public String getDicName() {
            return dicName;
        }

        public String getHouseId() {
            return houseId;
        }

        public int getId() {
            return id;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getModifier() {
            return modifier;
        }

        public String getModule() {
            return module;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public void setDataValue1(String dataValue1) {
            this.dataValue1 = dataValue1;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Holds a small subset of listing fields, and unlike the outer item keeps totalPrice as a
     * BigDecimal. Copying between the two needs BigDecimal.valueOf for an int, or intValueExact,
     * which throws ArithmeticException if the value has a fraction.
     */
    public class BuildLikesEntity implements Serializable {
        private String city;
        /**
         * Compare with compareTo rather than equals, since equals also checks scale.
         */
        private BigDecimal gains;
        /**
         * An int defaulting to 0; nothing here links it to the outer item's id.
         */
        private int id;
        private String mainPic;
        private String name;
        private BigDecimal rentalIncome;
        /**
         * A BigDecimal, so it can hold amounts with fractions that the outer int totalPrice
         * cannot.
         */
        private BigDecimal totalPrice;

        /**
         * Each accessor in this class returns or assigns one field directly.
         */
        public String getCity() {
            return city;
        }

        public BigDecimal getGains() {
            return gains;
        }

        public int getId() {
            return id;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getRentalIncome() {
            return rentalIncome;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setGains(BigDecimal gains) {
            this.gains = gains;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRentalIncome(BigDecimal rentalIncome) {
            this.rentalIncome = rentalIncome;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * Mixes int, Double and BigDecimal for money-like values. Nothing here computes totals:
     * yearIncome and yearSpending are stored figures, not sums of the other fields. Like the other
     * nested classes it needs an enclosing item to be created.
     */
    public class InvestmentEntity implements Serializable {
        /**
         * 房款余款
         */
        private int balancePayment;
        /**
         * An int reference value; nothing in this class checks it against the outer item's id.
         */
        private int buildingId;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 创建人
         */
        private int creator;
        /**
         * Free text with no length or format rule applied here.
         */
        private String description;
        /**
         * 首付款
         */
        private Double downPayment;
        /**
         * An int defaulting to 0.
         */
        private int id;
        /**
         * 删除状态
         */
        private int isDelete;
        /**
         * 物业维修基金
         */
        private int maintenanceFund;
        /**
         * 物业管理费用
         */
        private int manageFee;
        /**
         * 修改人
         */
        private String modifier;
        /**
         * 其他支出
         */
        private int otherSpending;
        /**
         * 租金收入
         */
        private BigDecimal rentalIn;
        /**
         * 二期付款
         */
        private int secondPayment;
        /**
         * 排序顺序
         */
        private String sort;
        /**
         * 状态
         */
        private String status;
        /**
         * 认购金
         */
        private int subscription;
        /**
         * 过户费
         */
        private BigDecimal transferFee;
        /**
         * 类型
         */
        private String type;
        /**
         * A Long, while createTime in this same class is a String, so the two timestamps are held
         * differently.
         */
        private Long updateTime;
        /**
         * 预期升值收入(万)
         */
        private Double valaddIncome;
        /**
         * 版本
         */
        private String version;
        /**
         * 年收入
         */
        private int yearIncome;
        /**
         * 年支出
         */
        private int yearSpending;

        /**
         * An int, so fractional amounts cannot be held, unlike rentalIn and transferFee.
         */
        public int getBalancePayment() {
            return balancePayment;
        }

        public int getBuildingId() {
            return buildingId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        /**
         * A Double that may be null, and binary floating point is inexact: 0.1 + 0.2 evaluates to
         * 0.30000000000000004. Convert with BigDecimal.valueOf before exact sums.
         */
        public Double getDownPayment() {
            return downPayment;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getMaintenanceFund() {
            return maintenanceFund;
        }

        public int getManageFee() {
            return manageFee;
        }

        public String getModifier() {
            return modifier;
        }

        public int getOtherSpending() {
            return otherSpending;
        }

        /**
         * BigDecimal, unlike the int and Double money fields beside it; mixing types needs an
         * explicit conversion.
         */
        public BigDecimal getRentalIn() {
            return rentalIn;
        }

        public int getSecondPayment() {
            return secondPayment;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public int getSubscription() {
            return subscription;
        }

        public BigDecimal getTransferFee() {
            return transferFee;
        }

        public String getType() {
            return type;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        /**
         * Nullable Double with the same rounding caveat as downPayment.
         */
        public Double getValaddIncome() {
            return valaddIncome;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Returns the stored int; it is not derived from rentalIn or any other field.
         */
        public int getYearIncome() {
            return yearIncome;
        }

        /**
         * A stored int, not the sum of manageFee, maintenanceFund and otherSpending.
         */
        public int getYearSpending() {
            return yearSpending;
        }

        public void setBalancePayment(int balancePayment) {
            this.balancePayment = balancePayment;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDownPayment(Double downPayment) {
            this.downPayment = downPayment;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setMaintenanceFund(int maintenanceFund) {
            this.maintenanceFund = maintenanceFund;
        }

        public void setManageFee(int manageFee) {
            this.manageFee = manageFee;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setOtherSpending(int otherSpending) {
            this.otherSpending = otherSpending;
        }

        public void setRentalIn(BigDecimal rentalIn) {
            this.rentalIn = rentalIn;
        }

        public void setSecondPayment(int secondPayment) {
            this.secondPayment = secondPayment;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubscription(int subscription) {
            this.subscription = subscription;
        }

        public void setTransferFee(BigDecimal transferFee) {
            this.transferFee = transferFee;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setValaddIncome(Double valaddIncome) {
            this.valaddIncome = valaddIncome;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setYearIncome(int yearIncome) {
            this.yearIncome = yearIncome;
        }

        public void setYearSpending(int yearSpending) {
            this.yearSpending = yearSpending;
        }
    }

    /**
     * Groups pictures under dictionary-style code, name and value fields. picNum is held
     * separately from picList, so the two agree only if the filler sets both.
     */
    public class PicAll implements Serializable {
        /**
         * 字典编码
         */
        private String dicCode;
        /**
         * 字典名称
         */
        private String dicName;
        /**
         * 字典值
         */
        private String dicValue;
        /**
         * 图片信息
         */
        private List<PicListEntity> picList;
        /**
         * 图片数量
         */
        private int picNum;

        /**
         * Plain accessors with no derivation.
         */
        public String getDicCode() {
            return dicCode;
        }

        public String getDicName() {
            return dicName;
        }

        public String getDicValue() {
            return dicValue;
        }

        public List<PicListEntity> getPicList() {
            return picList;
        }

        /**
         * Returns the stored count, not picList.size(); a list of five pictures with picNum unset
         * reports 0.
         */
        public int getPicNum() {
            return picNum;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setDicValue(String dicValue) {
            this.dicValue = dicValue;
        }

        /**
         * Does not update picNum; call setPicNum as well to keep them in step.
         */
        public void setPicList(List<PicListEntity> picList) {
            this.picList = picList;
        }

        public void setPicNum(int picNum) {
            this.picNum = picNum;
        }

        /**
         * Nested two levels deep: creation needs a PicAll, as in group.new PicListEntity(), and
         * that PicAll needs an item. Serializing one picture therefore writes its PicAll and the
         * enclosing item as well.
         */
        public class PicListEntity implements Serializable {
            /**
             * Free text with no default.
             */
            private String alt;
            /**
             * 业务类型（户型图，效果图）
             */
            private String bizType;
            /**
             * 关联编码
             */
            private String correlationSn;
            /**
             * 创建时间
             */
            private Long createTime;
            /**
             * 创建人
             */
            private String creator;
            /**
             * 描述
             */
            private String description;
            /**
             * 文件名
             */
            private String fileName;
            /**
             * 文件类型
             */
            private String fileType;
            /**
             * 楼盘ID
             */
            private int houseId;
            /**
             * Id
             */
            private int id;
            /**
             * 删除标记位
             */
            private int isDelete;
            /**
             * 主图标记
             */
            private int mainDiagram;
            /**
             * 修改人
             */
            private String modifier;
            /**
             * 模块名称
             */
            private String module;
            /**
             * 初始名称
             */
            private String originalName;
            /**
             * 父路径
             */
            private String parentPath;
            /**
             * 资源描述
             */
            private String resDescription;
            /**
             * 排序
             */
            private String sort;
            /**
             * 状态
             */
            private String status;
            /**
             * 缩略图路径
             */
            private String thumbnailSrc;
            /**
             * 修改时间
             */
            private Long updateTime;
            /**
             * 版本
             */
            private String version;

            /**
             * Each accessor reads or writes one field with no conversion.
             */
            public String getAlt() {
                return alt;
            }

            public String getBizType() {
                return bizType;
            }

            public String getCorrelationSn() {
                return correlationSn;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public String getCreator() {
                return creator;
            }

            public String getDescription() {
                return description;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileType() {
                return fileType;
            }

            /**
             * An int here, while the tag classes hold houseId as a String, so matching across them
             * needs a conversion.
             */
            public int getHouseId() {
                return houseId;
            }

            public int getId() {
                return id;
            }

            /**
             * An int flag here, unlike the String isDelete in the tag classes and in Developer.
             */
            public int getIsDelete() {
                return isDelete;
            }

            /**
             * An int flag that reads 0 when unset; no check here enforces a single main picture
             * per group.
             */
            public int getMainDiagram() {
                return mainDiagram;
            }

            public String getModifier() {
                return modifier;
            }

            public String getModule() {
                return module;
            }

            public String getOriginalName() {
                return originalName;
            }

            public String getParentPath() {
                return parentPath;
            }

            public String getResDescription() {
                return resDescription;
            }

            /**
             * A String, so the ordering caveat applies: "10" sorts before "9".
             */
            public String getSort() {
                return sort;
            }

            public String getStatus() {
                return status;
            }

            public String getThumbnailSrc() {
                return thumbnailSrc;
            }

            public Long getUpdateTime() {
                return updateTime;
            }

            public String getVersion() {
                return version;
            }

            public void setAlt(String alt) {
                this.alt = alt;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public void setCorrelationSn(String correlationSn) {
                this.correlationSn = correlationSn;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setHouseId(int houseId) {
                this.houseId = houseId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setMainDiagram(int mainDiagram) {
                this.mainDiagram = mainDiagram;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public void setModule(String module) {
                this.module = module;
            }

            public void setOriginalName(String originalName) {
                this.originalName = originalName;
            }

            public void setParentPath(String parentPath) {
                this.parentPath = parentPath;
            }

            public void setResDescription(String resDescription) {
                this.resDescription = resDescription;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setThumbnailSrc(String thumbnailSrc) {
                this.thumbnailSrc = thumbnailSrc;
            }

            public void setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }

    /**
     * Also a non-static inner class needing an enclosing item. It keeps isDelete and pageView as
     * Strings, whereas the outer item uses ints for both.
     */
    public class Developer implements Serializable {
        /**
         * 创建时间
         */
        private Long createTime;
        /**
         * 创建人
         */
        private String creator;
        /**
         * 描述
         */
        private String description;
        /**
         * 成立时间
         */
        private Long foundingTime;
        /**
         * ID
         */
        private int id;
        /**
         * 介绍
         */
        private String introduction;
        /**
         * 删除标记位
         */
        private String isDelete;
        /**
         * 开发商主图片
         */
        private String mainPic;
        /**
         * 开发商缩略图
         */
        private String minPic;
        /**
         * 编辑人
         */
        private String modifier;
        /**
         * 名称
         */
        private String name;
        /**
         * 访问量
         */
        private String pageView;
        /**
         * 排序
         */
        private String sort;
        /**
         * 状态
         */
        private String status;
        /**
         * 修改时间
         */
        private Long updateTime;
        /**
         * 版本号
         */
        private String version;

        /**
         * Accessors return each field unchanged, including nulls.
         */
        public Long getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        /**
         * A nullable Long; the class applies no unit or formatting.
         */
        public Long getFoundingTime() {
            return foundingTime;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getMinPic() {
            return minPic;
        }

        public String getModifier() {
            return modifier;
        }

        public String getName() {
            return name;
        }

        /**
         * A String counter, so adding to it needs Integer.parseInt first, which throws
         * NumberFormatException on non-numeric text.
         */
        public String getPageView() {
            return pageView;
        }

        /**
         * The same lexical-order caveat as the other String sort fields.
         */
        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFoundingTime(Long foundingTime) {
            this.foundingTime = foundingTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setMinPic(String minPic) {
            this.minPic = minPic;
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

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }



    /**
     * Pins the outer class's stream identity, so compatible field changes still read old streams.
     * The nested classes declare none, so the JVM computes theirs from their structure; changing a
     * nested class alters that value and reading older streams throws InvalidClassException.
     */
    private static final long serialVersionUID = 7736275679397320577L;
}
