/*
 * Supplies an oval Outline sized to the drawable's bounds. getOutline passes the outline with a
 * fixed code into buildOvalOutline, and the branch for remainder 13 copies the current bounds into
 * the inherited bounds rectangle and sets the oval from it. Every other remainder falls through to
 * BoundsDrawable's dispatch.
 */
package app.core;

import android.graphics.Outline;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Drawable that reports an oval outline matching its bounds.
 */
@KeepMarker4
@RequiresApi(21)
public class CircleOutlineProvider extends BoundsDrawable {

    /**
     * Builds an oval outline from the current bounds.
     */
    private Object buildOvalOutline(int i, Object... args) {
        int selector = i % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 13:
                Outline outline = (Outline) args[0];
                // copyBounds must run first so that setOval uses the current bounds rather than
                // whatever the shared rectangle held before.
                copyBounds(bounds);
                outline.setOval(bounds);
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return buildOvalOutline(i, args);
    }

    @Override
    public void getOutline(Outline outline) {
        buildOvalOutline(99775, outline);
    }
}
