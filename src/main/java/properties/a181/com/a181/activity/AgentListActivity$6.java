/*
 * Top-bar listener that works on an AgentListActivity through its activity field. Back dismisses
 * the activity's popup if it is showing, a title tap scrolls a non-empty agent list to its top,
 * and the right button does nothing.
 */
package properties.a181.com.a181.activity;

import properties.a181.com.a181.view.TopBarView;

class AgentListActivity$6 implements TopBarView.TouchActionListener {
  AgentListActivity activity;

  @Override
  public void onBackClick() {
    if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
      activity.popupWindow.dismiss();
    }
  }

  @Override
  public void onTitleClick() {
    if (activity.merchants.size() > 0) {
      activity.rcHouseList.smoothScrollToPosition(0);
    }
  }

  @Override
  public void onRightClick() {
  }
}
