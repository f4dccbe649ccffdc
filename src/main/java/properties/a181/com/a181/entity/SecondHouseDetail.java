/*
 * Holds one resale listing with area, room counts, price, city, picture and two tag lists. It is a
 * plain serializable bean: each setter stores exactly what it is given and each getter returns it
 * unchanged. Lists are not copied, so edits through a returned list change this object.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class SecondHouseDetail  implements Serializable {
    /**
     * Fixed serialVersionUID keeps listings serialized earlier readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2419497392789049258L;
    /**
     * Double rather than double, so area and price can be null; unboxing a null into a double
     * throws NullPointerException.
     */
    private Double area;// 面积
    /**
     * bedroom and saloon are int and read 0 when never set.
     */
    private int bedroom; //卧室个数

    private String city;

    /**
     * Both tag lists use the same element type and are stored independently; nothing merges them
     * or removes duplicates.
     */
    private List<NewHouseDetailItem.DataTypeListEntity>dataTypeList; //标签集合
    private List<NewHouseDetailItem.DataTypeListEntity>featuresList; //特点标签集合

    private int id;
    private String mainPic; //二手房  图片
    private Double price ; //二手房售价
    private String propertyTypeName; //二手房类型
    /**
     * Kept as a String separate from the Double price; nothing here converts one into the other.
     */
    private String rmbPrice;
    private int saloon;	//客厅个数
    private String secondHouseName; //二手房名称

    public Double getArea() {
        return area;
    }

    public int getBedroom() {
        return bedroom;
    }

    public String getCity() {
        return city;
    }

    public List<NewHouseDetailItem.DataTypeListEntity> getDataTypeList() {
        return dataTypeList;
    }

    public List<NewHouseDetailItem.DataTypeListEntity> getFeaturesList() {
        return featuresList;
    }

    public int getId() {
        return id;
    }

    public String getMainPic() {
        return mainPic;
    }

    public Double getPrice() {
        return price;
    }

    public String getPropertyTypeName() {
        return propertyTypeName;
    }

    public String getRmbPrice() {
        return rmbPrice;
    }

    public int getSaloon() {
        return saloon;
    }

    public String getSecondHouseName() {
        return secondHouseName;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setBedroom(int bedroom) {
        this.bedroom = bedroom;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDataTypeList(List<NewHouseDetailItem.DataTypeListEntity> dataTypeList) {
        this.dataTypeList = dataTypeList;
    }

    public void setFeaturesList(List<NewHouseDetailItem.DataTypeListEntity> featuresList) {
        this.featuresList = featuresList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    public void setRmbPrice(String rmbPrice) {
        this.rmbPrice = rmbPrice;
    }

    public void setSaloon(int saloon) {
        this.saloon = saloon;
    }

    public void setSecondHouseName(String secondHouseName) {
        this.secondHouseName = secondHouseName;
    }
}
