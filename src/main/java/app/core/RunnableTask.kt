/*
 * Records a timestamp when run and offers a helper that reverses comparators. run sends a fixed
 * opcode through handle. If that opcode reduces to 3173, the timestamp goes to the host's recorder
 * and is also written to the host's store under a key built by StringDecoder from seed-dependent
 * shorts. Any other reduced code does nothing and returns null.
 */
package app.core

import java.util.Comparator

class RunnableTask(@JvmField val host: ServiceHost, @JvmField val timestamp: Long) : Runnable {

    private fun handle(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        3173 -> {
            (host.dispatch(26900) as RecorderHolder).recorder.dispatch(107438, timestamp)
            val store = (host.dispatch(330341) as StoreHolder).store
            val boxed: Long = timestamp
            val seed = SessionSeed.value()
            store.dispatch(
                26861,
                StringDecoder.decode(
                    "",
                    ((18574.inv() and seed) or (seed.inv() and 0x488e)).toShort(),
                    (SessionSeed.value() xor 0x2732).toShort()
                ),
                boxed
            )
            null
        }
        else -> null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = handle(opcode, *args)

    override fun run() {
        handle(3173)
    }

    companion object {
        // Returns the comparator that orders the other way round.
        @JvmStatic
        fun wrapComparator(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val comparator = args[0] as Comparator<*>
                when {
                    // Unwrapping an existing ReverseComparator, rather than wrapping it again,
                    // keeps repeated reversals from nesting.
                    comparator is ReverseComparator<*> -> comparator.comparator
                    // The natural-order and reverse-order singletons are swapped directly instead
                    // of being wrapped.
                    comparator == NaturalOrderComparator2 -> ReverseOrder as Comparator<Any>
                    comparator == ReverseOrder -> NaturalOrderComparator2 as Comparator<Any>
                    else -> ReverseComparator(comparator as Comparator<Any?>)
                }
            }
            else -> null
        }
    }
}
