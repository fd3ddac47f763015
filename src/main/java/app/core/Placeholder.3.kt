/*
 * Declares an empty internal class with no members.
 */
package app.core

@KeepMarker4
internal class Placeholder
