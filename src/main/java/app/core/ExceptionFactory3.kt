/*
 * Builds a RuntimeException about a method parameter. It joins the path, a text rebuilt from code
 * points, the parameter's position and a trailing decoded text, then passes them to
 * methodException. It also offers an unsigned 16-bit max helper.
 */
package app.core

import java.lang.reflect.Method

@KeepMarker4
object ExceptionFactory3 {

    /**
     * For n = 2, the message names position 3.
     */
    @JvmStatic
    fun parameterException(m: Method, n: Int, path: String, params: Array<Any?>): RuntimeException {
        // The rebuild loop shifts each code point back by twice this value plus the point's index.
        val shift = Mo.P(wqk.i(), -11332).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.gbk()) {
            val point = reader.Cbk()
            val codec = CharCodec.of(point)
            val base = codec.plP(point)
            val doubled = shift + shift
            codes[count] = codec.DlP(base - zg.Q(doubled, count))
            count++
        }
        // Parameter positions are reported starting at 1.
        return methodException(
            m,
            path + String(codes, 0, count) + (n + 1) + StringDecoder.decode("", (crl.Q() xor 0x19f2).toShort()),
            params,
        )
    }

    // Returns the larger of the two values compared as unsigned 16-bit numbers.
    @JvmStatic
    fun maxUnsigned(min: Short, max: Short): Short =
        if ((min.toInt() and 0xFFFF) < (max.toInt() and 0xFFFF)) max else min

}
