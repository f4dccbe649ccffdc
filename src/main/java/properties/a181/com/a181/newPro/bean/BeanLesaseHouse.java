/*
 * Data holder for a rental listing answer: msg and status at the top, and the listing itself in
 * ObjBean, whose lists hold FacilitiesBean and LabelBean entries.
 * ApIService.LeaseHouseService.detail parses its answer as TgzyHttpResponse<ObjBean>, so ObjBean
 * is the type filled there. Every class here has only getters and setters that store and return
 * values as given, with no checks or conversions.
 */
package properties.a181.com.a181.newPro.bean;

import java.util.List;

public class BeanLesaseHouse {

    /**
     * Mirrors the top-level fields of the answer; status is an int, so a missing value reads as 0.
     */
    private String msg;
    private ObjBean obj;
    private int status;

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * Returns the raw int; this class does not decide which values mean success.
     */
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
     * Static, so it can be created without an outer BeanLesaseHouse.
     */
    public static class ObjBean {

        private String address;
        /**
         * Held as an int, so only whole numbers fit, while tenementPrice, exchangeRate and
         * monthPriceRMB are doubles.
         */
        private int area;
        private String buildingName;
        private String city;
        private String country;
        private String coverImageUrl;
        /**
         * createTime, deliveryTime, exchangeRateUpdateTime and updateTime are longs whose unit
         * this class does not fix; an absent value reads as 0.
         */
        private long createTime;
        private long deliveryTime;
        /**
         * deposit is a String, not a number, so arithmetic on it needs parsing first.
         */
        private String deposit;
        private String district;
        /**
         * Stored as delivered; nothing in this class combines exchangeRate with any price field.
         */
        private double exchangeRate;
        private long exchangeRateUpdateTime;
        private String fitmentInfo;
        /**
         * floor and floorTotal are Strings, so comparing them as numbers needs parsing first.
         */
        private String floor;
        private String floorTotal;
        /**
         * A primitive int, so a listing without an id reads as 0 and cannot be told apart from an
         * id of 0.
         */
        private int id;
        private String identifier;
        private String info;
        /**
         * An int, not a boolean, and this class gives its values no meaning.
         */
        private int isReal;
        /**
         * latitude and longitude are Strings, so code that needs coordinates must parse them and
         * handle null.
         */
        private String latitude;
        /**
         * livingRoom, room and toilet are ints, so each reads 0 when absent.
         */
        private int livingRoom;
        /**
         * logo is a String separate from coverImageUrl and imagesUrl, and nothing here relates
         * them.
         */
        private String logo;
        private String longitude;
        /**
         * merchantId and merchantName are set independently; nothing keeps them in step.
         */
        private int merchantId;
        private String merchantName;
        /**
         * monthPrice is an int while monthPriceRMB is a double, and each is set separately.
         */
        private int monthPrice;
        private double monthPriceRMB;
        private String name;
        private String parkingSpot;
        private String province;
        private int room;
        private String roomNo;
        private String seat;
        private String tenancyTerm;
        /**
         * tenementPrice is a double while tenementType is a String; they are independent fields.
         */
        private double tenementPrice;
        private String tenementType;
        private int toilet;
        private long updateTime;
        /**
         * List fields stay null, not empty, when never set, so callers must null-check before
         * iterating.
         */
        private List<FacilitiesBean> facilities;
        /**
         * imagesUrl holds plain strings, separate from the single coverImageUrl.
         */
        private List<String> imagesUrl;
        private List<LabelBean> label;

        /**
         * Getters return the fields directly. For the lists this is the stored reference, so a
         * caller that modifies the returned list modifies this object.
         */
        public String getAddress() {
            return address;
        }

