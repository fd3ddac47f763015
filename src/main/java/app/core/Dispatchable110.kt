/*
 * Declares a selector-based dispatch entry plus a callback receiving a range string.
 */
package app.core

@DebugMetadata2
interface Dispatchable110 {
    fun dispatch(k0: Int, vararg args: Any?): Any?

    fun onTirHelpEditRanges(@DebugMetadata2 range: String)
}
