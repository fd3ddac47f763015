/*
 * Vertical drag and fling behavior for a child view inside a ListenerHolder parent. The intercept
 * and touch cases follow one gesture from ACTION_DOWN to UP or CANCEL in the shared fields lastY,
 * activePointerId, isDragging and velocityTracker. A drag turns each move into a scroll request,
 * and an UP turns the tracked velocity into a fling. The fling runs on an OverScroller and a
 * posted FlingRunnable. The scroll case clamps a requested offset and reports how far it moved,
 * and the remaining cases give bounds and defaults used by those calls.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

@KeepMarker4
public abstract class ScrollBehavior<V extends View> extends ViewOffsetBehavior<V> {
    /**
     * Same value that MotionEvent.findPointerIndex returns for an unknown id, so one constant
     * covers both "no pointer" and "pointer gone".
     */
    private static final int INVALID_POINTER = -1;
    /**
     * lastY is the y of the last accepted point and the base for slop checks and scroll deltas.
     */
    public int lastY, activePointerId = INVALID_POINTER;
    /**
     * Becomes true once movement passes touchSlop and is cleared on UP or CANCEL.
     */
    public boolean isDragging;
    /**
     * Recycled and nulled at the end of each gesture, so it exists only between an accepted DOWN
     * and the next UP or CANCEL.
     */
    public VelocityTracker velocityTracker;
    /**
     * Created on the first fling and reused after that.
     */
    public OverScroller scroller;
    /**
     * The fling step currently posted on the child, if any; it is removed before a new fling
     * starts.
     */
    public Runnable flingRunnable;
    /**
     * A negative value means the slop has not been read yet; it is loaded from ViewConfiguration
     * on the first event.
     */
    public int touchSlop = -1;

    public ScrollBehavior() { }
    public ScrollBehavior(Context context, AttributeSet attrs) { super(context, attrs); }

    private Object handleTouch(int op, Object... args) {
        Object result = null;
        // The reduced code selects the case and is what the superclass receives.
        final int opCode = op % (0x4f9f5f50 ^ KeyState.key());

        switch (opCode) {
            case 56: // lazily create the velocity tracker
                if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
                break;

            case 17: { // interceptTouchEvent check
                final ListenerHolder parent = (ListenerHolder) args[0];
                final V child = (V)    args[1];
                final MotionEvent ev  = (MotionEvent) args[2];

                // Read once per instance, from the parent's context.
                if (touchSlop < 0) touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();

                // A move during an active drag is intercepted at once, without any pointer lookup.
                if (ev.getAction() == MotionEvent.ACTION_MOVE && isDragging) {
                    result = true;
                    break;
                }

                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE: {
                        // No accepted DOWN has set a pointer yet, so the move is ignored.
                        if (activePointerId == INVALID_POINTER) break;
                        final int ptr = ev.findPointerIndex(activePointerId);
                        // The tracked pointer has lifted, so findPointerIndex returned -1.
                        if (ptr == INVALID_POINTER) break;
                        final int y = (int) ev.getY(ptr);
                        // With a slop of 8 and lastY at 100, a move to 109 (distance 9) starts the
                        // drag and sets lastY to 109; a move to 108 (distance 8) does not.
                        if (Math.abs(y - lastY) > touchSlop) { isDragging = true; lastY = y; }
                    } break;

                    case MotionEvent.ACTION_DOWN: {
                        isDragging = false;
                        final int x = (int) ev.getX(), y = (int) ev.getY();
                        // The DOWN counts only when both the behavior check on the child and the
                        // parent's check at (x, y) pass; only then are lastY and the pointer
                        // recorded and the follow-up call made.
                        if ((boolean) dispatch(287776, child) && (boolean) parent.dispatch(10, child, x, y)) {
                            lastY = y; activePointerId = ev.getPointerId(0); handleTouch(42263);
                        }
                    } break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isDragging = false; activePointerId = INVALID_POINTER;
                        // Releasing here means the UP or CANCEL itself is never added to the
                        // tracker below.
                        if (velocityTracker != null) { velocityTracker.recycle(); velocityTracker = null; }
                        break;
                }

                if (velocityTracker != null) velocityTracker.addMovement(ev);
                // The intercept result is the drag state after this event.
                result = isDragging;
            } break;

            case 30: { // onTouchEvent
                final ListenerHolder parent = (ListenerHolder) args[0];
                final V child = (V)    args[1];
                final MotionEvent ev  = (MotionEvent) args[2];

                if (touchSlop < 0) touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();

                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE: {
                        // If no DOWN was accepted, activePointerId is -1, findPointerIndex returns
                        // -1, and the move is rejected.
                        final int ptr = ev.findPointerIndex(activePointerId);
                        if (ptr == INVALID_POINTER) { result = false; break; }
                        final int y = (int) ev.getY(ptr);
                        // dy is positive when the finger moves up. With lastY 200, y 180 and slop
                        // 8, dy is 20, the drag starts, and dy drops to 12, so the slop distance
                        // is not scrolled.
                        int dy = lastY - y;
                        if (!isDragging && Math.abs(dy) > touchSlop) { isDragging = true; dy = dy > 0 ? dy - touchSlop : dy + touchSlop; }
                        if (isDragging) {
                            lastY = y;
                            // While dragging, every move updates lastY and sends dy, together with
                            // a bound taken from the child, to the scroll path.
                            final int range = (int) dispatch(379866, child);
                            dispatch(38382, parent, child, dy, range, 0);
                        }
                    } break;

                    case MotionEvent.ACTION_DOWN: {
                        final int x = (int) ev.getX(), y = (int) ev.getY();
                        // Setting false here marks the event as rejected, so it is not recorded
                        // below.
                        if (!(boolean) parent.dispatch(188023, child, x, y) || !(boolean) dispatch(84415, child)) { result = false; break; }
                        lastY = y; activePointerId = ev.getPointerId(0); handleTouch(42263);
                    } break;

                    case MotionEvent.ACTION_UP:
                        if (velocityTracker != null) {
                            // The UP is added before velocity is computed, so the last movement
                            // counts; the unit of 1000 gives pixels per second.
                            velocityTracker.addMovement(ev); velocityTracker.computeCurrentVelocity(1000);
                            final float yv = velocityTracker.getYVelocity(activePointerId);
                            // Asks for a fling with a lower bound taken from the child and
                            // negated, an upper bound of 0, and the y velocity of the active
                            // pointer.
                            dispatch(322310, parent, child, -((int) dispatch(379867, child)), 0, yv);
                        }
                        // falls through to reset the drag state
                    case MotionEvent.ACTION_CANCEL:
                        isDragging = false; activePointerId = INVALID_POINTER;
                        if (velocityTracker != null) { velocityTracker.recycle(); velocityTracker = null; }
                        break;
                }

                // a rejected event is not recorded
                if (result == null) {
                    // For UP and CANCEL the tracker was already released, so only DOWN and MOVE
                    // events get here with a tracker.
                    if (velocityTracker != null) velocityTracker.addMovement(ev);
                    result = true;
                }
            } break;

            case 2: { // fling
                final ListenerHolder parent = (ListenerHolder) args[0];
                final V child = (V)    args[1];
                final int minY = (int) args[2], maxY = (int) args[3];
                final float velocityY = (float) args[4];

                // A fling still running would fight the new one, so its callback is removed first.
                if (flingRunnable != null) { child.removeCallbacks(flingRunnable); flingRunnable = null; }
                if (scroller == null) scroller = new OverScroller(child.getContext());

                // Flings on y only: the start comes from dispatch(6), x stays 0, and y is bounded
                // to minY..maxY.
                scroller.fling(0, (int) dispatch(6), 0, Math.round(velocityY), 0, 0, minY, maxY);

                // If computeScrollOffset is false the fling has already ended, so nothing is
                // posted, the finishing call runs at once, and the result is false.
                if (scroller.computeScrollOffset()) {
                    ViewReflect.dispatchStatic(237990, child, flingRunnable = new FlingRunnable(this, parent, child));
                    result = true;
                } else {
                    dispatch(53729, parent, child);
                    result = false;
                }
            } break;

            case 32: { // scroll
                final ListenerHolder parent = (ListenerHolder) args[0];
                final V child = (V)    args[1];
                final int offsetChanged = (int) args[2];
                final int minOffset     = (int) args[3];
                final int maxOffset     = (int) args[4];

                final int currentOffset = (int) dispatch(372195);
                // Moves only when minOffset is not 0 and the current offset is inside [minOffset,
                // maxOffset]; otherwise nothing moves and 0 is returned.
                if (minOffset != 0 && currentOffset >= minOffset && currentOffset <= maxOffset) {
                    // With a range of -300..0, a current offset of -100 and a request of -400,
                    // newOffset is -300 and the result is -100 - (-300) = 200.
                    final int newOffset = (int) SizeConstraints.clamp(2, offsetChanged, minOffset, maxOffset);
                    if (currentOffset != newOffset) { dispatch(122793, newOffset); result = currentOffset - newOffset; }
                    else result = 0;
                } else result = 0;
            } break;

            case 31:
                // Passes the full int range as bounds, so the callee is limited only by its own
                // checks.
                result = (int) dispatch(88283, (ListenerHolder) args[0], (V) args[1], (int) args[2], Integer.MIN_VALUE, Integer.MAX_VALUE);
                break;

            case 10:
                result = (int) dispatch(230226);
                break;

            case 3:
                // The lower bound is minus the view's height; the next case gives plus the height.
                result = -((View) args[0]).getHeight();
                break;

            case 4:
                result = ((View) args[0]).getHeight();
                break;

            case 1:
                result = false;
                break;

            case 12: {
                final ListenerHolder parent  = (ListenerHolder) args[0];
                final V              child   = (V)    args[1];
                final int            nestedObserved = (int) args[2];
                final int            type   = (int) args[3];
                final int            y      = (int) args[4];

                // The first argument passed on is the current value minus nestedObserved; for
                // example, 50 minus 20 sends 30.
                result = (int) dispatch(295481, parent, child, (int) dispatch(356851) - nestedObserved, type, y);
            } break;

            case 11: {
                final ListenerHolder parent = (ListenerHolder) args[0];
                final V              child  = (V)    args[1];
            } break;

            default:
                // Opcodes not handled here go to ViewOffsetBehavior in their reduced form.
                return super.dispatch(opCode, args);
        }
        // Cases that break without setting result return null.
        return result;
    }

    @Override public Object dispatch(int op, Object... args) { return handleTouch(op, args); }
}
