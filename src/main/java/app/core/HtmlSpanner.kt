/*
 * Exposes a Named2 whose name lookup always yields null, because both branches of get return null.
 * A static helper forwards HTML source, flags, an image getter and a tag handler to HtmlBridge to
 * obtain a Spanned.
 */
package app.core

import android.text.Html
import android.text.Spanned

@Keep2
class HtmlSpanner : Named2 {
    private fun get(eff: Int, vararg p1: Any?): Any? {
        when (eff % (KeyState.key() xor 0x4F9F5F50)) {
            2023 -> {
                return null
            }
            else -> {
                return null
            }
        }
    }

    override fun getName(): String? {
        return get(301309) as String?
    }

    override fun dispatch(eff: Int, vararg p1: Any?): Any? {
        return get(eff, *p1)
    }

    companion object {
        @JvmStatic
        fun fromHtml(eff: Int, vararg p1: Any?): Any? {
            when (eff % (KeyState.key() xor 0x4F9F5F50)) {
                2 -> {
                    val source = p1[0] as String
                    val flags = p1[1] as Int
                    val imageGetter = p1[2] as Html.ImageGetter?
                    val tagHandler = p1[3] as Html.TagHandler?
                    return HtmlBridge.fromHtml(226386, source, flags, imageGetter, tagHandler) as Spanned
                }
            }
            return null
        }
    }
}
