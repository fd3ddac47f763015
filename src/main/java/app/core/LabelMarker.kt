/*
 * Declares an open class with no members, kept under the Retained annotation, that other classes
 * can extend.
 */
package app.core

@Retained
open class LabelMarker
