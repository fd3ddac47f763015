/*
 * Maps a selector code, reduced modulo a divisor derived from ModulusProvider.seed(), to a check:
 * remainder 1 reports whether either element test accepts the given Element2, and any other
 * remainder gives null.
 */
package app.core

@Keep2
object Checks3 {
    @JvmStatic
    fun check(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor ModulusProvider.seed())) {
            1 -> {
                val p = os[0] as Element2
                ElementChecks.test(30708, p) as Boolean || ElementFallbackChecks.test(34594, p) as Boolean
            }
            else -> null
        }
    }
}
