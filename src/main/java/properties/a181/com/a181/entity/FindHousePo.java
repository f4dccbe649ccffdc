/*
 * Carries a house-seeking request. It holds the buyer's name and mobile with a verification code,
 * area and budget, property type and purchase purpose, extra demand, WeChat id and visit time. It
 * also records the source name, URL, platform and page type the request came from. Fields are set
 * and read through accessors only, and toString renders every field as text. The area exists both
 * as a single String and as the areaJson array, and nothing here keeps the two in step.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.Arrays;

public class FindHousePo implements Serializable {

	/**
	 * Fixed stream version for Java serialization; older serialized objects stop deserializing if
	 * it changes.
	 */
	private static final long serialVersionUID = -1897767323342665375L;

	private String tokenstr;
	/**
	 * 区域
	 */
	private String area;

	/**
	 * Package-private with no modifier, so same-package code can reach it directly; the getter
	 * returns this same array, so writes into it change this object.
	 */
	String[] areaJson;

	/**
	 * 预算
	 */
	private String budget;
	/**
	 * 物业类别
	 */
	private String propertyType;
	/**
	 * 购买目的
	 */
	private String purchasePurpose;
	/** 购房人 **/
	private String client;

	/** 购房人手机 **/
	private String mobile;
	/** 手机验证码 **/
	private String msgcode;

	/**
	 * 添加需求
	 */
	private String addDemand;

	private String sourceName;
	private String sourceUrl;
	private String weChat;
	/**
	 * Long wrapper, so it stays null until set; toString prints it without the quotes used for the
	 * String fields.
	 */
	private Long visitTime;

	/**
	 * 手机号码所属归属地名称
	 */
	private String mobileHome;
	/** 合作方来源 */
	private String sourcePlatform;
	/** url所在的页面 */
	private String urlType;

	public String getAddDemand() {
		return addDemand;
	}

	public void setAddDemand(String addDemand) {
		this.addDemand = addDemand;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getBudget() {
		return budget;
	}

	public void setBudget(String budget) {
		this.budget = budget;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}

	public String getPurchasePurpose() {
		return purchasePurpose;
	}

	public void setPurchasePurpose(String purchasePurpose) {
		this.purchasePurpose = purchasePurpose;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * A String here, so leading zeros survive, unlike EntrustEntity's Integer msgcode.
	 */
	public String getMsgcode() {
		return msgcode;
	}

	public void setMsgcode(String msgcode) {
		this.msgcode = msgcode;
	}

	public String getTokenstr() {
		return tokenstr;
	}

	public void setTokenstr(String tokenstr) {
		this.tokenstr = tokenstr;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public String getWeChat() {
		return weChat;
	}

	public void setWeChat(String weChat) {
		this.weChat = weChat;
	}

	public Long getVisitTime() {
		return visitTime;
	}

	public void setVisitTime(Long visitTime) {
		this.visitTime = visitTime;
	}

	public String getMobileHome() {
		return mobileHome;
	}

	public void setMobileHome(String mobileHome) {
		this.mobileHome = mobileHome;
	}

	public String getSourcePlatform() {
		return sourcePlatform;
	}

	public void setSourcePlatform(String sourcePlatform) {
		this.sourcePlatform = sourcePlatform;
	}

	public String getUrlType() {
		return urlType;
	}

	public void setUrlType(String urlType) {
		this.urlType = urlType;
	}

	public String[] getAreaJson() {
		return areaJson;
	}

	/**
	 * Stores the caller's array reference, not a copy, so later writes by the caller into that
	 * array show up in this object.
	 */
	public void setAreaJson(String[] areaJson) {
		this.areaJson = areaJson;
	}

	/**
	 * Builds the text by concatenation, so a null String field prints as client='null'.
	 * Arrays.toString prints areaJson elements as [a, b], or null when the array is unset. Every
	 * stored value, including mobile, msgcode and tokenstr, is written out as it is.
	 */
	@Override
	public String toString() {
		return "FindHousePo{" +
				"areaJson=" + Arrays.toString(areaJson) +
				", area='" + area + '\'' +
				", budget='" + budget + '\'' +
				", propertyType='" + propertyType + '\'' +
				", purchasePurpose='" + purchasePurpose + '\'' +
				", client='" + client + '\'' +
				", mobile='" + mobile + '\'' +
				", msgcode='" + msgcode + '\'' +
				", tokenstr='" + tokenstr + '\'' +
				", addDemand='" + addDemand + '\'' +
				", sourceName='" + sourceName + '\'' +
				", sourceUrl='" + sourceUrl + '\'' +
				", weChat='" + weChat + '\'' +
				", visitTime=" + visitTime +
				", mobileHome='" + mobileHome + '\'' +
				", sourcePlatform='" + sourcePlatform + '\'' +
				", urlType='" + urlType + '\'' +
				'}';
	}
}
