/*
 * Combines several flows: each gets a queue, and a select loop takes whichever value arrives next,
 * keeps the latest per flow and hands a full snapshot to the transformer. The loop ends once every
 * queue has yielded null.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.select

class ParallelAwaiter(
    private val collector: FlowCollector<*>,
    private val blocks: Array<Flow<*>>,
    private val invoker: Invoker13<Any?>,
    private val transformer: Transformer<Any?>
) {

    suspend operator fun invoke(scope: ContextCarrier) {
        val queues = Array(blocks.size) {
            FlowChannels.dispatch(299288, scope, blocks[it]) as PollableQueue<*>
        }
        val results = arrayOfNulls<Any>(blocks.size)
        val done = Array(blocks.size) { false }
        // With no flows, all() on an empty array is true, so the loop never runs and nothing is
        // collected.
        while (!done.all { it }) {
            select<Unit> {
                for (i in queues.indices) {
                    // keeps the latest value and passes all of them on once every queue has produced one
                    val onValue: suspend (Any?) -> Unit = { value ->
                        results[i] = value
                        if (results.all { it != null }) {
                            val arguments = invoker()
                            // The array from invoker needs at least blocks.size slots.
                            for (index in results.indices) arguments[index] = results[index]
                            transformer(collector, arguments)
                        }
                    }
                    if (!done[i]) {
                        queues[i].onReceiveOrNull { value ->
                            if (value == null) done[i] = true
                            else onValue(value)
                        }
                    }
                }
            }
        }
    }

}

fun alwaysZero(index: Int, first: Any?, second: Any?): Int = 0
