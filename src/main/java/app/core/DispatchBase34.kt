/*
 * Abstract base whose subclasses answer a numeric code with arguments.
 */
package app.core

@KeepMarker4
abstract class DispatchBase34 {
    abstract fun disp(code: Int, vararg args: Any?): Any?
}
