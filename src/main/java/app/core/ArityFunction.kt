/*
 * Declares a dispatchable callable that exposes its arity and a vararg invoke operator.
 */
package app.core


@Keep2
public interface ArityFunction<R> : Tagged3<R>, Invokable14<R> {
    override fun dispatch(id: Int, vararg args: Any?): Any?

    public val arity: Int

    @Keep2
    public operator fun invoke(@Keep2 vararg args: Any?): R
}
