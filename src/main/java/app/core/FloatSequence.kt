/*
 * Presents a FloatArray as an Iterable of Float. iterator() goes through handle, whose branch asks
 * ArrayIterators for a FloatCursor over the stored array. The companion builds a FloatRange2 from
 * a start and an inclusive end.
 */
package app.core

@Keep
class FloatSequence(
    @JvmField
    val values: FloatArray,
) : ItemSequence<Float> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
            // The ids and the array go to ArrayIterators. The result is cast to FloatCursor?, and
            // then iterator() casts it to Iterator.
            2334 -> ArrayIterators.dispatchStatic(126623, values) as FloatCursor?
            else -> null
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    @Keep
    override fun iterator(): Iterator<Float> {
        return handle(79074) as Iterator<Float>
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
                2 -> {
                    // Both arguments must be boxed Float values, or the casts throw.
                    val start = args[0] as Float
                    val endInclusive = args[1] as Float
                    return FloatRange2(start, endInclusive)
                }
                else -> return null
            }
        }
    }
}
