/*
 * Holds a label, tag, enabled flag and callback, and routes integer-keyed requests to the loader
 * state's remote module, to the callback, or on to ActionBase. The companion answers one key by
 * checking whether a SparseArray contains a given key.
 */
package app.core

import android.util.SparseArray

class CallbackBinding(
    @JvmField val context: LoaderState,
    @JvmField val label: String,
    @JvmField val tag: String,
    @JvmField val enabled: Boolean,
    @JvmField val callback: BundleFuture
) : ActionBase(context) {

    // The key is reduced by the runtime seed before a branch is chosen; unknown keys go to the base class.
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        // The remainder, not i itself, selects the branch, so callers must pass keys that reduce
        // to the intended case under the current seed.
        val key = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (key) {
            // Sends all four stored fields to the remote module in one call and discards its
            // result.
            1 -> context.remoteModule.dispatch(79766, label, tag, enabled, callback)
            2 -> callback.dispatch(68232, null)
            else -> return super.dispatch(key, *os)
        }
        // Cases 1 and 2 both reach this line, so they always return null.
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            // Case 4 reports whether the SparseArray in os[0] holds the Int key in os[1];
            // indexOfKey is negative when absent, so with keys {3, 7} a key of 7 gives true and 5
            // gives false. Any other remainder gives null.
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                4 -> {
                    val sparse = os[0] as SparseArray<*>
                    val key = os[1] as Int
                    return sparse.indexOfKey(key) >= 0
                }
                else -> return null
            }
        }
    }
}
