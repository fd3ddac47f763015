/*
 * Adapts a Dispatcher by routing dispatch through invokeDelegate. That method either returns the
 * wrapped delegate or passes the delegate a Sink argument converted by Wrappers.wrapOrUnwrap, and
 * it returns null for any other code. The companion's mapInto walks an ItemList and feeds each
 * element with its zero-based position to a two-argument transform. It adds each result to the
 * supplied collection and returns that same collection.
 */
package app.core

@KeepMarker4
class FlowCollector<R> @KeepMarker4 constructor(@KeepMarker4 val delegate: Dispatcher) : Dispatcher {
    override fun dispatch(p1: Int, vararg p2: Any?): Any? = invokeDelegate(p1, *p2)

    // Selects the operation by the remainder of the dispatch code.
    private fun invokeDelegate(p1: Int, vararg p2: Any?): Any? = when (p1 % (0x4f9f5f50 xor RuntimeKey.get())) {
        1 -> delegate
        // p2[0] must be a Sink, and the converted value is cast to Dispatchable124 before the
        // delegate sees it, so a ClassCastException is raised here if the conversion yields
        // another type.
        1298 -> delegate.dispatch(262214, Wrappers.wrapOrUnwrap(168831, p2[0] as Sink<*>) as Dispatchable124<*>)
        else -> null
    }

    companion object {
        @JvmStatic
        fun mapInto(p1: Int, vararg p2: Any?): Any? {
            return when (p1 % (0x4f9f5f50 xor RuntimeKey.get())) {
                3 -> {
                    val list = p2[0] as ItemList
                    @Suppress("UNCHECKED_CAST")
                    val destination = p2[1] as MutableCollection<Any?>
                    val transform = p2[2] as BinaryOp<Any?, Any?, Any?>
                    var index = 0
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // next is computed ahead of the overflow check, so index still holds the
                        // current item's position; for items a and b the transform receives (0, a)
                        // and then (1, b).
                        val next = IntAdd.of(index, 1)
                        // The index has wrapped around past Int.MAX_VALUE.
                        if (index < 0) {
                            // When FlagSet2.atLeast(1, 3, 0) is false, an ArithmeticException is
                            // thrown here; otherwise ListUtils.indexOverflow is called.
                            if (!FlagSet2.atLeast(1, 3, 0)) {
                                val key = KeyMix.of(RuntimeKey.get(), 18926).toShort()
                                val codes = IntArray("".length)
                                val reader = CodeReader("")
                                var length = 0
                                while (reader.hasNext()) {
                                    val code = reader.next()
                                    val codec = CharCodec.of(code)
                                    codes[length] = codec.encode(key + key + length + codec.decode(code))
                                    length++
                                }
                                throw ArithmeticException(String(codes, 0, length))
                            }
                            ListUtils.indexOverflow()
                        }
                        destination.add(transform.invoke(index, item))
                        index = next
                    }
                    destination
                }
                else -> null
            }
        }
    }
}
