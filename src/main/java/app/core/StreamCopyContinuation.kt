/*
 * A suspend-block continuation that keeps a scope and a three-element input array and forwards
 * them to boundOrigin.delegate under one of two ids. Id 513 builds a new instance bound to the
 * same origin, sets its scope and inputs, and starts it through invokeSuspend. A static helper
 * copies an InputStream into an OutputStream in bufferSize chunks and returns the byte count.
 */
package app.core

import java.io.InputStream
import java.io.OutputStream

@Keep
internal class StreamCopyContinuation(
    origin: IdMapper,
    completion: Dispatchable124<Any?>,
) : CoroutineContinuation3(3, completion),
    CharMapper {
    /**
     * Each block created by id 513 reuses this origin, so all of them forward to the same
     * delegate.
     */
    @JvmField val boundOrigin = origin

    @JvmField var scope: ScopeHandle? = null
    @JvmField var inputs: Array<Any?>? = null

    // Not read by this block.
    @JvmField var firstSpill: Any? = null
    @JvmField var secondSpill: Any? = null
    /**
     * Resuming under id 3 needs label 0; any other value throws IllegalStateException.
     */
    @JvmField var label = 0

    // Routes numeric member ids to this block's members.
    override fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    private fun route(id: Int, vararg args: Any?): Any? {
        val memberId = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (memberId) {
            3 -> {
                val result = args[0]
                if (label != 0) {
                    val key = KeySeed.value()
                    throw IllegalStateException(
                        StringUnmasker.decode("", ((12553.inv() and key) or (key.inv() and 0x3109)).toShort()),
                    )
                }
                // A failed previous result is rethrown here before any delegate call.
                ResultChecks.throwIfFailure(result)
                val s = scope
                // inputs must have been set by id 513 first, or !! throws; elements 0 to 2 are
                // passed on.
                val a = inputs!!
                boundOrigin.delegate.dispatch(354115, s, a[0], a[1], a[2], this)
                UnitValue.INSTANCE
            }
            5 -> {
                val s = scope
                val a = inputs!!
                boundOrigin.delegate.dispatch(288886, s, a[0], a[1], a[2], this)
                UnitValue.INSTANCE
            }
            513 -> {
                // Starts a fresh block bound to the given scope and inputs.
                val next = StreamCopyContinuation(boundOrigin, args[2] as Dispatchable124<*>)
                next.scope = args[0] as ScopeHandle
                next.inputs = args[1] as Array<Any?>
                next.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> super.dispatch(memberId, *args)
        }
    }

    @Keep
    fun invokeSuspend(result: Any): Any? = route(360681, result)

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                12 -> copyStream(args[0] as InputStream, args[1] as OutputStream, args[2] as Int)
                else -> null
            }

        // Copies the whole input to the output and returns the number of bytes copied.
        private fun copyStream(
            input: InputStream,
            output: OutputStream,
            bufferSize: Int,
        ): Long {
            // A negative bufferSize makes ByteArray throw before any read.
            val buffer = ByteArray(bufferSize)
            var total = 0L
            var read = input.read(buffer)
            // read returns -1 at end of stream; for 10 bytes and a 4-byte buffer the reads give 4,
            // 4, 2, then -1, and total is 10.
            while (read >= 0) {
                output.write(buffer, 0, read)
                total += read
                read = input.read(buffer)
            }
            return total
        }
    }
}
