/*
 * Shows the fragment_message layout through the base fragment; reloadData does nothing.
 */
package properties.a181.com.a181.fragment;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment;

public class MessageFragment extends XBaseFragment {
    @Override
    protected int getChildLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void reloadData() {

    }
}
