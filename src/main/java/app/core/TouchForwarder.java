/*
 * Touch listener that decides when gestures on a view should be redirected into a popup's list,
 * and then forwards them there. onTouch feeds each event into a state machine keyed by the
 * forwarding flag. While idle, events are watched with tap and long-press timers and a slop check.
 * Once forwarding starts, the view's own handling is cancelled and events are translated from view
 * coordinates into list coordinates. The attach-state callbacks route into the same handler, and
 * all entry points share pendingTap, delayedLongPress, activePointerId and forwarding.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.annotation.RestrictTo;

@Keep2
public abstract class TouchForwarder implements View.OnTouchListener, View.OnAttachStateChangeListener {

    /**
     * This is the scaled system touch slop in pixels; MOVE checks let the pointer stray this far
     * beyond the view's bounds.
     */
    public final float touchSlop;
    public final int tapTimeout;
    /**
     * This is the midpoint between the tap timeout and the system long-press timeout;
     * delayedLongPress is posted with this delay.
     */
    public final int longPressTimeout;
    public final View view;

    /**
     * Both runnables are created lazily on the first ACTION_DOWN and reused for later gestures, so
     * removeCallbacks cancels the same instances.
     */
    public Runnable pendingTap;
    public Runnable delayedLongPress;

    /**
     * The pointer id is captured at ACTION_DOWN, MOVE events look up this id, and the detach case
     * resets it to -1.
     */
    public int activePointerId;

    /**
     * While this is true, onTouch reports every event as consumed, including the one that ends
     * forwarding.
     */
    public boolean forwarding;

    /**
     * Scratch buffer reused for getLocationOnScreen, so no array is allocated per forwarded event.
     */
    public final int[] location = new int[2];

    public TouchForwarder(View v) {
        view = v;

        // Long-clickable is forced on here, and the long-press case only starts forwarding after
        // something has cleared it.
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // For example, a 100 ms tap timeout and a 400 ms long-press timeout give (100 + 400) / 2 =
        // 250 ms.
        longPressTimeout = IntSum.of(tapTimeout, ViewConfiguration.getLongPressTimeout()) / 2;
    }

    private Object handleTouch(int _what, Object... _arguments) {
        switch (_what % (0x4f9f5f50 ^ DispatchKey.value())) {
            // Queries a boolean from the popup and, only when it is false, issues a second popup
            // call; a null popup is skipped, and the result is always true.
            case 2: {
                Dismissible2 popup = (Dismissible2) dispatch(65230);
                if (popup != null && !(Boolean) popup.dispatch(274053)) {
                    popup.dispatch(215917);
                }
                return true;
            }
            // Dismisses the popup only when it reports true for the queried state; a null popup is
            // skipped, and the result is always true.
            case 3: {
                Dismissible2 popup = (Dismissible2) dispatch(141970);
                if (popup != null && (Boolean) popup.dispatch(358467)) {
                    popup.dismiss();
                }
                return true;
            }
            case 4: {
                handleTouch(26868);
                View m = view;
                if (m.isEnabled()) {
                    if (!m.isLongClickable()) {
                        if (((Boolean) dispatch(195689))) {
                            // The parent is stopped from intercepting before the view's own
                            // gesture is cancelled.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            long now0 = SystemClock.uptimeMillis();
                            // A synthetic ACTION_CANCEL at (0, 0) makes the view drop its own
                            // pressed and pending-click handling before forwarding begins.
                            MotionEvent e0 = MotionEvent.obtain(now0, now0, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(e0);
                            e0.recycle();

                            forwarding = true;
                        }
                    }
                }
                return null;
            }
            case 9:
                // Cancels both timers; each runnable stays null until the first ACTION_DOWN
                // creates it.
                if (delayedLongPress != null)
                    view.removeCallbacks(delayedLongPress);
                if (pendingTap != null)
                    view.removeCallbacks(pendingTap);
                return null;
            case 10: {
                MotionEvent e = (MotionEvent) _arguments[0];
                View m = view;
                if (m.isEnabled()) {
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            // Only the first pointer of the gesture is tracked.
                            activePointerId = e.getPointerId(0);

                            if (pendingTap == null) {
                                pendingTap = new TaskRunner6(this);
                            }
                            // Reposting on every ACTION_DOWN starts the timer afresh for the new
                            // gesture.
                            view.postDelayed(pendingTap, tapTimeout);

                            if (delayedLongPress == null) {
                                delayedLongPress = new ParentTouchGuard(this);
                            }
                            view.postDelayed(delayedLongPress, longPressTimeout);

                            return false;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            this.handleTouch(26868);
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            // findPointerIndex returns -1 when the tracked pointer is absent from
                            // this event, and such events are ignored.
                            int pointerIndex = e.findPointerIndex(activePointerId);
                            if (pointerIndex < 0) {
                                return false;
                            }

                            final float x = e.getX(pointerIndex);
                            final float y = e.getY(pointerIndex);
                            // The bounds are view-local and expanded by touchSlop on every side;
                            // with width 100 and slop 8, x from -8 up to but not including 108
                            // counts as inside.
                            final boolean isInView = x >= -touchSlop && y >= -touchSlop &&
                                    x < FloatSum.of(view.getRight() - view.getLeft(), touchSlop)
                                            && y < FloatSum.of(view.getBottom() - view.getTop(), touchSlop);
                            if (!isInView) {
                                // Leaving the slop area cancels pending work, keeps the parent
                                // from intercepting and consumes the event.
                                this.handleTouch(26868);
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                return true;
                            }
                            return false;
                    }
                }
                // Events on a disabled view, and action types not matched above, are not consumed
                // here.
                return false;
            }
            case 2867: {
                View v_ = (View) _arguments[0];
                MotionEvent e_ = (MotionEvent) _arguments[1];
                // The state on entry feeds the return value, so the event that ends forwarding is
                // still reported as handled.
                final boolean wasForwarding = forwarding;
                boolean forwardingNow;
                if (wasForwarding) {
                    final View src = view;
                    final Dismissible2 popup = (Dismissible2) dispatch(376027);
                    boolean forwarded = false;
                    if (popup != null) {
                        if (((Boolean) popup.dispatch(228009))) {
                            SelectorListView dropDownList = (SelectorListView) (ListView) popup.dispatch(323648);
                            if (dropDownList != null) {
                                if (dropDownList.isShown()) {
                                    // Convert event to global coordinate system.
                                    MotionEvent e0 = MotionEvent.obtainNoHistory(e_);
                                    // location is overwritten twice: first with the source view's
                                    // screen origin, then with the list's.
                                    src.getLocationOnScreen(location);
                                    e0.offsetLocation(location[0], location[1]);

                                    // Convert event to the list's local coordinate system.
                                    dropDownList.getLocationOnScreen(location);
                                    // For example, a source at (100, 200), a list at (50, 300) and
                                    // a touch at (10, 10) give global (110, 210) and list-local
                                    // (60, -90).
                                    e0.offsetLocation(-location[0], -location[1]);

                                    // The list gets the translated copy and the tracked pointer
                                    // id; the copy is recycled straight after, because
                                    // obtainNoHistory takes it from the shared MotionEvent pool.
                                    forwarded = (Boolean) dropDownList.invoke(245571, e0, activePointerId);
                                    e0.recycle();

                                    final int action = e_.getActionMasked();
                                    // UP and CANCEL end forwarding even when the list accepted the
                                    // event.
                                    if (forwarded && action != MotionEvent.ACTION_CANCEL && action != MotionEvent.ACTION_UP) {
                                        forwarded = true;
                                    } else {
                                        forwarded = false;
                                    }
                                }
                            }
                        }
                    }

                    // Forwarding stops only when the list did not take the event and this
                    // handler's own check also returns true; otherwise it continues.
                    if (!forwarded && ((Boolean) dispatch(149646))) {
                        forwardingNow = false;
                    } else {
                        forwardingNow = true;
                    }
                } else {
                    // The && short-circuits, so the second check runs only when the first check on
                    // this event returns true.
                    forwardingNow = ((Boolean) this.handleTouch(318481, e_)) && ((Boolean) dispatch(176504));

                    if (forwardingNow) {
                        // Cancel the view's own touch handling
                        final long now = SystemClock.uptimeMillis();
                        MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        view.onTouchEvent(e);
                        e.recycle();
                    }
                }
                forwarding = forwardingNow;
                // The result is true when forwarding is active now or was active on entry.
                return forwardingNow || wasForwarding;
            }
            case 2882: {
                View v = (View) _arguments[0];
                return null;
            }
            case 2883: {
                View v_ = (View) _arguments[0];
                // Clears forwarding and the tracked pointer, and cancels the pending tap task if
                // one exists.
                forwarding = false;
                activePointerId = -1;
                if (pendingTap != null) {
                    view.removeCallbacks(pendingTap);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int _what, Object... _arguments) {
        return handleTouch(_what, _arguments);
    }

    // Run by the tap-timeout task (TaskRunner6): from then on the parent does not take the touch.
    public void flush() {
        ViewParent parent = view.getParent();
        // getParent returns null when the view has no parent, so the request is skipped in that
        // case.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // The Boolean from the handler tells the framework whether this event was consumed.
        return (Boolean) this.handleTouch(355871, v, e);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        handleTouch(252287, v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        handleTouch(22068, v);
    }
}
