/*
 * Pop-up window that reads an overlap-with-anchor flag and a background from styled attributes at
 * construction, then, below API 21, moves every drop-down and update offset up by the anchor's
 * height when overlap was requested. Both constructors and the three overrides forward to one
 * private dispatcher. The flag is set while constructing and read on every show or update, so it
 * is in place before the window is first shown.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * PopupWindow that, below API 21, shifts drop-down offsets up by the anchor height
 * when the overlap flag is set.
 */
public class CompatPopupWindow extends PopupWindow {
    /** True when the API level is below lollipop. */
    public static final boolean legacyOffset = Build.VERSION.SDK_INT < 21;
    /** Overlap flag, only applied when {@link #legacyOffset} is set. */
    public boolean fitToAnchor;

    public CompatPopupWindow(@KeepMarker4 @NonNull Context context, @KeepMarker4 @Nullable AttributeSet attrs,
                             @KeepMarker4 @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The three-argument constructor passes 0 as the style resource, so attributes come only
        // from the view attributes, defStyleAttr and the theme.
        dispatchPopup(295453, context, attrs, defStyleAttr, 0);
    }

    public CompatPopupWindow(@KeepMarker4 @NonNull Context context, @KeepMarker4 @Nullable AttributeSet attrs,
                             @KeepMarker4 @AttrRes int defStyleAttr, @KeepMarker4 @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dispatchPopup(295453, context, attrs, defStyleAttr, defStyleRes);
    }

    private Object dispatchPopup(int methodId, Object... args) {
        // The remainder of the id modulo a value derived from KeyState.key() picks the branch; an
        // id that matches no case does nothing and returns null.
        switch (methodId % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4: {
                Context context = (Context) args[0];
                AttributeSet attrs = (AttributeSet) args[1];
                int defStyleAttr = (Integer) args[2];
                int defStyleRes = (Integer) args[3];
                TypedArrayHelper array = (TypedArrayHelper) TypedArrayHelper.obtain(
                        303157, context, attrs, AttrStyleables.popupWindowAttrs, defStyleAttr, defStyleRes);
                // Nothing about overlap is set unless the style defines the attribute, so
                // fitToAnchor otherwise stays false.
                if ((Boolean) array.dispatch(341520, AttrStyleables.popupOverlapAnchor)) {
                    boolean overlapAnchor = (Boolean) array.dispatch(
                            95926, AttrStyleables.popupOverlapAnchor, false);
                    // On API 21 and up the value goes to PopupCompat.invoke instead, so
                    // fitToAnchor stays false there and the show paths never shift.
                    if (legacyOffset) {
                        fitToAnchor = overlapAnchor;
                    } else {
                        PopupCompat.invoke(195692, this, overlapAnchor);
                    }
                }
                // The background is applied whether or not the overlap attribute was present.
                setBackgroundDrawable((Drawable) array.dispatch(23030, AttrStyleables.popupBackground));
                array.dispatch(345360);
                return null;
            }
            case 5: {
                View anchor = (View) args[0];
                int xoff = (Integer) args[1];
                int yoff = (Integer) args[2];
                // Example: yoff 10 with a 48-pixel anchor becomes 10 - 48 = -38, lifting the
                // pop-up so it covers the anchor instead of sitting below it. When either flag is
                // false, yoff passes through unchanged and anchor.getHeight() is not called.
                super.showAsDropDown(anchor, xoff, legacyOffset && fitToAnchor ? yoff - anchor.getHeight() : yoff);
                return null;
            }
            case 6: {
                View anchor = (View) args[0];
                int xoff = (Integer) args[1];
                int yoff = (Integer) args[2];
                int gravity = (Integer) args[3];
                super.showAsDropDown(anchor, xoff, legacyOffset && fitToAnchor ? yoff - anchor.getHeight() : yoff,
                        gravity);
                return null;
            }
            case 7: {
                View anchor = (View) args[0];
                int xoff = (Integer) args[1];
                int yoff = (Integer) args[2];
                int width = (Integer) args[3];
                int height = (Integer) args[4];
                // The same shift applies on update, so a repositioned pop-up keeps the overlap it
                // had when first shown.
                super.update(anchor, xoff, legacyOffset && fitToAnchor ? yoff - anchor.getHeight() : yoff, width,
                        height);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchPopup(methodId, args);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        dispatchPopup(372194, anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        dispatchPopup(3843, anchor, xoff, yoff, gravity);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        dispatchPopup(111280, anchor, xoff, yoff, width, height);
    }
}
