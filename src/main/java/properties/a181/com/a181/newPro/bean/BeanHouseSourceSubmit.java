/*
 * Carries the values sent when a record is submitted, assembled through the nested Builder: a
 * caller obtains a fresh builder from the static factory, chains withX calls that each store one
 * value and return the same builder, then calls build() to copy every stored value into a new
 * BeanHouseSourceSubmit. Apart from raId, the built object exposes only getters, so its values are
 * fixed at build time. Several fields differ in type from the detail bean (deliveryTime and userId
 * are Strings here, property is an int, and the feature and special-price lists hold bare values),
 * so converting a detail record into a submission needs explicit per-field conversion.
 */
package properties.a181.com.a181.newPro.bean;

import java.util.List;

/**
 * No constructor is declared, so an implicit public no-arg one exists, but since the fields are
 * private and raId has the only setter, an instance made that way keeps every other field null or
 * 0. Unlike the response beans this class does not implement Serializable.
 */
public class BeanHouseSourceSubmit {


    private String area;
    private String country;
    private String address;
    private String floor;
    /**
     * All list fields hold whatever reference the builder was given; nothing is copied or wrapped,
     * so they may be null or shared with the caller.
     */
    private List<String> delFileList;
    private List<String> delList;
    private String tenementPrice;
    private String fitmentType;
    /**
     * A String here, while the detail bean stores deliveryTime as a long, so any value copied from
     * a detail record must be formatted first.
     */
    private String deliveryTime;
    private String livingRoom;

    private String ownerName;
    private String ownerFlag;
    private String ownerContact;

    private String longitude;
    private String latitude;
    private String captchaToken;
    private String province;
    private List<String> addFileList;
    private String areaCode;
    private String district;
    private String city;
    private String raId;
    private String veranda;

    private String sort;
    private String apartmentName;
    private String info;
    private String tenement;
    private String price;
    private String captcha;
    /**
     * A primitive int that is 0 when withProperty is never called; the detail bean keeps property
     * as a String, so copying it over needs parsing.
     */
    private int property;
    private String mainFile;
    /**
     * Bare Integer values here, whereas the detail bean's housingFeatureList holds objects, and
     * specialPriceList below holds Strings where the detail bean holds objects.
     */
    private List<Integer> housingFeatureList;
    private List<String> specialPriceList;

    private String buildId;
    private String buildName;
    private String floorTotal;
    private String room;
    private String toilet;
    /**
     * A String here and an int in the detail bean, so the two cannot be assigned to each other
     * directly.
     */
    private String userId;

    /**
     * The only setter in the class, so raId is the one value that can still change after build();
     * every other field is fixed once the builder copies it in.
     */
    public void setRaId(String raId) {
        this.raId = raId;
    }

    public List<String> getAddFileList() {
        return addFileList;
    }

