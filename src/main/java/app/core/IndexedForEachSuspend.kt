/*
 * Implements a three-argument suspending lambda over an outer CombineCollector. Case 513 builds a
 * fresh instance that holds the scope and the argument array, then starts it through
 * invokeSuspend, which routes back into dispatchCoroutine. At state 0 the body forwards the scope,
 * the first five arguments and itself as continuation to outer.transform.dispatch, then returns
 * UnitValue. The companion's forEachIndexed walks an array and calls a two-argument op with each
 * index and element.
 */
package app.core

class IndexedForEachSuspend<T, S : CombineCollector>(
    @JvmField val outer: S,
    jul1: Dispatchable124<Any?>) : CoroutineContinuation3(3, jul1), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    /**
     * Case 513 fills scope and arguments before the first resume; cases 3 and 5 read arguments
     * with !!, so it must be non-null and hold at least five entries.
     */
    @JvmField var scope: ValueCollector<*>? = null
    @JvmField var state: Int = 0
    @JvmField var savedResult: Any? = null
    @JvmField var receiver: Any? = null
    @JvmField var arguments: Array<out Any?>? = null


    companion object {
        @JvmStatic
        public fun forEachIndexed(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                12 -> {
                    val os1 = os[0] as Array<Any?>
                    val efk = os[1] as BinaryOp<Any?, Any?, Any?>
                    var i9 = 0
                    // i9 counts from 0 in step with i0, so the op receives (0, first element), (1,
                    // second element) and so on.
                    for (i0 in os1.indices) {
                        val element = os1[i0]
                        val i10 = i9
                        efk.invoke(i10, element)
                        i9 = i10 + 1
                    }
                    null
                }
                else -> null
            }
    }


    private fun dispatchCoroutine(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            3 -> {
                val o = os[0]
                val i0 = state
                // Only state 0 runs the body; any other state throws IllegalStateException with a
                // message from StringDecoder.
                if (i0 == 0) {
                    PairResolver.throwIfFailure(o)
                    val doi = scope
                    val os1 = arguments
                    outer.transform.dispatch(148202, doi, os1!![0], os1[1], os1[2], os1[3], os1[4], this)
                    UnitValue.INSTANCE
                } else {
                    throw IllegalStateException(
                        StringDecoder.decode("", KeyMix.mix(KeyProvider.value(), -9363).toShort()))
                }
            }
            5 -> {
                val o = os[0]
                val doi = scope
                val os1 = arguments
                outer.transform.dispatch(267149, doi, os1!![0], os1[1], os1[2], os1[3], os1[4], this)
                UnitValue.INSTANCE
            }
            513 -> {
                val doi = os[0] as ValueCollector<*>
                val os1 = os[1] as Array<Any?>
                val jul1 = os[2] as Dispatchable124<*>

                val p = IndexedForEachSuspend(outer, jul1)
                p.scope = doi
                p.arguments = os1
                p.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                super.dispatch(i1, *os)
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any?
    = dispatchCoroutine(i, *os)

    override fun invokeSuspend(`$result`: Any?): Any? =
        dispatchCoroutine(126624, `$result`)


}
