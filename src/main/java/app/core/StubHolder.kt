/*
 * Declares an open subclass of Holder8 with no members of its own.
 */
package app.core

open class StubHolder : Holder8()
