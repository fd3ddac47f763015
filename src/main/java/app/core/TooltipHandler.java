/*
 * Shows and hides a popup text tip for one anchor view. Long-click, hover and attach-state
 * callbacks all feed into handleAction, whose switch reduces the token modulo a value mixed from
 * KeyState.key(). Two static fields connect all instances: currentHandler is the one whose delayed
 * showRunnable is posted, and shownHandler is the one whose popup is on screen. The show branch
 * clears the pending handler and dispatches to the previously shown one before it takes over. The
 * static updateTooltip either swaps the pending handler, or installs a new handler for a view and
 * text, or strips the listeners when the text is empty. Showing adds the popup's view through
 * WindowManager and posts autoHideRunnable; hiding cancels that callback.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.RestrictTo;

/**
 * Shows a tooltip popup for an anchor view on long click or hover.
 */
@KeepMarker4
public class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    /**
     * Shared by all instances. The show branch replaces it with this handler, and the hide branch
     * clears it only when it points to this handler.
     */
    public static TooltipHandler shownHandler;
    /**
     * Handler that has showRunnable posted. The handler case of updateTooltip removes the previous
     * handler's callback before it replaces this field.
     */
    public static TooltipHandler currentHandler;
    /**
     * Auto-hide delays: 2500 ms when the popup was opened by touch, otherwise 3000 or 15000 ms
     * minus the long-press timeout. With a 500 ms timeout, 15000 becomes 14500.
     */
    private static final long mediumHideDelayMs = 3000;
    private static final long longHideDelayMs = 15000;
    private static final long shortHideDelayMs = 2500;
    private static final String LABEL;
    public final View anchorView;
    /**
     * anchorX and anchorY hold the pointer position used to place the popup. Integer.MAX_VALUE
     * marks no position, so after a reset the first hover at x = 10 gives |10 - 2147483647| =
     * 2147483637, which is larger than any slop.
     */
    public int anchorX;
    public int anchorY;
    /**
     * Distance threshold for pointer movement, compared per axis by the slop check.
     */
    public final int hoverSlop;
    public AnchoredPopup tooltipPopup;
    public final CharSequence tooltipText;
    /**
     * True when the current popup was opened by touch. It selects the short hide delay and makes
     * hover events return false while a popup is shown.
     */
    public boolean fromTouch;
    /**
     * Posted on the anchor after the long-press timeout by updateTooltip, and removed when another
     * handler takes over.
     */
    public final Runnable showRunnable = new PoolCleanupTask(this);

    /**
     * Posted after the computed hide delay. It is removed again before each repost and when the
     * popup is hidden.
     */
    public final Runnable autoHideRunnable = new ActionRunnable2(this);

    static {
        int seed = RandomSource3.nextInt();
        short shift = (short) ((seed | 0xffffd0d4) & (~seed | ~-12076));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int byteLength = category.byteLength(codePoint);
            // Each code point is byteLength + shift + its index. The carry loop that follows adds
            // 1 to count without +, for example 3 (011) becomes 4 (100).
            codes[count] = category.toCodePoint(ArithmeticKt.add(IntMath2.add(shift, count), byteLength));
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        LABEL = new String(codes, 0, count);
    }

    /**
     * Runs handleAction with a fixed token before it registers listeners. A View holds a single
     * long-click listener and a single hover listener, so this handler replaces any earlier ones
     * on the anchor.
     */
    private TooltipHandler(View anchor, CharSequence text) {
        anchorView = anchor;
        tooltipText = text;

        // The slop comes from ViewConfigCompat applied to the anchor context's ViewConfiguration.
        hoverSlop = (Integer) ViewConfigCompat.dispatch(199529, ViewConfiguration.get(anchor.getContext()));

        handleAction(303128);
        anchorView.setOnLongClickListener(this);
        anchorView.setOnHoverListener(this);
    }

    /**
     * Static entry point for both cases. Every path returns null, so callers rely only on its side
     * effects.
     */
    public static Object updateTooltip(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                TooltipHandler handler = (TooltipHandler) args[0];
                TooltipHandler previous = currentHandler;
                if (previous != null) {
                    // Cancels the earlier handler's pending show, so at most one showRunnable
                    // posted through this path is pending. A null handler only cancels.
                    previous.anchorView.removeCallbacks(previous.showRunnable);
                }
                currentHandler = handler;
                if (handler != null) {
                    // The show fires after the system long-press timeout unless it is cancelled
                    // first.
                    handler.anchorView.postDelayed(handler.showRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            }
            case 7: {
                View anchor = (View) args[0];
                CharSequence text = (CharSequence) args[1];
                TooltipHandler current = currentHandler;
                // A pending show for this same anchor is cleared before the anchor's tooltip is
                // replaced or removed.
                if (current != null && current.anchorView == anchor) {
                    updateTooltip(7680, new Object[]{null});
                }
                // Empty text removes the tooltip and its listeners from the view.
                if (TextUtils.isEmpty(text)) {
                    TooltipHandler shown = shownHandler;
                    if (shown != null && shown.anchorView == anchor) {
                        shown.dispatch(157318);
                    }
                    // setOnLongClickListener(null) leaves the view long-clickable, so the flag is
                    // cleared explicitly as well.
                    anchor.setOnLongClickListener(null);
                    anchor.setLongClickable(false);
                    anchor.setOnHoverListener(null);
                } else {
                    // The new handler is not stored here. The view's listener references keep it
                    // reachable.
                    new TooltipHandler(anchor, text);
                }
                break;
            }
            default:
                return null;
        }

        return null;
    }

    private Object handleAction(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: { // hide popup
                // The popup teardown runs only for the handler currently on screen. The
                // pending-show and auto-hide cleanup below runs in every case.
                if (shownHandler == this) {
                    shownHandler = null;
                    if (tooltipPopup != null) {
                        tooltipPopup.dispatch(207199);
                        tooltipPopup = null;
                        handleAction(303128);
                        // Stops detach callbacks after the popup is gone, so a later detach does
                        // not dispatch into this handler.
                        anchorView.removeOnAttachStateChangeListener(this);
                    } else {
                        // popup already gone; the decoded messages are discarded
                        short shift = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 1810);
                        short offset = (short) (RandomSeeds.nextSeed() ^ 0x1000);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            codes[count] = category.toCodePoint(category.byteLength(codePoint) - ArithmeticKt.add(shift, count) - offset);
                            count = IntMath2.add(count, 1);
                        }
                        new String(codes, 0, count);
                        short shift2 = (short) (RandomSource.nextInt() ^ 0x54fb);
                        short offset2 = (short) BitMix.mix(RandomSource.nextInt(), 21192);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            int byteLength = category.byteLength(codePoint);
                            int sum = IntMath2.add(shift2, count2);
                            // The carry loop adds byteLength to sum, giving shift2 + count2 +
                            // byteLength.
                            while (byteLength != 0) {
                                int combined = sum ^ byteLength;
                                byteLength = (sum & byteLength) << 1;
                                sum = combined;
                            }
                            codes2[count2] = category.toCodePoint(sum + offset2);
                            int carry = 1;
                            while (carry != 0) {
                                int next = count2 ^ carry;
                                carry = (count2 & carry) << 1;
                                count2 = next;
                            }
                        }
                        new String(codes2, 0, count2);
                    }
                }
                if (currentHandler == this) {
                    updateTooltip(7680, new Object[]{null});
                }
                // Keeps a queued auto-hide from firing after the popup has already been hidden.
                anchorView.removeCallbacks(autoHideRunnable);
                break;
            }
            case 2: { // show popup
                boolean fromTouchArg = (Boolean) args[0];
                // When the ViewReflect check on the anchor yields false, no popup is created and
                // the shared state stays unchanged.
                if (!(Boolean) ViewReflect.dispatch(272501, anchorView)) {
                    break;
                }
                // Showing cancels any pending delayed show before it replaces the shown handler.
                updateTooltip(7680, new Object[]{null});
                if (shownHandler != null) {
                    shownHandler.dispatch(353005);
                }
                shownHandler = this;

                fromTouch = fromTouchArg;
                tooltipPopup = new AnchoredPopup(anchorView.getContext());
                View anchor = anchorView;
                int x = anchorX;
                int y = anchorY;
                boolean touch = fromTouch;
                CharSequence content = tooltipText;

                if ((Boolean) tooltipPopup.dispatch(88253)) {
                    tooltipPopup.dispatch(341494);
                }
                tooltipPopup.messageView.setText(content);
                WindowManager.LayoutParams params = tooltipPopup.layoutParams;
                // The placement is written into layoutParams before addView, so the window opens
                // at the computed spot.
                AnchoredPopup.computePosition(30701, tooltipPopup, anchor, x, y, touch, params);
                WindowManager windowManager = (WindowManager) tooltipPopup.context.getSystemService(RetryOnError.decodeString("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -23410)));
                // The system service name is decoded at run time, and the result is cast to
                // WindowManager.
                windowManager.addView(tooltipPopup.contentView, tooltipPopup.layoutParams);

                // Listen for detach
                anchorView.addOnAttachStateChangeListener(this);

                long hideDelay;
                if (fromTouch) {
                    hideDelay = shortHideDelayMs;
                } else {
                    int flags = (Integer) ViewReflect.dispatch(130521, anchorView);
                    // an odd value gets the shorter delay
                    long delay = (((flags & 1) == 1) ? mediumHideDelayMs : longHideDelayMs);
                    hideDelay = delay - ViewConfiguration.getLongPressTimeout();
                }
                // Removing before posting means only the latest hide delay counts when the popup
                // is shown again.
                anchorView.removeCallbacks(autoHideRunnable);
                anchorView.postDelayed(autoHideRunnable, hideDelay);
                break;
            }
            case 5: { // reset anchor position
                // Integer.MAX_VALUE acts as "no position", so the next slop check counts as
                // movement.
                this.anchorX = Integer.MAX_VALUE;
                this.anchorY = Integer.MAX_VALUE;
                break;
            }

            case 8: { // move anchor if the pointer left the slop
                MotionEvent ev = (MotionEvent) args[0];
                int newX = (int) ev.getX();
                int newY = (int) ev.getY();
                boolean dirty = false;
                // Example: slop 8 and anchorX 100. newX 105 moves 5, so nothing changes and false
                // is returned; newX 110 moves 10, so the anchor updates and true is returned.
                if (Math.abs(newX - anchorX) > hoverSlop || Math.abs(newY - anchorY) > hoverSlop) {
                    this.anchorX = newX;
                    this.anchorY = newY;
                    dirty = true;
                }
                return dirty;
            }
            case 2773: { // onHover
                View v = (View) args[0];
                MotionEvent ev = (MotionEvent) args[1];
                // A popup opened by touch ignores hover events until it is hidden.
                if (tooltipPopup != null && fromTouch) return false;

                Context context = anchorView.getContext();
                short shift = (short) ForwardingCollection.xor(RandomSource.nextInt(), 11530);
                int seed = RandomSource.nextInt();
                AccessibilityManager am = (AccessibilityManager) context.getSystemService(TextCodecKt.decodeString("", shift, (short) (~12976 & seed | ~seed & 0x32b0)));
                // Hover handling is skipped entirely while accessibility touch exploration is on.
                if (am.isEnabled() && am.isTouchExplorationEnabled()) {
                    return false;
                }

                // HOVER_ENTER does nothing. Only movement past the slop on an enabled anchor with
                // no popup asks updateTooltip to schedule this handler.
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_HOVER_ENTER:
                        break;
                    case MotionEvent.ACTION_HOVER_EXIT:
                        handleAction(303128);
                        dispatch(111274);
                        break;
                    case MotionEvent.ACTION_HOVER_MOVE:
                        if (anchorView.isEnabled() && tooltipPopup == null && (Boolean) handleAction(19193, ev)) {
                            updateTooltip(7680, this);
                        }
                        break;
                }
                // Returning false leaves the hover event unconsumed for the view.
                return false;
            }

            case 2792: { // onLongClick
                View v = (View) args[0];
                // A long click centers the popup position on the view. For a 200x48 view the
                // position is (100, 24).
                anchorX = v.getWidth() / 2;
                anchorY = v.getHeight() / 2;
                dispatch(310799, true);
                // Returning true consumes the long click.
                return true;
            }

            case 2882: { // onViewAttachedToWindow
                View v = (View) args[0];
                break;
            }

            case 2883: { // onViewDetachedFromWindow
                View v = (View) args[0];
                // Detaching the anchor dispatches the handler's cleanup token.
                dispatch(88252);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int token, Object... args) {
        return handleAction(token, args);
    }

    @Override
    public boolean onLongClick(View v) {
        // The result is unboxed, so the case chosen for this token must return a Boolean.
        return (Boolean) handleAction(18140, v);
    }

    @Override
    public boolean onHover(View v, MotionEvent ev) {
        // The result is unboxed, so the chosen case must return a Boolean and not fall through to
        // the final null.
        return (Boolean) handleAction(302059, v, ev);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // The attach callback passes its view to handleAction with a fixed token.
        handleAction(225428, v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // The detach callback passes its view to handleAction with a fixed token.
        handleAction(233103, v);
    }
}
