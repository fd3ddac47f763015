/*
 * Pairs a read-only Int value with an op-code dispatch entry point.
 */
package app.core

@Keep2
public interface ValueDispatcher2 {
    public val value: Int

    public fun dispatch(op: Int, vararg args: Any?): Any?
}
