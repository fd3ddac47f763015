package app.core

/**
 * A function of two arguments. Like the other function types here it is called through
 * [dispatch]; code 2259 is its invocation.
 */
interface BinaryOp<P1, P2, R> : Tagged3<R> {
    fun dispatch(id: Int, vararg args: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(p1: P1, p2: P2): R = dispatch(2259, p1, p2) as R
}
