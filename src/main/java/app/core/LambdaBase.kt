/*
 * Serializable base for function-like objects that stores an arity and answers two routed queries:
 * the arity, and a name from ClassFactory. toString returns that name.
 */
package app.core

import java.io.Serializable

@Preserved
abstract class LambdaBase<R>(@JvmField val arity: Int) : Serializable, Invokable14<R>
{
    private fun describe(): String = ClassFactory.nameOf(this);

    // Operation codes are reduced modulo a key supplied at runtime.
    private fun route(i: Int, vararg os: Any?): Any?
    {
        return when (i % (0x4f9f5f50 xor KeySource.value()))
        {
            2215 -> arity
            3460 -> describe()
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any?
    {
        return route(i, *os);
    }

    @Preserved
    override fun toString(): String
    {
        // If 76363 does not reduce to the describe branch, route returns null and the cast to
        // String throws.
        return route(76363) as String;
    }
}
