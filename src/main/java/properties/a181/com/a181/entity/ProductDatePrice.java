/*
 * Holds one product's price and stock figures for a single date, with the date kept as text. It
 * offers a short string form made of the date and the price.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and any member
 * change alters it.
 */
public class ProductDatePrice implements Serializable {
    /**
     * 主键编号
     */
    private int id;

    /**
     * 限时库存
     */
    private int limitStock;

    /**
     * 是否在线
     */
    private int online;

    /**
     * 价格
     */
    private double price;

    /**
     * 价格日期
     */
    private String priceDate;

    /**
     * 产品编号
     */
    private int productId;

    /**
     * 库存
     */
    private int stock;

    public int getId() {
        return id;
    }

    public int getLimitStock() {
        return limitStock;
    }

    public int getOnline() {
        return online;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public int getProductId() {
        return productId;
    }

    public int getStock() {
        return stock;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitStock(int limitStock) {
        this.limitStock = limitStock;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
    /**
     * Joins date and price with one space, and the price goes through Double's text form. With no
     * date set and price 100, the result is "null 100.0".
     */
    @Override
    public String toString() {
        return String.format("%s %s",priceDate,price);
    }

}
