/*
 * Creates a null-filled array sized to the engine's handler count on remainder 948, and provides a
 * static helper that sums boxed longs.
 */
package app.core

@Keep2
class ObjectArrayProvider2(
    @JvmField val source: Engine
) : LambdaBase<Array<Any?>>(0), Invoker13<Array<Any?>> {

    private fun createArray(key: Int, vararg args: Any?): Any? {
        val index = key % (0x4f9f5f50 xor Lifetimes2.key())
        return when (index) {
            // Size is taken when called, so later changes to handlers are reflected; no handlers
            // gives an empty array.
            948 -> arrayOfNulls<Any?>(source.handlers.size)
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = createArray(key, *args)

    companion object {
        @JvmStatic
        fun sumLongs(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor Lifetimes2.key())) {
                2 -> {
                    val values = args[0] as Array<Long>
                    var sum = 0L
                    // Addition wraps on overflow without error, so Long.MAX_VALUE plus 1 becomes
                    // Long.MIN_VALUE; an empty array sums to 0.
                    for (value in values) sum += value
                    return sum as Any
                }
            }
            return null
        }
    }
}
