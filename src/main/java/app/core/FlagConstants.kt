/*
 * Declares an open subclass of Base holding a private constant equal to 1 shl 30.
 */
package app.core

@Keep2
open class FlagConstants : Base() {

    companion object {
        private const val HIGH_BIT = 1073741824
    }
}
