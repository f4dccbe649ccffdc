/*
 * Holds one listing's summary values as mutable fields, set and read through paired accessors with
 * no validation or derived values. It implements Serializable, so Java serialization can write and
 * restore an instance. Every field is a primitive, a String or a BigDecimal, and all of these
 * serialize as well.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class SimpleMapSecondHouseDetail implements Serializable {
    /**
     * A fixed serial version keeps instances serialized earlier readable after edits that would
     * otherwise change the computed identifier. Changing this number makes existing serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7853507045209155352L;

    /**
     * BigDecimal keeps area, gains, price and rentalIncome exact, unlike double, so 0.1 plus 0.2
     * stays 0.3. These fields stay null until they are set.
     */
    private BigDecimal area;
    /**
     * Primitive counts such as bedroom and saloon default to 0 when never set, so a missing value
     * cannot be told apart from zero.
     */
    private int bedroom;
    private String ccyName;
    private String countries;
    private BigDecimal gains;
    private int id;
    /**
     * Coordinates are kept as text rather than numbers, so anything that plots them must parse
     * both values and handle null or malformed strings.
     */
    private String latitude;
    private String longitude;
    private String mainPic;
    private String name;
    private BigDecimal price;
    private String propertyType;
    private String propertyTypeName;
    private BigDecimal rentalIncome;
    /**
     * This is a String stored apart from the BigDecimal price, and nothing converts one into the
     * other, so setting price leaves this value unchanged.
     */
    private String rmbPrice;
    private int saloon;

    public BigDecimal getArea() {
        return area;
    }

    public int getBedroom() {
        return bedroom;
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

    public BigDecimal getPrice() {
        return price;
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

    public String getRmbPrice() {
        return rmbPrice;
    }

    public int getSaloon() {
        return saloon;
    }

    public void setArea(BigDecimal area) {
        this.area = area;
    }

    public void setBedroom(int bedroom) {
        this.bedroom = bedroom;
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

    public void setPrice(BigDecimal price) {
        this.price = price;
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

    public void setRmbPrice(String rmbPrice) {
        this.rmbPrice = rmbPrice;
    }

    public void setSaloon(int saloon) {
        this.saloon = saloon;
    }
}
