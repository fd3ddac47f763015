/*
 * Turns a stream of MotionEvents into tap, double-tap, long-press, scroll and fling callbacks on
 * an OnGestureListener and an optional OnDoubleTapListener. Every call enters through dispatch,
 * which picks a branch from an integer method id: the main event-processing branch, a double-tap
 * test, a getter and setter for long-press enabling, and a setter for the double-tap listener.
 * Event processing keeps state between calls: the current down event, the previous up event, focus
 * points, region flags and a VelocityTracker. Timed follow-ups are posted to the GestureHandler2
 * handler as message codes 1, 2 and TAP, which later events cancel.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

@Keep2
public class GestureHandler implements Invokable13 {
    /**
     * Message codes posted to the handler; the event code also uses the literals 1 and 2, which
     * equal SHOW_PRESS and LONG_PRESS.
     */
    private static final int LONG_PRESS = 2;
    private static final int TAP = 3;

    /**
     * Stored squared so movement can be compared with dx*dx + dy*dy without a square root.
     */
    public int touchSlopSquare;
    public final GestureDetector.OnGestureListener listener;
    public boolean inLongPress;
    public boolean isDoubleTapping;
    public float prevFocusX;
    public float prevFocusY;
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public MotionEvent currentDownEvent;
    public int minimumFlingVelocity;
    public VelocityTracker velocityTracker;
    public MotionEvent previousUpEvent;
    public boolean deferConfirmSingleTap;
    public boolean stillDown;
    public boolean isLongpressEnabled;
    public int maximumFlingVelocity;
    /**
     * True from a down event until movement passes the touch slop; while true, an up event counts
     * as a tap rather than a fling.
     */
    public boolean alwaysInTapRegion;
    public boolean inDoubleTapRegion;
    public int doubleTapSlopSquare;
    public final Handler handler;
    public float downFocusY;
    public float downFocusX;
    private static final int SHOW_PRESS = 1;
    /**
     * Read once when the class loads, so every instance shares these system timeouts.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
    public static final int LONGPRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();

    /**
     * The branch is chosen by methodId modulo (0x4f9f5f50 ^ KeyState.key()). Java's remainder
     * keeps the dividend's sign, so a negative id lands on default and returns null.
     */
    private Object dispatchImpl(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            // Double-tap test: true only if the double-tap region still holds, the second down
            // comes at most DOUBLE_TAP_TIMEOUT after the first up, and the two downs are closer
            // than the double-tap slop. For example, downs at (100,100) and (110,105) give 100 +
            // 25 = 125, which passes when doubleTapSlopSquare is 10000.
            case 3: {
                MotionEvent firstDown = (MotionEvent) args[0];
                MotionEvent firstUp = (MotionEvent) args[1];
                MotionEvent secondDown = (MotionEvent) args[2];
                boolean isDoubleTap = false;
                if (this.inDoubleTapRegion && secondDown.getEventTime() - firstUp.getEventTime() <= DOUBLE_TAP_TIMEOUT) {
                    // Coordinates are truncated to int before subtracting, so sub-pixel
                    // differences are dropped.
                    int deltaX = (int) firstDown.getX() - (int) secondDown.getX();
                    int deltaY = (int) firstDown.getY() - (int) secondDown.getY();
                    if (deltaX * deltaX + deltaY * deltaY < this.doubleTapSlopSquare) {
                        isDoubleTap = true;
                    }
                }
                return Boolean.valueOf(isDoubleTap);
            }
            case 613:
                return Boolean.valueOf(this.isLongpressEnabled);
            // Clearing this flag stops new long-press messages from being posted at later downs.
            case 1182:
                this.isLongpressEnabled = ((Boolean) args[0]).booleanValue();
                return null;
            // Main event branch; each path returns whether a listener consumed the event.
            case 3007:
                MotionEvent motionEvent = (MotionEvent) args[0];
                int action = motionEvent.getAction();
                // The tracker is obtained lazily here and recycled on up, so later branches of
                // this same call can rely on it being non-null.
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                this.velocityTracker.addMovement(motionEvent);
                // 255 masks off the pointer index bits; 6 is ACTION_POINTER_UP.
                boolean pointerUp = (action & 255) == 6;
                // The lifting pointer is left out of the focus sum so the focus point does not
                // jump toward a finger that is leaving.
                int skipIndex = pointerUp ? motionEvent.getActionIndex() : -1;
                int pointerCount = motionEvent.getPointerCount();
                float sumX = 0.0f;
                float sumY = 0.0f;
                for (int i = 0; i < pointerCount; i++) {
                    if (skipIndex != i) {
                        sumX += motionEvent.getX(i);
                        sumY += motionEvent.getY(i);
                    }
                }
                float divisor = pointerUp ? SumOps.sum(pointerCount, -1) : pointerCount;
                // Focus is the average of the counted pointers; with two pointers at x = 100 and
                // 300 and no pointer up, focusX = 400 / 2 = 200.
                float focusX = sumX / divisor;
                float focusY = sumY / divisor;
                boolean handled = false;
                switch (action & 255) {
                    // ACTION_DOWN. A pending TAP message means an earlier tap is still waiting for
                    // confirmation, so this down may be its second tap.
                    case 0:
                        if (this.doubleTapListener != null) {
                            // The pending confirmation is removed first, so it cannot fire whether
                            // or not this turns out to be a double tap.
                            boolean hasTapMessage = this.handler.hasMessages(TAP);
                            if (hasTapMessage) {
                                this.handler.removeMessages(TAP);
                            }
                            MotionEvent previousDown = this.currentDownEvent;
                            // The null and pending-tap checks run before the double-tap test, so
                            // that test is only reached with a stored down and a stored up.
                            if (previousDown == null || this.previousUpEvent == null || !hasTapMessage || !((Boolean) dispatchImpl(92091, previousDown, this.previousUpEvent, motionEvent)).booleanValue()) {
                                this.handler.sendEmptyMessageDelayed(TAP, DOUBLE_TAP_TIMEOUT);
                            } else {
                                // Move and up events that follow check this flag and forward to
                                // onDoubleTapEvent instead of scrolling or flinging.
                                this.inLongPress = true;
                                // onDoubleTap gets the first tap's down event; onDoubleTapEvent
                                // gets this second down.
                                handled = BoolOps.or(this.doubleTapListener.onDoubleTap(this.currentDownEvent), false) | this.doubleTapListener.onDoubleTapEvent(motionEvent);
                            }
                        }
                        this.prevFocusX = focusX;
                        this.downFocusX = focusX;
                        this.prevFocusY = focusY;
                        this.downFocusY = focusY;
                        // The previous copy is recycled before a new one is kept;
                        // MotionEvent.obtain copies the event, so the stored down stays valid
                        // after the caller reuses its event.
                        MotionEvent oldDown = this.currentDownEvent;
                        if (oldDown != null) {
                            oldDown.recycle();
                        }
                        this.currentDownEvent = MotionEvent.obtain(motionEvent);
                        // Each new gesture starts inside both the tap and double-tap regions with
                        // no deferred confirmation.
                        this.alwaysInTapRegion = true;
                        this.inDoubleTapRegion = true;
                        this.stillDown = true;
                        this.deferConfirmSingleTap = false;
                        this.isDoubleTapping = false;
                        if (this.isLongpressEnabled) {
                            this.handler.removeMessages(2);
                            // Fires after TAP_TIMEOUT + LONGPRESS_TIMEOUT from the down time; with
                            // timeouts of 100 and 400 ms it arrives 500 ms after touch-down unless
                            // a move, up or extra pointer cancels it.
                            this.handler.sendEmptyMessageAtTime(2, this.currentDownEvent.getDownTime() + TAP_TIMEOUT + LONGPRESS_TIMEOUT);
                        }
                        this.handler.sendEmptyMessageAtTime(1, this.currentDownEvent.getDownTime() + TAP_TIMEOUT);
                        // The non-short-circuit | makes onDown run even when the double-tap
                        // listener already handled the event.
                        return handled | this.listener.onDown(motionEvent);
                    // ACTION_UP. The branches are tried in order: double-tap sequence, deferred
                    // confirmation, plain tap, then fling.
                    case 1:
                        this.stillDown = false;
                        MotionEvent upEvent = MotionEvent.obtain(motionEvent);
                        if (this.inLongPress) {
                            handled = this.doubleTapListener.onDoubleTapEvent(motionEvent);
                        } else if (this.deferConfirmSingleTap) {
                            this.handler.removeMessages(TAP);
                            this.deferConfirmSingleTap = false;
                        } else if (this.alwaysInTapRegion) {
                            handled = this.listener.onSingleTapUp(motionEvent);
                            if (this.isDoubleTapping && this.doubleTapListener != null) {
                                this.doubleTapListener.onSingleTapConfirmed(motionEvent);
                            }
                        } else {
                            VelocityTracker tracker = this.velocityTracker;
                            int pointerId = motionEvent.getPointerId(0);
                            // Velocity is in pixels per second (units of 1000 ms), capped at
                            // maximumFlingVelocity. With a minimum of 50, x = 30 and y = -80
                            // reports a fling because |y| exceeds 50.
                            tracker.computeCurrentVelocity(1000, this.maximumFlingVelocity);
                            float yVelocity = tracker.getYVelocity(pointerId);
                            float xVelocity = tracker.getXVelocity(pointerId);
                            if (Math.abs(yVelocity) > this.minimumFlingVelocity || Math.abs(xVelocity) > this.minimumFlingVelocity) {
                                handled = this.listener.onFling(this.currentDownEvent, motionEvent, xVelocity, yVelocity);
                            }
                        }
                        // This up becomes previousUpEvent for the next down's double-tap test; the
                        // older copy is recycled first.
                        MotionEvent lastUp = this.previousUpEvent;
                        if (lastUp != null) {
                            lastUp.recycle();
                        }
                        this.previousUpEvent = upEvent;
                        VelocityTracker trackerToRecycle = this.velocityTracker;
                        if (trackerToRecycle != null) {
                            trackerToRecycle.recycle();
                            this.velocityTracker = null;
                        }
                        this.inLongPress = false;
                        this.isDoubleTapping = false;
                        // Show-press and long-press are cancelled, but the TAP message stays so a
                        // following down can still make a double tap.
                        this.handler.removeMessages(1);
                        this.handler.removeMessages(2);
                        return handled;
                    // ACTION_MOVE. Scroll distance is the last reported focus minus the current
                    // focus, so a finger moving from x = 200 to 230 gives scrollX = -30.
                    case 2:
                        if (this.deferConfirmSingleTap) {
                            return false;
                        }
                        float scrollX = this.downFocusX - focusX;
                        float scrollY = this.downFocusY - focusY;
                        if (this.inLongPress) {
                            return this.doubleTapListener.onDoubleTapEvent(motionEvent);
                        }
                        if (this.alwaysInTapRegion) {
                            // prevFocus is only set on down and pointer events, so this measures
                            // total movement since the gesture began. With a touch slop of 8
                            // (square 64), a move of (6, 6) gives 72 and starts scrolling.
                            int deltaX = (int) (focusX - this.prevFocusX);
                            int deltaY = (int) (focusY - this.prevFocusY);
                            int distance = (deltaX * deltaX) + (deltaY * deltaY);
                            if (distance > this.touchSlopSquare) {
                                boolean scrolled = this.listener.onScroll(this.currentDownEvent, motionEvent, scrollX, scrollY);
                                // Resetting the reference point makes each later onScroll report
                                // only the movement since the previous one.
                                this.downFocusX = focusX;
                                this.downFocusY = focusY;
                                this.alwaysInTapRegion = false;
                                this.handler.removeMessages(TAP);
                                this.handler.removeMessages(1);
                                this.handler.removeMessages(2);
                                handled = scrolled;
                            }
                            // Leaving the touch slop also ends the double-tap region, so a later
                            // down cannot pair with this gesture.
                            if (distance > this.touchSlopSquare) {
                                this.inDoubleTapRegion = false;
                            }
                            return handled;
                        }
                        // Once outside the tap region, a scroll is reported only when the focus
                        // has moved at least one pixel on either axis.
                        if (Math.abs(scrollX) >= 1.0f || Math.abs(scrollY) >= 1.0f) {
                            boolean scrolledFree = this.listener.onScroll(this.currentDownEvent, motionEvent, scrollX, scrollY);
                            this.downFocusX = focusX;
                            this.downFocusY = focusY;
                            return scrolledFree;
                        }
                        break;
                    // ACTION_CANCEL clears every pending message and gesture flag. The tracker was
                    // obtained at the start of this call, so recycling it here cannot hit null.
                    case 3:
                        this.handler.removeMessages(1);
                        this.handler.removeMessages(2);
                        this.handler.removeMessages(TAP);
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                        this.inLongPress = false;
                        this.stillDown = false;
                        this.alwaysInTapRegion = false;
                        this.inDoubleTapRegion = false;
                        this.isDoubleTapping = false;
                        if (this.deferConfirmSingleTap) {
                            this.deferConfirmSingleTap = false;
                            break;
                        }
                        break;
                    // ACTION_POINTER_DOWN. A second finger re-centres the focus and ends any tap,
                    // double-tap or long-press in progress.
                    case 5:
                        this.prevFocusX = focusX;
                        this.downFocusX = focusX;
                        this.prevFocusY = focusY;
                        this.downFocusY = focusY;
                        this.handler.removeMessages(1);
                        this.handler.removeMessages(2);
                        this.handler.removeMessages(TAP);
                        this.inLongPress = false;
                        this.alwaysInTapRegion = false;
                        this.inDoubleTapRegion = false;
                        this.isDoubleTapping = false;
                        if (this.deferConfirmSingleTap) {
                            this.deferConfirmSingleTap = false;
                            break;
                        }
                        break;
                    // ACTION_POINTER_UP. The focus moves to the average of the remaining pointers.
                    case 6:
                        this.prevFocusX = focusX;
                        this.downFocusX = focusX;
                        this.prevFocusY = focusY;
                        this.downFocusY = focusY;
                        this.velocityTracker.computeCurrentVelocity(1000, this.maximumFlingVelocity);
                        int releasedIndex = motionEvent.getActionIndex();
                        int releasedId = motionEvent.getPointerId(releasedIndex);
                        float releasedVelocityX = this.velocityTracker.getXVelocity(releasedId);
                        float releasedVelocityY = this.velocityTracker.getYVelocity(releasedId);
                        // Each remaining pointer's velocity is compared with the released one's by
                        // dot product. Released (100, 0) and another at (-50, 10) give -5000,
                        // which clears the tracker.
                        for (int index = 0; index < pointerCount; index = AddOps.add(index, 1)) {
                            if (index != releasedIndex) {
                                int otherId = motionEvent.getPointerId(index);
                                // Pointers moving in opposite directions cancel the fling velocity.
                                if ((this.velocityTracker.getXVelocity(otherId) * releasedVelocityX) + (this.velocityTracker.getYVelocity(otherId) * releasedVelocityY) < 0.0f) {
                                    this.velocityTracker.clear();
                                    return false;
                                }
                            }
                        }
                        break;
                }
                return false;
            // Sets or replaces the double-tap listener used by the down, move and up branches.
            case 3168:
                this.doubleTapListener = (GestureDetector.OnDoubleTapListener) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * The handler is always a GestureHandler2 bound to this detector, built with the supplied
     * Handler when one is given. A listener that also implements OnDoubleTapListener is registered
     * as the double-tap listener before any checks run.
     */
    public GestureHandler(Context context, GestureDetector.OnGestureListener onGestureListener, Handler handler) {
        if (handler != null) {
            this.handler = new GestureHandler2(this, handler);
        } else {
            this.handler = new GestureHandler2(this);
        }
        this.listener = onGestureListener;
        if (onGestureListener instanceof GestureDetector.OnDoubleTapListener) {
            dispatch(137463, (GestureDetector.OnDoubleTapListener) onGestureListener);
        }
        if (context != null) {
            // With a context, a null listener is rejected; otherwise long press starts enabled and
            // the slops are squared from scaled ViewConfiguration values, for example a slop of 8
            // stored as 64.
            if (this.listener == null) {
                throw new IllegalArgumentException(TextCodecKt.decodeString("", (short) ViewStyle.mix(KeyState.key(), 22501), (short) ShortMath2.xor(KeyState.key(), 7562)));
            }
            this.isLongpressEnabled = true;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            int scaledTouchSlop = viewConfiguration.getScaledTouchSlop();
            int scaledDoubleTapSlop = viewConfiguration.getScaledDoubleTapSlop();
            this.minimumFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
            this.maximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
            this.touchSlopSquare = scaledTouchSlop * scaledTouchSlop;
            this.doubleTapSlopSquare = scaledDoubleTapSlop * scaledDoubleTapSlop;
            return;
        }
        // A null context always ends in an IllegalArgumentException whose message is rebuilt here,
        // each code point shifted by three times the key plus its position.
        short key = (short) (KeyState.key() ^ 9436);
        // Decode the exception message.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
            index = SumOps.sum(index, 1);
        }
        throw new IllegalArgumentException(new String(codes, 0, index));
    }

    /**
     * Public entry required by Invokable13; it forwards unchanged to dispatchImpl.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
