/*
 * A mutable pair of ints exposed through dispatch as getters, setters and the data-class equals,
 * hashCode and toString; assigning either field changes the hash.
 */
package app.core

data class IntPoint(
    var first: Int,
    var second: Int
) {

    fun dispatch(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> first
            2 -> second
            3 -> {
                second = args[0] as Int
                null
            }
            4 -> {
                first = args[0] as Int
                null
            }
            1749 -> equals(args[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }
}
