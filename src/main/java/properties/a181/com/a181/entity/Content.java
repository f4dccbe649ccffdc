/*
 * Holds one id, three strings and one int as a serializable bean; values pass through the getters
 * and setters unchanged.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class Content implements Serializable {
    private static final long serialVersionUID = 3486065076903377985L;
    /**
     * Boxed Long, so id is null until set, while left, a primitive int, reads 0 until set.
     */
    private Long id;
    private String bottom;
    private String middle;
    private String top;
    private int left;

    public String getBottom() {
        return bottom;
    }

    public Long getId() {
        return id;
    }

    public int getLeft() {
        return left;
    }

    public String getMiddle() {
        return middle;
    }

    public String getTop() {
        return top;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public void setTop(String top) {
        this.top = top;
    }

}
