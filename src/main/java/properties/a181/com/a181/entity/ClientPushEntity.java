/*
 * Holds one client record as plain fields: contact strings, text fields for budget, area, property
 * type and purchase purpose, a source name and URL, a numeric code and three timestamps. All of
 * these are set and read back through plain getters and setters with no validation.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class ClientPushEntity implements Serializable{

	/**
	 * Fixed stream identifier; keep it unchanged so serialized instances stay readable after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = -8418973556529350972L;
	
	private String addDemand;
	private String area;
	/**
	 * budget is free text, not a number, so no range or currency is parsed here.
	 */
	private String budget;
	private String client;
	/**
	 * Every numeric field here is boxed (Long or Integer), so an unset value is null rather than
	 * 0, and unboxing it into a primitive throws NullPointerException.
	 */
	private Long createTime;
	private Long id;
	private String mobile;
	private String mobileHome;
	/**
	 * This class gives msgcode no fixed meaning; the Integer is stored and returned unchanged.
	 */
	private Integer msgcode;
	private String propertyType;
	private String purchasePurpose;
	private String sourceName;
	private String sourceUrl;
	private Long updateTime;
	/**
	 * visitTime is a Long like the other two times, and nothing checks that it falls after
	 * createTime.
	 */
	private Long visitTime;
	private String wechat;
	
	public String getAddDemand() {
		return addDemand;
	}
	public String getArea() {
		return area;
	}
	public String getBudget() {
		return budget;
	}
	public String getClient() {
		return client;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public Long getId() {
		return id;
	}
	public String getMobile() {
		return mobile;
	}
	public String getMobileHome() {
		return mobileHome;
	}
	public Integer getMsgcode() {
		return msgcode;
	}
	public String getPropertyType() {
		return propertyType;
	}
	public String getPurchasePurpose() {
		return purchasePurpose;
	}
	public String getSourceName() {
		return sourceName;
	}
	public String getSourceUrl() {
		return sourceUrl;
	}
	public Long getUpdateTime() {
		return updateTime;
	}
	public Long getVisitTime() {
		return visitTime;
	}
	public String getWechat() {
		return wechat;
	}
	
	public void setAddDemand(String addDemand) {
		this.addDemand = addDemand;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setBudget(String budget) {
		this.budget = budget;
	}
	public void setClient(String client) {
		this.client = client;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setMobileHome(String mobileHome) {
		this.mobileHome = mobileHome;
	}
	public void setMsgcode(Integer msgcode) {
		this.msgcode = msgcode;
	}
	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}
	public void setPurchasePurpose(String purchasePurpose) {
		this.purchasePurpose = purchasePurpose;
	}
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}
	public void setVisitTime(Long visitTime) {
		this.visitTime = visitTime;
	}
	public void setWechat(String wechat) {
		this.wechat = wechat;
	}
	
}
