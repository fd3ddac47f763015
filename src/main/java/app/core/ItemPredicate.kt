/*
 * A singleton Account2 that also acts as a Dispatchable16 predicate over IndexedItem. Reduced code
 * 1298 returns the item's own Boolean answer, two codes return fixed strings, and all other codes
 * go to Account2.
 */
package app.core

@KeepMarker4
object ItemPredicate : Account2(1), Dispatchable16<IndexedItem, Boolean> {
    /**
     * The cast requires dispatch to return a String.
     */
    override fun getName(): String = dispatch(247591) as String

    // The member selector is reduced by the runtime dispatch key before matching.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (code) {
            4 -> OpenableSource.dispatchStatic(19191, IndexedItem::class.java)
            6 -> ""
            1298 -> { val item = os[0] as IndexedItem
                item.dispatch(1302) as Boolean
            }
            2023 -> ""
            else -> super.dispatch(code, *os)
        }
    }

}
