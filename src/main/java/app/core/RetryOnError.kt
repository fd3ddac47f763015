package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryOnError(
    private val predicate: Dispatchable16,
    private val flow: Flow<*>
) {

    suspend operator fun invoke(block: FlowCollector<*>, cause: Throwable) {
        with(predicate) {
            if (!test(cause))
                throw cause
        }
        flow.collect(block)
    }

}

suspend fun <T> countEmissions(flow: Flow<T>): Int {
    var count = 0
    flow.collect { count++ }
    return count
}
