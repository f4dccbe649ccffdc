/*
 * Groups the results of one combined search into three lists, each paired with its own int total.
 * Lists and totals are set separately, and nothing here keeps a total equal to its list's size.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class SearchAllEntity implements Serializable{
    private static final long serialVersionUID = 2499739051345064839L;
    private List<ZiXunList> article; //资讯
    /**
     * int total; reads 0 when unset, the same as a real zero count.
     */
    private int articleTotal;//总数；

    private List<NewHouseDetail.Content> building; //楼盘
    private int buildingTotal;//总数；

    /**
     * Uses SecondHouseDetail, the same element type as SecondHouseSearchDetail.content, so both
     * responses share one listing shape.
     */
    private List<SecondHouseDetail> secondHouse;//二手房
    private int secondHouseTotal;//总数；

    public List<ZiXunList> getArticle() {
        return article;
    }

    public int getArticleTotal() {
        return articleTotal;
    }

    public List<NewHouseDetail.Content> getBuilding() {
        return building;
    }

    public int getBuildingTotal() {
        return buildingTotal;
    }

    public List<SecondHouseDetail> getSecondHouse() {
        return secondHouse;
    }

    public int getSecondHouseTotal() {
        return secondHouseTotal;
    }

    public void setArticle(List<ZiXunList> article) {
        this.article = article;
    }

    public void setArticleTotal(int articleTotal) {
        this.articleTotal = articleTotal;
    }

    public void setBuilding(List<NewHouseDetail.Content> building) {
        this.building = building;
    }

    public void setBuildingTotal(int buildingTotal) {
        this.buildingTotal = buildingTotal;
    }

    public void setSecondHouse(List<SecondHouseDetail> secondHouse) {
        this.secondHouse = secondHouse;
    }

    public void setSecondHouseTotal(int secondHouseTotal) {
        this.secondHouseTotal = secondHouseTotal;
    }
}
