/*
 * Holds a set of filter values, all kept as Strings, with a plain getter and setter for each.
 * Nothing is parsed or checked, so numeric-looking values such as size, total or current stay text
 * until a caller converts them.
 */
package properties.a181.com.a181.entity;

public class FilterBean {
    /**
     * Fields have no access modifier, so other classes in this package can read and write them
     * directly without going through the accessors.
     */
    String current;
    String id;
    String ownerFlag;
    String records;
    String searchCount;
    String size;
    String status;
    String total;

    public String getCurrent() {
        return current;
    }

    public String getId() {
        return id;
    }

    public String getOwnerFlag() {
        return ownerFlag;
    }

    public String getRecords() {
        return records;
    }

    public String getSearchCount() {
        return searchCount;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwnerFlag(String ownerFlag) {
        this.ownerFlag = ownerFlag;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public void setSearchCount(String searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
