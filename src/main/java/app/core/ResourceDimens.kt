/*
 * Exposes Android dimension resource ids from the app's generated R class as fields, plus one
 * entry point that wraps a Future and hands it to a helper. Each field holds only the integer
 * resource id, not a measured size, so callers must resolve it through Resources before using it
 * as a length or alpha. attachFuture picks its branch from the id modulo a runtime key-derived
 * value, and every path through it returns null.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.concurrent.Future

/**
 * As a Kotlin object this is a singleton, and its fields are assigned once when the object is
 * first initialised.
 */
@KeepMarker4
object ResourceDimens {
    @JvmField
    val textSizeMedium: Int = R.dimen.abc_text_size_medium_material

    @JvmField
    val textSizeHeadline: Int = R.dimen.abc_text_size_headline_material

    @JvmField
    val textSizeMenu: Int = R.dimen.abc_text_size_menu_material

    @JvmField
    val textSizeSmall: Int = R.dimen.abc_text_size_small_material

    @JvmField
    val textSizeBody2: Int = R.dimen.abc_text_size_body_2_material

    @JvmField
    val textSizeSubtitleToolbar: Int = R.dimen.abc_text_size_subtitle_material_toolbar

    @JvmField
    val textSizeTitle: Int = R.dimen.abc_text_size_title_material

    @JvmField
    val textSizeButton: Int = R.dimen.abc_text_size_button_material

    @JvmField
    val textSizeDisplay4: Int = R.dimen.abc_text_size_display_4_material

    @JvmField
    val textSizeDisplay3: Int = R.dimen.abc_text_size_display_3_material

    @JvmField
    val textSizeDisplay2: Int = R.dimen.abc_text_size_display_2_material

    @JvmField
    val textSizeDisplay1: Int = R.dimen.abc_text_size_display_1_material

    @JvmField
    val textSizeBody1: Int = R.dimen.abc_text_size_body_1_material

    @JvmField
    val textSizeCaption: Int = R.dimen.abc_text_size_caption_material

    @JvmField
    val textSizeSubhead: Int = R.dimen.abc_text_size_subhead_material

    @JvmField
    val textSizeLarge: Int = R.dimen.abc_text_size_large_material

    @JvmField
    val textSizeTitleToolbar: Int = R.dimen.abc_text_size_title_material_toolbar

    /**
     * The abc_ prefixed alpha ids and the unprefixed ones are separate resources, so changing one
     * dark/light pair does not change the other.
     */
    @JvmField
    val disabledAlphaDark: Int = R.dimen.abc_disabled_alpha_material_dark

    @JvmField
    val disabledAlphaLight: Int = R.dimen.abc_disabled_alpha_material_light

    @JvmField
    val genericDisabledAlphaDark: Int = R.dimen.disabled_alpha_material_dark

    @JvmField
    val genericDisabledAlphaLight: Int = R.dimen.disabled_alpha_material_light

    /**
     * Highlight alpha adds a colored variant alongside the dark and light ones.
     */
    @JvmField
    val highlightAlphaDark: Int = R.dimen.highlight_alpha_material_dark

    @JvmField
    val highlightAlphaColored: Int = R.dimen.highlight_alpha_material_colored

    @JvmField
    val highlightAlphaLight: Int = R.dimen.highlight_alpha_material_light

    /**
     * Dialog fixed width, fixed height and minimum width each come as a major and minor pair, and
     * callers choose which one to read.
     */
    @JvmField
    val dialogFixedWidthMajor: Int = R.dimen.abc_dialog_fixed_width_major

    @JvmField
    val dialogFixedWidthMinor: Int = R.dimen.abc_dialog_fixed_width_minor

    @JvmField
    val dialogFixedHeightMajor: Int = R.dimen.abc_dialog_fixed_height_major

    @JvmField
    val dialogFixedHeightMinor: Int = R.dimen.abc_dialog_fixed_height_minor

    @JvmField
    val dialogPadding: Int = R.dimen.abc_dialog_padding_material

    @JvmField
    val dialogPaddingTop: Int = R.dimen.abc_dialog_padding_top_material

    @JvmField
    val dialogMinWidthMajor: Int = R.dimen.abc_dialog_min_width_major

    @JvmField
    val dialogMinWidthMinor: Int = R.dimen.abc_dialog_min_width_minor

    /**
     * Button padding and inset ids are split into horizontal and vertical values, so each axis has
     * to be resolved separately.
     */
    @JvmField
    val buttonPaddingHorizontal: Int = R.dimen.abc_button_padding_horizontal_material

    @JvmField
    val buttonPaddingVertical: Int = R.dimen.abc_button_padding_vertical_material

    @JvmField
    val buttonInsetHorizontal: Int = R.dimen.abc_button_inset_horizontal_material

    @JvmField
    val buttonInsetVertical: Int = R.dimen.abc_button_inset_vertical_material

    /**
     * The action bar ids cover content inset, stacked tab limits, icon padding, height and
     * subtitle margins, and each one resolves independently.
     */
    @JvmField
    val actionBarContentInset: Int = R.dimen.abc_action_bar_content_inset_material

