/*
 * Carries the full detail of a property entrustment as submitted. It holds a partner token, image
 * paths with one main picture, location, price and currency, room and parking counts, floor area
 * with its unit, property type, remark, contact person and phone, the phone's home region and a
 * verification code. Fields are set and read one by one through accessors, with no validation or
 * cross-field logic. Most fields are wrapper types that stay null until set, while floor and
 * totalFloor are primitive ints that start at 0.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * @Description 委托表详细对象
 */
public class EntrustEntity implements Serializable {

	/**
	 * Fixed stream version for Java serialization; keep it unchanged unless older serialized
	 * objects are meant to stop deserializing.
	 */
	private static final long serialVersionUID = -5782308312197563506L;

	/** 更新id flag **/
	private Long id;
	/** 合作方token **/
	private String tokenstr;
	/** 房屋图片 **/
	private ArrayList<String> imgPaths;
	/** 房屋主图片 **/
	private String mainPic;
	/** 出售类型 **/
	private String statusType;
	/** 所属地区码 **/
	private String areaCode;
	/** 楼盘名称 **/
	private String buildingName;
	/** 地址（街道） **/
	private String address;
	/** 售价 **/
	private Integer price;
	/** 货币 **/
	private String currency;
	/** 大厅 **/
	private Integer saloon;
	/** 卧室 **/
	private Integer bedroom;
	/** 阳台 **/
	private Integer balcony;
	/** 停车位 **/
	private Integer park;
	/** 厨房 **/
	private Integer kitchen;
	/** 卫生间 **/
	private Integer toilet;
	/** 建面 **/
	private Double areaSize;
	/** 建面单位 **/
	private String areaUnit;
	/** 备注 **/
	private String remark;
	/** 物业类型 **/
	private String propertyType;
	/** 联系人 **/
	private String contacts;
	/** 联系方式 **/
	private String contactsPhone;
	/** 手机归属地 **/
	private String mobileHome;
	/** 验证码 **/
	private Integer msgcode;

	/**
	 * Primitive int, so an unset floor reads as 0 and cannot be told apart from an explicit 0; the
	 * other numeric fields use wrappers and read as null when unset.
	 */
	private int floor;
	/**
	 * Same primitive default applies: 0 until setTotalFloor is called, and no check ties it to
	 * floor, so floor may exceed it.
	 */
	private int totalFloor;

	public int getTotalFloor() {
		return totalFloor;
	}

	public void setTotalFloor(int totalFloor) {
		this.totalFloor = totalFloor;
	}

	public int getFloor() {
		return floor;
	}

	public void setFloor(int floor) {
		this.floor = floor;
	}

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setTokenstr(String tokenstr) {
		this.tokenstr = tokenstr;
	}
	/**
	 * Returns the stored list itself, so changes made through the returned list alter this
	 * object's state.
	 */
	public ArrayList<String> getImgPaths() {
		return imgPaths;
	}
	/**
	 * Keeps the caller's list reference rather than a copy; later changes by the caller show
	 * through here, and null is accepted.
	 */
	public void setImgPaths(ArrayList<String> imgPaths) {
		this.imgPaths = imgPaths;
	}
	/**
	 * mainPic is a separate String, and nothing requires it to be one of the entries in imgPaths.
	 */
	public String getMainPic() {
		return mainPic;
	}
	public void setMainPic(String mainPic) {
		this.mainPic = mainPic;
	}
	public String getStatusType() {
		return statusType;
	}
	public void setStatusType(String statusType) {
		this.statusType = statusType;
	}
	public String getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public String getBuildingName() {
		return buildingName;
	}
	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * Integer price, unlike the Long price in Entrust; values beyond Integer.MAX_VALUE
	 * (2147483647) cannot be held.
	 */
	public Integer getPrice() {
		return price;
	}
	public void setPrice(Integer price) {
		this.price = price;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public Integer getSaloon() {
		return saloon;
	}
	public void setSaloon(Integer saloon) {
		this.saloon = saloon;
	}
	public Integer getBedroom() {
		return bedroom;
	}
	public void setBedroom(Integer bedroom) {
		this.bedroom = bedroom;
	}
	public Integer getBalcony() {
		return balcony;
	}
	public void setBalcony(Integer balcony) {
		this.balcony = balcony;
	}
	public Integer getPark() {
		return park;
	}
	public void setPark(Integer park) {
		this.park = park;
	}
	public Integer getKitchen() {
		return kitchen;
	}
	public void setKitchen(Integer kitchen) {
		this.kitchen = kitchen;
	}
	public Integer getToilet() {
		return toilet;
	}
	public void setToilet(Integer toilet) {
		this.toilet = toilet;
	}
	/**
	 * A bare number whose unit sits separately in areaUnit, so both are needed to read it
	 * correctly.
	 */
	public Double getAreaSize() {
		return areaSize;
	}
	public void setAreaSize(Double areaSize) {
		this.areaSize = areaSize;
	}
	public String getAreaUnit() {
		return areaUnit;
	}
	public void setAreaUnit(String areaUnit) {
		this.areaUnit = areaUnit;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getPropertyType() {
		return propertyType;
	}
	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}
	public String getContacts() {
		return contacts;
	}
	public void setContacts(String contacts) {
		this.contacts = contacts;
	}
	public String getContactsPhone() {
		return contactsPhone;
	}
	public void setContactsPhone(String contactsPhone) {
		this.contactsPhone = contactsPhone;
	}
	public String getMobileHome() {
		return mobileHome;
	}
	public void setMobileHome(String mobileHome) {
		this.mobileHome = mobileHome;
	}
	/**
	 * Held as an Integer, so leading zeros are lost: a code entered as 0123 is stored as 123,
	 * while FindHousePo keeps its code as a String.
	 */
	public Integer getMsgcode() {
		return msgcode;
	}
	public void setMsgcode(Integer msgcode) {
		this.msgcode = msgcode;
	}
}
