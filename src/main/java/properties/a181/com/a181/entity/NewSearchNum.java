/*
 * Holds four int counts, one each for NEWS, NEW_HOUSE, QUESTION and SECOND_HOUSE, each reading as
 * 0 until set.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class NewSearchNum implements Serializable {

    private int NEWS;
    private int NEW_HOUSE;
    private int QUESTION;
    private int SECOND_HOUSE;

    /**
     * Under JavaBeans naming, getNEWS maps to the property NEWS rather than nEWS, because a name
     * whose first two letters are capitals keeps its case.
     */
    public int getNEWS() {
        return NEWS;
    }

    public int getNEW_HOUSE() {
        return NEW_HOUSE;
    }

    public int getQUESTION() {
        return QUESTION;
    }

    public int getSECOND_HOUSE() {
        return SECOND_HOUSE;
    }

    public void setNEWS(int NEWS) {
        this.NEWS = NEWS;
    }

    public void setNEW_HOUSE(int NEW_HOUSE) {
        this.NEW_HOUSE = NEW_HOUSE;
    }

    public void setQUESTION(int QUESTION) {
        this.QUESTION = QUESTION;
    }

    public void setSECOND_HOUSE(int SECOND_HOUSE) {
        this.SECOND_HOUSE = SECOND_HOUSE;
    }
}
