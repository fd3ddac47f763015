/*
 * Orders tolerance zones by descending weight, breaking ties by how close each radius lies to a
 * fixed target. The companion also writes a short array into an Appendable, with a prefix,
 * separators, an optional element limit with a truncation marker, and a suffix.
 */
package app.core

import java.io.IOException
import java.io.Serializable

internal class DistanceComparator2 private constructor(private val target: Float) :
    Serializable, Comparator<ToleranceZone> {

    // higher weight first, then the radius closest to the target
    override fun compare(a: ToleranceZone?, b: ToleranceZone?): Int {
        // Both arguments must be non-null, or the assertion throws NullPointerException.
        val weightA = a!!.weight
        val weightB = b!!.weight

        return if (weightB != weightA) {
            // A positive result when b weighs more puts heavier zones first.
            weightB - weightA
        } else {
            val distA = a.radius
            val distB = b.radius

            // find the difference
            val diffB = Math.abs(distB - target)
            val diffA = Math.abs(distA - target)

            when {
                // Example: with target 5, radii 4 and 7 give diffA 1 and diffB 2, so the result is
                // -1 and a sorts first.
                diffB < diffA -> 1
                diffB == diffA -> 0
                else -> -1
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun ShortArray.appendJoined(
            buffer: Appendable,
            separator: CharSequence,
            prefix: CharSequence,
            suffix: CharSequence,
            limit: Int,
            truncated: CharSequence,
            transform: ((Short) -> CharSequence)?
        ): Appendable {
            buffer.append(prefix)
            var count = 0
            for (shortElement in this) {
                // The separator goes before every element after the first, including the one that
                // then hits the limit, so limit 2 over three elements gives "1,2,..." followed by
                // the suffix.
                if (++count > 1) buffer.append(separator)
                if (limit < 0 || count <= limit) {
                    var next = transform?.invoke(shortElement) ?: shortElement.toString()
                    buffer.append(next)
                } else break
            }
            // A negative limit means no limit, so the marker is written only when a non-negative
            // limit was exceeded.
            if (limit in 0..<count) buffer.append(truncated)
            buffer.append(suffix)
            return buffer
        }
    }

}
