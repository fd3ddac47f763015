/*
 * Links a fragment to AnimatorProvider. dispatch reduces the code modulo a value from
 * KeyState.key(): one code returns 5, another resumes the fragment's delegate, and any other code
 * returns null. A static helper fills a caller's map from int keys.
 */
package app.core

class KeyValueMapper(@JvmField val fragment:BaseFragment) : AnimatorProvider {
    companion object {
        // Fills the map with the pair produced for each key.
        @JvmStatic
        fun buildMap(i:Int, vararg args:Any?) : Any? {
            when(i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val keys = args[0] as IntArray
                    val map = args[1] as MutableMap<Any?, Any?>
                    val mapper = args[2] as Dispatchable16<*, *>
                    val length = keys.size
                    var index = 0
                    while (index < length) {
                        val pair = mapper.dispatch(254540, keys[index]) as Pair<*, *>
                        // put overwrites existing entries, so when two keys map to the same first
                        // value, the later key wins. The caller's own map is returned, unchanged
                        // if keys is empty.
                        map.put(pair.first, pair.second)
                        index = IntMath2.add(index, 1)
                    }
                    return map
                }
                else -> return null
            }
        }
    }

    private fun dispatchInternal(i:Int, vararg args:Any?) : Any? {
        when(i % (0x4f9f5f50 xor KeyState.key())) {
            1491 -> return 5
            2586 -> {
                val event = args[0] as AnimationStartEvent
                fragment.delegate.onResume()
            }
            else -> return null
        }
        return null
    }

    override fun dispatch(
        i:Int,
        vararg args:Any?
    ) : Any? {
        return dispatchInternal(i, *args)
    }
}
