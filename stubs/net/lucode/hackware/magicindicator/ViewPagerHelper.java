package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** Stand-in for MagicIndicator's pager binding. */
public class ViewPagerHelper {
    public static void bind(MagicIndicator indicator, ViewPager pager) {
        CommonNavigator navigator = (CommonNavigator) indicator.getChildAt(0);
        // Unlike the library, no scroll offsets or states are forwarded.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                navigator.onPageSelected(position);
            }
        });
        navigator.onPageSelected(pager.getCurrentItem());
    }
}
