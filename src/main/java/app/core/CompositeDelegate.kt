/*
 * Runs integer-selected operations: the companion maps each element of a LongArray through a
 * mapper into a destination collection, and an instance combines all its delegates through
 * ArrayHelpers.combineAll. Each entry point reduces its selector modulo a value derived from
 * KeyState.key() and picks a case from the result. Any reduced selector without a case returns
 * null.
 */
package app.core

@Keep2
public class CompositeDelegate(public val delegates: Array<Dispatcher146<*>>, public val combiner: ResultFunction<*, *, *, *, *>) : Dispatcher146<Any?> {
    public companion object {
        @JvmStatic
        public fun addAllMapped(idx: Int, vararg os: Any?): Any? {
            // Case 3 expects a LongArray, a destination collection and a mapper in that order.
            // Each element is boxed through LongBoxes, and the mapper's result is appended in
            // array order. An empty array returns dest unchanged.
            when (idx % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val arr = os[0] as LongArray
                    val dest = os[1] as MutableCollection<Any?>
                    val mapper = os[2] as Dispatchable16<*, *>
                    val n = arr.size
                    for (i in 0 until n) {
                        dest.add(mapper.dispatch(346628, LongBoxes.box(arr[i])))
                    }
                    return dest
                }
                else -> return null
            }
        }
    }

    private fun invokeAll(idx: Int, vararg os: Any?): Any? {
        when (idx % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val cont = os[0] as ValueSink
                val invoker = os[1] as Dispatchable124<Throwable?>
                CombineContinuation(this@CompositeDelegate, invoker)
                // Case 1 runs the same combination as case 615, but it returns ResultMarker.DONE
                // instead of combineAll's result.
                ArrayHelpers.combineAll(337659, cont, delegates, ArrayFactory(this@CompositeDelegate), CombineStep(null, this@CompositeDelegate), invoker)
                return ResultMarker.DONE
            }
            615 -> {
                val cont = os[0] as ValueSink
                val invoker = os[1] as Dispatchable124<Throwable?>
                return ArrayHelpers.combineAll(337659, cont, delegates, ArrayFactory(this@CompositeDelegate), CombineStep(null, this@CompositeDelegate), invoker)
            }
            else -> return null
        }
    }

    /**
     * Every call goes straight to invokeAll, so only reduced selectors 1 and 615 do any work.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return invokeAll(i, *os)
    }
}
