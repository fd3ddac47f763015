/*
 * Declares a marked class with no members and only a private constructor.
 */
package app.core

@KeepMarker4
class EmptyHolder43 private constructor()
