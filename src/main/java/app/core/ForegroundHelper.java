/*
 * Draws a rounded, optionally stroked foreground over a StyledView2 and widens its content padding
 * by the stroke width. Both entry points take an int code and act only when that code, reduced by
 * a modulus taken from KeyState.key(), hits their single case. In every other case they do nothing
 * and return null. The instance dispatch rebuilds the drawable, and the static updateBounds
 * recomputes padding from the helper passed as values[0]. Both read the mutable strokeWidth and
 * strokeColor fields, so set those before calling either one.
 */
package app.core;

import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;

@Keep2
public class ForegroundHelper {
    /**
     * Sentinel meaning no stroke. Because -1 is also opaque white as an ARGB int, that colour can
     * never be drawn as a stroke.
     */
    private static final int UNSET = -1;

    public Object dispatch(int x, Object... args) {
        // The modulus depends on KeyState.key() at run time, so which raw codes reach case 1 is
        // decided there, not here.
        int i = x % (0x4f9f5f50 ^ KeyState.key());
        switch (i) {
            case 1:
                FrameLayout view = state;

                // A new drawable is built on each call and replaces the old foreground. Nothing is
                // cached between calls.
                GradientDrawable d = new GradientDrawable();
                d.setCornerRadius((Float) state.dispatch(353009));
                // strokeColor starts at 0, not UNSET, so a new helper still calls setStroke unless
                // strokeColor is set to -1 first.
                if (strokeColor != UNSET) {
                    d.setStroke(strokeWidth, strokeColor);
                }
                view.setForeground(d);
                return null;

            default:
                return null;
        }
    }

    public int strokeWidth;
    public int strokeColor;

    public final StyledView2 state;

    public ForegroundHelper(StyledView2 state) {
        this.state = state;
    }

    /**
     * Expects values[0] to be a ForegroundHelper and rewrites its view's contentPadding. It then
     * hands the view's delegate to ListViewBase.IMPL so the new padding can take effect.
     */
    public static Object updateBounds(int x, Object... values) {
        int modulus = 0x4f9f5f50 ^ KeyState.key();
        switch (x % modulus) {
            case 3:
                ForegroundHelper helper = (ForegroundHelper) values[0];
                // The left edge is taken from a dispatch on the view, while the other three sides
                // read the current contentPadding.
                int left = ArithmeticKt.add((Integer) helper.state.dispatch(314637), helper.strokeWidth);
                int top = CacheLoadTask.add(helper.state.contentPadding.top, helper.strokeWidth);
                int right = CacheLoadTask.add(helper.state.contentPadding.right, helper.strokeWidth);
                int bottom = CacheLoadTask.add(helper.state.contentPadding.bottom, helper.strokeWidth);
                ListViewBase base = helper.state;
                base.contentPadding.set(left, top, right, bottom);
                ListViewBase.IMPL.dispatch(346866, base.delegate);

                return null;
            default:
                return null;
        }
    }
}
