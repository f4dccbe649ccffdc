/*
 * Models a three-level data tree. The top level holds one AreaVoBean and a list of
 * BuidingSecondHouseIndexVosBean, and each of those carries its own list of SecondHouseListBean
 * units. Every class is a plain field holder with one getter and setter per field and no checks,
 * so nulls, counts and list contents stay exactly as set. The Javadoc blocks inside give sample
 * values.
 */
package properties.a181.com.a181.entity;

import java.util.List;

public class HomeSecondHouseBean {


    private AreaVoBean areaVo;
    /**
     * Both fields are null until their setters run. The list getter returns the stored list
     * itself, so changes made through it show up in this bean.
     */
    private List<BuidingSecondHouseIndexVosBean> buidingSecondHouseIndexVos;

    public AreaVoBean getAreaVo() {
        return areaVo;
    }

    public List<BuidingSecondHouseIndexVosBean> getBuidingSecondHouseIndexVos() {
        return buidingSecondHouseIndexVos;
    }

    public void setAreaVo(AreaVoBean areaVo) {
        this.areaVo = areaVo;
    }

    /**
     * Stores the caller's list reference as is, with no copy and no null check, so later changes
     * to that list are visible here.
     */
    public void setBuidingSecondHouseIndexVos(List<BuidingSecondHouseIndexVosBean> buidingSecondHouseIndexVos) {
        this.buidingSecondHouseIndexVos = buidingSecondHouseIndexVos;
    }

    /**
     * childrenList is typed Object with no element type fixed, so a reader must check its runtime
     * type before casting.
     */
    public static class AreaVoBean {
        /**
         * childrenList : null
         * code : 79b82054013db4e89f1836a41c8a30f5
         * id : 20
         * name : 普吉 PUJI
         * parentCode : 05
         */

        private Object childrenList;
        /**
         * code and parentCode are strings, so leading zeros such as those in the sample "05" are
         * kept, whereas an int would turn that into 5.
         */
        private String code;
        private int id;
        private String name;
        private String parentCode;

