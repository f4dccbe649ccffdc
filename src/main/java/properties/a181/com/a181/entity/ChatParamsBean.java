/*
 * Carries the parameters for starting a chat about one property, such as its identity, city, image
 * path, type and price, all as plain strings that are set and read back without checks.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the stream identifier is computed from the
 * class structure, and any change to the class stops previously written objects from being read.
 */
public class ChatParamsBean implements Serializable{
	private String buildID;// 房产的id
	private String buildName;// 房产名字
	private String city;// 属于哪个城市
	private String type;
	private String messageSource;// 咨询来源
	private String buildImagePath;
	private String buildType;
	/**
	 * price is text, so it is passed on as given, with no numeric handling.
	 */
	private String price;
	
	public String getBuildID() {
		return buildID;
	}
	public String getBuildImagePath() {
		return buildImagePath;
	}
	public String getBuildName() {
		return buildName;
	}
	public String getBuildType() {
		return buildType;
	}
	public String getCity() {
		return city;
	}
	public String getMessageSource() {
		return messageSource;
	}
	public String getPrice() {
		return price;
	}
	public String getType() {
		return type;
	}
	public void setBuildID(String buildID) {
		this.buildID = buildID;
	}
	public void setBuildImagePath(String buildImagePath) {
		this.buildImagePath = buildImagePath;
	}
	public void setBuildName(String buildName) {
		this.buildName = buildName;
	}
	public void setBuildType(String buildType) {
		this.buildType = buildType;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setMessageSource(String messageSource) {
		this.messageSource = messageSource;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setType(String type) {
		this.type = type;
	}
}
