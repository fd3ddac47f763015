/*
 * Exposes a hidden deprecated entry that forwards to a static router. One branch wraps a given
 * byte array in a ByteBlock, and every other id yields null.
 */
@file:JvmName("LegacyResults")

package app.core

@Deprecated(level = DeprecationLevel.HIDDEN, message = "", replaceWith = ReplaceWith("Result"))
@Keep2
fun legacyResult() {
    dispatchStatic(172667)
}

fun dispatchStatic(id: Int, vararg args: Any?): Any? {
    var block: ByteBlock? = null
    when (id % (0x4f9f5f50 xor DispatchKey.get())) {
        1 -> {
            val bytes = args[0] as ByteArray
            block = ByteBlock(bytes)
        }
        2 -> {
        }
        else -> return null
    }
    return block
}
