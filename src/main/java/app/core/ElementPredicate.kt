/*
 * Singleton predicate over Element. It matches only TypedElement instances that ElementChecks also
 * accepts. One key re-enters dispatch with the same element, and unrecognised keys go to
 * LambdaBase.
 */
package app.core

@Keep
class ElementPredicate : LambdaBase<Boolean>(1), Dispatcher47<Element, Boolean> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.get())
        val matches: Boolean
        when (key) {
            1 -> {
                val element = os[0] as Element
                // The is-check short-circuits, so elements that are not typed never reach
                // ElementChecks.
                matches = element is TypedElement && ElementChecks.dispatchStatic(264808, element) as Boolean
            }
            1298 -> matches = dispatch(176503, os[0] as Element) as Boolean
            else -> return super<LambdaBase>.dispatch(key, *os)
        }
        return matches
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmField
        val INSTANCE = ElementPredicate()
    }
}
