package app.core

import java.util.Enumeration

@Preserved
object IterationUtils {

    /**
     * Adapts an [Enumeration] through an [EnumerationIterator].
     *
     * @param enumeration The enumeration to adapt
     */
    @JvmStatic
    fun iterate(enumeration: Enumeration<*>) = IteratorAdapters.wrap(EnumerationIterator(enumeration))

    /**
     * Coerces [value] into [range], failing on an empty range.
     *
     * @param value The value to coerce
     * @param range The range the result must lie in
     * @return The coerced value
     */
    @JvmStatic
    fun coerceIn(value: Long, range: ComparableRange<*>): Long {
        var result = value
        if (range is FloatingComparableRange) {
            result = (RangeCoercion.staticDispatch(333821, LongValue.box(result), range) as LongValue).data
        } else {
            if (range.isEmpty()) {
                throw IllegalArgumentException(
                    DualKeyDecoder.decode(
                        "",
                        (SecondaryKey.value() xor 0x7395).toShort(),
                        (SecondaryKey.value() xor 0xe03).toShort()
                    ) + range + ""
                )
            }
            val start = (range.dispatch(259590) as LongValue).data
            if ((LongComparisons.staticDispatch(92089, result, start) as Int) < 0) {
                result = (range.dispatch(125295) as LongValue).data
            } else {
                val end = (range.dispatch(28074) as LongValue).data
                if ((LongComparisons.staticDispatch(92089, result, end) as Int) > 0) {
                    result = (range.dispatch(112488) as LongValue).data
                }
            }
        }
        return result
    }

    // Routes merged calls by id.
    @JvmStatic
    fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> iterate(args[0] as Enumeration<*>)
        3 -> coerceIn(args[0] as Long, args[1] as ComparableRange<*>)
        else -> null
    }

}
