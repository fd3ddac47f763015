/*
 * Pairs a static unboxing helper with a lambda that allocates an array sized to the source's
 * sources list. Both entry points reduce their integer selector modulo a value derived from
 * LMotionPrediction.key() and branch on the remainder. An unmatched selector yields null in the
 * static helper and falls through to LambdaBase.dispatch in the instance.
 */
package app.core

@Keep2
class BooleanArrayConverter(@JvmField val source: CombinedSource2) : LambdaBase<Array<Any?>>(0), Provider5 {
    companion object {
        @JvmStatic
        fun toPrimitiveArray(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val typedArray = objArr[0] as Array<Boolean?>
                    val zArr = BooleanArray(typedArray.size)
                    val size = typedArray.size
                    for (index in 0 until size) {
                        // A null element throws here, so the input array must contain no nulls.
                        zArr[index] = typedArray[index]!!
                    }
                    return zArr
                }
                else -> return null
            }
        }
    }

    private fun createArray(i: Int, vararg objArr: Any?): Any? {
        val key = i % (0x4F9F5F50 xor LMotionPrediction.key())
        when (key) {
            948 -> return arrayOfNulls<Any?>(this.source.sources.size)
            else -> return super.dispatch(key, *objArr)
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return createArray(i, *objArr)
    }

}
