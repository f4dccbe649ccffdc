/*
 * Holds one area record with plain getters and setters; no method derives or checks any value.
 * Primitive int fields read 0 until set, and the Long and String fields read null.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * 开发商地区表  数据实体
 */
public class DeveloperArea implements Serializable {
    // 序列化版本号
    private static final long serialVersionUID = 9099308552303543225L;
    private String areaCode;
    private String areaName;
    private String areaShort;
    private Long createTime;
    /**
     * creator is an int here while modifier is a String, so the two are compared and stored
     * differently.
     */
    private int creator;
    private String description;
    /**
     * hierarchy, isLeaf, sort, isDelete and version are primitive ints, so they cannot hold null
     * and read 0 when never set.
     */
    private int hierarchy;
    private int id;
    private int isDelete;
    private int isLeaf;
    private String modifier;
    /**
     * parent is a String while id is an int, so comparing parent with another record's id needs a
     * conversion, which this class does not provide.
     */
    private String parent;
    private int sort;
    private String status;
    private Long updateTime;
    /**
     * version is an int here but a String in DeveloperList and the other entities.
     */
    private int version;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaShort() {
        return areaShort;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public int getHierarchy() {
        return hierarchy;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsLeaf() {
        return isLeaf;
    }

    public String getModifier() {
        return modifier;
    }

    public String getParent() {
        return parent;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaShort(String areaShort) {
        this.areaShort = areaShort;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsLeaf(int isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
