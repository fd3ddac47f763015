/*
 * Picks an operation from the remainder of a code divided by a value derived from a runtime key.
 * The only handled operation drops the leading elements of an int array that a callback accepts
 * and returns the rest as a list.
 */
package app.core

object ApiListFilter {
    @JvmStatic
    operator fun invoke(number: Int, vararg item: Any?): Any? {
        when (number % (0x4f9f5f50 xor RuntimeKey.value())) {
            3 -> {
                val sortedJSON = item[0] as IntArray
                val result = item[1] as Callback
                // Keeps every element from the first one the predicate rejects onward
                val fixedSizeList = ArrayList<Int>()
                var i: Int = 0
                for (j in sortedJSON.indices) {
                    val result2: Boolean
                    val parent = sortedJSON[j]
                    // Once the flag is set, later elements skip the callback. For example, [1, 2,
                    // 5, 1] with a callback accepting values below 3 gives [5, 1].
                    if (i != 0) {
                        fixedSizeList.add(parent)
                    } else {
                        result2 = result.dispatch(85712, parent) as Boolean
                        if (!result2) {
                            fixedSizeList.add(parent)
                            i = 1
                        }
                    }
                }
                return fixedSizeList
            }
        }
        return null
    }
}
