/*
 * Declares a single dispatch entry point taking an id and untyped arguments.
 */
package app.core

@Keep4
public interface Dispatcher140 {
    public fun dispatch(operationId: Int, vararg args: Any?): Any?
}
