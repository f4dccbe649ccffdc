// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark a CommonNavigator draws
// under the titles, following the pager's scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    /** The row holding the title views, whose positions the indicator follows. */
    void onPositionDataProvide(ViewGroup titleContainer);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
