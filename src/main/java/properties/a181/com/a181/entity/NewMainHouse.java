/*
 * Holds one property record as a plain serializable bean: top-level fields describe the record, a
 * nested MerchantBean describes its merchant, and a list of SecondHouseListEntity entries holds
 * unit-level rows with area, rooms, floor, price and status. Each field is reached only through
 * its own getter and setter, with no validation or derived values, so callers set and read each
 * one independently. Both nested types are inner (non-static) classes, so each of their instances
 * is tied to an enclosing NewMainHouse. Java serialization of the whole object graph is versioned
 * by the serialVersionUID constant at the end of the class.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class NewMainHouse implements Serializable {

    private String areaRange;
    private String city;
    private String countries;
    /**
     * gains, price and rentalIncome are BigDecimal, so they hold exact decimal values, but an
     * unset one reads as null rather than zero, and arithmetic on it needs a null check first.
     */
    private BigDecimal gains;
    private boolean haveVideo;
    private String label;
    private String mainPic;
    private MerchantBean merchant;
    private String name;
    private BigDecimal price;
    private String recommend;
    private BigDecimal rentalIncome;
    /**
     * secondNumber and totalNumber are plain ints that read as 0 until set, and nothing here ties
     * secondNumber to the size of secondHouseList, so each must be kept consistent by whoever
     * fills them.
     */
    private int secondNumber;
    private String sellStatus;
    private int totalNumber;
    /**
     * The list reference is stored and returned as it is, with no copy, so changes made through
     * the caller's list or through the getter's result show up in this object; it stays null until
     * setSecondHouseList runs.
     */
    private List<SecondHouseListEntity> secondHouseList;

    /**
     * handoverDate is declared below its accessors, which Java allows; it is a boxed Long, so it
     * can be null when unset, unlike the int id declared with it, which reads as 0.
     */
    public Long getHandoverDate() {
        return handoverDate;
    }

    public void setHandoverDate(Long handoverDate) {
        this.handoverDate = handoverDate;
    }

    private Long handoverDate;
    private int id;

    public String getAreaRange() {
        return areaRange;
    }

    public String getCity() {
        return city;
    }

    public String getCountries() {
        return countries;
    }

    public BigDecimal getGains() {
        return gains;
    }

    /**
     * Because the boolean getter uses the is-prefix, JavaBeans tools see the property as
     * haveVideo; it reads as false until set.
     */
    public boolean isHaveVideo() {
        return haveVideo;
    }

    public String getLabel() {
        return label;
    }

    public String getMainPic() {
        return mainPic;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getRecommend() {
        return recommend;
    }

    public BigDecimal getRentalIncome() {
        return rentalIncome;
    }

    public int getSecondNumber() {
        return secondNumber;
    }

    public String getSellStatus() {
        return sellStatus;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public List<SecondHouseListEntity> getSecondHouseList() {
        return secondHouseList;
    }

    public void setAreaRange(String areaRange) {
        this.areaRange = areaRange;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public void setGains(BigDecimal gains) {
        this.gains = gains;
    }

    public void setHaveVideo(boolean haveVideo) {
        this.haveVideo = haveVideo;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setRentalIncome(BigDecimal rentalIncome) {
        this.rentalIncome = rentalIncome;
    }

    public void setSecondNumber(int secondNumber) {
        this.secondNumber = secondNumber;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setSecondHouseList(List<SecondHouseListEntity> secondHouseList) {
        this.secondHouseList = secondHouseList;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Static, so it returns the same class-wide serialVersionUID value no matter which instance or
     * none is involved.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * An inner class, so creating one needs an enclosing house, as in house.new MerchantBean();
     * serializing a MerchantBean on its own also writes that enclosing NewMainHouse through the
     * hidden outer reference.
     */
    public class MerchantBean implements Serializable {

        private int id;
        private ImUserBean imUser;
        private int isAuth;
        private String logo;
        private String name;
        private String represent;
        private String slogan;
        private String type;
        private int userId;

        public int getId() {
            return id;
        }

        public ImUserBean getImUser() {
            return imUser;
        }

        /**
         * isAuth is an int rather than a boolean, so any value passes through unchanged; no
         * mapping to true or false happens here.
         */
        public int getIsAuth() {
            return isAuth;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getRepresent() {
            return represent;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImUser(ImUserBean imUser) {
            this.imUser = imUser;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRepresent(String represent) {
            this.represent = represent;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

    }

    /**
     * Also an inner class, so house.new SecondHouseListEntity() is needed to build one; its city,
     * id, name and price fields are separate from the enclosing house's same-named fields, and
     * setting one never changes the other.
     */
    public class SecondHouseListEntity implements Serializable {

        /**
         * area and price read as null until set, while the int fields below read as 0, so an unset
         * bedroom or floor cannot be told apart from a real 0.
         */
        private BigDecimal area;
        private int bedroom;
        private String city;
        private int floor;
        private int id;
        private String name;
        private BigDecimal price;
        private String roomNumber;
        private int saloon;
        private String status;

        public BigDecimal getArea() {
            return area;
        }

        public int getBedroom() {
            return bedroom;
        }

        public String getCity() {
            return city;
        }

        public int getFloor() {
            return floor;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public int getSaloon() {
            return saloon;
        }

        public String getStatus() {
            return status;
        }

        public void setArea(BigDecimal area) {
            this.area = area;
        }

        public void setBedroom(int bedroom) {
            this.bedroom = bedroom;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setSaloon(int saloon) {
            this.saloon = saloon;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }


    /**
     * Java serialization compares this value when reading objects back; changing it makes data
     * written with the old value fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = -7743026006085509224L;
}
