/*
 * Holds one listing's details as plain mutable fields, each read and written only through its
 * paired getter and setter, with no checks, conversion or derived values. Price, area size and
 * room number are kept as text, so any parsing or formatting happens wherever these values are
 * used.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class BusinessHouse implements Serializable{

	/**
	 * Fixed stream identifier: keeping it lets objects written before a field change still
	 * deserialize, with added fields left at their defaults and removed ones ignored, while
	 * changing it makes Java serialization reject older streams.
	 */
	private static final long serialVersionUID = -5816331042030923818L;
	private String areaSize;
	private String buildStatus;
	private String ccyIcon;
	private String city;
	private String countries;
	/**
	 * The int fields floor, id, oddSize and totalFloor start at 0, so an unset value cannot be
	 * told apart from a real zero; the String fields start as null.
	 */
	private int floor;
	private String housefeature;
	private int id;
	private String mainPic;
	private String name;
	private int oddSize;
	private String price;
	private String rmbPrice;
	private String roomNumber;
	private String shareUrl;
	private int totalFloor;
	
	public String getAreaSize() {
		return areaSize;
	}
	public String getBuildStatus() {
		return buildStatus;
	}
	public String getCcyIcon() {
		return ccyIcon;
	}
	public String getCity() {
		return city;
	}
	public String getCountries() {
		return countries;
	}
	public int getFloor() {
		return floor;
	}
	public String getHousefeature() {
		return housefeature;
	}
	public int getId() {
		return id;
	}
	public String getMainPic() {
		return mainPic;
	}
	public String getName() {
		return name;
	}
	public int getOddSize() {
		return oddSize;
	}
	public String getPrice() {
		return price;
	}
	public String getRmbPrice() {
		return rmbPrice;
	}
	public String getRoomNumber() {
		return roomNumber;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public int getTotalFloor() {
		return totalFloor;
	}
	public void setAreaSize(String areaSize) {
		this.areaSize = areaSize;
	}
	public void setBuildStatus(String buildStatus) {
		this.buildStatus = buildStatus;
	}
	public void setCcyIcon(String ccyIcon) {
		this.ccyIcon = ccyIcon;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCountries(String countries) {
		this.countries = countries;
	}
	public void setFloor(int floor) {
		this.floor = floor;
	}
	public void setHousefeature(String housefeature) {
		this.housefeature = housefeature;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMainPic(String mainPic) {
		this.mainPic = mainPic;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOddSize(int oddSize) {
		this.oddSize = oddSize;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setRmbPrice(String rmbPrice) {
		this.rmbPrice = rmbPrice;
	}
	public void setRoomNumber(String roomNumber) {
		this.roomNumber = roomNumber;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public void setTotalFloor(int totalFloor) {
		this.totalFloor = totalFloor;
	}
}
