/*
 * Routes flow operations through one dispatcher that picks a branch from the remainder of a code
 * and unpacks positional arguments from os. The branches forward to Delayer for a fallback flow, a
 * retry with a count check, and two retries where bits of a mask choose built-in defaults.
 * catchAndRetry and legacyStub are thin callers of the dispatcher.
 */
package app.core

import kotlin.ReplaceWith

import kotlinx.coroutines.FlowPreview

import app.core.DBk
import app.core.Efk
import app.core.toi

/**
 * Each branch casts os entries by position, so callers must pass them in that order and with those
 * types; any unmatched remainder yields null.
 */
fun dispatchFlow(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
    1 -> null
    2 -> {
        val source = os[0] as toi<Any?>
        val fallback = os[1] as toi<Any?>
        val predicate = os[2] as DBk<Throwable, Boolean>
        val intValue = os[3] as Int
        val defaultConstructorMarker = os[4]
        // When the mask test on the value 2 is nonzero, ErrorMessages.INSTANCE replaces the
        // supplied predicate.
        Delayer.fallbackOnError(source, fallback, if (ErrorMessage.bitwiseAnd(intValue, 2) != 0) ErrorMessages.INSTANCE else predicate)
    }

    3 -> {
        val source = os[0] as toi<Any?>
        val i = os[1] as Int
        val predicate = os[2] as DBk<Throwable, Boolean>
        // A count of zero or below is rejected before any retry condition is built, and the
        // exception message ends with the rejected count.
        if (i <= 0) {
            val seed = KeySeed.value()
            val message = StringDecoder.decode("", (((-14229).inv() and seed) or (seed.inv() and 0x3794.inv())).toShort()) + i
            throw IllegalArgumentException(message)
        }
        Delayer.retryWhen(source, RetryCondition(i, predicate, null))
    }

    4 -> {
        val source = os[0] as toi<Any?>
        val intValue = os[1] as Int
        val predicate = os[2] as DBk<Throwable, Boolean>
        val i = os[3] as Int
        val defaultConstructorMarker = os[4]
        // Mask bit 1 swaps the count for Int.MAX_VALUE and bit 2 swaps the predicate for
        // ThrowableAlwaysTrue; for example, mask 3 gives an unbounded count with the stock
        // predicate, and mask 0 keeps both arguments.
        Delayer.retryDefault(
            source,
            if (1 and i != 0) Int.MAX_VALUE else intValue,
            if (LazyFactory.and(i, 2) != 0) ThrowableAlwaysTrue.INSTANCE else predicate
        )
    }

    5 -> {
        val source = os[0] as toi<Any?>
        val j = os[1] as Long
        val action = os[2] as Efk<Any?, Any?, Any?>
        val i = os[3] as Int
        val defaultConstructorMarker = os[4]
        // Uses the same mask scheme with a Long count, where bit 2 substitutes
        // DistinctContinuation(null) for the action.
        Delayer.retryUpTo(
            source,
            if (1 and i != 0) Long.MAX_VALUE else j,
            if (LazyFactory.and(i, 2) != 0) DistinctContinuation(
                null
            ) else action
        )
    }

    else -> null
}

@Deprecated(level = DeprecationLevel.WARNING, message = "")
@FlowPreview
@KeepMarker4
fun <T> catchAndRetry(
    @KeepMarker4 source: toi<out T>, i: Int, @KeepMarker4 predicate: DBk<in Throwable, Boolean>
): toi<T> {
    // The dispatcher's result is cast to toi<T> without a check.
    return dispatchFlow(291615, source, i, predicate) as toi<T>
}

@Deprecated(level = DeprecationLevel.ERROR, replaceWith = ReplaceWith("(Throwable) -> Boolean"), message = "")
@KeepMarker4
fun legacyStub() {
    dispatchFlow(260917)
}
