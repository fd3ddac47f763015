/*
 * Describes one bar of a chart: its value, labels, text styles, selection state, and a generic
 * dispatch entry point.
 */
package app.core;

public interface ChartBarItem {
    Float getBarValue();

    String getBarLabel();

    BitmapRegion getTimeInRangeBarAttribute();

    TextStyle getLabelBarAttribute();

    TextStyle getLabelIndexAttribute();

    String getTimeLabel();

    boolean isSelected();

    Object dispatch(int what, Object... args);
}
