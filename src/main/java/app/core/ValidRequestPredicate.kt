/*
 * Acts as a Holder3 predicate: true only when RequestState accepts the holder and RequestTypes
 * finds a content type for it. Other remainders go to LambdaBase's dispatch, and the companion
 * keeps one shared instance.
 */
package app.core

@Keep2
class ValidRequestPredicate : LambdaBase<Boolean>(1), ItemCollector<Holder3, Boolean> {

    private fun apply(operation: Int, vararg args: Any?): Any? {
        val op = operation % (0x4f9f5f50 xor KeyState.key())
        return when (op) {
            // The && short-circuits, so the content type is looked up only after the state check
            // passes.
            1298 -> {
                val w = args[0] as Holder3
                (RequestState.dispatchStatic(34594, w) as Boolean) && RequestTypes.contentType(w) != null
            }
            else -> super.dispatch(op, *args)
        }
    }

    override fun dispatch(operation: Int, vararg args: Any?): Any? =
        apply(operation, *args)

    companion object {
        @JvmField
        val instance = ValidRequestPredicate()
    }
}
