/*
 * Abstract item sequence base leaving its id-keyed dispatch to subclasses.
 */
package app.core

@Keep2
abstract class ErrorHandlerBase : ItemSequence<Any?> {
    override abstract fun dispatch(id: Int, vararg args: Any?): Any?
}
