/*
 * Builds a message from three parts and hands it to MessageFactory: a stored prefix, a label read
 * from config.labelSource, and a list read from config.itemsSource. The id is reduced by a runtime
 * key, and only remainder 948 builds; any other remainder returns null. The companion holds an
 * unrelated right-to-left reduction over a ShortArray.
 */
package app.core

@Keep
open class MessageBuilder2(
    @JvmField val config: OnCompleteListener,
) : Invoker13<ViewDispatcher> {

    override fun dispatch(id: Int, vararg args: Any?): Any? = buildMessage(id, *args)

    private fun buildMessage(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            948 -> {
                val builder = StringBuilder()

                // Decode the stored prefix.
                val key = BlendOps.blend(ShiftKey.value(), 28857).toShort()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    decoded[count] = codec.encode(codec.decode(codePoint) - (key + count))
                    count = SumOps.add(count, 1)
                }

                // A null label is appended as the text "null" by StringBuilder, while a null item
                // list reaches MessageFactory unchanged.
                return MessageFactory.create(
                    builder.append(String(decoded, 0, count))
                        .append(config.labelSource.call(379864) as String?)
                        .toString(),
                    config.itemsSource.call(119772) as List<*>?
                )
            }
            else -> return null
        }
    }

    companion object {

        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // Reduces the array from the right with the given function.
                    val values = args[0] as ShortArray
                    val reducer = args[1] as BinaryOp<Any?, Any?, Any?>
                    val lastIndex = ArrayIndices.callStatic(287809, values) as Int
                    val result: Short?
                    if (lastIndex < 0) {
                        result = null
                    } else {
                        var index = PlusOps.add(lastIndex, -1)
                        var accumulator = values[lastIndex]
                        // The reducer gets the element first and the accumulator second, and each
                        // result is cut to Short. For [1, 2, 3] with subtraction the steps are 3,
                        // then 2 - 3 = -1, then 1 - (-1) = 2.
                        while (index >= 0) {
                            val next = SumOps.add(index, -1)
                            accumulator = (reducer.invoke(values[index], accumulator) as Number).toShort()
                            index = next
                        }
                        result = accumulator
                    }
                    return result
                }
                else -> return null
            }
        }

    }
}
