/*
 * Wraps one list of ZiXunList articles, stored by reference and null until setContent runs.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of articles.
 */
public class ZiXunListPage implements Serializable {
    private List<ZiXunList> content;

    public List<ZiXunList> getContent() {
        return content;
    }

    public void setContent(List<ZiXunList> content) {
        this.content = content;
    }
}
