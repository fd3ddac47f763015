/*
 * Declares an abstract router that passes every dispatch call unchanged to BaseDispatcher4.
 */
package app.core

@KeepMarker4
abstract class BaseRouter : BaseDispatcher4() {
    override fun dispatch(methodId: Int, vararg args: Any?): Any? {
        return super.dispatch(methodId, *args)
    }
}
