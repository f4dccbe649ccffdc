/*
 * Holds one developer record with its building list, introduction text and picture fields as plain
 * mutable properties. DevelopDetail uses this type for its single developer field, even though the
 * class name suggests a list.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 开发商  列表实体
 */
public class DeveloperList implements Serializable {
    /**
     * Building is a type other than DevelopDetail.BuildingEntity. The list is stored by reference
     * as given and may be null.
     */
    private List<Building> buildingList;//开发商的楼盘列表
    private Long createTime;
    private String creator;
    private String description;
    /**
     * foundingTime is a nullable Long like createTime and updateTime, and no unit is applied here.
     */
    private Long foundingTime;
    /**
     * id is a primitive int that reads 0 until set. BuildingEntity.developerId is also an int, but
     * nothing here makes the two match.
     */
    private int id;
    private String introduction;//开发商介绍
    private int isDelete;
    private String mainPic;//开发商主图
    private String minPic;//开发商小图
    private String modifier;
    private String name;
    /**
     * pageView is kept as a String, so callers must parse it before doing arithmetic on it.
     */
    private String pageView;
    private String sort;
    private String status;
    private Long updateTime;
    private String version;

    public List<Building> getBuildingList() {
        return buildingList;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public Long getFoundingTime() {
        return foundingTime;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getMinPic() {
        return minPic;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getPageView() {
        return pageView;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getBuildingList.
     */
    public void setBuildingList(List<Building> buildingList) {
        this.buildingList = buildingList;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFoundingTime(Long foundingTime) {
        this.foundingTime = foundingTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMinPic(String minPic) {
        this.minPic = minPic;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    // 序列化版本号
    private static final long serialVersionUID = 5917029674068280379L;
}
