package app.core;

/** Told of a pager's page changes: scrolling, the page selected and the scroll state. */
@KeepMarker4
public interface PageChangeListener {
    Object dispatch(int code, Object... args);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
