/*
 * Holds one hot search word as its only field, content, with a getter and a setter.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * One hot search word.
 */
public class HotSearch implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
