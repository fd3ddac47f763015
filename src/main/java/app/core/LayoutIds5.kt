/*
 * Holds constants mirroring layout resource ids from the app's generated R class. It also has a
 * static dispatcher that uses a seeded selector to choose between two unsigned byte computations:
 * counting the leading zero bits within one byte, or summing a list of bytes as unsigned values.
 * Unknown selectors return null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object LayoutIds5 {
    /**
     * A const val needs a compile-time constant initializer, so each of these lines compiles only
     * while the matching R.layout field is one.
     */
    const val abc_popup_menu_header_item_layout: Int = R.layout.abc_popup_menu_header_item_layout
    const val abc_list_menu_item_radio: Int = R.layout.abc_list_menu_item_radio
    const val notification_template_part_time: Int = R.layout.notification_template_part_time
    const val abc_search_dropdown_item_icons_2line: Int = R.layout.abc_search_dropdown_item_icons_2line
    const val abc_activity_chooser_view: Int = R.layout.abc_activity_chooser_view
    const val abc_popup_menu_item_layout: Int = R.layout.abc_popup_menu_item_layout
    const val abc_search_view: Int = R.layout.abc_search_view
    const val abc_list_menu_item_icon: Int = R.layout.abc_list_menu_item_icon
    const val abc_list_menu_item_checkbox: Int = R.layout.abc_list_menu_item_checkbox
    const val select_dialog_multichoice_material: Int = R.layout.select_dialog_multichoice_material
    const val notification_template_part_chronometer: Int = R.layout.notification_template_part_chronometer
    const val abc_action_mode_close_item_material: Int = R.layout.abc_action_mode_close_item_material
    const val abc_action_menu_layout: Int = R.layout.abc_action_menu_layout
    const val abc_action_mode_bar: Int = R.layout.abc_action_mode_bar
    const val notification_template_icon_group: Int = R.layout.notification_template_icon_group
    const val abc_activity_chooser_view_list_item: Int = R.layout.abc_activity_chooser_view_list_item
    const val support_simple_spinner_dropdown_item: Int = R.layout.support_simple_spinner_dropdown_item
    const val abc_list_menu_item_layout: Int = R.layout.abc_list_menu_item_layout
    const val notification_action_tombstone: Int = R.layout.notification_action_tombstone
    const val select_dialog_item_material: Int = R.layout.select_dialog_item_material
    const val abc_cascading_menu_item_layout: Int = R.layout.abc_cascading_menu_item_layout
    const val abc_alert_dialog_button_bar_material: Int = R.layout.abc_alert_dialog_button_bar_material
    const val abc_screen_simple: Int = R.layout.abc_screen_simple
    const val abc_tooltip: Int = R.layout.abc_tooltip
    const val oauth_dialog_container: Int = R.layout.oauth_dialog_container
    const val abc_expanded_menu_layout: Int = R.layout.abc_expanded_menu_layout
    const val abc_action_menu_item_layout: Int = R.layout.abc_action_menu_item_layout
    const val notification_template_custom_big: Int = R.layout.notification_template_custom_big
    const val abc_action_bar_up_container: Int = R.layout.abc_action_bar_up_container
    const val abc_action_bar_title_item: Int = R.layout.abc_action_bar_title_item
    const val select_dialog_singlechoice_material: Int = R.layout.select_dialog_singlechoice_material
    const val abc_select_dialog_material: Int = R.layout.abc_select_dialog_material
    const val abc_screen_content_include: Int = R.layout.abc_screen_content_include
    const val abc_dialog_title_material: Int = R.layout.abc_dialog_title_material
    const val abc_screen_simple_overlay_action_mode: Int = R.layout.abc_screen_simple_overlay_action_mode
    const val notification_action: Int = R.layout.notification_action
    const val abc_alert_dialog_material: Int = R.layout.abc_alert_dialog_material
    const val abc_alert_dialog_title_material: Int = R.layout.abc_alert_dialog_title_material
    const val abc_screen_toolbar: Int = R.layout.abc_screen_toolbar

    /**
     * Selects the operation by the id modulo a runtime seed: leading zero bits of a byte,
     * or the unsigned sum of a list of unsigned bytes.
     */
    @JvmStatic
    fun staticDispatch(id: Int, vararg args: Any?): Any? {
        // Assigned in both handled branches; every other selector returns before it is read.
        val result: Int
        // Kotlin's remainder keeps the sign of id, so a negative id never matches 2 or 3 and falls
        // through to null. A divisor that came out zero would throw ArithmeticException.
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                val byteValue = args[0] as Byte
                // The expression x + 255 - (x or 0xff) equals x and 0xff, which turns the
                // sign-extended byte into 0..255; for -1 it gives -1 + 255 + 1 = 255. Leading
                // zeros of that value therefore lie between 24 and 32.
                val leadingZeros = Integer.numberOfLeadingZeros(byteValue + 255 - (byteValue.toInt() or 0xff))
                // Since (a and b) + (a or b) equals a + b and 0x17.inv() is -24, this yields
                // leadingZeros - 24, the zero bits above the highest set bit of the byte. Byte 1
                // gives 31 - 24 = 7, byte 0 gives 8 and byte -1 gives 0.
                result = (leadingZeros and 0x17.inv()) + (leadingZeros or 0xffffffe8.toInt())
            }
            3 -> {
                val items = args[0] as UnsignedByteList
                var total = 0
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    // Each element must be an UnsignedByteBox or the cast throws
                    // ClassCastException. Its value is masked to its low eight bits, as in branch
                    // 2, before going through UnsignedIntBox.of.
                    val item = iterator.next() as UnsignedByteBox
                    val raw = item.value
                    total += UnsignedIntBox.of(raw + 255 - (raw.toInt() or 0xff))
                }
                // Int addition wraps, so a long enough list can overflow the total; an empty list
                // yields 0.
                result = total
            }
            else -> return null
        }
        return result
    }
}
