/*
 * Pairs an Android Context with a task dispatcher and a logger for resource work. A static
 * selector picks an operation from the remainder of the code divided by a runtime value from
 * KeyState.key(). Three branches read from or hand off to the AppResources passed as the first
 * argument. The int-array branch stands alone. The result is held in o and returned, so branches
 * that never set o return null.
 */
package app.core

import android.content.Context

/**
 * Holds a [Context] for resource lookups together with the dispatcher that runs
 * resource tasks.
 */
@KeepMarker4
class AppResources(
    @KeepMarker4 @JvmField val context: Context,
    @KeepMarker4 @JvmField val dispatcher: Dispatchable39,
    @KeepMarker4 @JvmField val logger: Dispatchable63
) {
    companion object {
        /**
         * Code 2 reads a string array resource, 3 boxes an int array, 4 hands a task over to
         * the dispatcher, 5 reads a string resource.
         */
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            var o: Any? = null
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val resources = os[0] as AppResources
                    val id = os[1] as Int
                    // Resources.getStringArray throws Resources.NotFoundException when the id does
                    // not exist.
                    o = resources.context.resources.getStringArray(id)
                }
                3 -> {
                    // A null array gives null instead of an empty result.
                    val values = os[0] as IntArray?
                    if (values == null) {
                        o = null
                    } else {
                        val length = values.size
                        // The boxed copy has the same length and order, e.g. [4, 7] becomes an
                        // Integer array holding 4 and 7.
                        val integers = arrayOfNulls<Int>(length)
                        o = integers
                        var index = 0
                        while (index < length) {
                            integers[index] = values[index]
                            index = IntPlus.add(index, 1)
                        }
                    }
                }
                4 -> {
                    val resources = os[0] as AppResources
                    val names = os[1] as Array<String>
                    val callback = os[2] as StringsCallback
                    // The task captures the resources, names and callback. This branch returns
                    // null because o is never set, so any result has to reach the caller through
                    // the callback.
                    resources.dispatcher.dispatch(162031, ResourceStringsTask(resources, names, callback))
                }
                5 -> {
                    val resources = os[0] as AppResources
                    val id = os[1] as Int
                    // Like the string-array branch, a missing id throws
                    // Resources.NotFoundException.
                    o = resources.context.resources.getString(id)
                }
                else -> return null
            }
            return o
        }
    }
}
