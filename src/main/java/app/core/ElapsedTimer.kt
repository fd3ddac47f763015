/*
 * Measures time intervals against a clock reached through the host and reports them. Case 1 resets
 * both timestamps to a given time. Case 2 takes the time since baseTimestamp; when not in the
 * foreground and under 1000 it only logs a short message and returns false. Otherwise it logs the
 * interval, sends a Bundle holding it through BundleUtils and possibly an event logger, resets
 * baseTimestamp, schedules handler and returns true. Cases 3 and 5 return the time since
 * lastTimestamp and advance it, so repeated calls give consecutive slices. The static helper
 * returns a shifted copy of a Rect.
 */
package app.core

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import com.google.android.gms.common.util.VisibleForTesting

class ElapsedTimer(ll: MainThreadController) {

    @JvmField
    val host: MainThreadController = ll

    /**
     * Built with this timer and the host's source. Case 1 sends it one call. Each reporting pass
     * of case 2 sends it 92092 and then 211037 with 3600000L.
     */
    @JvmField
    val handler: DelayedAction = BigIntegerParser(this, (host as ServiceContext).source)

    /**
     * Start of the interval that case 2 measures. It is read from the host's clock at
     * construction, set by case 1, and reset only after a reporting pass of case 2.
     */
    @field:Keep
    @field:VisibleForTesting
    @JvmField
    var baseTimestamp: Long = (ll.dispatch(23009) as SdkDispatchable).invoke(341265) as Long

