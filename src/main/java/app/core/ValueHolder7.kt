/*
 * Stores a binding with an enabled flag. Its companion's createPair wraps the first two arguments
 * in a Kotlin Pair under one selector remainder and otherwise returns null.
 */
package app.core

internal class ValueHolder7(val binding: AbstractValue, val enabled: Boolean) {
    companion object {
        @JvmStatic
        fun createPair(i: Int, vararg objArray: Any?): Any? {
            return when (i % (KeyState.key() xor 0x4F9F5F50)) {
                2 -> {
                    val pair = Pair(objArray[0], objArray[1])
                    pair
                }

                else -> null
            }
        }
    }
}
