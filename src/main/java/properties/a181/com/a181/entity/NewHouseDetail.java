/*
 * Carries a BigDecimal buildingTotal alongside a list of Content records, each a flat set of
 * housing project attributes with nested lists of FeaturesList and DataType entries. No method
 * derives or validates data; each getter returns whatever the matching setter or a deserializer
 * last stored. Content is a static nested class and can be created on its own, while FeaturesList
 * and DataType are inner classes bound to a Content instance. The only state shared between
 * accessors is featuresList, which two differently named getter and setter pairs both read and
 * write.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class NewHouseDetail implements Serializable {

	/**
	 * Covers only NewHouseDetail itself; the nested classes declare no id, so theirs are computed
	 * from their members and shift whenever those members change.
	 */
	private static final long serialVersionUID = 4471701153167396338L;
	
	/**
	 * Exact decimal value; compare with compareTo, because equals also checks scale, so 2.0 and
	 * 2.00 are not equal.
	 */
	private BigDecimal buildingTotal;
	
	/**
	 * Null until set; the getter returns the stored reference, not a copy.
	 */
	private List<Content> content;

	public BigDecimal getBuildingTotal() {
		return buildingTotal;
	}

	public List<Content> getContent() {
		return content;
	}

	public void setBuildingTotal(BigDecimal buildingTotal) {
		this.buildingTotal = buildingTotal;
	}

	public void setContent(List<Content> content) {
		this.content = content;
	}


	/**
	 * Static nested, so new NewHouseDetail.Content() works without an outer object, and
	 * serializing a Content does not pull in a NewHouseDetail.
	 */
	public static class Content implements Serializable {

		private String address;

		/**
		 * Primitive int fields such as this, collection and creator read as 0 when the source
		 * omits them, so a real 0 and a missing value look the same.
		 */
		private int ageLimit;
		
		private String areaName;
		
		private String buildStatus;//(建造状态)

		private String city;

		private int collection;
		
		private String contractorLogo;

		private String contractorName;

		private String contractorPhone;

		private String countries;

		/**
		 * Times are plain Strings kept verbatim; no parsing or format check happens in this class.
		 */
		private String createTime;

		private int creator;
		
		/**
		 * Element type is the private inner DataType class declared at the end of Content.
		 */
		private List<DataType> dataTypeList;

		private String decoration;

		private String description;

		private int developerId;

		private String education;//(附近教育)

		private String entertainment;//(娱乐)

		/**
		 * Backs two accessor pairs: getFeaturesList/setFeaturesList and
		 * getHouseTypeList/setHouseTypeList all read or write this one field.
		 */
		private List<FeaturesList> featuresList;
		
		/**
		 * Boxed Double, like rentalIncome: null when unset, and unboxing null into a double throws
		 * NullPointerException. Being binary floating point, 0.1 + 0.2 gives 0.30000000000000004,
		 * unlike the exact BigDecimal fields.
		 */
		private Double gains;

		private String handoverDate;

		private String hospital;//(附近医院)

		private String housingFeature;
		
		/**
		 * int here, while DataType holds id and houseId as Long and FeaturesList keeps houseId as
		 * a String, so matching records across them needs explicit conversion or parsing.
		 */
		private int id;

		/**
		 * int here but a String in FeaturesList.
		 */
		private int isDelete;

		/**
		 * Coordinates are Strings; converting them, for example with Double.parseDouble, is left
		 * to callers and throws NumberFormatException on non-numeric text.
		 */
		private String latitude;

		
		private int loans;
		
		private String longitude;

		private String mainPic;

		private String mating;

		private String modifier;

		private String name;

		private int pageView;
		
		private int parkingSpace;

		private String payment;

		private BigDecimal planArea;//(规划面积)

		private String projectBook;//(项目手册)

		private int propertyFee;

		private String propertyType;//(房屋类型)

		/**
		 * A single String, unlike the List fields; this class does not split it into items.
		 */
		private String propertyTypeList;

		private String propertyTypeName;

		private String province;
		
		private Double rentalIncome;
		
		private int reservations;

		private String restaurant;//餐饮
		
		private String shopping;//购物

		
		/**
		 * long here but a String in FeaturesList, so natural ordering differs: 9 sorts before 10
		 * as numbers, yet "10" sorts before "9" as text.
		 */
		private long sort;

		private String status;

		private String subwayLine;//地铁

		private int totalHousehold;//总户数(户)

		private int totalNumber;//总栋数(栋)

		/**
		 * Exact decimal like planArea; arithmetic on it should stay in BigDecimal to keep that
		 * exactness.
		 */
		private BigDecimal totalPrice;
		
		private String updateTime;

		private String version;
		
		public String getAddress() {
			return address;
		}

		public int getAgeLimit() {
			return ageLimit;
		}
		
		public String getAreaName() {
			return areaName;
		}
		
		public String getBuildStatus() {
			return buildStatus;
		}

		public String getCity() {
			return city;
		}
		
		public int getCollection() {
			return collection;
		}
		
		public String getContractorLogo() {
			return contractorLogo;
		}

		public String getContractorName() {
			return contractorName;
		}

		public String getContractorPhone() {
			return contractorPhone;
		}

		public String getCountries() {
			return countries;
		}

		public String getCreateTime() {
			return createTime;
		}

		public int getCreator() {
			return creator;
		}

		public List<DataType> getDataTypeList() {
			return dataTypeList;
		}
		
		public String getDecoration() {
			return decoration;
		}

		public String getDescription() {
			return description;
		}

		public int getDeveloperId() {
			return developerId;
		}

		public String getEducation() {
			return education;
		}

		public String getEntertainment() {
			return entertainment;
		}

		public List<FeaturesList> getFeaturesList() {
			return featuresList;
		}
		
		public Double getGains() {
			return gains;
		}

		public String getHandoverDate() {
			return handoverDate;
		}

		public String getHospital() {
			return hospital;
		}

		/**
		 * Same field as getFeaturesList; both names always return the identical list reference.
		 */
		public List<FeaturesList> getHouseTypeList() {
			return featuresList;
		}
		
		public String getHousingFeature() {
			return housingFeature;
		}
		
		public int getId() {
			return id;
		}

		public int getIsDelete() {
			return isDelete;
		}

		public String getLatitude() {
			return latitude;
		}
		
		public int getLoans() {
			return loans;
		}
		
		public String getLongitude() {
			return longitude;
		}

		public String getMainPic() {
			return mainPic;
		}

		public String getMating() {
			return mating;
		}

		public String getModifier() {
			return modifier;
		}

		public String getName() {
			return name;
		}
		
		public int getPageView() {
			return pageView;
		}
		
		public int getParkingSpace() {
			return parkingSpace;
		}

		public String getPayment() {
			return payment;
		}

		public BigDecimal getPlanArea() {
			return planArea;
		}

		public String getProjectBook() {
			return projectBook;
		}

		public int getPropertyFee() {
			return propertyFee;
		}

		public String getPropertyType() {
			return propertyType;
		}

		public String getPropertyTypeList() {
			return propertyTypeList;
		}

		public String getPropertyTypeName() {
			return propertyTypeName;
		}

		public String getProvince() {
			return province;
		}
		
		public Double getRentalIncome() {
			return rentalIncome;
		}
		
		public int getReservations() {
			return reservations;
		}
		
		public String getRestaurant() {
			return restaurant;
		}

		public String getShopping() {
			return shopping;
		}

		
		public long getSort() {
			return sort;
		}
		public String getStatus() {
			return status;
		}
		
		public String getSubwayLine() {
			return subwayLine;
		}
		
		public int getTotalHousehold() {
			return totalHousehold;
		}
		
		public int getTotalNumber() {
			return totalNumber;
		}

		public BigDecimal getTotalPrice() {
			return totalPrice;
		}
		
		public String getUpdateTime() {
			return updateTime;
		}
		
		public String getVersion() {
			return version;
		}
		
		public void setAddress(String address) {
			this.address = address;
		}

		public void setAgeLimit(int ageLimit) {
			this.ageLimit = ageLimit;
		}

		public void setAreaName(String areaName) {
			this.areaName = areaName;
		}

		public void setBuildStatus(String buildStatus) {
			this.buildStatus = buildStatus;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setCollection(int collection) {
			this.collection = collection;
		}

		public void setContractorLogo(String contractorLogo) {
			this.contractorLogo = contractorLogo;
		}

		public void setContractorName(String contractorName) {
			this.contractorName = contractorName;
		}

		public void setContractorPhone(String contractorPhone) {
			this.contractorPhone = contractorPhone;
		}

		public void setCountries(String countries) {
			this.countries = countries;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setCreator(int creator) {
			this.creator = creator;
		}

		public void setDataTypeList(List<DataType> dataTypeList) {
			this.dataTypeList = dataTypeList;
		}

		public void setDecoration(String decoration) {
			this.decoration = decoration;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setDeveloperId(int developerId) {
			this.developerId = developerId;
		}

		public void setEducation(String education) {
			this.education = education;
		}

		public void setEntertainment(String entertainment) {
			this.entertainment = entertainment;
		}

		public void setFeaturesList(List<FeaturesList> featuresList) {
			this.featuresList = featuresList;
		}

		public void setGains(Double gains) {
			this.gains = gains;
		}
		public void setHandoverDate(String handoverDate) {
			this.handoverDate = handoverDate;
		}

		public void setHospital(String hospital) {
			this.hospital = hospital;
		}

		/**
		 * Writes the same field as setFeaturesList, so whichever runs last wins:
		 * setFeaturesList(a) followed by setHouseTypeList(b) leaves both getters returning b.
		 */
		public void setHouseTypeList(List<FeaturesList> featuresList) {
			this.featuresList = featuresList;
		}
		
		public void setHousingFeature(String housingFeature) {
			this.housingFeature = housingFeature;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setIsDelete(int isDelete) {
			this.isDelete = isDelete;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public void setLoans(int loans) {
			this.loans = loans;
		}
		
		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public void setMainPic(String mainPic) {
			this.mainPic = mainPic;
		}
		
		public void setMating(String mating) {
			this.mating = mating;
		}
		
		public void setModifier(String modifier) {
			this.modifier = modifier;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public void setPageView(int pageView) {
			this.pageView = pageView;
		}

		public void setParkingSpace(int parkingSpace) {
			this.parkingSpace = parkingSpace;
		}

		public void setPayment(String payment) {
			this.payment = payment;
		}

		public void setPlanArea(BigDecimal planArea) {
			this.planArea = planArea;
		}

		public void setProjectBook(String projectBook) {
			this.projectBook = projectBook;
		}

		public void setPropertyFee(int propertyFee) {
			this.propertyFee = propertyFee;
		}

		
		public void setPropertyType(String propertyType) {
			this.propertyType = propertyType;
		}

		
		public void setPropertyTypeList(String propertyTypeList) {
			this.propertyTypeList = propertyTypeList;
		}
		
		public void setPropertyTypeName(String propertyTypeName) {
			this.propertyTypeName = propertyTypeName;
		}
		
		public void setProvince(String province) {
			this.province = province;
		}

		public void setRentalIncome(Double rentalIncome) {
			this.rentalIncome = rentalIncome;
		}

		public void setReservations(int reservations) {
			this.reservations = reservations;
		}

		public void setRestaurant(String restaurant) {
			this.restaurant = restaurant;
		}

		public void setShopping(String shopping) {
			this.shopping = shopping;
		}

		
		public void setSort(long sort) {
			this.sort = sort;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setSubwayLine(String subwayLine) {
			this.subwayLine = subwayLine;
		}

		public void setTotalHousehold(int totalHousehold) {
			this.totalHousehold = totalHousehold;
		}

		public void setTotalNumber(int totalNumber) {
			this.totalNumber = totalNumber;
		}
		public void setTotalPrice(BigDecimal totalPrice) {
			this.totalPrice = totalPrice;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}
		
		public void setVersion(String version) {
			this.version = version;
		}

		/**
		 * Inner, non-static class: creating one needs a Content, as content.new FeaturesList(),
		 * and each instance keeps a hidden link to that Content, which is serialized along with
		 * it. It declares no serialVersionUID of its own.
		 */
		public class FeaturesList implements Serializable {

			private String bizType;

			private String createTime;

			private String creator;

			private String dataValue;

			private String dataValue1;

			private String description;

			private String dicName;

			private String houseId;

			/**
			 * Only id is an int; every other field here, including houseId, isDelete and sort, is
			 * a String.
			 */
			private int id;

			private String isDelete;

			private String modifier;

			private String module;

			/**
			 * String, so comparing two values with compareTo is lexical: "10".compareTo("9") is
			 * negative.
			 */
			private String sort;

			private String status;

			private String updateTime;

			private String version;
			
			
			
			public String getBizType() {
				return bizType;
			}

			public String getCreateTime() {
				return createTime;
			}

			public String getCreator() {
				return creator;
			}

			public String getDataValue() {
				return dataValue;
			}

			public String getDataValue1() {
				return dataValue1;
			}

			public String getDescription() {
				return description;
			}

			public String getDicName() {
				return dicName;
			}

			public String getHouseId() {
				return houseId;
			}

			public int getId() {
				return id;
			}

			public String getIsDelete() {
				return isDelete;
			}

			public String getModifier() {
				return modifier;
			}

			public String getModule() {
				return module;
			}

			public String getSort() {
				return sort;
			}

			public String getStatus() {
				return status;
			}

			public String getUpdateTime() {
				return updateTime;
			}

			public String getVersion() {
				return version;
			}

			public void setBizType(String bizType) {
				this.bizType = bizType;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public void setCreator(String creator) {
				this.creator = creator;
			}

			public void setDataValue(String dataValue) {
				this.dataValue = dataValue;
			}

			public void setDataValue1(String dataValue1) {
				this.dataValue1 = dataValue1;
			}

			public void setDescription(String description) {
				this.description = description;
			}

			public void setDicName(String dicName) {
				this.dicName = dicName;
			}

			public void setHouseId(String houseId) {
				this.houseId = houseId;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setIsDelete(String isDelete) {
				this.isDelete = isDelete;
			}

			public void setModifier(String modifier) {
				this.modifier = modifier;
			}

			public void setModule(String module) {
				this.module = module;
			}

			public void setSort(String sort) {
				this.sort = sort;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public void setUpdateTime(String updateTime) {
				this.updateTime = updateTime;
			}

			public void setVersion(String version) {
				this.version = version;
			}

		}
		
		/**
		 * Private and non-static: instances can only be made from code inside NewHouseDetail
		 * through a Content instance, and serializing one also writes its Content.
		 */
		private class DataType implements Serializable {

			private String bizType;

			private String dataValue;

			private String dataValue1;

			/**
			 * Long here, versus int id in Content and String houseId in FeaturesList.
			 */
			private Long houseId;

			private Long id;

			private String module;

			public String getBizType() {
				return bizType;
			}

			public String getDataValue() {
				return dataValue;
			}

			public String getDataValue1() {
				return dataValue1;
			}

			public Long getHouseId() {
				return houseId;
			}

			public Long getId() {
				return id;
			}

			public String getModule() {
				return module;
			}

			public void setBizType(String bizType) {
				this.bizType = bizType;
			}

			public void setDataValue(String dataValue) {
				this.dataValue = dataValue;
			}

			public void setDataValue1(String dataValue1) {
				this.dataValue1 = dataValue1;
			}

			public void setHouseId(Long houseId) {
				this.houseId = houseId;
			}

			public void setId(Long id) {
				this.id = id;
			}

			public void setModule(String module) {
				this.module = module;
			}

		}

	}
}
