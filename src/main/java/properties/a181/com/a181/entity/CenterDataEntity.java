/*
 * Groups three lists of records for a summary view: area rows held in CityListEntity, and two
 * lists that share the GainListEntity element type. The outer class only stores and returns the
 * list references it is given, so the lists are null until set and are shared with the caller
 * rather than copied. The nested classes are plain field holders whose numbers mix BigDecimal,
 * nullable Double or Long, and int defaults, so callers must treat null and zero differently
 * depending on the field's type.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Summary holder with three lists. It is Serializable, and so are CityListEntity and
 * GainListEntity, so Java serialization also works when the lists hold entries.
 */
public class CenterDataEntity implements Serializable{

	/**
	 * Fixed for the outer class only; neither nested class declares one, so theirs are computed
	 * from their structure and change whenever their fields or methods change, after which older
	 * serialized data no longer reads back.
	 */
	private static final long serialVersionUID = -5025305242338544590L;

	private List<CityListEntity> cityList;
	/**
	 * gainList and incomeList hold the same element type, so nothing in the types keeps an entry
	 * meant for one out of the other; which list an entry goes in is up to the caller.
	 */
	private List<GainListEntity> gainList;
    private List<GainListEntity> incomeList;

    /**
     * Returns the stored reference, or null if setCityList was never called; edits made through it
     * change this object.
     */
    public List<CityListEntity> getCityList() {
        return cityList;
    }

    public List<GainListEntity> getGainList() {
        return gainList;
    }

    public List<GainListEntity> getIncomeList() {
        return incomeList;
    }

    /**
     * Keeps the given list by reference without copying; passing null clears it.
     */
    public void setCityList(List<CityListEntity> cityList) {
        this.cityList = cityList;
    }

    /**
     * Stores the list as given; it may be the same list object passed to setIncomeList, in which
     * case both getters return one shared list.
     */
    public void setGainList(List<GainListEntity> gainList) {
        this.gainList = gainList;
    }

    public void setIncomeList(List<GainListEntity> incomeList) {
        this.incomeList = incomeList;
    }

    /**
     * Static nested class, so it can be created without an outer CenterDataEntity and is
     * serialized on its own.
     */
    public static class CityListEntity implements Serializable {
        private String appBackgroundImage;
        private String areaCode;
        private String areaName;
        private String createTime;
        private String creator;
        private String description;
        /**
         * familyIncome is a BigDecimal, so equals also compares scale (1.0 differs from 1.00); use
         * compareTo for a numeric comparison.
         */
        private java.math.BigDecimal familyIncome;
        private String famousHospital;
        private String famousUniversity;
        /**
         * gain, housingRate, livable and rentalRate are boxed Double and stay null until set;
         * unboxing a null one into a double throws NullPointerException.
         */
        private Double gain;
        private Double housingRate;
        /**
         * id is a Long here but a String in CenterDataDetailEntity, so joining the two needs a
         * conversion.
         */
        private Long id;
        private String investProposal;
        /**
         * isDelete and modifier are int and read 0 when never set, which cannot be told apart from
         * an explicit 0.
         */
        private int isDelete;
        private Double livable;
        private int modifier;
        private String pcBackgroundImage;
        private int permanentPopulation;
        /**
         * rentRate is text while rentalRate is a Double; the two are stored independently, with no
         * conversion.
         */
        private String rentRate;
        private Double rentalRate;
        private String sort;
        private String status;
        /**
         * totalPopulation is an int here, unlike the String field of the same name in
         * CenterDataDetailEntity.
         */
        private int totalPopulation;
        private String touristSpot;
        private String updateTime;
        private String version;

