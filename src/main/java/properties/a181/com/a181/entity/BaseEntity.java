/*
 * Groups audit and bookkeeping fields that subclasses such as Building inherit by extending it.
 * Every field is an object type, so any may be null, and each is reached only through a plain
 * getter and setter with no checks.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.Date;

public class BaseEntity implements Serializable {

    /**
     * This id covers only this class's own fields; each subclass declares its own.
     */
    private static final long serialVersionUID = -4908348012929026093L;
    private String description;

    private String status;

    private Byte isDelete;

    private Date createTime;

    private Date updateTime;

    private Long creator;

    private Long modifier;

    private Integer version;

    private Float sort;

    /**
     * Returns the stored Date instance itself, and the setters keep the instance they are passed,
     * so calling setTime on either instance changes this entity.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public Byte getIsDelete() {
        return isDelete;
    }

    public Long getModifier() {
        return modifier;
    }

    public Float getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Nothing in this class increments or compares version.
     */
    public Integer getVersion() {
        return version;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }

    public void setModifier(Long modifier) {
        this.modifier = modifier;
    }

    public void setSort(Float sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
