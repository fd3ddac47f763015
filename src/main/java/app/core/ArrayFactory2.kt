/*
 * Creates an array of nulls as long as the element count of source when the reduced dispatch code
 * matches, and passes every other code to LambdaBase's dispatch.
 */
package app.core

@Kept
class ArrayFactory2(
    @JvmField val source: Invocable2<Any?>
) : LambdaBase<Array<Any?>>(0), Invoker13<Array<Any?>> {

    private fun createArray(code: Int, vararg args: Any?): Any? {
        val index = code % (0x4f9f5f50 xor DispatchSeed.value())
        when (index) {
            948 -> return arrayOfNulls<Any>(source.elements.size)
            else -> return super.dispatch(index, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = createArray(code, *args)
}
