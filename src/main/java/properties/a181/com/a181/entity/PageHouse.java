/*
 * Pairs one page of NewMainHouse items with total, an int that reads 0 when unset; the list is
 * kept by reference and nothing checks the two against each other.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of new houses of the house lists.
 */
public class PageHouse implements Serializable {
    private List<NewMainHouse> content;
    private int total;

    public List<NewMainHouse> getContent() {
        return content;
    }

    public void setContent(List<NewMainHouse> content) {
        this.content = content;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
