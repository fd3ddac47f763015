/*
 * Continuation that stores a resumed result and re-enters scope.dispatch with itself, keeping
 * label and result between steps. Its companion orders an iterable into a list.
 */
package app.core

@Keep2
class SuspendMapper2(
    @JvmField val scope: TransformingWrapper,
    continuation2: Dispatchable124<Any?>
) : BaseContinuation(continuation2) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    private fun resumeInternal(method: Int, vararg args: Any?): Any? {
        val id = method % (MyMathUtils.key() xor 0x4f9f5f50)
        return when (id) {
            3 -> {
                result = args[0]
                // Setting the sign bit of label marks the re-entry as a resumption, so
                // scope.dispatch can tell it apart from a fresh call.
                label = label or Int.MIN_VALUE
                scope.dispatch(61246, null, this)
            }

            else -> super.dispatch(id, *args)
        }
    }

    override fun dispatch(method: Int, vararg args: Any?): Any? = resumeInternal(method, *args)

    override fun invokeSuspend(obj: Any?): Any? = resumeInternal(326148, obj)

    companion object {
        @JvmStatic
        fun toOrderedList(method: Int, vararg args: Any?): Any? {
            return when (method % (MyMathUtils.key() xor 0x4f9f5f50)) {
                8 -> {
                    val iterable = args[0] as Iterable<*>
                    // The ordering comes from OrderProvider.get(), and the result is cast to List.
                    CollectionOps.dispatchCollectionOp(364517, iterable, OrderProvider.get()) as List<*>
                }

                else -> null
            }
        }
    }
}
