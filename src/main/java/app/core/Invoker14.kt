/*
 * Extends Outcome2 by re-declaring its dispatch entry point and adds a companion named
 * SingletonFactory.
 */
package app.core

interface Invoker14 : Outcome2 {
    override fun dispatch(code: Int, vararg args: Any?): Any?

    companion object SingletonFactory
}
