// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which Maven Central does not serve: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * The indicator under a tab row: told where the titles are and how the pager moves. Every method
 * does nothing by default.
 */
public interface IPagerIndicator {
    /**
     * Abstract in MagicIndicator; the no-op defaults let implementers here omit any.
     */
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    default void onPageSelected(int position) {
    }

    default void onPageScrollStateChanged(int state) {
    }

    default void onPositionDataProvide(List<PositionData> dataList) {
    }
}
