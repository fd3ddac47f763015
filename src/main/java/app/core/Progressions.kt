/*
 * Builds evenly spaced arithmetic progressions of Doubles or Ints, returning an empty array for a
 * zero or negative step.
 */
package app.core

@Keep2
class Progressions private constructor() {
    private fun progression(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val first = os[0] as Double
                val last = os[1] as Double
                val step = os[2] as Double
                if (step <= 0.0) return emptyArray<Double>()
                // For first 0, last 1 and step 0.25, the raw count is 1 / 0.25 + 1 = 5.0, giving
                // 0, 0.25, 0.5, 0.75, 1.0.
                val numberOfElements = NumberRounding.roundDouble((last - first) / step + 1.0)
                val result = Array(numberOfElements) { 0.0 }
                for (index in result.indices) {
                    result[index] = first + index * step
                }
                return result
            }
            2 -> {
                val first = os[0] as Int
                val last = os[1] as Int
                val step = os[2] as Int
                if (step <= 0) return emptyArray<Int>()
                // Integer division truncates, so last may be skipped: 1 to 9 by 3 gives 8 / 3 + 1
                // = 3 elements, which are 1, 4 and 7.
                val numberOfElements = (last - first) / step + 1
                val result = Array(numberOfElements) { 0 }
                for (index in result.indices) {
                    result[index] = first + index * step
                }
                return result
            }
        }
        return null
    }
    fun dispatch(i: Int, vararg os: Any?) = progression(i, *os)
}
