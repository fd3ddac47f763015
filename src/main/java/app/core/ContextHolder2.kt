/*
 * Holds a validator and a monitor and sends dispatch and toString through one private handler
 * chosen by the remainder of a constant modulo a key-derived value. toString returns a decoded
 * prefix followed by the monitor's string form. The companion's setApplyState looks up a string by
 * index through a StringResolver, passes it to ObjectStore and returns the result as a
 * ParsedValue.
 */
package app.core

@KeepMarker4
class ContextHolder2 @KeepMarker4 constructor(
    val validator: HashingSink,
    @field:KeepMarker4 val monitor: AbstractDelegate<*>
) : BaseCardComponent() {

    private fun createItem(i: Int, vararg args: Any?): Any? {
        val ss = i % (0x4f9f5f50 xor KeyState.key())
        when (ss) {
            1 -> {
                val cause = args[0] as Throwable
                if (monitor.dispatch(349183) as Boolean) {
                    val validator = this.validator
                }
                return null
            }
            1298 -> {
                val cause = args[0] as Throwable
                // Sends the throwable back through dispatch under a different constant, then
                // reports Unit to the caller.
                dispatch(333820, cause)
                return UnitValue.INSTANCE
            }
            3460 -> {
                val s = (KeyState.key() xor 0x6097).toShort()
                val key = KeyState.key()
                // Appending monitor concatenates its toString output after the decoded prefix.
                return StringCipher.decode("", s, (25721.inv() and key or (key.inv() and 0x6479)).toShort()) +
                    monitor + ""
            }
        }
        return null
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.createItem(i, *args)
    }

    @KeepMarker4
    override fun toString(): String {
        return this.createItem(383323) as String
    }

    companion object {
        @JvmStatic
        fun setApplyState(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                5 -> {
                    val resolver = args[0] as StringResolver
                    val index = args[1] as Int
                    // The cast fails at runtime if ObjectStore returns anything other than a
                    // ParsedValue.
                    return ObjectStore.xor(299288, resolver.getString(index)) as ParsedValue
                }
                else -> return null
            }
        }
    }
}
