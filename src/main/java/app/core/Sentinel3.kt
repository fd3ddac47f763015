/*
 * An empty open class with no members or state.
 */
package app.core

@Keep2
internal open class Sentinel3
