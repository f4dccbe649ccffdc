package properties.a181.com.a181.fragment;

import android.util.Log;
import android.view.View;

import properties.a181.com.a181.view.GaryTextButton;
import properties.a181.com.a181.view.WarpLinearLayout;

/**
 * Applies the label selection. It closes the popup, collects the codes of the clicked buttons and
 * reloads from page 1 with them.
 */
class QuestionFragment$9 implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
                fragment.popupWindow.dismiss();
            }
            // The array has one slot per child, and slots for unclicked buttons stay null.
            fragment.currentCodes = new String[layout.getChildCount()];
            for (int i = 0; i < layout.getChildCount(); i++) {
                GaryTextButton btn = (GaryTextButton) layout.getChildAt(i);
                if (btn.isClicked()) {
                    fragment.currentCodes[i]=btn.getCode();
                }
            }
            Log.e("ss","getCode----"+fragment.currentCodes);
            // refreshing makes the result replace the list. lastCodes keeps this filter for load
            // more.
            fragment.refreshing=true;
            fragment.page=1;
            fragment.pageable.setPageNumber(fragment.page);
            fragment.presenter.loadByCodes(fragment.pageable.getPageNumber(),fragment.pageable.getPageSize(),fragment.currentCodes);
            fragment.lastCodes=fragment.currentCodes;

        }

        WarpLinearLayout layout;
        QuestionFragment fragment;
    }
