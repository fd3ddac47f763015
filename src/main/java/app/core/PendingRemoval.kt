/*
 * Runs one removal step for a key as a Runnable. It renames the current thread while working and
 * asks the owner's requestFilter whether the key and its items qualify. If they do, it writes a
 * removed marker through the owner's writer and drops the key from the owner's pendingKeys. The
 * companion zigzag-encodes an int before passing it to IntCodec.
 */
package app.core

import java.io.IOException

@KeepMarker4
class PendingRemoval(
    @JvmField val threadName: String,
    @JvmField val owner: RemovalOwner,
    @JvmField val key: Int,
    @JvmField val items: List<*>
) : Runnable {

    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor SwitchKey.value())) {
            3173 -> {
                val oldName = Thread.currentThread().name
                // The thread name is swapped for the duration of the work and restored in finally,
                // even if the filter or writer throws an unchecked exception.
                Thread.currentThread().name = threadName
                try {
                    if (owner.requestFilter.dispatch(261139, key, items) as Boolean) {
                        try {
                            // If this write throws IOException, the catch below drops it and the
                            // key is left in pendingKeys.
                            owner.writer.dispatch(65236, key, Keys.REMOVED)

                            // pendingKeys is changed under the owner's monitor, only after the
                            // write has returned, so code that locks on owner sees the key removed
                            // only once it is written.
                            synchronized(owner) {
                                owner.pendingKeys.remove(key)
                            }
                        } catch (e: IOException) {
                        }
                    }

                } finally {
                    Thread.currentThread().name = oldName
                }
                null
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchInternal(selector, *args)

    override fun run() {
        // run passes a fixed selector, so the work happens only if its remainder matches the
        // removal case.
        dispatchInternal(64565)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val intValue = args[0] as Int
                    val shifted = intValue shl 1
                    // sign is -1 for negative input and 0 otherwise. The expression below equals
                    // shifted xor sign, so 1 becomes 2, -1 becomes 1 and -2 becomes 3.
                    val sign = intValue shr 31
                    // Zigzag encoding of the value before it is handed on.
                    (IntCodec.dispatchStatic(134297, (shifted.inv() and sign) or (sign.inv() and shifted)) as Int).toInt()
                }
                else -> null
            }
        }
    }
}
