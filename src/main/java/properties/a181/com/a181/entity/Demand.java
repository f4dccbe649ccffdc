/*
 * Holds one message record: contact details, wanted room counts, a budget and bookkeeping fields.
 * Every field is a nullable wrapper or String with a plain getter and setter, and no checks are
 * applied.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * 留言实体
 */
public class Demand implements Serializable {
    /**
     * areaCode is declared above the accessors and the other fields at the end of the class; where
     * a field is declared has no effect on how its accessors behave.
     */
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * The room counts balcony, bedroom, saloon and toilet are Integer, so an unset count reads
     * null rather than 0, and unboxing it into an int throws NullPointerException.
     */
    public Integer getBalcony() {
        return balcony;
    }

    public Integer getBedroom() {
        return bedroom;
    }

    public Long getBudgetPrice() {
        return budgetPrice;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreator() {
        return creator;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getId() {
        return id;
    }

    public Long getIsDelete() {
        return isDelete;
    }

    public Long getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getOtherAsk() {
        return otherAsk;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getSaloon() {
        return saloon;
    }

    public Integer getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public Integer getToilet() {
        return toilet;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBalcony(Integer balcony) {
        this.balcony = balcony;
    }

    public void setBedroom(Integer bedroom) {
        this.bedroom = bedroom;
    }

    public void setBudgetPrice(Long budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelete(Long isDelete) {
        this.isDelete = isDelete;
    }

    public void setModifier(Long modifier) {
        this.modifier = modifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherAsk(String otherAsk) {
        this.otherAsk = otherAsk;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSaloon(Integer saloon) {
        this.saloon = saloon;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToilet(Integer toilet) {
        this.toilet = toilet;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Because all fields are object types, a newly created Demand has every value null.
     */
    private Integer balcony;
    private Integer bedroom;
    /**
     * budgetPrice is a whole-number Long, and the currency is kept separately as a String; nothing
     * here converts or validates either value.
     */
    private Long   budgetPrice;
    private Long   createTime;
    private Long   creator;
    private String currency;
    private Long   id;
    /**
     * isDelete is a Long here, unlike the int or String delete flags in the other entities.
     */
    private Long   isDelete;
    private Long   modifier;
    private String name;
    private String otherAsk;
    private String phone;
    private Integer saloon;
    /**
     * sex is stored as an Integer code, and this class gives its values no meaning.
     */
    private Integer sex;
    private String status;
    private Integer toilet;
    private Long   updateTime;

    // 序列化版本号
    private static final long serialVersionUID = 191837940690578255L;
}
