/*
 * An open, marked subclass of LegacyBase2 with no members of its own.
 */
package app.core

@KeepMarker4
open class ResultHolder5() : LegacyBase2()
