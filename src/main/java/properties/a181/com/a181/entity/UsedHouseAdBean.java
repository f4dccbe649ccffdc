/*
 * Mutable record for one advertisement entry: catalog and merchant ids, a start and end time, jump
 * data, a picture, ratio bounds and creator and modifier fields. The class has only field
 * accessors, and no method relates one field to another.
 */
package properties.a181.com.a181.entity;

public class UsedHouseAdBean {

    private int catalogId;
    /**
     * Several fields, this one included, are typed Object. They accept any value or null, so
     * callers must test the runtime type before casting, and a wrong cast throws
     * ClassCastException.
     */
    private Object catalogKey;
    /**
     * Times are stored as longs that default to 0 when unset. This class fixes no unit or epoch
     * for them.
     */
    private long createTime;
    private int creator;
    private String dataType;
    private String description;
    private long endTime;
    private Object house;
    private Object houseName;
    private int id;
    /**
     * This flag is an int rather than a boolean, so any int value is accepted, and an unset flag
     * reads as 0.
     */
    private int isDelete;
    /**
     * jumpData and jumpType are independent strings, so setting one neither changes nor validates
     * the other.
     */
    private String jumpData;
    private String jumpType;
    private String link;
    private String mainPicture;
    private int merchantId;
    private Object merchantName;
    private int modifier;
    private int projectData;
    private Object projectName;
    private String projectType;
    private Object putLink;
    /**
     * ratioMax and ratioMin are stored separately with no check that the minimum is at most the
     * maximum, so a pair such as 10 and 5 is kept exactly as given.
     */
    private int ratioMax;
    private int ratioMin;
    private int showId;
    /**
     * sort is typed Object, unlike the int id fields, so it can hold null, which the primitive
     * fields cannot.
     */
    private Object sort;
    /**
     * No method compares startTime with endTime, so a start later than the end is stored
     * unchanged.
     */
    private long startTime;
    private String status;
    private long updateTime;
    /**
     * version is typed Object and is null by default. It is only read or written through its
     * accessors.
     */
    private Object version;

    public int getCatalogId() {
        return catalogId;
    }

    /**
     * Returns the stored reference itself, so if the object is mutable, changes the caller makes
     * to it also affect this bean.
     */
    public Object getCatalogKey() {
        return catalogKey;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public Object getHouse() {
        return house;
    }

    public Object getHouseName() {
        return houseName;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getJumpData() {
        return jumpData;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getLink() {
        return link;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public Object getMerchantName() {
        return merchantName;
    }

    public int getModifier() {
        return modifier;
    }

    public int getProjectData() {
        return projectData;
    }

    public Object getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public Object getPutLink() {
        return putLink;
    }

    public int getRatioMax() {
        return ratioMax;
    }

    public int getRatioMin() {
        return ratioMin;
    }

    public int getShowId() {
        return showId;
    }

    public Object getSort() {
        return sort;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Object getVersion() {
        return version;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogKey(Object catalogKey) {
        this.catalogKey = catalogKey;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHouse(Object house) {
        this.house = house;
    }

    public void setHouseName(Object houseName) {
        this.houseName = houseName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(Object merchantName) {
        this.merchantName = merchantName;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public void setProjectData(int projectData) {
        this.projectData = projectData;
    }

    public void setProjectName(Object projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setPutLink(Object putLink) {
        this.putLink = putLink;
    }

    public void setRatioMax(int ratioMax) {
        this.ratioMax = ratioMax;
    }

    public void setRatioMin(int ratioMin) {
        this.ratioMin = ratioMin;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Overwrites the update time without comparing it with createTime, so an update time earlier
     * than the creation time is accepted.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Object version) {
        this.version = version;
    }
}
