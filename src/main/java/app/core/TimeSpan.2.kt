/*
 * Holds an id and a start time kept as raw bytes. The companion converts a Double given in hours
 * through DurationMath.
 */
package app.core

import java.util.concurrent.TimeUnit

@KeepMarker4
class TimeSpan @KeepMarker4 constructor(
    @JvmField @KeepMarker4 val id: String,
    @JvmField @KeepMarker4 val startTime: ByteArray
) {
    companion object {
        // Code 3 converts a value given in hours.
        @JvmStatic
        fun dispatchStatic(v: Int, vararg args: Any?): Any? {
            return when (v % (0x4f9f5f50 xor DispatchKey.key())) {
                3 -> {
                    val value = args[0] as Double
                    val unit = TimeUnit.HOURS
                    // A non-Double argument fails the cast, and DurationMath's result must also be
                    // a Double.
                    DurationMath.call(122785, value, unit) as Double
                }
                else ->
                    null
            }
        }
    }
}
