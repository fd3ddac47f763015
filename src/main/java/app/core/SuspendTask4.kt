/*
 * Suspends while the receiver collects into an ObjectProvider wrapping the channel.
 */
package app.core

internal  suspend fun Dispatcher146.collectFlow<*>(channel: DispatchableChannel<*>) {
    collect(ObjectProvider(channel))
}
