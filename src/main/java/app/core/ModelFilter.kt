/*
 * A one-argument predicate object that accepts a ContentItem only when it is a ContentBlock and
 * ItemPredicates also approves it; other codes fall through to LambdaBase's dispatch.
 */
package app.core

@KeepMarker4
object ModelFilter : LambdaBase<Boolean>(1), ValueMapper<ContentItem, Boolean> {
    private fun handleCall(t: Int, vararg args: Any?): Any? {
        val code = t % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            1298 -> {
                val item = args[0] as ContentItem
                // The is-check short-circuits, so ItemPredicates is consulted only for
                // ContentBlock items and its result is cast to Boolean.
                return item is ContentBlock && ItemPredicates.dispatch(345334, ItemPredicates.instance, item) as Boolean
            }
            else -> return super.dispatch(code, *args)
        }
    }
    override fun dispatch(t: Int, vararg args: Any?): Any? = handleCall(t, *args)
}
