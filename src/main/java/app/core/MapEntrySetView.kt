/*
 * Presents the backing map's keys as a read-only set without copying them. Size comes from the
 * map, membership goes to containsKey, and iteration wraps the map's entry iterator in
 * MapKeyIterator, so changes to the map show through.
 */
package app.core

class MapEntrySetView(val backing: AbstractMapBase<*, *>) : ReadOnlySetBase<Any?>() {
    // The id is reduced to a case number before a branch is chosen.
    private fun handle(id: Int, vararg args: Any?): Any? {
        val slot = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (slot) {
            1 -> backing.size
            1581 -> backing.containsKey(args[0] as Snapshot?)
            2334 -> MapKeyIterator(backing.entries.iterator())
            else -> super.dispatch(slot, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    /**
     * Membership costs whatever the backing map's containsKey costs.
     */
    override fun contains(element: Snapshot?): Boolean = handle(231801, element) as Boolean

    override fun iterator(): Iterator<Snapshot?> = handle(224880) as Iterator<Snapshot?>
}
