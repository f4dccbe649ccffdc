/*
 * Describes one dictionary entry: its id, code, name, hierarchy level, parent code, a list of
 * children and a selected flag, each exposed only through a getter and setter. No method links
 * parentCode to another entry or fills children, so callers build any nesting.
 */
package properties.a181.com.a181.entity;

import java.util.List;

public class FilterConditionBean {
    /**
     * Wildcard list: elements come back as Object, and only null can be added through this type.
     */
    private List<?> children;
    private String dictCode;
    private int dictId;
    private String dictName;
    private int hierarchy;
    private String parentCode;
    /**
     * Starts false; isSelect follows the JavaBean boolean naming, so bean tools see a property
     * named select.
     */
    private boolean select;

    public List<?> getChildren() {
        return children;
    }

    public String getDictCode() {
        return dictCode;
    }

    public int getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public int getHierarchy() {
        return hierarchy;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setChildren(List<?> children) {
        this.children = children;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictId(int dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
