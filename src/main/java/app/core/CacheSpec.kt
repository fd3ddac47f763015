/*
 * Holds mutable cache settings and turns them into a CachePolicy through one action-routed entry
 * point. Boolean switches start false, and the size and expiry numbers start at -1. Setter cases
 * change one field and return the same instance, so calls can chain. One case copies the current
 * field values into a new CachePolicy, so every setter must run before that case for its value to
 * be included. The companion adds two helpers: one caps a Long to Int range and one folds a
 * LongArray.
 */
package app.core

import java.util.concurrent.TimeUnit

@KeepMarker4
class CacheSpec {

    @JvmField var enabled: Boolean = false
    @JvmField var lockedRefresh: Boolean = false
    @JvmField var weakKeys: Boolean = false
    @JvmField var softValues: Boolean = false
    /**
     * Stays at -1 until an expiry case stores a non-negative count of seconds.
     */
    @JvmField var writeExpirySeconds: Int = -1
    @JvmField var accessExpirySeconds: Int = -1
    @JvmField var maximumSize: Int = -1
    @JvmField var recordStats: Boolean = false

    private fun configure(action: Int, vararg a: Any?): Any? {
        // The action is reduced modulo 0x4f9f5f50 xor RouteKey.value(), and only the remainder
        // picks the case; any unmatched remainder returns null.
        when (action % (0x4f9f5f50 xor RouteKey.value())) {
            // Snapshots the field values at call time, so later changes to this spec do not reach
            // the returned policy; the fixed -1, false and null arguments fill the remaining
            // policy parameters.
            1 -> return CachePolicy(
                recordStats, weakKeys, writeExpirySeconds, -1, false, false, false,
                maximumSize, accessExpirySeconds, lockedRefresh, enabled, softValues, null
            )
            2 -> return this.also { softValues = true }
            3 -> {
                val value = a[0] as Int
                val unit = a[1] as TimeUnit
                // A negative duration fails with IllegalArgumentException; the message lambda is
                // evaluated only on that failure path.
                require(value >= 0) { StringDecoder.decode("", (RouteKey.value() xor 0x1d77).toShort()) + value }
                return this.also {
                    // The unit converts the value to whole seconds as a Long (2 hours gives 7200),
                    // and dispatchStatic narrows that Long into the Int field.
                    writeExpirySeconds = dispatchStatic(115119, this, unit.toSeconds(value.toLong())) as Int
                }
            }
            4 -> {
                val value = a[0] as Int
                val unit = a[1] as TimeUnit
                require(value >= 0) {
                    val salt = KeyBlend.blend(OffsetKey.value(), 20814).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val point = reader.nextCode()
                        val codec = CharCodec.forChar(point)
                        codes[count] = codec.fromCode(codec.toCode(point) - Adder.add(salt, count))
                        count = Sum.of(count, 1)
                    }
                    String(codes, 0, count) + value
                }
                // Same conversion as the write-expiry case, but the result is stored in
                // accessExpirySeconds.
                return this.also {
                    accessExpirySeconds = dispatchStatic(115119, this, unit.toSeconds(value.toLong())) as Int
                }
            }
            5 -> return this.also { recordStats = true }
            6 -> return this.also { weakKeys = true }
            7 -> return this.also { enabled = true }
        }
        return null
    }

    fun dispatch(action: Int, vararg a: Any?): Any? = configure(action, *a)

    companion object {
        @JvmStatic fun dispatchStatic(action: Int, vararg a: Any?): Any? {
            when (action % (0x4f9f5f50 xor RouteKey.value())) {
                9 -> {
                    a[0] as CacheSpec
                    // Caps the seconds at Int.MAX_VALUE before narrowing, so 3,000,000,000 becomes
                    // 2147483647 instead of wrapping to a negative Int.
                    return (a[1] as Long).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                }
                10 -> {
                    val durations = a[0] as LongArray
                    val lift = a[1] as CharMapper
                    // When the LongArrayChecks test returns false, the array is folded left. The
                    // result starts at element 0, and each element from index 1 up to the index
                    // from ArrayIndices is combined with it through lift, with both values boxed
                    // in LongHolder.
                    if (!(LongArrayChecks.dispatch(287778, durations) as Boolean)) {
                        var result = LongArrayAccess.dispatch(111275, durations, 0) as Long
                        val stop = ArrayIndices.call(203393, durations) as Int
                        for (index in 1..stop) {
                            result = (lift.dispatch(
                                111786, index, LongHolder.of(result),
                                LongHolder.of(LongArrayAccess.dispatch(111275, durations, index) as Long)
                            ) as LongHolder).value
                        }
                        return result
                    }
                    val first = KeyMix.mix(ShiftKey.value(), -28203).toShort().toInt()
                    val key = ShiftKey.value()
                    val second = ((key or 0xffffbf10.toInt()) and (key.inv() or (-16624).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val point = reader.nextCode()
                        val codec = CharCodec.forChar(point)
                        val code = codec.toCode(point)
                        val shift = first + count
                        // (shift and code) + (shift or code) equals shift + code, so each code
                        // point moves by first + count - second before the exception message is
                        // formed.
                        codes[count] = codec.fromCode((shift and code) + (shift or code) - second)
                        count = Adder.add(count, 1)
                    }
                    // Reached only when the LongArrayChecks test returns true, so no fold is
                    // attempted on that array.
                    throw UnsupportedOperationException(String(codes, 0, count))
                }
            }
            return null
        }
    }
}
