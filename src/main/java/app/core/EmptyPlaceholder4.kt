/*
 * An empty open class with no members that other classes can extend.
 */
package app.core

@Keep2
open class EmptyPlaceholder4
