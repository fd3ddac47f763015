/*
 * Fixes a float range from 0 to 1000 as compile-time constants.
 */
package app.core

object Limits5 {
    const val MAX = 1000f
    const val MIN = 0.0f
}
