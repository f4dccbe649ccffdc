package properties.a181.com.a181.view.popupMenuView.data;

/**
 * One choice of a filter menu: the filter key it sets, the label shown, and the value it stands
 * for (a code String or a QueryParam).
 */
public class DataItem {
    private String key;
    private String label;
    private Object value;

    public DataItem(String key, String label, Object value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }
}
