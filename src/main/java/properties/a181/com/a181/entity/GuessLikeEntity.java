/*
 * Plain serializable record of one listing's picture, id, city, name, rental income and total
 * price, with one getter and one setter per field and no other logic.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class GuessLikeEntity implements Serializable
{

    /**
     * A fixed serialVersionUID keeps serialized forms readable after compatible field changes.
     * Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8659141616679307805L;

    private String            mainPic;

    private long              id;

    private String            city;

    /**
     * rentalIncome is a boxed Double and totalPrice a BigDecimal, so both can be null, unlike the
     * primitive id, which defaults to 0. Unboxing a null rentalIncome throws NullPointerException.
     */
    private Double            rentalIncome;

    private String            name;

    private BigDecimal        totalPrice;



    public String getCity() {
        return city;
    }

    public long getId() {
        return id;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getName() {
        return name;
    }

    public Double getRentalIncome() {
        return rentalIncome;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRentalIncome(Double rentalIncome) {
        this.rentalIncome = rentalIncome;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

}
