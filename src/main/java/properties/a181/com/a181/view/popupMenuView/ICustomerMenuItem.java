package properties.a181.com.a181.view.popupMenuView;

/**
 * An item of a filter bar: it shows whether its menu is open and the label chosen in it.
 */
public interface ICustomerMenuItem {
    void setActive(boolean active);

    void setChecked(boolean checked);

    void setSelectedText(String text);
}
