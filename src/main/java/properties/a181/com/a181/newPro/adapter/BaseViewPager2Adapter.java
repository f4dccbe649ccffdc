/*
 * Supplies ViewPager2 pages from a caller-held fragment list through FragmentStateAdapter, tied to
 * the given lifecycle. A position indexes the list, and the page count is the list size.
 */
package properties.a181.com.a181.newPro.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class BaseViewPager2Adapter extends FragmentStateAdapter {
    private List<Fragment>  fragments;
    public BaseViewPager2Adapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle,List<Fragment>  fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance stored in the list rather than building a new fragment, so the list
        // needs one fragment per position.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
