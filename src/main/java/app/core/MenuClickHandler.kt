/*
 * Forwards menu item clicks to the host's listener. Its companion groups a CharSequence's
 * characters into per-key lists and collects the leading bytes of an array while a selector
 * accepts them. Each entry point reduces its code against DispatchKey before branching, and codes
 * that match no case return null.
 */
package app.core

import android.view.MenuItem

@KeepMarker4
open class MenuClickHandler(
    @JvmField val host: MenuHost
) : MenuCallback {

    // Code 1611 handles a menu item click, 3187 a menu mode change.
    private fun dispatchInternal(v: Int, vararg args: Any?): Any? {
        // Stays null in the mode-change case, so that case returns null just like an unmatched
        // code.
        var result: Boolean? = null
        when (v % (0x4f9f5f50 xor DispatchKey.key())) {
            1611 -> {
                // The menu model is only cast, never used; a wrong type throws.
                args[0] as MenuModel
                val item = args[1] as MenuItem
                val listener = this.host.listener
                // When the host has no listener the click counts as not handled and the result is
                // false.
                result = if (listener != null) listener.onMenuItemClick(item) else false
            }
            3187 -> {
                args[0] as MenuModel
            }
            else -> return null
        }
        return result
    }

    override fun round(v: Int, vararg args: Any?): Any? {
        return dispatchInternal(v, *args)
    }

    @KeepMarker4
    companion object Encoder {
        @JvmStatic
        fun dispatchStatic(v: Int, vararg args: Any?): Any? {
            when (v % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> return groupByTo(
                    args[0] as CharSequence,
                    args[1] as MutableMap<Any?, Any?>,
                    args[2] as Selector
                )
                3 -> {
                    return takeWhile(
                        args[0] as ByteArray,
                        args[1] as Selector
                    )
                }
                else -> return null
            }
        }

        private fun groupByTo(
            source: CharSequence,
            destination: MutableMap<Any?, Any?>,
            keySelector: Selector
        ): Any {
            for (i in 0 until source.length) {
                val item = source[i]
                // Keys can be any value, null included; characters whose keys are equal go into
                // the same list in the caller's map.
                val key = keySelector.round(5135, item)
                // An existing entry is reused, so calls that share a map keep appending; an
                // existing value that is not a MutableList makes the cast below throw.
                val list = destination[key] ?: ArrayList<Char>().also {
                    destination[key] = it
                }
                (list as MutableList<Char>).add(item)
            }
            return destination
        }

        private fun takeWhile(
            array: ByteArray,
            predicate: Selector
        ): List<Byte> {
            val list = ArrayList<Byte>()
            for (item in array) {
                // Stops at the first rejected byte: for [1, 2, 0, 3] with a selector that accepts
                // nonzero values, the result is [1, 2].
                if (!(predicate.round(227681, ByteBoxer.box(item)) as Boolean)) {
                    break
                }
                list.add(ByteBoxer.box(item))
            }
            return list
        }
    }
}
