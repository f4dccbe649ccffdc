/*
 * Holds filter criteria for a map building list as a serializable bean: a city, an int price
 * range, single code strings and lists of codes. Each field has a plain getter and setter with no
 * checks or defaults beyond Java's own.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class MapBuildingListAppCriteria implements Serializable {

    /**
     * A fixed id keeps serialized instances readable across compatible member changes, unlike
     * classes that let Java derive the id from their shape.
     */
    private static final long serialVersionUID = -6574435723720786361L;
    private String city;
    /**
     * Both bounds are ints, so an unset bound reads 0, and nothing here enforces startPrice <=
     * endPrice.
     */
    private int startPrice;
    private int endPrice;
    private String priceCode;
    private String paymentCode;
    /**
     * The list is stored and returned by reference, so the caller and this object share one
     * instance. The same holds for buildingFeatureList and propertyTypeCode.
     */
    private List<String> bedRoomCode;
    public List<String> getBedRoomCode() {
        return bedRoomCode;
    }

    public List<String> getBuildingFeatureList() {
        return buildingFeatureList;
    }

    public String getBuildingStatusCode() {
        return buildingStatusCode;
    }

    public String getCity() {
        return city;
    }

    public int getEndPrice() {
        return endPrice;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPriceCode() {
        return priceCode;
    }

    public List<String> getPropertyTypeCode() {
        return propertyTypeCode;
    }

    public int getStartPrice() {
        return startPrice;
    }

    public void setBedRoomCode(List<String> bedRoomCode) {
        this.bedRoomCode = bedRoomCode;
    }

    public void setBuildingFeatureList(List<String> buildingFeatureList) {
        this.buildingFeatureList = buildingFeatureList;
    }

    public void setBuildingStatusCode(String buildingStatusCode) {
        this.buildingStatusCode = buildingStatusCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEndPrice(int endPrice) {
        this.endPrice = endPrice;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPriceCode(String priceCode) {
        this.priceCode = priceCode;
    }

    public void setPropertyTypeCode(List<String> propertyTypeCode) {
        this.propertyTypeCode = propertyTypeCode;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    /**
     * These fields are declared after the accessors that use them, which Java permits. Like the
     * other reference fields, they stay null until set.
     */
    private List<String> buildingFeatureList;
    private List<String> propertyTypeCode;
    private String buildingStatusCode;
}
