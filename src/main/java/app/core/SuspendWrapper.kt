/*
 * A continuation that stores the resumed value, sets the sign bit of label, and re-enters
 * owner.invoke with itself.
 */
package app.core

class SuspendWrapper(
    val owner: Holder5,
    completion: Dispatchable124<Any?>
) : BaseContinuation(completion) {

    var result: Any? = null
    var savedState: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return owner.invoke(this)
    }
}
