/*
 * Pairs a long key with a String value and a selection flag, so one instance represents one option
 * that can be chosen.
 */
package properties.a181.com.a181.newPro.bean;

public class BeanPop {
    private long key;
    private String value;
    private boolean isChoose;

    /**
     * The flag always starts false; only setChoose changes it.
     */
    public BeanPop(long key, String value) {
        this.key = key;
        this.value = value;
        this.isChoose = false;
    }

    public long getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
