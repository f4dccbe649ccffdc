/*
 * Holds a page of records. Each record is a group with a name, an area, a main picture, a count of
 * listings and a list of listing beans nested one level deeper. A listing is reached through
 * records, then secondHouseList, then its fields. Every level implements Serializable, which Java
 * serialization of the whole tree requires.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of used-house groups (apartments) for the home screen, each with its first listings.
 */
public class HomeUsedHouseBean implements Serializable {
    /**
     * Null until set, so callers check for null as well as for an empty list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        /**
         * A primitive int, so a record without an id reads as 0.
         */
        private int id;
        private String name;
        private String areaName;
        private String mainPic;
        /**
         * Kept apart from secondHouseList and never checked against it, so it can be larger than
         * that list, e.g. 12 listings in total with 3 carried here.
         */
        private int totalSecondHouse;
        /**
         * Holds only the listings sent with this record; its size is not tied to totalSecondHouse.
         */
        private List<SecondHouseListBean> secondHouseList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public int getTotalSecondHouse() {
            return totalSecondHouse;
        }

        public void setTotalSecondHouse(int totalSecondHouse) {
            this.totalSecondHouse = totalSecondHouse;
        }

        public List<SecondHouseListBean> getSecondHouseList() {
            return secondHouseList;
        }

        public void setSecondHouseList(List<SecondHouseListBean> secondHouseList) {
            this.secondHouseList = secondHouseList;
        }

        /**
         * One listing; priceRMB is in units of 10,000 yuan and sellStatus "on_sale" while it is for sale.
         */
        public static class SecondHouseListBean implements Serializable {
            private int id;
            private String apartmentName;
            private String city;
            /**
             * floor and floorTotal are independent ints, and nothing here keeps floor at or below
             * floorTotal.
             */
            private int floor;
            private int floorTotal;
            /**
             * An int, so the area can only be held as a whole number.
             */
            private int area;
            /**
             * Room and living-room counts are separate ints, e.g. room 3 and livingRoom 2, and
             * both read 0 when unset.
             */
            private int room;
            private int livingRoom;
            /**
             * A float holds about seven significant digits, so widening it to double shows binary
             * error: 1234.56f becomes 1234.5600585... as a double. Format it before display.
             */
            private float priceRMB;
            /**
             * Compared as text, so case and spelling must match exactly.
             */
            private String sellStatus;
            private String identifier;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getApartmentName() {
                return apartmentName;
            }

            public void setApartmentName(String apartmentName) {
                this.apartmentName = apartmentName;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getFloor() {
                return floor;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public int getFloorTotal() {
                return floorTotal;
            }

            public void setFloorTotal(int floorTotal) {
                this.floorTotal = floorTotal;
            }

            public int getArea() {
                return area;
            }

            public void setArea(int area) {
                this.area = area;
            }

            public int getRoom() {
                return room;
            }

            public void setRoom(int room) {
                this.room = room;
            }

            public int getLivingRoom() {
                return livingRoom;
            }

            public void setLivingRoom(int livingRoom) {
                this.livingRoom = livingRoom;
            }

            public float getPriceRMB() {
                return priceRMB;
            }

            public void setPriceRMB(float priceRMB) {
                this.priceRMB = priceRMB;
            }

            public String getSellStatus() {
                return sellStatus;
            }

            public void setSellStatus(String sellStatus) {
                this.sellStatus = sellStatus;
            }

            public String getIdentifier() {
                return identifier;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }
        }
    }
}
