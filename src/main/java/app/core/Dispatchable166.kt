/*
 * Extends Dispatchable134 and redeclares dispatch with the same signature, adding nothing else.
 */
package app.core

interface Dispatchable166 : Dispatchable134 {
    override fun dispatch(i: Int, vararg os: Any?): Any?
}
