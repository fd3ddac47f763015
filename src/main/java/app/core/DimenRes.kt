/*
 * Collects dimension resource identifiers from the app's generated R class into one object, so
 * Kotlin and Java code can read them as plain fields. Each field holds only an Int resource ID,
 * not a size. The real value has to be looked up through Resources at the point of use, where
 * density and configuration apply. A keyed helper also returns either a context element or the
 * empty context, depending on whether the element's key matches a given key.
 */
package app.core

@KeepMarker4
object DimenRes {
    /**
     * The vertical and horizontal button paddings are separate resources, so changing one leaves
     * the other as it was.
     */
    @JvmField val buttonPaddingVertical: Int = com.fendaria.clarity.mobile.R.dimen.abc_button_padding_vertical_material
    /**
     * Icon width and height are two IDs, so a square icon stays square only while both resources
     * hold the same size.
     */
    @JvmField val notificationLargeIconWidth: Int = com.fendaria.clarity.mobile.R.dimen.notification_large_icon_width
    @JvmField val buttonPaddingHorizontal: Int = com.fendaria.clarity.mobile.R.dimen.abc_button_padding_horizontal_material
    @JvmField val notificationLargeIconHeight: Int = com.fendaria.clarity.mobile.R.dimen.notification_large_icon_height
    @JvmField val dropdownItemIconWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_dropdownitem_icon_width
    @JvmField val searchViewPreferredWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_search_view_preferred_width
    /**
     * The four fixed dialog sizes come in major and minor pairs, one pair for height and one for
     * width. Code that picks one of a pair must pick the matching partner from the other pair.
     */
    @JvmField val dialogFixedHeightMinor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_fixed_height_minor
    /**
     * The overflow padding here is named by start and end, unlike the dropdown text padding below,
     * which is named by left and right.
     */
    @JvmField val actionBarOverflowPaddingStart: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_overflow_padding_start_material
    @JvmField val textSizeMenu: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_menu_material
    /**
     * Like every field here, this is fixed once when the object is first initialised and is never
     * reassigned.
     */
    @JvmField val prefDialogWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_config_prefDialogWidth
    @JvmField val notificationSubtextSize: Int = com.fendaria.clarity.mobile.R.dimen.notification_subtext_size
    @JvmField val textSizeButton: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_button_material
    @JvmField val dialogFixedWidthMajor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_fixed_width_major
    @JvmField val seekbarTrackProgressHeight: Int = com.fendaria.clarity.mobile.R.dimen.abc_seekbar_track_progress_height_material
    @JvmField val buttonInsetHorizontal: Int = com.fendaria.clarity.mobile.R.dimen.abc_button_inset_horizontal_material
    /**
     * The highlight alpha fields share the dimen resource type with real sizes. Nothing in this
     * object tells them apart, so each caller has to use the Resources accessor that suits the
     * stored value.
     */
    @JvmField val highlightAlphaDark: Int = com.fendaria.clarity.mobile.R.dimen.highlight_alpha_material_dark
    @JvmField val alertDialogButtonBarHeight: Int = com.fendaria.clarity.mobile.R.dimen.abc_alert_dialog_button_bar_height
    @JvmField val highlightAlphaColored: Int = com.fendaria.clarity.mobile.R.dimen.highlight_alpha_material_colored
    @JvmField val editTextInsetBottom: Int = com.fendaria.clarity.mobile.R.dimen.abc_edit_text_inset_bottom_material
    /**
     * This field and disabledAlphaMaterialLight point at two different resources, one with the
     * abc_ prefix and one without. Swapping one field for the other changes which value is read.
     */
    @JvmField val disabledAlphaLight: Int = com.fendaria.clarity.mobile.R.dimen.abc_disabled_alpha_material_light
    @JvmField val actionBarOverflowPaddingEnd: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_overflow_padding_end_material
    /**
     * The text size fields (small, medium, large, the display sizes, body, caption, title and
     * others) each map one-to-one onto a distinct abc_text_size resource.
     */
    @JvmField val textSizeMedium: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_medium_material
    @JvmField val actionBarDefaultPaddingStart: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_default_padding_start_material
    @JvmField val textSizeHeadline: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_headline_material
    @JvmField val actionBarIconVerticalPadding: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_icon_vertical_padding_material
    @JvmField val textSizeLarge: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_large_material
    @JvmField val textSizeBody1: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_body_1_material
    /**
     * The same split applies to the dark pair: disabledAlphaDark and disabledAlphaMaterialDark
     * read different resources.
     */
    @JvmField val disabledAlphaDark: Int = com.fendaria.clarity.mobile.R.dimen.abc_disabled_alpha_material_dark
    @JvmField val actionBarStackedMaxHeight: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_stacked_max_height
    @JvmField val textSizeSmall: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_small_material
    @JvmField val editTextInsetTop: Int = com.fendaria.clarity.mobile.R.dimen.abc_edit_text_inset_top_material
    @JvmField val textSizeDisplay1: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_display_1_material
    @JvmField val buttonInsetVertical: Int = com.fendaria.clarity.mobile.R.dimen.abc_button_inset_vertical_material
    @JvmField val highlightAlphaLight: Int = com.fendaria.clarity.mobile.R.dimen.highlight_alpha_material_light
    @JvmField val dialogPadding: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_padding_material
    /**
     * Right and left text padding are kept as separate IDs, named by physical side rather than by
     * start and end.
     */
    @JvmField val dropdownItemTextPaddingRight: Int = com.fendaria.clarity.mobile.R.dimen.abc_dropdownitem_text_padding_right
    @JvmField val textSizeBody2: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_body_2_material
    @JvmField val actionButtonMinHeight: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_button_min_height_material
    @JvmField val textSizeTitleToolbar: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_title_material_toolbar
    @JvmField val actionBarStackedTabMaxWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_stacked_tab_max_width
    @JvmField val textSizeSubhead: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_subhead_material
    /**
     * The ID refers to a dimen resource. Like the others, it only becomes a number once Resources
     * resolves it for the current configuration.
     */
    @JvmField val floatingWindowZ: Int = com.fendaria.clarity.mobile.R.dimen.abc_floating_window_z
    @JvmField val controlInset: Int = com.fendaria.clarity.mobile.R.dimen.abc_control_inset_material
    @JvmField val dialogMinWidthMajor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_min_width_major
    @JvmField val listItemPaddingHorizontal: Int = com.fendaria.clarity.mobile.R.dimen.abc_list_item_padding_horizontal_material
    @JvmField val dropdownItemTextPaddingLeft: Int = com.fendaria.clarity.mobile.R.dimen.abc_dropdownitem_text_padding_left
    @JvmField val actionButtonMinWidthOverflow: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_button_min_width_overflow_material
    @JvmField val disabledAlphaMaterialLight: Int = com.fendaria.clarity.mobile.R.dimen.disabled_alpha_material_light
    @JvmField val actionBarDefaultPaddingEnd: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_default_padding_end_material
    /**
     * The display sizes are numbered 1 to 4, and their fields are declared out of order, so they
     * must be matched by name, not by position.
     */
    @JvmField val textSizeDisplay4: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_display_4_material
    @JvmField val dialogPaddingTop: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_padding_top_material
    @JvmField val actionBarDefaultHeight: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_default_height_material
    @JvmField val textSizeDisplay3: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_display_3_material
    @JvmField val actionBarContentInset: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_content_inset_material
    @JvmField val textSizeDisplay2: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_display_2_material
    @JvmField val editTextInsetHorizontal: Int = com.fendaria.clarity.mobile.R.dimen.abc_edit_text_inset_horizontal_material
    @JvmField val dialogFixedWidthMinor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_fixed_width_minor
    @JvmField val controlCorner: Int = com.fendaria.clarity.mobile.R.dimen.abc_control_corner_material
    @JvmField val seekbarTrackBackgroundHeight: Int = com.fendaria.clarity.mobile.R.dimen.abc_seekbar_track_background_height_material
    /**
     * The minimum width for action buttons is split into a plain resource and an overflow
     * resource.
     */
    @JvmField val actionButtonMinWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_button_min_width_material
    @JvmField val disabledAlphaMaterialDark: Int = com.fendaria.clarity.mobile.R.dimen.disabled_alpha_material_dark
    @JvmField val textSizeCaption: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_caption_material
    @JvmField val controlPadding: Int = com.fendaria.clarity.mobile.R.dimen.abc_control_padding_material
    @JvmField val panelMenuListWidth: Int = com.fendaria.clarity.mobile.R.dimen.abc_panel_menu_list_width
    @JvmField val dialogMinWidthMinor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_min_width_minor
    @JvmField val actionBarSubtitleBottomMargin: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_subtitle_bottom_margin_material
    @JvmField val textSizeSubtitleToolbar: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_subtitle_material_toolbar
    @JvmField val actionBarSubtitleTopMargin: Int = com.fendaria.clarity.mobile.R.dimen.abc_action_bar_subtitle_top_margin_material
    @JvmField val textSizeTitle: Int = com.fendaria.clarity.mobile.R.dimen.abc_text_size_title_material
    @JvmField val switchPadding: Int = com.fendaria.clarity.mobile.R.dimen.abc_switch_padding
    @JvmField val selectDialogPaddingStart: Int = com.fendaria.clarity.mobile.R.dimen.abc_select_dialog_padding_start_material
    /**
     * This is the last of the four fixed dialog dimensions, the major height, which pairs with
     * dialogFixedHeightMinor.
     */
    @JvmField val dialogFixedHeightMajor: Int = com.fendaria.clarity.mobile.R.dimen.abc_dialog_fixed_height_major

    // Case codes are reduced by a runtime key before they are matched.
    @JvmStatic
    fun withoutKey(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        // Expects a ContextElement followed by the key to remove.
        2 -> {
            val element = args[0] as ContextElement
            val key = args[1] as ContextKey
            // The element's own key comes from its dispatcher. If it equals the given key, the
            // whole element is replaced by EmptyContext.instance. Otherwise the element is
            // returned unchanged.
            if (element.dispatch(70033) as ContextKey? == key) EmptyContext.instance else element
        }
        else -> null
    }
}
