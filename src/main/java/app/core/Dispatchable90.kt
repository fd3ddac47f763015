/*
 * Declares a one-method dispatch interface with eleven contravariant inputs and a covariant
 * result.
 */
package app.core

@Keep2
interface Dispatchable90<in T1, in T2, in T3, in T4, in T5, in T6, in T7, in T8, in T9, in T10, in T11, out R> : Tagged3<R> {
    fun dispatch(mode: Int, vararg args: Any?): Any?
}
