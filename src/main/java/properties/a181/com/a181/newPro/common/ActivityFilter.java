/*
 * Serializable filter entry that pairs a key and string value with a sort index and an extra
 * payload of the caller's type T. Only value and extra have getters here; key and sortIndex can
 * only be set.
 */
package properties.a181.com.a181.newPro.common;

import java.io.Serializable;

/**
 *
 * 带泛型的过滤条件
 */

public class ActivityFilter<T> implements Serializable {

    private String key;

    private int sortIndex;

    private String value;

    private T extra;

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public T getExtra() {
        return extra;
    }

    public void setExtra(T extra) {
        this.extra = extra;
    }
}
