/*
 * Holds one record's values as mutable fields with getters and setters, including a list of
 * related items and a list of inner data-type records. Values go in and out only through the
 * setters and getters; nothing is validated, copied or defaulted, so list fields are shared with
 * whoever set them and stay null until set. Both the outer class and its inner record class are
 * Serializable.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping a field makes older serialized forms fail to deserialize.
 */
public class VideoDetail implements Serializable {
	private String appDataUrl;

	private String basicCollection;

	private String basicReading;

	/**
	 * The type is nested in VideoList; it must itself be Serializable, or serializing an instance
	 * with this field set throws.
	 */
	private VideoList.Building building;

	/**
	 * This id and the building object are set separately, so nothing keeps them in step.
	 */
	private int buildingId;

	private String buildingName;

	/**
	 * These are boxed Longs, so they stay null when absent, while int fields such as id read 0
	 * when never set and cannot tell absent from zero.
	 */
	private Long collectionId;

	private Long createTime;

	private String creator;

	private String description;

	private int id;

	private String image;

	/**
	 * These int flags read 0 both when never set and when set to 0; the inner record keeps
	 * isDelete as a String instead.
	 */
	private int isCollection;

	private int isDelete;

	private String modifier;

	private String readjustCollection;

	private String readjustReading;

	private String rmbHl;

	private String serverPath;

	private String shareUrl;

	private int sort;

	private String status;

	private String title;

	private String type;

	private Long updateTime;

	private String version;

	/**
	 * The setters store these lists as given, without copying them, so later changes to the
	 * caller's list show through here.
	 */
	private List<VideoList.MoreVideo> moreBuildingVideo;
	private List<DataTypeListEntity> dataTypeList;
	private String dataUrl;

	/**
	 * This is a non-static inner class, so each instance holds a hidden reference to an enclosing
	 * VideoDetail. Creating one directly needs an outer instance, as in outer.new
	 * DataTypeListEntity(), and serializing one also serializes that outer object.
	 */
	public class DataTypeListEntity implements Serializable {
		/**
		 * Every field here except id is a String, including createTime, sort and isDelete, which
		 * the outer class types as Long or int, so code moving values between them must convert.
		 */
		private String bizType;
		private String createTime;
		private String creator;
		private String dataValue;
		private String dataValue1;
		private String description;
		private String modifier;
		private String module;
		private String sort;
		private String status;
		private String updateTime;
		private String version;
		private String dicName;
		private String houseId;
		private String isDelete;
		/**
		 * This is the only primitive field, so it reads 0 rather than null when never set.
		 */
		private int id;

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

		public void setDicName(String dicName) {
			this.dicName = dicName;
		}

		public void setHouseId(String houseId) {
			this.houseId = houseId;
		}

		public void setIsDelete(String isDelete) {
			this.isDelete = isDelete;
		}

		public void setId(int id) {
			this.id = id;
		}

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

		public String getDicName() {
			return dicName;
		}

		public String getHouseId() {
			return houseId;
		}

		public String getIsDelete() {
			return isDelete;
		}

		public int getId() {
			return id;
		}
	}

	public String getAppDataUrl() {
		return appDataUrl;
	}

	public String getBasicCollection() {
		return basicCollection;
	}

	public String getBasicReading() {
		return basicReading;
	}

	public VideoList.Building getBuilding() {
		return building;
	}

	public int getBuildingId() {
		return buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public Long getCollectionId() {
		return collectionId;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public String getCreator() {
		return creator;
	}

	/**
	 * This returns the stored list itself, so a caller that modifies it changes this object's
	 * contents.
	 */
	public List<DataTypeListEntity> getDataTypeList() {
		return dataTypeList;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public int getIsCollection() {
		return isCollection;
	}

	public int getIsDelete() {
		return isDelete;
	}

	public String getModifier() {
		return modifier;
	}

	public String getReadjustCollection() {
		return readjustCollection;
	}

	public String getReadjustReading() {
		return readjustReading;
	}

	public String getRmbHl() {
		return rmbHl;
	}

	public String getServerPath() {
		return serverPath;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public int getSort() {
		return sort;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public String getVersion() {
		return version;
	}

	public void setAppDataUrl(String appDataUrl) {
		this.appDataUrl = appDataUrl;
	}

	public void setBasicCollection(String basicCollection) {
		this.basicCollection = basicCollection;
	}

	public void setBasicReading(String basicReading) {
		this.basicReading = basicReading;
	}

	public void setBuilding(VideoList.Building building) {
		this.building = building;
	}

	public void setBuildingId(int buildingId) {
		this.buildingId = buildingId;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setCollectionId(Long collectionId) {
		this.collectionId = collectionId;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setDataTypeList(List<DataTypeListEntity> dataTypeList) {
		this.dataTypeList = dataTypeList;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIsCollection(int isCollection) {
		this.isCollection = isCollection;
	}

	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public void setReadjustCollection(String readjustCollection) {
		this.readjustCollection = readjustCollection;
	}

	public void setReadjustReading(String readjustReading) {
		this.readjustReading = readjustReading;
	}

	public void setRmbHl(String rmbHl) {
		this.rmbHl = rmbHl;
	}

	public void setServerPath(String serverPath) {
		this.serverPath = serverPath;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public List<VideoList.MoreVideo> getMoreBuildingVideo() {
		return moreBuildingVideo;
	}

	/**
	 * Like the other list setter, this keeps the passed reference as is, null included.
	 */
	public void setMoreBuildingVideo(
			List<VideoList.MoreVideo> moreBuildingVideo) {
		this.moreBuildingVideo = moreBuildingVideo;
	}
}
