/*
 * Abstract FlowHolder over a Cancellable source whose dispatch passes every call unchanged to
 * FlowHolder.
 */
package app.core

@Preserved
abstract class AbstractHolder3<J : Cancellable> @Preserved constructor(@Preserved source: J) :
        FlowHolder<J>(source) {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return super.dispatch(i, *os)
    }
}
