/*
 * BooleanGrouper is an LRU cache whose dispatch reduces the incoming code modulo a divisor derived
 * from PrimarySeed and uses the remainder to pick an operation on one of its three constructor
 * callbacks. Remainders it does not handle go to the BoundedLruCache dispatch. A static helper
 * groups the values of a boolean array into lists keyed by a mapper's output.
 */
package app.core

@KeepMarker4
public class BooleanGrouper(
    @JvmField
    public val comparator: BinaryOp<Any?, Any?, Any?>,
    @JvmField
    public val keyMapper: Dispatchable16<Any?, Any?>,
    @JvmField
    public val invoker: ResultFunction<Any?, Any?, Any?, Any?, Any?>,
    @JvmField
    public val size2: Int,
    capacity: Int
) : BoundedLruCache<*, *>(capacity) {
    companion object {
        @JvmStatic
        fun groupBooleans(key: Int, vararg values: Any?): Any? {
            return when (key % (0x4f9f5f50 xor PrimarySeed.value())) {
                22 -> {
                    val data = values[0] as BooleanArray
                    val result = values[1] as MutableMap<Any?, Any?>
                    val mapper = values[2] as Dispatchable16<*, *>
                    // Each value's key comes from the mapper. The first value seen for a key
                    // creates that key's list, so each group keeps input order and repeated
                    // values. The caller's map is filled in place and also returned.
                    for (value in data) {
                        val key = mapper.dispatch(327443, value)
                        var group = result[key]
                        if (group == null) {
                            group = mutableListOf<Any?>()
                            result[key] = group
                        }
                        (group as MutableList<Any?>).add(value)
                    }
                    result
                }

                else -> null
            }
        }
    }

    private fun invokeDelegate(key: Int, vararg values: Any?): Any? {
        // The remainder is passed to super instead of the raw code, so the parent cache only ever
        // sees the reduced value.
        val reduced = key % (0x4f9f5f50 xor PrimarySeed.value())
        when (reduced) {
            1 -> {
                val value = values[0]
                val result = keyMapper.dispatch(189311, value)

                return result
            }

            3 -> {
                val flag = values[0] as Boolean
                val wrapped = values[1]
                val inner = values[2]
                val channelIndex = values[3]
                // The invoker's return value is discarded, so this case always returns null.
                invoker.dispatch(271656, flag, wrapped, inner, channelIndex)

                return null
            }

            15 -> {
                val firstRaw = values[0]
                val secondRaw = values[1]
                val first = firstRaw

                val second = secondRaw

                // The comparator must return a Number, or the cast fails. The value is then
                // narrowed to Int, so a Long 5 becomes 5.
                val result = (comparator.invoke(first, second) as Number).toInt()
                return result
            }

            else -> return super.dispatch(reduced, *values)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return invokeDelegate(code, *args)
    }
}
