/*
 * Groups the option lists a lease filter is built from: eight FilterConditionBean lists, one per
 * filter kind, plus a per-city breakdown and a list of code-and-name pairs. Every field is set and
 * read by reference through plain accessors, with no copying, defaults or validation, so unset
 * fields stay null. Both nested classes are static, so they can be created without an enclosing
 * instance. None of the three classes here implements Serializable, so they cannot go through Java
 * object serialization as they stand.
 */
package properties.a181.com.a181.entity;

import java.util.List;

public class LeaseFilterConditionBean {

    /**
     * The eight FilterConditionBean lists share one element type, so a caller can treat them
     * uniformly, for example by iterating over all of them in one loop. Each list is independent
     * and may be null or empty on its own.
     */
    private List<FilterConditionBean> depositList;
    private List<FilterConditionBean> areaRangeList;
    private List<FilterConditionBean> tenancyTermList;
    private List<FilterConditionBean> tenementList;
    private List<FilterConditionBean> roomList;
    private List<FilterConditionBean> facilitiesList;
    private List<FilterConditionBean> labelList;
    private List<FilterConditionBean> parkingSpotList;
    /**
     * areaAndBusinessList is a single object, not a list, holding one FilterConditionBean list per
     * city. areaList is a flat list of code-and-name pairs, and nothing here links an AreaListBean
     * code to a city field of that object.
     */
    private AreaAndBusinessListBean areaAndBusinessList;
    private List<AreaListBean> areaList;

    public List<FilterConditionBean> getDepositList() {
        return depositList;
    }

    public void setDepositList(List<FilterConditionBean> depositList) {
        this.depositList = depositList;
    }

    public List<FilterConditionBean> getAreaRangeList() {
        return areaRangeList;
    }

    public void setAreaRangeList(List<FilterConditionBean> areaRangeList) {
        this.areaRangeList = areaRangeList;
    }

    public List<FilterConditionBean> getTenancyTermList() {
        return tenancyTermList;
    }

    public void setTenancyTermList(List<FilterConditionBean> tenancyTermList) {
        this.tenancyTermList = tenancyTermList;
    }

    public List<FilterConditionBean> getTenementList() {
        return tenementList;
    }

    public void setTenementList(List<FilterConditionBean> tenementList) {
        this.tenementList = tenementList;
    }

    public List<FilterConditionBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<FilterConditionBean> roomList) {
        this.roomList = roomList;
    }

    public List<FilterConditionBean> getFacilitiesList() {
        return facilitiesList;
    }

    public void setFacilitiesList(List<FilterConditionBean> facilitiesList) {
        this.facilitiesList = facilitiesList;
    }

    public List<FilterConditionBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<FilterConditionBean> labelList) {
        this.labelList = labelList;
    }

    public List<FilterConditionBean> getParkingSpotList() {
        return parkingSpotList;
    }

    public void setParkingSpotList(List<FilterConditionBean> parkingSpotList) {
        this.parkingSpotList = parkingSpotList;
    }

    public AreaAndBusinessListBean getAreaAndBusinessList() {
        return areaAndBusinessList;
    }

    public void setAreaAndBusinessList(AreaAndBusinessListBean areaAndBusinessList) {
        this.areaAndBusinessList = areaAndBusinessList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    /**
     * Static nested holder with one fixed field per city, so adding a city means adding a field
     * and its accessor pair; there is no map or lookup by city name. The fields start with capital
     * letters while bean tools derive property names from accessors such as getBangkokCity, so
     * renaming either side can change how the object is populated.
     */
    public static class AreaAndBusinessListBean {
        private List<FilterConditionBean> BangkokCity;
        private List<FilterConditionBean> KohSamui;
        private List<FilterConditionBean> Chiengmai;
        private List<FilterConditionBean> Phuket;
        private List<FilterConditionBean> HuaHin;
        private List<FilterConditionBean> Pattaya;
        private List<FilterConditionBean> Krabi;
        private List<FilterConditionBean> Sriracha;

        public List<FilterConditionBean> getBangkokCity() {
            return BangkokCity;
        }

        public void setBangkokCity(List<FilterConditionBean> BangkokCity) {
            this.BangkokCity = BangkokCity;
        }

        public List<FilterConditionBean> getKohSamui() {
            return KohSamui;
        }

        public void setKohSamui(List<FilterConditionBean> KohSamui) {
            this.KohSamui = KohSamui;
        }

        public List<FilterConditionBean> getChiengmai() {
            return Chiengmai;
        }

        public void setChiengmai(List<FilterConditionBean> Chiengmai) {
            this.Chiengmai = Chiengmai;
        }

        public List<FilterConditionBean> getPhuket() {
            return Phuket;
        }

        public void setPhuket(List<FilterConditionBean> Phuket) {
            this.Phuket = Phuket;
        }

        public List<FilterConditionBean> getHuaHin() {
            return HuaHin;
        }

        public void setHuaHin(List<FilterConditionBean> HuaHin) {
            this.HuaHin = HuaHin;
        }

        public List<FilterConditionBean> getPattaya() {
            return Pattaya;
        }

        public void setPattaya(List<FilterConditionBean> Pattaya) {
            this.Pattaya = Pattaya;
        }

        public List<FilterConditionBean> getKrabi() {
            return Krabi;
        }

        public void setKrabi(List<FilterConditionBean> Krabi) {
            this.Krabi = Krabi;
        }

        public List<FilterConditionBean> getSriracha() {
            return Sriracha;
        }

        public void setSriracha(List<FilterConditionBean> Sriracha) {
            this.Sriracha = Sriracha;
        }
    }

    /**
     * Static nested pair of a code and a name, both Strings stored as given. Nothing enforces
     * unique codes, so a list may hold duplicates.
     */
    public static class AreaListBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
