/*
 * Holds one advert entry as a plain mutable bean whose seventeen private fields are read and
 * written only through matching getters and setters, with no checks or logic between them. Every
 * numeric field is a double, ids and times included, while the text fields are Strings that stay
 * null until set.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives the stream id from the class shape, and
 * adding, removing or retyping a field changes it.
 */
public class AdvertListBean implements Serializable {

    /**
     * An unset double reads back as 0.0, so a zero id or time looks the same as a value that was
     * never set.
     */
    private double categoryId;
    private String categoryType;
    private double clicks;
    private double createTime;
    private double creator;
    private double endTime;
    /**
     * Whole numbers held in a double stay exact only up to 2^53 (about 9.0e15); larger ids or
     * times are rounded to the nearest representable double.
     */
    private double id;
    /**
     * isDelete is a double rather than a boolean, so callers compare it numerically; nothing here
     * limits its values.
     */
    private double isDelete;
    private String jumpOut;
    private String jumpType;
    private String jumpTypeCategory;
    private String mainPic;
    private double modifier;
    private String name;
    private double positionId;
    private double startTime;
    private double updateTime;

    public double getCategoryId() {
        return categoryId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public double getClicks() {
        return clicks;
    }

    public double getCreateTime() {
        return createTime;
    }

    public double getCreator() {
        return creator;
    }

    public double getEndTime() {
        return endTime;
    }

    public double getId() {
        return id;
    }

    public double getIsDelete() {
        return isDelete;
    }

    public String getJumpOut() {
        return jumpOut;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpTypeCategory() {
        return jumpTypeCategory;
    }

    public String getMainPic() {
        return mainPic;
    }

    public double getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public double getPositionId() {
        return positionId;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters assign directly, so NaN or negative values are stored as given.
     */
    public void setCategoryId(double categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setClicks(double clicks) {
        this.clicks = clicks;
    }

    public void setCreateTime(double createTime) {
        this.createTime = createTime;
    }

    public void setCreator(double creator) {
        this.creator = creator;
    }

    public void setEndTime(double endTime) {
        this.endTime = endTime;
    }

    public void setId(double id) {
        this.id = id;
    }

    public void setIsDelete(double isDelete) {
        this.isDelete = isDelete;
    }

    public void setJumpOut(String jumpOut) {
        this.jumpOut = jumpOut;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpTypeCategory(String jumpTypeCategory) {
        this.jumpTypeCategory = jumpTypeCategory;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setModifier(double modifier) {
        this.modifier = modifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionId(double positionId) {
        this.positionId = positionId;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(double updateTime) {
        this.updateTime = updateTime;
    }
}