        public int getArea() {
            return area;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getDeliveryTime() {
            return deliveryTime;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getDistrict() {
            return district;
        }

        public double getExchangeRate() {
            return exchangeRate;
        }

        public long getExchangeRateUpdateTime() {
            return exchangeRateUpdateTime;
        }

        public String getFitmentInfo() {
            return fitmentInfo;
        }

        public String getFloor() {
            return floor;
        }

        public String getFloorTotal() {
            return floorTotal;
        }

        public int getId() {
            return id;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getInfo() {
            return info;
        }

        public int getIsReal() {
            return isReal;
        }

        public String getLatitude() {
            return latitude;
        }

        /**
         * Returns 0 both for an absent value and for an explicit 0.
         */
        public int getLivingRoom() {
            return livingRoom;
        }

        public String getLogo() {
            return logo;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public int getMonthPrice() {
            return monthPrice;
        }

        public double getMonthPriceRMB() {
            return monthPriceRMB;
        }

        public String getName() {
            return name;
        }

        public String getParkingSpot() {
            return parkingSpot;
        }

        public String getProvince() {
            return province;
        }

        public int getRoom() {
            return room;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getSeat() {
            return seat;
        }

        public String getTenancyTerm() {
            return tenancyTerm;
        }

        public double getTenementPrice() {
            return tenementPrice;
        }

        public String getTenementType() {
            return tenementType;
        }

        public int getToilet() {
            return toilet;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns null, not an empty list, when no facilities were set.
         */
        public List<FacilitiesBean> getFacilities() {
            return facilities;
        }

        public List<String> getImagesUrl() {
            return imagesUrl;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        /**
         * Setters assign without validation or copying, and a list passed in is kept by reference.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryTime(long deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setExchangeRate(double exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public void setExchangeRateUpdateTime(long exchangeRateUpdateTime) {
            this.exchangeRateUpdateTime = exchangeRateUpdateTime;
        }

        public void setFitmentInfo(String fitmentInfo) {
            this.fitmentInfo = fitmentInfo;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setFloorTotal(String floorTotal) {
            this.floorTotal = floorTotal;
        }

        /**
         * Takes an int like the field, with no range check.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLivingRoom(int livingRoom) {
            this.livingRoom = livingRoom;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMonthPrice(int monthPrice) {
            this.monthPrice = monthPrice;
        }

        /**
         * Setting monthPriceRMB changes neither monthPrice nor exchangeRate, and setting those
         * leaves monthPriceRMB as it was.
         */
        public void setMonthPriceRMB(double monthPriceRMB) {
            this.monthPriceRMB = monthPriceRMB;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParkingSpot(String parkingSpot) {
            this.parkingSpot = parkingSpot;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRoom(int room) {
            this.room = room;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public void setTenancyTerm(String tenancyTerm) {
            this.tenancyTerm = tenancyTerm;
        }

        public void setTenementPrice(double tenementPrice) {
            this.tenementPrice = tenementPrice;
        }

        public void setTenementType(String tenementType) {
            this.tenementType = tenementType;
        }

        public void setToilet(int toilet) {
            this.toilet = toilet;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setFacilities(List<FacilitiesBean> facilities) {
            this.facilities = facilities;
        }

        /**
         * The list passed in is kept, so later changes to it by the caller show through
         * getImagesUrl.
         */
        public void setImagesUrl(List<String> imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        /**
         * Has the same five fields as LabelBean but is a separate type, so a List<FacilitiesBean>
         * cannot be assigned to the label list or the reverse.
         */
        public static class FacilitiesBean {
            private String description;
            private String dicCode;
            private String dicName;
            private int id;
            /**
             * parentCode is a plain String; no link to another entry is resolved here.
             */
            private String parentCode;

            /**
             * The accessors below are plain field access; id is an int and the rest are Strings
             * that may be null.
             */
            public String getDescription() {
                return description;
            }

            public String getDicCode() {
                return dicCode;
            }

            public String getDicName() {
                return dicName;
            }

            public int getId() {
                return id;
            }

            public String getParentCode() {
                return parentCode;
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

            public void setId(int id) {
                this.id = id;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }
        }

        /**
         * Separate from FacilitiesBean despite identical fields, so code handling both needs two
         * paths or a conversion between them.
         */
        public static class LabelBean {
            private String description;
            private String dicCode;
            private String dicName;
            /**
             * id defaults to 0 when absent.
             */
            private int id;
            private String parentCode;

            /**
             * The accessors mirror FacilitiesBean one for one.
             */
            public String getDescription() {
                return description;
            }

            public String getDicCode() {
                return dicCode;
            }

            public String getDicName() {
                return dicName;
            }

            public int getId() {
                return id;
            }

            public String getParentCode() {
                return parentCode;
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

            public void setId(int id) {
                this.id = id;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }
        }
    }
}
