/*
 * Checks an int array of at least four entries in two steps. First, the first two entries must
 * form a share of the first four's total that lies within fixed bounds. Then the largest value
 * anywhere in the array must be under ten times the smallest.
 */
package app.core

@Keep2
class SpreadChecker private constructor() {
    companion object {
        @JvmStatic
        fun `isNearRatio`(i1: Int, vararg objArr: Any?): Any? {
            if (i1 % (0x4f9f5f50 xor Constants3.key()) != 3) {
                return null
            }
            var z: Boolean = false
            val iArr: IntArray = objArr[0] as IntArray
            val i2 = iArr[0]
            val i3 = iArr[1]
            val i4 = i2 + i3
            val i5 = Summer.sum(iArr[2], i4) + iArr[3]
            // A zero total gives NaN or an infinite ratio, and either one fails the range check.
            val f2 = i4.toFloat() / i5
            if (f2 >= 0.7916667f && f2 <= 0.89285713f) {
                var i6: Int = 2147483647
                val length: Int = iArr.size
                var i: Int = 0
                var i7: Int = -2147483648
                while (i < length) {
                    val elementOnLine = iArr[i]
                    if (elementOnLine > i7) {
                        i7 = elementOnLine
                    }
                    if (elementOnLine < i6) {
                        i6 = elementOnLine
                    }
                    i += 1
                }
                // For example, values 8, 40, 12 and 10 give a max of 40 and a min of 8, and 40 <
                // 80 passes. A zero or negative minimum always fails, because the max is never
                // below the min.
                if (i7 < i6 * 10) {
                    z = true
                }
            }
            return z
        }
    }
}
