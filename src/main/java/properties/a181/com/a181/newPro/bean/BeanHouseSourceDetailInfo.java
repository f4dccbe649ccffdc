/*
 * Holds one detail response as plain Serializable data: an outer envelope with a message, an int
 * status and an ObjBean payload, and inside ObjBean the record's text fields plus nested video,
 * image, feature and special-price beans. No type here has logic, defaults or validation; each
 * value comes in through a setter and leaves through the matching getter unchanged, so whatever
 * fills the envelope decides what is present. Because each class implements Serializable, the
 * whole graph from envelope down to list entries can be written out and read back in one piece,
 * provided the lists set into it are themselves serializable implementations.
 */
package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from each
 * class's shape; adding, removing or retyping a field changes it, and copies serialized under the
 * old shape will then fail to deserialize.
 */
public class BeanHouseSourceDetailInfo implements Serializable {


    /**
     * msg and obj stay null until set, so readers must check obj before walking into the payload.
     */
    private String msg;
    private ObjBean obj;
    /**
     * A primitive int, so an absent status reads as 0 and cannot be told apart from an explicit 0.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Every nested field type below also implements Serializable, which is required because
     * serializing ObjBean walks into each non-transient field; making one of them non-serializable
     * would make writing the whole envelope throw NotSerializableException.
     */
    public static class ObjBean implements Serializable {

        private String address;
        private String apartmentName;
        private String apartmentNameEn;
        /**
         * Area, floor, room counts, price and the coordinates are all kept as text, so any
         * arithmetic or map use needs parsing first, and parsing null or non-numeric text throws
         * NumberFormatException.
         */
        private String area;
        private String buildId;
        private String buildName;
        private String city;
        private String cityName;
        private String country;
        /**
         * Kept as a long that reads 0 when never set, while the submit bean carries deliveryTime
         * as a String, so moving the value between the two needs explicit formatting or parsing.
         */
        private long deliveryTime;
        private String district;
        private String districtName;
        private String fitmentType;
        private String fitmentTypeEn;
        private String floor;
        private String floorTotal;
        private String id;
        private String info;
        private String infoEn;
        private String latitude;
        private String livingRoom;
        private String longitude;
        private String ownerContact;
        private String ownerName;
        private String price;
        private String property;
        private String province;
        private String room;
        private String seoDescription;
        private String seoKeyword;
        private String seoTitle;
        private String sort;
        private String tenement;
        private String tenementName;
        private String tenementPrice;
        private String toilet;
        /**
         * An int here that reads 0 when unset, whereas the submit bean holds userId as a String,
         * so copying it across requires a conversion.
         */
        private int userId;
        private String userName;
        private String veranda;
        /**
         * video and videoImg share the VideoBean type and differ only in which field holds them,
         * so nothing in the type distinguishes a video entry from its image.
         */
        private VideoBean video;
        private VideoBean videoImg;
        /**
         * Three lists share the ImageListBean type; each stays null until set, so loops over them
         * need a null check rather than assuming an empty list.
         */
        private List<ImageListBean> assistImageList;
        private List<HousingFeatureListBean> housingFeatureList;
        private List<ImageListBean> imageList;
        private List<SpecialPriceListBean> specialPriceList;
        private List<ImageListBean> typeImageList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApartmentName() {
            return apartmentName;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }

        public String getApartmentNameEn() {
            return apartmentNameEn;
        }

