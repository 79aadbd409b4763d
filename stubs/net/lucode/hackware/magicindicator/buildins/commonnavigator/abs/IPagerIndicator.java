package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/** Stand-in for MagicIndicator's indicator. */
public interface IPagerIndicator {
    /**
     * Unlike the library's indicator, this one gets no scroll or position-data callbacks.
     */
    void onSelected(int position, View title);
}
