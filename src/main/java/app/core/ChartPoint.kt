/*
 * Holds a pair of ints and reports its fields, its equality, hash and text through reduced call
 * codes.
 */
package app.core

@Keep
data class ChartPoint(
    val first: Int,
    val second: Int
) {
    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return when (i % (KeyState.key() xor 0x4F9F5F50)) {
            1 -> first
            2 -> second
            1749 -> {
                val obj = objArr[0]
                this === obj
                        || obj is ChartPoint
                        && first == obj.first
                        && second == obj.second
            }
            // Int hash codes are the values themselves, so (1, 2) gives 1 * 31 + 2 = 33.
            2175 -> first.hashCode() * 31 + second.hashCode()
            3460 -> toString()
            else -> null
        }
    }
}
