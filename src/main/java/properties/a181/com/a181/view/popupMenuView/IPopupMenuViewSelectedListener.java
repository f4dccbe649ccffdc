package properties.a181.com.a181.view.popupMenuView;

import java.util.Map;

import properties.a181.com.a181.view.popupMenuView.data.DataItem;

/**
 * Told what a popup menu chose: one item of a single-choice menu, or the whole filter map of a
 * multi-choice menu (null when it was cleared).
 */
public interface IPopupMenuViewSelectedListener {
    void onItemSelected(IPopupMenuView view, DataItem item);

    void onFilterSelected(IPopupMenuView view, Map<String, Object> filterMap);
}
