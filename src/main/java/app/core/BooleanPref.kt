/*
 * Stores one boolean preference in the SharedPreferences returned by prefsProvider.dispatch and
 * keeps an in-memory copy, so repeated reads touch the store only once. Callers use dispatch, and
 * the remainder of the code modulo a divisor derived from KeyState.key() picks the branch: one
 * writes a value through to the store and the cache, the other loads lazily and then serves the
 * cache. The companion encodes a character range of a string as UTF-8, handing each byte to a
 * Dispatchable16 buffer.
 */
package app.core

import android.content.SharedPreferences

class BooleanPref(
    val prefsProvider: ComponentBase,
    val key: String,
    val defaultValue: Boolean
) {
    /**
     * Last value written or loaded; stays false until the first write or read.
     */
    var cachedValue = false
    /**
     * Only the read branch sets this, so a write alone does not stop the first read from loading
     * from the store.
     */
    var loaded = false

    init {
        // The cast makes construction throw ClassCastException if the check returns anything but a
        // String.
        Checks4.checkKey(38372, key) as String
    }

    private fun accessValue(code: Int, vararg args: Any?): Any? {
        // Codes whose remainder is neither 1 nor 2 fall through and return null.
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val value = args[0] as Boolean
                val prefs = prefsProvider.dispatch(287781) as SharedPreferences
                // apply() persists asynchronously, and the cache is updated right after it.
                prefs.edit().putBoolean(key, value).apply()
                cachedValue = value
                return null
            }

            2 -> {
                // loaded is set before the read, so the stored value is fetched at most once per
                // instance.
                if (!loaded) {
                    loaded = true
                    val prefs = prefsProvider.dispatch(23028) as SharedPreferences
                    cachedValue = prefs.getBoolean(key, defaultValue)
                }

                return cachedValue
            }
        }

        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = accessValue(code, *args)

    companion object {
        @JvmStatic
        fun encodeUtf8(code: Int, vararg args: Any?): Any? {
            // Branch 4 expects the string, a start index, an exclusive end index and the buffer,
            // and encodes value[start until end].
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val value = args[0] as String
                    var index = args[1] as kotlin.Int
                    val end = args[2] as kotlin.Int
                    val buffer = args[3] as Dispatchable16<*, *>
                    while (index < end) {
                        val char = value[index]
                        // ASCII fast path: one byte per char, and the inner loop keeps consuming
                        // ASCII without re-entering the multi-byte checks.
                        if (char.code < 128) {
                            buffer.dispatch(262214, char.code.toByte())
                            index += 1
                            while (index < end && value[index].code < 128) {
                                buffer.dispatch(196985, value[index].code.toByte())
                                index += 1
                            }
                            continue
                        }

                        val encoded = when {
                            // Two bytes for code points below 2048; for example 'é' (233) gives
                            // 195 (233 shr 6 or 192) and then 169 (233 and 63 or 128).
                            char.code < 2048 -> {
                                val first = (char.code shr 6) or 192
                                buffer.dispatch(350465, first.toByte())
                                val last = (char.code and 63) or 128
                                last.toByte()
                            }

                            // Chars outside the surrogate range 55296..57343 take three bytes; '€'
                            // (8364) gives 226, 130, 172.
                            char.code !in 55296..57343 -> {
                                val first = (char.code shr 12) or 224
                                buffer.dispatch(269888, first.toByte())
                                val middle = ((char.code shr 6) and 63) or 128
                                buffer.dispatch(350465, middle.toByte())
                                val last = (char.code and 63) or 128
                                last.toByte()
                            }

                            // A lone low surrogate is replaced by the single byte 63 (ASCII '?').
                            char.code > 56319 -> {
                                63.toByte()
                            }

                            else -> {
                                val paired = index + 1
                                // A high surrogate at the end of the range or not followed by a
                                // low surrogate is also replaced by 63, and only that one char is
                                // consumed.
                                if (end <= paired || value[paired].code !in 56320..57343) {
                                    63.toByte()
                                } else {
                                    // Subtracting 56613888 folds out both surrogate bases and adds
                                    // 65536: the pair 55357, 56832 yields 128512, which encodes as
                                    // 240, 159, 152, 128.
                                    val merged =
                                        (char.code shl 10) + value[paired].code + (-56613888)
                                    val first = (merged shr 18) or 240
                                    buffer.dispatch(181637, first.toByte())
                                    val second = ((merged shr 12) and 63) or 128
                                    buffer.dispatch(312095, second.toByte())
                                    val third = ((merged shr 6) and 63) or 128
                                    buffer.dispatch(112571, third.toByte())
                                    val last = (merged and 63) or 128
                                    buffer.dispatch(358139, last.toByte())
                                    // Both chars of the pair are consumed, and all four bytes are
                                    // already written, so the shared write below is skipped.
                                    index += 2
                                    continue
                                }
                            }
                        }

                        // The last byte of a two- or three-byte sequence, or the replacement byte,
                        // is written here.
                        buffer.dispatch(89549, encoded)
                        index += 1
                    }

                    return null
                }
            }

            return null
        }
    }
}
