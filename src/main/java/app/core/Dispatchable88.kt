/*
 * Abstract base whose subclasses answer every call through one integer-selected dispatch method.
 */
package app.core

@KeepMarker4
abstract class Dispatchable88 {
    abstract fun dispatch(i: Int, vararg args: Any?): Any?
}
