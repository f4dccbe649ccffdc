/*
 * Carries the details for contacting an agent: entry source name, mobile, WeChat id, article id
 * and client. Each field has a plain getter and setter that do no checking, so the string fields
 * stay null until they are set.
 */
package properties.a181.com.a181.entity;

/**
 * desc   : 联系经纪人对应的JS实体类
 */
public class ContactJsBean {

    /**
     * 进入微聊的来源
     */
    private String sourceName;

    private String mobile;

    /**
     * 经纪人微信号
     */
    private String wechat;

    /**
     * 文章id
     */
    private int articleId;

    private String client;

    /**
     * articleId is a primitive int, so an id that was never set reads back as 0 rather than null.
     */
    public int getArticleId() {
        return articleId;
    }

    public String getClient() {
        return client;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getWechat() {
        return wechat;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
