/*
 * Continuation for a suspending call made by a FilteredDelegate. Resuming stores the result in
 * middle, sets the sign bit of label and calls the owner again with this object. The companion
 * also stores a value in a string-keyed map under a resource's name.
 */
package app.core

@Keep
class SuspendingTask(
    @JvmField val owner: FilteredDelegate,
    completion: Dispatchable124<Any?>
) : SuspendContinuation7(completion) {

    @JvmField
    var label = 0

    @JvmField
    var middle: Any? = null

    @Keep
    override fun invokeSuspend(result: Any?): Any? = dispatch(249408, result)

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            3 -> {
                middle = args[0]
                // Equivalent to label or Int.MIN_VALUE, so the low bits are kept and the sign bit
                // is set. For example, 0 becomes Int.MIN_VALUE.
                label = (label.inv() and Int.MIN_VALUE.inv()).inv()
                // Whatever the owner returns here becomes the return value of invokeSuspend.
                owner.dispatch(99616, null, this)
            }
            else -> super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val map = args[0] as MutableMap<String, Any?>
                    val resource = args[1]
                    val key = args[2] as NamedResource2<*>
                    val value = args[3] as Any?
                    map[key.name] = value
                    null
                }
                else -> null
            }
        }
    }
}
