/*
 * Declares a marker interface that extends Tag2 and adds no members.
 */
package app.core

@KeepMarker4 interface QueryMarker : Tag2
