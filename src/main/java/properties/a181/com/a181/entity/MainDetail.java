/*
 * Bundles two ZiXunList items, a VideoList, a QuestionDetail and an int type into one Serializable
 * holder; each is read and written only through direct accessors with no checks.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * 首页数据
 *
 */

public class MainDetail implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream version stable, so adding fields later does not by
     * itself make earlier serialized copies fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -5443159036970486578L;

    private ZiXunList entity;
    private ZiXunList entityTwo;
    private VideoList liveStream;
    private QuestionDetail question;
    private int type;

    public ZiXunList getEntity() {
        return entity;
    }

    public ZiXunList getEntityTwo() {
        return entityTwo;
    }

    public VideoList getLiveStream() {
        return liveStream;
    }

    public QuestionDetail getQuestion() {
        return question;
    }

    public int getType() {
        return type;
    }

    public void setEntity(ZiXunList entity) {
        this.entity = entity;
    }

    public void setEntityTwo(ZiXunList entityTwo) {
        this.entityTwo = entityTwo;
    }

    public void setLiveStream(VideoList liveStream) {
        this.liveStream = liveStream;
    }

    public void setQuestion(QuestionDetail question) {
        this.question = question;
    }

    public void setType(int type) {
        this.type = type;
    }

}
