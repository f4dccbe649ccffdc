/*
 * Wraps one resale search result: the list of listings and a BigDecimal count.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SecondHouseSearchDetail implements Serializable{
    private static final long serialVersionUID = -5947718879800059848L;
    /**
     * BigDecimal, so it reads null until set rather than 0.
     */
    private BigDecimal secondHouseTotal;
    private List<SecondHouseDetail> content; // 所有的二手房列表

    /**
     * The buildingTotal accessors read and write the secondHouseTotal field; no separate building
     * count exists.
     */
    public BigDecimal getBuildingTotal() {
        return secondHouseTotal;
    }

    public List<SecondHouseDetail> getContent() {
        return content;
    }

    public void setBuildingTotal(BigDecimal secondHouseTotal) {
        this.secondHouseTotal = secondHouseTotal;
    }

    public void setContent(List<SecondHouseDetail> content) {
        this.content = content;
    }
}
