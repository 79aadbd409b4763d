package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** Stand-in for MagicIndicator's indicator: a mark under the selected title. */
public class BezierPagerIndicator extends View implements IPagerIndicator {
    private int[] colors;

    public BezierPagerIndicator(Context context) {
        super(context);
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /**
     * Unlike the library's bezier circles, this stub paints a plain rectangle.
     */
    @Override
    public void onSelected(int position, View title) {
        setBackgroundColor(colors[position % colors.length]);
        setTranslationX(title.getLeft() + (title.getWidth() - getWidth()) / 2f);
    }
}
