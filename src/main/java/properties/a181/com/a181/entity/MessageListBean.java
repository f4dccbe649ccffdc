/*
 * Holds a list of message entries, each with a title, text, a surfacePlot string, a time, a type
 * and a data string.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The picked messages ("choiceness") of the IM message centre.
 */
public class MessageListBean implements Serializable {
    /**
     * The nested ContentBean shares its simple name with CommentListBean.ContentBean, so code
     * using both must qualify each by its outer class.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One message; messageType names the kind of page and data the id it opens.
     */
    public static class ContentBean implements Serializable {
        private String title;
        private String content;
        private String surfacePlot;
        /**
         * A long whose unit this class does not fix; as a primitive, an unset time reads as 0.
         */
        private long messageTime;
        /**
         * messageType and data are both plain Strings, so choosing what to open means comparing
         * messageType as text and, where data holds an id, parsing it.
         */
        private String messageType;
        private String data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSurfacePlot() {
            return surfacePlot;
        }

        public void setSurfacePlot(String surfacePlot) {
            this.surfacePlot = surfacePlot;
        }

        public long getMessageTime() {
            return messageTime;
        }

        public void setMessageTime(long messageTime) {
            this.messageTime = messageTime;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
