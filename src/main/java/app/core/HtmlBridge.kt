package app.core

import android.text.Html
import android.text.Spanned

/**
 * The platform's HTML parsing reached by code: 2 parses the text with the given flags, 3 with the
 * flags, an image getter and a tag handler.
 */
@KeepMarker4
object HtmlBridge {
    @JvmStatic
    fun call(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> Html.fromHtml(args[0] as String, args[1] as Int) as Spanned
            3 -> Html.fromHtml(args[0] as String, args[1] as Int, args[2] as Html.ImageGetter?, args[3] as Html.TagHandler?) as Spanned
            else -> null
        }
    }

    @JvmStatic
    fun fromHtml(code: Int, vararg args: Any?): Any? = call(code, *args)
}
