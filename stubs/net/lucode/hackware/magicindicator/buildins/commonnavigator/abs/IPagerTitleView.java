package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stand-in for MagicIndicator's title. */
public interface IPagerTitleView {
    /**
     * Unlike the library, one boolean call replaces separate select, deselect, enter and leave
     * callbacks.
     */
    void onSelected(boolean selected);
}
