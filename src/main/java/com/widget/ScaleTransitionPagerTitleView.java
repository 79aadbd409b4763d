/*
 * Channel title that changes with selection: a selected title uses the selected colour at full
 * scale, any other the normal colour at 0.8 scale, shrinking it by a fifth around its centre.
 */
package com.widget;

import android.content.Context;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colours stay 0, fully transparent, until their setters run, so onSelected before them
     * hides the text.
     */
    private int normalColor;
    private int selectedColor;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Side padding of 20 raw pixels, not density-scaled.
        setPadding(20, 0, 20, 0);
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    @Override
    public void onSelected(boolean selected) {
        setTextColor(selected ? selectedColor : normalColor);
        setScaleX(selected ? 1f : 0.8f);
        setScaleY(selected ? 1f : 0.8f);
    }
}
