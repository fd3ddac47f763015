/*
 * Abstract iterator that sends fixed ids from next and remove into a private selector. Subclasses
 * still have to supply hasNext.
 */
package app.core

@KeepMarker4
abstract class BaseIterator8 : Iterator<Any?>, Tag2 {

    private fun step(seed: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from KeyState.key() on every call, so the branch an id reaches
        // depends on the current key. The Short case goes through the open dispatch, so a subclass
        // override controls what it returns.
        return when (seed % (0x4f9f5f50 xor KeyState.key())) { 2608 -> dispatch(115111) as Short; 3115 -> throw UnsupportedOperationException("")

            else -> null
        }
    }

    // Dispatches by entry id; ids not handled yield null.
    open fun dispatch(entryId: Int, vararg args: Any?): Any? = step(entryId, *args)

    override fun next(): Any? = step(144577)

    /**
     * The selector's result is thrown away, so remove always returns Unit.
     */
    fun remove() = step(264031).let { }
}
