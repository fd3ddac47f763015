package app.core

/**
 * Number helpers under the names callers use: add, plus and sum add two ints; the static entry
 * takes a long modulo a modulus into [0, modulus) (case 7); the entry on floats rounds half away
 * from zero (case 2).
 */
object NumberOps {
    @JvmStatic
    fun add(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun plus(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun sum(a: Int, b: Int): Int = a + b

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            7 -> {
                val value = args[0] as Long
                val modulus = args[1] as Long
                val rest = value % modulus
                if (rest >= 0) rest else rest + modulus
            }
            else -> null
        }
    }

    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val value = args[0] as Float
                (value + if (value < 0.0f) -0.5f else 0.5f).toInt()
            }
            else -> null
        }
    }
}
