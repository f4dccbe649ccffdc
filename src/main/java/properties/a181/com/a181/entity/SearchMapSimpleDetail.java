/*
 * Plain serializable bean holding an id, a name, location names and a price with its text forms;
 * it only stores and returns values, with nothing checked or derived.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class SearchMapSimpleDetail implements Serializable{

  /**
   * 搜索界面，简易楼盘的id，名称，价格等信息
   */
  private String areaName;
  private String ccyName;
  private String city;
  private String countries;
  /**
   * int id reads 0 when never set.
   */
  private int id;
  private String name;
  /**
   * BigDecimal keeps the exact decimal; compare with compareTo, since equals also checks scale and
   * treats 2.0 and 2.00 as different.
   */
  private BigDecimal price;
  /**
   * Text forms are kept apart from price; nothing here formats price into priceDesc or falls back
   * to priceDescDefault.
   */
  private String priceDesc;
  private String priceDescDefault;

  public String getAreaName() {
    return areaName;
  }

  public String getCcyName() {
    return ccyName;
  }

  public String getCity() {
    return city;
  }

  public String getCountries() {
    return countries;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public String getPriceDesc() {
    return priceDesc;
  }

  public String getPriceDescDefault() {
    return priceDescDefault;
  }

  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }

  public void setCcyName(String ccyName) {
    this.ccyName = ccyName;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCountries(String countries) {
    this.countries = countries;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public void setPriceDesc(String priceDesc) {
    this.priceDesc = priceDesc;
  }

  public void setPriceDescDefault(String priceDescDefault) {
    this.priceDescDefault = priceDescDefault;
  }
}
