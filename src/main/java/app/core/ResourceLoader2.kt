/*
 * Holds a Context and two collaborators, and exposes resource work through a static selector. Its
 * branches read a string array or a single string by resource id, or hand strings and a callback
 * to config wrapped in a ClickDispatcher2. Every branch takes the loader as its first argument,
 * and unmatched keys return null.
 */
package app.core

import android.content.Context

@KeepMarker4
class ResourceLoader2(@KeepMarker4 @JvmField val context: Context,
                      @KeepMarker4 @JvmField val config: Dispatchable39,
                      @KeepMarker4 @JvmField val listener: Dispatchable63) {

    companion object {
        @JvmStatic
        fun getResource(i: Int, vararg objArr: Any?): Any? {

            when (i % (0x4f9f5f50 xor KeySeed.current())) {
                2 -> {
                    val loader = objArr[0] as ResourceLoader2

                    val intValue = objArr[1] as Int
                    // Resources.getStringArray and getString throw Resources.NotFoundException for
                    // an unknown id.
                    return loader.context.resources.getStringArray(intValue)
                }
                3 -> {
                    val loader = objArr[0] as ResourceLoader2

                    val strArr = objArr[1] as Array<out String>

                    val callback = objArr[2] as ResultCallback
                    // ClickDispatcher2 bundles the loader, strings and callback so config can
                    // deliver a result later, while this branch returns null at once.
                    loader.config.dispatch(238771, ClickDispatcher2(loader, strArr, callback))
                    return null
                }
                4 -> {
                    val loader = objArr[0] as ResourceLoader2

                    val intValue =

                        objArr[1] as Int
                    return loader.context.resources.getString(intValue)
                }
                else -> {
                    return null
                }
            }
        }
    }

}
