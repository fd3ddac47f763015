/*
 * Runs a Provider5 from a Runnable and offers a static helper with two operations, chosen by the
 * remainder of the operation code: pairing bytes with values, and folding a character sequence
 * into one character.
 */
package app.core

@Keep2
class ProviderRunnable(val source: Provider5) : Runnable {

    fun dispatch(i: Int, vararg args: Any?): Any? = key(i, *args)

    override fun run() { key(160490) }

    // Operation codes are reduced by the runtime key before being matched.
    private fun key(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
        // A remainder of 3173 forwards to the provider with a fixed code; any other remainder
        // yields null.
        3173 -> {
            source.dispatch(73851)
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun dispatchUtil(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
                2 -> {
                    val bytes = args[0] as ByteArray
                    val values = args[1] as Array<Any?>
                    val transform = args[2] as BinaryOp<Any?, Any?, Any?>

                    // Pairs are built only up to the shorter input, so 3 bytes and 5 values give 3
                    // results, each byte boxed before being passed to transform.
                    val min = Math.min(bytes.size, values.size)
                    val list = ArrayList<Any?>(min)
                    for (index in 0 until min) {
                        list.add(
                            transform.invoke(
                                ByteBoxer2.box(ArrayOps3.byteAt(111280, bytes, index) as Byte),
                                values[index]
                            )
                        )
                    }
                    list
                }
                3 -> {
                    val sequence = args[0] as CharSequence
                    val mapper = args[1] as CharMapper

                    // Folds the characters from left to right: an empty sequence throws, and the
                    // first character seeds the accumulator.
                    if (sequence.length == 0) throw UnsupportedOperationException("")
                    var square: Char = sequence[0]
                    val lastIndex =
                        BuilderFinisher.dispatchStatic(176580, sequence) as Int
                    // Each step passes the index, the running value and the current character to
                    // mapper. If lastIndex is below 1, the first character is returned as is.
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            square =
                                mapper.dispatch(61905, index, square, sequence[index]) as Char
                            if (index == lastIndex) break
                            index += 1
                        }
                    }
                    square
                }
                else -> null
            }
        }
    }
}
