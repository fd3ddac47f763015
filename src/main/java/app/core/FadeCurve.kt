/*
 * Holds fade timing, ratio and repeat settings, and its companion evaluates them. Branch 4 turns a
 * time into a Float factor from startTime, endTime, both durations and ratio. The other branches
 * find the maximum of numbers, returning early on NaN, and check a count before handing a
 * ShortArray to ShortArrayAccess.
 */
package app.core

@KeepMarker4
open class FadeCurve {
    @JvmField var flags: Int = 0
    @JvmField var fadeOutDuration: Int = 0
    @JvmField var fadeInDuration: Int = 0
    @JvmField var scale: Float = 0f
    @JvmField var offset: Float = 0f
    @JvmField var ratio: Float = 0f
    @JvmField var startTime: Long = Long.MIN_VALUE
    /**
     * A negative endTime turns off the fade-out case in evaluate, which requires endTime >= 0.
     */
    @JvmField var endTime: Long = (-1).toLong()
    @JvmField var elapsedTime: Long = 0L
    @JvmField var repeatCount: Int = 0
    @JvmField var repeatMode: Int = 0

    companion object {
        @JvmStatic
        fun evaluate(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeySource.key())) {
                2 -> {
                    // Largest value of the items; a NaN is returned as soon as it is met
                    val items = args[0] as Iterable<*>
                    val iterator = items.iterator()
                    // An empty iterable yields null, not a number.
                    if (!iterator.hasNext()) return null
                    var maximum = (iterator.next() as Number).toDouble()
                    // NaN needs its own check because maximum < NaN is always false, so a NaN
                    // would otherwise never replace the maximum.
                    if (maximum.isNaN()) return maximum
                    while (iterator.hasNext()) {
                        val d = (iterator.next() as Number).toDouble()
                        if (d.isNaN())
                            return d
                        if (maximum < d) {
                            maximum = d
                        }
                    }
                    maximum
                }
                3 -> {
                    val f = args[0] as ShortArray
                    val n = args[1] as Int
                    // A negative n throws IllegalArgumentException with n embedded in the message.
                    if (n < 0) {
                        val mask = MaskSource.mask()
                        val message = PairKeyDecoder.decode(
                            "",
                            ((mask or 0x5c70) and (mask.inv() or 23664.inv())).toShort(),
                            Flip.apply(MaskSource.mask(), 14222).toShort()
                        ) + n + ShortKeyDecoder.decode("", (SaltSource.salt() xor 0xffff956e.toInt()).toShort())
                        throw IllegalArgumentException(message.toString())
                    }
                    // Size minus n, floored at 0: size 5 with n 2 gives 3, and size 5 with n 7
                    // gives 0.
                    val count = f.size - n
                    ShortArrayAccess.dispatchStatic(291614, f, if (count < 0) 0 else count) as List<*>
                }
                4 -> {
                    val fc = args[0] as FadeCurve
                    val time = args[1] as Long

                    // The value named duration is fc.startTime, and any time before it returns 0f.
                    val duration = fc.startTime

                    when {
                        time < duration -> 0f
                        // Fade-out: e is the time past endTime divided by fadeOutDuration. With
                        // endTime 1000, fadeOutDuration 100 and time 1050, e is 0.5.
                        // EdgeAutoScroller.clamp is called on e with bounds 0 and 1, and with
                        // ratio 0.4 FloatMath.sum receives 0.6 and 0.4 times the clamped value.
                        fc.endTime >= 0 && time >= fc.endTime -> {
                            val e = (time - fc.endTime).toFloat() / fc.fadeOutDuration
                            FloatMath.sum(1.0f - fc.ratio, fc.ratio * (EdgeAutoScroller.clamp(276277, e, 0f, 1f) as Float))
                        }
                        else -> {
                            // Fade-in: t is the elapsed fraction of fadeInDuration, so startTime
                            // 0, fadeInDuration 200 and time 100 give 0.5. The value clamped
                            // between 0 and 1 is then halved.
                            val t = (time - fc.startTime).toFloat() / fc.fadeInDuration
                            (EdgeAutoScroller.clamp(276277, t, 0f, 1f) as Float) * 0.5f
                        }
                    }
                }
                else -> null
            }
        }
    }
}
