package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The audit fields description, status, isDelete, createTime, updateTime, creator, modifier,
 * version and sort come from BaseEntity. The id here is this class's own Long. The UID 1L covers
 * only this class's fields, since BaseEntity carries its own.
 */
public class Building extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private Long developerId;
	private String buildStatus;// 建筑状态
	private Date handoverDate;// 交房时间
	private String propertyType;// 类型
	/**
	 * planArea, totalPrice and propertyFee are BigDecimal, so decimals stay exact. Compare them
	 * with compareTo: equals also checks scale, so 2.0 and 2.00 are not equal under equals.
	 */
	private BigDecimal planArea;// 规划面积
	private Integer totalHousehold;// 总户数
	private String decoration;// 装修
	private Integer ageLimit;// 年限
	/**
	 * totalNumber is an Integer and parkingSpace is a Long. Converting between them can lose
	 * values above 2,147,483,647.
	 */
	private Integer totalNumber;// 总车位数
	private Long parkingSpace;// 支持车位数
	private String housingFeature;// 房源特色
	private String mating;// 配套
	private BigDecimal totalPrice;// 总价
	private BigDecimal propertyFee;// 物业费
	private String payment;// 支持付款方式
	/**
	 * Stored as a Long, so it holds whole numbers only. A fractional value cannot be stored here
	 * as is.
	 */
	private Long loans;// 贷款利率
	/**
	 * gains and rentalIncome are binary Doubles, so decimal values such as 0.1 are approximated,
	 * unlike the BigDecimal amounts above.
	 */
	private Double gains;// 理财号利息
	private Double rentalIncome;// 年化租金收益
	private String mainPic;// 效果图
	private String countries;
	private String province;
	private String city;
	private String address;
	/**
	 * Coordinates are kept as Strings. They must be parsed before any distance or map math, and
	 * they are null until set.
	 */
	private String longitude;// 经度
	private String latitude;// 纬度
	private String projectBook;
	private String subwayLine;// 地铁线路
	private String education;
	private String hospital;
	private String entertainment;
	private String shopping;
	private String restaurant;

	/**
	 * The counters are Integer wrappers and start as null, not 0. Unboxing them, for example
	 * pageView + 1, throws NullPointerException until they are set.
	 */
	private Integer pageView;
	private Integer collection;
	private Integer reservations;
	private String contractorName;
	private String contractorLogo;
	private String contractorPhone;

	/**
	 * @return the propertyFee
	 */
	public BigDecimal getPropertyFee() {
		return propertyFee;
	}

	/**
	 * @param propertyFee
	 *            the propertyFee to set
	 */
	public void setPropertyFee(BigDecimal propertyFee) {
		this.propertyFee = propertyFee;
	}

	/**
	 * @return the contractorName
	 */
	public String getContractorName() {
		return contractorName;
	}

	/**
	 * @param contractorName
	 *            the contractorName to set
	 */
	public void setContractorName(String contractorName) {
		this.contractorName = contractorName;
	}

	/**
	 * @return the contractorLogo
	 */
	public String getContractorLogo() {
		return contractorLogo;
	}

	/**
	 * @param contractorLogo
	 *            the contractorLogo to set
	 */
	public void setContractorLogo(String contractorLogo) {
		this.contractorLogo = contractorLogo;
	}

	/**
	 * @return the contractorPhone
	 */
	public String getContractorPhone() {
		return contractorPhone;
	}

	/**
	 * @param contractorPhone
	 *            the contractorPhone to set
	 */
	public void setContractorPhone(String contractorPhone) {
		this.contractorPhone = contractorPhone;
	}

	/**
	 * @return the collection
	 */
	public Integer getCollection() {
		return collection;
	}

	/**
	 * @param collection
	 *            the collection to set
	 */
	public void setCollection(Integer collection) {
		this.collection = collection;
	}

	/**
	 * @return the reservations
	 */
	public Integer getReservations() {
		return reservations;
	}

	/**
	 * @param reservations
	 *            the reservations to set
	 */
	public void setReservations(Integer reservations) {
		this.reservations = reservations;
	}

	/**
	 * @return the pageView
	 */
	public Integer getPageView() {
		return pageView;
	}

	/**
	 * @param pageView
	 *            the pageView to set
	 */
	public void setPageView(Integer pageView) {
		this.pageView = pageView;
	}

	/**
	 * @return the entertainment
	 */
	public String getEntertainment() {
		return entertainment;
	}

	/**
	 * @param entertainment
	 *            the entertainment to set
	 */
	public void setEntertainment(String entertainment) {
		this.entertainment = entertainment;
	}

	/**
	 * @return the shopping
	 */
	public String getShopping() {
		return shopping;
	}

	/**
	 * @param shopping
	 *            the shopping to set
	 */
	public void setShopping(String shopping) {
		this.shopping = shopping;
	}

	/**
	 * @return the restaurant
	 */
	public String getRestaurant() {
		return restaurant;
	}

	/**
	 * @param restaurant
	 *            the restaurant to set
	 */
	public void setRestaurant(String restaurant) {
		this.restaurant = restaurant;
	}

	/**
	 * @return the education
	 */
	public String getEducation() {
		return education;
	}

	/**
	 * @param education
	 *            the education to set
	 */
	public void setEducation(String education) {
		this.education = education;
	}

	/**
	 * @return the hospital
	 */
	public String getHospital() {
		return hospital;
	}

	/**
	 * @param hospital
	 *            the hospital to set
	 */
	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	/**
	 * @return the decoration
	 */
	public String getDecoration() {
		return decoration;
	}

	/**
	 * @param decoration
	 *            the decoration to set
	 */
	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}

	/**
	 * @return the projectBook
	 */
	public String getProjectBook() {
		return projectBook;
	}

	/**
	 * @param projectBook
	 *            the projectBook to set
	 */
	public void setProjectBook(String projectBook) {
		this.projectBook = projectBook;
	}

	/**
	 * @return the subwayLine
	 */
	public String getSubwayLine() {
		return subwayLine;
	}

	/**
	 * @param subwayLine
	 *            the subwayLine to set
	 */
	public void setSubwayLine(String subwayLine) {
		this.subwayLine = subwayLine;
	}

	/**
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * @param longitude
	 *            the longitude to set
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * @return the latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * @param latitude
	 *            the latitude to set
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the developerId
	 */
	public Long getDeveloperId() {
		return developerId;
	}

	/**
	 * @param developerId
	 *            the developerId to set
	 */
	public void setDeveloperId(Long developerId) {
		this.developerId = developerId;
	}

	/**
	 * @return the buildStatus
	 */
	public String getBuildStatus() {
		return buildStatus;
	}

	/**
	 * @param buildStatus
	 *            the buildStatus to set
	 */
	public void setBuildStatus(String buildStatus) {
		this.buildStatus = buildStatus;
	}

	/**
	 * @return the handoverDate
	 */
	public Date getHandoverDate() {
		// Returns the stored Date, not a copy. Mutating the result changes this Building.
		return handoverDate;
	}

	/**
	 * @param handoverDate
	 *            the handoverDate to set
	 */
	public void setHandoverDate(Date handoverDate) {
		this.handoverDate = handoverDate;
	}

	/**
	 * @return the propertyType
	 */
	public String getPropertyType() {
		return propertyType;
	}

	/**
	 * @param propertyType
	 *            the propertyType to set
	 */
	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}

	/**
	 * @return the planArea
	 */
	public BigDecimal getPlanArea() {
		return planArea;
	}

	/**
	 * @param planArea
	 *            the planArea to set
	 */
	public void setPlanArea(BigDecimal planArea) {
		this.planArea = planArea;
	}

	/**
	 * @return the totalHousehold
	 */
	public Integer getTotalHousehold() {
		return totalHousehold;
	}

	/**
	 * @param totalHousehold
	 *            the totalHousehold to set
	 */
	public void setTotalHousehold(Integer totalHousehold) {
		this.totalHousehold = totalHousehold;
	}

	/**
	 * @param parkingSpace
	 *            the parkingSpace to set
	 */
	public void setParkingSpace(Long parkingSpace) {
		this.parkingSpace = parkingSpace;
	}

	/**
	 * @return the totalPrice
	 */
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	/**
	 * @param totalPrice
	 *            the totalPrice to set
	 */
	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * @return the payment
	 */
	public String getPayment() {
		return payment;
	}

	/**
	 * @param payment
	 *            the payment to set
	 */
	public void setPayment(String payment) {
		this.payment = payment;
	}

	/**
	 * @return the loans
	 */
	public Long getLoans() {
		return loans;
	}

	/**
	 * @param loans
	 *            the loans to set
	 */
	public void setLoans(Long loans) {
		this.loans = loans;
	}

	/**
	 * @return the gains
	 */
	public Double getGains() {
		return gains;
	}

	/**
	 * @param gains
	 *            the gains to set
	 */
	public void setGains(Double gains) {
		this.gains = gains;
	}

	/**
	 * @return the rentalIncome
	 */
	public Double getRentalIncome() {
		return rentalIncome;
	}

	/**
	 * @param rentalIncome
	 *            the rentalIncome to set
	 */
	public void setRentalIncome(Double rentalIncome) {
		this.rentalIncome = rentalIncome;
	}

	/**
	 * @return the countries
	 */
	public String getCountries() {
		return countries;
	}

	/**
	 * @param countries
	 *            the countries to set
	 */
	public void setCountries(String countries) {
		this.countries = countries;
	}

	/**
	 * @return the province
	 */
	public String getProvince() {
		return province;
	}

	/**
	 * @param province
	 *            the province to set
	 */
	public void setProvince(String province) {
		this.province = province;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @return the mainPic
	 */
	public String getMainPic() {
		return mainPic;
	}

	/**
	 * @param mainPic
	 *            the mainPic to set
	 */
	public void setMainPic(String mainPic) {
		this.mainPic = mainPic;
	}

	/**
	 * @return the ageLimit
	 */
	public Integer getAgeLimit() {
		return ageLimit;
	}

	/**
	 * @param ageLimit
	 *            the ageLimit to set
	 */
	public void setAgeLimit(Integer ageLimit) {
		this.ageLimit = ageLimit;
	}

	/**
	 * @return the totalNumber
	 */
	public Integer getTotalNumber() {
		return totalNumber;
	}

	/**
	 * @param totalNumber
	 *            the totalNumber to set
	 */
	public void setTotalNumber(Integer totalNumber) {
		this.totalNumber = totalNumber;
	}

	/**
	 * @return the parkingSpace
	 */
	public Long getParkingSpace() {
		return parkingSpace;
	}

	/**
	 * @return the housingFeature
	 */
	public String getHousingFeature() {
		return housingFeature;
	}

	/**
	 * @param housingFeature
	 *            the housingFeature to set
	 */
	public void setHousingFeature(String housingFeature) {
		this.housingFeature = housingFeature;
	}

	/**
	 * @return the mating
	 */
	public String getMating() {
		return mating;
	}

	/**
	 * @param mating
	 *            the mating to set
	 */
	public void setMating(String mating) {
		this.mating = mating;
	}

	/**
	 * Only this class's fields are listed, not BaseEntity's. hashCode is not overridden in this
	 * hierarchy, so the printed Hash is Object's identity hash. It differs between two instances
	 * with identical fields.
	 */
	@Override
	public String toString() {
		// serialVersionUID is printed as well and is always 1.
		return getClass().getSimpleName() + " [Hash = " + hashCode() + ", id=" + id + ", name=" + name
				+ ", developerId=" + developerId + ", buildStatus=" + buildStatus + ", handoverDate=" + handoverDate
				+ ", propertyType=" + propertyType + ", planArea=" + planArea + ", totalHousehold=" + totalHousehold
				+ ", decoration=" + decoration + ", ageLimit=" + ageLimit + ", totalNumber=" + totalNumber
				+ ", parkingSpace=" + parkingSpace + ", housingFeature=" + housingFeature + ", mating=" + mating
				+ ", totalPrice=" + totalPrice + ", propertyFee=" + propertyFee + ", payment=" + payment + ", loans="
				+ loans + ", gains=" + gains + ", rentalIncome=" + rentalIncome + ", mainPic=" + mainPic
				+ ", countries=" + countries + ", province=" + province + ", city=" + city + ", address=" + address
				+ ", longitude=" + longitude + ", latitude=" + latitude + ", projectBook=" + projectBook
				+ ", subwayLine=" + subwayLine + ", education=" + education + ", hospital=" + hospital
				+ ", entertainment=" + entertainment + ", shopping=" + shopping + ", restaurant=" + restaurant
				+ ", pageView=" + pageView + ", collection=" + collection + ", reservations=" + reservations
				+ ", contractorName=" + contractorName + ", contractorLogo=" + contractorLogo + ", contractorPhone="
				+ contractorPhone + ", serialVersionUID=" + serialVersionUID + "]";
	}
}
