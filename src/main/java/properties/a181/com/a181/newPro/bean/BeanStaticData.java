/*
 * Groups four lists of filter options into one serializable object: three lists of
 * FilterConditionBean and one list of UsedHouseFilterConditionBean.RegionBean. Accessors store and
 * return the list references as given, without copying, and each list stays null until its setter
 * is called. A separate nested ThAreaListBean describes one area entry with code, name, id, parent
 * code and a children value.
 */
package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;
import java.util.List;

import properties.a181.com.a181.entity.FilterConditionBean;
import properties.a181.com.a181.entity.UsedHouseFilterConditionBean;

/**
 * Java serialization of an instance succeeds only if each assigned list and its elements are
 * serializable.
 */
public class BeanStaticData implements Serializable {

    private List<FilterConditionBean> housingFeatureList;
    private List<FilterConditionBean> propertyTypeList;
    private List<FilterConditionBean> specialPriceList;
    private List<UsedHouseFilterConditionBean.RegionBean> thAreaList;

    public List<FilterConditionBean> getHousingFeatureList() {
        return housingFeatureList;
    }

    public List<FilterConditionBean> getPropertyTypeList() {
        return propertyTypeList;
    }

    public List<FilterConditionBean> getSpecialPriceList() {
        return specialPriceList;
    }

    public List<UsedHouseFilterConditionBean.RegionBean> getThAreaList() {
        return thAreaList;
    }

    public void setHousingFeatureList(List<FilterConditionBean> housingFeatureList) {
        this.housingFeatureList = housingFeatureList;
    }

    public void setPropertyTypeList(List<FilterConditionBean> propertyTypeList) {
        this.propertyTypeList = propertyTypeList;
    }

    public void setSpecialPriceList(List<FilterConditionBean> specialPriceList) {
        this.specialPriceList = specialPriceList;
    }

    public void setThAreaList(List<UsedHouseFilterConditionBean.RegionBean> thAreaList) {
        this.thAreaList = thAreaList;
    }

    /**
     * Unlike the outer class, this type does not implement Serializable, so it cannot be written
     * by Java serialization.
     */
    public static class ThAreaListBean {

        /**
         * Stored as a single String rather than a list, so any structure inside it must be parsed
         * by the reader.
         */
        private String childrenList;
        private String code;
        private int id;
        private String name;
        /**
         * Kept as plain text; nothing here checks it against the code of any other entry.
         */
        private String parentCode;

        public String getChildrenList() {
            return childrenList;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setChildrenList(String childrenList) {
            this.childrenList = childrenList;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }
    }



}
