/*
 * Declares a DelayedTask tied to a LoaderState and a BundleFuture, with host also passed to the
 * DelayedTask constructor. Its dispatch either hands the future to the host's remoteModule or
 * invokes the future itself, and defers other slots to DelayedTask.
 */
package app.core

import java.io.BufferedInputStream

class StreamOpener(
    @JvmField val host: LoaderState,
    @JvmField val handler: BundleFuture,
) : DelayedTask(host) {
    companion object {
        @JvmStatic
        fun openStream(
            slot: Int,
            vararg args: Any?,
        ): Any? =
            when (slot % (0x4f9f5f50 xor KeyState.key())) {
                // Only a reduced slot of 4 opens anything. args[0] must be a BufferedInputStream
                // or the cast throws, and any other slot returns null.
                4 -> (args[0] as BufferedInputStream).let { stream ->
                    PeekingByteStream(
                        stream,
                    )
                }

                else -> null
            }
    }

    override fun dispatch(
        slot: Int,
        vararg args: Any?,
    ): Any? =
        when (slot % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // This branch returns null whatever remoteModule.dispatch yields.
                host.remoteModule.dispatch(171176, handler)
                null
            }
            2 -> {
                // Spreading arrayOf(null) passes exactly one null argument, not an empty argument
                // list.
                handler.dispatch(286941, *arrayOf<Any?>(null))
                null
            }
            else -> super.dispatch(slot % (0x4f9f5f50 xor KeyState.key()), *args)
        }
}
