/*
 * Holds one article row as plain fields that are filled one by one through the setters.
 * Implementing MultiItemEntity lets a multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library ask each row for its type, and Serializable lets whole
 * rows go through Java serialization.
 */
package properties.a181.com.a181.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * An article of the news list; itemType picks its row layout.
 */
public class NewZunXunList implements MultiItemEntity, Serializable {
    private int id;
    private String title;
    private String type;
    private String mainPic;
    private int pageView;
    /**
     * Boxed, so it stays null when no time was set, while the int fields read 0.
     */
    private Long createTime;
    private int itemType;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public int getPageView() {
        return pageView;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * The MultiItemEntity method; it returns 0 until setItemType is called.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
