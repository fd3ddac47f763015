/*
 * Open, annotated subclass of GskHolder that adds no members.
 */
package app.core

@KeepMarker4 open class Holder8: GskHolder()
