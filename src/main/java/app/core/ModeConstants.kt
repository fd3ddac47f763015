/*
 * Declares six private integer mode constants, 0 through 5, usable only inside ModeConstants.
 */
package app.core

open class ModeConstants {
    companion object {
        private const val MODE_3 = 3
        private const val MODE_5 = 5
        private const val MODE_0 = 0
        private const val MODE_1 = 1
        private const val MODE_4 = 4

        private const val MODE_2 = 2
    }
}