    @JvmField
    val actionBarStackedTabMaxWidth: Int = R.dimen.abc_action_bar_stacked_tab_max_width

    @JvmField
    val actionBarStackedMaxHeight: Int = R.dimen.abc_action_bar_stacked_max_height

    @JvmField
    val actionBarIconVerticalPadding: Int = R.dimen.abc_action_bar_icon_vertical_padding_material

    @JvmField
    val actionBarDefaultHeight: Int = R.dimen.abc_action_bar_default_height_material

    @JvmField
    val actionBarSubtitleTopMargin: Int = R.dimen.abc_action_bar_subtitle_top_margin_material

    @JvmField
    val actionBarSubtitleBottomMargin: Int = R.dimen.abc_action_bar_subtitle_bottom_margin_material

    @JvmField
    val actionBarOverflowPaddingEnd: Int = R.dimen.abc_action_bar_overflow_padding_end_material

    @JvmField
    val actionBarOverflowPaddingStart: Int = R.dimen.abc_action_bar_overflow_padding_start_material

    @JvmField
    val controlPadding: Int = R.dimen.abc_control_padding_material

    @JvmField
    val controlInset: Int = R.dimen.abc_control_inset_material

    @JvmField
    val controlCornerRadius: Int = R.dimen.abc_control_corner_material

    @JvmField
    val actionButtonMinWidth: Int = R.dimen.abc_action_button_min_width_material

    /**
     * The notification ids use resource names without the abc_ prefix, unlike most of their
     * neighbours.
     */
    @JvmField
    val notificationSubtextSize: Int = R.dimen.notification_subtext_size

    @JvmField
    val actionButtonMinHeight: Int = R.dimen.abc_action_button_min_height_material

    @JvmField
    val notificationLargeIconWidth: Int = R.dimen.notification_large_icon_width

    @JvmField
    val notificationLargeIconHeight: Int = R.dimen.notification_large_icon_height

    @JvmField
    val panelMenuListWidth: Int = R.dimen.abc_panel_menu_list_width

    @JvmField
    val dropdownItemTextPaddingLeft: Int = R.dimen.abc_dropdownitem_text_padding_left

    @JvmField
    val dropdownItemTextPaddingRight: Int = R.dimen.abc_dropdownitem_text_padding_right

    @JvmField
    val searchViewPreferredWidth: Int = R.dimen.abc_search_view_preferred_width

    @JvmField
    val actionBarDefaultPaddingStart: Int = R.dimen.abc_action_bar_default_padding_start_material

    @JvmField
    val actionBarDefaultPaddingEnd: Int = R.dimen.abc_action_bar_default_padding_end_material

    @JvmField
    val actionButtonMinWidthOverflow: Int = R.dimen.abc_action_button_min_width_overflow_material

    /**
     * The edit text inset ids for bottom, top and horizontal are spread across this list rather
     * than kept together.
     */
    @JvmField
    val editTextInsetBottom: Int = R.dimen.abc_edit_text_inset_bottom_material

    @JvmField
    val configPrefDialogWidth: Int = R.dimen.abc_config_prefDialogWidth

    @JvmField
    val switchPadding: Int = R.dimen.abc_switch_padding

    @JvmField
    val dropdownItemIconWidth: Int = R.dimen.abc_dropdownitem_icon_width

    @JvmField
    val selectDialogPaddingStart: Int = R.dimen.abc_select_dialog_padding_start_material

    @JvmField
    val editTextInsetTop: Int = R.dimen.abc_edit_text_inset_top_material

    @JvmField
    val editTextInsetHorizontal: Int = R.dimen.abc_edit_text_inset_horizontal_material

    /**
     * Seekbar track progress and background heights are separate ids.
     */
    @JvmField
    val seekbarTrackProgressHeight: Int = R.dimen.abc_seekbar_track_progress_height_material

    @JvmField
    val seekbarTrackBackgroundHeight: Int = R.dimen.abc_seekbar_track_background_height_material

    @JvmField
    val alertDialogButtonBarHeight: Int = R.dimen.abc_alert_dialog_button_bar_height

    @JvmField
    val floatingWindowZ: Int = R.dimen.abc_floating_window_z

    @JvmField
    val listItemPaddingHorizontal: Int = R.dimen.abc_list_item_padding_horizontal_material

    /**
     * Case 2 casts args[0] to Cancellable4 and args[1] to Future. A wrong argument type throws
     * ClassCastException, and too few arguments throw ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun attachFuture(id: Int, vararg args: Any?): Any? {
        // The case selector depends on a key read at runtime.
        when (id % (0x4F9F5F50 xor DispatchKey.value())) {
            2 -> {
                val helper = args[0] as Cancellable4<*>
                val future = args[1] as Future<*>
                // The helper receives the FutureHandle wrapper rather than the raw Future,
                // dispatched under a fixed id.
                helper.dispatch(290357, FutureHandle(future))
                // Both branches return null, so the return value cannot show whether the id
                // matched.
                return null
            }

            else -> return null
        }
    }
}
