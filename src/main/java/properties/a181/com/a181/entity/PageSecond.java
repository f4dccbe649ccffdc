/*
 * Wraps one list of SecondHouseDetail items, stored by reference and null until setContent runs.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of second-hand houses.
 */
public class PageSecond implements Serializable {
    private List<SecondHouseDetail> content;

    public List<SecondHouseDetail> getContent() {
        return content;
    }

    public void setContent(List<SecondHouseDetail> content) {
        this.content = content;
    }
}
