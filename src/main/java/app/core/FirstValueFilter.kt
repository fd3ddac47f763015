/*
 * Keeps the first `ResultValue` accepted by a predicate in a shared `ValueSlot` and answers
 * queries about it through a selector dispatch. The instance handler accepts a candidate, reports
 * whether the slot is still empty, or returns the stored value; other selectors go to the
 * superclass. The companion handler unwraps a `Wrapper` or clamps a float into a range, throwing
 * when the range is inverted.
 */
package app.core

class FirstValueFilter(
    val state: app.core.ValueSlot,
    val filter: app.core.ValuePredicate
) : AbstractResult<app.core.ResultValue, ResultValue>() {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleValue(i, *os)
    }

    private fun handleValue(i: Int, vararg os: Any?): Any? {
        val k: Any?
        val i1 = i % (0x4F9F5F50 xor app.core.KeyState.key())
        when (i1) {
            672 -> {
                val value = os[0] as ResultValue
                // Keeps only the first value accepted by the filter
                if (state.value == null) {
                    // The predicate is consulted only while the slot is empty, so once a match is
                    // stored, later values are neither tested nor stored.
                    val matches = filter.dispatch(266051, value) as Boolean
                    if (matches) {
                        state.value = value
                    }
                }
                k = null
            }

            2903 -> {
                // The argument is only cast, so a value of another type throws ClassCastException
                // even though the answer ignores it.
                os[0] as ResultValue
                k = state.value == null
            }

            // Null until some value has passed the filter.
            1856 -> k = state.value
            else -> k = super.dispatch(i1, *os)
        }
        return k
    }

    companion object {
        @JvmStatic
        fun handleStatic(i: Int, vararg os: Any?): Any? {
            val k: Any?
            when (i % (0x4F9F5F50 xor app.core.KeyState.key())) {
                2 -> {
                    val wrapper = os[0] as Wrapper
                    k = wrapper.content
                }

                // Clamps `value` into [minimum, maximum]: with min 0 and max 3, value 5 gives 3,
                // -1 gives 0 and 2 gives 2; a NaN value passes both comparisons and is returned as
                // NaN.
                3 -> {
                    val value = os[0] as Float
                    var minimum = os[1] as Float
                    val maximum = os[2] as Float
                    if (!(minimum > maximum)) {
                        if (!(value < minimum)) {
                            minimum = if (value > maximum) maximum else value
                        }
                        k = minimum
                    } else {
                        // Range is inverted: build the error message
                        val builder = StringBuilder()
                        // The message joins the decoded text, `maximum`, a second decoded piece,
                        // `minimum` and a period.
                        val key = KeyMasker.mask(RandomSource3.nextInt(), -26820).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val category = CodePointCategory.of(ch)
                            codes[index] = category.toCodePoint(key + index + category.byteLength(ch))
                            index++
                        }
                        val message = builder.append(String(codes, 0, index)).append(maximum)
                            .append(
                                StringCodec.decode(
                                    "", KeyMasker.mask(RandomSource3.nextInt(), -23134).toShort(),
                                    (RandomSource3.nextInt() xor 0xfffff1d0.toInt()).toShort()
                                )
                            ).append(minimum).append('.').toString()
                        throw IllegalArgumentException(message)
                    }
                }

                else -> k = null
            }
            return k
        }
    }
}
