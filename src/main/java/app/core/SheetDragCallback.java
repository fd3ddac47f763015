/*
 * Drag callback for a SheetBehavior. Keyed dispatch answers horizontal and vertical positioning,
 * the drag range, drag-state and position changes, release and capture. On release it picks a
 * target top offset and a state code from the fling velocity and the current top, then either
 * starts a settle through the behavior's dragHelper and posts a PostedViewAction, or sets the
 * state at once. Keys not handled here go to BaseHelper.dispatch.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class SheetDragCallback extends BaseHelper{
    public final SheetBehavior behavior;

    public SheetDragCallback(SheetBehavior dd) {
        this.behavior = dd;
    }

    private Object handleDragEvent(int code,Object ...args){
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            default:
                return super.dispatch(reduced, args);
            case 2:
                View view = (View) args[0];
                int i = (int) args[1];
                int i2 =  (Integer) args[2];
                // The proposed left is ignored and the current left is returned, so the sheet
                // never moves sideways.
                return Integer.valueOf(view.getLeft());
            case 3:
                View view2 = (View) args[0];
                int i3 =  (Integer) args[1];
                int i4 =  (Integer) args[2];
                // The proposed top i3 is bounded using the offset from
                // SheetBehavior.dispatchStatic and the limit hiddenOffset when hideable, otherwise
                // collapsedOffset.
                return ((Integer) SizeConstraints.clamp(2, i3, ((Integer) SheetBehavior.dispatchStatic(253276, this.behavior)).intValue(), this.behavior.hideable ? this.behavior.hiddenOffset : this.behavior.collapsedOffset)).intValue();
            case 5:
                View childView = (View) args[0];
                // The drag range ends at hiddenOffset for a hideable sheet and at collapsedOffset
                // otherwise.
                return Integer.valueOf(this.behavior.hideable ? this.behavior.hiddenOffset : this.behavior.collapsedOffset);
            case 10:
                // Only a new drag state equal to 1 is forwarded to the behavior. Other states are
                // ignored here.
                if ( ( (Integer) args[0]).intValue() == 1) {
                    this.behavior.dispatch(195697, 1);
                }
                return null;
            case 11:
                View view3 = (View) args[0];
                int i5 =  (Integer) args[1];
                int i6 =  (Integer) args[2];
                int i7 =  (Integer) args[3];
                int i8 =  (Integer) args[4];
                // Only the new top, i6, is passed on. The left and the deltas are unused.
                this.behavior.dispatch(337657, i6);
                return null;
            case 12:
                View view4 = (View) args[0];
                float xVel = (float) args[1];
                float yVel = (float) args[2];
                View view5 = view4;
                int top;
                // 目标状态，默认 4
                int i9 = 4;
                // Upward fling: with fitToContents it goes to fitToContentsOffset. Otherwise it
                // goes to halfExpandedOffset if the sheet is below it, and to 0 if not.
                if (yVel < 0.0f) {
                    if (this.behavior.fitToContents) {
                        top = this.behavior.fitToContentsOffset;
                        i9 = 3;
                    } else {
                        top = view5.getTop();
                        if (top > this.behavior.halfExpandedOffset) {
                            top = this.behavior.halfExpandedOffset;
                            i9 = 6;
                        } else {
                            top = 0;
                            i9 = 3;
                        }
                    }
                } else if (this.behavior.hideable && ( (Boolean) this.behavior.dispatch(115121, view5, yVel)).booleanValue() && (view5.getTop() > this.behavior.collapsedOffset || Math.abs(xVel) < Math.abs(yVel))) {
                    // Hides when the sheet is hideable, the behavior's check on the view and yVel
                    // passes, and the sheet is already below collapsedOffset or the motion is more
                    // vertical than horizontal.
                    top = this.behavior.hiddenOffset;
                    i9 = 5;
                } else if (yVel == 0.0f || Math.abs(xVel) > Math.abs(yVel)) {
                    // With no vertical velocity, or mostly horizontal motion, the sheet snaps to
                    // the nearest stop. Example: fitToContentsOffset 100, collapsedOffset 500, top
                    // 250 gives distances 150 and 250, so it goes to 100 with state 3.
                    top = view5.getTop();
                    if (this.behavior.fitToContents) {
                        if (Math.abs(top - this.behavior.fitToContentsOffset) < Math.abs(top - this.behavior.collapsedOffset)) {
                            top = this.behavior.fitToContentsOffset;
                            i9 = 3;
                        } else {
                            top = this.behavior.collapsedOffset;
                        }
                    } else if (top < this.behavior.halfExpandedOffset) {
                        // The distance to 0 is compared with the distance to collapsedOffset. With
                        // top 150, half 300 and collapsed 600, 150 < 450 sends the sheet to 0 with
                        // state 3.
                        if (top < Math.abs(top - this.behavior.collapsedOffset)) {
                            top = 0;
                            i9 = 3;
                        } else {
                            top = this.behavior.halfExpandedOffset;
                            i9 = 6;
                        }
                    } else if (Math.abs(top - this.behavior.halfExpandedOffset) < Math.abs(top - this.behavior.collapsedOffset)) {
                        top = this.behavior.halfExpandedOffset;
                        i9 = 6;
                    } else {
                        top = this.behavior.collapsedOffset;
                    }
                } else {
                    // A downward fling that does not hide collapses the sheet, and the state stays
                    // 4.
                    top = this.behavior.collapsedOffset;
                }
                // If the helper accepts a settle to (left, top), the state becomes 2 and a
                // PostedViewAction carrying the target state is posted. Otherwise the target state
                // is applied directly.
                if ( (Boolean) this.behavior.dragHelper.dispatch(222563, Integer.valueOf(view5.getLeft()), Integer.valueOf(top))) {
                    this.behavior.dispatch(306970, 2);
                    ViewReflect.dispatchStatic(237990, view5, new PostedViewAction(this.behavior, view5, i9));
                } else {
                    this.behavior.dispatch(303133, Integer.valueOf(i9));
                }
                return null;
            case 13:
                boolean z = false;
                View view6 = (View) args[0];
                int i10 =  (Integer) args[1];
                // Capture is refused while the state is 1 or while a scrolling child is being
                // touched.
                if (this.behavior.state == 1 || this.behavior.touchingScrollingChild) {
                    return false;
                }
                // When the sheet is expanded and the same pointer is down, capture is refused
                // while the nested scrolling child can still scroll up.
                if (this.behavior.state == 3 && this.behavior.activePointerId == i10) {
                    View view7 = (View) this.behavior.nestedScrollingChildRef.get();
                    if (view7 != null && view7.canScrollVertically(-1)) {
                        return false;
                    }
                }
                // Only the view held by the behavior's viewRef can be captured.
                if (this.behavior.viewRef != null && this.behavior.viewRef.get() == view6) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    @Override
    public Object dispatch(int code,Object ...args){
        return handleDragEvent(code,args);
    }
}
