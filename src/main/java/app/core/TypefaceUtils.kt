/*
 * Loads typefaces from app assets and reads parcel fields. On remainder 1, dispatch returns a bold
 * default typeface for an empty name. Otherwise it creates a typeface from an asset path built
 * from a decoded prefix plus the name. parseValue either reads a long array from a parcel and
 * skips past its recorded size, or maps a Kind7 value to a ParcelFormat.
 */
package app.core

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.text.TextUtils

object TypefaceUtils {
    fun dispatch(i: Int, vararg objects: Any?): Any? {
        return when (i % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> {
                val ss = objects[0] as String
                val c = objects[1] as Context
                // Style 1 is Typeface.BOLD, and a null family name selects the default family.
                if (TextUtils.isEmpty(ss)) Typeface.create(null as String?, 1) else {
                    val assets = c.assets
                    // Decode the asset path prefix
                    val s4 = IntKey.derive(SeedSource.seed(), -10939).toShort().toInt()
                    val s5 = IntMask.mask(SeedSource.seed(), -21745).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val mapper = CodeMapper.of(cp)
                        // Each character is shifted by s5 minus (s4 + n), so the shift changes
                        // with position n.
                        codes[n] = mapper.toCode(mapper.toIndex(cp) - (s4 + n) + s5)
                        n = IntSum.add(n, 1)
                    }
                    Typeface.createFromAsset(
                        assets,
                        StringBuilder().append(String(codes, 0, n)).append(ss).toString()
                    )
                }
            }

            else -> null
        }
    }

    @JvmStatic
    fun parseValue(i: Int, vararg objects: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            4 -> {
                val parcel = objects[0] as Parcel
                // The size comes from ParcelSizes for the given header argument. A zero size
                // returns null without reading the array.
                val size = ParcelSizes.dispatch(191852, parcel, objects[1] as Int) as Int
                val dataPosition = parcel.dataPosition()
                if (size != 0) {
                    val createLongArray = parcel.createLongArray()
                    val b = dataPosition
                    // This jumps to start plus size whatever createLongArray consumed, so the next
                    // read begins after this field: start 40 and size 24 leave the position at 64.
                    parcel.setDataPosition(b + size)
                    return createLongArray
                }
                return null
            }

            5 -> {
                // Only the three listed kinds map to a format, and any other value throws
                // UnknownEnumException.
                return when (objects[0] as Kind7) {
                    Kind7.PRIMARY -> ParcelFormat.PRIMARY_FORMAT
                    Kind7.SECONDARY -> ParcelFormat.SECONDARY_FORMAT
                    Kind7.TERTIARY -> ParcelFormat.TERTIARY_FORMAT
                    else -> throw UnknownEnumException()
                }
            }

            else -> return null
        }
    }
}
