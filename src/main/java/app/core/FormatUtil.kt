/*
 * Substitutes arguments for two-character placeholder tokens in a template, reached through
 * integer-coded entry points. Each entry point picks its branch from the code modulo a value mixed
 * with DispatchKey. The static dispatch either builds the formatted string from a template and an
 * argument array, or returns a new FormatBuffer. The instance call returns a FormatProvider
 * obtained from FormatterRegistry, and codes that match no branch yield null.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class FormatUtil private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    private fun handle(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> FormatterRegistry.call(130464) as FormatProvider?
        else -> null
    }

    fun call(i: Int, vararg os: Any?): Any? = handle(i, *os)

    companion object {
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                4 -> {
                    // A null template becomes the text "null" through toString, so formatting
                    // still goes ahead.
                    val template = os[0] as String?
                    val args = os[1] as Array<Any?>
                    val text = template.toString()
                    var argIndex = 0
                    var index = 0
                    // Each argument is replaced in the caller's own array by its InitTask2
                    // rendering before any substitution, so the passed array is changed.
                    while (index < args.size) {
                        args[index] = InitTask2.buildLogMessage(3840, args[index]) as String?
                        index = IntSum.add(index, 1)
                    }

                    // Capacity is derived from the template length and 16 characters per argument.
                    val stringBuilder = StringBuilder(IntAdd.add(text.length, args.size * 16))
                    var searchStart = 0
                    // Fills placeholders from left to right and stops at the first missing token
                    // or when arguments run out; searchStart always sits just past the last token
                    // consumed.
                    while (argIndex < args.size) {
                        val first = SeedXor.apply(DispatchKey.value(), 18214).toShort()
                        val key = DispatchKey.value()
                        val tokenIndex = text.indexOf(
                            TokenDecoder.decode("", first, ((key or 0x6b39) and (key.inv() or 27449.inv())).toShort()),
                            searchStart
                        )
                        if (tokenIndex == -1) {
                            break
                        }

                        stringBuilder.append(text, searchStart, tokenIndex)
                        val nextIndex = IntSum.add(argIndex, 1)
                        stringBuilder.append(args[argIndex])
                        // placeholder tokens are two characters long
                        searchStart = tokenIndex + 2
                        argIndex = nextIndex
                    }

                    stringBuilder.append(text, searchStart, text.length)
                    // Arguments left over are appended after the text in a tail: a decoded opening
                    // piece, the next argument, each further argument after a decoded separator,
                    // then ']'. With two tokens and three arguments, only the third argument goes
                    // into the tail.
                    if (argIndex < args.size) {
                        val shift = SeedXor.apply(CipherSalt.value(), 6223).toShort().toInt()
                        val salt = CipherSalt.value()
                        val mask = ((salt or 0x6047) and (salt.inv() or 24647.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var codeIndex = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = CharMapper.of(codePoint)
                            codes[codeIndex] = mapper.fromCode(
                                IntAdd.add(mapper.toCode(codePoint) - IntSum.add(shift, codeIndex), mask)
                            )
                            codeIndex = IntAdd.add(codeIndex, 1)
                        }
                        stringBuilder.append(String(codes, 0, codeIndex))
                        stringBuilder.append(args[argIndex])
                        // Equals argIndex + 1: argIndex 2 gives 0 + 3 = 3, and argIndex 3 gives 1
                        // + 3 = 4.
                        var rest = (argIndex and 1) + (1 or argIndex)
                        while (rest < args.size) {
                            stringBuilder.append(ShiftDecoder.decode("", MixXor.apply(CipherKey.value(), 24638).toShort()))
                            stringBuilder.append(args[rest])
                            rest++
                        }
                        stringBuilder.append(']')
                    }

                    result = stringBuilder.toString()
                }

                5 -> {
                    result = FormatBuffer()
                }

                else -> {
                    return null
                }
            }
            return result
        }
    }
}
