/*
 * Holds top-level helpers for the core package. The one with real logic picks the smallest value
 * of an int array under a supplied comparator. The others are empty-bodied or one-line functions
 * whose meaning lies in their coroutine opt-in and deprecation annotations. The file-level
 * suppression lets those annotations refer to library-internal declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import java.util.Comparator
import java.util.concurrent.CancellationException
import kotlin.ReplaceWith
import kotlin.internal.LowPriorityInOverloadResolution
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@Suppress("unused")
@Deprecated("", level = DeprecationLevel.HIDDEN)
public fun <E> deprecatedPollable(queue: PollableQueue<E>) {
    queue.cancel()
}
/**
 * Returns null for an empty array; otherwise scans from index 1 and keeps the first of equal
 * minima, e.g. [3,1,1] returns the element at index 1.
 */
public fun minWith(values: IntArray, comparator: Comparator<Int>): Int? {
    if (values.isEmpty()) return null
    var min = values[0]
    for (i in 1..values.size - 1) {
        val value = values[i]
        if (comparator.compare(min, value) > 0) min = value
    }
    return min
}
@InternalCoroutinesApi
@Suppress("unused", "UNUSED_PARAMETER")
public fun internalChannelApi() {}
@ExperimentalCoroutinesApi
@Suppress("unused", "UNUSED_PARAMETER")
public fun experimentalChannelApiL() {}
@ExperimentalCoroutinesApi
@Suppress("unused", "UNUSED_PARAMETER")
public fun experimentalChannelApiK() {}
@ObsoleteCoroutinesApi
@LowPriorityInOverloadResolution()
@Suppress("unused", "UNUSED_PARAMETER")
@Deprecated("", level = DeprecationLevel.ERROR, replaceWith = ReplaceWith("onReceiveOrNull", "kotlinx.coroutines.channels.onReceiveOrNull"))
public fun deprecatedOnReceiveOrNull() {}
