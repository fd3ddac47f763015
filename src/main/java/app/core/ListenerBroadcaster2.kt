/*
 * Walks the inherited listeners collection and calls get() on each entry.
 */
package app.core

@Keep
internal open class ListenerBroadcaster2 : ListenerRegistry3() {

    fun dispatchToAll() {
        for (listener in listeners) {
            listener.get()
        }
    }
}
