/*
 * Declares an empty singleton object marked with KeepMarker4.
 */
package app.core

@KeepMarker4 object DefaultHolder
