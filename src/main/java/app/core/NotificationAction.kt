/*
 * Holds a notification action's labels, configuration, delete and content intents, keys and
 * timeout as fields fixed at construction. Instance dispatch reduces the op and, for code 1,
 * returns the first key, or null when the array is empty. The companion's indexOf3 routes a string
 * search and an IntArray call by their reduced codes.
 */
package app.core

import android.app.PendingIntent

@Preserved
open class NotificationAction(labels: Array<String>?, config: Configuration2?, deleteIntent: PendingIntent?, contentIntent: PendingIntent?, keys: Array<String>?, timeout: Long) {
    @JvmField val labels: Array<String>? = labels
    @JvmField val config: Configuration2? = config
    @JvmField val deleteIntent: PendingIntent? = deleteIntent
    @JvmField val contentIntent: PendingIntent? = contentIntent
    @JvmField val keys: Array<String>? = keys
    @JvmField val timeout: Long = timeout

    // The operation code is reduced by a runtime key before selecting the handler.
    private fun getFirstKey(op: Int, vararg args: Any?): Any? {
        when (op % (0x4f9f5f50 xor KeyState.key())) {
            // keys must be non-null here, because !! throws on null.
            1 -> return keys!!.firstOrNull()
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun indexOf3(op: Int, vararg args: Any?): Any? {
            when (op % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val sequence = args[0] as CharSequence
                    val s = args[1] as String
                    val startIndex = args[2] as Int
                    val ignoreCase = args[3] as Boolean
                    val indexOf: Int
                    // A case-sensitive search in a String can use String.indexOf directly. Any
                    // other CharSequence, or any case-insensitive search, goes through TextSearch
                    // with the sequence length as the end bound.
                    if (!ignoreCase && sequence is String) {
                        indexOf = sequence.indexOf(s, startIndex)
                    } else {
                        val length = sequence.length
                        indexOf = TextSearch.call(180373, sequence, s, startIndex, length, ignoreCase, false, 16, null) as Int
                    }
                    return indexOf
                }
                // Code 4 forwards the array together with Random2.Companion and expects an Int
                // back.
                4 -> return IntArrayOps.call(214874, args[0] as IntArray?, Random2.Companion) as Int
                else -> return null
            }
        }
    }

    open fun dispatch(op: Int, vararg args: Any?): Any? {
        return getFirstKey(op, *args)
    }
}
