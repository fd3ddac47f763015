/*
 * Maps a numeric selector to one of two checks, a non-negative lookup result over a sequence or a
 * short read at position zero of a short array; other selectors return null.
 */
package app.core

@Keep2
object Checks2 {
    @JvmStatic
    fun dispatchCheck(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                val cList = args[0] as ItemSequence<*>
                val obj = args[1]
                val result2 = ClassResolver6.dispatchStatic(72905, cList, obj) as Int
                // A negative lookup result becomes false, and zero or above becomes true.
                result2 >= 0
            }
            3 -> {
                val bArrCoded = args[0] as ShortArray
                val result = DispatchRunnable3.unsignedOf(291614, bArrCoded, 0) as Short
                result
            }
            else -> null
        }
    }
}
