/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter. A page position is
 * used directly as the list index, and the page count is the list size. The constructor is
 * protected, so pages are supplied through subclasses.
 */
package properties.a181.com.a181.newPro.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public int getCount() {

        return fragments.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;

        super.setPrimaryItem(container, position, object);
    }

    /**
     * The caller's list replaces the empty default list and must not be null, because getItem and
     * getCount read it directly.
     */
    protected BasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
}
