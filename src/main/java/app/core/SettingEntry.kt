/*
 * Wraps a Settings2 instance in a builder and reads its name and version through that instance.
 * The companion binds a predicate to a Call6 source built from the given bounds and flag. It also
 * returns the first byte of an array that matches a predicate.
 */
package app.core

import java.util.NoSuchElementException

@Keep
class SettingEntry private constructor() :
    MessageBuilder(Settings2.callStatic(299290) as Settings2), Settings2OrBuilder {

    constructor(marker: AccessMarker?) : this()

    val name get() = instance.name

    val version get() = instance.version

    @Keep
    companion object {
        @JvmStatic
        fun filter(source: Call6, min: Int, max: Int, flag: Boolean, predicate: ExistsInvoker12) =
            Filters.bind(Call6Source.callStatic(329984, source, min, max, flag, true) as Call6, predicate)

        @JvmStatic
        inline fun ByteArray.findByte(predicate: ExistsInvoker12): Byte {
            for (b in this) {
                // Bytes are checked in array order, so the earliest match wins; the predicate
                // result is cast to Boolean.
                if (predicate.dispatch(281399, boxByte(b)) as Boolean) return b
            }
            // This point is reached only when no byte matches, including an empty array; a message
            // is decoded here and thrown as NoSuchElementException.
            val key = mix(currentSalt(), 19641).toShort()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = Glyph.of(code)
                codes[length] = glyph.fromInt(key + length + glyph.toInt(code))
                length++
            }
            val s = String(codes, 0, length)
            throw NoSuchElementException(s)
        }
    }
}
