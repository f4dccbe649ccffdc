/*
 * Carries one notification's display and action data. Callers fill a Builder with chained setters,
 * and build passes it to the constructor, which copies each field once. The object exposes getters
 * only; its String and int fields serialize, while the Bundle is transient.
 */
package properties.a181.com.a181.newPro.bean;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Serialization covers the ten String fields and the two int fields; a deserialized copy keeps
 * these and has no bundle.
 */
public class BeanNotification implements Serializable {

    private int id;
    private String actionName;
    private String actionType;
    private String content;//摘要
    private String eid;
    /**
     * Defaults to 0 when the builder never set it.
     */
    private int unReadCount;
    private String title;
    private String urlStr;
    private String subText;
    private String ticker;
    private String channelDescription;
    private String channelName;
    /**
     * Held by reference, so later changes to this Bundle show through getBundle. Not serialized,
     * so it is null in a deserialized copy.
     */
    private transient Bundle bundle;

    /**
     * Reads the Builder's values at this moment, so changing the builder afterwards does not alter
     * this object, apart from changes made inside the shared Bundle.
     */
    public BeanNotification(Builder builder) {
        id = builder.id;
        actionName = builder.actionName;
        actionType = builder.actionType;
        eid = builder.eid;
        unReadCount = builder.unReadCount;
        title = builder.title;
        actionName = builder.actionName;
        content = builder.content;
        urlStr = builder.urlStr;
        subText = builder.subText;
        ticker = builder.ticker;
        channelDescription = builder.channelDescription;
        channelName = builder.channelName;
        bundle = builder.bundle;
    }

    public int getId() {
        return id;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }

    public String getEid() {
        return eid;
    }


    public int getUnReadCount() {
        return unReadCount;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlStr() {
        return urlStr;
    }

    public String getSubText() {
        return subText;
    }

    public String getTicker() {
        return ticker;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public String getChannelName() {
        return channelName;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Every setter is optional: unset Strings arrive as null and unset ints as 0, and nothing
     * checks that a title or content was given.
     */
    public static class Builder {
        private String actionName;
        private String actionType;
        private String content;
        private String eid;
        private int unReadCount;
        private int id;
        private String title;
        private String urlStr;
        private String subText;
        private String ticker;
        private String channelDescription;
        private String channelName;
        private Bundle bundle;

        /**
         * Takes no arguments, so a notification can be built with every field at its default.
         */
        public Builder() {

        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setActionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setEid(String eid) {
            this.eid = eid;
            return this;
        }

        public Builder setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrlStr(String urlStr) {
            this.urlStr = urlStr;
            return this;
        }

        public Builder setSubText(String subText) {
            this.subText = subText;
            return this;
        }

        public Builder setTicker(String ticker) {
            this.ticker = ticker;
            return this;
        }

        public Builder setChannelDescription(String channelDescription) {
            this.channelDescription = channelDescription;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        /**
         * Keeps the Bundle reference, so building twice from this builder gives two notifications
         * holding the same Bundle.
         */
        public Builder setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        /**
         * Each call creates a new BeanNotification, so one builder can produce several objects.
         * For example, after build(), then setUnReadCount(3) and build() again, the first keeps
         * its earlier count and the second has 3.
         */
        public BeanNotification build() {
            return new BeanNotification(this);
        }


    }
}
