/*
 * Connects a channel receive to a select-style scope. tryResume claims the scope for an offered
 * value. onOkViewHost turns that value back into an element, adjusts it for mode, and starts block
 * with the scope's continuation. onFail turns the channel's closing into a raised error, a null
 * delivery or a wrapped closed result, depending on mode. onCancel only unlinks the receiver.
 */
package app.core

import kotlin.jvm.JvmField

/**
 * Receiver registered on [channel]: each received value, or the closing of the
 * channel, is handed to [block] on behalf of [scope] according to [mode].
 */
@Keep
class ChannelCollector2<R, E>(
    @JvmField val channel: ChannelSource<E>,
    @JvmField val scope: Scope<R>,
    @JvmField val block: BinaryOp<Any, Continuation<Any?, Any?>, Any>,
    @JvmField val mode: Int // 0 = raise when closed, 1 = null when closed without cause, 2 = wrapped result
) : AbstractDelegate<E>(), Releasable {
    @Keep
    override fun tryResume(value: Any?, otherOp: Any?): Any? {
        // A null element is returned as ResumeToken.VALUE, so a successful claim never yields
        // null. A null return means only that the scope could not be claimed.
        if (scope.tryClaim(otherOp)) {
            return value ?: ResumeToken.VALUE
        }
        return null
    }

    @Keep
    override fun onOkViewHost(value: Any) {
        var received: Any? = value
        // The resume token stands for a null element
        if (received === ResumeToken.VALUE) {
            received = null
        }
        // Mode 2 wraps every element, null included, so block always receives a ReceiveResult
        // rather than the raw value.
        if (mode == 2) {
            received = ReceiveResult.wrap(received)
        }
        ChainedSource.launchWith(block, received, scope.directInternal() as Continuation<*, *>)
    }

    @Keep
    override fun onFail(error: Failure<*>) {
        // A close that arrives after the scope is no longer open is dropped without any effect.
        if (!scope.isOpen()) return
        // A mode outside 0 to 2 matches no branch, so the close is silently ignored.
        when (mode) {
            0 -> scope.raise(error.closeException() as Throwable)
            // In mode 1, a close without a cause delivers null to block, while a close carrying a
            // cause still raises as in mode 0.
            1 -> {
                if (error.cause == null) {
                    ChainedSource.launchWith(block, null, scope.directInternal() as Continuation<*, *>)
                } else {
                    scope.raise(error.closeException() as Throwable)
                }
            }
            // Mode 2 never raises; the cause travels to block inside a wrapped ClosedMarker.
            2 -> ChainedSource.launchWith(block, ReceiveResult.wrap(ClosedMarker(error.cause)), scope.directInternal() as Continuation<*, *>)
        }
    }

    @Keep
    override fun onCancel() {
        unlink()
    }

    @Keep
    override fun toString(): String {
        // The text is built from a decoded prefix, the scope, a decoded segment, the mode and a
        // closing bracket. Each decoding key is derived at call time from StringKeys or
        // SecondaryKeys.
        val builder = StringBuilder()
        val headKey = KeyOps.mix(StringKeys.current(), 30218).toShort()
        val headBase = StringKeys.current()
        builder.append(StringCipher.decode("", headKey, (headBase xor 0x6d4d).toShort())).append(scope)
        val tailKey = (SecondaryKeys.current() xor -21175).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.fromCode(tailKey + tailKey + tailKey + index + codec.toCode(codePoint))
            index = IntMath.add(index, 1)
        }
        return builder.append(String(codes, 0, index)).append(mode).append(']').toString()
    }
}
