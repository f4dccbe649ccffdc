/*
 * Carries three plain values with no logic: title, msgTime as a primitive long and total as an
 * int, so unset numbers read 0 rather than null while title stays null.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * The unread picked messages: the latest title, its time and the count.
 */
public class UnReadTotalBean implements Serializable {
    private String title;
    private long msgTime;
    private int total;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
