package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of entries of any kind, with the total count.
 */
public class ListEntity<T> implements Serializable {
    private List<T> content;
    private int total;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
