/*
 * Caches one string preference from the store's SharedPreferences. The read branch loads it lazily
 * once; the write branch saves a new value and updates the cache. The init block passes the key to
 * a static check and discards the result.
 */
package app.core

import android.content.SharedPreferences

class PrefString(val store: ComponentBase, key: String, default: String) {
    val key = key
    var value: String? = null
    /**
     * Separates "not read yet" from a stored null, so a missing key is not looked up again on
     * every read.
     */
    var loaded = false
    private val pending: String? = null

    init {
        Checks4.dispatchStatic(38372, key) as String?
    }

    private fun accessValue(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val newValue = objArr[0] as String?
                val featureFlags = store.dispatch(241773) as ConfigFlags
                val d = FeatureFlags3.enablePrefetch
                val isPrefetchEnabled = featureFlags.dispatch(376029, d) as Boolean
                // When the prefetch flag is off and the validator accepts the new and cached
                // values, the write is skipped. When the flag is on, every call writes.
                if (!isPrefetchEnabled && EventValidator.dispatchStatic(149728, newValue, value) as Boolean) {
                    return null
                }
                val editor = (store.dispatch(260922) as SharedPreferences).edit()
                editor.putString(key, newValue)
                // apply does not block on the disk write, and the cache below is updated right
                // away, so later reads through this object see newValue.
                editor.apply()
                value = newValue
                return null
            }
            1 -> {
                // After the first load, reads come from the cache, so changes made to the
                // preferences through other paths are not seen here.
                if (!loaded) {
                    loaded = true
                    val prefs = store.dispatch(214878) as SharedPreferences
                    value = prefs.getString(key, null)
                }
                return value
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return accessValue(i, *objArr)
    }

    companion object {
        @JvmStatic fun filterNotMatching(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val predicate = objArr[0] as BooleanArray
                    val lambdaWrapper = objArr[1] as Dispatchable16<*, *>
                    val destination = ArrayList<Any>()
                    val length = predicate.size
                    var index = 0
                    while (index < length) {
                        // Keeps the elements the wrapper rejects, in their original order, as
                        // boxed Booleans. For [true, false] with an identity wrapper, the result
                        // is [false].
                        val element = predicate[index]
                        val isMatch = lambdaWrapper.dispatch(150941, element) as Boolean
                        if (!isMatch) {
                            destination.add(element)
                        }
                        index++
                    }
                    return destination
                }
                else -> return null
            }
        }
    }
}
