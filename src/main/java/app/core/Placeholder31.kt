/*
 * Selector whose only branch casts its first argument to Int, reads four more and returns null, as
 * every other number does.
 */
package app.core

@Keep2
object Placeholder31 {
    @JvmStatic
    fun noOp(a: Int, vararg b: Any?): Any? {
        return when (a % (0x4f9f5f50 xor Constants3.key())) {
            3 -> {
                b[0] as Int
                b[1]
                b[2]
                b[3]
                b[4]
                null
            }
            else -> null
        }
    }
}
