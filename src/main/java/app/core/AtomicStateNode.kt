/*
 * Lets a node swap itself out of an AtomicSlot. On its dispatch case it compare-and-sets the slot
 * from this node to either its state or a symbol, chosen by a flag the state reports.
 */
package app.core

@KeepMarker4
class AtomicStateNode @KeepMarker4 constructor(
    @JvmField val owner: NodeOwner?,
    @field:KeepMarker4 @JvmField val state: StateHolder
) : NodeBase() {

    private fun handle(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.code())) {
            1 -> {
                val target = args[0]
                // When state.dispatch(69069) reports true, the slot receives the symbol from
                // Symbols.call(260928); otherwise it receives the state object itself.
                val update: Any? = if (state.dispatch(69069) as Boolean) Symbols.call(260928) as StateSymbol? else state
                val slot = target as AtomicSlot
                // The swap happens only if the slot still holds this node; its boolean result is
                // ignored and null is returned either way.
                AtomicSlot.updater.compareAndSet(slot, this, update)
                return null
            }
            else -> return null
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)
}
