/*
 * Empty open class with no members, open for subclassing.
 */
package app.core

@KeepMarker4
open class Marker
