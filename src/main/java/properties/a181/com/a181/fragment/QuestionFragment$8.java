/*
 * A click listener that closes the fragment's popup window, but only when it exists and is
 * currently showing.
 */
package properties.a181.com.a181.fragment;

import android.view.View;

class QuestionFragment$8 implements View.OnClickListener {
        QuestionFragment fragment;

        @Override
        public void onClick(View v) {
            if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
                fragment.popupWindow.dismiss();
            }
        }
    }
