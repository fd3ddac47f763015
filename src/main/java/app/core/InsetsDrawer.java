/*
 * Applies window insets on behalf of an InsetsFrameLayout. The handled case copies four values
 * from an InsetsSnapshot into the layout's insetRect, hands the snapshot to the layout, decides
 * whether the layout draws, passes the layout to ViewReflect, and returns a snapshot derived from
 * the input.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

@KeepMarker4
public class InsetsDrawer implements Invoker23 {

    public final InsetsFrameLayout insets;

    private Object dispatch27(final int n, final Object... array) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 998: {

                final View view = (View) array[0];
                final InsetsSnapshot windowInsets = (InsetsSnapshot) array[1];
                // insetRect is created on first use and reused afterwards, so later calls
                // overwrite it in place.
                if (this.insets.insetRect == null) {
                    this.insets.insetRect = new Rect();
                }
                this.insets.insetRect.set((int) windowInsets.dispatch(341503, new Object[0]), (int) windowInsets.dispatch(295461, new Object[0]), (int) windowInsets.dispatch(184187, new Object[0]), (int) windowInsets.dispatch(72912, new Object[0]));
                this.insets.dispatch(57556, windowInsets);
                // X ^ true is !X, so drawing is skipped when the snapshot's flag is false or no
                // foreground exists.
                this.insets.setWillNotDraw((boolean) windowInsets.dispatch(122799, new Object[0]) ^ true || this.insets.insetForeground == null);
                ViewReflect.dispatch(176596, this.insets);
                return (InsetsSnapshot) windowInsets.dispatch(237897, new Object[0]);
            }
        }
    }

    public InsetsDrawer(final InsetsFrameLayout insets) {
        this.insets = insets;
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatch27(n, array);
    }
}
