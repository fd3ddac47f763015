/*
 * Base type whose invoke hook takes a session, an integer code and a message, and does nothing
 * unless overridden.
 */
package app.core

@KeepMarker4
abstract class BaseDispatcher7 {
    open operator fun invoke(session: Session, code: Int, message: String) {}
}
