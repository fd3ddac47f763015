/*
 * Empty class with no members, carrying only the KeepMarker4 annotation.
 */
package app.core

@KeepMarker4
class NoOpHolder4
