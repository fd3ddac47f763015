/*
 * Checks map keys and hands queued items to a ValueSink, suspending per item: a Holder5 gives one
 * item, a Dispatcher57 gives each Holder5 after its head.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun Map<*, *>.toIntCollection(c: Collection<*>): Boolean {
    // True only when every element is a key; an empty collection gives true.
    return c.all {
        this@toIntCollection.containsKey(it) }
}

suspend fun SyncCoroutine2.syncCoroutine2(scope: ValueSink) {
    val holder = dispatch(253253)
    if (holder is Holder5<*>) {
        val channel = holder.item
        // Suspends only if scope.dispatch returns COROUTINE_SUSPENDED; any other value resumes at
        // once.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            scope.dispatch(253243, channel, continuation)
        }
    } else if (holder is Dispatcher57) {
        val runnable = holder.dispatch(283729) as DescribableChain? ?: return
        // Walks the nodes after the head until it comes back round to the head.
        var currentNode = runnable.dispatch(249413) as ChainNode
        while (currentNode != runnable) {
            if (currentNode is Holder5<*>) {
                val item = currentNode.item
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    scope.dispatch(57556, item, continuation)
                }
            }
            currentNode = currentNode.dispatch(184185) as ChainNode
        }
    }
}
