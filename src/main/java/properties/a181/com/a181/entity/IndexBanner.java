/*
 * Holds one banner's main picture path as its only field, null until set.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * A home-page banner.
 */
public class IndexBanner implements Serializable {
    private String mainPic;

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }
}
