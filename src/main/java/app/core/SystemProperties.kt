/*
 * Reads one JVM system property a single time, during object initialisation, and exposes it as
 * systemValue. The property name is built character by character from a source string, offset by a
 * key-derived mix and by each character's position and byte length.
 */
package app.core

import kotlin.jvm.JvmField

@KeepMarker4
object SystemProperties {
    @KeepMarker4
    @JvmField
    val systemValue: String

    init {
        val mix: Int = (KeyState.key() xor 0x89e).toShort().toInt()
        val chars = IntArray("".length)
        var len = 0
        val iter = CharCursor("")
        while (iter.hasNext()) {
            val char = iter.nextChar()
            val category = CodePointCategory.of(char)
            val byteLength = category.byteLength(char)
            chars[len] = category.toCodePoint(
                CacheLoadTask.add(
                    ArithmeticKt.add(IntMath2.add(mix, mix) + mix, len), byteLength
                )
            )
            len++
        }
        // The !! makes initialisation throw when the property is absent, so the first access to
        // SystemProperties fails in that case.
        systemValue = System.getProperty(String(chars, 0, len))!!
    }
}
