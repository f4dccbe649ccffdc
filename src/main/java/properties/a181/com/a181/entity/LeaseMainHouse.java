/*
 * Bundles a lease house with its list of files. dzHouse carries the title, city, house type and
 * daily rental, all as Strings, and dzHouseFiles carries the picture paths. The two parts are set
 * separately, and nothing here requires both.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A lease house of the home screen with its files (pictures).
 */
public class LeaseMainHouse implements Serializable {
    private DzHouseBean dzHouse;
    /**
     * The list keeps its own order; nothing here picks a main picture among the files.
     */
    private List<DzHouseFilesBean> dzHouseFiles;

    public DzHouseBean getDzHouse() {
        return dzHouse;
    }

    public void setDzHouse(DzHouseBean dzHouse) {
        this.dzHouse = dzHouse;
    }

    public List<DzHouseFilesBean> getDzHouseFiles() {
        return dzHouseFiles;
    }

    public void setDzHouseFiles(List<DzHouseFilesBean> dzHouseFiles) {
        this.dzHouseFiles = dzHouseFiles;
    }

    public static class DzHouseBean implements Serializable {
        private String title;
        private String cityName;
        /**
         * Here the house type is a String, unlike NewSecondHouseDetail, where houseType is a
         * HouseTypesEntity.
         */
        private String houseType;
        /**
         * A String, not a number, so it is shown as sent and must be parsed before any arithmetic.
         */
        private String dailyRental;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getDailyRental() {
            return dailyRental;
        }

        public void setDailyRental(String dailyRental) {
            this.dailyRental = dailyRental;
        }
    }

    /**
     * A file; data is its path under the image base URL.
     */
    public static class DzHouseFilesBean implements Serializable {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
