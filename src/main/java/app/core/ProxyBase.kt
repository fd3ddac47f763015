/*
 * Declares an open subclass of ViewBase that adds no members of its own.
 */
package app.core

@Keep2
open class ProxyBase : ViewBase()
