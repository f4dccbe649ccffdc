/*
 * Models a paged response: a message and a status code wrap an ObjBean that carries paging
 * counters and a list of RecordsBean rows, each row holding text, integer and double fields for
 * one entry. Data goes in only through setters and comes out only through getters. No method
 * computes, checks or copies anything, so the counters and the row list agree only if whoever sets
 * them keeps them consistent.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class BeanOwnerIndex implements Serializable {

    private String msg;
    private ObjBean obj;
    /**
     * status reads as 0 when never set, while msg and obj default to null, so callers must check
     * obj before reaching for its records.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * current, pages, size and total are independent ints. Nothing derives pages from total and
     * size, so each holds exactly the value last set.
     */
    public static class ObjBean {

        private int current;
        private int pages;
        /**
         * As a primitive boolean, searchCount defaults to false.
         */
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * records stays null until setRecords is called, so code iterating getRecords must handle
         * null as well as an empty list.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * result changes this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Uses the is prefix that JavaBeans allows for boolean getters, so introspection still
         * reports the property as searchCount.
         */
        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Static nested row type, referenced from outside as BeanOwnerIndex.ObjBean.RecordsBean.
         */
        public static class RecordsBean {

            private String apartmentName;
            /**
             * area, floor, floorTotal and the room counts are ints, so only whole numbers fit.
             * Nothing checks that floor stays at or below floorTotal.
             */
            private int area;
            private String auditExplain;
            private String auditStatus;
            private String buildingName;
            private String city;
            /**
             * collect, share, subscription and view are Strings, so any numeric use needs parsing
             * first.
             */
            private String collect;
            private String country;
            private String coverImageUrl;
            private String existingHouse;
            private int floor;
            private int floorTotal;
            private int id;
            /**
             * isAuth is an int, not a boolean, and nothing here restricts its values.
             */
            private int isAuth;
            private int livingRoom;
            private String ownerName;
            /**
             * price and priceRMB are independent doubles with no conversion linking them, so each
             * must be set on its own. As binary floating point, a value like 0.1 is stored
             * approximately, which matters when amounts are summed or compared.
             */
            private double price;
            private double priceRMB;
            private String property;
            private int room;
            private String sellStatus;
            private String share;
            private String subscription;
            private int toilet;
            /**
             * updateTime is a String here, so ordering or comparing times means parsing it first.
             */
            private String updateTime;
            /**
             * userId reads as 0 when unset.
             */
            private int userId;
            private String view;

            public String getApartmentName() {
                return apartmentName;
            }

            public int getArea() {
                return area;
            }

            public String getAuditExplain() {
                return auditExplain;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public String getCity() {
                return city;
            }

            public String getCollect() {
                return collect;
            }

            public String getCountry() {
                return country;
            }

            public String getCoverImageUrl() {
                return coverImageUrl;
            }

            public String getExistingHouse() {
                return existingHouse;
            }

            /**
             * Returns 0 both when floor was set to zero and when it was never set.
             */
            public int getFloor() {
                return floor;
            }

            public int getFloorTotal() {
                return floorTotal;
            }

            public int getId() {
                return id;
            }

            public int getIsAuth() {
                return isAuth;
            }

            public int getLivingRoom() {
                return livingRoom;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public double getPrice() {
                return price;
            }

            public double getPriceRMB() {
                return priceRMB;
            }

            public String getProperty() {
                return property;
            }

            public int getRoom() {
                return room;
            }

            public String getSellStatus() {
                return sellStatus;
            }

            public String getShare() {
                return share;
            }

            public String getSubscription() {
                return subscription;
            }

            public int getToilet() {
                return toilet;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public String getView() {
                return view;
            }

            public void setApartmentName(String apartmentName) {
                this.apartmentName = apartmentName;
            }

            public void setArea(int area) {
                this.area = area;
            }

            public void setAuditExplain(String auditExplain) {
                this.auditExplain = auditExplain;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCollect(String collect) {
                this.collect = collect;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setCoverImageUrl(String coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public void setExistingHouse(String existingHouse) {
                this.existingHouse = existingHouse;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public void setFloorTotal(int floorTotal) {
                this.floorTotal = floorTotal;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsAuth(int isAuth) {
                this.isAuth = isAuth;
            }

            public void setLivingRoom(int livingRoom) {
                this.livingRoom = livingRoom;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            /**
             * Setters store values as given, so a negative price or area is accepted.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public void setPriceRMB(double priceRMB) {
                this.priceRMB = priceRMB;
            }

            public void setProperty(String property) {
                this.property = property;
            }

            public void setRoom(int room) {
                this.room = room;
            }

            public void setSellStatus(String sellStatus) {
                this.sellStatus = sellStatus;
            }

            public void setShare(String share) {
                this.share = share;
            }

            public void setSubscription(String subscription) {
                this.subscription = subscription;
            }

            public void setToilet(int toilet) {
                this.toilet = toilet;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setView(String view) {
                this.view = view;
            }
        }
    }
}
