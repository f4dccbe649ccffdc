/*
 * Wraps one page of query results of element type T together with paging numbers (current, size,
 * pages, total), a searchCount flag and a list of column sort orders. Every value arrives through
 * a setter; the class computes nothing, so it does not recompute pages from total and size or
 * check that records fits within size.
 */
package properties.a181.com.a181.entity;

import java.util.List;

public class HouseListBean<T> {

    /**
     * The int and boolean fields default to 0 and false; records and orders stay null until set,
     * so callers should check getRecords() for null before iterating.
     */
    private int current;
    private List<OrdersBean> orders;
    private int pages;
    /**
     * The generic T lets one wrapper carry any record type; the element type is fixed by how the
     * caller declares the bean.
     */
    private List<T> records;
    private boolean searchCount;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<T> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so it can be created without a HouseListBean instance; each entry pairs a
     * column name with a sort direction.
     */
    public static class OrdersBean {

        private String column;
        /**
         * true means ascending; a new entry defaults to false and has a null column.
         */
        private boolean asc;

        public String getColumn() {
            return column;
        }

        public boolean isAsc() {
            return asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public void setColumn(String column) {
            this.column = column;
        }
    }
}
