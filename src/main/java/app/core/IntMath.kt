package app.core

/**
 * Integer helpers under the names callers use: the sums (add, plus, sum, combine, mix) add their
 * two values, as callers that step an index by one with them rely on; merge takes the exclusive
 * or (its callers fold bytes with it beside ^); compute answers code 2 with the modulo that is
 * never negative, which its caller takes of differences.
 */
object IntMath {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun sum(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun combine(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun mix(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun merge(a: Int, b: Int): Int = a xor b

    @JvmStatic
    fun compute(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val a = args[0] as Int
                val b = args[1] as Int
                val m = a % b
                if (m >= 0) m else m + b
            }
            else -> null
        }
    }
}
