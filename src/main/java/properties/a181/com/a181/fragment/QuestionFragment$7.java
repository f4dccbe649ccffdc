/*
 * A top-bar listener that reacts only to the back button, closing the fragment's popup window when
 * one exists and is showing; right and title clicks do nothing.
 */
package properties.a181.com.a181.fragment;

import properties.a181.com.a181.view.TopBarView;

class QuestionFragment$7 implements TopBarView.TouchActionListener {
        QuestionFragment fragment;

        @Override
        public void onRightClick() {

        }

        @Override
        public void onTitleClick() {

        }

        @Override
        public void onBackClick() {
            if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
                fragment.popupWindow.dismiss();
            }
        }
    }