    public String getAddress() {
        return address;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public List<String> getDelFileList() {
        return delFileList;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDistrict() {
        return district;
    }

    public String getFitmentType() {
        return fitmentType;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public List<Integer> getHousingFeatureList() {
        return housingFeatureList;
    }

    public String getInfo() {
        return info;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMainFile() {
        return mainFile;
    }

    public String getOwnerContact() {
        return ownerContact;
    }

    public String getOwnerFlag() {
        return ownerFlag;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPrice() {
        return price;
    }

    public int getProperty() {
        return property;
    }

    public String getProvince() {
        return province;
    }

    public String getRaId() {
        return raId;
    }

    public String getRoom() {
        return room;
    }

    public String getSort() {
        return sort;
    }

    public String getTenement() {
        return tenement;
    }

    public String getTenementPrice() {
        return tenementPrice;
    }

    public String getToilet() {
        return toilet;
    }

    public String getUserId() {
        return userId;
    }

    public String getVeranda() {
        return veranda;
    }

    /**
     * Mirrors every field of the outer class. Its field order differs, but build() assigns by
     * name, so order is irrelevant. Adding a field to the submission needs four edits: the outer
     * field, a builder field, a withX method and a line in build(); leaving out the last silently
     * drops the value.
     */
    public static final class Builder {
        private String area;
        private String country;
        private String address;
        private String floor;
        private List<String> delFileList;
        private String tenementPrice;
        private String fitmentType;
        private String deliveryTime;
        private String livingRoom;
        private List<String> delList;
        private String ownerName;
        private String ownerFlag;
        private String ownerContact;
        private String toilet;
        private String longitude;
        private String latitude;
        private String captchaToken;
        private String buildId;
        private String province;
        private List<String> addFileList;
        private String areaCode;
        private String district;
        private String buildName;
        private String city;
        private String raId;
        private String veranda;
        private String userId;
        private String sort;
        private String apartmentName;
        private String info;
        private String tenement;
        private String room;
        private String price;
        private String captcha;
        private int property;
        private String floorTotal;
        private String mainFile;
        private List<Integer> housingFeatureList;
        private List<String> specialPriceList;

        /**
         * Private so builders come only from the static factory below.
         */
        private Builder() {
        }

        /**
         * Returns a new builder on each call, with every field null and property 0, so nothing
         * leaks between separately started submissions.
         */
        public static Builder aBeanHouseSourceSubmit() {
            return new Builder();
        }

        /**
         * Each withX overwrites its field, so calling the same one twice keeps the last value;
         * returning this is what lets the calls chain into one expression.
         */
        public Builder withArea(String area) {
            this.area = area;
            return this;
        }

        public Builder withCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder withAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder withFloor(String floor) {
            this.floor = floor;
            return this;
        }

        /**
         * Keeps the caller's list reference; later edits to that list before or after build() show
         * up in the built object.
         */
        public Builder withDelFileList(List<String> delFileList) {
            this.delFileList = delFileList;
            return this;
        }

        public Builder withTenementPrice(String tenementPrice) {
            this.tenementPrice = tenementPrice;
            return this;
        }

        public Builder withFitmentType(String fitmentType) {
            this.fitmentType = fitmentType;
            return this;
        }

        public Builder withDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
            return this;
        }

        public Builder withLivingRoom(String livingRoom) {
            this.livingRoom = livingRoom;
            return this;
        }

        public Builder withDelList(List<String> delList) {
            this.delList = delList;
            return this;
        }

        public Builder withOwnerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        public Builder withOwnerFlag(String ownerFlag) {
            this.ownerFlag = ownerFlag;
            return this;
        }

        public Builder withOwnerContact(String ownerContact) {
            this.ownerContact = ownerContact;
            return this;
        }

        public Builder withToilet(String toilet) {
            this.toilet = toilet;
            return this;
        }

        public Builder withLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder withLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder withCaptchaToken(String captchaToken) {
            this.captchaToken = captchaToken;
            return this;
        }

        public Builder withBuildId(String buildId) {
            this.buildId = buildId;
            return this;
        }

        public Builder withProvince(String province) {
            this.province = province;
            return this;
        }

        public Builder withAddFileList(List<String> addFileList) {
            this.addFileList = addFileList;
            return this;
        }

        public Builder withAreaCode(String areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Builder withDistrict(String district) {
            this.district = district;
            return this;
        }

        public Builder withBuildName(String buildName) {
            this.buildName = buildName;
            return this;
        }

        public Builder withCity(String city) {
            this.city = city;
            return this;
        }

        public Builder withRaId(String raId) {
            this.raId = raId;
            return this;
        }

        public Builder withVeranda(String veranda) {
            this.veranda = veranda;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withSort(String sort) {
            this.sort = sort;
            return this;
        }

        public Builder withApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
            return this;
        }

        public Builder withInfo(String info) {
            this.info = info;
            return this;
        }

        public Builder withTenement(String tenement) {
            this.tenement = tenement;
            return this;
        }


        public Builder withRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder withPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder withCaptcha(String captcha) {
            this.captcha = captcha;
            return this;
        }

        public Builder withProperty(int property) {
            this.property = property;
            return this;
        }

        public Builder withFloorTotal(String floorTotal) {
            this.floorTotal = floorTotal;
            return this;
        }

        public Builder withMainFile(String mainFile) {
            this.mainFile = mainFile;
            return this;
        }

        public Builder withHousingFeatureList(List<Integer> housingFeatureList) {
            this.housingFeatureList = housingFeatureList;
            return this;
        }

        public Builder withSpecialPriceList(List<String> specialPriceList){
            this.specialPriceList = specialPriceList;
            return this;
        }

        /**
         * Creates a new instance on every call and copies each builder field across without
         * checking any of them, so unset values stay null and property stays 0. The builder is not
         * reset, so calling build() again yields a second object with the same values, and both
         * share the same list objects.
         */
        public BeanHouseSourceSubmit build() {
            BeanHouseSourceSubmit submit = new BeanHouseSourceSubmit();
            submit.area = area;
            submit.country = country;
            submit.address = address;
            submit.floor = floor;
            submit.delFileList = delFileList;
            submit.delList = delList;
            submit.tenementPrice = tenementPrice;
            submit.fitmentType = fitmentType;
            submit.deliveryTime = deliveryTime;
            submit.livingRoom = livingRoom;
            submit.ownerName = ownerName;
            submit.ownerFlag = ownerFlag;
            submit.ownerContact = ownerContact;
            submit.toilet = toilet;
            submit.longitude = longitude;
            submit.latitude = latitude;
            submit.captchaToken = captchaToken;
            submit.buildId = buildId;
            submit.province = province;
            submit.addFileList = addFileList;
            submit.areaCode = areaCode;
            submit.district = district;
            submit.buildName = buildName;
            submit.city = city;
            submit.raId = raId;
            submit.veranda = veranda;
            submit.userId = userId;
            submit.sort = sort;
            submit.apartmentName = apartmentName;
            submit.info = info;
            submit.tenement = tenement;
            submit.room = room;
            submit.price = price;
            submit.captcha = captcha;
            // Copied as 0 when withProperty was never called, since the builder field is a
            // primitive int.
            submit.property = property;
            submit.floorTotal = floorTotal;
            submit.mainFile = mainFile;
            // The same list objects go into the built bean, so a later change to them through the
            // builder's caller changes every bean built from it.
            submit.housingFeatureList = housingFeatureList;
            submit.specialPriceList = specialPriceList;
            return submit;
        }
    }
}
