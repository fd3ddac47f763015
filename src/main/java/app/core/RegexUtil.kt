/*
 * Maps reduced selectors to small regex and lookup helpers: quoting a literal for Pattern or a
 * replacement for Matcher, building a ReplacementMap, finding a list entry by query, and a bit
 * adjustment. Unmatched remainders return null.
 */
package app.core

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

@KeepMarker4
object RegexUtil {

    fun dispatch(i: Int, vararg o: Any?): Any? = dispatchQuote(i, *o)

    private fun dispatchQuote(i: Int, vararg os: Any?): Any? {
        val ss = i % (KeyState.key() xor 0x4f9f5f50)
        return when (ss) {
            1 -> Pattern.quote(os[0] as String)
            2 -> Matcher.quoteReplacement(os[0] as String)
            3 -> ReplacementMap(os[0] as String, Locale3.OPTION)
            else -> null
        }
    }

    @JvmStatic
    fun dispatchFind(i: Int, vararg os: Any?): Any? {
        val ss = i % (KeyState.key() xor 0x4f9f5f50)
        return when (ss) {
            6 -> {
                val list = os[0] as ItemList
                val query = os[1] as String?
                (list.dispatch(141970) as List<*>).firstOrNull { (it as ItemBundleBase).query == query }
            }
            // When bit 2 is set, bit 0x40 is set as well: 2 becomes 66, while 66 stays 66; other
            // values pass through unchanged.
            7 -> ((os[1] as Int).let { if ((it and 2) != 0) it + 64 - (it and 0x40) else it })
            else -> null
        }
    }
}
