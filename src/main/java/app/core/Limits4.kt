/*
 * Holds a private constant MAX_SIZE set to 4000.
 */
package app.core

@Keep2
object Limits4 {
    private const val MAX_SIZE = 4000
}
