/*
 * A popup dismiss listener whose callback does nothing when the popup closes.
 */
package properties.a181.com.a181.fragment;

import android.widget.PopupWindow;

class QuestionFragment$6 implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
        }
    }
