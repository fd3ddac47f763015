/*
 * Holds a pending value alongside the continuation waiting on it. Every completion, whether a
 * success token, a failure or a resume attempt, goes to that one continuation.
 */
package app.core

import kotlin.jvm.JvmField

/** Pairs a pending value with the continuation it resumes. */
@KeepMarker4
class PendingResult(
    override val pendingValue: Any?,
    @JvmField val continuation: Cancellable4<UnitValue>
) : DispatchBase31() {
    override fun toString(): String {
        val key = KeyOps.derive(PrimarySeed.value(), 23131).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - AddOps.add(AddOps.add(key, key), index))
            index = AddOps.add(index, 1)
        }
        // The decoded prefix is followed by the pending value and a closing parenthesis.
        return StringBuilder().append(String(codePoints, 0, index)).append(pendingValue).append(')').toString()
    }

    override fun complete(token: Any) {
        continuation.completeResume(token)
    }

    override fun handle(invoker: Failure<*>) {
        continuation.invoke(Completion.failureOf(invoker.throwable))
    }

    /**
     * Resumes with UnitValue.INSTANCE, passes arg as the second argument, and returns whatever
     * tryResume reports.
     */
    override fun resumeWith(arg: Any?): Any? {
        return continuation.tryResume(UnitValue.INSTANCE, arg)
    }
}
