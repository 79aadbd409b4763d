package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stand-in for MagicIndicator's title. */
public interface d {
    void onSelected(boolean selected);
}
