/*
 * Code-routed wrapper around Map.getOrDefault; only reduced code 3 reads arguments, and every
 * other code returns null. A key present with a null value yields null, not the default.
 */
package app.core

object MapDefaults {
    @JvmStatic
    fun mapGetOrDefault(code: Int, vararg args: Any?): Any? {
        when (code % (KeyState.key() xor 0x4f9f5f50)) {
            3 -> {
                val map = args[0] as Map<Any?, Any?>
                val key = args[1]
                val defaultValue = args[2]
                return map.getOrDefault(key, defaultValue)
            }
            else -> return null
        }
    }
}
