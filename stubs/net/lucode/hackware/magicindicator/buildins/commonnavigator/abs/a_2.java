package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Stand-in for MagicIndicator's navigator adapter. */
public abstract class a_2 {
    public abstract int a();

    public abstract c b(Context context);

    public abstract d c(Context context, int index);
}
