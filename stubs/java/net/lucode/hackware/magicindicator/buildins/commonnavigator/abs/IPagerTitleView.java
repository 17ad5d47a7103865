// Stand-in for MagicIndicator's tab-title contract (the library is not served); implementers
// are Views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Lacks the library's onEnter and onLeave calls, which report scroll progress to a title.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
