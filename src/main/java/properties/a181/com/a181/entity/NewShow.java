/*
 * Groups three lists of content items for one showing: banner, city and special entries, each item
 * carrying the same four properties of text, numeric id, picture and module. The outer object
 * holds only the three list references, which are set and read through plain accessors. The item
 * types are inner classes, so each item is tied to an outer instance. No method validates, copies
 * or orders the lists, so the list a caller or deserializer supplies is the one later callers get
 * back.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class NewShow implements Serializable {
    /**
     * Fixed so the stream identifier stays the same when fields are edited compatibly. The nested
     * item classes declare none, so the runtime derives theirs from their structure, and any
     * member change alters it.
     */
    private static final long serialVersionUID = -549630822476730438L;

   /**
    * Nothing initializes these three lists, so each reads null until its setter runs or a
    * deserializer fills it.
    */
   private List<BannerEntity> banner;
   private List<CityEntity> city;
   private List<SpecialEntity> special;

    /**
     * A non-static inner class. Outside NewShow an instance must be built through an enclosing
     * object, as in show.new BannerEntity(), and serializing the item also writes that enclosing
     * object.
     */
    public class BannerEntity implements Serializable {
        /**
         * 内容
         */
        private String conetnt;

        /**
         * 内容编号
         */
        private int id;

        /**
         * 图片
         */
        private String mainPic;

        /**
         * 模块
         */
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
     * Has the same four properties as BannerEntity but is a separate type, so a List<BannerEntity>
     * cannot be assigned to the city field or the other way round.
     */
    public class CityEntity implements Serializable {
        /**
         * 内容
         */
        private String conetnt;

        /**
         * 内容编号
         */
        private int id;

        /**
         * 图片
         */
        private String mainPic;

        /**
         * 模块
         */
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

    public class SpecialEntity implements Serializable {
        /**
         * 内容
         */
        private String conetnt;

        /**
         * 内容编号
         */
        private int id;

        /**
         * 图片
         */
        private String mainPic;

        /**
         * 模块
         */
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
     * Returns the stored list itself rather than a copy, so items a caller adds or removes through
     * it change this object; the same holds for getCity and getSpecial.
     */
    public List<BannerEntity> getBanner() {
        return banner;
    }

    public List<CityEntity> getCity() {
        return city;
    }

    public List<SpecialEntity> getSpecial() {
        return special;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits by the caller show up
     * here. Passing null makes getBanner return null again.
     */
    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public void setCity(List<CityEntity> city) {
        this.city = city;
    }

    public void setSpecial(List<SpecialEntity> special) {
        this.special = special;
    }
}
