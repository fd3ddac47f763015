/*
 * Bitmap and drawable helpers steered by bit flags. createBitmap can swap the given size for the
 * drawable's intrinsic size, or drop the config, before handing off to BitmapRequest.
 * dispatchDrawable uses a mask to keep chosen edges of the current bounds.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

@KeepAll
object BitmapUtils4 {

    @KeepAll
    fun createBitmap(drawable: Drawable?, w: Int, h: Int, config: Bitmap.Config?, flags: Int, defaults: Any?): Bitmap {

        // Bit 1 takes intrinsicWidth, bit 2 takes intrinsicHeight and bit 4 passes a null config.
        // For example, flags 3 with w 10 and h 20 uses the drawable's own width and height.
        // Setting bit 1 or 2 with a null drawable throws.
        return BitmapRequest.dispatchStatic(92102, drawable, if ((flags and 1) != 0) drawable!!.intrinsicWidth else w, if ((flags and 2) != 0) drawable!!.intrinsicHeight else h, if ((flags and 4) != 0) null else config) as Bitmap
    }

    fun dispatchDrawable(drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int, start: Int, defaults: Any?) {
        val bounds = drawable.bounds

        // Bits 1, 2, 4 and 8 of start keep the current left, top, right and bottom. For example,
        // start 5 keeps left and right and takes the new top and bottom.
        return drawable.setBounds(if ((start and 1) != 0) bounds.left else left, if ((start and 2) != 0) bounds.top else top, if ((start and 4) != 0) bounds.right else right, if ((start and 8) != 0) bounds.bottom else bottom)
    }
}
