package properties.a181.com.a181.entity;

import java.util.List;

/**
 * Search criteria. Because it extends Building, every Building and BaseEntity field can also carry
 * a filter value alongside the fields added here. Serializable through Building.
 */
public class BuildingAppCriteria extends Building {
	/**
	 * Its own UID. Building's and BaseEntity's UIDs are checked separately during deserialization.
	 */
	private static final long serialVersionUID = 378562320957413932L;
	/**
	 * The list filters may be null or empty, and this class treats neither case specially. The
	 * getters return the stored list itself, not a copy.
	 */
	private List<String> bedRoomCode;
	private List<String> propertyTypeCode;
	private String buildingStatusCode;
	private List<String> buildingFeatureList;
	private String paymentCode;
	private String priceCode;
	private String type;// 类型
	/**
	 * Serializing the criteria with a non-null pageable requires that type to be Serializable as
	 * well. Otherwise writeObject throws NotSerializableException.
	 */
	private Pageable pageable;
	private String resourceType;
	/**
	 * A free-form string, stored without any validation here.
	 */
	private String sortStr;
	/**
	 * A String here, while Building keeps developerId as a Long.
	 */
	private String merchantId;
	/**
	 * With getKeyWord/setKeyWord the bean property name is "keyWord", with a capital W.
	 */
	private String keyWord;// 关键字

	/**
	 * @return the merchantId
	 */
	public String getMerchantId() {
		return merchantId;
	}

	/**
	 * @param merchantId
	 *            the merchantId to set
	 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * @return the sortStr
	 */
	public String getSortStr() {
		return sortStr;
	}

	/**
	 * @param sortStr
	 *            the sortStr to set
	 */
	public void setSortStr(String sortStr) {
		this.sortStr = sortStr;
	}

	/**
	 * @return the resourceType
	 */
	public String getResourceType() {
		return resourceType;
	}

	/**
	 * @param resourceType
	 *            the resourceType to set
	 */
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * @return the pageable
	 */
	public Pageable getPageable() {
		return pageable;
	}

	/**
	 * @param pageable
	 *            the pageable to set
	 */
	public void setPageable(Pageable pageable) {
		this.pageable = pageable;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the bedRoomCode
	 */
	public List<String> getBedRoomCode() {
		return bedRoomCode;
	}

	/**
	 * @param bedRoomCode
	 *            the bedRoomCode to set
	 */
	public void setBedRoomCode(List<String> bedRoomCode) {
		this.bedRoomCode = bedRoomCode;
	}

	/**
	 * @return the propertyTypeCode
	 */
	public List<String> getPropertyTypeCode() {
		return propertyTypeCode;
	}

	/**
	 * @param propertyTypeCode
	 *            the propertyTypeCode to set
	 */
	public void setPropertyTypeCode(List<String> propertyTypeCode) {
		this.propertyTypeCode = propertyTypeCode;
	}

	/**
	 * @return the buildingStatusCode
	 */
	public String getBuildingStatusCode() {
		return buildingStatusCode;
	}

	/**
	 * @param buildingStatusCode
	 *            the buildingStatusCode to set
	 */
	public void setBuildingStatusCode(String buildingStatusCode) {
		this.buildingStatusCode = buildingStatusCode;
	}

	/**
	 * @return the buildingFeatureList
	 */
	public List<String> getBuildingFeatureList() {
		return buildingFeatureList;
	}

	/**
	 * @param buildingFeatureList
	 *            the buildingFeatureList to set
	 */
	public void setBuildingFeatureList(List<String> buildingFeatureList) {
		this.buildingFeatureList = buildingFeatureList;
	}

	/**
	 * @return the paymentCode
	 */
	public String getPaymentCode() {
		return paymentCode;
	}

	/**
	 * @param paymentCode
	 *            the paymentCode to set
	 */
	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	/**
	 * @return the priceCode
	 */
	public String getPriceCode() {
		return priceCode;
	}

	/**
	 * @param priceCode
	 *            the priceCode to set
	 */
	public void setPriceCode(String priceCode) {
		this.priceCode = priceCode;
	}

	/**
	 * @return the keyWord
	 */
	public String getKeyWord() {
		return keyWord;
	}

	/**
	 * @param keyWord
	 *            the keyWord to set
	 */
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

}
