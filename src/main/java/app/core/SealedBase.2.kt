/*
 * Declares an empty sealed base type with no members of its own.
 */
package app.core

@HiltKeepMarker
sealed class SealedBase
