/*
 * Draws a wrapped drawable shifted horizontally by slideFactor × width × slideOffset. The shift is
 * leftward in left-to-right layouts and rightward in right-to-left layouts. Changing either value
 * invalidates the drawable, and draw routes the canvas into the dispatch method, which reads the
 * layout direction of the host activity's decor view.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;

import androidx.annotation.NonNull;

@KeepMarker4
public class SlideInsetDrawable extends InsetDrawable implements Drawable.Callback {
    /**
     * True on API 19 and above. Below that, right-to-left drawing is mirrored by hand.
     */
    public final boolean isModernApi = Build.VERSION.SDK_INT > 18;
    public final DrawerToggle2 host;
    public final Rect tempRect;

    public SlideInsetDrawable(DrawerToggle2 drawerToggle, Drawable drawable) {
        super(drawable, 0);
        // Reused on every draw, so bounds are copied without allocating a new rectangle.
        tempRect = new Rect();
        this.host = drawerToggle;
    }

    public float slideFactor;
    public float slideOffset;

    private Object startPlayer(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                return slideOffset;
            }
            case 3: {
                float f = (float) args[0];
                slideOffset = f;
                invalidateSelf();
                return null;
            }
            case 2: {
                Object value = args[0];
                slideFactor = (float) value;
                invalidateSelf();
                return null;
            }
            case 5: {
                Canvas canvas = (Canvas) args[0];
                copyBounds(tempRect);
                canvas.save();
                int direction = (int) ViewReflect.dispatch(153519, host.activity.getWindow().getDecorView());
                // a layout direction of 1 means right-to-left
                boolean isRtl = direction == 1;
                int sign = isRtl ? -1 : 1;
                int width = tempRect.width();
                // Example: width 100, slideFactor 0.5 and slideOffset 0.4 give -20 left-to-right
                // and +20 right-to-left.
                float offsetX = -slideFactor * (float) width * slideOffset * (float) sign;
                canvas.translate(offsetX, 0);
                // On old APIs in right-to-left layouts, the canvas is flipped about its width so
                // the content appears mirrored.
                if (isRtl && !isModernApi) {
                    canvas.translate((float) width, 0);
                    canvas.scale(-1, 1);
                }

                super.draw(canvas);
                // Pairs with the earlier save, so the translate and scale do not leak into later
                // drawing on this canvas.
                canvas.restore();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return startPlayer(id, args);
    }

    @Override
    public void draw(@KeepMarker4 @NonNull Canvas canvas) {
        startPlayer(272432, canvas);
    }
}