        public Object getChildrenList() {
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

        public void setChildrenList(Object childrenList) {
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

    public static class BuidingSecondHouseIndexVosBean {
        /**
         * areaName : 普吉 PUJI
         * city : Phuket
         * id : 1047
         * name : NS CONDO
         * secondHouseList : 二手房列表
         * totalNumber : 56
         * totalSecondHouse : 17
         */

        private String areaName;
        private String city;
        private int id;
        /**
         * mainPic has no sample in the Javadoc above. Like the other object fields, it stays null
         * until set.
         */
        private String mainPic;
        private String name;
        /**
         * totalNumber and totalSecondHouse are stored counts (samples 56 and 17) and are not
         * computed from secondHouseList, so secondHouseList.size() need not equal either. Nothing
         * here keeps totalSecondHouse at or below totalNumber.
         */
        private int totalNumber;
        private int totalSecondHouse;
        private List<SecondHouseListBean> secondHouseList;

        public String getAreaName() {
            return areaName;
        }

        public String getCity() {
            return city;
        }

        public int getId() {
            return id;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getName() {
            return name;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public int getTotalSecondHouse() {
            return totalSecondHouse;
        }

        /**
         * Returns the stored list itself, which is null until setSecondHouseList is called.
         */
        public List<SecondHouseListBean> getSecondHouseList() {
            return secondHouseList;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public void setTotalSecondHouse(int totalSecondHouse) {
            this.totalSecondHouse = totalSecondHouse;
        }

        public void setSecondHouseList(List<SecondHouseListBean> secondHouseList) {
            this.secondHouseList = secondHouseList;
        }

        /**
         * One unit in a building's list. Sizes, prices, flags and times are primitives, so an
         * unset numeric field reads 0 or 0.0 rather than null.
         */
        public static class SecondHouseListBean {
            /**
             * apartmentName : test privateXX
             * area : 100
             * city : Phuket
             * coverImageUrl : null
             * createTime : 1501052229000
             * deliveryTime : 1501171200000
             * existingHouse : 1
             * fitmentType : 精装修
             * floor : 5
             * floorTotal : 30
             * id : 1
             * identifier : test111122
             * isAuth : 1
             * livingRoom : 2
             * price : 10.0
             * priceRMB : 88.0
             * property : 2
             * room : 3
             * sellStatus : 待售
             * tenement : E,W
             * toilet : 2
             * unitPrice : 1.0
             * updateTime : 1501052229000
             * veranda : 1
             * weighted : 0
             */

            private String apartmentName;
            /**
             * area is an int, so the sample 100 fits, but a fractional size cannot be held.
             */
            private int area;
            private String city;
            /**
             * coverImageUrl is typed Object and its sample is null, so a reader must check for
             * null and for the runtime type before use.
             */
            private Object coverImageUrl;
            /**
             * createTime, deliveryTime and updateTime are long because values like the sample
             * 1501052229000 exceed the int maximum of 2147483647, and an int would overflow.
             */
            private long createTime;
            private long deliveryTime;
            /**
             * existingHouse and isAuth are int flags (sample 1), not booleans, so checks compare
             * them against a number.
             */
            private int existingHouse;
            private String fitmentType;
            /**
             * floor and floorTotal are independent ints (sample 5 of 30), and no check keeps floor
             * within floorTotal.
             */
            private int floor;
            private int floorTotal;
            private int id;
            private String identifier;
            private int isAuth;
            private int livingRoom;
            /**
             * price, priceRMB and unitPrice are doubles held as given (samples 10.0, 88.0 and
             * 1.0). Nothing here converts price to priceRMB, and double arithmetic on them can
             * show rounding error.
             */
            private double price;
            private double priceRMB;
            private int property;
            private int room;
            private String sellStatus;
            /**
             * tenement is one comma-separated string (sample "E,W"), not a list, so a reader must
             * split it on commas to get the parts.
             */
            private String tenement;
            private int toilet;
            private double unitPrice;
            private long updateTime;
            private int veranda;
            /**
             * weighted is an int with sample 0. Like the other ints, it reads 0 when never set, so
             * an unset value and a real 0 look the same.
             */
            private int weighted;

            public String getApartmentName() {
                return apartmentName;
            }

            public int getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public Object getCoverImageUrl() {
                return coverImageUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getDeliveryTime() {
                return deliveryTime;
            }

            public int getExistingHouse() {
                return existingHouse;
            }

            public String getFitmentType() {
                return fitmentType;
            }

            public int getFloor() {
                return floor;
            }

            public int getFloorTotal() {
                return floorTotal;
            }

            public int getId() {
                return id;
            }

            public String getIdentifier() {
                return identifier;
            }

            public int getIsAuth() {
                return isAuth;
            }

            public int getLivingRoom() {
                return livingRoom;
            }

            public double getPrice() {
                return price;
            }

            public double getPriceRMB() {
                return priceRMB;
            }

            public int getProperty() {
                return property;
            }

            public int getRoom() {
                return room;
            }

            public String getSellStatus() {
                return sellStatus;
            }

            public String getTenement() {
                return tenement;
            }

            public int getToilet() {
                return toilet;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getVeranda() {
                return veranda;
            }

            public int getWeighted() {
                return weighted;
            }

            public void setApartmentName(String apartmentName) {
                this.apartmentName = apartmentName;
            }

            public void setArea(int area) {
                this.area = area;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCoverImageUrl(Object coverImageUrl) {
                this.coverImageUrl = coverImageUrl;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDeliveryTime(long deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setExistingHouse(int existingHouse) {
                this.existingHouse = existingHouse;
            }

            public void setFitmentType(String fitmentType) {
                this.fitmentType = fitmentType;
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

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public void setIsAuth(int isAuth) {
                this.isAuth = isAuth;
            }

            public void setLivingRoom(int livingRoom) {
                this.livingRoom = livingRoom;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPriceRMB(double priceRMB) {
                this.priceRMB = priceRMB;
            }

            public void setProperty(int property) {
                this.property = property;
            }

            public void setRoom(int room) {
                this.room = room;
            }

            public void setSellStatus(String sellStatus) {
                this.sellStatus = sellStatus;
            }

            public void setTenement(String tenement) {
                this.tenement = tenement;
            }

            public void setToilet(int toilet) {
                this.toilet = toilet;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setVeranda(int veranda) {
                this.veranda = veranda;
            }

            public void setWeighted(int weighted) {
                this.weighted = weighted;
            }
        }
    }
}
