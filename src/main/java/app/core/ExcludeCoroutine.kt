/*
 * Acts as the continuation of a suspend call and provides a list-difference helper. Both dispatch
 * and invokeSuspend go through startCoroutine, where the remainder of i picks the branch and
 * unmatched codes fall to SuspendContinuation7. invokeSuspend forwards the resumed result as the
 * first argument. The companion's excludeAll filters an iterable against an array.
 */
package app.core

@KeepMarker4
class ExcludeCoroutine(
    completion: Dispatchable124<Any?>?
) : SuspendContinuation7(completion) {

    /**
     * value receives the resumed result, and state is the flag word whose top bit branch 3 sets.
     */
    var value: Any? = null
    var input: Any? = null
    var state = 0

    // Code 3 stores the result, sets the top bit of the state and resumes the work.
    private fun startCoroutine(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            3 -> {
                value = os[0]
                state = ListenerForwarder.unionBits(state, Int.MIN_VALUE)
                ParcelableCreator5.handleStatic(230223, null, this)
            }
            else -> super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = startCoroutine(i, *os)

    override fun invokeSuspend(result: Any?): Any? = startCoroutine(237897, result)

    companion object {
        /**
         * Returns the items of the iterable that are not in the given array.
         */
        @JvmStatic
        fun excludeAll(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val base = os[0] as Iterable<*>
                    val elements = os[1] as Array<Any?>

                    // With nothing to exclude, the base is returned as a list through
                    // GestureHelper and no set is built.
                    if (elements.isEmpty()) {
                        GestureHelper.toList(329989, base) as List<Any?>
                    } else {
                        // The hash set gives constant average time per membership test. Base order
                        // and repeated base items that are not excluded are kept: [1, 2, 1, 3]
                        // minus [3] gives [1, 2, 1].
                        val set = ArrayOps3.toHashSet(elements)
                        val destination = ArrayList<Any?>()
                        val iter = base.iterator()
                        while (iter.hasNext()) {
                            val item = iter.next()
                            if (!set.contains(item)) {
                                destination.add(item)
                            }
                        }
                        destination as List<Any?>
                    }
                }

                else -> null
            }
        }
    }
}
