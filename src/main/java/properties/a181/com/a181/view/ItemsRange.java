/*
 * A run of consecutive item indexes, stored as a first index and a length, with an inclusive end.
 */
package properties.a181.com.a181.view;

public class ItemsRange {
    private int start;
    private int count;

    public int getCount() {
        return count;
    }

    public int getStart() {
        return start;
    }

    /**
     * Inclusive end: start 3 with count 4 gives 6. With count 0 it gives start minus 1, so
     * contains is false for every index.
     */
    public int getEnd() {
        return getStart() + getCount() - 1;
    }

    /**
     * An empty range at index 0.
     */
    public ItemsRange() {
        this(0, 0);
    }


    public ItemsRange(int start, int count) {
        this.start = start;
        this.count = count;
    }

    public boolean contains(int index) {
        return (index >= getStart() && index <= getEnd());
    }
}
