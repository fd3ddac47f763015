/*
 * Collects settings for a NotificationAction under a fixed tag. The setter cases store a handler,
 * intents, a timeout or extra strings and return this for chaining. Another case builds the action
 * from the current values, and unmatched codes return null. The companion holds helpers for int
 * arrays and string builders.
 */
package app.core

import android.app.PendingIntent

@KeepMarker4
open class PendingRequestBuilder(@JvmField val tag: String) {
    @JvmField
    var handler_ : Configuration2? = null
    @JvmField
    var contentIntent_ : PendingIntent? = null
    @JvmField
    var deleteIntent_ : PendingIntent? = null
    @JvmField
    var timeoutMillis_ : Long =0L
    /**
     * Extras keep insertion order and duplicates; the build case copies them into a new array.
     */
    @KeepMarker4
    @JvmField
    val extras : MutableList<String> = mutableListOf()

    companion object {
        @JvmStatic
        fun staticInvoke(code: Int, vararg args: Any?): Any? {
            val result: Any?
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val values = args[0] as IntArray
                    // Gives null when IntArrayChecks reports so for the array, otherwise the first
                    // element boxed.
                    result = if (IntArrayChecks.dispatch(184181, values) as Boolean)
                        null
                    else
                        Boxes.wrap(IntArrays.elementAt(values, 0))
                }
                8 -> {
                    val builder = args[0] as StringBuilder
                    result = builder
                    // Appends args[1] from index args[2] up to but not including args[3], e.g.
                    // "hello", 1, 3 adds "el".
                    builder.append(args[1] as CharSequence?, args[2] as Int, args[3] as Int)
                }
                else -> return null
            }
            return result
        }
    }

    open fun invoke(code: Int, vararg args: Any?): Any? {
        val result: Any?
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val extra = args[0] as String
                result = this
                extras.add(extra)
            }
            2 -> {
                val list = extras
                // Uses whatever is set at call time: an unset handler or intent passes as null,
                // and an unset timeout as 0.
                result = NotificationAction(list.toTypedArray(), handler_, contentIntent_, deleteIntent_, arrayOf(tag), timeoutMillis_)
            }
            3 -> {
                val timeoutMillis = args[0] as Long
                result = this
                timeoutMillis_ = timeoutMillis
            }
            4 -> {
                val actionIntent = args[0] as PendingIntent?
                result = this
                deleteIntent_ = actionIntent
            }
            5 -> {
                val actionIntent = args[0] as PendingIntent?
                val handler = args[1] as Configuration2?
                result = this
                handler_ = handler
                contentIntent_ = actionIntent
            }
            else -> return null
        }
        return result
    }

}
