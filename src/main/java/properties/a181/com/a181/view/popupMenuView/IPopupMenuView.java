package properties.a181.com.a181.view.popupMenuView;

import java.util.HashMap;
import java.util.Map;

/**
 * A menu shown in a filter bar's popup. getColumn tells which bar item it belongs to; the other
 * calls are optional and do nothing unless a menu needs them.
 */
public interface IPopupMenuView {
    int getColumn();

    default void reset() {
    }

    default void applyFilter(Map<String, Object> dic) {
    }

    default boolean isMultiSelect() {
        return false;
    }

    default boolean shouldDismiss() {
        return true;
    }

    default void onFilterMapChanged(Map<String, Object> map) {
    }

    default void onMenuShown() {
    }

    /** The bar's current choices, by filter key, so the menu can mark them. */
    default void setSelectedParams(HashMap<String, Object> params) {
    }

    default void refresh() {
    }
}
