/*
 * A Hook bound to a BaseSyncService and an Intent. On its handled selector it hands both to
 * BaseSyncService.processIntent and returns null. The argument it receives is only cast to
 * BaseTask2. The companion's helper passes a collection and an iterable to ListUtils and discards
 * the Boolean that ListUtils returns.
 */
package app.core

import android.content.Intent

class IntentHolder(@JvmField val context: BaseSyncService, @JvmField val intent: Intent) : Hook {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor SelectorKey.value())) {
            2493 -> {
                @Suppress("UNUSED_VARIABLE")
                val changeSet = os[0] as BaseTask2<*>
                BaseSyncService.processIntent(318488, context, intent)
                null
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    companion object {
        @JvmStatic
        fun verifyAndWait(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor SelectorKey.value())) {
                2 -> {
                    val collection = os[0] as Collection<*>
                    val list = os[1] as Iterable<*>
                    // The cast fails if ListUtils returns something other than a Boolean.
                    // Otherwise the value is dropped and null is returned.
                    ListUtils.dispatch(30710, collection, list) as Boolean
                    null
                }
                else -> null
            }
        }
    }
}
