/*
 * Declares a memberless interface annotated with KeepMarker4.
 */
package app.core

import kotlin.SinceKotlin

@KeepMarker4
interface MarkerInterface
