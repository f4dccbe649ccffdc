/*
 * Serializable holder of one house-circle owner's profile, filled through its setters and read
 * back through its getters; the outer class only scopes ObjBean.
 */
package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;

/**
 * An owner of the house circle; ObjBean is the response's payload.
 */
public class BeanHouseCircleOwnerInfo implements Serializable {

    public static class ObjBean implements Serializable {
        /**
         * Kept as a string exactly as set, with no parsing or checks.
         */
        private String identifier;
        private String name;
        private String photo;
        /**
         * An int, so a count that was never set reads as 0 rather than null.
         */
        private int articlesCount;
        private int collectsCount;

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getArticlesCount() {
            return articlesCount;
        }

        public void setArticlesCount(int articlesCount) {
            this.articlesCount = articlesCount;
        }

        public int getCollectsCount() {
            return collectsCount;
        }

        public void setCollectsCount(int collectsCount) {
            this.collectsCount = collectsCount;
        }
    }
}
