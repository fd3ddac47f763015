/*
 * Marker interface extending Tag2; it adds no members of its own.
 */
package app.core

@KeepMarker4
interface DisplayConfig : Tag2
