/*
 * Enumerates the entries of a path-style string, split on the platform path separator, through a
 * StringTokenizer. The string comes either from a system property or from the caller. The
 * companion holds a suspending search, run by hand through a continuation, for the single channel
 * element that a predicate accepts. It also holds a counter of map entries that a predicate
 * accepts.
 */
package app.core

import java.io.File
import java.util.Enumeration
import java.util.StringTokenizer

class TokenEnumerator : Enumeration<String> {
    /**
     * Assigned only by setTokens; both constructors call it, so enumeration never sees it
     * uninitialised.
     */
    lateinit var tokenizer: StringTokenizer

    @Preserved
    constructor() {
        // An unset property reads as null, which makes setTokens throw.
        setTokens(System.getProperty(KeyedDecoder.decode("", KeyMix.combine(StringSeed.value(), 28391).toShort())))
    }

    @Preserved
    constructor(b: String?) {
        setTokens(b)
    }

    companion object {
        /**
         * Walks the channel [k] and returns the only element accepted by [i], or null when none
         * or more than one is accepted. Suspension is driven by hand through [jul].
         */
        @JvmStatic
        fun invoke(k: Scope3, i: Dispatchable16<*, *>, jul: Dispatchable124<Any?>): Any? {
            var channel = k
            var predicate = i
            val continuation: SingleMatchContinuation
            // A continuation of this same type with the top label bit set is a resumption of this
            // call: the bit is cleared and the remaining label picks the resume point. Any other
            // continuation gets wrapped in a fresh one.
            if (jul is SingleMatchContinuation && BitOps.and(jul.label, Int.MIN_VALUE) != 0) {
                continuation = jul
                continuation.label = continuation.label - Int.MIN_VALUE
            } else {
                continuation = SingleMatchContinuation(jul)
            }
            var result = continuation.result
            val suspended = SuspendMarker.SUSPENDED
            lateinit var iterator: AsyncIterator
            lateinit var receiver: Scope3
            var cause: Throwable? = null
            lateinit var consumed: Scope3
            lateinit var source: Scope3
            lateinit var found: BooleanHolder
            lateinit var match: ObjectHolder<Any?>
            // Label 0 is the first entry, label 1 resumes after the iterator suspended, and any
            // other label is an illegal state.
            when (continuation.label) {
                0 -> {
                    ResultChecks.checkFailure(result)
                    match = ObjectHolder()
                    match.value = null
                    found = BooleanHolder()
                    found.value = false
                    try {
                        // If obtaining the iterator fails, the channel is released with that error
                        // before rethrowing.
                        iterator = channel.dispatch(320258) as AsyncIterator
                        cause = null
                        source = channel
                        consumed = source
                        receiver = consumed
                    } catch (e: Throwable) {
                        Closer2.release(channel, e)
                        throw e
                    }
                    // Every local is saved and the label set to 1 before asking the iterator, so a
                    // suspended answer can resume in branch 1 with the same state.
                    try {
                        continuation.channel = channel
                        continuation.predicate = predicate
                        continuation.match = match
                        continuation.found = found
                        continuation.source = source
                        continuation.consumed = consumed
                        continuation.cause = cause
                        continuation.receiver = receiver
                        continuation.iterator = iterator
                        continuation.label = 1
                        result = iterator.dispatch(8535, continuation)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        Closer2.release(consumed, e)
                        throw e
                    }
                }
                // Restores the state saved before suspending; a failed result releases the channel
                // and rethrows.
                1 -> {
                    iterator = continuation.iterator as AsyncIterator
                    receiver = continuation.receiver as Scope3
                    cause = continuation.cause as Throwable?
                    consumed = continuation.consumed as Scope3
                    source = continuation.source as Scope3
                    found = continuation.found as BooleanHolder
                    @Suppress("UNCHECKED_CAST")
                    match = continuation.match as ObjectHolder<Any?>
                    predicate = continuation.predicate as Dispatchable16<*, *>
                    channel = continuation.channel as Scope3
                    try {
                        ResultChecks.checkFailure(result)
                    } catch (e: Throwable) {
                        Closer2.release(consumed, e)
                        throw e
                    }
                }
                else -> throw IllegalStateException(
                    DualKeyDecoder.decode(
                        "",
                        KeyBlend.blend(StringSeed.value(), 30914).toShort(),
                        KeyBlend.blend(StringSeed.value(), 27155).toShort(),
                    ),
                )
            }
            // Set when a second element is accepted.
            var duplicate = false
            try {
                while (true) {
                    // The iterator's answer is read as a Boolean; false ends the walk.
                    if (!(result as Boolean)) {
                        UnitValue.INSTANCE
                        break
                    }
                    val o = iterator.next()
                    if (predicate.dispatch(223844, o) as Boolean) {
                        // A second accepted element stops the scan at once; with [1,2,3] a
                        // predicate accepting 2 and 3 gives null, one accepting only 2 gives 2.
                        if (found.value) {
                            duplicate = true
                            break
                        }
                        match.value = o
                        found.value = true
                    }
                    // The state is saved again before each request, for the same reason as on
                    // first entry.
                    continuation.channel = channel
                    continuation.predicate = predicate
                    continuation.match = match
                    continuation.found = found
                    continuation.source = source
                    continuation.consumed = consumed
                    continuation.cause = cause
                    continuation.receiver = receiver
                    continuation.iterator = iterator
                    continuation.label = 1
                    result = iterator.dispatch(8535, continuation)
                    if (result === suspended) {
                        return suspended
                    }
                }
            } catch (e: Throwable) {
                Closer2.release(consumed, e)
                throw e
            }
            // On normal exit the channel is released with cause, which is set to null on first
            // entry and saved across resumptions.
            Closer2.release(consumed, cause)
            if (duplicate) {
                return null
            }
            // Returns null when nothing matched, so a matched null element also comes back as
            // null.
            return if (!found.value) null else match.value
        }

        @JvmStatic
        fun countMatching(map: Map<*, *>, bk: Dispatchable16<*, *>): Int {
            // An empty map returns 0 without calling the predicate.
            if (map.isEmpty()) return 0
            var i1 = 0
            for (item in map.entries) {
                if (bk.dispatch(204659, item) as Boolean) i1 = IntOps.add(i1, 1)
            }
            return i1
        }
    }

    /**
     * Reflects the current tokenizer, so calling setTokens restarts the enumeration.
     */
    override fun hasMoreElements(): Boolean = tokenizer.hasMoreElements()

    @Preserved
    fun setTokens(nz: String?) {
        // A null string is rejected with an IllegalArgumentException and no message.
        if (nz == null) {
            throw IllegalArgumentException()
        }
        // Splits on ':' on Unix-like systems and ';' on Windows; StringTokenizer skips empty
        // tokens, so "a::b" yields "a" then "b".
        tokenizer = StringTokenizer(nz, File.pathSeparator.toString())
    }

    /**
     * Past the last token StringTokenizer throws NoSuchElementException.
     */
    override fun nextElement(): String = tokenizer.nextToken()
}
