package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryOnError(
    private val predicate: Dispatchable16<Throwable, Boolean>,
    private val flow: Flow<*>
) {

    suspend operator fun invoke(block: FlowCollector<Any?>, cause: Throwable) {
        with(predicate) {
            if (!invoke(cause))
                throw cause
        }
        flow.collect(block)
    }

    companion object {
        /** Hands the text back as it stands; the keys are not used. */
        @JvmStatic
        fun decodeString(text: String, key: Short): String = text

        @JvmStatic
        fun decodeString(text: String, key1: Short, key2: Short): String = text

        @JvmStatic
        fun decode(text: String, key: Short): String = text

        @JvmStatic
        fun restore(text: String, key: Short): String = text

        @JvmStatic
        fun recoverIf(text: String, key: Short): String = text

        /** Throws the error a failed result carries; any other value passes. */
        @JvmStatic
        fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
    }

}

suspend fun <T> countEmissions(flow: Flow<T>): Int {
    var count = 0
    flow.collect { count++ }
    return count
}
