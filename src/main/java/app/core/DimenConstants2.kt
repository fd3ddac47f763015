/*
 * Publishes Android dimension resource ids as static fields and offers two static helpers that get
 * their data through dispatch calls on other objects. isFlagged requires a StateHolder, asks it
 * for a state and answers true only for a FlagState whose own dispatch returns true.
 * spilledVariableNames reads a continuation's coroutine debug metadata and returns, for the
 * continuation's current label, spilled field names paired with local variable names. The Suppress
 * annotation lets the code use types in kotlin.coroutines.jvm.internal, which the compiler would
 * otherwise reject as invisible. Neither helper keeps state between calls, and the fields are set
 * once when the object is initialized.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import com.fendaria.clarity.mobile.R
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@KeepMarker4
object DimenConstants2 {
    /**
     * Each value is read from the generated R.dimen class of the app's package, which also carries
     * ids merged in from library resources. Resource ids are assigned at build time and are not
     * stable across builds, so a stored value may point at a different resource after a rebuild.
     */
    @JvmField val abcButtonInsetHorizontalMaterial = R.dimen.abc_button_inset_horizontal_material
    @JvmField val abcTextSizeSmallMaterial = R.dimen.abc_text_size_small_material
    @JvmField val abcAlertDialogButtonDimen = R.dimen.abc_alert_dialog_button_dimen
    @JvmField val abcTextSizeMenuMaterial = R.dimen.abc_text_size_menu_material
    @JvmField val abcDialogListPaddingTopNoTitle = R.dimen.abc_dialog_list_padding_top_no_title
    /**
     * Like the other alpha entries, this is a plain resource id. The kind of value it resolves to
     * is set by the resource definition, not by this field.
     */
    @JvmField val highlightAlphaMaterialDark = R.dimen.highlight_alpha_material_dark
    @JvmField val abcDropdownitemTextPaddingLeft = R.dimen.abc_dropdownitem_text_padding_left
    @JvmField val notificationContentMarginStart = R.dimen.notification_content_margin_start
    @JvmField val abcControlCornerMaterial = R.dimen.abc_control_corner_material
    @JvmField val compatButtonInsetVerticalMaterial = R.dimen.compat_button_inset_vertical_material
    @JvmField val abcActionBarIconVerticalPaddingMaterial = R.dimen.abc_action_bar_icon_vertical_padding_material
    @JvmField val tooltipPreciseAnchorThreshold = R.dimen.tooltip_precise_anchor_threshold
    @JvmField val abcTextSizeBody2Material = R.dimen.abc_text_size_body_2_material
    @JvmField val abcButtonInsetVerticalMaterial = R.dimen.abc_button_inset_vertical_material
    @JvmField val abcTextSizeSubheadMaterial = R.dimen.abc_text_size_subhead_material
    @JvmField val abcPanelMenuListWidth = R.dimen.abc_panel_menu_list_width
    @JvmField val notificationSmallIconBackgroundPadding = R.dimen.notification_small_icon_background_padding
    @JvmField val abcControlInsetMaterial = R.dimen.abc_control_inset_material
    @JvmField val compatButtonPaddingHorizontalMaterial = R.dimen.compat_button_padding_horizontal_material
    @JvmField val abcEditTextInsetBottomMaterial = R.dimen.abc_edit_text_inset_bottom_material
    @JvmField val notificationLargeIconWidth = R.dimen.notification_large_icon_width
    @JvmField val abcActionButtonMinWidthOverflowMaterial = R.dimen.abc_action_button_min_width_overflow_material
    @JvmField val abcTextSizeMediumMaterial = R.dimen.abc_text_size_medium_material
    @JvmField val abcActionButtonMinWidthMaterial = R.dimen.abc_action_button_min_width_material
    @JvmField val abcTextSizeLargeMaterial = R.dimen.abc_text_size_large_material
    @JvmField val abcDialogPaddingMaterial = R.dimen.abc_dialog_padding_material
    @JvmField val hintAlphaMaterialLight = R.dimen.hint_alpha_material_light
    @JvmField val abcDialogListPaddingBottomNoButtons = R.dimen.abc_dialog_list_padding_bottom_no_buttons
    @JvmField val highlightAlphaMaterialColored = R.dimen.highlight_alpha_material_colored
    @JvmField val abcActionBarElevationMaterial = R.dimen.abc_action_bar_elevation_material
    @JvmField val tooltipPreciseAnchorExtraOffset = R.dimen.tooltip_precise_anchor_extra_offset
    @JvmField val abcTextSizeBody1Material = R.dimen.abc_text_size_body_1_material
    @JvmField val abcActionBarDefaultPaddingEndMaterial = R.dimen.abc_action_bar_default_padding_end_material
    @JvmField val tooltipHorizontalPadding = R.dimen.tooltip_horizontal_padding
    @JvmField val abcSelectDialogPaddingStartMaterial = R.dimen.abc_select_dialog_padding_start_material
    @JvmField val abcActionBarDefaultPaddingStartMaterial = R.dimen.abc_action_bar_default_padding_start_material
    @JvmField val tooltipMargin = R.dimen.tooltip_margin
    @JvmField val abcSwitchPadding = R.dimen.abc_switch_padding
    @JvmField val abcFloatingWindowZ = R.dimen.abc_floating_window_z
    @JvmField val notificationRightIconSize = R.dimen.notification_right_icon_size
    @JvmField val abcDialogFixedWidthMinor = R.dimen.abc_dialog_fixed_width_minor
    @JvmField val disabledAlphaMaterialLight = R.dimen.disabled_alpha_material_light
    @JvmField val abcActionBarOverflowPaddingEndMaterial = R.dimen.abc_action_bar_overflow_padding_end_material
    @JvmField val tooltipVerticalPadding = R.dimen.tooltip_vertical_padding
    @JvmField val abcTextSizeButtonMaterial = R.dimen.abc_text_size_button_material
    @JvmField val abcDialogTitleDividerMaterial = R.dimen.abc_dialog_title_divider_material
    @JvmField val hintPressedAlphaMaterialLight = R.dimen.hint_pressed_alpha_material_light
    @JvmField val notificationSubtextSize = R.dimen.notification_subtext_size
    @JvmField val abcSearchViewPreferredHeight = R.dimen.abc_search_view_preferred_height
    @JvmField val abcAlertDialogButtonBarHeight = R.dimen.abc_alert_dialog_button_bar_height
    @JvmField val abcTextSizeMenuHeaderMaterial = R.dimen.abc_text_size_menu_header_material
    @JvmField val abcDialogFixedHeightMinor = R.dimen.abc_dialog_fixed_height_minor
    @JvmField val compatNotificationLargeIconMaxWidth = R.dimen.compat_notification_large_icon_max_width
    @JvmField val abcDialogMinWidthMinor = R.dimen.abc_dialog_min_width_minor
    @JvmField val hintAlphaMaterialDark = R.dimen.hint_alpha_material_dark
    @JvmField val abcListItemPaddingHorizontalMaterial = R.dimen.abc_list_item_padding_horizontal_material
    @JvmField val notificationRightSidePaddingTop = R.dimen.notification_right_side_padding_top
    @JvmField val abcActionBarSubtitleBottomMarginMaterial = R.dimen.abc_action_bar_subtitle_bottom_margin_material
    @JvmField val abcTextSizeDisplay3Material = R.dimen.abc_text_size_display_3_material
    @JvmField val abcActionBarOverflowPaddingStartMaterial = R.dimen.abc_action_bar_overflow_padding_start_material
    @JvmField val tooltipYOffsetNonTouch = R.dimen.tooltip_y_offset_non_touch
    @JvmField val abcTextSizeCaptionMaterial = R.dimen.abc_text_size_caption_material
    @JvmField val abcDisabledAlphaMaterialDark = R.dimen.abc_disabled_alpha_material_dark
    @JvmField val notificationActionIconSize = R.dimen.notification_action_icon_size
    @JvmField val abcButtonPaddingVerticalMaterial = R.dimen.abc_button_padding_vertical_material
    @JvmField val abcTextSizeTitleMaterial = R.dimen.abc_text_size_title_material
    @JvmField val abcDialogCornerRadiusMaterial = R.dimen.abc_dialog_corner_radius_material
    @JvmField val compatControlCornerMaterial = R.dimen.compat_control_corner_material
    @JvmField val abcDisabledAlphaMaterialLight = R.dimen.abc_disabled_alpha_material_light
    @JvmField val notificationActionTextSize = R.dimen.notification_action_text_size
    @JvmField val abcDialogMinWidthMajor = R.dimen.abc_dialog_min_width_major
    @JvmField val highlightAlphaMaterialLight = R.dimen.highlight_alpha_material_light
    @JvmField val abcActionButtonMinHeightMaterial = R.dimen.abc_action_button_min_height_material
    @JvmField val abcTextSizeHeadlineMaterial = R.dimen.abc_text_size_headline_material
    @JvmField val abcActionBarDefaultHeightMaterial = R.dimen.abc_action_bar_default_height_material
    @JvmField val tooltipCornerRadius = R.dimen.tooltip_corner_radius
    @JvmField val abcSeekbarTrackProgressHeightMaterial = R.dimen.abc_seekbar_track_progress_height_material
    @JvmField val abcDialogFixedWidthMajor = R.dimen.abc_dialog_fixed_width_major
    @JvmField val disabledAlphaMaterialDark = R.dimen.disabled_alpha_material_dark
    @JvmField val abcActionBarContentInsetWithNav = R.dimen.abc_action_bar_content_inset_with_nav
    @JvmField val notificationTopPadLargeText = R.dimen.notification_top_pad_large_text
    @JvmField val abcSeekbarTrackBackgroundHeightMaterial = R.dimen.abc_seekbar_track_background_height_material
    @JvmField val abcActionBarContentInsetMaterial = R.dimen.abc_action_bar_content_inset_material
    @JvmField val notificationTopPad = R.dimen.notification_top_pad
    @JvmField val abcSearchViewPreferredWidth = R.dimen.abc_search_view_preferred_width
    @JvmField val abcDialogPaddingTopMaterial = R.dimen.abc_dialog_padding_top_material
    @JvmField val hintPressedAlphaMaterialDark = R.dimen.hint_pressed_alpha_material_dark
    @JvmField val abcControlPaddingMaterial = R.dimen.abc_control_padding_material
    @JvmField val compatButtonPaddingVerticalMaterial = R.dimen.compat_button_padding_vertical_material
    @JvmField val abcButtonPaddingHorizontalMaterial = R.dimen.abc_button_padding_horizontal_material
    @JvmField val abcTextSizeSubtitleMaterialToolbar = R.dimen.abc_text_size_subtitle_material_toolbar
    @JvmField val abcDropdownitemTextPaddingRight = R.dimen.abc_dropdownitem_text_padding_right
    @JvmField val notificationLargeIconHeight = R.dimen.notification_large_icon_height
    @JvmField val abcActionBarSubtitleTopMarginMaterial = R.dimen.abc_action_bar_subtitle_top_margin_material
    @JvmField val abcTextSizeDisplay4Material = R.dimen.abc_text_size_display_4_material
    @JvmField val abcProgressBarHeightMaterial = R.dimen.abc_progress_bar_height_material
    @JvmField val notificationSmallIconSizeAsLarge = R.dimen.notification_small_icon_size_as_large
    @JvmField val abcCascadingMenusMinSmallestWidth = R.dimen.abc_cascading_menus_min_smallest_width
    @JvmField val abcTextSizeTitleMaterialToolbar = R.dimen.abc_text_size_title_material_toolbar
    @JvmField val abcDropdownitemIconWidth = R.dimen.abc_dropdownitem_icon_width
    @JvmField val notificationBigCircleMargin = R.dimen.notification_big_circle_margin
    @JvmField val abcDialogFixedHeightMajor = R.dimen.abc_dialog_fixed_height_major
    @JvmField val compatNotificationLargeIconMaxHeight = R.dimen.compat_notification_large_icon_max_height
    @JvmField val abcActionBarStackedMaxHeight = R.dimen.abc_action_bar_stacked_max_height
    @JvmField val tooltipYOffsetTouch = R.dimen.tooltip_y_offset_touch
    @JvmField val abcTextSizeDisplay1Material = R.dimen.abc_text_size_display_1_material
    @JvmField val abcActionBarStackedTabMaxWidth = R.dimen.abc_action_bar_stacked_tab_max_width
    @JvmField val abcTextSizeDisplay2Material = R.dimen.abc_text_size_display_2_material
    @JvmField val abcEditTextInsetTopMaterial = R.dimen.abc_edit_text_inset_top_material
    @JvmField val notificationMediaNarrowMargin = R.dimen.notification_media_narrow_margin
    @JvmField val abcEditTextInsetHorizontalMaterial = R.dimen.abc_edit_text_inset_horizontal_material
    @JvmField val notificationMainColumnPaddingTop = R.dimen.notification_main_column_padding_top
    @JvmField val abcConfigPrefDialogWidth = R.dimen.abc_config_prefDialogWidth
    @JvmField val compatButtonInsetHorizontalMaterial = R.dimen.compat_button_inset_horizontal_material

    /**
     * Returns true only when the holder's dispatched state is a FlagState and that state's own
     * dispatch yields true. A null state or any other state type gives false. A holder that is not
     * a StateHolder throws instead of returning false.
     */
    @JvmStatic
    fun isFlagged(scope: Scope, holder: Holder): Boolean {
        // require throws IllegalArgumentException, and its message block runs only on failure, so
        // the seed reads and decoding below happen only for an invalid holder.
        require(holder is StateHolder) {
            // The first key comes from this stored seed, the second from a fresh
            // RuntimeSeed.current() call mixed with 13868, and the third decode uses DispatchSeed
            // instead. Each key is narrowed to Short, which keeps only its low 16 bits.
            val seed = RuntimeSeed.current()
            // The message joins decoded text, the holder's string form, more decoded text and the
            // holder's KClass, so the failure shows which object and which runtime type were
            // passed.
            StringDecoder.decode("", (seed xor 0x4f45).toShort(), IntOps.mix(RuntimeSeed.current(), 13868).toShort()) +
                holder + TextUnmasker.decode("", (DispatchSeed.current() xor 0x35f7).toShort()) + holder::class
        }
        // After require, the compiler smart-casts holder to StateHolder. The cast to HolderState?
        // lets a null result through but throws ClassCastException for a non-null object of
        // another type.
        val state = holder.dispatch(85867) as HolderState?
        val flagState = state as? FlagState
        // && short-circuits, so the second dispatch runs only for a FlagState, and its result must
        // be a non-null Boolean or the cast throws. Example: a HolderState that is not a FlagState
        // makes flagState null, and the method returns false without calling dispatch with 277268.
        return flagState != null && flagState.dispatch(277268) as Boolean
    }

    // Spilled field names paired with their local variable names for the continuation's current label.
    @JvmStatic
    fun spilledVariableNames(continuation: BaseContinuationImpl): Array<String>? {
        // A null metadata result ends the method with null, which callers can tell apart from an
        // empty array meaning that no variables match the current label.
        val metadata = ContinuationMetadata.dispatch(299288, continuation) as DebugMetadata? ?: return null
        // Passes 1 together with the metadata's version and discards the return value, so the call
        // matters only for its own effect. It runs before any metadata array is read.
        MetadataVersion.dispatch(283940, 1, metadata.version)
        // Names are collected flat. Each match adds two entries, the field name and then the local
        // name, so the result length is always even.
        val names = ArrayList<String>()
        // The current label comes from the continuation itself. A result that is not an Int throws
        // on the cast.
        val label = ContinuationLabels.dispatch(76741, continuation) as Int
        // indexToLabel, spilled and localNames are parallel arrays of the DebugMetadata
        // annotation, so one index links a label to a spilled field and to its local name.
        val indexToLabel = metadata.indexToLabel
        for (index in indexToLabel.indices) {
            // Several indices can share a label. Example: indexToLabel = [0, 1, 1] with label 1
            // matches indices 1 and 2, giving [spilled[1], localNames[1], spilled[2],
            // localNames[2]]. With no match the loop adds nothing.
            if (indexToLabel[index] == label) {
                // Indexing spilled and localNames with an index taken from indexToLabel relies on
                // all three arrays having the same length. A shorter one throws
                // ArrayIndexOutOfBoundsException.
                names.add(metadata.spilled[index])
                names.add(metadata.localNames[index])
            }
        }
        // Returns an empty array, not null, when metadata exists but no index matched the label.
        return names.toTypedArray()
    }
}
