/*
 * Resolver that produces a ValueHolder9 for its source and scope by asking the factory reached
 * through the parent's component registry. Only code 948 is handled locally; other codes go to
 * LambdaBase as the reduced op.
 */
package app.core

@KeepMarker4
class Resolver3(
    val parent: ResolverImpl,
    val source: DispatchTarget10,
    val scope: ViewNode
) : LambdaBase<ValueHolder9<*>>(0), Invoker13<ValueHolder9<*>> {
    companion object {
        // Case 2: an empty array comes back as is, any other is copied and the copy handed on.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            val key = KeyState.key()
            return when (i % (key xor 0x4f9f5f50)) {
                2 -> {
                    var chars = args[0] as CharArray
                    if (chars.size != 0) {
                        // Copying first means ArrayHelpers never works on the caller's array; an
                        // empty array is returned as the same instance.
                        chars = chars.copyOf()
                        ArrayHelpers.dispatchStatic(241733, chars)
                    }
                    chars
                }
                else -> null
            }
        }
    }

    private fun dispatchLocal(i: Int, vararg args: Any?): Any? {
        val key = KeyState.key()
        val op = i % (key xor 0x4f9f5f50)
        return when (op) {
            // The cast throws ClassCastException if the factory returns anything other than a
            // ValueHolder9.
            948 -> parent.component.registry.factory.dispatch(161904, source, scope) as ValueHolder9<*>
            else -> super.dispatch(op, *args)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchLocal(i, *args)
    }
}
