/*
 * Single callback that reports an action string together with the View it came from.
 */
package properties.a181.com.a181.listener;

import android.view.View;

public interface ActionListener {
    void onItemAction(View view, String action);
}
