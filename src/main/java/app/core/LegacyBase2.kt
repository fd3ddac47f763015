/*
 * An open subclass of StubHolder that adds no members of its own.
 */
package app.core

@ys
open class LegacyBase2 : StubHolder()
