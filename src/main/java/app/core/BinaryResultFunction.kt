/*
 * Combines BinaryOp and ResultFunction behind one integer-keyed dispatch entry point.
 */
package app.core

@Keep2
interface BinaryResultFunction<D, E, R> : BinaryOp<D, E, R>, ResultFunction<Any?, Any?, Any?, Any?, R> {
    override fun dispatch(id: Int, vararg args: Any?): Any?
}
