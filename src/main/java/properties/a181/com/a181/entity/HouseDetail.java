/*
 * Holds the full description of one rental listing as a mutable, serializable bean: location, room
 * and bed counts, guest capacity, stock, house rules and times, pricing, deposit terms, image
 * paths and creator name. Every field is a nullable wrapper or reference type with a plain getter
 * and setter and no validation, so an unset value reads as null rather than zero or false. Fields
 * are independent: no method derives one value from another or checks one against another.
 * toString prints every field on one line.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field type (Long, String, Integer, Float, BigDecimal) is itself Serializable, so default
 * Java serialization handles the whole object without custom writeObject or readObject code.
 */
public class HouseDetail implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits such as
     * adding a field; changing this value makes earlier serialized data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2657908212560755622L;

    /**
     * A Long rather than a long, so a listing that has not been given an id yet reads as null, not
     * 0.
     */
    private Long id;
    private String areaCode;// 区域
    private String address;// 详细地址
    private String doorNumber;// 门牌号
    private String mapsLabel;// 地图标注
    private String houseType;// 房屋类型
    private String sceneryType;// 景色类型
    /**
     * The room counts here and the bed counts below are Integer, so an unknown count is null;
     * unboxing one into an int, for example in arithmetic, throws NullPointerException when it is
     * null.
     */
    private Integer saloon;//客厅
    private Integer bedroom;// 卧室
    private Integer toilet;// 卫生间
    private Integer kitchen;// 厨房
    /**
     * Float keeps only about seven significant digits, and many decimals are not stored exactly;
     * for example, 120.3 is held as a nearby binary value and may print with extra digits after
     * arithmetic.
     */
    private Float area;// 平米
    private Integer bigbed;// 大床
    private Integer doubleBed;// 双人床
    private Integer singleBed;// 单人床
    private Integer doubleSofabed;// 双人沙发床
    private Integer singleSofabed;// 单人沙发床
    private Integer childrenBed;//	儿童床
    /**
     * Nothing in this class checks this maximum against the bed counts or the room counts.
     */
    private Integer peopleNum;// 包含小孩的入住总人数-max值
    private Integer houseStock;//	总房源数
    private String houseName;//	房源名称
    private String hotSpots;// 周边热点配置
    /**
     * Held as free text rather than a Boolean, so its yes/no form depends on whoever sets it.
     */
    private String hotWater;//	洗澡热水是否24小时提供
    /**
     * The check-in, check-out and reception times are all kept as unparsed strings; the class
     * neither validates their format nor checks that a start comes before an end.
     */
    private String checkIn;//	最早入住时间
    private String checkOut;// 最晚退房时间
    private String receptionStart;// 接待时间起
    private String receptionEnd;// 接待时间止
    private String cleaningHabits;// 清洁习惯
    private String sheetReplace;// 床单/被套更换频率
    /**
     * BigDecimal keeps decimal amounts exact; compare prices with compareTo, because equals also
     * compares scale and treats 100.0 and 100.00 as different.
     */
    private BigDecimal basicPrice;// 基础价格
    private String paymentMethod;//	客户支付方式
    private Integer day;//	每年最大出租天数
    /**
     * Stored apart from basicPrice; no discounted price is computed anywhere in this class.
     */
    private Integer percent;// 折扣率百分比
    private Integer leastDayNum;// 最少需要入住天数
    /**
     * An Integer flag, not a Boolean; the class does not tie it to deposit or depositMethod, so
     * either can be set whatever this flag holds.
     */
    private Integer isDeposit;// 是否需要交押金
    private String depositMethod;// 押金支付方式
    private BigDecimal deposit;// 押金
    /**
     * The comma-separated list stays one raw string; the class never splits it, so each reader
     * must do its own splitting.
     */
    private String picAddres;//	图片地址，多个使用逗号隔开
    private String creatorName;//	创建人姓名

    /**
     * Getters return the stored references directly; String, the number wrappers and BigDecimal
     * are immutable, so a caller cannot change this object through a returned value.
     */
    public String getAddress() {
        return address;
    }

    public Float getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public BigDecimal getBasicPrice() {
        return basicPrice;
    }

    public Integer getBedroom() {
        return bedroom;
    }

    public Integer getBigbed() {
        return bigbed;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public Integer getChildrenBed() {
        return childrenBed;
    }

    public String getCleaningHabits() {
        return cleaningHabits;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public Integer getDay() {
        return day;
    }

    public BigDecimal getDeposit() {
        return deposit;
    }

    public String getDepositMethod() {
        return depositMethod;
    }

    public String getDoorNumber() {
        return doorNumber;
    }

    public Integer getDoubleBed() {
        return doubleBed;
    }

    public Integer getDoubleSofabed() {
        return doubleSofabed;
    }

    public String getHotSpots() {
        return hotSpots;
    }

    public String getHotWater() {
        return hotWater;
    }

    public String getHouseName() {
        return houseName;
    }

    public Integer getHouseStock() {
        return houseStock;
    }

    public String getHouseType() {
        return houseType;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsDeposit() {
        return isDeposit;
    }

    public Integer getKitchen() {
        return kitchen;
    }

    public Integer getLeastDayNum() {
        return leastDayNum;
    }

    public String getMapsLabel() {
        return mapsLabel;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public Integer getPercent() {
        return percent;
    }

    public String getPicAddres() {
        return picAddres;
    }

    public String getReceptionEnd() {
        return receptionEnd;
    }

    public String getReceptionStart() {
        return receptionStart;
    }

    public Integer getSaloon() {
        return saloon;
    }

    public String getSceneryType() {
        return sceneryType;
    }

    public String getSheetReplace() {
        return sheetReplace;
    }

    public Integer getSingleBed() {
        return singleBed;
    }

    public Integer getSingleSofabed() {
        return singleSofabed;
    }

    public Integer getToilet() {
        return toilet;
    }

    /**
     * Setters accept any value, null included, with no checks; the last write wins.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(Float area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBasicPrice(BigDecimal basicPrice) {
        this.basicPrice = basicPrice;
    }

    public void setBedroom(Integer bedroom) {
        this.bedroom = bedroom;
    }

    public void setBigbed(Integer bigbed) {
        this.bigbed = bigbed;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public void setChildrenBed(Integer childrenBed) {
        this.childrenBed = childrenBed;
    }

    public void setCleaningHabits(String cleaningHabits) {
        this.cleaningHabits = cleaningHabits;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setDeposit(BigDecimal deposit) {
        this.deposit = deposit;
    }

    public void setDepositMethod(String depositMethod) {
        this.depositMethod = depositMethod;
    }

    public void setDoorNumber(String doorNumber) {
        this.doorNumber = doorNumber;
    }

    public void setDoubleBed(Integer doubleBed) {
        this.doubleBed = doubleBed;
    }

    public void setDoubleSofabed(Integer doubleSofabed) {
        this.doubleSofabed = doubleSofabed;
    }

    public void setHotSpots(String hotSpots) {
        this.hotSpots = hotSpots;
    }

    public void setHotWater(String hotWater) {
        this.hotWater = hotWater;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHouseStock(Integer houseStock) {
        this.houseStock = houseStock;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeposit(Integer isDeposit) {
        this.isDeposit = isDeposit;
    }

    public void setKitchen(Integer kitchen) {
        this.kitchen = kitchen;
    }

    public void setLeastDayNum(Integer leastDayNum) {
        this.leastDayNum = leastDayNum;
    }

    public void setMapsLabel(String mapsLabel) {
        this.mapsLabel = mapsLabel;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public void setPicAddres(String picAddres) {
        this.picAddres = picAddres;
    }

    public void setReceptionEnd(String receptionEnd) {
        this.receptionEnd = receptionEnd;
    }

    public void setReceptionStart(String receptionStart) {
        this.receptionStart = receptionStart;
    }

    public void setSaloon(Integer saloon) {
        this.saloon = saloon;
    }

    public void setSceneryType(String sceneryType) {
        this.sceneryType = sceneryType;
    }

    public void setSheetReplace(String sheetReplace) {
        this.sheetReplace = sheetReplace;
    }

    public void setSingleBed(Integer singleBed) {
        this.singleBed = singleBed;
    }

    public void setSingleSofabed(Integer singleSofabed) {
        this.singleSofabed = singleSofabed;
    }

    public void setToilet(Integer toilet) {
        this.toilet = toilet;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not; a null prints as
        // null, so an unset houseName shows as houseName='null' and cannot be told apart from the
        // text "null".
        return "HouseDetail{" +
                "id=" + id +
                ", areaCode='" + areaCode + '\'' +
                ", address='" + address + '\'' +
                ", doorNumber='" + doorNumber + '\'' +
                ", mapsLabel='" + mapsLabel + '\'' +
                ", houseType='" + houseType + '\'' +
                ", sceneryType='" + sceneryType + '\'' +
                ", saloon=" + saloon +
                ", bedroom=" + bedroom +
                ", toilet=" + toilet +
                ", kitchen=" + kitchen +
                ", area=" + area +
                ", bigbed=" + bigbed +
                ", doubleBed=" + doubleBed +
                ", singleBed=" + singleBed +
                ", doubleSofabed=" + doubleSofabed +
                ", singleSofabed=" + singleSofabed +
                ", childrenBed=" + childrenBed +
                ", peopleNum=" + peopleNum +
                ", houseStock=" + houseStock +
                ", houseName='" + houseName + '\'' +
                ", hotSpots='" + hotSpots + '\'' +
                ", hotWater='" + hotWater + '\'' +
                ", checkIn='" + checkIn + '\'' +
                ", checkOut='" + checkOut + '\'' +
                ", receptionStart='" + receptionStart + '\'' +
                ", receptionEnd='" + receptionEnd + '\'' +
                ", cleaningHabits='" + cleaningHabits + '\'' +
                ", sheetReplace='" + sheetReplace + '\'' +
                ", basicPrice=" + basicPrice +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", day=" + day +
                ", percent=" + percent +
                ", leastDayNum=" + leastDayNum +
                ", isDeposit=" + isDeposit +
                ", depositMethod='" + depositMethod + '\'' +
                ", deposit=" + deposit +
                ", picAddres='" + picAddres + '\'' +
                ", creatorName='" + creatorName + '\'' +
                '}';
    }
}
