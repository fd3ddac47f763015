/*
 * Holds mutable text-drawing settings (typeface, size, color, alignment, margins) with defaults.
 * Its companion has a static dispatcher that picks a helper by the remainder of a numeric code;
 * remainder 7 joins a byte array into a caller-supplied Appendable. Any other remainder returns
 * null.
 */
package app.core

import android.graphics.Color
import android.graphics.Typeface

import java.io.IOException

open class TextStyle(
    var typeFace: Typeface = Typeface.DEFAULT,
    var size: Float = 12f,
    var color: Int = Color.BLACK,
    var alignment: HolderAlignment = HolderAlignment.DEFAULT,
    var margins: Holder = Holder()
) : Marker {

    companion object {
        @Throws(IOException::class)
        @JvmStatic
        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            7 -> joinTo(
                args[0] as ByteArray,
                args[1] as Appendable,
                args[2] as CharSequence,
                args[3] as CharSequence,
                args[4] as CharSequence,
                args[5] as Int,
                args[6] as CharSequence,
                args[7] as ByteFormatter?
            )
            else -> null
        }

        /**
         * Example, bytes [1,2,3] and limit 2: the third pass appends a separator, then breaks,
         * giving prefix 1 sep 2 sep truncated postfix.
         */
        private fun <A : Appendable> joinTo(
                array: ByteArray, buffer: A, separator: CharSequence, prefix: CharSequence, postfix: CharSequence, limit: Int,
                truncated: CharSequence, transform: ByteFormatter?
        ): A {
            buffer.append(prefix)
            var count = 0
            for (element in array) {
                if (++count > 1) buffer.append(separator)

                // A negative limit never matches, so nothing is cut; an empty array leaves count 0
                // and an empty range, so no truncated marker.
                if (limit in 0..(count - 1)) break

                when {
                    transform != null -> buffer.append(transform.dispatch(319769, element) as CharSequence)

                    else -> buffer.append(element.toString())
                }
            }

            if (limit in 0..(count - 1)) buffer.append(truncated)

            buffer.append(postfix)
            return buffer
        }
    }
}
