/*
 * Gathers string and byte conversions behind one static selector-based entry point. Each branch
 * unpacks an untyped argument array and applies a bit mask that can reset some arguments to
 * defaults. It then either calls a standard JDK or Kotlin routine or forwards to another dispatch
 * helper. Range checks go through UnmodifiableList's dispatch before a substring or char copy is
 * taken, and a null text raises CastFailureException with a decoded message.
 */
package app.core

import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.util.regex.Pattern

@KeepMarker4
open class StringHelper : ProxyBase() {

    companion object {
        // The selector is reduced by a runtime key before it is matched.
        @JvmStatic
        @Throws(CharacterCodingException::class)
        fun dispatchText(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor SelectorKey.value())) {
            14 -> {
                val text = args[0] as String
                val other = args[1] as String
                // When bit 2 of the mask is set, the boolean argument is ignored and false is
                // forwarded instead.
                val replace = if (args[3] as Int and 2 == 0) args[2] as Boolean else false
                EncodedPayload2.dispatchStatic(376033, text, other, replace) as Int
            }
            15 -> {
                var start = args[1] as Int
                var end = args[2] as Int
                val chars = args[0] as CharArray
                // Mask bits 1 and 2 widen the range to the whole array, so mask 3 turns any start
                // and end into 0 and chars.size.
                if (args[3] as Int and 1 != 0) start = 0
                if (args[3] as Int and 2 != 0) end = chars.size
                // The range is checked before the String constructor runs; that constructor takes
                // an offset and a count, which is why it gets end - start.
                UnmodifiableList.Companion.dispatch(191851, start, end, chars.size)
                String(chars, start, end - start)
            }
            16 -> {
                var start = args[1] as Int
                var end = args[2] as Int
                val bytes = args[0] as ByteArray
                val charset = args[3] as Boolean
                val flags = args[4] as Int
                if (flags and 1 != 0) start = 0
                if (flags and 2 != 0) end = bytes.size
                // Bit 4 forces the flag passed to decodeRange to false, whatever boolean the
                // caller gave.
                val ignoreInvalid = if (flags and 4 != 0) false else charset
                ByteDecoder.decodeRange(30703, bytes, start, end, ignoreInvalid) as String
            }
            17 -> {
                var start = args[1] as Int
                var end = args[2] as Int
                val text = args[0] as String
                val ignoreInvalid = args[3] as Boolean
                val flags = args[4] as Int
                if (flags and 1 != 0) start = 0
                if (flags and 2 != 0) end = text.length
                val ignoreInv = if (flags and 4 != 0) false else ignoreInvalid
                BufferEncoder.encodeToBytes(226392, text, start, end, ignoreInv) as ByteArray
            }
            18 -> {
                val text = args[0] as String
                val other = args[1] as String
                val flags = args[2] as Boolean
                val mask = args[3] as Int
                // Bit 2 of the mask overrides the caller's flag with false.
                BooleanOps2.regionMatches(122788, text, other, if (mask and 2 != 0) false else flags) as Boolean
            }
            19 -> {
                val left = args[0] as CharSequence
                val index = args[1] as Int
                val match = args[2] as CharSequence
                val start = args[3] as Int
                val length = args[4] as Int
                // In this branch and the next, the defaulting mask bit is 16 rather than 2, and
                // the flag is read from args[5].
                val ignoreCase = if (args[6] as Int and 16 != 0) false else args[5] as Boolean
                PopupDismissListener.dispatchUtility(115112, left, index, match, start, length, ignoreCase) as Boolean
            }
            20 -> {
                val text = args[0] as String
                val start = args[1] as Int
                val match = args[2] as String
                val otherStart = args[3] as Int
                val length = args[4] as Int
                val ignoreCase = if (args[6] as Int and 16 != 0) false else args[5] as Boolean
                StringRegionOps.dispatch(107438, text, start, match, otherStart, length, ignoreCase) as Boolean
            }
            21 -> {
                val old = args[0] as String
                val target = args[1] as Char
                val index = args[2] as Char
                val repl = if (args[4] as Int and 4 != 0) false else args[3] as Boolean
                // The search starts at index 0, and a negative result means no match, so the
                // original string is returned as is.
                val text = TextSearch.indexOf(199603, old, target, 0, repl, 2, null) as Int
                if (text < 0) {
                    old
                } else {
                    val replacement = index.toString()
                    (SequenceReplacer.replaceRange(61396, old, text, text + 1, replacement) as CharSequence).toString()
                }
            }
            22 -> {
                val old = args[0] as String
                val target = args[1] as String
                val index = args[2] as String
                var repl = args[3] as Boolean
                val start = args[4] as Int
                repl = if (start and 4 != 0) false else repl
                val text = TextSearch.indexOf(237974, old, target, 0, repl, 2, null) as Int
                if (text < 0) {
                    old
                } else {
                    // The replaced span covers target.length characters from the match: for a
                    // match at index 3 of "hello" with target "lo" and replacement "p", the span 3
                    // until 5 is swapped, giving "help".
                    val replacement = SequenceReplacer.replaceRange(61396, old, text, text + target.length, index) as CharSequence
                    replacement.toString()
                }
            }
            23 -> {
                val input = args[0] as CharSequence
                val pattern = args[1] as Pattern
                var limit = args[2] as Int
                val charset = args[3] as Int
                // Mask bit 2 resets the limit to 0.
                limit = if (charset and 2 != 0) 0 else limit
                if (limit >= 0) {
                    // A limit of 0 is passed to Pattern.split as -1, which keeps trailing empty
                    // strings: splitting "a,b,," on a comma gives four parts, the last two empty,
                    // instead of two.
                    val parts = pattern.split(input, if (limit == 0) -1 else limit)
                    parts.asList()
                } else {
                    // A negative limit is rejected with a message that includes the offending
                    // limit.
                    throw IllegalArgumentException(
                        MessageDecoder.decode("", (SelectorKey.value() xor 0xa61).toShort(), (SelectorKey.value() xor 0x6dd7).toShort()) + limit + ""
                    )
                }
            }
            24 -> {
                val text = args[0] as String?
                var charset: Charset? = args[1] as Charset?
                val lenient = args[2] as Int
                // Bit 1 replaces whatever charset was passed with CharsetDefaults.standard.
                if (lenient and 1 != 0) charset = CharsetDefaults.standard
                if (text == null) {
                    throw CastFailureException(
                        LabelDecoder.decode("", (BaseKey.value() xor 0x708f).toShort(), KeyMixer.mix(BaseKey.value(), 8224).toShort())
                    )
                }
                // If bit 1 is clear and the charset argument is null, !! throws
                // NullPointerException here.
                text.toByteArray(charset!!)
            }
            25 -> {
                val text = args[0] as String
                var start = args[1] as Int
                var end = args[2] as Int
                val options = args[3] as Int
                if (options and 1 != 0) start = 0
                if (options and 2 != 0) end = text.length
                UnmodifiableList.Companion.dispatch(299287, start, end, text.length)
                // The output array holds exactly end - start chars: for "hello" with start 1 and
                // end 4, it is ['e', 'l', 'l'].
                val out = CharArray(end - start)
                text.toCharArray(out, 0, start, end)
                out
            }
            26 -> {
                val text = args[0] as String?
                var dst = args[1] as CharArray
                var srcStart = args[2] as Int
                var dstOffset = args[3] as Int
                var count = args[4] as Int
                val flags = args[5] as Int
                // Mask bits 2, 4 and 8 reset the three position arguments to 0, 0 and the text's
                // length, in that order.
                srcStart = if (flags and 2 != 0) 0 else srcStart
                dstOffset = if (flags and 4 != 0) 0 else dstOffset
                count = if (flags and 8 != 0) text!!.length else count
                if (text == null) {
                    throw CastFailureException(
                        StringDecoder.decode("", KeyBlender.blend(BaseKey.value(), 11989).toShort(), (BaseKey.value() xor 0x55d8).toShort())
                    )
                }
                // Fills the caller's dst array in place and returns that same array as this
                // branch's result.
                text.toCharArray(dst, srcStart, dstOffset, count)
            }
            27 -> {
                val pattern = args[0] as String
                val from = args[1] as Int
                val limit = args[2] as Int
                // The caller's Pattern flags in args[1] are used unless bit 1 of args[2] is set,
                // in which case the pattern compiles with no flags.
                Pattern.compile(pattern, if (limit and 1 == 0) from else 0)
            }
            else -> null
        }
    }
}
