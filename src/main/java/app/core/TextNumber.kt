/*
 * A Number backed by its text, which is parsed again on every conversion. Malformed text only
 * throws NumberFormatException when a value is read. Equality and hashing use the text, so "1" and
 * "1.0" are not equal.
 */
package app.core

import android.graphics.Point
import java.math.BigDecimal

class TextNumber(@JvmField val text: String) : Number() {

    override fun toDouble(): Double {

        return this.text.toDouble()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        } else if (obj !is TextNumber) {
            return false
        }

        // The texts are interned before comparing, so equal strings match across instances.
        // hashCode uses the same text, which keeps it consistent with equals.
        return StringInterner.intern(this.text) == StringInterner.intern(obj.text)
    }

    override fun toFloat(): Float {

        return this.text.toFloat()
    }

    override fun hashCode(): Int {

        return this.text.hashCode()
    }

    override fun toInt(): Int {

        // Tries Int first, then Long cut to its low 32 bits, then BigDecimal for decimals. For
        // example, "4294967297" parses as a Long and gives 1, and "2.9" gives 2.
        val intValue = this.text.toIntOrNull()

        if (intValue != null) {
            return intValue
        }

        val longValue = this.text.toLongOrNull()

        if (longValue != null) {
            return longValue.toInt()
        }

        return BigDecimal(this.text).toInt()
    }

    override fun toLong(): Long {

        val longValue = this.text.toLongOrNull()

        if (longValue != null) {
            return longValue
        }

        return BigDecimal(this.text).toLong()
    }

    override fun toByte(): Byte {

        // The Int result is narrowed to its low bits, so "300" gives byte 44.
        return toInt().toByte()
    }

    override fun toShort(): Short {

        return toInt().toShort()
    }

    override fun toString(): String {

        return this.text
    }

    companion object {
        fun negate(point: Point): Point {

            // Returns a new Point with both coordinates negated.
            return Point(-point.x, -point.y)
        }
    }
}
