/*
 * Declares Marker12, an empty class with no members or behavior of its own.
 */
package app.core

@KeepClass
class Marker12
