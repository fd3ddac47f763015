/*
 * Produces a null-filled Object array sized to a CollectionDispatcher's elements and statically
 * reads one element of a double array, both via selector dispatch keyed by DispatchKey.current().
 */
package app.core

class ObjectArrayProvider(@JvmField val source: CollectionDispatcher)
    : LambdaBase<Array<Any?>>(0), ValueFactory
{

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> getDoubleAt(os[0] as DoubleArray)
                else -> null
            }
        }

        @JvmStatic
        private fun getDoubleAt(ds: DoubleArray): Double {
            // This reads index 4, so the array needs at least five entries; a shorter one throws
            // ArrayIndexOutOfBoundsException.
            return ds[4]
        }
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.current())
        return when (code) {
            948 -> arrayOfNulls<Any?>(source.elements.size)
            else -> super<LambdaBase>.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
