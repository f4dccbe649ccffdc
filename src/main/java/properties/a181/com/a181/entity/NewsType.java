/*
 * Groups the two lists one news page needs, the banners and the article types, with each element a
 * static nested Serializable class so the whole tree can go through Java serialization. Both lists
 * are null until their setters run, and the setters store the given list by reference without
 * copying it or checking its contents.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The news page: its banners and article types.
 */
public class NewsType implements Serializable {
    private List<BannerEntity> banner;
    private List<TypeEntity> type;

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public List<TypeEntity> getType() {
        return type;
    }

    public void setType(List<TypeEntity> type) {
        this.type = type;
    }

    /**
     * One banner entry; id is a primitive int, so a missing id reads 0, while title and mainPic
     * stay null.
     */
    public static class BannerEntity implements Serializable {
        private int id;
        private String title;
        private String mainPic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }
    }

    /**
     * One article type as a code string and its shown name; both are null until set.
     */
    public static class TypeEntity implements Serializable {
        private String dicCode;
        private String dicName;

        public String getDicCode() {
            return dicCode;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }
    }
}
