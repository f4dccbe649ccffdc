/*
 * Holds one entrusted property listing as a plain serializable record. It covers street address,
 * area code, room counts, price with currency, contact details, status fields, and audit fields
 * for creator, modifier, deletion flag and timestamps. Each field is read and written only through
 * its own accessors. No method checks, converts or links fields, so any rule on values rests with
 * the callers. All fields are wrapper types, so an unset field reads as null rather than zero.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class Entrust implements Serializable {

    /**
     * Fixed stream version for Java serialization: objects serialized earlier keep deserializing
     * after recompiling while this stays the same, and changing it makes reading older serialized
     * instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5997374824385318464L;

    /**
     * id
     */
    private Long id;
    /**
     * 地址（街道）
     */
    private String address;
    /**
     * 地区码
     */
    private String areaCode;
    /**
     * 阳台
     */
    private Integer balcony;
    /**
     * 卧室
     */
    private Integer bedroom;
    /**
     * 联系人
     */
    private String contacts;
    /**
     * 联系人手机号码
     */
    private String contactsPhone;
    /**
     * 创建人
     */
    private Long creator;
    /**
     * 货币
     */
    private String currency;
    /**
     * 楼盘名称
     */
    private String housing;
    /**
     * 是否删除
     */
    private Long isDelete;
    /**
     * 修改人
     */
    private Long modifier;
    /**
     * 售价
     */
    private Long price;
    /**
     * 面积, under the name EntrustEntity sends it
     */
    private Double areaSize;
    /**
     * 客厅
     */
    private Integer saloon;
    /**
     * 状态
     */
    private String status;
    /**
     * 出售类型
     */
    private String statusType;
    /**
     * 卫生间
     */
    private Integer toilet;
    /**
     * 创建时间
     */
    private Long createTime;
    /**
     * 更新时间
     */
    private Long updateTime;

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public Integer getBalcony() {
        return balcony;
    }

    public Integer getBedroom() {
        return bedroom;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    /**
     * Timestamps are raw Long values; nothing here converts or checks them, so the unit is
     * whatever the caller stores.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public Long getCreator() {
        return creator;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * EntrustEntity carries this building name in a field called buildingName, so copying between
     * the two classes must map the names by hand.
     */
    public String getHousing() {
        return housing;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returned as a Long, not a boolean, and the code gives its values no meaning; unboxing a null
     * result into a primitive long throws NullPointerException.
     */
    public Long getIsDelete() {
        return isDelete;
    }

    public Long getModifier() {
        return modifier;
    }

    /**
     * Price is a Long here while EntrustEntity holds it as an Integer, so copying from this class
     * into that one needs a narrowing step that cannot keep values above Integer.MAX_VALUE.
     */
    public Long getPrice() {
        return price;
    }

    /**
     * Wrapper Integer, so a listing with no room count set returns null; code that compares or
     * adds these counts as int must handle that first.
     */
    public Integer getSaloon() {
        return saloon;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public Integer getToilet() {
        return toilet;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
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

    public void setHousing(String housing) {
        this.housing = housing;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Takes any Long, including null; no check limits it to particular values.
     */
    public void setIsDelete(Long isDelete) {
        this.isDelete = isDelete;
    }

    public void setModifier(Long modifier) {
        this.modifier = modifier;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    /**
     * Double, the same type EntrustEntity uses for areaSize, so the value passes between the two
     * without conversion.
     */
    public void setAreaSize(Double areaSize) {
        this.areaSize = areaSize;
    }

    public void setSaloon(Integer saloon) {
        this.saloon = saloon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setToilet(Integer toilet) {
        this.toilet = toilet;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
