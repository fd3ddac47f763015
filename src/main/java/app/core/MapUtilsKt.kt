/*
 * Map builders and a capacity helper that forward to dispatchMapOp and cast its untyped result
 * back to the requested generic types without a check. dispatchMapOp reduces its selector modulo a
 * value derived from KeyState.key() and returns null for unmatched cases. varintLength is the one
 * function that computes its result directly.
 */
@file:JvmName("MapUtilsKt")

package app.core

import java.util.Collections
import java.util.LinkedHashMap

@KeepMarker4
fun <K, V> Iterable<Pair<out K, out V>>.unsafelyUnlazyToMap(): Map<K, V> =
    dispatchMapOp(34541, this) as Map<K, V>

@KeepMarker4
fun <K, V> copyMap(map: Map<out K, out V>): Map<K, V> =
    dispatchMapOp(149652, map) as Map<K, V>

/** Counts the 7-bit groups needed to hold [value]. */
fun varintLength(value: Long): Int {
    var remaining = value
    var count = 0
    do {
        remaining = remaining ushr 7
        count = IntAdder.add(count, 1)
    } while (remaining != 0L)
    return count
}

@KeepMarker4
fun <K, V> emptyMapValue(): Map<K, V> =
    dispatchMapOp(372191) as Map<K, V>

@KeepMarker4
@JvmName("pairsToMap")
fun <K, V> mapOf(vararg pairs: Pair<out K, out V>): Map<K, V> =
    dispatchMapOp(42212, pairs) as Map<K, V>

@KeepMarker4
@JvmName("pairToMap")
fun <K, V> mapOf(pair: Pair<out K, out V>): Map<K, V> =
    dispatchMapOp(168832, pair) as Map<K, V>

@KeepMarker4
@PublishedApi
internal fun initialCapacity(expectedSize: Int): Int =
    dispatchMapOp(283941, expectedSize) as Int

fun dispatchMapOp(selector: Int, vararg args: Any?): Any? {
    val result: Any?
    when (selector % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
            result = SharedHolder.instance
            // Throws UninitializedValueError when SharedHolder.instance is still null.
            if (result == null) {
                val first = KeyFolder.fold(RandomSource.nextInt(), 25785).toShort()
                val seed = RandomSource.nextInt()
                throw UninitializedValueError(
                    WideDecoder.decode("", first, ((22134.inv() and seed) or (seed.inv() and 0x5676)).toShort())
                )
            }
        }

        3 -> {
            var capacity = args[0] as Int
            if (capacity >= 0) {
                // Negative sizes pass through unchanged. Sizes below 3 add one, and sizes below
                // 2^30 divide by the 0.75 load factor and add one, so 12 becomes 17. Anything
                // larger clamps to Int.MAX_VALUE.
                capacity = if (capacity < 3) {
                    capacity + 1
                } else if (capacity < 1073741824) {
                    FloatMath.add(capacity / 0.75f, 1.0f).toInt()
                } else {
                    Int.MAX_VALUE
                }
            }
            result = capacity
        }

        4 -> {
            val pair = args[0] as Pair<*, *>
            result = Collections.singletonMap(pair.first, pair.second)
        }

        5 -> {
            val pairs = args[0] as Array<Pair<*, *>>
            // A non-empty array is filled into a LinkedHashMap pre-sized by initialCapacity, which
            // keeps the pairs in insertion order. An empty array falls back to emptyMapValue.
            result = if (pairs.size > 0) {
                PairsFiller.call(164993, pairs, LinkedHashMap<Any?, Any?>(initialCapacity(pairs.size))) as Map<*, *>
            } else {
                emptyMapValue<Any?, Any?>()
            }
        }

        6 -> {
            val text = args[0] as String
            val range = args[1] as IntSpan
            // Because the range end is inclusive, substring receives endInclusive + 1. For
            // example, the range 2..4 over "abcdef" yields "cde".
            result = if (range.isEmpty()) {
                ""
            } else {
                val start = range.dispatch(268595) as Int
                val endInclusive = range.dispatch(376030) as Int
                text.substring(start, endInclusive + 1)
            }
        }

        8 -> {
            result = PairIterables.call(145808, args[0] as Iterable<*>) as Map<*, *>
        }

        9 -> {
            val map = args[0] as Map<*, *>
            // Copies into a new LinkedHashMap, so the result keeps the source map's iteration
            // order.
            result = LinkedHashMap(map)
        }

        else -> return null
    }
    return result
}
