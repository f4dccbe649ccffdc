/*
 * Click listener that posts the activity's countdownRunnable to its handler, which starts the
 * SMS-code send and the resend countdown.
 */
package properties.a181.com.a181.activity;

import android.view.View;

class AgentListActivity$7 implements View.OnClickListener {
  AgentListActivity activity;

  @Override
  public void onClick(View view) {
    this.activity.handler.post(this.activity.countdownRunnable);
  }
}
