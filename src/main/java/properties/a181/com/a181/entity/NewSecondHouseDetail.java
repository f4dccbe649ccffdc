/*
 * Holds the detail of one second-hand house as a tree of beans. It has the house's own fields, its
 * Building, one current house type and the list of types, two investment objects, picture types
 * and merchants. Four more lists take element types nested in NewHouseDetailItem. Money values
 * such as price, gains, rentalIncome and the building's propertyFee are BigDecimal, which keeps
 * decimal digits exactly, and the two times are boxed Longs that can be null. Every getter returns
 * the stored object itself, so a caller that changes a returned list changes this detail too.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Detail of a second-hand house of a development: the house, its building and the new-house parts it shares.
 */
public class NewSecondHouseDetail implements Serializable {
    /**
     * A primitive int, so a detail without an id reads as 0.
     */
    private int id;
    private String name;
    private String mainPic;
    private String shareUrl;
    /**
     * Kept as a String of its own beside price; nothing in this class joins the currency and the
     * number.
     */
    private String ccyIcon;
    /**
     * BigDecimal keeps the exact decimal digits. Compare prices with compareTo rather than equals,
     * because equals treats 350 and 350.00 as different.
     */
    private BigDecimal price;
    private String rmbHl;
    /**
     * A String whose allowed values this class does not fix, so callers compare it as text.
     */
    private String status;
    private String decorate;
    /**
     * description, houseFeatures, leaveWord and mortgageInfo are free Strings that stay null until
     * set.
     */
    private String description;
    private String houseFeatures;
    private String leaveWord;
    private String mortgageInfo;
    private String propertyTypeName;
    /**
     * A primitive int, unlike the boxed Long times below, so a floor of 0 cannot be told apart
     * from an unset floor.
     */
    private int floor;
    /**
     * Boxed, so null means no value, and unboxing it to long without a check throws
     * NullPointerException; updateTime below behaves the same way.
     */
    private Long lastTransaction;
    private Long updateTime;
    /**
     * develperId is a primitive int that reads 0 when unset, while develperName and deIntroduction
     * are Strings that stay null.
     */
    private int develperId;
    private String develperName;
    private String deIntroduction;
    /**
     * An int rather than a boolean, so code reading it compares numbers. The collectionId beside
     * it is a boxed Long that stays null until set.
     */
    private int isCollection;
    private Long collectionId;
    /**
     * gains and rentalIncome are BigDecimal objects and can be null as well as zero, so check them
     * before calling arithmetic methods on them.
     */
    private BigDecimal gains;
    private BigDecimal rentalIncome;
    /**
     * Building is nested below and holds the site data: address, position, handover and fee
     * details, and the education, hospital, entertainment, shopping and restaurant strings.
     */
    private Building building;
    /**
     * A single HouseTypesEntity for this house, kept apart from the houseTypes list; nothing here
     * requires it to be one of the list's entries.
     */
    private HouseTypesEntity houseType;
    private List<HouseTypesEntity> houseTypes;
    /**
     * Typed as HouseTypesEntity.InvesterEntity, while investment below is a
     * NewHouseDetailItem.InvestmentEntity; the two are different types, each set through its own
     * setter.
     */
    private HouseTypesEntity.InvesterEntity invMap;
    private NewHouseDetailItem.InvestmentEntity investment;
    /**
     * This class builds no URL from these entries; any joining of the parts is done by the caller.
     */
    private List<PicType> picTypes;
    /**
     * Each MerChant carries its own ImUserBean, which stays null until set.
     */
    private List<MerChant> merchantList;
    /**
     * An independent int, so it can differ from merchantList.size(), e.g. 10 merchants in total
     * with 3 in the list.
     */
    private int merchantSize;
    /**
     * These four lists reuse element types nested in NewHouseDetailItem, so changing those classes
     * changes what this detail can hold.
     */
    private List<NewHouseDetailItem.MatingListEntity> matingList;
    private List<NewHouseDetailItem.BuildingFeaturesListEntity> buildingFeaturesList;
    private List<NewHouseDetailItem.BuildLikesEntity> buildLikes;
    private List<NewHouseDetailItem.DataTypeListEntity> dataTypeList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCcyIcon() {
        return ccyIcon;
    }