    /**
     * Reference point for cases 3 and 5. Each returns the current time minus this field and then
     * moves the field to that time. It starts equal to baseTimestamp.
     */
    @field:Keep
    @field:VisibleForTesting
    @JvmField
    var lastTimestamp: Long = baseTimestamp

    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        // Branches on the remainder of i against a divisor derived from DispatchKey.get(), so a
        // caller's code reaches a case only through that remainder.
        when (i % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> {
                val longValue = os[0] as Long
                host.dispatch(356878)
                this.handler.dispatch(176506)
                this.baseTimestamp = longValue
                lastTimestamp = longValue
            }
            2 -> {
                val foreground = os[0] as Boolean
                val forced = os[1] as Boolean
                var longValue = os[2] as Long
                host.dispatch(34570)
                host.dispatch(19230)
                // If either the gate or FLAG_TIME_SOURCE is off, the caller's time is replaced by
                // a fresh reading from the host's clock.
                if (!(TimeSourceGate.dispatchStatic(99766) as Boolean) ||
                    !((host.dispatch(111315) as ConfigReader).dispatch(65232, Flags.FLAG_TIME_SOURCE) as Boolean)
                ) {
                    longValue = (host.dispatch(80564) as SdkDispatchable).invoke(256851) as Long
                }
                // The tracker receives a fresh clock reading when the reset gate or
                // FLAG_RESET_CHECK is off, or when the source returns true for 241736.
                if (!(ResetGate.dispatchStatic(241735) as Boolean) ||
                    !((host.dispatch(322350) as ConfigReader).dispatch(84417, Flags.FLAG_RESET_CHECK) as Boolean) ||
                    (host as ServiceContext).source.dispatch(241736) as Boolean
                ) {
                    (host.dispatch(49922) as Monitor).tracker.dispatch(
                        188015,
                        (host.dispatch(260903) as SdkDispatchable).invoke(31301) as Long
                    )
                }
                // Example: base 5000 and time 5600 give elapsed 600. If not in the foreground, 600
                // is under 1000, so only the short log runs, false is returned, and baseTimestamp
                // stays 5000, so the interval keeps growing until the next call.
                var elapsed = longValue - this.baseTimestamp
                val logged: Boolean
                if (!foreground && elapsed < 1000L) {
                    val logger = (host.dispatch(230579) as LogHost).logger
                    // Rebuilds the obfuscated message code point by code point
                    val salt = BitMath.xor(PrimarySeed.get(), 27511).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val index = codec.toIndex(codePoint)
                        val mixed = MixMath.combine(AddMath.add(salt.toInt(), salt.toInt()), count)
                        // (mixed and index) + (mixed or index) always equals mixed + index.
                        codes[count] = codec.fromIndex((mixed and index) + (mixed or index))
                        count++
                    }
                    logger.dispatch(310799, String(codes, 0, count), elapsed)
                    logged = false
                } else {
                    // With FLAG_EXTENDED on and the call not forced, elapsed is replaced by the
                    // Long that this object's own dispatch returns. One path passes in the current
                    // time and the other passes nothing.
                    if ((host.dispatch(207240) as ConfigReader).dispatch(65232, Flags.FLAG_EXTENDED) as Boolean && !forced) {
                        if (DeltaGate.dispatchStatic(276268) as Boolean &&
                            (host.dispatch(30738) as ConfigReader).dispatch(356844, Flags.FLAG_DELTA) as Boolean &&
                            TimeSourceGate.dispatchStatic(99766) as Boolean &&
                            (host.dispatch(180381) as ConfigReader).dispatch(376029, Flags.FLAG_TIME_SOURCE) as Boolean
                        ) {
                            elapsed = dispatch(356846, longValue) as Long
                        } else {
                            elapsed = dispatch(211038) as Long
                        }
                    }
                    val logger = (host.dispatch(341852) as LogHost).logger
                    val seed = TertiarySeed.get()
                    // (seed or 0x1a28) and (seed.inv() or 6696.inv()) equals seed xor 6696,
                    // because 0x1a28 is 6696.
                    val salt = ((seed or 0x1a28) and (seed.inv() or 6696.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        codes[count] = codec.fromIndex(
                            codec.toIndex(codePoint) - SumMath.add(SumMath.add(salt.toInt(), salt.toInt()), count)
                        )
                        // (count and 1) + (count or 1) equals count + 1.
                        count = (count and 1) + (count or 1)
                    }
                    logger.dispatch(230222, String(codes, 0, count), elapsed)
                    val bundle = Bundle()
                    bundle.putLong(KeyDecoder.decode("", XorMath.xor(TertiarySeed.get(), 12991).toShort()), elapsed)
                    // Screen info is requested with the negation of config value 72921, and logged
                    // is set to true, so this path returns true.
                    val disabled = (host.dispatch(322350) as ConfigReader).dispatch(72921) as Boolean
                    logged = true
                    val enabled = !disabled
                    BundleUtils.dispatchStatic(
                        203363,
                        (host.dispatch(80588) as ScreenService).dispatch(230221, enabled) as ScreenInfo,
                        bundle,
                        true
                    )
                    // The extra 1L entry is added only when FLAG_EXTENDED is on, FLAG_FORCED is
                    // off and the call is forced. It is added after the BundleUtils call but
                    // before the event logger receives the same bundle.
                    if ((host.dispatch(149685) as ConfigReader).dispatch(214875, Flags.FLAG_EXTENDED) as Boolean &&
                        !((host.dispatch(145848) as ConfigReader).dispatch(80580, Flags.FLAG_FORCED) as Boolean) &&
                        forced
                    ) {
                        val paramSeed = SecondarySeed.get()
                        bundle.putLong(
                            ParamDecoder.decode("", ((paramSeed or 0xffffbaa3.toInt()) and (paramSeed.inv() or (-17757).inv())).toShort()),
                            1L
                        )
                    }
                    // The event is sent unless FLAG_FORCED is on and the call is forced.
                    if (!((host.dispatch(230262) as ConfigReader).dispatch(230223, Flags.FLAG_FORCED) as Boolean) || !forced) {
                        val eventLogger = host.dispatch(42215) as EventLogger
                        val originSalt = XorMath.xor(DispatchKey.get(), 8897).toShort()
                        val originSeed = DispatchKey.get()
                        val origin = StringDecoder.decode(
                            "",
                            originSalt,
                            ((originSeed or 0x4717) and (originSeed.inv() or 18199.inv())).toShort()
                        )
                        val nameSalt = (TertiarySeed.get() xor 0x54e7).toShort()
                        val nameMask = MaskMath.xor(TertiarySeed.get(), 396).toShort()
                        val nameCodes = IntArray("".length)
                        val nameReader = CodePointReader("")
                        var nameCount = 0
                        while (nameReader.hasNext()) {
                            val codePoint = nameReader.next()
                            val codec = CharCodec.of(codePoint)
                            val index = codec.toIndex(codePoint)
                            val mixed = MixMath.combine(AddMath.add(nameSalt.toInt(), nameCount), index)
                            nameCodes[nameCount] = codec.fromIndex((mixed and nameMask.toInt()) + (mixed or nameMask.toInt()))
                            nameCount = SumMath.add(nameCount, 1)
                        }
                        eventLogger.dispatch(211049, origin, String(nameCodes, 0, nameCount), bundle)
                    }
                    // Only this reporting path moves baseTimestamp forward to the time that was
                    // used.
                    this.baseTimestamp = longValue
                    this.handler.dispatch(92092)
                    this.handler.dispatch(211037, 3600000L)
                }
                result = logged
            }
            3 -> {
                val longValue = (host.dispatch(379850) as SdkDispatchable).invoke(276036) as Long
                val delta = longValue - lastTimestamp
                lastTimestamp = longValue
                result = delta
            }
            4 -> {
                os[0] as Long
                this.handler.dispatch(80581)
            }
            5 -> {
                val longValue = os[0] as Long
                val delta = longValue - lastTimestamp
                lastTimestamp = longValue
                result = delta
            }
            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                7 -> {
                    val rect = os[0] as Rect
                    val point = os[1] as Point
                    // Offsets a copy, so the caller's Rect is left unchanged. For example,
                    // (0,0,10,10) shifted by point (3,4) gives (3,4,13,14).
                    val offset = Rect(rect)
                    offset.offset(point.x, point.y)
                    offset
                }
                else -> null
            }
        }
    }
}
