/*
 * A marker-annotated object with no members, fields or functions of its own.
 */
package app.core

@KeepMarker4
object Helpers9
