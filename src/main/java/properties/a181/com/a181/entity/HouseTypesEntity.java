/*
 * Carries one house type's data as a mutable bean: room counts, area, prices with currency labels,
 * sales counts, audit fields, a nested InvesterEntity of BigDecimal series and a list of
 * InnerListEntity records. Every member is a plain getter or setter that reads or replaces one
 * field, with no validation, defaults or derived values. Setters store the List and object
 * references they are given as they are, so a caller that later changes a list it passed in also
 * changes what the bean returns. Both nested classes are inner rather than static, so each of
 * their instances is tied to an enclosing HouseTypesEntity.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class HouseTypesEntity implements Serializable {
    /**
     * Fixes the version of the serialized form; Java serialization rejects a stream whose number
     * differs from this one, so change it when the field layout changes incompatibly.
     */
    private static final long serialVersionUID = -5958752993990573948L;

    /**
     * A wrapper type, so unlike the int fields below it can be null when it was never set.
     */
    private Long createTime;
    private String creator;
    /**
     * Primitive, so an id that was never set reads as 0, which cannot be told apart from a real id
     * of zero.
     */
    private int id;
    private String modifier;
    private Long updateTime;
    private String version;
    private int saloon;
    private int toilet;
    /**
     * Double rather than double: null means no area was given, and a caller that unboxes getArea
     * into a double gets a NullPointerException in that case.
     */
    private Double area ;
    private String ccyIcon;
    private String ccyName;
    private String dataTypeCustomList;
    private String description;
    private String familyReading;
    /**
     * houseSold and houseTotal are independent ints; nothing in this class keeps houseSold at or
     * below houseTotal.
     */
    private int houseSold;
    private int houseTotal;
    private String innerAssort;
    /**
     * Despite the name, this holds a single InvesterEntity object, not a map, and it stays null
     * until setInvMap is called.
     */
    private InvesterEntity invMap;
    /**
     * Kept as an int here, while InnerListEntity keeps its isDelete as a String, so code that
     * reads both must convert one side.
     */
    private int isDelete;
    private String mainPic;
    /**
     * BigDecimal keeps prices exact; compare prices with compareTo, because equals also checks
     * scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal originalPrice;
    private BigDecimal price;
    private int sort;
    private String status;
    private String title;
    private int balcony;
    private List<InnerListEntity> innerList;
    private int bedroom;
    private int buildingId;

    public Double getArea() {
        return area;
    }

    public int getBalcony() {
        return balcony;
    }

    public int getBedroom() {
        return bedroom;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getCcyIcon() {
        return ccyIcon;
    }

    public String getCcyName() {
        return ccyName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDataTypeCustomList() {
        return dataTypeCustomList;
    }

    public String getDescription() {
        return description;
    }

    public String getFamilyReading() {
        return familyReading;
    }

    public int getHouseSold() {
        return houseSold;
    }

    public int getHouseTotal() {
        return houseTotal;
    }

    public int getId() {
        return id;
    }

    public String getInnerAssort() {
        return innerAssort;
    }

    /**
     * Returns the stored reference rather than a copy, so adding to or removing from the result
     * changes this bean's list; it is null if the list was never set.
     */
    public List<InnerListEntity> getInnerList() {
        return innerList;
    }

    public InvesterEntity getInvMap() {
        return invMap;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getModifier() {
        return modifier;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getSaloon() {
        return saloon;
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

    public int getToilet() {
        return toilet;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Accepts null, which returns the area to the unset state.
     */
    public void setArea(Double area) {
        this.area = area;
    }

    public void setBalcony(int balcony) {
        this.balcony = balcony;
    }

    public void setBedroom(int bedroom) {
        this.bedroom = bedroom;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setCcyIcon(String ccyIcon) {
        this.ccyIcon = ccyIcon;
    }

    public void setCcyName(String ccyName) {
        this.ccyName = ccyName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDataTypeCustomList(String dataTypeCustomList) {
        this.dataTypeCustomList = dataTypeCustomList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFamilyReading(String familyReading) {
        this.familyReading = familyReading;
    }

    public void setHouseSold(int houseSold) {
        this.houseSold = houseSold;
    }

    public void setHouseTotal(int houseTotal) {
        this.houseTotal = houseTotal;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInnerAssort(String innerAssort) {
        this.innerAssort = innerAssort;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getInnerList.
     */
    public void setInnerList(List<InnerListEntity> innerList) {
        this.innerList = innerList;
    }

    /**
     * An InvesterEntity can only be created through an enclosing instance, for example house.new
     * InvesterEntity(), because it is an inner class.
     */
    public void setInvMap(InvesterEntity invMap) {
        this.invMap = invMap;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSaloon(int saloon) {
        this.saloon = saloon;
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

    public void setToilet(int toilet) {
        this.toilet = toilet;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Inner class: creating one needs an outer instance (outer.new InvesterEntity()), and each
     * instance keeps a hidden reference to that outer object, which Java serialization writes out
     * along with the fields. Each field is a separate List of BigDecimal values that is null until
     * set, and nothing here checks that the lists have matching lengths or that the totals equal
     * the sum of their parts.
     */
    public class InvesterEntity implements Serializable {
        private List<BigDecimal> balPay;// 剩余房款
        private List<BigDecimal> downPay;// 首付费
        private List<BigDecimal> landRent;// 地租
        private List<BigDecimal> maiFun;// 维修基金
        private List<BigDecimal> manageFee;// 管理费
        private List<BigDecimal> otherOut;// 其他支出
        private List<BigDecimal> renInc;// 每月租金收入
        private List<BigDecimal> secPay;//贷款月供
        private List<BigDecimal> subscription;// 认购费用
        private List<BigDecimal> totalInc;// 总收入
        private List<BigDecimal> totalOut;// 总支出
        private List<BigDecimal> totalmg;// 单月总收入
        private List<BigDecimal> totals;// 转账法币
        private List<BigDecimal> traFer;// 过户费
        private List<BigDecimal> valInc;// 每月资产增值收入
        private List<BigDecimal> yearInc;// 年化收益率

        /**
         * Each getter returns its stored list directly, so edits made through the result change
         * this object.
         */
        public List<BigDecimal> getBalPay() {
            return balPay;
        }

        public List<BigDecimal> getDownPay() {
            return downPay;
        }

        public List<BigDecimal> getLandRent() {
            return landRent;
        }

        public List<BigDecimal> getMaiFun() {
            return maiFun;
        }

        public List<BigDecimal> getManageFee() {
            return manageFee;
        }

        public List<BigDecimal> getOtherOut() {
            return otherOut;
        }

        public List<BigDecimal> getRenInc() {
            return renInc;
        }

        public List<BigDecimal> getSecPay() {
            return secPay;
        }

        public List<BigDecimal> getSubscription() {
            return subscription;
        }

        public List<BigDecimal> getTotalInc() {
            return totalInc;
        }

        public List<BigDecimal> getTotalOut() {
            return totalOut;
        }

        public List<BigDecimal> getTotalmg() {
            return totalmg;
        }

        public List<BigDecimal> getTotals() {
            return totals;
        }

        public List<BigDecimal> getTraFer() {
            return traFer;
        }

        public List<BigDecimal> getValInc() {
            return valInc;
        }

        public List<BigDecimal> getYearInc() {
            return yearInc;
        }

        /**
         * Each setter keeps the given list by reference and accepts null.
         */
        public void setBalPay(List<BigDecimal> balPay) {
            this.balPay = balPay;
        }

        public void setDownPay(List<BigDecimal> downPay) {
            this.downPay = downPay;
        }

        public void setLandRent(List<BigDecimal> landRent) {
            this.landRent = landRent;
        }

        public void setMaiFun(List<BigDecimal> maiFun) {
            this.maiFun = maiFun;
        }

        public void setManageFee(List<BigDecimal> manageFee) {
            this.manageFee = manageFee;
        }

        public void setOtherOut(List<BigDecimal> otherOut) {
            this.otherOut = otherOut;
        }

        public void setRenInc(List<BigDecimal> renInc) {
            this.renInc = renInc;
        }

        public void setSecPay(List<BigDecimal> secPay) {
            this.secPay = secPay;
        }

        public void setSubscription(List<BigDecimal> subscription) {
            this.subscription = subscription;
        }

        public void setTotalInc(List<BigDecimal> totalInc) {
            this.totalInc = totalInc;
        }

        public void setTotalOut(List<BigDecimal> totalOut) {
            this.totalOut = totalOut;
        }

        public void setTotalmg(List<BigDecimal> totalmg) {
            this.totalmg = totalmg;
        }

        public void setTotals(List<BigDecimal> totals) {
            this.totals = totals;
        }

        public void setTraFer(List<BigDecimal> traFer) {
            this.traFer = traFer;
        }

        public void setValInc(List<BigDecimal> valInc) {
            this.valInc = valInc;
        }

        public void setYearInc(List<BigDecimal> yearInc) {
            this.yearInc = yearInc;
        }
    }

    /**
     * Inner class like InvesterEntity, so it also needs an enclosing HouseTypesEntity before it
     * can be created. Its houseId is a String while the outer class's id is an int, so matching
     * the two needs a conversion; for example, String.valueOf(7) equals "7".
     */
    public class InnerListEntity implements Serializable {
        private String bizType;
        /**
         * createTime and updateTime are boxed Longs, so they can be null.
         */
        private Long createTime;
        private String creator;
        private String dataValue;
        private String dataValue1;
        private String description;
        private String dicName;
        private String houseId;
        /**
         * An int, so an id that was never set reads as 0.
         */
        private int id;
        private String isDelete;
        private String modifier;
        private String module;
        private String sort;
        private String status;
        private Long updateTime;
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
         * Returns the text form, so a check such as equals("1") on it works differently from the
         * int check used on the outer class's isDelete.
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

        /**
         * Stores sort as text, so any ordering done on this value compares characters, which puts
         * "10" before "9".
         */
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
