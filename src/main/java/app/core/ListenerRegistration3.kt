/*
 * Forwards each event it handles to the owning session registry, tagged with its id, and registers
 * itself with the client registry as soon as it is built. The companion counts short-array
 * elements that match a predicate.
 */
package app.core

class ListenerRegistration3(
    private val owner: SessionRegistry,
    val id: Int,
    private val registry: ClientRegistry,
    private val delegate: Dispatcher4
) : Dispatcher4 {

    init {
        // This object is handed out during construction, after all constructor properties are set.
        registry.register(this)
    }

    override fun handleEvent(event: ResolvableStatus) {
        owner.notifyListener(event, id)
    }

    companion object {
        @JvmStatic
        inline fun ShortArray.countMatching(predicate: (element: Short) -> Boolean): Int {
            var counter = 0
            for (element in this) {
                if (predicate(element)) ++counter
            }
            return counter
        }
    }
}
