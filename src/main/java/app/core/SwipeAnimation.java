/*
 * Supplies the direction-flag arithmetic, timing and edge-scroll math for dragging and swiping
 * items held in ViewHolders. Static maskFlags and instance invoke each pick a case from the
 * selector and KeyState.key(). Two cases move per-byte direction bits, in opposite directions. The
 * drawing and clearing cases pass the item view to TranslationHelper.INSTANCE. Others compute
 * durations, scroll steps and scrolling after a move. The only instance state is cachedSwipeWidth,
 * filled on the first scroll computation.
 */
package app.core;

import android.graphics.Canvas;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

@KeepMarker4
public abstract class SwipeAnimation {

    /**
     * Length of the scroll ramp in case 7; elapsed times past it use the full ramp.
     */
    private static final long DURATION_MS = 2000;
    /**
     * 0x0c0c0c selects bits 2 and 3 of each of the low three bytes; its complement is -789517.
     */
    private static final int MASK_MIDDLE = 0x000c0c0c;
    /**
     * 0x303030 selects bits 4 and 5 of each of the low three bytes; its complement is -3158065.
     */
    public static final int MASK_DEFAULT = 0x00303030;

    public static final int DURATION_SHORT = 0xFA;
    public static final int DURATION_LONG  = 0xC8;

    /**
     * In case 7, ACCELERATE shapes the out-of-bounds ratio and DECELERATE shapes the elapsed-time
     * ratio.
     */
    public static final Interpolator DECELERATE = new QuinticInterpolator();
    public static final Interpolator ACCELERATE = new QuinticEaseOutInterpolator();

    /**
     * -1 means not yet read. Case 7 loads it once from the scrollLimit dimension and reuses it
     * afterwards.
     */
    public int cachedSwipeWidth = -1;

