/*
 * A generic interface that declares NamedResource2's dispatch again, as abstract.
 */
package app.core

@Keep2
interface Invoker47<R> : NamedResource2<R> {

    override fun dispatch(action: Int, vararg args: Any?): Any?
}
