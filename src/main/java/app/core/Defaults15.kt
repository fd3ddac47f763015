/*
 * Declares an empty singleton object carrying the KeepMarker4 annotation.
 */
package app.core

@KeepMarker4
object Defaults15
