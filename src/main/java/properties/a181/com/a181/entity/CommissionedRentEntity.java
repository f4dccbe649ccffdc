/*
 * Groups two lists of nested records, area records and property-type records, with three further
 * values held as plain strings. Both nested record types are non-static inner classes, so each
 * instance is created through an existing outer object (outer.new AreaListEntity()) and keeps a
 * hidden reference to it. The outer object only stores and returns what it is given; nothing here
 * fills, checks or links the lists.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class CommissionedRentEntity implements Serializable {
    /**
     * Stream identifier for Java serialization of the outer class only; the inner classes declare
     * none, so Java derives theirs from each class's shape, and adding, removing or retyping a
     * field there changes it.
     */
    private static final long serialVersionUID = -235993753379690387L;

    /**
     * Either list may be null, since nothing initialises them; callers iterating getAreaList() or
     * getPropertyTypeList() must guard against that.
     */
    private List<AreaListEntity> areaList;
    /**
     * budgetList, buildLikes and purchaseList are single Strings, not collections; any several
     * values they carry stay packed in the one string and are never split here.
     */
    private String budgetList;
    private String buildLikes;
    private List<PropertyTypeListEntity> propertyTypeList;
    private String purchaseList;

    public List<AreaListEntity> getAreaList() {
        return areaList;
    }

    public String getBudgetList() {
        return budgetList;
    }

    public String getBuildLikes() {
        return buildLikes;
    }

    public List<PropertyTypeListEntity> getPropertyTypeList() {
        return propertyTypeList;
    }

    public String getPurchaseList() {
        return purchaseList;
    }

    /**
     * Stores the caller's list reference as given, without copying, so later additions or removals
     * made through that list also show in getAreaList(); setPropertyTypeList behaves the same way.
     */
    public void setAreaList(List<AreaListEntity> areaList) {
        this.areaList = areaList;
    }

    public void setBudgetList(String budgetList) {
        this.budgetList = budgetList;
    }

    public void setBuildLikes(String buildLikes) {
        this.buildLikes = buildLikes;
    }

    public void setPropertyTypeList(List<PropertyTypeListEntity> propertyTypeList) {
        this.propertyTypeList = propertyTypeList;
    }

    public void setPurchaseList(String purchaseList) {
        this.purchaseList = purchaseList;
    }

    /**
     * Inner, not static, so serializing an instance also writes its enclosing
     * CommissionedRentEntity, which is why the outer class being Serializable matters; creating
     * one needs an outer instance.
     */
    public class AreaListEntity implements Serializable {

        private String areaCode;
        private String areaName;
        private String areaShort;
        /**
         * createTime and updateTime are held as text here, whereas CollectionEntity keeps them as
         * Long, so values moved between the two need explicit parsing or formatting.
         */
        private String createTime;
        /**
         * creator is an int in this class but a String in PropertyTypeListEntity and
         * CollectionEntity; an unset value reads 0.
         */
        private int creator;
        private String description;
        private int hierarchy;
        /**
         * int id with default 0; an id above 2147483647 cannot be held here.
         */
        private int id;
        private int isDelete;
        private int isLeaf;
        private String modifier;
        /**
         * Named parent here but parentCode in PropertyTypeListEntity, so code copying between the
         * two must map the names by hand.
         */
        private String parent;
        private int sort;
        private String status;
        private String updateTime;
        /**
         * version is an int here but a String in PropertyTypeListEntity and CollectionEntity, so 0
         * stands both for unset and for an explicit zero.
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

        public String getCreateTime() {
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

        public String getUpdateTime() {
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

        public void setCreateTime(String createTime) {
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Carries the same field names as CollectionEntity but does not extend it, and has id as int
     * and createTime and updateTime as String, so one cannot be assigned or cast to the other and
     * values must be copied field by field.
     */
    public class PropertyTypeListEntity implements Serializable {

        private String createTime;
        private String creator;
        private String description;
        private String dicCode;
        private String dicName;
        private String dicValue;
        private String dictionaryTreeMap;
        /**
         * hierarchy, isDelete, isLeaf and sort are ints that read 0 until set.
         */
        private int hierarchy;
        /**
         * int id; copying CollectionEntity's long id into it needs a cast, and a value of
         * 3000000000 would come out as -1294967296.
         */
        private int id;
        private int isDelete;
        private int isLeaf;
        private String modifier;
        private String parentCode;
        private int sort;
        private String status;
        private String updateTime;
        private String version;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        public String getDicCode() {
            return dicCode;
        }

        public String getDicName() {
            return dicName;
        }

        public String getDicValue() {
            return dicValue;
        }

        public String getDictionaryTreeMap() {
            return dictionaryTreeMap;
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

        public String getParentCode() {
            return parentCode;
        }

        public int getSort() {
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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setDicValue(String dicValue) {
            this.dicValue = dicValue;
        }

        public void setDictionaryTreeMap(String dictionaryTreeMap) {
            this.dictionaryTreeMap = dictionaryTreeMap;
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

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setSort(int sort) {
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
}