        public String getAppBackgroundImage() {
            return appBackgroundImage;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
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

        public java.math.BigDecimal getFamilyIncome() {
            return familyIncome;
        }

        public String getFamousHospital() {
            return famousHospital;
        }

        public String getFamousUniversity() {
            return famousUniversity;
        }

        public Double getGain() {
            return gain;
        }

        public Double getHousingRate() {
            return housingRate;
        }

        /**
         * Returns null, not 0, for a row whose id was never set.
         */
        public Long getId() {
            return id;
        }

        public String getInvestProposal() {
            return investProposal;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public Double getLivable() {
            return livable;
        }

        public int getModifier() {
            return modifier;
        }

        public String getPcBackgroundImage() {
            return pcBackgroundImage;
        }

        public int getPermanentPopulation() {
            return permanentPopulation;
        }

        public String getRentRate() {
            return rentRate;
        }

        public Double getRentalRate() {
            return rentalRate;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public int getTotalPopulation() {
            return totalPopulation;
        }

        public String getTouristSpot() {
            return touristSpot;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setAppBackgroundImage(String appBackgroundImage) {
            this.appBackgroundImage = appBackgroundImage;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFamilyIncome(java.math.BigDecimal familyIncome) {
            this.familyIncome = familyIncome;
        }

        public void setFamousHospital(String famousHospital) {
            this.famousHospital = famousHospital;
        }

        public void setFamousUniversity(String famousUniversity) {
            this.famousUniversity = famousUniversity;
        }

        public void setGain(Double gain) {
            this.gain = gain;
        }

        public void setHousingRate(Double housingRate) {
            this.housingRate = housingRate;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setInvestProposal(String investProposal) {
            this.investProposal = investProposal;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setLivable(Double livable) {
            this.livable = livable;
        }

        public void setModifier(int modifier) {
            this.modifier = modifier;
        }

        public void setPcBackgroundImage(String pcBackgroundImage) {
            this.pcBackgroundImage = pcBackgroundImage;
        }

        public void setPermanentPopulation(int permanentPopulation) {
            this.permanentPopulation = permanentPopulation;
        }

        public void setRentRate(String rentRate) {
            this.rentRate = rentRate;
        }

        public void setRentalRate(Double rentalRate) {
            this.rentalRate = rentalRate;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalPopulation(int totalPopulation) {
            this.totalPopulation = totalPopulation;
        }

        public void setTouristSpot(String touristSpot) {
            this.touristSpot = touristSpot;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Non-static inner class: an instance needs an enclosing CenterDataEntity, created as
     * outer.new GainListEntity(), and keeps a hidden reference to it, so serializing an entry also
     * writes that outer object with all three of its lists.
     */
    public class GainListEntity implements Serializable {
        /**
         * The four money fields are BigDecimal and null until set; compare them with compareTo,
         * since equals treats 2.5 and 2.50 as different.
         */
        private BigDecimal averagePrice;
        private BigDecimal averageRent;
        /**
         * createTime and updateTime are nullable Long here, unlike the String times on
         * CityListEntity.
         */
        private Long createTime;
        /**
         * creator is an int here but a String on CityListEntity; if never set, it stays at its
         * default, 0 here and null there.
         */
        private int creator;
        private String description;
        private String houseCity;
        /**
         * houseId defaults to 0 when unset, so an entry without a house id reads as id 0.
         */
        private int houseId;
        private String houseName;
        private String houseType;
        /**
         * id is a nullable Long, so an entry that was never given an id returns null rather than
         * 0.
         */
        private Long id;
        private int isDelete;
        private int modifier;
        private BigDecimal priceGain;
        private BigDecimal rentIncome;
        private String sort;
        private String status;
        private Long updateTime;
        private String version;

        public BigDecimal getAveragePrice() {
            return averagePrice;
        }

        public BigDecimal getAverageRent() {
            return averageRent;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public int getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        public String getHouseCity() {
            return houseCity;
        }

        public int getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getHouseType() {
            return houseType;
        }

        public Long getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getModifier() {
            return modifier;
        }

        /**
         * Returns the stored BigDecimal, or null when setPriceGain was never called.
         */
        public BigDecimal getPriceGain() {
            return priceGain;
        }

        public BigDecimal getRentIncome() {
            return rentIncome;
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

        /**
         * Accepts any BigDecimal, including null and negative values; no range or scale is
         * enforced.
         */
        public void setAveragePrice(BigDecimal averagePrice) {
            this.averagePrice = averagePrice;
        }

        public void setAverageRent(BigDecimal averageRent) {
            this.averageRent = averageRent;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHouseCity(String houseCity) {
            this.houseCity = houseCity;
        }

        public void setHouseId(int houseId) {
            this.houseId = houseId;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setModifier(int modifier) {
            this.modifier = modifier;
        }

        public void setPriceGain(BigDecimal priceGain) {
            this.priceGain = priceGain;
        }

        public void setRentIncome(BigDecimal rentIncome) {
            this.rentIncome = rentIncome;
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
	
}
