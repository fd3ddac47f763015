/*
 * Wraps an upstream Dispatcher146 so that collecting it goes through a NestedFlowCollector built
 * from the caller's collector and this wrapper. Static helpers sum a sequence of numbers into a
 * Long and copy the bytes that pass a predicate into a collection.
 */
package app.core

@KeepMarker4
class NestedFlowWrapper(
    @JvmField val upstream: Dispatcher146<Any?>
) : Dispatcher146<Any?> {

    private fun collectInternal(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            615 -> {
                val target = args[0] as ValueCollector<*>
                // The completion is forwarded unchanged, so the upstream's return value, including
                // any suspension marker, is returned as is.
                val completion = args[1] as Dispatchable124<*>?
                return upstream.dispatch(8289, NestedFlowCollector(target, this), completion)
            }
            else -> return null
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = collectInternal(selector, *args)

    companion object {
        @JvmStatic
        fun sumAndCollect(selector: Int, vararg args: Any?): Any? {
            val result: Any?
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val items = args[0] as ItemSequence<*>
                    var total = 0L
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        val number = iterator.next() as Number
                        var longValue = number.toLong()
                        // Adds longValue to total without the + operator
                        while (longValue != 0L) {
                            // XOR gives the sum without carries, and the shifted AND is the carry,
                            // repeated until no carry is left. For total 5 and value 3 the steps
                            // are 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8
                            // with no carry. Overflow wraps as Long addition does.
                            val sum = total xor longValue
                            longValue = (total and longValue) shl 1
                            total = sum
                        }
                    }
                    // An empty sequence yields 0.
                    result = total
                }
                3 -> {
                    val bytes = args[0] as ByteArray
                    val destination = args[1] as MutableCollection<Any?>
                    // The destination itself is returned, with matching bytes appended after its
                    // existing contents.
                    result = destination
                    val predicate = args[2] as Dispatchable16<*, *>
                    val length = bytes.size
                    var index = 0
                    while (index < length) {
                        val b = bytes[index]
                        // Each byte is boxed separately for the predicate call and for the add.
                        if (predicate.dispatch(377324, ByteBoxer.box(b)) as Boolean) {
                            destination.add(ByteBoxer.box(b))
                        }
                        // (index and 1) + (index or 1) equals index + 1, so every byte is visited
                        // once, in order.
                        index = (index and 1) + (index or 1)
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
