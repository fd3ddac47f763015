/*
 * A read-only locale list backed by a replaceable LocaleListImpl field. Every list method, plus
 * equals, hashCode and toString, goes through one keyed handler that reads or delegates to that
 * field. Further cases look up a locale's index, find the first match for an array of language
 * tags, and swap in a new list built from an array of locales. The companion holds a static helper
 * that removes a menu item.
 */
package app.core

import android.view.Menu
import android.view.MenuItem

import androidx.annotation.IntRange

import java.util.Arrays
import java.util.Locale

@Kept
open class LocaleSet : ReadOnlyList {
    @JvmField
    var locales = LocaleListImpl()

    private fun handle(key: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
            250 -> result = locales
            251 -> {
                val locale = args[0] as Locale
                result = locales.dispatch(172670, locale) as Int
            }
            1043 -> result = locales.tags
            // The argument must be a LocaleHolder, or the cast throws, null included. The backing
            // list is compared with what that holder returns for its key.
            1749 -> result = locales.equals((args[0] as LocaleHolder).dispatch(115117))
            2175 -> result = locales.hashCode()
            2292 -> result = locales.dispatch(65235) as Boolean
            2429 -> {
                val tags = args[0] as Array<String>
                val current = locales
                // The tags are passed to firstMatch as a list, with false as its third argument.
                result = if (current != null) LocaleListImpl.firstMatch(current, Arrays.asList(*tags), false) else null
            }
            3318 -> result = locales.entries.size
            3460 -> result = locales.toString()
            3785 -> {
                val index = args[0] as Int
                result = locales.dispatch(80578, index) as Locale
            }
            3820 -> {
                val localeList = args[0] as Array<Locale>
                // The field is pointed at a new list built from the array, and the previous
                // LocaleListImpl object is left as it was.
                locales = LocaleListImpl(*localeList)
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    override fun hashCode(): Int {
        return handle(382038) as Int
    }

    override fun equals(other: Any?): Boolean {
        return handle(274176, other) as Boolean
    }

    override fun isEmpty(): Boolean {
        return handle(113565) as Boolean
    }

    @Kept
    @IntRange(from = 0L)
    override fun size(): Int {
        return handle(348648) as Int
    }

    override fun toString(): String {
        return handle(49504) as String
    }

    companion object {
        @JvmStatic
        fun removeMenuItem(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
                2 -> {
                    val menu = args[0] as Menu
                    val item = args[1] as MenuItem
                    // Removal goes by the item's id, not by the MenuItem object itself.
                    menu.removeItem(item.itemId)
                    return null
                }
                else -> return null
            }
        }
    }
}
