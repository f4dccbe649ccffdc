/*
 * Carries the areas offered by the find-house form, each as a code and a display name.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Choices of the find-house form: the areas to pick from.
 */
public class FindHouseEntity implements Serializable {
    private List<AreaListEntity> areaList;

    public List<AreaListEntity> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListEntity> areaList) {
        this.areaList = areaList;
    }

    /**
     * A separate type from HouseCommon.AreaListEntity despite having the same fields, so a list of
     * one cannot be assigned to the other without copying.
     */
    public static class AreaListEntity implements Serializable {
        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
