/*
 * Holds a single compile-time constant, LIMIT, which is inlined at each use site.
 */
package app.core

@KeepMarker4
object SharedConstants {
    const val LIMIT = 100
}
