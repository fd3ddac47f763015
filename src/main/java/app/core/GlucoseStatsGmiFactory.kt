/*
 * Builds GlucoseStatsGmiVm instances from a ViewHost2 and also offers a static helper that streams
 * a file to a callback in fixed-size blocks. dispatch delegates to createViewModel, which handles
 * remainder 948 itself and passes anything else to LambdaBase's dispatch.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.summary.glucose.GlucoseStatsGmiVm
import java.io.File
import java.io.FileInputStream
import java.io.IOException

@Keep
class GlucoseStatsGmiFactory(@JvmField val settings: ViewHost2) : LambdaBase<GlucoseStatsGmiVm>(0), Invoker13<GlucoseStatsGmiVm> {

    private fun createViewModel(id: Int, vararg args: Any?): Any? {
        // The reduced remainder, not the original id, is what super.dispatch receives.
        when (val action = id % (0x4f9f5f50 xor KeyState.key())) {
            948 -> {
                // The same settings object supplies both the first constructor argument and the
                // glucose unit.
                val savedStateHandle = settings
                return GlucoseStatsGmiVm(savedStateHandle, savedStateHandle.appGlucoseUnit)
            }
            else -> return super.dispatch(action, *args)
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun streamFile(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val file = args[0] as File
                    val action = args[1] as BinaryOp<Any?, Any?, Any?>

                    // reads the file in blocks of at least 512 bytes and hands each block to the action
                    val blockSize = 4096
                    // With blockSize fixed at 4096, the buffer is 4096 bytes long.
                    val buffer = ByteArray(if (blockSize < 512) 512 else blockSize)
                    val stream = FileInputStream(file)
                    try {
                        while (true) {
                            // One buffer is reused for every block, and the action gets the byte
                            // count read. For example, a 10000-byte file produces calls with 4096,
                            // 4096 and 1808. The action must copy any bytes it keeps, and must
                            // ignore bytes past read.
                            val read = stream.read(buffer)
                            // A return of 0 or -1 ends the loop.
                            if (read <= 0) {
                                @Suppress("UNUSED_VARIABLE")
                                val unit = UnitValue.INSTANCE
                                break
                            }
                            action.invoke(buffer, read)
                        }
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            ResourceCloser.closeFinally(92090, stream, e)
                        }
                    }
                    // On normal completion, closeFinally is called with a null cause.
                    ResourceCloser.closeFinally(92090, stream, null)
                    return null
                }
            }
            return null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return createViewModel(id, *args)
    }
}
