/*
 * Holds an id and four string parameters, filled through the nested BeanBundleBuilder. Each
 * with-method stores one value and returns the builder for chaining, and build copies the values
 * into a new BeanBundle.
 */
package properties.a181.com.a181.newPro.bean;

public class BeanBundle {

    private String id;
    private String params1;
    private String params2;
    private String params3;
    private String params4;

    public static final class BeanBundleBuilder {
        private String id;
        private String params1;
        private String params2;
        private String params3;
        private String params4;

        /**
         * Private, so builder instances come only from aBeanBundle.
         */
        private BeanBundleBuilder() {
        }

        public static BeanBundleBuilder aBeanBundle() {
            return new BeanBundleBuilder();
        }

        public BeanBundleBuilder withId(String id) {
            this.id = id;
            return this;
        }

        public BeanBundleBuilder withParams1(String params1) {
            this.params1 = params1;
            return this;
        }

        public BeanBundleBuilder withParams2(String params2) {
            this.params2 = params2;
            return this;
        }

        public BeanBundleBuilder withParams3(String params3) {
            this.params3 = params3;
            return this;
        }

        public BeanBundleBuilder withParams4(String params4) {
            this.params4 = params4;
            return this;
        }

        /**
         * Each call makes a fresh BeanBundle from the builder's current values, and fields never
         * set stay null. For example, withParams1("1") alone gives params1 "1" and null elsewhere,
         * and changing the builder afterwards does not touch bundles already built.
         */
        public BeanBundle build() {
            BeanBundle beanBundle = new BeanBundle();
            beanBundle.params1 = this.params1;
            beanBundle.id = this.id;
            beanBundle.params4 = this.params4;
            beanBundle.params2 = this.params2;
            beanBundle.params3 = this.params3;
            return beanBundle;
        }
    }
}
