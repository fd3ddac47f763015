/*
 * Single-argument lambda object that, when applied to a NamedGroupSet, registers its label with
 * two transition specs taken from ConfigRegistry. Selectors it does not match fall back to the
 * LambdaBase dispatch. Its companion drains a queue into a collection, drops null elements, and
 * cancels the queue after receiving ends or fails.
 */
package app.core

@Keep2
class TextEmitter(
    val context: StringOps,
    val textOne: String,
    val textTwo: String,
    val textThree: String,
    val label: String,
    val prefix: String,
    val suffix: String,
    val separator: String,
    val hint: String,
    val fallback: String
) : LambdaBase<UnitValue>(1),
    Dispatchable16<NamedGroupSet, UnitValue> {

    private fun applyTo(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1298 -> {
                val target = os[0] as NamedGroupSet
                // The array holds exactly two entries in this order: the spec fetched through
                // ConfigRegistry.dispatch, then ConfigRegistry.altSpec. After the call, UnitValue
                // is yielded.
                target.dispatch(234058,
                    label, arrayOf<TransitionState2>(
                            ConfigRegistry.dispatch(42210) as TransitionState2,
                            ConfigRegistry.altSpec
                        )
                    ,
                )
                UnitValue
            }

            else -> super.dispatch(i % (0x4f9f5f50 xor KeyState.key()), *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = applyTo(i, *os)

    companion object {
        @JvmStatic
        fun collectNotNull(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val channel = os[0] as PollableQueue<*>
                    @Suppress("UNCHECKED_CAST")
                    val collection = os[1] as MutableCollection<Any?>
                    val continuation = os[2] as Dispatchable124<*>
                    try {
                        val iterator = channel.dispatch(316421) as Dispatchable31<*>
                        while (true) {
                            val hasNext = iterator.dispatch(77601, continuation)
                            // The channel is only released once receiving has ended, not while suspended
                            if (hasNext === SuspendState.SUSPENDED) {
                                return hasNext
                            }
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            val element = iterator.next()
                            if (element != null) {
                                collection.add(element)
                            }
                        }
                    } catch (t: Throwable) {
                        Closer2.cancelConsumed(channel, t)
                        throw t
                    }
                    Closer2.cancelConsumed(channel, null)
                    // The caller's own collection is returned. For example, receiving 1, null, 3
                    // adds 1 and 3.
                    return collection
                }

                else -> return null
            }
        }
    }
}