        public void setApartmentNameEn(String apartmentNameEn) {
            this.apartmentNameEn = apartmentNameEn;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBuildId() {
            return buildId;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public long getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(long deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getFitmentType() {
            return fitmentType;
        }

        public void setFitmentType(String fitmentType) {
            this.fitmentType = fitmentType;
        }

        public String getFitmentTypeEn() {
            return fitmentTypeEn;
        }

        public void setFitmentTypeEn(String fitmentTypeEn) {
            this.fitmentTypeEn = fitmentTypeEn;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getFloorTotal() {
            return floorTotal;
        }

        public void setFloorTotal(String floorTotal) {
            this.floorTotal = floorTotal;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getInfoEn() {
            return infoEn;
        }

        public void setInfoEn(String infoEn) {
            this.infoEn = infoEn;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLivingRoom() {
            return livingRoom;
        }

        public void setLivingRoom(String livingRoom) {
            this.livingRoom = livingRoom;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getOwnerContact() {
            return ownerContact;
        }

        public void setOwnerContact(String ownerContact) {
            this.ownerContact = ownerContact;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getSeoDescription() {
            return seoDescription;
        }

        public void setSeoDescription(String seoDescription) {
            this.seoDescription = seoDescription;
        }

        public String getSeoKeyword() {
            return seoKeyword;
        }

        public void setSeoKeyword(String seoKeyword) {
            this.seoKeyword = seoKeyword;
        }

        public String getSeoTitle() {
            return seoTitle;
        }

        public void setSeoTitle(String seoTitle) {
            this.seoTitle = seoTitle;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getTenement() {
            return tenement;
        }

        public void setTenement(String tenement) {
            this.tenement = tenement;
        }

        public String getTenementName() {
            return tenementName;
        }

        public void setTenementName(String tenementName) {
            this.tenementName = tenementName;
        }

        public String getTenementPrice() {
            return tenementPrice;
        }

        public void setTenementPrice(String tenementPrice) {
            this.tenementPrice = tenementPrice;
        }

        public String getToilet() {
            return toilet;
        }

        public void setToilet(String toilet) {
            this.toilet = toilet;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getVeranda() {
            return veranda;
        }

        public void setVeranda(String veranda) {
            this.veranda = veranda;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public VideoBean getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(VideoBean videoImg) {
            this.videoImg = videoImg;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * the result changes this bean; the other list getters behave the same way.
         */
        public List<ImageListBean> getAssistImageList() {
            return assistImageList;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show through this bean too.
         */
        public void setAssistImageList(List<ImageListBean> assistImageList) {
            this.assistImageList = assistImageList;
        }

        public List<HousingFeatureListBean> getHousingFeatureList() {
            return housingFeatureList;
        }

        public void setHousingFeatureList(List<HousingFeatureListBean> housingFeatureList) {
            this.housingFeatureList = housingFeatureList;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public List<SpecialPriceListBean> getSpecialPriceList() {
            return specialPriceList;
        }

        public void setSpecialPriceList(List<SpecialPriceListBean> specialPriceList) {
            this.specialPriceList = specialPriceList;
        }

        public List<ImageListBean> getTypeImageList() {
            return typeImageList;
        }

        public void setTypeImageList(List<ImageListBean> typeImageList) {
            this.typeImageList = typeImageList;
        }

        /**
         * Same three fields as ImageListBean except that main is a String here and an int there,
         * so the two types are not interchangeable and any numeric reading of this main must be
         * parsed.
         */
        public static class VideoBean implements Serializable {

            private long id;
            private String main;
            private String path;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getMain() {
                return main;
            }

            public void setMain(String main) {
                this.main = main;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        /**
         * main is a primitive int, so an entry with no value for it reads as 0; id likewise reads
         * 0 when unset.
         */
        public static class ImageListBean implements Serializable {

            private long id;
            private int main;
            private String path;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getMain() {
                return main;
            }

            public void setMain(int main) {
                this.main = main;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        /**
         * Field-for-field identical to SpecialPriceListBean yet a distinct type, so a list of one
         * cannot be assigned to the other. The submit bean's housingFeatureList holds bare Integer
         * values instead of these objects, so the two lists cannot be passed in place of each
         * other.
         */
        public static class HousingFeatureListBean implements Serializable {

            private String houseId;
            /**
             * id is an int while houseId is a String, so comparing this entry's houseId with a
             * numeric key needs a conversion first.
             */
            private int id;
            private String name;

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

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
        }

        /**
         * The submit bean's specialPriceList is a List of String rather than of these objects, so
         * building a submission from this detail means reducing each entry to a string.
         */
        public static class SpecialPriceListBean implements Serializable {

            private String houseId;
            private int id;
            private String name;

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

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
        }
    }
}
