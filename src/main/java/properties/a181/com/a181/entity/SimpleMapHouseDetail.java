/*
 * Holds one property's coordinates, name, thumbnail, type and status codes with their names, price
 * and area ranges as text, and two yield figures. It is a plain serializable bean. Each setter
 * stores its argument unchanged and each getter returns it, with no parsing, range checks or
 * lookups.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class SimpleMapHouseDetail implements Serializable{
    private static final long serialVersionUID = 6338004881890309319L;
    /**
     * Ranges are kept as plain strings; nothing here splits them into low and high numbers.
     */
    private String areaRange; //面积范围
    /**
     * Each code sits beside a display name (buildStatus and buildStatusName, propertyType and
     * propertyTypeName); nothing derives one from the other, so each must be set on its own.
     */
    private String buildStatus; //建筑状态
    private String buildStatusName; //建筑状态名称
    private String ccyName; //转人名币关键字
    private String countries; //国家
    /**
     * BigDecimal keeps exact decimals; compare with compareTo, since equals treats 0.05 and 0.050
     * as different.
     */
    private BigDecimal gains; //	买采租收益率
    /**
     * int, so it reads 0 when never set.
     */
    private int houseNum; //	户型数量
    private int id;
    /**
     * Coordinates are Strings; converting them with Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    private String latitude; //纬度
    private String longitude; //经度
    private String mainPic; //缩略图
    private String name;// 楼盘的名字
    /**
     * priceRangeDefault is held separately; nothing here falls back to it when priceRange is null.
     */
    private String priceRange; //价格范围
    private String priceRangeDefault; //默认价格范围
    private String propertyType; //楼盘类型
    private String propertyTypeName; //楼盘类型名称
    /**
     * Same compareTo rule as gains.
     */
    private BigDecimal rentalIncome; //租金收益率
    /**
     * A String code with no matching name field here.
     */
    private String saleStatus; //售卖状态


    public String getAreaRange() {
        return areaRange;
    }

    public String getBuildStatus() {
        return buildStatus;
    }

    public String getBuildStatusName() {
        return buildStatusName;
    }

    public String getCcyName() {
        return ccyName;
    }

    public String getCountries() {
        return countries;
    }

    public BigDecimal getGains() {
        return gains;
    }

    public int getHouseNum() {
        return houseNum;
    }
    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getName() {
        return name;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getPriceRangeDefault() {
        return priceRangeDefault;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getPropertyTypeName() {
        return propertyTypeName;
    }

    public BigDecimal getRentalIncome() {
        return rentalIncome;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setAreaRange(String areaRange) {
        this.areaRange = areaRange;
    }

    public void setBuildStatus(String buildStatus) {
        this.buildStatus = buildStatus;
    }

    public void setBuildStatusName(String buildStatusName) {
        this.buildStatusName = buildStatusName;
    }

    public void setCcyName(String ccyName) {
        this.ccyName = ccyName;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public void setGains(BigDecimal gains) {
        this.gains = gains;
    }

    public void setHouseNum(int houseNum) {
        this.houseNum = houseNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setPriceRangeDefault(String priceRangeDefault) {
        this.priceRangeDefault = priceRangeDefault;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    public void setRentalIncome(BigDecimal rentalIncome) {
        this.rentalIncome = rentalIncome;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }
}
