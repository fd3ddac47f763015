/*
 * Delayed task tied to a loader session and a position, with static helpers. Its dispatch sends
 * the position to the session's remote module for reduced selector 1 and defers other selectors to
 * DelayedTask. The companion builds MediaMetadata from a builder or routes an ItemSource through
 * StaticDispatch.
 */
package app.core

import android.media.MediaMetadata

class MetadataHolder(session: LoaderState, position: Long) : DelayedTask(session) {

    companion object {
        @JvmStatic
        fun buildMetadata(a: Int, vararg b: Any?): Any? {
            when (a % (0x4f9f5f50 xor KeyState.key())) {
                4 -> return (b[0] as MediaMetadata.Builder).build()
                7 -> {
                    val collection = b[0] as ItemSource

                    // The result is cast back to ItemSource, so StaticDispatch must return one for
                    // this key or the cast fails.
                    return StaticDispatch.call(49883, collection) as ItemSource
                }
            }
            return null
        }
    }

    @JvmField
    val session: LoaderState = session

    @JvmField
    val position: Long = position

    private fun release(a: Int, vararg b: Any?): Any? {
        val dispatchKey = a % (0x4f9f5f50 xor KeyState.key())
        when (dispatchKey) {
            1 -> {
                session.remoteModule.dispatch(261993, position)
                return null
            }
        }

        return super.dispatch(dispatchKey, *b)
    }

    override fun dispatch(a: Int, vararg b: Any?): Any? {
        return release(a, *b)
    }
}
