/*
 * Runnable that asks its host popup to refresh when run, but only while the anchor is still
 * attached to a window. The companion builds an insertion-ordered map from a float array, asking a
 * Dispatchable16 for one KeyValue per element.
 */
package app.core

@Preserved
class PostLayoutRunnable(
    val host: DropdownPopup,
) : Runnable {
    private fun refreshIfAttached(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            3173 -> {
                // A missing anchor or a null window token means nothing is attached, so a run
                // queued before detach does nothing.
                if (host.anchor?.getWindowToken() != null) {
                    host.dispatch(258124)
                }
                return null
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun toMapById(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val arr = os[0] as FloatArray
                    val bk = os[1] as Dispatchable16<*, *>
                    val capacity1 = MapCapacity.initialCapacity(arr.size)
                    // The capacity never drops below 16, even for an empty array.
                    val capacity = if (capacity1 < 16) 16 else capacity1
                    val linkedMap = LinkedHashMap<Any?, Any?>(capacity)
                    val length = arr.size
                    var item = 0
                    while (item < length) {
                        val pair = bk.dispatch(181637, arr[item]) as KeyValue
                        // A later pair with an equal key overwrites the earlier value but keeps
                        // that key's first position.
                        linkedMap[pair.key] = pair.value
                        item = IntOps.add(item, 1)
                    }

                    return linkedMap
                }
                else -> return null
            }
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = refreshIfAttached(i, *os)

    override fun run() {
        refreshIfAttached(252578)
    }
}
