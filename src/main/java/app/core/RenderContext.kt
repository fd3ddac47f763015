/*
 * Wraps an ItemList7 together with a Description and answers integer dispatch keys, either
 * returning the wrapped list or building a copy that carries a new description, and hands every
 * other key to ScopedDelegate.
 */
package app.core

private const val DISPATCH_MODULUS = 3837

class RenderContext(
    description: Description,
    val context: ItemList7
) : ScopedDelegate(description) {

    // 디스패치 키 14: description만 바꾼 사본, 3695: context 반환
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // Keys are reduced modulo 3837 first, so 3851 also lands on 14. The reduced key, not the
        // original, is what reaches super.
        val key = i % DISPATCH_MODULUS
        return when (key) {
            14 -> withDescription(os[0] as Description)
            3695 -> context
            else -> super.dispatch(key, *os)
        }
    }

    private fun withDescription(description: Description): RenderContext {
        // The copy shares the same context instance, so only the description differs between the
        // two objects.
        return RenderContext(description, context)
    }

    companion object {
        fun reduce(values: ShortArray, initial: Any?, operation: BinaryOp<Any?, Any?, Any?>): Any? {
            // This is a left fold. An empty array returns initial unchanged.
            var identity = initial
            for (value in values) {
                identity = operation.invoke(identity, value)
            }
            return identity
        }
    }
}
