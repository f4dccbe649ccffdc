/*
 * Holds one article's list fields with no logic. The reading and collection counts each come as
 * two separate ints, which the class stores apart without computing a total, so any sum is done by
 * the code that shows them.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * An article of the news lists; the counts shown add the adjusted value to the basic one.
 */
public class ZiXunList implements Serializable {
    private int id;
    private String title;
    private String typeName;
    private String image;
    /**
     * Boxed Long, null when no time was set, unlike the int counts, which read 0.
     */
    private Long createTime;
    /**
     * Reading count in two parts, basicReading here and readjustReading below: with basic 120 and
     * readjust 30, a caller that adds them gets 150.
     */
    private int basicReading;
    private int readjustReading;
    /**
     * Same two-part split for the collection count.
     */
    private int basicCollection;
    private int readjustCollection;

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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getBasicReading() {
        return basicReading;
    }

    public void setBasicReading(int basicReading) {
        this.basicReading = basicReading;
    }

    public int getReadjustReading() {
        return readjustReading;
    }

    public void setReadjustReading(int readjustReading) {
        this.readjustReading = readjustReading;
    }

    public int getBasicCollection() {
        return basicCollection;
    }

    public void setBasicCollection(int basicCollection) {
        this.basicCollection = basicCollection;
    }

    public int getReadjustCollection() {
        return readjustCollection;
    }

    public void setReadjustCollection(int readjustCollection) {
        this.readjustCollection = readjustCollection;
    }
}
