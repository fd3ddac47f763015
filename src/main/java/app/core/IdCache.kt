/*
 * Caches the remote id that an AvailabilityHelper reports for each local calling id, and skips the
 * helper when the cache already implies the answer. Calls go through dispatch, whose key-reduced
 * id selects either clearing the cache or resolving an id for a Context and a ClientOption. A
 * companion helper throws IllegalArgumentException carrying a number when a condition is false.
 */
package app.core

import android.content.Context
import android.util.SparseIntArray
import androidx.annotation.NonNull

open class IdCache(@KeepMarker4 @NonNull helper: AvailabilityHelper) {
    /**
     * The no-argument form obtains its helper from ErrorNotifier2.dispatchDialog(103626), so that
     * call must return an instance usable as an AvailabilityHelper.
     */
    constructor() : this(ErrorNotifier2.dispatchDialog(103626) as ErrorNotifier2)

    @JvmField
    val cache = SparseIntArray()

    @JvmField
    var helper: AvailabilityHelper

    init {
        AttrIds12.requireNonNull(38372, helper)
        this.helper = helper
    }

    private fun resolveCachedId(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.value())) {
            1 -> cache.clear()
            2 -> {
                val context = args[0] as Context
                val option = args[1] as ClientOption
                AttrIds12.requireNonNull(38372, context)
                AttrIds12.requireNonNull(38372, option)
                val enabled = option.dispatch(279463) as Boolean
                var remoteId = 0
                // A disabled option returns 0 without touching the cache or the helper.
                if (enabled) {
                    val localCallingId = option.dispatch(230732) as Int
                    val cached = cache.get(localCallingId, -1)
                    if (cached == -1) {
                        var index = 0
                        while (true) {
                            // SparseIntArray keys are kept in ascending order. For example, with
                            // cache {5→0}, looking up 3 finds key 5 > 3 mapped to 0, so 3 is
                            // stored as 0 with no helper call. Looking up 7 exhausts the scan,
                            // remoteId becomes -1, and the helper is asked.
                            if (index >= cache.size()) {
                                remoteId = cached
                                break
                            }
                            val callingId = cache.keyAt(index)
                            // A larger id already cached as 0 means this one resolves to 0 as well
                            if ((callingId > localCallingId) && (cache.get(callingId) == 0)) {
                                break
                            }
                            index++
                        }
                        if (remoteId == -1) {
                            remoteId = helper.invoke(349188, context, localCallingId) as Int
                        }
                        cache.put(localCallingId, remoteId)
                    } else {
                        remoteId = cached
                    }
                }
                return remoteId
            }
        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = resolveCachedId(id, *args)

    companion object {

        @JvmStatic
        fun failWithNumber(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.value())) {
                5 -> {
                    val condition = args[0] as Boolean
                    val value = args[1] as Number
                    // A true condition passes and returns null. A false one throws with a prefix,
                    // the number and a period.
                    if (condition)
                        return null

                    val first = IntMixer.mix(KeyProvider.current(), 29940).toShort()
                    val second = IntBlender.blend(KeyProvider.current(), 22904).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.toValue(codePoint)
                        val shifted = IntAdder.add(IntAdder.add(first.toInt(), count), decoded)
                        codes[count] = codec.fromValue(shifted + second)
                        count = SumHelper.total(count, 1)
                    }
                    val m = buildString {
                        append(String(codes, 0, count))
                        append(value)
                        append('.')
                    }
                    throw IllegalArgumentException(m)
                }
            }
            return null
        }

    }

}
