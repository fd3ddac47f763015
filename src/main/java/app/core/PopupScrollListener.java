/*
 * Scroll listener for a DropdownPopup. When the list enters touch scrolling, the owner's dispatch
 * check returns false and the popup has content, it cancels the owner's posted pendingUpdate and
 * runs it at once. invokeImpl repeats that logic in one branch; the other branch only unpacks the
 * scroll arguments. lowestOneBit isolates the lowest set bit of a long.
 */
package app.core;

import android.widget.AbsListView;

@KeepMarker4
public class PopupScrollListener implements AbsListView.OnScrollListener
{
    public final DropdownPopup owner;

    public PopupScrollListener(final DropdownPopup owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onScroll(final AbsListView view, final int n, final int n2, final int n3) {
    }

    @Override
    public void onScrollStateChanged(final AbsListView absListView, final int n) {
        // State 1 is AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL. The pending callback
        // is removed before it runs, so it runs now and is not run again later from the handler
        // queue.
        if (n == 1 && !(Boolean) this.owner.dispatch(203380) && ((DropdownPopup)owner).popupWindow.getContentView() != null) {
            this.owner.handler.removeCallbacks(this.owner.pendingUpdate);
            this.owner.pendingUpdate.run();
        }
    }

    private Object invokeImpl(int i, Object... var) {
        switch(i % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 2833:
                final AbsListView absListView = (AbsListView)var[0];
                final int intValue = (int)var[1];
                final int intValue2 = (int)var[2];
                final int intValue3 = (int)var[3];
                break;
            case 2836:
                final AbsListView absListView2 = (AbsListView)var[0];
                final int intValue4 = (int)var[1];
                if (intValue4 == 1 && !(boolean)this.owner.dispatch(203380) && ((DropdownPopup)this.owner).popupWindow.getContentView() != null) {
                    this.owner.handler.removeCallbacks(this.owner.pendingUpdate);
                    this.owner.pendingUpdate.run();
                    break;
                }
                break;
        }
        return null;
    }

    public static Object lowestOneBit(int i, Object... var) {
        switch(i % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 2:
                // x & -x keeps only the lowest set bit: 12 (binary 1100) gives 4, and 0 gives 0.
                return (long)var[0] & -(long)var[0];
        }
        return null;
    }

    public Object invoke(final int i, final Object... array) {
        return this.invokeImpl(i, array);
    }
}
