/*
 * Holds one article's detail fields with no logic of its own; every field is stored exactly as the
 * setters receive it, and content's markup is neither parsed nor checked here.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * An article with its HTML content.
 */
public class ZixunDetail implements Serializable {
    private int id;
    private String title;
    private String synopsis;
    /**
     * Stored as one string; the class does not parse, escape or shorten it.
     */
    private String content;
    private String nickName;
    private String mainPic;
    /**
     * Plain string kept as given; nothing here builds or checks it.
     */
    private String shareUrl;
    /**
     * Boxed Long, so a missing time is null; the int id reads 0 instead.
     */
    private Long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