    public static Object maskFlags(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 17:
                {
                    int flags = (Integer) args[0];
                    int layoutDirection = (Integer) args[1];
                    // Only bits in MASK_MIDDLE move; with none set, the flags return unchanged.
                    // For layoutDirection 0 each bit moves up two places, so 0x04 becomes 0x10.
                    int masked = flags & MASK_MIDDLE;
                    if (masked != 0) {
                        int cleared = LazyFactory.and(flags, ~masked);
                        int shifted;
                        if (layoutDirection == 0) {
                            shifted = masked << 2;
                        } else {
                            // For other directions the bits move up one place. The result is
                            // combined with -789517 (~MASK_MIDDLE) into cleared, and the part
                            // still within MASK_MIDDLE moves two more places.
                            int moved = masked << 1;
                            cleared = BitJoin.or(cleared, IndexCheck.and(-789517, moved));
                            shifted = LazyFactory.and(moved, MASK_MIDDLE) << 2;
                        }
                        flags = CoroutineFrame4.bitOr(cleared, shifted);
                    }
                    return flags;
                }
            case 18:
                return TranslationHelper.INSTANCE;
            default:
                return null;
        }
    }

    @KeepMarker4
    @NonNull
    public static ThrowableSource getDefault() {
        // Returns what maskFlags yields for selector 80595, cast to ThrowableSource.
        return (ThrowableSource) maskFlags(80595);
    }

    private Object animatePrivate(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    GroupView view = (GroupView) args[0];
                    ViewHolder holder = (ViewHolder) args[1];
                    TranslationHelper.INSTANCE.dispatch(242476, holder.itemView);
                    return null;
                }
            case 2:
                {
                    int flags = (Integer) args[0];
                    int layoutDirection = (Integer) args[1];
                    // Mirrors maskFlags case 17 downward: bits in MASK_DEFAULT move down two
                    // places for layoutDirection 0, so 0x10 becomes 0x04.
                    int masked = LazyFactory.and(flags, MASK_DEFAULT);
                    if (masked != 0) {
                        // flags with the masked bits cleared
                        int cleared = -1 - (-1 - flags | -1 - ~masked);
                        int shifted;
                        if (layoutDirection == 0) {
                            shifted = masked >> 2;
                        } else {
                            int moved = masked >> 1;
                            // -3158065 is ~MASK_DEFAULT, so extra keeps the moved bits outside
                            // MASK_DEFAULT. The next line equals cleared | extra, because a + b -
                            // (a & b) = a | b; for example 6 + 3 - 2 = 7.
                            int extra = -1 - (-1 - -3158065 | -1 - moved);
                            cleared = cleared + extra - (cleared & extra);
                            shifted = IndexCheck.and(moved, MASK_DEFAULT) >> 2;
                        }
                        flags = CoroutineFrame4.bitOr(cleared, shifted);
                    }
                    return flags;
                }
            case 3:
                {
                    GroupView view = (GroupView) args[0];
                    // Gets the raw movement flags for the holder, then converts them with the
                    // view's layout direction through invoke(126623).
                    int movementFlags = (Integer) invoke(88256, view, (ViewHolder) args[1]);
                    int layoutDirection = (Integer) ViewReflect.reflect(153519, view);
                    return ((Integer) invoke(126623, movementFlags, layoutDirection)).intValue();
                }
            case 4:
                {
                    GroupView view = (GroupView) args[0];
                    int actionState = (Integer) args[1];
                    ((Float) args[2]).floatValue();
                    ((Float) args[3]).floatValue();
                    ItemAnimation animation = (ItemAnimation) view.dispatch(88286);
                    // With no ItemAnimation, action state 8 gets 200 and any other state gets 250.
                    // Otherwise the animation's dragDuration or swipeDuration is returned.
                    return animation == null ? actionState == 8 ? 200L : 250L : actionState == 8 ? animation.dragDuration : animation.swipeDuration;
                }
            case 6:
                // True when the flags share any bit with 16711680, which is 0xFF0000.
                return LazyFactory.and(((Integer) invoke(349170, (GroupView) args[0], (ViewHolder) args[1])).intValue(), 16711680) != 0;
            case 7:
                {
                    ViewGroup group = (GroupView) args[0];
                    int viewSize = (Integer) args[1];
                    int outOfBounds = (Integer) args[2];
                    ((Integer) args[3]).intValue();
                    long elapsed = (Long) args[4];
                    if (this.cachedSwipeWidth == -1) {
                        this.cachedSwipeWidth = group.getResources().getDimensionPixelSize(DimenRefs.scrollLimit);
                    }
                    int maxScroll = this.cachedSwipeWidth;
                    int absOutOfBounds = Math.abs(outOfBounds);
                    int direction = (int) Math.signum(outOfBounds);
                    // The ratio caps at 1, so overshooting past viewSize counts as exactly
                    // viewSize. For example, viewSize 1000 and outOfBounds -250 give direction -1
                    // and ratio 0.25.
                    float outOfBoundsRatio = Math.min(1.0F, absOutOfBounds * 1.0F / viewSize);
                    int cappedScroll = (int) (direction * maxScroll * ACCELERATE.getInterpolation(outOfBoundsRatio));
                    // Elapsed times up to 2000 scale into 0..1, so 500 gives 0.25; longer times
                    // stay at 1.
                    float timeRatio = elapsed <= DURATION_MS ? elapsed / 2000.0F : 1.0F;
                    int value = (int) (cappedScroll * DECELERATE.getInterpolation(timeRatio));
                    // A truncated result of 0 becomes 1 or -1 by sign so each call still scrolls;
                    // outOfBounds of 0 ends at -1.
                    if (value == 0) {
                        if (outOfBounds > 0) {
                            value = 1;
                        } else {
                            value = -1;
                        }
                    }
                    return value;
                }
            case 8:
                {
                    Canvas canvas = (Canvas) args[0];
                    GroupView view = (GroupView) args[1];
                    ViewHolder holder = (ViewHolder) args[2];
                    float dx = (Float) args[3];
                    float dy = (Float) args[4];
                    int actionState = (Integer) args[5];
                    boolean active = (Boolean) args[6];
                    // Passes the holder's itemView, offsets, action state and active flag to the
                    // helper; case 9 does the same under another selector.
                    TranslationHelper.INSTANCE.dispatch(155861, canvas, view, holder.itemView, dx, dy, actionState, active);
                    return null;
                }
            case 9:
                {
                    Canvas canvas = (Canvas) args[0];
                    GroupView view = (GroupView) args[1];
                    ViewHolder holder = (ViewHolder) args[2];
                    float dx = (Float) args[3];
                    float dy = (Float) args[4];
                    int actionState = (Integer) args[5];
                    boolean active = (Boolean) args[6];
                    TranslationHelper.INSTANCE.dispatch(231230, canvas, view, holder.itemView, dx, dy, actionState, active);
                    return null;
                }
            case 11:
                {
                    GroupView recyclerView = (GroupView) args[0];
                    ViewHolder holder = (ViewHolder) args[1];
                    ((Integer) args[2]).intValue();
                    ViewHolder target = (ViewHolder) args[3];
                    int targetPosition = (Integer) args[4];
                    int x = (Integer) args[5];
                    int y = (Integer) args[6];
                    ItemLayout viewFlingHelper = (ItemLayout) recyclerView.dispatch(268627);

                    // A DropAwareLayout handles the move itself with both item views and x, y, and
                    // the edge checks below are skipped.
                    if (viewFlingHelper instanceof DropAwareLayout) {
                        ((DropAwareLayout) viewFlingHelper).dispatch(63825, holder.itemView, target.itemView, x, y);
                        return null;
                    }

                    // If the layout's horizontal check passes, a target edge at or before the left
                    // padding, or at or past width minus right padding, makes the recycler
                    // dispatch with targetPosition; both tests can fire.
                    if ((Boolean) viewFlingHelper.dispatch(295459)) {
                        if (((Integer) viewFlingHelper.dispatch(207237, target.itemView)).intValue() <= recyclerView.getPaddingLeft()) {
                            recyclerView.dispatch(364582, targetPosition);
                        }
                        if (((Integer) viewFlingHelper.dispatch(188055, target.itemView)).intValue() >= recyclerView.getWidth() - recyclerView.getPaddingRight()) {
                            recyclerView.dispatch(268657, targetPosition);
                        }
                    }

                    // The same two tests run vertically against top padding and height minus
                    // bottom padding, independent of the horizontal outcome.
                    if ((Boolean) viewFlingHelper.dispatch(99773)) {
                        if (((Integer) viewFlingHelper.dispatch(153523, target.itemView)).intValue() <= recyclerView.getPaddingTop()) {
                            recyclerView.dispatch(287842, targetPosition);
                        }
                        if (((Integer) viewFlingHelper.dispatch(84452, target.itemView)).intValue() >= recyclerView.getHeight() - recyclerView.getPaddingBottom()) {
                            recyclerView.dispatch(26926, targetPosition);
                        }
                    }

                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return animatePrivate(selector, args);
    }
}
