/*
 * A static helper returns the last count values of a long array as a list. As an instance, it
 * forwards one selector to the wrapped action and returns null.
 */
package app.core

@Kept
class TakeLast(@JvmField val action: Invoker13<*>) : Dispatcher127 {
    companion object {
        @JvmStatic
        fun takeLastList(a: Int, vararg args: Any?): Any? =
            when (a % (0x4f9f5f50 xor RuntimeKey.value())) {
                2 -> {
                    val values = args[0] as LongArray
                    val count = args[1] as Int
                    // A negative count is rejected with a message built around the count.
                    if (count < 0) {
                        val message = ShiftedText.decode("", ShortBlend.derive(SaltKey.value(), 25367).toShort()) +
                            count + MaskedText.decode("", ShortFold.derive(PadKey.value(), -14959).toShort(),
                            ShortKey.derive(PadKey.value(), -11674).toShort())
                        throw IllegalArgumentException(message)
                    }
                    // Example: size 5 and count 2 copy from index 3. A count larger than the size
                    // clamps the start to 0, which gives the whole array.
                    val remaining = values.size - count
                    ArraySlices.copyRange(145808, values, if (remaining < 0) 0 else remaining) as List<*>
                }
                else -> null
            }
    }

    override fun dispatch(w: Int, vararg args: Any?): Any? = when (w % (0x4f9f5f50 xor RuntimeKey.value())) {
        400 -> {
            action.dispatch(338604)
            null
        }
        else -> null
    }
}
