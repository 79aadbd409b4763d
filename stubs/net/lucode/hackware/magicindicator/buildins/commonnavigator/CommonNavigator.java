package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.*;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.*;

/** Stand-in for MagicIndicator's navigator: the titles in a row. */
public class CommonNavigator extends FrameLayout {
    private final LinearLayout titles;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
        addView(titles);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) titles.addView((View) adapter.getTitleView(getContext(), i));
        indicator = adapter.getIndicator(getContext());
        // The mark is a fixed 40 by 8 box here, unlike the library, where the indicator spans the
        // navigator and draws itself.
        addView((View) indicator, new LayoutParams(40, 8, Gravity.BOTTOM));
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.getChildCount(); i++) ((IPagerTitleView) titles.getChildAt(i)).onSelected(i == position);
        if (position < titles.getChildCount()) indicator.onSelected(position, titles.getChildAt(position));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        onPageSelected(selected);
    }
}
