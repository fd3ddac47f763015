/*
 * Wraps one private compile-time integer constant in a companion object and declares no other
 * members.
 */
package app.core

@KeepMarker4
class Constants20 {
    companion object {
        private const val THRESHOLD = 401
    }
}
