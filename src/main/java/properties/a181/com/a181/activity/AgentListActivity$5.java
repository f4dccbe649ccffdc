/*
 * Popup dismiss listener that takes no action when the popup closes.
 */
package properties.a181.com.a181.activity;

import android.widget.PopupWindow;

class AgentListActivity$5 implements PopupWindow.OnDismissListener {
  @Override
  public void onDismiss() {
  }
}
