/*
 * Appends one integer to a shared StringBuilder on each dispatched element and puts separator text
 * between consecutive entries. The isFirstEntry flag keeps state across calls, so one instance
 * should handle one sequence in order. A static helper copies a map, passes the copy's keys and a
 * collection to ListUtils, and returns the normalized copy.
 */
package app.core

import com.google.firebase.crashlytics.internal.log.QueueFile
import java.io.InputStream

@KeepMarker4
open class QueueFileLogReader(
    @JvmField
    val queueFile: QueueFile,
    @JvmField
    val builder: StringBuilder
) : ElementHandler {
    @JvmField
    var isFirstEntry = true

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        if (i % (0x4f9f5f50 xor KeyState.key()) != 3552) {
            return null
        }
        val stream: InputStream? = os[0] as InputStream?
        val intValue: Int = os[1] as Int
        // Only the first call skips the separator, so n calls give n values with n-1 separators.
        if (isFirstEntry) {
            isFirstEntry = false
        } else {
            // separator between entries
            val i2 = SaltState.salt()
            // This equals i2 xor 29598, since 0x739e is 29598 and (~a and b) or (~b and a) is xor.
            val s: Short = ((29598.inv() and i2) or (i2.inv() and 0x739e)).toShort()
            val s1: Short = Mixer.mix(SaltState.salt(), 5084).toShort()
            val ints = IntArray("".length)
            val reader = CodePointReader("")
            var i3 = 0
            while (reader.hasMore()) {
                val i4 = reader.nextCode()
                val codec = CharCodec.forCode(i4)
                // (s and i3) + (s or i3) equals s + i3, so each code point is lowered by s plus
                // its index; the carry loop below then adds s1.
                var i5 = codec.decode(i4) - ((s.toInt() and i3) + (s.toInt() or i3))
                var i6 = s1.toInt()
                while (i6 != 0) {
                    val i7 = i5 xor i6
                    i6 = (i5 and i6) shl 1
                    i5 = i7
                }
                ints[i3] = codec.encode(i5)
                i3 = IntArith.sum(i3, 1)
            }
            builder.append(String(ints, 0, i3))
        }
        builder.append(intValue)
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val mapA = os[0] as Map<*, *>
                    val collection = os[1] as Iterable<*>
                    // ListUtils receives the copy's keys rather than the caller's map; its result
                    // is cast to Boolean and then dropped.
                    val map = MapCopier.copyOf(mapA)
                    ListUtils.dispatch(30710, map.keys, collection) as Boolean
                    return MapNormalizer.normalize(23024, map) as Map<*, *>?
                }
            }
            return null
        }
    }
}
