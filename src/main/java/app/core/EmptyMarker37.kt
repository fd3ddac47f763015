/*
 * An open class with no members, so it declares nothing for subclasses.
 */
package app.core

@KeepMarker4
public open class `EmptyMarker37`
