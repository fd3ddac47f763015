/*
 * Adds a catch operator to Delayer and runs a collector block, reporting a failure against the
 * original throwable before rethrowing.
 */
package app.core

fun <T> Delayer<out T>.catchFlow(
    block: suspend (Throwable) -> Unit,
): Delayer<T> =
    FlowOps.catchWith(this) { block(it) }

suspend fun <T> FlowCollector<T>.emitAndHandleIf(
    block: suspend FlowCollector<T>.(Throwable?) -> Unit,
    throwable: Throwable?,
) {
    try {
        block(throwable)
    } catch (e: Throwable) {
        if (throwable != null) {
            MapUtils2.handleMapOp(88255, e, throwable)
        }
        throw e
    }
}
