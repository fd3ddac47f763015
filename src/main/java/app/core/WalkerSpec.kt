/*
 * Empty interface that only extends Marker and adds no members.
 */
package app.core

@KeepMarker4
interface WalkerSpec : Marker
