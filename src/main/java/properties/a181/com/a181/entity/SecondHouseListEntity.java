/*
 * Holds one row of a resale-listing list: id, name, picture, price, area, room counts and text
 * details. Unlike SecondHouseDetail, area is a primitive double that reads 0.0 when unset, and the
 * price is a BigDecimal.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class SecondHouseListEntity implements Serializable {

  private String addDescription;
  private double area;
  private int bedroom;
  /**
   * A String, so it is not checked or parsed as a number here.
   */
  private String houseYear;
  private int id;
  private String name;
  private int saloon;
  private String scpic;
  /**
   * Exact decimal; compare prices with compareTo rather than equals, because equals treats 5.0 and
   * 5.00 as different.
   */
  private BigDecimal scprice;

  public String getAddDescription() {
    return addDescription;
  }

  public double getArea() {
    return area;
  }

  public int getBedroom() {
    return bedroom;
  }

  public String getHouseYear() {
    return houseYear;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getSaloon() {
    return saloon;
  }

  public String getScpic() {
    return scpic;
  }

  public BigDecimal getScprice() {
    return scprice;
  }

  public void setAddDescription(String addDescription) {
    this.addDescription = addDescription;
  }

  public void setArea(double area) {
    this.area = area;
  }

  public void setBedroom(int bedroom) {
    this.bedroom = bedroom;
  }

  public void setHouseYear(String houseYear) {
    this.houseYear = houseYear;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSaloon(int saloon) {
    this.saloon = saloon;
  }

  public void setScpic(String scpic) {
    this.scpic = scpic;
  }

  public void setScprice(BigDecimal scprice) {
    this.scprice = scprice;
  }
}
