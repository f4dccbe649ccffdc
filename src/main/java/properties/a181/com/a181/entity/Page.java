/*
 * Wraps one list of NewHouseDetail.Content items in its only field; the list is stored as given
 * and is null until set.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of new houses (agents, favourites, history).
 */
public class Page implements Serializable {
    private List<NewHouseDetail.Content> content;

    public List<NewHouseDetail.Content> getContent() {
        return content;
    }

    public void setContent(List<NewHouseDetail.Content> content) {
        this.content = content;
    }
}
