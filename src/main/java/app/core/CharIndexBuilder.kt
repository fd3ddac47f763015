/*
 * Observes content changes and, for one selector, hands a task's result to a completion helper
 * together with the stored sink; other selectors go to the parent dispatcher. The companion
 * indexes the characters of a sequence into a map by a key computed for each character.
 */
package app.core

class CharIndexBuilder(sink: CompletionSource<Void>) : ContentChangeObserver() {

    @JvmField
    val sink = sink

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val sequence = args[0] as CharSequence
                @Suppress("UNCHECKED_CAST")
                val map = args[1] as MutableMap<Any?, Any?>
                val keySelector = args[2] as Dispatchable16<*, *>
                for (index in 0 until sequence.length) {
                    val c = sequence[index]
                    // A later character overwrites an earlier one with the same key, so the map
                    // keeps the last character per key; an empty sequence returns the map
                    // unchanged.
                    map[keySelector.dispatch(112571, c)] = c
                }
                map
            }
            else -> null
        }
    }

    private fun dispatchClose(i: Int, vararg args: Any?): Any? = when (val reduced = i % (0x4f9f5f50 xor KeyState.key())) {
        1702 -> {
            // The handle's result may be null and is passed on as is; this branch itself returns
            // null.
            CompletionHelper.dispatchStatic(287777, (args[0] as TaskHandle).dispatch(314185) as TaskResult?, sink)
            null
        }
        else -> super.dispatch(reduced, *args)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchClose(i, *args)
}
