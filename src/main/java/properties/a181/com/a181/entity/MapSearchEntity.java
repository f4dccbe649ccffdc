/*
 * Holds a search keyword together with a Pageable. A fixed serialVersionUID keeps serialized
 * instances readable across compatible member changes.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class MapSearchEntity implements Serializable {
    private static final long serialVersionUID = 589986802668598458L;

    private String keyWord;
    private Pageable pageable;

    public String getKeyWord() {
        return keyWord;
    }

    public Pageable getPageable() {
        return pageable;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageable(Pageable pageable) {
        this.pageable = pageable;
    }
}
