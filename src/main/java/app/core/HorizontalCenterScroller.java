package app.core;

import android.view.View;

/**
 * Scrolls a {@link ListModel} horizontally so a given child view is centred
 * within it, then clears the container's pending scroll.
 */
@KeepMarker4
public class HorizontalCenterScroller implements Runnable {

    public final ListModel scrollContainer;

    public final View targetView;

    public HorizontalCenterScroller(ListModel container, View targetView) {
        this.scrollContainer = container;
        this.targetView = targetView;
    }

    /**
     * Routes an operation id to the private handler.
     *
     * @param opId operation id
     * @param args additional arguments
     * @return {@code null}
     */
    public Object dispatch(int opId, Object... args) {
        return scrollToCenter(opId, args);
    }

    /**
     * Computes how far horizontally the target view needs to be scrolled to
     * be centred, scrolls the container, and clears {@code pendingScroll}.
     */
    @Override
    public void run() {
        scrollToCenter(30032);
    }

    private Object scrollToCenter(int callSiteId, Object... args) {
        switch (callSiteId % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: // run — centres the target view in the container and clears the pending scroll
                int offset = targetView.getLeft() - (scrollContainer.getWidth() - targetView.getWidth()) / 2;
                scrollContainer.smoothScrollTo(offset, 0);
                scrollContainer.pendingScroll = null;
                return null;
            default:
                return null;
        }
    }
}
