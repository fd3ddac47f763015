/*
 * Singleton dispatcher: each integer code is reduced modulo a divisor derived from
 * KeySource.key(), and the remainder picks a branch that returns itself, an argument, zero, a
 * decoded string or null.
 */
package app.core

object EmptyToken : Dispatcher117 {

    /**
     * Remainders with no branch return null, and the ContextKey branches cast os[0] only as a type
     * check, so a wrong argument throws ClassCastException.
     */
    private fun dispatchResult(i: Int, vararg os: Any?): Any? = when (i % (KeySource.key() xor 0x4f9f5f50)) {
        298 -> {
            os[0] as ContextKey
            this
        }
        1286 -> {
            os[0] as Dispatcher117
        }
        2175 -> 0
        3460 -> {
            val first = KeySource.key()
            val second = KeySource.key()
            ClearFieldTask.decodeString(
                "",
                ((first or 5247) and (5247.inv() or first.inv())).toShort(),
                ((15745.inv() and second) or (second.inv() and 15745)).toShort()
            )
        }
        3493 -> {
            os[0] as ContextKey
            null
        }
        3612 -> {
            val lastIndex = os[0]
            val ordinal = os[1] as Invokable7
            lastIndex
        }
        else -> null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchResult(i, *os)

    override fun hashCode(): Int = dispatchResult(144144) as Int

    override fun toString(): String = dispatchResult(337279) as String
}
