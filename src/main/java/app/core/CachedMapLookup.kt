/*
 * Exposes a map lookup, an emptiness check and an enabled flag through a selector-driven invoke,
 * falling back to Config3 for unmatched selectors.
 */
package app.core

@KeepMarker4
class CachedMapLookup(val entries: Map<EntryKey, EntryValue>, val enabled: Boolean) : Config3() {

    override fun invoke(i: Int, vararg param: Any?): Any? = lookup(i, *param)

    private fun lookup(i: Int, vararg param: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            0x1 -> enabled
            0x6 -> entries.isEmpty()
            // A key absent from the map yields null rather than throwing.
            0x8 -> entries[param[0] as EntryKey]
            else -> super.invoke(i % (0x4f9f5f50 xor KeyState.key()), *param)
        }
    }



}
