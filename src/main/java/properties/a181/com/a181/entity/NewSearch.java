/*
 * Holds one search hit with an id, content, city, price, total and a type string.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * One search result: a house, question or article.
 */
public class NewSearch implements Serializable {
    /**
     * id and price are boxed and can be null, while total is a primitive int that reads 0 when
     * unset; unboxing a null id or price to int or double throws NullPointerException.
     */
    private Integer id;
    private String content;
    private String city;
    private Double price;
    private int total;
    /**
     * A plain String, so callers tell the kinds of hit apart by comparing its text.
     */
    private String type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
