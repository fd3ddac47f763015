/*
 * Gives each thread its own java.util.Random, created on that thread's first get through
 * initialValue. It also adds a static helper that bitwise-inverts a short.
 */
package app.core

import java.util.Random

@Keep2
class RandomThreadLocal : ThreadLocal<Any?>() {
    private fun createRandom(a: Int, vararg os: Any?): Any? {
        return when (a % (0x4f9f5f50 xor Constants3.key())) {
            3 -> Random()
            else -> null
        }
    }

    fun dispatch(a: Int, vararg os: Any?): Any? {
        return createRandom(a, *os)
    }

    public override fun initialValue(): Any? {
        return createRandom(268593)
    }

    companion object {

        @JvmStatic
        fun bitwiseNotShort(a: Int, vararg os: Any?): Any? {
            return when (a % (0x4f9f5f50 xor Constants3.key())) {
                // Inverting the widened int and then narrowing keeps the low 16 bits, so 0 becomes
                // -1 and 5 becomes -6.
                2 -> {
                    (os[0] as Short).toInt().inv().toShort()
                }
                else -> null
            }
        }
    }
}
