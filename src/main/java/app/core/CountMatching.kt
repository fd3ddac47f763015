/*
 * CountMatching counts how many values in an IntArray satisfy a predicate, when the reduced code
 * is 3. Any other code returns null.
 */
package app.core

@Keep2
class CountMatching private constructor(){
    companion object{
        @JvmStatic
        fun dispatchStatic(code: Int, vararg vals: Any?): Any? {
            return when (code % (0x4f9f5f50 xor SwitchKey.value())) {
                3 -> {
                    val numbers = vals[0] as IntArray
                    val predicate = vals[1] as Dispatchable16<*, *>
                    var count = 0
                    // Each element goes to the predicate's dispatch and the answer is cast to
                    // Boolean. An empty array gives 0, and [1, 4, 6] with an even-number predicate
                    // gives 2.
                    numbers.indices.forEach { j ->
                        if (predicate.dispatch(55016, numbers[j]) as Boolean)
                            count = IntMath.add(count,1)
                    }
                    count
                }
                else -> null
            }
        }
    }
}
