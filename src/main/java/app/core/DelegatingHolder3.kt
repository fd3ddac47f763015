/*
 * Dispatcher that forwards one call to another Dispatcher146 after wrapping its collector. Its
 * companion has two helpers: one reads a view's end margin, and one converts values, accepting
 * only DirectValue and otherwise throwing an error whose message is assembled at runtime.
 */
package app.core

@Keep2
class DelegatingHolder3(val delegate: Dispatcher146<*>) : Dispatcher146<Any?> {

    /** Forwards call 615 to [delegate], wrapping the target in a [CoroutineRunner]. */
    private fun dispatchDelegate(i: Int, vararg os: Any?): Any? {
        val k = 0x4f9f5f50 xor KeyState.key()
        val r = i % k
        return when (r) {
            // Call 615 expects a ValueCollector and a Dispatchable124, resends them to delegate as
            // call 23637 and returns whatever delegate returns; unmatched calls return null rather
            // than going to a superclass.
            615 -> delegate.dispatch(
                23637,
                CoroutineRunner(os[0] as ValueCollector<*>),
                os[1] as Dispatchable124<*>
            )
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchDelegate(i, *os)

    companion object {
        /**
         * Case 2 reads the end margin of a view, or 0 when it has no margin layout params.
         * Case 3 converts a [DirectValue]; any other value is rejected.
         */
        @JvmStatic
        fun dispatchViewMargin(i: Int, vararg os: Any?): Any? {
            val k = 0x4f9f5f50 xor KeyState.key()
            val r = i % k
            return when (r) {
                2 -> {
                    val s = os[0] as android.view.View
                    val lp = s.layoutParams
                    // A view with LinearLayout.LayoutParams, which extend MarginLayoutParams, is
                    // read through StateCollector; plain ViewGroup.LayoutParams or null
                    // layoutParams give 0.
                    if (lp is android.view.ViewGroup.MarginLayoutParams)
                        StateCollector.endMargin(218720, lp) as Int else 0
                }
                3 -> {
                    // The scope is only cast and is never used afterwards.
                    os[0] as ConversionScope
                    val value = os[1] as ConvertibleValue
                    if (value is DirectValue) {
                        ValueConverter.dispatch(26863, value) as ConvertedValue
                    } else {
                        val builder = StringBuilder()
                        // The message parts are decoded at runtime.
                        val prefixKey = (SeedSource.current() xor 0x1c39).toShort().toInt()
                        val prefixOffset = KeyMixer.mix(SeedSource.current(), 17692).toShort().toInt()
                        val prefixCodes = IntArray("".length)
                        val prefixReader = CodePointReader("")
                        var prefixLength = 0
                        while (prefixReader.hasNext()) {
                            val codePoint = prefixReader.next()
                            val codec = CodePointCodec.of(codePoint)
                            // Each code value is lowered by the index-dependent key and by the
                            // offset, then written back through its codec; prefixLength counts the
                            // codes filled, and only that many are used for the String.
                            prefixCodes[prefixLength] =
                                codec.write(codec.read(codePoint) - Adder.add(prefixKey, prefixLength) - prefixOffset)
                            prefixLength += 1
                        }
                        // The message is laid out as prefix, the rejected value, suffix, then the
                        // ClassInfo of the value's class.
                        builder.append(String(prefixCodes, 0, prefixLength)).append(value)
                        val suffixKey = (SeedSource.current() xor 0x6d9a).toShort().toInt()
                        val suffixMask = KeyMixer.mix(SeedSource.current(), 26955).toShort().toInt()
                        val suffixCodes = IntArray("".length)
                        val suffixReader = CodePointReader("")
                        var suffixLength = 0
                        while (suffixReader.hasNext()) {
                            val codePoint = suffixReader.next()
                            val codec = CodePointCodec.of(codePoint)
                            val code = codec.read(codePoint)
                            // The suffix reverses the order used for the prefix: key plus index is
                            // added to the code first, and the sum is then combined with
                            // suffixMask by Combiner.
                            suffixCodes[suffixLength] =
                                codec.write(Combiner.combine(Adder.add(suffixKey, suffixLength) + code, suffixMask))
                            suffixLength = Adder.add(suffixLength, 1)
                        }
                        val message = builder.append(String(suffixCodes, 0, suffixLength))
                            .append(ClassInfoFactory.fromClass(19191, value.javaClass) as ClassInfo)
                            .toString()
                        // A value that is not a DirectValue always ends here, so case 3 never
                        // returns null.
                        throw IllegalArgumentException(message)
                    }
                }
                else -> null
            }
        }
    }
}
