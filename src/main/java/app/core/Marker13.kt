/*
 * Declares an empty open class, kept by Keep2, for subclasses to extend.
 */
package app.core

@Keep2
open class Marker13
