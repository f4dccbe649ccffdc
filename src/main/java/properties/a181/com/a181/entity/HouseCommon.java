/*
 * Gathers the choices for house filters: one list of areas, each with a code and a name, and six
 * lists of the same OtherEntity type, each entry with a code, a name and a value. Because the six
 * lists share one type, the same code can show or read any of them.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The filter choices of the house lists and the map: areas and dictionary entries.
 */
public class HouseCommon implements Serializable {
    /**
     * The element type is nested here and is distinct from the AreaListEntity classes of
     * FindHouseEntity and MapEntity, even where their fields match.
     */
    private List<AreaListEntity> areaList;
    /**
     * Each list is null until its setter runs, and the getters return the stored list itself, so a
     * change a caller makes shows up in this object.
     */
    private List<OtherEntity> bedRoomList;
    private List<OtherEntity> buildingFeaturesList;
    private List<OtherEntity> buildingStatusList;
    private List<OtherEntity> payMentList;
    private List<OtherEntity> priceList;
    private List<OtherEntity> propertyTypeList;

    public List<AreaListEntity> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListEntity> areaList) {
        this.areaList = areaList;
    }

    public List<OtherEntity> getBedRoomList() {
        return bedRoomList;
    }

    public void setBedRoomList(List<OtherEntity> bedRoomList) {
        this.bedRoomList = bedRoomList;
    }

    public List<OtherEntity> getBuildingFeaturesList() {
        return buildingFeaturesList;
    }

    public void setBuildingFeaturesList(List<OtherEntity> buildingFeaturesList) {
        this.buildingFeaturesList = buildingFeaturesList;
    }

    public List<OtherEntity> getBuildingStatusList() {
        return buildingStatusList;
    }

    public void setBuildingStatusList(List<OtherEntity> buildingStatusList) {
        this.buildingStatusList = buildingStatusList;
    }

    public List<OtherEntity> getPayMentList() {
        return payMentList;
    }

    public void setPayMentList(List<OtherEntity> payMentList) {
        this.payMentList = payMentList;
    }

    public List<OtherEntity> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<OtherEntity> priceList) {
        this.priceList = priceList;
    }

    public List<OtherEntity> getPropertyTypeList() {
        return propertyTypeList;
    }

    public void setPropertyTypeList(List<OtherEntity> propertyTypeList) {
        this.propertyTypeList = propertyTypeList;
    }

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

    /**
     * A dictionary entry: code, shown name and value.
     */
    public static class OtherEntity implements Serializable {
        /**
         * All three are Strings with nothing here tying one to another, so the calling code
         * decides whether a filter uses dicCode or dicValue.
         */
        private String dicCode;
        private String dicName;
        private String dicValue;

        public String getDicCode() {
            return dicCode;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public String getDicValue() {
            return dicValue;
        }

        public void setDicValue(String dicValue) {
            this.dicValue = dicValue;
        }
    }
}
