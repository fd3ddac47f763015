/*
 * Holds settings, range, reading, sample, scale and axis state. On code 3821 it writes one Segment
 * into pointCache for each element of the list from its own dispatch(53720). Codes 1 to 13 read or
 * replace fields, and 2638 sets axis. Code 3821 first passes lastSample to sampler and pairs range
 * with lastReading as the cache value. It then labels each index through the formatter from
 * dispatch(153483).
 */
package app.core

@Keep2
open class PointListBuilder @Keep2 constructor(
    @Keep2 var settings: AutoValueWrapper,
    @Keep2 val pointCache: Dispatchable146<Segment, OptionalPair>,
    @Keep2 val sampler: GenericInvocable<LayoutConfig>,
) : Dispatcher34 {
    @Keep2 var range: ViewStyle? = null
    @Keep2 var lastReading: TextStyle? = null
    @Keep2 var lastSample: LayoutConfig? = null
    lateinit var axis: Dispatchable129
    var scale: Float = 0f

    @Keep2 val enabledIndices: MutableList<Int>
    @Keep2 var labelFormatter: BinaryOp<in Kind5, in Int, String>

    /**
     * The list starts with the two fixed settings values, then the 153485 value if flag 103609 is
     * true, then the 276268 value if flag 276272 is true; with both flags true it holds four
     * entries.
     */
    init {
        enabledIndices = Lists.mutableListOf(
            settings.dispatch(11513) as Int, settings.dispatch(38373) as Int
        ).also { if (settings.dispatch(103609) as Boolean) it.add(settings.dispatch(153485) as Int)
            if (settings.dispatch(276272) as Boolean) it.add(settings.dispatch(276268) as Int) }
        labelFormatter = NameWrapper(this)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return settings
            2 -> return enabledIndices
            3 -> return labelFormatter
            4 -> return range
            5 -> return lastReading
            6 -> return scale
            7 -> return lastSample
            8 -> settings = os[0] as AutoValueWrapper
            9 -> labelFormatter = os[0] as BinaryOp<in Kind5, in Int, String>
            10 -> range = os[0] as ViewStyle?
            11 -> lastReading = os[0] as TextStyle?
            12 -> scale = os[0] as Float
            13 -> lastSample = os[0] as LayoutConfig?
            2638 -> axis = os[0] as Dispatchable129
            3821 -> { sampler.dispatch(323535, lastSample)
                val ak = OptionalPair(range, lastReading)
                // One segment per enabled index, numbered by its position in the list
                (dispatch(53720) as List<*>).forEachIndexed { position, item ->
                    val idx = (item as Number).toInt()
                    // axis is lateinit, so code 2638 must run before 3821 or this read throws
                    // UninitializedPropertyAccessException.
                    val y = axis.dispatch(7230, idx) as Float
                    pointCache.dispatch(26355, Segment((dispatch(153483) as BinaryOp<Kind5, Int, String>)
                        .invoke(settings.dispatch(303124) as Kind5, idx),
                        position, idx, scale, y), ak) } }
        }
        // Only the getter codes 1 to 7 return a value; setters and 3821 end here with null.
        return null
    }

    companion object {
        @JvmStatic
        fun isMapEmpty(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            // xor with true negates, so this is true for a non-empty map.
            15 -> BooleanOps.xor((os[0] as Map<*, *>).isEmpty(), true)
            else -> null
        }
    }
}
