/*
 * Builds and scales Android bitmaps through one selector function. Each public wrapper passes a
 * fixed key and its arguments to dispatchBitmap, which reduces the key, picks a branch, fills in
 * defaulted arguments from the mask bits and calls the Bitmap factory. The wrappers cast the
 * untyped result back to Bitmap, so a key that reaches no branch ends in a failed cast instead of
 * a returned null.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.ColorSpace
import androidx.annotation.RequiresApi

// In the *Defaults functions the bits of mask choose which arguments take their default value.

@Keep2
fun scaleBitmapDefaults(bitmap: Bitmap, width: Int, height: Int, filter: Boolean, mask: Int, marker: Any?) =
    dispatchBitmap(130462, bitmap, width, height, filter, mask, marker) as Bitmap

/**
 * Needs API 26 because the ColorSpace overload of Bitmap.createBitmap first appears there.
 */
@Keep2
@RequiresApi(26)
fun createBitmapWithSpace(width: Int, height: Int, config: Bitmap.Config, hasAlpha: Boolean, colorSpace: ColorSpace) =
    dispatchBitmap(92089, width, height, config, hasAlpha, colorSpace) as Bitmap

@Keep2
@RequiresApi(26)
fun createBitmapWithSpaceDefaults(
    width: Int,
    height: Int,
    config: Bitmap.Config?,
    hasAlpha: Boolean,
    colorSpace: ColorSpace?,
    mask: Int,
    marker: Any?
) = dispatchBitmap(322311, width, height, config, hasAlpha, colorSpace, mask, marker) as Bitmap

@Keep2
fun createBitmapDefaults(width: Int, height: Int, config: Bitmap.Config?, mask: Int, marker: Any?) =
    dispatchBitmap(69068, width, height, config, mask, marker) as Bitmap

/**
 * Arguments arrive by position in os and are cast to the types each branch expects, so callers
 * must keep the order given in the branch comments.
 */
fun dispatchBitmap(i: Int, vararg os: Any?): Any? {
    when (i % (0x4f9f5f50 xor RandomSource2.seed())) {
        1 // createBitmapWithSpace(width, height, config, hasAlpha, colorSpace)
        -> {
            return Bitmap.createBitmap(os[0] as Int, os[1] as Int, os[2] as Bitmap.Config, os[3] as Boolean, os[4] as ColorSpace)
        }
        2 // createBitmapDefaults(width, height, config)
        -> {
            val width = os[0] as Int
            val height = os[1] as Int
            var config = os[2] as Bitmap.Config?
            val mask = os[3] as Int
            os[4]
            // Bit 4 of mask replaces config with ARGB_8888. Without that bit, config must be
            // non-null or the !! below throws.
            if (mask and 4 != 0) {
                config = Bitmap.Config.ARGB_8888
            }
            return Bitmap.createBitmap(width, height, config!!)
        }
        3 // createBitmapWithSpaceDefaults(width, height, config, hasAlpha, colorSpace)
        -> {
            val width = os[0] as Int
            val height = os[1] as Int
            var config = os[2] as Bitmap.Config?
            var hasAlpha = os[3] as Boolean
            var colorSpace = os[4] as ColorSpace?
            val mask = os[5] as Int
            os[6]
            if (mask and 4 != 0) {
                config = Bitmap.Config.ARGB_8888
            }
            // Bit 8 is checked through MaskTester, and a non-zero result forces hasAlpha to true.
            if (MaskTester.test(mask, 8) != 0) {
                hasAlpha = true
            }
            // mask + 16 - (mask or 16) equals mask and 16. For mask 20 it gives 20 + 16 - 20 = 16,
            // so sRGB is used. For mask 4 it gives 4 + 16 - 20 = 0, so the passed colour space is
            // kept.
            if (mask + 16 - (mask or 16) != 0) {
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
            }
            return Bitmap.createBitmap(width, height, config!!, hasAlpha, colorSpace!!)
        }
        4 // scaleBitmapDefaults(bitmap, width, height, filter)
        -> {
            val bitmap = os[0] as Bitmap
            val width = os[1] as Int
            val height = os[2] as Int
            var filter = os[3] as Boolean
            val mask = os[4] as Int
            os[5]
            // Bit 4 switches filtering on, whatever filter value was passed.
            if (mask and 4 != 0) {
                filter = true
            }
            return Bitmap.createScaledBitmap(bitmap, width, height, filter)
        }
    }
    return null
}
