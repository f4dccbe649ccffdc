/*
 * Groups four lists of filter options, three of FilterConditionBean and one of nested RegionBean
 * code and name pairs. Each list is stored by reference and is null until it is set.
 */
package properties.a181.com.a181.entity;

import java.util.List;

public class UsedHouseFilterConditionBean {
    private List<FilterConditionBean> label;
    /**
     * Regions use their own nested type rather than FilterConditionBean, so each entry carries a
     * code and a name.
     */
    private List<RegionBean> region;
    private List<FilterConditionBean> room;
    private List<FilterConditionBean> tenement;

    public List<FilterConditionBean> getLabel() {
        return label;
    }

    public List<RegionBean> getRegion() {
        return region;
    }

    public List<FilterConditionBean> getRoom() {
        return room;
    }

    public List<FilterConditionBean> getTenement() {
        return tenement;
    }

    public void setLabel(List<FilterConditionBean> label) {
        this.label = label;
    }

    public void setRegion(List<RegionBean> region) {
        this.region = region;
    }

    public void setRoom(List<FilterConditionBean> room) {
        this.room = room;
    }

    public void setTenement(List<FilterConditionBean> tenement) {
        this.tenement = tenement;
    }

    /**
     * Because it is static, it can be created without an enclosing instance, as in new
     * UsedHouseFilterConditionBean.RegionBean().
     */
    public static class RegionBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
