/*
 * Bundles the values needed to share an article: its title, synopsis, page URL, main picture URL
 * and view count. Each field is a mutable property with an unchecked getter and setter.
 */
package properties.a181.com.a181.entity;

public class ShareJsBean {

    /**
     * 标题
     */
    private String title;

    /**
     * 简介
     */
    private String synopsis;

    /**
     * 文章的地址
     */
    private String loadUrl;

    /**
     * 图片的地址
     */
    private String mainPic;

    /**
     * 浏览量
     */
    private int pageView;

    public String getLoadUrl() {
        return loadUrl;
    }

    public String getMainPic() {
        return mainPic;
    }

    /**
     * pageView is an int, so an unset count reads as 0. Callers cannot tell "not provided" apart
     * from zero views.
     */
    public int getPageView() {
        return pageView;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTitle() {
        return title;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
