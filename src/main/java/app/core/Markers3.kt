/*
 * Declares an empty class whose only feature is the KeepMarker4 annotation.
 */
package app.core

@KeepMarker4
class Markers3
