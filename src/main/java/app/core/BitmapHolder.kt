/*
 * Holds an optional bitmap with nullable edge coordinates and size, and offers a static check on
 * the platform codename. Every field starts null and is public and mutable, so readers must
 * null-check each one.
 */
package app.core

import android.graphics.Bitmap
import android.os.Build

@KeepMarker4
class BitmapHolder {
    @JvmField
    var right: Int? = null
    @JvmField
    var left: Int? = null
    @JvmField
    var top: Int? = null
    @JvmField
    var bottom: Int? = null
    @JvmField
    var width: Int? = null
    @JvmField
    var height: Int? = null
    @JvmField
    var bitmap: Bitmap? = null

    companion object {
        @JvmStatic
        fun isDevPreview(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
            // The case is picked by the remainder of i against a value derived from PrimarySeed;
            // only remainder 2 yields a Boolean, and any other remainder yields null.
            2 -> {
                // 1 when the codename is a single letter from Q to Z
                val preview = if (Build.VERSION.CODENAME.length != 1 || Build.VERSION.CODENAME[0] < 'Q'
                    || Build.VERSION.CODENAME[0] > 'Z'
                ) 0 else 1
                var result = true
                // Reached only when the codename is not a single letter from Q to Z, so the second
                // half of the test below always holds here. The result is then false unless the
                // codename equals the string built in this block and SDK_INT is at least 29.
                if (preview == 0) {
                    val codename = Build.VERSION.CODENAME
                    val key = BitMix.apply(QuaternarySeed.value(), 32020).toShort()
                    val codes = IntArray("1%-".length)
                    val scanner = CodePointReader("1%-")
                    var n = 0
                    while (scanner.hasMore()) {
                        val code = scanner.nextCode()
                        val glyphs = CharMapper.of(code)
                        codes[n] = glyphs.glyph(glyphs.ordinal(code) - (key + key + n))
                        n = IntSum.add(n, 1)
                    }
                    if ((codename != String(codes, 0, n) || Build.VERSION.SDK_INT < 29)
                        && (Build.VERSION.CODENAME.length != 1 || Build.VERSION.CODENAME[0] < 'Q'
                                || Build.VERSION.CODENAME[0] > 'Z')
                    ) {
                        result = false
                    }
                }
                result
            }

            else -> null
        }
    }
}
