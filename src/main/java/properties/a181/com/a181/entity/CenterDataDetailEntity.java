/*
 * Carries the detail record for one area: descriptive text, image paths, population and rate
 * figures, audit fields, and a list of dated rate points held in the inner RatesTrend class. Every
 * member is a bare field with a getter and setter, so the object is filled field by field and read
 * back unchanged. The list is the only link between the two classes: the outer object stores
 * whatever list it is given, and each RatesTrend is bound to an outer instance because the inner
 * class is not static.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class CenterDataDetailEntity implements Serializable {

    /**
     * Fixed stream identifier for the outer class; RatesTrend declares its own, and each must stay
     * stable for previously serialized objects to read back.
     */
    private static final long serialVersionUID = -2372827359458875835L;
    private String advantage;
    private String appBackgroundImage;
    private String areaCode;
    private String areaName;
    /**
     * Unset int counts and rates such as buildingTotal stay 0, which reads the same as a real
     * zero.
     */
    private int buildingTotal;
    /**
     * Both audit times are kept as String here, while RatesTrend keeps its times as Long, so
     * comparing times across the two levels needs a conversion.
     */
    private String createTime;
    private String creator;
    private String description;
    private int familyIncome;
    private String famousHospital;
    private String famousUniversity;
    private int gain;
    private int houseNum;
    private int housingRate;
    /**
     * The id here is a String, whereas RatesTrend's id and cityId are int, so any lookup between
     * the two levels has to convert one side.
     */
    private String id;
    private String investProposal;
    /**
     * isDelete is text here but an int inside RatesTrend, so a check on it must use the type of
     * the level being read.
     */
    private String isDelete;
    private int livable;
    private String modifier;
    private String pcBackgroundImage;
    private int permanentPopulation;
    /**
     * Null until setRatesTrendList is called, so callers must handle a missing list separately
     * from an empty one.
     */
    private List<RatesTrend> ratesTrendList;
    /**
     * rentRate is a String and rentalRate an int; they are two separate fields with no conversion
     * between them.
     */
    private String rentRate;
    private int rentalRate;
    private int secondHouseTotal;
    private String sort;
    private String status;
    /**
     * totalPopulation is text while permanentPopulation is an int, so any arithmetic across the
     * two needs parsing first.
     */
    private String totalPopulation;
    private String touristSpot;
    private String traffic;
    private String updateTime;
    private String version;
    public String getAdvantage() {
        return advantage;
    }
    public String getAppBackgroundImage() {
        return appBackgroundImage;
    }
    public String getAreaCode() {
        return areaCode;
    }
    public String getAreaName() {
        return areaName;
    }
    public int getBuildingTotal() {
        return buildingTotal;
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
    public int getFamilyIncome() {
        return familyIncome;
    }
    public String getFamousHospital() {
        return famousHospital;
    }
    public String getFamousUniversity() {
        return famousUniversity;
    }
    public int getGain() {
        return gain;
    }
    public int getHouseNum() {
        return houseNum;
    }
    public int getHousingRate() {
        return housingRate;
    }
    public String getId() {
        return id;
    }
    public String getInvestProposal() {
        return investProposal;
    }
    public String getIsDelete() {
        return isDelete;
    }
    public int getLivable() {
        return livable;
    }
    public String getModifier() {
        return modifier;
    }
    public String getPcBackgroundImage() {
        return pcBackgroundImage;
    }
    public int getPermanentPopulation() {
        return permanentPopulation;
    }
    /**
     * Returns the stored list itself, so changes made through it alter this object's state.
     */
    public List<RatesTrend> getRatesTrendList() {
        return ratesTrendList;
    }
    public String getRentRate() {
        return rentRate;
    }
    public int getRentalRate() {
        return rentalRate;
    }
    public int getSecondHouseTotal() {
        return secondHouseTotal;
    }
    public String getSort() {
        return sort;
    }
    public String getStatus() {
        return status;
    }
    public String getTotalPopulation() {
        return totalPopulation;
    }
    public String getTouristSpot() {
        return touristSpot;
    }
    public String getTraffic() {
        return traffic;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public String getVersion() {
        return version;
    }
    public void setAdvantage(String advantage) {
        this.advantage = advantage;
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
    public void setBuildingTotal(int buildingTotal) {
        this.buildingTotal = buildingTotal;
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
    public void setFamilyIncome(int familyIncome) {
        this.familyIncome = familyIncome;
    }
    public void setFamousHospital(String famousHospital) {
        this.famousHospital = famousHospital;
    }
    public void setFamousUniversity(String famousUniversity) {
        this.famousUniversity = famousUniversity;
    }
    public void setGain(int gain) {
        this.gain = gain;
    }
    public void setHouseNum(int houseNum) {
        this.houseNum = houseNum;
    }
    public void setHousingRate(int housingRate) {
        this.housingRate = housingRate;
    }
    /**
     * Takes the id as a String; it is neither parsed nor checked against RatesTrend ids.
     */
    public void setId(String id) {
        this.id = id;
    }
    public void setInvestProposal(String investProposal) {
        this.investProposal = investProposal;
    }
    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
    public void setLivable(int livable) {
        this.livable = livable;
    }
    public void setModifier(String modifier) {
        this.modifier = modifier;
    }
    public void setPcBackgroundImage(String pcBackgroundImage) {
        this.pcBackgroundImage = pcBackgroundImage;
    }
    public void setPermanentPopulation(int permanentPopulation) {
        this.permanentPopulation = permanentPopulation;
    }
    /**
     * Keeps the caller's list by reference, not a copy: later edits to that list by the caller
     * show up here, and a null argument clears the list.
     */
    public void setRatesTrendList(List<RatesTrend> ratesTrendList) {
        this.ratesTrendList = ratesTrendList;
    }
    public void setRentRate(String rentRate) {
        this.rentRate = rentRate;
    }
    public void setRentalRate(int rentalRate) {
        this.rentalRate = rentalRate;
    }
    public void setSecondHouseTotal(int secondHouseTotal) {
        this.secondHouseTotal = secondHouseTotal;
    }
    public void setSort(String sort) {
        this.sort = sort;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setTotalPopulation(String totalPopulation) {
        this.totalPopulation = totalPopulation;
    }
    public void setTouristSpot(String touristSpot) {
        this.touristSpot = touristSpot;
    }
    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public void setVersion(String version) {
        this.version = version;
    }


    /**
     * Non-static inner class, so creating one needs an enclosing instance, written outer.new
     * RatesTrend(), and each instance keeps a hidden reference to that outer object; serializing a
     * RatesTrend therefore also writes the enclosing CenterDataDetailEntity along with its whole
     * list.
     */
    public class RatesTrend implements Serializable{
		private static final long serialVersionUID = -5968791078615593256L;
		private int cityId;
        private String cityName;
        private int count;
        /**
         * The three time fields are boxed Long and stay null until set; passing a getter's result
         * straight into a long throws NullPointerException when it is null.
         */
        private Long createTime;
        private String creator;
        private String currency;
        private Long date;
        private String description;
        private int id;
        private int isDelete;
        private String modifier;
        private String sort;
        private String status;
        private String unit;
        private Long updateTime;
        private String version;
        public int getCityId() {
            return cityId;
        }
        public String getCityName() {
            return cityName;
        }
        public int getCount() {
            return count;
        }
        /**
         * Returns null, not 0, when createTime was never set.
         */
        public Long getCreateTime() {
            return createTime;
        }
        public String getCreator() {
            return creator;
        }
        public String getCurrency() {
            return currency;
        }
        public Long getDate() {
            return date;
        }
        public String getDescription() {
            return description;
        }
        /**
         * Returns 0 for a trend whose id was never set, the same as an id of 0.
         */
        public int getId() {
            return id;
        }
        public int getIsDelete() {
            return isDelete;
        }
        public String getModifier() {
            return modifier;
        }
        public String getSort() {
            return sort;
        }
        public String getStatus() {
            return status;
        }
        public String getUnit() {
            return unit;
        }
        public Long getUpdateTime() {
            return updateTime;
        }
        public String getVersion() {
            return version;
        }
        public void setCityId(int cityId) {
            this.cityId = cityId;
        }
        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
        public void setCount(int count) {
            this.count = count;
        }
        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }
        public void setCreator(String creator) {
            this.creator = creator;
        }
        public void setCurrency(String currency) {
            this.currency = currency;
        }
        /**
         * Stores the Long as given, including null; nothing here ties date to createTime or
         * updateTime.
         */
        public void setDate(Long date) {
            this.date = date;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }
        public void setModifier(String modifier) {
            this.modifier = modifier;
        }
        public void setSort(String sort) {
            this.sort = sort;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setUnit(String unit) {
            this.unit = unit;
        }
        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }
        public void setVersion(String version) {
            this.version = version;
        }
        
        
    }
    
}
