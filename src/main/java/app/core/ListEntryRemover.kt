package app.core

/**
 * Callback that, when dispatched with a matching code, removes its own element from the owner
 * registry's entries; the companion's resolve hands an Outcome2 and a Dispatchable134 to
 * StateFolder.
 */
class ListEntryRemover(val owner: EntryRegistry, val element: RegisteredEntry) : ResultCallback6<Any?> {
    companion object {
        @JvmStatic fun resolve(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> { val outcome = os[0] as Outcome2
            val nasty = os[1] as Dispatchable134
            StateFolder.foldStates(80579, outcome, nasty) as Dispatchable134 } else -> { null }
            }
    }
    private fun removeEntry(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
                // The first argument must be a BaseTask2, or the cast throws before anything is
                // removed.
                2493 -> { val yu = os[0] as BaseTask2<*>
            this.owner.entries.remove(this.element)
            null } else -> { null }
            }
    override fun dispatch(i: Int, vararg os: Any?): Any? = removeEntry(i, *os)
}
