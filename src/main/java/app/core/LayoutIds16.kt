/*
 * Exposes layout resource ids as static fields for Java callers. Most ids name compat widget,
 * dialog, menu and notification layouts, and a few name progress ring layouts. A static dispatcher
 * has one case, which returns the tail of a string.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object LayoutIds16 {

    /**
     * Each field copies an id from the generated R class when the object initialises; the values
     * come from the resource build, not from this code.
     */
    @JvmField val popupMenuItemLayout = R.layout.abc_popup_menu_item_layout
    @JvmField val popupMenuHeaderItemLayout = R.layout.abc_popup_menu_header_item_layout
    /**
     * Notification template pieces such as time, chronometer, icon group and custom big view sit
     * among the menu and dialog ids, with no grouping by purpose.
     */
    @JvmField val notificationTemplatePartTime = R.layout.notification_template_part_time
    @JvmField val abcSearchView = R.layout.abc_search_view
    @JvmField val abcActivityChooserView = R.layout.abc_activity_chooser_view
    @JvmField val abcScreenContentInclude = R.layout.abc_screen_content_include
    @JvmField val abcSelectDialogMaterial = R.layout.abc_select_dialog_material
    @JvmField val abcListMenuItemLayout = R.layout.abc_list_menu_item_layout
    @JvmField val abcListMenuItemIcon = R.layout.abc_list_menu_item_icon
    @JvmField val selectDialogMultichoiceMaterial = R.layout.select_dialog_multichoice_material
    @JvmField val notificationTemplatePartChronometer = R.layout.notification_template_part_chronometer
    @JvmField val abcActionModeCloseItemMaterial = R.layout.abc_action_mode_close_item_material
    @JvmField val abcActionMenuLayout = R.layout.abc_action_menu_layout
    @JvmField val abcActionModeBar = R.layout.abc_action_mode_bar
    @JvmField val notificationTemplateIconGroup = R.layout.notification_template_icon_group
    @JvmField val abcActivityChooserViewListItem = R.layout.abc_activity_chooser_view_list_item
    @JvmField val supportSimpleSpinnerDropdownItem = R.layout.support_simple_spinner_dropdown_item
    @JvmField val abcListMenuItemRadio = R.layout.abc_list_menu_item_radio
    @JvmField val notificationActionTombstone = R.layout.notification_action_tombstone
    @JvmField val selectDialogItemMaterial = R.layout.select_dialog_item_material
    @JvmField val abcDialogTitleMaterial = R.layout.abc_dialog_title_material
    @JvmField val abcAlertDialogButtonBarMaterial = R.layout.abc_alert_dialog_button_bar_material
    @JvmField val abcScreenSimpleOverlayActionMode = R.layout.abc_screen_simple_overlay_action_mode
    /**
     * These two ids are app layouts for a progress ring, unlike the compat ones around them.
     */
    @JvmField val fendariaProgressRingContent = R.layout.fendaria_progress_ring_content
    @JvmField val progressRingModelAttrs = R.layout.progress_ring_model_attrs
    @JvmField val abcListMenuItemCheckbox = R.layout.abc_list_menu_item_checkbox
    @JvmField val abcActionMenuItemLayout = R.layout.abc_action_menu_item_layout
    @JvmField val notificationTemplateCustomBig = R.layout.notification_template_custom_big
    @JvmField val abcActionBarUpContainer = R.layout.abc_action_bar_up_container
    @JvmField val abcActionBarTitleItem = R.layout.abc_action_bar_title_item
    @JvmField val selectDialogSinglechoiceMaterial = R.layout.select_dialog_singlechoice_material
    @JvmField val abcTooltip = R.layout.abc_tooltip
    @JvmField val abcScreenSimple = R.layout.abc_screen_simple
    @JvmField val abcExpandedMenuLayout = R.layout.abc_expanded_menu_layout
    @JvmField val abcScreenToolbar = R.layout.abc_screen_toolbar
    @JvmField val notificationAction = R.layout.notification_action
    @JvmField val abcAlertDialogMaterial = R.layout.abc_alert_dialog_material
    @JvmField val abcAlertDialogTitleMaterial = R.layout.abc_alert_dialog_title_material
    @JvmField val abcSearchDropdownItemIcons2line = R.layout.abc_search_dropdown_item_icons_2line

    // Returns the last n characters of the string, or all of it when it is shorter.
    @JvmStatic
    fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
        // Only a matching remainder reaches the string logic; any other selector yields null
        // without reading args.
        return when (selector % (0x4f9f5f50 xor SwitchKey.value())) {
            2 -> {
                val str = args[0] as String
                val n = args[1] as Int
                // A negative n skips this block and falls through to the error path below.
                if (n >= 0) {
                    val length = str.length
                    // Clamping n to the length keeps the start index at zero or more. For
                    // "abcdef", n = 4 gives substring(2) = "cdef", n = 10 gives substring(0), the
                    // whole string, and n = 0 gives an empty string.
                    return str.substring(length - (if (n > length) length else n))
                }
                // The error message starts with decoded text followed by the rejected n, for
                // example -3.
                val builder = StringBuilder()
                    .append(TextRotator.decode("", BitMix.mix(CipherMask.value(), 15428).toShort())).append(n)
                val textKey = BitFold.fold(CipherMask.value(), 30436).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCode(codePoint)
                    val decoded = codec.toValue(codePoint)
                    codes[index] = codec.fromValue(
                        IntAdder.add(IntMath.sum(IntAdder.add(textKey.toInt(), textKey.toInt()), index), decoded)
                    )
                    index++
                }
                val message = builder.append(String(codes, 0, index)).toString()
                // This line is reached only for a negative n, after the decoded suffix has been
                // appended.
                throw IllegalArgumentException(message.toString())
            }
            else -> null
        }
    }
}
