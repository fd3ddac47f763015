/*
 * Provides a suspending step over an AsyncIterator. nextElement enters a coroutine state machine
 * in staticDispatch that first awaits a dispatch on the iterator and then returns iterator.next(),
 * throwing IteratorClosedException when that dispatch yields false. Another branch turns a value
 * into an Iterator after passing a message to CastFailures for some Tag2 values.
 */
package app.core

@KeepMarker4
object IteratorUtils {

    @Deprecated(message = "")
    @JvmStatic
    @KeepMarker4
    @JvmName("TJ\\W")
    fun <E> nextElement(iterator: AsyncIterator<out E>, @KeepMarker4 continuation: Dispatchable124<in E>): Any? {
        return staticDispatch(61394, iterator, continuation)
    }

    @JvmStatic
    fun staticDispatch(id: Int, vararg args: Any?): Any? {
        var result: Any?
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val source = args[0]
                val message = args[1] as String
                if (source is Tag2 && source !is MutableMarker) {
                    CastFailures.staticDispatch(303131, message)
                }
                result = IteratorCasts.staticDispatch(176506, source) as Iterator<*>
            }
            2 -> {
                var iterator = args[0] as AsyncIterator<*>
                val callback = args[1] as Dispatchable124<*>
                // Resume a pending call or start a new one
                val state: NextContinuation = run {
                    if (callback is NextContinuation) {
                        val label = callback.label
                        // The sign bit on label marks a continuation that is being resumed;
                        // clearing it and reusing the object keeps the saved iterator, otherwise a
                        // fresh NextContinuation wraps the caller's continuation.
                        if (BitOps.mask(label, Int.MIN_VALUE) != 0) {
                            callback.label = label - Int.MIN_VALUE
                            return@run callback
                        }
                    }
                    NextContinuation(iterator, callback)
                }
                var outcome = state.result
                result = SuspendMarker.SUSPENDED
                val label = state.label
                // Label 0 is the first entry and label 1 a resumption; any other label is an
                // invalid state and throws.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(StringDecoder.decode("", (AltKeyState.key() xor 0x4588).toShort()))
                    }
                    iterator = state.savedIterator as AsyncIterator<*>
                    ResultChecks.verify(outcome)
                } else {
                    ResultChecks.verify(outcome)
                    // The iterator and label are stored before the call so that, if it suspends
                    // and later resumes, the label-1 path can restore the iterator.
                    state.savedIterator = iterator
                    state.label = 1
                    outcome = iterator.dispatch(338517, state)
                    // Returning the suspension marker hands control back to the caller; the value
                    // then arrives later through the continuation.
                    if (outcome === result) {
                        return result
                    }
                }
                if (!(outcome as Boolean)) {
                    val key = KeyState.key()
                    throw IteratorClosedException(
                        StringDecoder.decode("", ((21785.inv() and key) or (key.inv() and 0x5519)).toShort())
                    )
                }
                result = iterator.next()
            }
            else -> return null
        }
        return result
    }
}
