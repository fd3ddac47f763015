/*
 * Declares one op-code-and-arguments entry point that returns an untyped result.
 */
package app.core

import kotlin.SinceKotlin

@Keep2
public interface Dispatcher117 {
    public fun dispatch(op: Int, vararg args: Any?): Any?
}
