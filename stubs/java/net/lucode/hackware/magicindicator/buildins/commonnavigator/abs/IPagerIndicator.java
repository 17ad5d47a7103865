// Stand-in for MagicIndicator's indicator contract (the library is not served); implementers
// are Views drawn over the row of titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library hands the indicator PositionData records, but this stub hands it the title Views
 * themselves.
 */
public interface IPagerIndicator {
    /** The title views, in order, whose positions the indicator follows. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
