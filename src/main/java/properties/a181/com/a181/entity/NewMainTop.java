/*
 * Groups four lists of display items into one serializable bean. The banner, city and special
 * lists each hold entries with the same four fields (conetnt, id, mainPic, module), but in three
 * separate inner types, while specialTopic holds SpecialTopicBean entries with an image, a title,
 * a subtitle, a link type and a link URL. Lists are stored and returned by reference with no
 * copying or checks, so each stays null until its setter runs.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class NewMainTop implements Serializable {


    /**
     * The three element types share their fields but not a common type, so a BannerEntity cannot
     * be put in the city list; moving data between them means copying field by field.
     */
    private List<BannerEntity> banner;
    private List<CityEntity> city;
    private List<SpecialEntity> special;
    /**
     * specialTopic is the only list whose element type is a static nested class, so its entries
     * can be built without a NewMainTop instance.
     */
    private List<SpecialTopicBean> specialTopic;

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public List<CityEntity> getCity() {
        return city;
    }

    public List<SpecialEntity> getSpecial() {
        return special;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public void setCity(List<CityEntity> city) {
        this.city = city;
    }

    public void setSpecial(List<SpecialEntity> special) {
        this.special = special;
    }


    public List<SpecialTopicBean> getSpecialTopic() {
        return specialTopic;
    }

    public void setSpecialTopic(List<SpecialTopicBean> specialTopic) {
        this.specialTopic = specialTopic;
    }

    /**
     * An inner class, so creating one needs an enclosing object, as in top.new BannerEntity();
     * serializing one also writes its enclosing NewMainTop through the hidden outer reference.
     */
    public  class BannerEntity implements Serializable {

        /**
         * The field and its accessors are spelled conetnt, so JavaBeans tools see the property
         * under that exact name.
         */
        private String conetnt;
        private int id;
        private String mainPic;
        private String module;

        public String getConetnt() {
            return conetnt;
        }

        public int getId() {
            return id;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getModule() {
            return module;
        }

        public void setConetnt(String conetnt) {
            this.conetnt = conetnt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setModule(String module) {
            this.module = module;
        }
    }

    /**
     * Same field layout and inner-class rule as BannerEntity; a change to one of these three types
     * does not carry over to the others.
     */
    public  class CityEntity implements Serializable {

        private String conetnt;
        private int id;
        private String mainPic;
        private String module;

        public String getConetnt() {
            return conetnt;
        }

        public int getId() {
            return id;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getModule() {
            return module;
        }

        public void setConetnt(String conetnt) {
            this.conetnt = conetnt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setModule(String module) {
            this.module = module;
        }
    }

    /**
     * Same layout and inner-class rule as BannerEntity and CityEntity.
     */
    public  class SpecialEntity implements Serializable {

        private String conetnt;
        private int id;
        private String mainPic;
        private String module;

        public String getConetnt() {
            return conetnt;
        }

        public int getId() {
            return id;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getModule() {
            return module;
        }

        public void setConetnt(String conetnt) {
            this.conetnt = conetnt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setModule(String module) {
            this.module = module;
        }
    }
    /**
     * Static nested, so new NewMainTop.SpecialTopicBean() works without an outer instance, and
     * serializing it does not pull in a NewMainTop.
     */
    public static class SpecialTopicBean implements Serializable {

        private int id;
        private String image;
        /**
         * linkType and linkUrl are plain strings, and nothing here checks their values or links
         * them to each other.
         */
        private String linkType;
        private String linkUrl;
        private String subTitle;
        private String title;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Checked by Java serialization when reading a NewMainTop back; changing it breaks loading of
     * data written with the old value.
     */
    private static final long serialVersionUID = -1856315155313190447L;
}
