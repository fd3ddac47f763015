/*
 * Checks that a callback and a ConfigOne are both present. When either is null, it raises an
 * IllegalArgumentException built from a format string. dispatch routes one code to validate, which
 * passes the argument's position, 0 or 1, to the companion's throwFormattedError. That method
 * fills three format arguments, the first chosen by the position and all rebuilt from character
 * codes, and then throws. Another companion code rethrows a ClassCastException after
 * Intrinsics.sanitizeStackTrace trims its stack trace.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

class ErrorFactory(name: String, flag: Boolean) : ConfigFour(name, flag) {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (code) {
            // The callback and context come from os[1] and os[2]; os[0] is not read here.
            4 -> validate(os[1] as DispatchableCallback?, os[2] as ConfigOne?)
            else -> super.dispatch(code, *os)
        }
    }

    private fun validate(launch: DispatchableCallback?, context: ConfigOne?): Boolean {
        if (null == launch) {
            // The second argument tells which parameter was null: 0 for the callback, 1 for the
            // context.
            throwFormattedError(237901, 0)
        }
        if (null == context) {
            throwFormattedError(237901, 1)
        }
        // Returns false once neither null check has thrown.
        return false
    }

    companion object {
        @JvmStatic
        fun throwFormattedError(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                7 -> {
                    val intValue = os[0] as Int
                    val args = arrayOfNulls<Any>(3)
                    // Any position other than 1 takes its text from ItemDecoder; position 1
                    // rebuilds it character by character.
                    if (intValue != 1) {
                        val seed = TextSeed.value()
                        args[0] = ItemDecoder.decode("", ((seed or 0x6fe9) and (seed.inv() or 28649.inv())).toShort())
                    } else {
                        val shift = KeyMixer.mix(LabelSeed.value(), 16295).toShort().toInt()
                        val codes = IntArray("".length)
                        val scanner = CodePointReader("")
                        var index = 0
                        while (scanner.hasNext()) {
                            val ch = scanner.nextChar()
                            val codec = CharCodec.of(ch)
                            // (shift and shift) + (shift or shift) equals twice shift, which is
                            // joined with the index and subtracted from each code.
                            codes[index] = codec.fromCode(codec.toCode(ch) - IntJoiner.join((shift and shift) + (shift or shift), index))
                            index = IntAdder.add(index, 1)
                        }
                        args[0] = String(codes, 0, index)
                    }

                    val offset = (DispatchSeed.value() xor 0x26).toShort().toInt()
                    val methodCodes = IntArray("".length)
                    val methodScanner = CodePointReader("")
                    var methodIndex = 0
                    while (methodScanner.hasNext()) {
                        val ch = methodScanner.nextChar()
                        val codec = CharCodec.of(ch)
                        // Each character is shifted back by offset combined with its own position.
                        methodCodes[methodIndex] = codec.fromCode(codec.toCode(ch) - IntAdder.add(offset, methodIndex))
                        methodIndex = IntCombiner.combine(methodIndex, 1)
                    }
                    args[1] = String(methodCodes, 0, methodIndex)

                    val base = KeyBlender.blend(DispatchSeed.value(), 3962).toShort().toInt()
                    val classCodes = IntArray("".length)
                    val classScanner = CodePointReader("")
                    var classIndex = 0
                    while (classScanner.hasNext()) {
                        val ch = classScanner.nextChar()
                        val codec = CharCodec.of(ch)
                        val code = codec.toCode(ch)
                        val increment = IntJoiner.join(base, classIndex)
                        // The sum form equals increment + code, so each character is moved forward
                        // by a position-dependent amount.
                        classCodes[classIndex] = codec.fromCode((increment and code) + (increment or code))
                        // Advances classIndex by one.
                        classIndex = (classIndex and 1) + (classIndex or 1)
                    }
                    args[2] = String(classCodes, 0, classIndex)

                    val formatKey = KeyMixer.mix(LabelSeed.value(), 400).toShort()
                    val formatSeed = LabelSeed.value()
                    // The three arguments fill the decoded format string in order.
                    throw IllegalArgumentException(
                        String.format(
                            StringDecoder.decode("", formatKey, ((formatSeed or 0x388b) and (formatSeed.inv() or 14475.inv())).toShort()),
                            *args
                        )
                    )
                }
                // Rethrows the given ClassCastException, with its stack trace trimmed against
                // TypeCastSupport's class name.
                9 -> throw Intrinsics.sanitizeStackTrace(os[0] as ClassCastException, TypeCastSupport::class.java.name)
            }
            return null
        }

    }
}
