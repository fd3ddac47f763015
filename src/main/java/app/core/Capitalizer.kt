/*
 * Reads StringBuilder values from a TokenReader and writes them to a Converter as a TextCodec;
 * companion helpers map a LongArray and lower a string's first character. Each case is picked by i
 * modulo a value derived from KeyState.key().
 */
package app.core

import java.util.Locale

@KeepName
open class Capitalizer : TextCodec<StringBuilder>() {

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? = run {
            val obj: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val values = os[0] as LongArray
                    val mapper = os[1] as Dispatchable16<Any?, Any?>
                    // Each long is boxed and handed to the mapper, and the results form a List in
                    // array order.
                    obj = values.map { mapper.dispatch(24320, LongBoxes.box(it)) }
                }

                10 -> {
                    val lowerCase = os[0] as String
                    val locale = os[1] as Locale
                    // "Hello" becomes "hello" under the given locale; an empty string, or one
                    // already starting in lower case, is returned unchanged.
                    if (lowerCase.isNotEmpty() && !lowerCase[0].isLowerCase()) {
                        return@run (StringBuilder().append(lowerCase.substring(0, 1).lowercase(locale))
                            .append((lowerCase.substring(1))).toString()
                                ) as Any
                    }
                    obj = lowerCase
                }

                else -> return null
            }
            obj
        }
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? = run {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            1 -> {
                val reader = os[0] as TokenReader
                // On TokenKind.NULL the reader is called once more and null is returned instead of
                // a StringBuilder.
                if (reader.call(203378) == TokenKind.NULL) {
                    reader.call(103614)
                    null
                } else StringBuilder(reader.call(16) as String)
            }

            6 -> invoke(138133, os[0] as TokenReader) as StringBuilder?
            8 -> {
                // Writes the builder's text, or null for a null builder, and the case itself
                // returns null.
                val writer = os[0] as Converter
                val sb = os[1] as StringBuilder?
                writer.dispatch(306973, sb?.toString())
                null
            }

            else -> super.invoke(code, *os)
        }
    }

    override fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
