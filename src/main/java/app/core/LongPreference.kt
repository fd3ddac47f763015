/*
 * Keeps one long setting in SharedPreferences behind an in-memory copy, plus a BigInteger helper.
 * dispatch forwards to accessValue. The companion's subtractBig returns a - b for branch 4, and
 * BigInteger arithmetic cannot overflow.
 */
package app.core

import android.content.SharedPreferences
import java.math.BigInteger

/**
 * Long value kept in SharedPreferences under [key]; the stored value is read once and cached.
 */
class LongPreference(
    val store: ComponentBase,
    val key: String,
    val defaultValue: Long
) {
    var cachedValue: Long = 0L
    var loaded: Boolean = false

    init {
        StringOps.invokeStatic(38372, key) as String
    }

    // The remainder of the code picks the operation: 1 reads the value, 2 stores a new one.
    private fun accessValue(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // Only the first read asks the store. A missing key leaves cachedValue at
                // defaultValue, and later reads keep returning it until a write.
                if (!loaded) {
                    loaded = true
                    val prefs = store.dispatch(188019) as SharedPreferences
                    cachedValue = prefs.getLong(key, defaultValue)
                }
                cachedValue
            }
            2 -> {
                val value = os[0] as Long
                val prefs = store.dispatch(322314) as SharedPreferences
                val editor = prefs.edit()
                editor.putLong(key, value)
                // apply queues the disk write and returns at once. The cache is updated afterwards
                // but loaded is left unchanged, so a read that has not happened yet still loads
                // from the store once.
                editor.apply()
                cachedValue = value
                null
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = accessValue(i, *os)

    companion object {
        @JvmStatic
        fun subtractBig(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val a = os[0] as BigInteger
                    val b = os[1] as BigInteger
                    a.subtract(b)
                }
                else -> null
            }
        }
    }
}
