/*
 * Has the same five string fields as BeanBundle, but the builder is passed into a private
 * constructor that copies its values, so Builder.build is the only way to obtain an instance.
 */
package properties.a181.com.a181.newPro.bean;

public class BeanBundle2 {

    private String id;
    private String params1;
    private String params2;
    private String params3;
    private String params4;

    /**
     * Copies the values at construction, so later setter calls on the same Builder affect only
     * instances built afterwards; unset fields are null.
     */
    private BeanBundle2(Builder builder) {
        id = builder.id;
        params1 = builder.params1;
        params2 = builder.params2;
        params3 = builder.params3;
        params4 = builder.params4;
    }

    public static final class Builder {
        private String id;
        private String params1;
        private String params2;
        private String params3;
        private String params4;

        /**
         * Public, unlike BeanBundle's builder constructor, so callers create it with new.
         */
        public Builder() {
        }

        public Builder id(String val) {
            id = val;
            return this;
        }

        public Builder params1(String val) {
            params1 = val;
            return this;
        }

        public Builder params2(String val) {
            params2 = val;
            return this;
        }

        public Builder params3(String val) {
            params3 = val;
            return this;
        }

        public Builder params4(String val) {
            params4 = val;
            return this;
        }

        public BeanBundle2 build() {
            return new BeanBundle2(this);
        }
    }
}
