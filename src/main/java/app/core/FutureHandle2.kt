/*
 * Wraps a Future so it can be reached through the keyed dispatch scheme. One id cancels it,
 * another builds its description, and toString goes through that second path.
 */
package app.core

import java.util.concurrent.Future

@KeepMarker4
class FutureHandle2 @KeepMarker4 constructor(@KeepMarker4 val future: Future<*>) : Dispatcher127 {

    override fun dispatch(fid: Int, vararg args: Any?): Any? {
        when (fid % (0x4f9f5f50 xor KeyState.key())) {
            400 -> {
                // Passing false leaves a task that is already running uninterrupted; work that has
                // not started is stopped.
                future.cancel(false)
                return null
            }
            3460 -> return StringDecoder3.decode(
                "",
                (SecondaryKey.value() xor 0x5e97).toShort()
            ) + future + ""
            else -> return null
        }
    }

    @KeepMarker4
    override fun toString(): String {
        return dispatch(214495) as String
    }

    companion object {

        @JvmStatic
        fun xor(first: Boolean, second: Boolean): Boolean {
            return first xor second
        }
    }
}
