package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class FlowCatcher<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val handler: ThreeArgFunction<*, *, *, *>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var thrown: Throwable? = null
        try {
            thrown = FlowFailures.catchUpstream(upstream, collector)
        } finally {
            // The handler runs with the upstream failure, or null when the upstream completed or the downstream failed
            CompletionActions.runAction(ContextCollector(collector, coroutineContext), handler, thrown)
        }
        if (thrown != null) {
            throw thrown
        }
    }
}
