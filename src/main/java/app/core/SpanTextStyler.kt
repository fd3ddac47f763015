/*
 * Exposes string resource ids as static fields and styles one occurrence of a target substring
 * inside a TextView. applySpans can first replace the view's text. It then finds the first
 * occurrence of the target from position 0 and attaches each span that the ShareOptions argument
 * asks for over exactly that range. The view receives the spanned copy only when the target is
 * found.
 */
package app.core

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.widget.TextView
import com.fendaria.clarity.mobile.R

class SpanTextStyler private constructor() {
    companion object {
        /**
         * Each field holds an R.string integer id, not the string itself.
         */
        @JvmField val searchSubmitDescription = R.string.abc_searchview_description_submit
        @JvmField val actionMenuOverflowDescription = R.string.abc_action_menu_overflow_description
        @JvmField val titleFontFamily = R.string.abc_font_family_title_material
        @JvmField val chooseApplicationDescription = R.string.abc_activitychooserview_choose_application
        @JvmField val buttonFontFamily = R.string.abc_font_family_button_material
        @JvmField val captionFontFamily = R.string.abc_font_family_caption_material
        @JvmField val searchDescription = R.string.abc_searchview_description_search
        @JvmField val searchClearDescription = R.string.abc_searchview_description_clear
        @JvmField val display4FontFamily = R.string.abc_font_family_display_4_material
        @JvmField val headlineFontFamily = R.string.abc_font_family_headline_material
        @JvmField val shareWithDescription = R.string.abc_shareactionprovider_share_with
        @JvmField val capitalOn = R.string.abc_capital_on
        @JvmField val notificationOverflowDescription = R.string.status_bar_notification_info_overflow
        @JvmField val graphContainerLibName = R.string.graph_container_lib_name
        @JvmField val capitalOff = R.string.abc_capital_off
        @JvmField val searchMenuTitle = R.string.search_menu_title
        @JvmField val body2FontFamily = R.string.abc_font_family_body_2_material
        @JvmField val menuFontFamily = R.string.abc_font_family_menu_material
        @JvmField val display2FontFamily = R.string.abc_font_family_display_2_material
        @JvmField val actionBarHomeDescription = R.string.abc_action_bar_home_description
        @JvmField val toolbarCollapseDescription = R.string.abc_toolbar_collapse_description
        @JvmField val searchQueryDescription = R.string.abc_searchview_description_query
        @JvmField val searchVoiceDescription = R.string.abc_searchview_description_voice
        @JvmField val shareWithApplicationDescription = R.string.abc_shareactionprovider_share_with_application
        @JvmField val actionBarUpDescription = R.string.abc_action_bar_up_description
        @JvmField val progressRingLibName = R.string.progress_ring_lib_name
        @JvmField val actionModeDone = R.string.abc_action_mode_done
        @JvmField val seeAllDescription = R.string.abc_activity_chooser_view_see_all
        @JvmField val display3FontFamily = R.string.abc_font_family_display_3_material
        @JvmField val searchHint = R.string.abc_search_hint
        @JvmField val body1FontFamily = R.string.abc_font_family_body_1_material
        @JvmField val subheadFontFamily = R.string.abc_font_family_subhead_material
        @JvmField val display1FontFamily = R.string.abc_font_family_display_1_material

        @JvmStatic
        fun applySpans(methodId: Int, vararg args: Any?): Any? {
            when (methodId % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val tv = args[0] as TextView
                    // A null newText keeps the view's current text and only restyles it.
                    val newText = args[1] as String?
                    val targetText = args[2] as String
                    val span = args[3] as ShareOptions
                    if (newText != null) tv.text = newText
                    // The spannable copy is made after any new text is set, so the spans cover the
                    // text actually shown.
                    val builder = SpannableString(tv.text)
                    val text = tv.text
                    // Only the first occurrence is found here, so later repeats of targetText stay
                    // unstyled.
                    val start = TextSearch.dispatchStatic(237974, text, targetText, 0, false, 6, null) as Int
                    if (start >= 0) {
                        // end is exclusive: in "Total 42 kg" with target "42", start is 6 and end
                        // is 8.
                        val end = IntSum.add(targetText.length, start)
                        // Each optional property adds its span only when it is non-null: scale as
                        // a relative size, limit as a StyleSpan style and count as a foreground
                        // color. enabled adds a superscript. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                        // inserted at either edge outside the span.
                        span.scale?.let { builder.setSpan(RelativeSizeSpan(it), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        span.limit?.let { builder.setSpan(StyleSpan(it), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        span.count?.let { builder.setSpan(ForegroundColorSpan(it), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        if (span.enabled) builder.setSpan(SuperscriptSpan(), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Without a match this assignment is skipped, so any newText set above
                        // stays unstyled.
                        tv.text = builder
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
