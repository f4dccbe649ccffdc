/*
 * Holds what the map draws in two lists: areaList entries with a name, a house count and a
 * position, and houseList entries with ids, a name and a position. Both kinds keep latitude and
 * longitude as Strings, which need parsing before they can serve as coordinates:
 * Double.parseDouble("22.5") gives 22.5, and a null string there throws.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What the map shows: area clusters and houses with their positions.
 */
public class MapEntity implements Serializable {
    private List<AreaListEntity> areaList;
    private List<PositionEntity> houseList;

    public List<AreaListEntity> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListEntity> areaList) {
        this.areaList = areaList;
    }

    public List<PositionEntity> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<PositionEntity> houseList) {
        this.houseList = houseList;
    }

    /**
     * Shares its simple name with the area classes of HouseCommon and FindHouseEntity but has
     * different fields, so code must refer to the right nested class.
     */
    public static class AreaListEntity implements Serializable {
        private String name;
        /**
         * A primitive int, so an area without a count reads as 0.
         */
        private int houseNum;
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(int houseNum) {
            this.houseNum = houseNum;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    public static class PositionEntity implements Serializable {
        /**
         * id and secondHouseId are two separate ints that both read 0 when unset, so a 0 cannot be
         * told apart from a missing value.
         */
        private int id;
        private int secondHouseId;
        private String name;
        private String latitude;
        private String longitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSecondHouseId() {
            return secondHouseId;
        }

        public void setSecondHouseId(int secondHouseId) {
            this.secondHouseId = secondHouseId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
