/*
 * Joins two strings, converts the result through ByteString2 with the given charset, and puts the
 * output of StringDecoder3.decode in front of it.
 */
package app.core

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@KeepMarker4
object StringCombiner {
    @JvmStatic
    @JvmOverloads
    @KeepMarker4
    fun combine(s1: String, s2: String, encoding: Charset = StandardCharsets.ISO_8859_1): String {
        val joined = s1 + "" + s2
        val encoded = (ByteString2.factory.dispatch(168838, joined, encoding) as ByteString2).dispatch(42211) as String
        val key = ResultKey.value()
        return StringDecoder3.decode("", ((key or 0x4127) and (key.inv() or 16679.inv())).toShort()) + encoded
    }
}
