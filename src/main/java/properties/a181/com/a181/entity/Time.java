/*
 * Mutable holder for a date's year, month and day, together with a time string, a location, a type
 * code, an item index and an untyped tag, all read and written through plain accessors.
 */
package properties.a181.com.a181.entity;

public class Time {
    /**
     * The field name is capitalized and so differs from the setter's parameter, which lets
     * setCurrentItem assign it without this.
     */
    private int CurrentItem;
    private int day;
    private String location;
    private int month;
    /**
     * Typed as Object, so any value or null fits here, and readers must check the runtime type
     * before casting.
     */
    private Object tag;
    private String time;
    private int type;
    private int year;

    public int getCurrentItem() {
        return CurrentItem;
    }

    public int getDay() {
        return day;
    }

    public String getLocation() {
        return location;
    }

    public int getMonth() {
        return month;
    }

    public Object getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setCurrentItem(int currentItem) {
        CurrentItem = currentItem;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
