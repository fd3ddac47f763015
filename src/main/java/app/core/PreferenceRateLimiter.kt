/*
 * Keeps one sampled string value and a count in SharedPreferences under keys derived from a
 * prefix, alongside a stored timestamp. Recording a value increments the count and uses reservoir
 * sampling, so each recorded value has an equal chance of being held. Reading compares the
 * timestamp with the provider's clock against the interval and may return the held value with its
 * count. One coded path clears the count and value and stores the current time. The companion
 * holds two unrelated helpers, one for type lookup and one for reading a double from a parcel.
 */
package app.core

import android.content.SharedPreferences
import android.os.Parcel
import android.util.Pair
import androidx.annotation.WorkerThread
import com.google.android.gms.common.util.VisibleForTesting
import java.security.SecureRandom

/**
 * The three keys share the prefix s and differ only in their decoded suffixes, so two instances
 * with the same prefix use the same stored entries.
 */
class PreferenceRateLimiter private constructor(kp: ComponentBase, s: String?, j: Long) {
    @JvmField
    val provider: ComponentBase

    @KeepName
    @VisibleForTesting
    @JvmField
    val timeKey: String

    @JvmField
    val countKey: String

    @JvmField
    val valueKey: String

    /**
     * This is the interval in the provider's clock units. The read path treats one to two
     * intervals as the window in which the held value is returned.
     */
    @JvmField
    val intervalMs: Long

    init {
        provider = kp
        // The prefix goes through a non-null check and the interval is checked with j > 0 before
        // any key is built.
        AttrIds12.requireNonNull(38372, s) as String?
        ArgumentChecks.call(333823, j > 0L)
        val i = OffsetSeed.get()
        timeKey = s.toString() + KeyedTextDecoder.decode(
            "",
            ((i or 0xffffbdbb.toInt()) and (i.inv() or (-16965).inv())).toShort(),
            (OffsetSeed.get() xor 0xffff863c.toInt()).toShort()
        )
        countKey = s.toString() + MaskedTextDecoder.decode(
            "",
            (OffsetSeed.get() xor 0xffffe389.toInt()).toShort(),
            KeyBlender.blend(OffsetSeed.get(), -13779).toShort()
        )
        val s4 = KeyBlender.blend(ShiftSeed.get(), 13874).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i1 = 0
        while (cursor.hasNext()) {
            val i2 = cursor.next()
            val f = CharCodec.of(i2)
            val code = f.decode(i2)
            val i3 = PlusOps.plus(PlusOps.plus(s4, s4), s4)
            codes[i1] = f.encode(code - ((i3 and i1) + (i3 or i1)))
            i1 = PlusOps.plus(i1, 1)
        }
        // The value key is built last from a suffix decoded in place, with each character shifted
        // by a value that depends on its index.
        valueKey = s.toString() + String(codes, 0, i1)
        intervalMs = j
    }

    constructor(kp: ComponentBase, s: String?, l: Long, vl: AccessMarker?) : this(kp, s, l)

    @KeepName
    @WorkerThread
    private fun clearTimestamp() {
        handle(329989)
    }

    @KeepName
    @WorkerThread
    private fun readTimestamp(): Long {
        return handle(180347) as Long
    }

    // Codes are reduced modulo a runtime key before being matched.
    private fun handle(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
            1 -> {
                provider.dispatch(142006)
                provider.dispatch(126658)
                val l = readTimestamp()
                val l1: Long
                // A zero timestamp means none is stored. It leads to clearTimestamp and an elapsed
                // time of zero, which is below any positive interval, so nothing is returned.
                if (l == 0L) {
                    clearTimestamp()
                    l1 = 0L
                } else {
                    // Math.abs counts a clock that went backwards the same as one that went
                    // forwards.
                    l1 = Math.abs(l - ((provider.dispatch(188000) as SdkDispatchable).invoke(177107) as Long))
                }
                val l2 = intervalMs
                o = null
                // With an interval of 1000, an elapsed time of 500 returns null and changes
                // nothing. An elapsed time of 1500 returns the held value, and 2500, being more
                // than twice the interval, only calls clearTimestamp and returns null.
                if (l1 >= l2) {
                    if (l1 > l2 shl 1) {
                        clearTimestamp()
                    } else {
                        val string = (provider.dispatch(46050) as SharedPreferences).getString(valueKey, null)
                        val l3 = (provider.dispatch(249411) as SharedPreferences).getLong(countKey, 0L)
                        clearTimestamp()
                        // When the read lands in the window, a missing value or a zero count
                        // returns EMPTY_PAIR rather than null.
                        o = if (string != null && l3 > 0L) Pair(string, l3) else ComponentBase.EMPTY_PAIR
                    }
                }
            }
            2 -> {
                var s = os[0] as String?
                os[1] as Long
                provider.dispatch(23059)
                if (readTimestamp() == 0L) {
                    clearTimestamp()
                }
                // A null value is stored as an empty string so that the value key always holds a
                // string once a count exists.
                if (s == null) {
                    s = ""
                }
                val count = (provider.dispatch(218715) as SharedPreferences).getLong(countKey, 0L)
                // The first recorded value is always kept, and the count starts at 1.
                if (count <= 0L) {
                    val editor = (provider.dispatch(6) as SharedPreferences).edit()
                    editor.putString(valueKey, s)
                    editor.putLong(countKey, 1L)
                    editor.apply()
                } else {
                    val nextLong = ((provider.dispatch(130498) as RandomProvider).dispatch(345380) as SecureRandom).nextLong()
                    val l1 = LongOps.add(count, 1L)
                    // keeps the new value with probability 1 / l1
                    val i1 = if (nextLong + Long.MAX_VALUE - (nextLong or 0x7fffffffffffffffL) < Long.MAX_VALUE / l1) 1 else 0
                    val editor = (provider.dispatch(157323) as SharedPreferences).edit()
                    if (i1 != 0) {
                        editor.putString(valueKey, s)
                    }
                    editor.putLong(countKey, l1)
                    editor.apply()
                }
            }
            7 -> {
                provider.dispatch(356878)
                // The current time comes from the provider's clock and becomes the new timestamp,
                // while the count and value are removed in the same edit.
                val longValue = (provider.dispatch(122771) as SdkDispatchable).invoke(203966) as Long
                val editor = (provider.dispatch(364521) as SharedPreferences).edit()
                editor.remove(countKey)
                editor.remove(valueKey)
                editor.putLong(timeKey, longValue)
                editor.apply()
            }
            // This returns 0 when no timestamp is stored, which the read path treats as absent.
            8 -> o = (provider.dispatch(337662) as SharedPreferences).getLong(timeKey, 0L)
            else -> return null
        }
        return o
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            val o: Any?
            when (i % (0x4f9f5f50 xor DispatchSeed.get())) {
                // Looks up a node for the key, falls back to a second lookup when the first
                // returns null, and resolves whichever node was found.
                5 -> {
                    val ci = os[0] as TypeResolver
                    val wi = os[1] as TypeKey
                    val ci1 = ci.dispatch(88531, wi) as TypeNode?
                    o = ci.dispatch(238110, if (ci1 == null) ci.dispatch(95298, wi) as TypeNode? else ci1) as ResolvedType?
                }
                6 -> {
                    val parcel = os[0] as Parcel
                    // The helper is given the field header and the size 8 of a double before the
                    // double is read.
                    ParcelReader.dispatchStatic(145809, parcel, os[1] as Int, 8)
                    o = parcel.readDouble()
                }
                else -> return null
            }
            return o
        }
    }
}
