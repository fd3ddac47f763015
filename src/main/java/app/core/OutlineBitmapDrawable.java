/*
 * A bitmap drawable for API 21 and above that supplies a rounded-rectangle outline and controls
 * mipmapping of its bitmap. getOutline passes the outline into dispatch. The outline case calls
 * invoke(199539) before reading the inherited outlineRect and cornerRadius, and that call reaches
 * the base class unless it reduces to a case here. Case 3 lays out a rect with Gravity.apply using
 * layout direction 0. Case 5 reports false when there is no bitmap, and case 11 changes the flag
 * and redraws only when a bitmap exists.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(21)
public class OutlineBitmapDrawable extends BitmapDrawableBase {
    public OutlineBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    private Object dispatch(int selector, Object... args) {
        int reduced = selector % (0x4f9f5f50 ^ DispatchKey.value());
        switch (reduced) {
            case 3:
                Gravity.apply(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), (Rect) args[3], (Rect) args[4], 0);
                return null;
            case 5:
                return Boolean.valueOf(bitmap != null && bitmap.hasMipMap());
            case 11:
                boolean booleanValue = ((Boolean) args[0]).booleanValue();
                if (!(bitmap == null)) {
                    bitmap.setHasMipMap(booleanValue);
                    invalidateSelf();
                }
                return null;
            case 31:
                Outline outline = (Outline) args[0];
                invoke(199539, new Object[0]);
                outline.setRoundRect(outlineRect, cornerRadius);
                return null;
            default:
                // The reduced value is passed to the base class, so an unmatched selector goes
                // there already reduced.
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public void getOutline(Outline outline) {
        dispatch(57586, outline);
    }
}
