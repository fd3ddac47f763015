/*
 * Implements a clickable, focusable image button that sets a tooltip and attaches a touch listener
 * bound to its host. A click the superclass does not handle plays the click sound and notifies the
 * host, and performClick reports the click as handled either way. Whenever the frame is set, the
 * background's hotspot bounds are recomputed from the view size and padding. A static helper tests
 * a Double for NaN.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

@KeepMarker4
public class TouchFeedbackView extends TintImageView implements Dispatchable125 {
    public final TouchFeedbackHost host;
    private final float[] touchPoint = new float[2];

    public TouchFeedbackView(TouchFeedbackHost host, Context context) {
        super(context, null, AttrIds10.actionOverflowButtonStyle);
        this.host = host;
        setClickable(true);
        setFocusable(true);
        setVisibility(View.VISIBLE);
        setEnabled(true);
        // The tooltip is given the content description as it stands at construction.
        TooltipCoroutine.setTooltip(222554, this, getContentDescription());
        setOnTouchListener(new ViewBinder(this, this, host));
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return Double.isNaN(((Double) args[0]).doubleValue());
            default:
                return null;
        }
    }

    private Object dispatchInstance(int key, Object... args) {
        int index = key % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 3:
                // Only when the superclass reports the click unhandled does the sound play and the
                // host get notified; the host's Boolean result is discarded.
                if (!super.performClick()) {
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                    ((Boolean) host.dispatch(353020)).booleanValue();
                }
                // The click is always reported as handled.
                return true;
            case 4: {
                // The superclass's result is kept and returned after the hotspot bounds update.
                boolean changed = super.setFrame((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                Drawable drawable = getDrawable();
                Drawable background = getBackground();
                if (!(drawable == null || background == null)) {
                    // Center the background's hotspot on the padded content area.
                    int width = getWidth();
                    int height = getHeight();
                    // The radius is half the larger side: a 100 by 60 view gives 50.
                    int radius = Math.max(width, height) / 2;
                    // Unequal padding moves the center: left 10 and right 4 give +6, so centerX is
                    // (100 + 6) / 2 = 53.
                    int paddingLeft = getPaddingLeft() - getPaddingRight();
                    int paddingTop = getPaddingTop() - getPaddingBottom();
                    int centerX = (width + paddingLeft) / 2;
                    int centerY = ArithmeticKt.add(height, paddingTop) / 2;
                    int right = IntMath2.min(centerX, radius);
                    // With height 60 and equal vertical padding, centerY is 30, so the bounds run
                    // from -20 to 80 vertically.
                    int bottom = ArithmeticKt.add(centerY, radius);
                    DrawableSupport.dispatch(122798, background, centerX - radius, centerY - radius, right, bottom);
                }
                return changed;
            }
            case 1082:
                // This key always yields false.
                return false;
            case 2528:
                return false;
            default:
                // Unmatched keys go to the superclass with the reduced index, not the original
                // key.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchInstance(key, args);
    }

    @Override
    public boolean performClick() {
        return ((Boolean) dispatchInstance(3, new Object[0])).booleanValue();
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return ((Boolean) dispatchInstance(72907, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom))).booleanValue();
    }
}
