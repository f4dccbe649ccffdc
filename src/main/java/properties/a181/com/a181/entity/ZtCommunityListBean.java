/*
 * Holds three strings, title, mainPic and url, as plain fields; url is stored as given with no
 * parsing or check, and all three are null until set.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * A topic page of the community; url opens it.
 */
public class ZtCommunityListBean implements Serializable {
    private String title;
    private String mainPic;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