    public void setCcyIcon(String ccyIcon) {
        this.ccyIcon = ccyIcon;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getRmbHl() {
        return rmbHl;
    }

    public void setRmbHl(String rmbHl) {
        this.rmbHl = rmbHl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getHouseFeatures() {
        return houseFeatures;
    }

    public void setHouseFeatures(String houseFeatures) {
        this.houseFeatures = houseFeatures;
    }

    public String getLeaveWord() {
        return leaveWord;
    }

    public void setLeaveWord(String leaveWord) {
        this.leaveWord = leaveWord;
    }

    public String getMortgageInfo() {
        return mortgageInfo;
    }

    public void setMortgageInfo(String mortgageInfo) {
        this.mortgageInfo = mortgageInfo;
    }

    public String getPropertyTypeName() {
        return propertyTypeName;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public Long getLastTransaction() {
        return lastTransaction;
    }

    public void setLastTransaction(Long lastTransaction) {
        this.lastTransaction = lastTransaction;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public int getDevelperId() {
        return develperId;
    }

    public void setDevelperId(int develperId) {
        this.develperId = develperId;
    }

    public String getDevelperName() {
        return develperName;
    }

    public void setDevelperName(String develperName) {
        this.develperName = develperName;
    }

    public String getDeIntroduction() {
        return deIntroduction;
    }

    public void setDeIntroduction(String deIntroduction) {
        this.deIntroduction = deIntroduction;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public Long getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Long collectionId) {
        this.collectionId = collectionId;
    }

    public BigDecimal getGains() {
        return gains;
    }

    public void setGains(BigDecimal gains) {
        this.gains = gains;
    }

    public BigDecimal getRentalIncome() {
        return rentalIncome;
    }

    public void setRentalIncome(BigDecimal rentalIncome) {
        this.rentalIncome = rentalIncome;
    }

    public Building getBuilding() {
        return building;
    }

    public void setBuilding(Building building) {
        this.building = building;
    }

    public HouseTypesEntity getHouseType() {
        return houseType;
    }

    public void setHouseType(HouseTypesEntity houseType) {
        this.houseType = houseType;
    }

    public List<HouseTypesEntity> getHouseTypes() {
        return houseTypes;
    }

    public void setHouseTypes(List<HouseTypesEntity> houseTypes) {
        this.houseTypes = houseTypes;
    }

    public HouseTypesEntity.InvesterEntity getInvMap() {
        return invMap;
    }

    public void setInvMap(HouseTypesEntity.InvesterEntity invMap) {
        this.invMap = invMap;
    }

    public NewHouseDetailItem.InvestmentEntity getInvestment() {
        return investment;
    }

    public void setInvestment(NewHouseDetailItem.InvestmentEntity investment) {
        this.investment = investment;
    }

    public List<PicType> getPicTypes() {
        return picTypes;
    }

    public void setPicTypes(List<PicType> picTypes) {
        this.picTypes = picTypes;
    }

    public List<MerChant> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<MerChant> merchantList) {
        this.merchantList = merchantList;
    }

    public int getMerchantSize() {
        return merchantSize;
    }

    public void setMerchantSize(int merchantSize) {
        this.merchantSize = merchantSize;
    }

    public List<NewHouseDetailItem.MatingListEntity> getMatingList() {
        return matingList;
    }

    public void setMatingList(List<NewHouseDetailItem.MatingListEntity> matingList) {
        this.matingList = matingList;
    }

    public List<NewHouseDetailItem.BuildingFeaturesListEntity> getBuildingFeaturesList() {
        return buildingFeaturesList;
    }

    public void setBuildingFeaturesList(List<NewHouseDetailItem.BuildingFeaturesListEntity> buildingFeaturesList) {
        this.buildingFeaturesList = buildingFeaturesList;
    }

    public List<NewHouseDetailItem.BuildLikesEntity> getBuildLikes() {
        return buildLikes;
    }

    public void setBuildLikes(List<NewHouseDetailItem.BuildLikesEntity> buildLikes) {
        this.buildLikes = buildLikes;
    }

    public List<NewHouseDetailItem.DataTypeListEntity> getDataTypeList() {
        return dataTypeList;
    }

    public void setDataTypeList(List<NewHouseDetailItem.DataTypeListEntity> dataTypeList) {
        this.dataTypeList = dataTypeList;
    }

    /**
     * Building holds Strings, primitive ints and one BigDecimal; the ints ageLimit, loans and
     * propertyFeeType read 0 when unset.
     */
    public static class Building implements Serializable {
        private String name;
        private String city;
        private String address;
        private String addDesc;
        /**
         * latitude and longitude are Strings and need parsing before they can serve as
         * coordinates: Double.parseDouble("22.5") gives 22.5.
         */
        private String latitude;
        private String longitude;
        /**
         * A String as sent, not a parsed date, so handover dates must be parsed before they can be
         * compared or sorted.
         */
        private String handoverDate;
        private int ageLimit;
        private int loans;
        /**
         * Building keeps propertyType as a String, while the outer class has propertyTypeName;
         * they are separate fields, and nothing here keeps them in step.
         */
        private String propertyType;
        /**
         * An int code beside the propertyFee amount; what each code means is not fixed by this
         * class.
         */
        private int propertyFeeType;
        private BigDecimal propertyFee;
        private String housingFeature;
        private String projectBook;
        private String marketBook;
        /**
         * This field and the five after it have getters but no setters, so they can be filled only
         * by code that writes the fields directly, and they read as null otherwise.
         */
        private String subwayLine;
        private String education;
        private String hospital;
        private String entertainment;
        private String shopping;
        private String restaurant;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddDesc() {
            return addDesc;
        }

        public void setAddDesc(String addDesc) {
            this.addDesc = addDesc;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getHandoverDate() {
            return handoverDate;
        }

        public void setHandoverDate(String handoverDate) {
            this.handoverDate = handoverDate;
        }

        public int getAgeLimit() {
            return ageLimit;
        }

        public void setAgeLimit(int ageLimit) {
            this.ageLimit = ageLimit;
        }

        public int getLoans() {
            return loans;
        }

        public void setLoans(int loans) {
            this.loans = loans;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public int getPropertyFeeType() {
            return propertyFeeType;
        }

        public void setPropertyFeeType(int propertyFeeType) {
            this.propertyFeeType = propertyFeeType;
        }

        public BigDecimal getPropertyFee() {
            return propertyFee;
        }

        public void setPropertyFee(BigDecimal propertyFee) {
            this.propertyFee = propertyFee;
        }

        public String getHousingFeature() {
            return housingFeature;
        }

        public void setHousingFeature(String housingFeature) {
            this.housingFeature = housingFeature;
        }

        public String getProjectBook() {
            return projectBook;
        }

        public void setProjectBook(String projectBook) {
            this.projectBook = projectBook;
        }

        public String getMarketBook() {
            return marketBook;
        }

        public void setMarketBook(String marketBook) {
            this.marketBook = marketBook;
        }

        public String getSubwayLine() {
            return subwayLine;
        }

        public String getEducation() {
            return education;
        }

        public String getHospital() {
            return hospital;
        }

        public String getEntertainment() {
            return entertainment;
        }

        public String getShopping() {
            return shopping;
        }

        public String getRestaurant() {
            return restaurant;
        }
    }

    /**
     * A picture: its folder and file name under the image base URL.
     */
    public static class PicType implements Serializable {
        /**
         * Both parts are Strings kept apart, and nothing here adds a separator between them, so a
         * caller joining them supplies any slash.
         */
        private String parentPath;
        private String fileName;

        public String getParentPath() {
            return parentPath;
        }

        public void setParentPath(String parentPath) {
            this.parentPath = parentPath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
