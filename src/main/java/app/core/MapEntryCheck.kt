/*
 * For one reduced selector, reports whether the first argument is a Map.Entry that is either not a
 * Tag2 or is also a QueryMarker. Other selectors return null.
 */
package app.core

@KeepMarker4
object MapEntryCheck {
    fun isPlainMapEntry(chunks: Int, vararg chunkz: Any?): Any? {
        when (chunks % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val value = chunkz[0]
                return value is Map.Entry<*, *> && (value !is Tag2 || value is QueryMarker)
            }
            else -> {
                return null
            }
        }
    }
}
