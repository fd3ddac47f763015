/*
 * Adds a code-based dispatch entry to Tagged3 for result type R.
 */
package app.core

@Keep
interface ResultFunction<P1, P2, P3, P4, R> : Tagged3<R> {
    fun dispatch(i: Int, vararg p: Any?): Any?
}
