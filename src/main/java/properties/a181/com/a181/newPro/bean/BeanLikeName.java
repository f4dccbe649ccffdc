/*
 * Models a paged response: an envelope with message and status wraps an ObjBean page, whose
 * records list holds building entries. Each building entry carries two further lists, one of house
 * types and one of features. Data nests strictly downward, from envelope to page to record to
 * sub-lists, and any level may be null if it was never set, so readers must null-check at each
 * step. Every nested class implements Serializable, so the whole tree can go through Java
 * serialization provided the List objects assigned are serializable too. All accessors store and
 * return references without copying or validation.
 */
package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;
import java.util.List;

public class BeanLikeName implements Serializable {

    private String msg;
    /**
     * Holds a single page object rather than a list, unlike BeanHouseSoureList whose obj is a
     * list; it is null until setObj is called.
     */
    private ObjBean obj;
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
     * Page metadata plus the records of one page. current, pages, size and total are stored as
     * given, and nothing here checks that they agree with each other or with records.size().
     */
    public static class ObjBean implements Serializable {

        private int current;
        private int pages;
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * Declared with a wildcard, so the setter accepts a list of any element type and the
         * getter yields elements only as Object, which callers must cast.
         */
        private List<?> orders;
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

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
         * One building entry. Scalar fields are stored as given, and the two list fields may each
         * be null independently of the other.
         */
        public static class RecordsBean implements Serializable {

            private String address;
            private int ageLimit;
            /**
             * buildId is a long while ageLimit and totalNumber are ints; unset numeric fields read
             * as 0, which cannot be told apart from a real 0.
             */
            private long buildId;
            private String buildName;
            private String city;
            private String cityName;
            private String countries;
            private String decoration;
            private String district;
            /**
             * Stored as raw text, with no date parsing here.
             */
            private String handoverDate;
            /**
             * Latitude and longitude are kept as text, so they must be parsed before any numeric
             * use, and no range check is applied here.
             */
            private String latitude;
            private String longitude;
            /**
             * The fee amount, its type text and its type id are three separate fields; changing
             * one does not update the others.
             */
            private double propertyFee;
            private String propertyFeeType;
            private long propertyFeeTypeId;
            private String province;
            private int totalNumber;
            /**
             * Each element is a HouseTypeListBean carrying its own houseId, so one record can list
             * several house types.
             */
            private List<HouseTypeListBean> houseTypeList;
            /**
             * Elements are HhousingFeatureBean; the type name and the field name are spelled
             * differently, so both must be written exactly as they stand when referenced.
             */
            private List<HhousingFeatureBean> housingFeatureList;

            public String getAddress() {
                return address;
            }

            public int getAgeLimit() {
                return ageLimit;
            }

            public long getBuildId() {
                return buildId;
            }

            public String getBuildName() {
                return buildName;
            }

            public String getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCountries() {
                return countries;
            }

            public String getDecoration() {
                return decoration;
            }

            public String getDistrict() {
                return district;
            }

            public String getHandoverDate() {
                return handoverDate;
            }

            public List<HouseTypeListBean> getHouseTypeList() {
                return houseTypeList;
            }

            public List<HhousingFeatureBean> getHousingFeatureList() {
                return housingFeatureList;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public double getPropertyFee() {
                return propertyFee;
            }

            public String getPropertyFeeType() {
                return propertyFeeType;
            }

            public long getPropertyFeeTypeId() {
                return propertyFeeTypeId;
            }

            public String getProvince() {
                return province;
            }

            public int getTotalNumber() {
                return totalNumber;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAgeLimit(int ageLimit) {
                this.ageLimit = ageLimit;
            }

            public void setBuildId(long buildId) {
                this.buildId = buildId;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCountries(String countries) {
                this.countries = countries;
            }

            public void setDecoration(String decoration) {
                this.decoration = decoration;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setHandoverDate(String handoverDate) {
                this.handoverDate = handoverDate;
            }

            public void setHouseTypeList(List<HouseTypeListBean> houseTypeList) {
                this.houseTypeList = houseTypeList;
            }

            public void setHousingFeatureList(List<HhousingFeatureBean> housingFeatureList) {
                this.housingFeatureList = housingFeatureList;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setPropertyFee(double propertyFee) {
                this.propertyFee = propertyFee;
            }

            public void setPropertyFeeType(String propertyFeeType) {
                this.propertyFeeType = propertyFeeType;
            }

            public void setPropertyFeeTypeId(long propertyFeeTypeId) {
                this.propertyFeeTypeId = propertyFeeTypeId;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setTotalNumber(int totalNumber) {
                this.totalNumber = totalNumber;
            }

            /**
             * Declares only private fields and no methods, so its own code gives no way to read or
             * set name, id or houseId.
             */
            public static class HhousingFeatureBean implements Serializable {
                private String name;
                private long id;
                private long houseId;
            }

            /**
             * room, livingRoom, toilet and veranda are Strings here, unlike the int room counts in
             * BeanHouseSoureList.ObjBean. Values moving between the two need explicit conversion;
             * for example, Integer.parseInt("3") gives 3.
             */
            public static class HouseTypeListBean implements Serializable {

                private long houseId;
                private String livingRoom;
                private String room;
                private String toilet;
                private String veranda;

                public long getHouseId() {
                    return houseId;
                }

                public String getLivingRoom() {
                    return livingRoom;
                }

                public String getRoom() {
                    return room;
                }

                public String getToilet() {
                    return toilet;
                }

                public String getVeranda() {
                    return veranda;
                }

                public void setHouseId(long houseId) {
                    this.houseId = houseId;
                }

                public void setLivingRoom(String livingRoom) {
                    this.livingRoom = livingRoom;
                }

                public void setRoom(String room) {
                    this.room = room;
                }

                public void setToilet(String toilet) {
                    this.toilet = toilet;
                }

                public void setVeranda(String veranda) {
                    this.veranda = veranda;
                }
            }

        }
    }
}
