/*
 * Exposes dimension resource IDs from the app's R.dimen as static fields and offers a small coded
 * helper. Each field copies the generated integer ID, not the dimension itself, so getting a size
 * still needs a Resources lookup. dispatchUtil reduces its id modulo a key-derived divisor. The
 * remainder either reads the code point before a string index or boxes the last byte of an array.
 * Any other remainder gives null.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object DimenIds6 {
    @JvmField val compat_button_inset_horizontal_material = R.dimen.compat_button_inset_horizontal_material
    @JvmField val compat_button_padding_vertical_material = R.dimen.compat_button_padding_vertical_material
    @JvmField val compat_button_inset_vertical_material = R.dimen.compat_button_inset_vertical_material
    @JvmField val compat_button_padding_horizontal_material = R.dimen.compat_button_padding_horizontal_material
    @JvmField val compat_control_corner_material = R.dimen.compat_control_corner_material
    /**
     * Text sizes use the abc_text_size_ names and are spread through the object. Each ID stays
     * fixed while the size it names can differ by configuration, so look the size up again
     * wherever the configuration matters.
     */
    @JvmField val abc_text_size_button_material = R.dimen.abc_text_size_button_material
    /**
     * Preferred search view height and width are kept as two separate IDs.
     */
    @JvmField val abc_search_view_preferred_height = R.dimen.abc_search_view_preferred_height
    @JvmField val abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width
    @JvmField val abc_text_size_subhead_material = R.dimen.abc_text_size_subhead_material
    @JvmField val abc_text_size_large_material = R.dimen.abc_text_size_large_material
    @JvmField val abc_text_size_headline_material = R.dimen.abc_text_size_headline_material
    /**
     * Notification metrics start here and come back in several scattered groups below; only the
     * prefix ties them together.
     */
    @JvmField val notification_content_margin_start = R.dimen.notification_content_margin_start
    @JvmField val notification_big_circle_margin = R.dimen.notification_big_circle_margin
    /**
     * Names ending in dark or light give one ID per theme variant, and choosing between them is up
     * to the caller.
     */
    @JvmField val hint_alpha_material_dark = R.dimen.hint_alpha_material_dark
    @JvmField val hint_alpha_material_light = R.dimen.hint_alpha_material_light
    @JvmField val abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material
    @JvmField val abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material
    @JvmField val abc_text_size_menu_material = R.dimen.abc_text_size_menu_material
    @JvmField val abc_text_size_caption_material = R.dimen.abc_text_size_caption_material
    @JvmField val abc_text_size_subtitle_material_toolbar = R.dimen.abc_text_size_subtitle_material_toolbar
    /**
     * The max_ pair and the plain pair that follows are separate resources, even though both name
     * a large icon height and width.
     */
    @JvmField val compat_notification_large_icon_max_height = R.dimen.compat_notification_large_icon_max_height
    @JvmField val compat_notification_large_icon_max_width = R.dimen.compat_notification_large_icon_max_width
    @JvmField val notification_large_icon_height = R.dimen.notification_large_icon_height
    @JvmField val notification_large_icon_width = R.dimen.notification_large_icon_width
    @JvmField val notification_media_narrow_margin = R.dimen.notification_media_narrow_margin
    @JvmField val abc_text_size_small_material = R.dimen.abc_text_size_small_material
    @JvmField val notification_right_icon_size = R.dimen.notification_right_icon_size
    @JvmField val notification_right_side_padding_top = R.dimen.notification_right_side_padding_top
    /**
     * Seek bar track background height and progress height are two distinct IDs.
     */
    @JvmField val abc_seekbar_track_background_height_material = R.dimen.abc_seekbar_track_background_height_material
    @JvmField val abc_seekbar_track_progress_height_material = R.dimen.abc_seekbar_track_progress_height_material
    /**
     * This alpha-named ID is separate from its dark and colored counterparts further down.
     */
    @JvmField val highlight_alpha_material_light = R.dimen.highlight_alpha_material_light
    @JvmField val notification_action_icon_size = R.dimen.notification_action_icon_size
    @JvmField val notification_action_text_size = R.dimen.notification_action_text_size
    @JvmField val notification_main_column_padding_top = R.dimen.notification_main_column_padding_top
    @JvmField val notification_small_icon_background_padding = R.dimen.notification_small_icon_background_padding
    @JvmField val notification_small_icon_size_as_large = R.dimen.notification_small_icon_size_as_large
    /**
     * Display sizes are listed in the order 3, 4, 2, 1, so field order means nothing here; refer
     * to each entry by name.
     */
    @JvmField val abc_text_size_display_3_material = R.dimen.abc_text_size_display_3_material
    @JvmField val abc_text_size_display_4_material = R.dimen.abc_text_size_display_4_material
    @JvmField val abc_text_size_display_2_material = R.dimen.abc_text_size_display_2_material
    @JvmField val abc_text_size_display_1_material = R.dimen.abc_text_size_display_1_material
    /**
     * Disabled, pressed-hint and highlight variants for dark, light and colored themes. The
     * abc_-prefixed disabled pair lower down is a different pair of IDs.
     */
    @JvmField val disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark
    @JvmField val disabled_alpha_material_light = R.dimen.disabled_alpha_material_light
    @JvmField val hint_pressed_alpha_material_dark = R.dimen.hint_pressed_alpha_material_dark
    @JvmField val hint_pressed_alpha_material_light = R.dimen.hint_pressed_alpha_material_light
    @JvmField val highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark
    @JvmField val highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored
    @JvmField val abc_text_size_title_material = R.dimen.abc_text_size_title_material
    @JvmField val abc_text_size_menu_header_material = R.dimen.abc_text_size_menu_header_material
    @JvmField val abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar
    @JvmField val abc_text_size_medium_material = R.dimen.abc_text_size_medium_material
    @JvmField val abc_switch_padding = R.dimen.abc_switch_padding
    @JvmField val abc_select_dialog_padding_start_material = R.dimen.abc_select_dialog_padding_start_material
    /**
     * Tooltip metrics: anchor threshold and offsets, padding, corner radius and margin.
     */
    @JvmField val tooltip_precise_anchor_threshold = R.dimen.tooltip_precise_anchor_threshold
    @JvmField val tooltip_precise_anchor_extra_offset = R.dimen.tooltip_precise_anchor_extra_offset
    @JvmField val tooltip_y_offset_non_touch = R.dimen.tooltip_y_offset_non_touch
    @JvmField val tooltip_horizontal_padding = R.dimen.tooltip_horizontal_padding
    @JvmField val tooltip_y_offset_touch = R.dimen.tooltip_y_offset_touch
    @JvmField val tooltip_vertical_padding = R.dimen.tooltip_vertical_padding
    @JvmField val tooltip_corner_radius = R.dimen.tooltip_corner_radius
    @JvmField val tooltip_margin = R.dimen.tooltip_margin
    /**
     * Notification top padding comes in a normal form and a large-text form, followed by the
     * subtext size.
     */
    @JvmField val notification_top_pad = R.dimen.notification_top_pad
    @JvmField val notification_top_pad_large_text = R.dimen.notification_top_pad_large_text
    @JvmField val notification_subtext_size = R.dimen.notification_subtext_size
    /**
     * Dialog list paddings for the no-title and no-buttons cases, followed by edit text and
     * control insets and paddings.
     */
    @JvmField val abc_dialog_list_padding_top_no_title = R.dimen.abc_dialog_list_padding_top_no_title
    @JvmField val abc_dialog_list_padding_bottom_no_buttons = R.dimen.abc_dialog_list_padding_bottom_no_buttons
    @JvmField val abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material
    @JvmField val abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material
    @JvmField val abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material
    @JvmField val abc_control_inset_material = R.dimen.abc_control_inset_material
    @JvmField val abc_control_padding_material = R.dimen.abc_control_padding_material
    @JvmField val abc_control_corner_material = R.dimen.abc_control_corner_material
    /**
     * Action bar paddings, margins, heights, insets and elevation. Start and end variants are
     * separate IDs.
     */
    @JvmField val abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material
    @JvmField val abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material
    @JvmField val abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material
    @JvmField val abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material
    @JvmField val abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material
    @JvmField val abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material
    @JvmField val abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material
    @JvmField val abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material
    @JvmField val abc_action_bar_content_inset_with_nav = R.dimen.abc_action_bar_content_inset_with_nav
    @JvmField val abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width
    @JvmField val abc_action_bar_elevation_material = R.dimen.abc_action_bar_elevation_material
    @JvmField val abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height
    /**
     * Dialog width and height come in major and minor pairs, and the caller decides which one
     * applies.
     */
    @JvmField val abc_dialog_min_width_major = R.dimen.abc_dialog_min_width_major
    @JvmField val abc_dialog_min_width_minor = R.dimen.abc_dialog_min_width_minor
    @JvmField val abc_dialog_padding_material = R.dimen.abc_dialog_padding_material
    @JvmField val abc_dialog_padding_top_material = R.dimen.abc_dialog_padding_top_material
    @JvmField val abc_dialog_fixed_width_major = R.dimen.abc_dialog_fixed_width_major
    @JvmField val abc_dialog_fixed_width_minor = R.dimen.abc_dialog_fixed_width_minor
    @JvmField val abc_dialog_fixed_height_major = R.dimen.abc_dialog_fixed_height_major
    @JvmField val abc_dialog_fixed_height_minor = R.dimen.abc_dialog_fixed_height_minor
    @JvmField val abc_dialog_corner_radius_material = R.dimen.abc_dialog_corner_radius_material
    @JvmField val abc_dialog_title_divider_material = R.dimen.abc_dialog_title_divider_material
    /**
     * Minimum action button sizes, with a separate minimum width for the overflow button.
     */
    @JvmField val abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material
    @JvmField val abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material
    @JvmField val abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material
    @JvmField val abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height
    @JvmField val abc_alert_dialog_button_dimen = R.dimen.abc_alert_dialog_button_dimen
    /**
     * The abc_button_ entries are separate resources from the compat_button_ ones at the top, even
     * where the suffixes match.
     */
    @JvmField val abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material
    @JvmField val abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material
    @JvmField val abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material
    @JvmField val abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material
    @JvmField val abc_progress_bar_height_material = R.dimen.abc_progress_bar_height_material
    /**
     * Drop-down item paddings and icon width, list and panel menu sizes, and action bar icon
     * padding.
     */
    @JvmField val abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left
    @JvmField val abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width
    @JvmField val abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right
    @JvmField val abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material
    @JvmField val abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width
    @JvmField val abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material
    /**
     * The abc_-prefixed disabled alpha pair is separate from the unprefixed pair above.
     */
    @JvmField val abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark
    @JvmField val abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light
    /**
     * The last entries: floating window z, preference dialog width, and the smallest width for
     * cascading menus.
     */
    @JvmField val abc_floating_window_z = R.dimen.abc_floating_window_z
    @JvmField val abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth
    @JvmField val abc_cascading_menus_min_smallest_width = R.dimen.abc_cascading_menus_min_smallest_width

    /**
     * The arguments are cast without checks, so wrong types throw ClassCastException, and any
     * remainder that is not matched returns null.
     */
    @JvmStatic
    fun dispatchUtil(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            // Returns the code point that ends just before the index. For a string with a
            // surrogate pair at positions 0 and 1, index 2 gives the full supplementary code point
            // and index 1 gives only the high surrogate. Index 0, or an index above the length,
            // throws StringIndexOutOfBoundsException.
            2 -> {
                (args[0] as String).codePointBefore(args[1] as Int)
            }
            3 -> {
                val b = args[0] as ByteArray

                // Boxes the last byte, or yields null for an empty array.
                if (TextViewObserver6.isEmptyBytes(118949, b) as Boolean)
                    null
                else ByteBoxer2.box(ByteArrayAccess.invokeStatic(111280, b, IntMath.add(b.size, -1)) as Byte)
            }
            else -> null
        }
    }
}
