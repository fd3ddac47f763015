/*
 * Declares an open, empty class with no members or behavior.
 */
package app.core

open class Marker19
