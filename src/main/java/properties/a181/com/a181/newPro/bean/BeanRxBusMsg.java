/*
 * Carries an id, position, type and message and is created only through the nested Builder.
 * Callers chain the with* calls, then build() copies the builder's current values into a new
 * instance, which has no setters.
 */
package properties.a181.com.a181.newPro.bean;

public class BeanRxBusMsg {
    private long id;
    private int position;
    private String type;
    private String msg;

    /**
     * Private, so Builder.build() is the only way to create an instance; fields not set on the
     * builder arrive as 0 or null.
     */
    private BeanRxBusMsg(Builder builder) {
        id = builder.id;
        position = builder.position;
        type = builder.type;
        msg = builder.msg;
    }

    public long getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }



    public static final class Builder {
        private long id;
        private int position;
        private String type;
        private String msg;

        public Builder() {
        }

        /**
         * Each call makes a fresh instance, and later changes to the builder do not affect
         * instances already built.
         */
        public BeanRxBusMsg build() {
            return new BeanRxBusMsg(this);
        }

        public Builder withId(long val) {
            id = val;
            return this;
        }

        public Builder withPosition(int val) {
            position = val;
            return this;
        }

        public Builder withType(String val) {
            type = val;
            return this;
        }

        public Builder withMsg(String val) {
            msg = val;
            return this;
        }
    }


}
