/*
 * Adapts a BackingStore into a java.util collection: size, clear and iterator each call
 * collectionAccess with a fixed code, and the remainder of that code picks the branch that reads,
 * forwards to or clears the store. The companion's cancelJob takes a flow and a
 * CancellationException, asks the flow for its job and passes the error to that job when one is
 * returned.
 */
package app.core

import java.util.AbstractCollection
import java.util.concurrent.CancellationException

@Keep2
class CollectionAdapter(val source: BackingStore) : AbstractCollection<Any?>() {

    /**
     * The branch is chosen by the remainder of n divided by 0x4F9F5F50 XOR KeyState.provide(), so
     * which code reaches which branch depends on that runtime value; any remainder without a
     * branch returns null.
     */
    private fun collectionAccess(n: Int,vararg dx: Any?):Any?{
        return when (n % (0x4F9F5F50 xor KeyState.provide())){
            3318 -> source.size()

            2334 -> source.dispatch(211044)

            1540 -> { source.clear(); null }

            else -> null
        }
    }

    fun dispatch(n: Int, vararg dx: Any?): Any? {
        return collectionAccess(n, *dx)
    }

    companion object {
        @JvmStatic
        fun cancelJob(n: Int,vararg dx: Any?):Any?{
            return when (n % (0x4F9F5F50 xor KeyState.provide())){
                2 -> {

                    val myFlow = dx[0] as Dispatchable134
                    val error = dx[1] as CancellationException
                    // The flow may answer null, in which case no job receives the error and the
                    // call still returns null.
                    val job = myFlow.dispatch(116303, Cancellable.NOOP) as Cancellable?
                    job?.dispatch(267786, error)
                    null
                }
                else ->null
            }

        }
    }


    override fun clear() { collectionAccess(47584)}

    override fun iterator(): MutableIterator<Any?> = collectionAccess(290109)  as MutableIterator<Any?>

    override val size: Int
        get() = collectionAccess(95406) as Int

}
