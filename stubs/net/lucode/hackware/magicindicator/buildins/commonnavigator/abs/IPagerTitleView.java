// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which Maven Central does not serve: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title: told when it becomes selected and while the pager slides towards or away from it. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs 0 -> 1 as the pager moves away from this title. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs 0 -> 1 as the pager moves onto this title. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
