package properties.a181.com.a181.newPro.bean;

import java.io.Serializable;

/**
 * Hot search words; ObjBean is one entry of the response's list.
 */
public class BeanHotSearch implements Serializable {

    public static class ObjBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
