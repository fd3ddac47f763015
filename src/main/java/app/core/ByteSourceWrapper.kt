/*
 * Wraps a readable source so that each successful read is also copied into a delegate, and
 * coordinates shutdown of the source, the delegate and a closer. Instance behaviour runs through
 * handle, where the message is reduced by a seed-derived divisor and the remainder picks a branch.
 * The closed flag is the shared state that keeps the end-of-input, read-failure and close paths
 * from repeating their side effects.
 */
package app.core

import android.view.View
import java.io.IOException
import java.util.concurrent.TimeUnit

@KeepMarker4
class ByteSourceWrapper(
    @JvmField val source: Dispatchable132,
    @JvmField val closer: Dispatcher41,
    @JvmField val delegate: Dispatchable134,
) : Dispatchable133 {

    /**
     * Set before any delegate or closer side effect runs, so once it is true, later end-of-input,
     * failure or close paths skip those calls; keys 1 and 2 read and write it directly.
     */
    @JvmField
    var closed: Boolean = false

    private fun handle(message: Int, vararg args: Any?): Any? {
        val result: Any?
        when (message % (0x4f9f5f50 xor DispatchSeed.get())) {
            1 -> result = closed
            2 -> {
                closed = args[0] as Boolean
                result = null
            }
            869 -> result = source.dispatch(277133) as TimeoutHandle?
            1549 -> {
                // An instance not yet closed asks StaticDispatch (message 126639) about itself
                // with a 100 millisecond limit; a false answer marks it closed and notifies the
                // closer, while a true answer leaves the flag unchanged.
                if (!closed) {
                    val unit = TimeUnit.MILLISECONDS
                    if (!(StaticDispatch.call(126639, this, 100, unit) as Boolean)) {
                        closed = true
                        closer.dispatch(378599)
                    }
                }
                // Runs on every close whatever the flag says, so the wrapped source is closed even
                // after an earlier end of input or failure.
                source.close()
                result = null
            }
            1767 -> {
                val sink = args[0] as Buffer2
                val byteCount = args[1] as Long
                // A failing read marks the wrapper closed and notifies the closer once, then
                // rethrows the same exception to the caller.
                val bytesRead = try {
                    source.dispatch(143736, sink, byteCount) as Long
                } catch (exc: IOException) {
                    if (!closed) {
                        closed = true
                        closer.dispatch(332555)
                    }
                    throw exc
                }
                // -1 means end of input: the delegate is closed once and -1 is passed back.
                // Otherwise the new bytes sit at the tail of the sink, so the copy starts at size
                // minus count; a sink that held 100 bytes and just read 30 has size 130, and bytes
                // 100 to 129 are copied.
                if (bytesRead == -1L) {
                    if (!closed) {
                        closed = true
                        delegate.close()
                    }
                    result = -1L
                } else {
                    // Copies the bytes just read into the delegate's buffer.
                    sink.dispatch(99771, delegate.dispatch(131002) as Buffer2, sink.size - bytesRead, bytesRead)
                    delegate.dispatch(267798)
                    result = bytesRead
                }
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(message: Int, vararg args: Any?): Any? = handle(message, *args)

    override fun close() {
        handle(227932)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(message: Int, vararg args: Any?): Any? {
            var result: Boolean? = null
            when (message % (0x4f9f5f50 xor DispatchSeed.get())) {
                4 -> {
                    val view = args[0] as View
                    val hidden = args[1] as Boolean
                    // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a hidden view keeps its
                    // layout space instead of leaving the layout.
                    view.visibility = if (hidden) 4 else 0
                }
                5 -> {
                    val node = args[1] as ValueNode
                    // Only a PrimitiveNode is read as a Boolean through NodeAccess with the
                    // settings' boolean key; any other node type raises IllegalArgumentException
                    // with a message holding the node and its type reference.
                    if (node is PrimitiveNode) {
                        result = NodeAccess.get(38448, node, NodeAccess.settings.booleanKey) as Boolean
                    } else {
                        val builder = StringBuilder()
                        val maskSeed = MaskSeed.get()
                        val prefixKey = ((18965.inv() and maskSeed) or (maskSeed.inv() and 0x4a15)).toShort().toInt()
                        val prefixCodes = IntArray("".length)
                        val prefixReader = CodeReader("")
                        var prefixLength = 0
                        while (prefixReader.hasNext()) {
                            val code = prefixReader.next()
                            val codec = CharCodec.of(code)
                            prefixCodes[prefixLength] = codec.encode(
                                codec.decode(code) - Summer.sum(Summer.sum(Adder.add(prefixKey, prefixKey), prefixKey), prefixLength)
                            )
                            prefixLength = Adder.add(prefixLength, 1)
                        }
                        val withValue = builder.append(String(prefixCodes, 0, prefixLength)).append(node)
                        val suffixKey = SeedMixer.mix(OffsetSeed.get(), -14053).toShort().toInt()
                        val suffixShift = (OffsetSeed.get() xor 0xffff9c52.toInt()).toShort().toInt()
                        val suffixCodes = IntArray("".length)
                        val suffixReader = CodeReader("")
                        var suffixLength = 0
                        while (suffixReader.hasNext()) {
                            val code = suffixReader.next()
                            val codec = CharCodec.of(code)
                            var decoded = codec.decode(code)
                            var sum = Adder.add(suffixKey, suffixLength)
                            while (decoded != 0) {
                                val next = sum xor decoded
                                decoded = (sum and decoded) shl 1
                                sum = next
                            }
                            suffixCodes[suffixLength] = codec.encode(sum - suffixShift)
                            suffixLength = (suffixLength and 1) + (suffixLength or 1)
                        }
                        val text = withValue.append(String(suffixCodes, 0, suffixLength))
                            .append(TypeRefs.of(19191, node.javaClass) as TypeRef?)
                            .toString()
                        throw IllegalArgumentException(text)
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
