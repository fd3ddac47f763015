/*
 * Groups duration constants with a selector-driven converter. Two text holders, built once when
 * the object initializes, are returned by selectors 4 and 5. Selector 6 divides a Long by one
 * million. Selector 7 multiplies a Long by one million, clamping non-positive input to zero and
 * very large input to Long.MAX_VALUE.
 */
package app.core

@KeepMarker4
public object TimeUnits2 {
    private const val UNSET: Int = 0
    /**
     * This threshold is Long.MAX_VALUE / 1,000,000 truncated to a whole number. The largest value
     * multiplied in selector 7 is therefore 9223372036853, whose product of 9223372036853000000
     * stays below Long.MAX_VALUE.
     */
    private const val MAX_SECONDS: Long = 9223372036854L
    private const val MAX_NANOS: Long = 0x3fffffffffffffffL
    private const val NANOS_PER_MILLI: Long = 1000000L
    private const val TWO: Int = 2
    private const val ONE: Int = 1
    @JvmField
    public val ZERO_DURATION: TextHolder2 = TextHolder2(
        PairDecoder.decode(
            "",
            SeedMixer.mix(RandomSource.nextInt(), 13334).toShort(),
            (RandomSource.nextInt() xor 0x31ed).toShort()
        )
    )
    @JvmField
    public val MAX_DURATION: TextHolder2 = TextHolder2(
        DualDecoder.decode(
            "",
            SeedFolder.fold(RandomSource.nextInt(), 23471).toShort(),
            (RandomSource.nextInt() xor 0x20ea).toShort()
        )
    )
    @JvmStatic
    public fun convertTime(callsiteId: Int, vararg args: Any?): Any? {
        when (callsiteId % (0x4f9f5f50 xor KeyState.key())) {
            2 -> return null
            3 -> return null
            4 -> return MAX_DURATION
            5 -> return ZERO_DURATION
            6 -> {
                // Integer division truncates, so 2,500,000 gives 2 and 999,999 gives 0.
                val seconds = args[0] as Long
                return seconds / NANOS_PER_MILLI
            }
            7 -> {
                val millis = args[0] as Long
                // For example, 5 becomes 5,000,000, while 0 and -3 both become 0L.
                return when {
                    millis <= UNSET -> 0L
                    millis >= MAX_SECONDS -> Long.MAX_VALUE
                    else -> millis * NANOS_PER_MILLI
                }
            }
            else -> return null
        }
    }
}
