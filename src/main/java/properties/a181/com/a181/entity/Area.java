/*
 * Stores one area record in boxed fields, so any field can be null, with plain accessors and a
 * toString that prints every field.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class Area implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream id the same when fields are added or removed.
     */
    private static final long serialVersionUID = -960876485972608149L;

    private Integer id;
    private String areaCode;
    private String areaName;
    private String parent;
    /**
     * As a Byte, hierarchy ranges from -128 to 127; leaf is also a Byte, not a boolean.
     */
    private Byte hierarchy;
    private Float reorder;
    private Byte leaf;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public Byte getHierarchy() {
        return hierarchy;
    }

    public Integer getId() {
        return id;
    }

    public Byte getLeaf() {
        return leaf;
    }

    public String getParent() {
        return parent;
    }

    public Float getReorder() {
        return reorder;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setHierarchy(Byte hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeaf(Byte leaf) {
        this.leaf = leaf;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setReorder(Float reorder) {
        this.reorder = reorder;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nulls print as the word null; for
        // example, with only id 5 set the output begins Area{id=5, areaCode='null'.
        return "Area{" + "id=" + id + ", areaCode='" + areaCode + '\'' + ", areaName='" + areaName + '\'' + ", parent='"
                + parent + '\'' + ", hierarchy=" + hierarchy + ", reorder=" + reorder + ", leaf=" + leaf + '}';
    }

}
