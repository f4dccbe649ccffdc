/*
 * Holds two strings, left and right, with plain getters and setters; both are null until set and
 * nothing ties one to the other.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * A row of two texts.
 */
public class SimpleEntity implements Serializable {
    private String left;
    private String right;

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
