/*
 * Holds layout resource IDs from the app's generated R class as named Int fields, plus one static
 * helper that reads a dimension from a TypedArray. The fields are read-only vals assigned once,
 * when the object is first initialized, and nothing in the object changes them afterwards. The
 * helper reduces its selector against a divisor built from DispatchKey at runtime, and only the
 * remainder 2 does any work. In that case it unpacks a TypedArray and an attribute index from the
 * argument array, passes them to NotificationDimens2.checkHasValue, then returns the dimension;
 * every other remainder returns null.
 */
package app.core

import android.content.res.TypedArray
import com.fendaria.clarity.mobile.R

@KeepMarker4
object LayoutIds9 {
    @JvmField public final val abcPopupMenuHeaderItemLayout: Int = R.layout.abc_popup_menu_header_item_layout
    /**
     * Field order carries no meaning, because nothing in this object iterates over or indexes the
     * fields. New IDs can go anywhere, but each field name must stay unique within the object.
     */
    @JvmField public final val profileAboutFragment: Int = R.layout.profile_about_fragment
    /**
     * The help dialog fields each name a separate layout. The compiler checks only that each
     * R.layout name exists, not that two fields name different ones, so a copy-paste slip that
     * points two fields at one layout still compiles.
     */
    @JvmField public final val helpGlucoseTirDialog: Int = R.layout.help_glucose_tir_dialog
    @JvmField public final val cardTimeInRange: Int = R.layout.card_time_in_range
    /**
     * Layouts whose names start with abc come from the AppCompat library and are merged into the
     * app's R class. Like every ID here, their values are assigned at build time, so they should
     * not be stored or compared across app versions.
     */
    @JvmField public final val abcListMenuItemRadio: Int = R.layout.abc_list_menu_item_radio
    /**
     * Layouts whose names start with preference belong to the AndroidX Preference library.
     * preferenceWidgetSwitch and preferenceWidgetSwitchCompat are two separate resources, not
     * aliases, so choosing one selects a different widget layout.
     */
    @JvmField public final val preferenceWidgetSwitchCompat: Int = R.layout.preference_widget_switch_compat
    @JvmField public final val helpGlucoseGmiDialog: Int = R.layout.help_glucose_gmi_dialog
    @JvmField public final val cardSharingCodeConfirm: Int = R.layout.card_sharing_code_confirm
    @JvmField public final val appBarBase: Int = R.layout.app_bar_base
    @JvmField public final val scrollFragmentLayout: Int = R.layout.scroll_fragment_layout
    @JvmField public final val navHeaderMain: Int = R.layout.nav_header_main
    @JvmField public final val designNavigationItem: Int = R.layout.design_navigation_item
    @JvmField public final val cardGlucoseDayAndNightRanges: Int = R.layout.card_glucose_day_and_night_ranges
    /**
     * The field name differs from the layout's resource name here, because the word Pharmacy does
     * not occur in the R.layout name, so a text search for the field name will not find the XML
     * file. The same mismatch holds for every other field below whose name contains Pharmacy.
     */
    @JvmField public final val squareCardPharmacyVip: Int = R.layout.square_card_walgreens_vip
    /**
     * The notification template and notification media layouts are AndroidX notification resources
     * merged into the app's R class. The custom, big, narrow and media variants are distinct
     * resources, so each field must be paired with the view setup that matches its layout.
     */
    @JvmField public final val notificationTemplateCustomBig: Int = R.layout.notification_template_custom_big
    /**
     * The resource name has an extra leading prefix that the field name drops. The same holds for
     * progressRingContent, glucoseStatusviewContents and glucoseCgmSystemOrchestrator, so search
     * by the shared suffix when locating their XML files.
     */
    @JvmField public final val glucoseCircleviewContents: Int = R.layout.fendaria_glucose_circleview_contents
    @JvmField public final val abcSearchDropdownItemIcons2line: Int = R.layout.abc_search_dropdown_item_icons_2line
    @JvmField public final val profilePharmacyManageConnectionFragment: Int = R.layout.profile_walgreens_manage_connection_fragment
    @JvmField public final val howMayWeHelp: Int = R.layout.how_may_we_help
    @JvmField public final val contentMain: Int = R.layout.content_main
    @JvmField public final val abcActivityChooserView: Int = R.layout.abc_activity_chooser_view
    @JvmField public final val preferenceDropdown: Int = R.layout.preference_dropdown
    @JvmField public final val fieldTargetDayNightSame: Int = R.layout.field_target_day_night_same
    @JvmField public final val cardHeaderWithHelp: Int = R.layout.card_header_with_help
    @JvmField public final val abcPopupMenuItemLayout: Int = R.layout.abc_popup_menu_item_layout
    @JvmField public final val profileDevToolsExpireTokenFragment: Int = R.layout.profile_dev_tools_expire_token_fragment
    @JvmField public final val helpHeader: Int = R.layout.help_header
    @JvmField public final val cardTimePeriod: Int = R.layout.card_time_period
    @JvmField public final val cardHeaderAndValueBlue: Int = R.layout.card_header_and_value_blue
    @JvmField public final val pharmacyStoreLocatorStoreItem: Int = R.layout.walgreens_store_locator_store_item
    @JvmField public final val oauthDialogContainer: Int = R.layout.oauth_dialog_container
    @JvmField public final val fieldFalseCardBoundary: Int = R.layout.field_false_card_boundary
    @JvmField public final val abcSearchView: Int = R.layout.abc_search_view
    @JvmField public final val profilePharmacyRxRefillFragment: Int = R.layout.profile_walgreens_rx_refill_fragment
    @JvmField public final val iconAndRange: Int = R.layout.icon_and_range
    @JvmField public final val dateRangePicker: Int = R.layout.date_range_picker
    @JvmField public final val cardGlucoseStatsBestDay: Int = R.layout.card_glucose_stats_best_day
    @JvmField public final val summaryCardGlucose: Int = R.layout.summary_card_glucose
    @JvmField public final val notificationTemplateLinesMedia: Int = R.layout.notification_template_lines_media
    @JvmField public final val progressRingContent: Int = R.layout.fendaria_progress_ring_content
    @JvmField public final val abcListMenuItemIcon: Int = R.layout.abc_list_menu_item_icon
    @JvmField public final val preferenceWidgetSeekbarMaterial: Int = R.layout.preference_widget_seekbar_material
    @JvmField public final val helpGlucoseBestDayDialog: Int = R.layout.help_glucose_best_day_dialog
    @JvmField public final val cardSelectReports: Int = R.layout.card_select_reports
    @JvmField public final val abcListMenuItemCheckbox: Int = R.layout.abc_list_menu_item_checkbox
    @JvmField public final val preferenceWidgetSeekbar: Int = R.layout.preference_widget_seekbar
    @JvmField public final val glucoseDayNightGraph: Int = R.layout.glucose_day_night_graph
    @JvmField public final val cardPlainText: Int = R.layout.card_plain_text
    @JvmField public final val cardAgpDetails: Int = R.layout.card_agp_details
    /**
     * The select dialog layouts are AppCompat's row layouts for dialog lists. The single-choice,
     * multi-choice and plain item variants are separate resources, so a list adapter must use the
     * one that matches its choice mode.
     */
    @JvmField public final val selectDialogSinglechoiceMaterial: Int = R.layout.select_dialog_singlechoice_material
    @JvmField public final val notificationMediaAction: Int = R.layout.notification_media_action
    /**
     * Layouts whose names start with design or mtrl are Material Components resources. The
     * navigation item variants (plain, subheader, separator and header) are separate layouts
     * rather than one layout with a mode switch.
     */
    @JvmField public final val designNavigationItemSubheader: Int = R.layout.design_navigation_item_subheader
    @JvmField public final val alertDialogHeader: Int = R.layout.alert_dialog_header
    @JvmField public final val roundedRectFragmentLayout: Int = R.layout.rounded_rect_fragment_layout
    /**
     * mtrlLayoutSnackbar, designLayoutSnackbar and their Include counterparts are four separate
     * resources, so changing which field a caller uses swaps the whole snackbar layout.
     */
    @JvmField public final val mtrlLayoutSnackbarInclude: Int = R.layout.mtrl_layout_snackbar_include
    @JvmField public final val designMenuItemActionArea: Int = R.layout.design_menu_item_action_area
    @JvmField public final val abcActionModeCloseItemMaterial: Int = R.layout.abc_action_mode_close_item_material
    @JvmField public final val preferenceDialogEdittext: Int = R.layout.preference_dialog_edittext
    @JvmField public final val fieldTargetDayNightDifferent: Int = R.layout.field_target_day_night_different
    @JvmField public final val cardHeaderContentsTransparent: Int = R.layout.card_header_contents_transparent
    @JvmField public final val abcActionMenuLayout: Int = R.layout.abc_action_menu_layout
    @JvmField public final val preferenceCategory: Int = R.layout.preference_category
    @JvmField public final val fieldPattern: Int = R.layout.field_pattern
    @JvmField public final val cardHeaderContents: Int = R.layout.card_header_contents
    @JvmField public final val abcActionModeBar: Int = R.layout.abc_action_mode_bar
    @JvmField public final val preferenceCategoryMaterial: Int = R.layout.preference_category_material
    @JvmField public final val fieldSelectReport: Int = R.layout.field_select_report
    @JvmField public final val cardHeaderContentsToggle: Int = R.layout.card_header_contents_toggle
    @JvmField public final val cardGoalTirDetailsRanges: Int = R.layout.card_goal_tir_details_ranges
    @JvmField public final val supportSimpleSpinnerDropdownItem: Int = R.layout.support_simple_spinner_dropdown_item
    @JvmField public final val notificationTemplatePartChronometer: Int = R.layout.notification_template_part_chronometer
    @JvmField public final val expandButton: Int = R.layout.expand_button
    /**
     * activityWhatsNew, fragmentWhatsNew and dialogFragmentWhatsNew are three distinct layouts.
     * The name shows which host each one is meant for, but nothing here enforces that pairing.
     */
    @JvmField public final val activityWhatsNew: Int = R.layout.activity_whats_new
    @JvmField public final val reportTypeSelectionDialogLayout: Int = R.layout.report_type_selection_dialog_layout
    @JvmField public final val mtrlLayoutSnackbar: Int = R.layout.mtrl_layout_snackbar
    @JvmField public final val designLayoutTabText: Int = R.layout.design_layout_tab_text
    @JvmField public final val abcActivityChooserViewListItem: Int = R.layout.abc_activity_chooser_view_list_item
    @JvmField public final val preferenceDropdownMaterial: Int = R.layout.preference_dropdown_material
    @JvmField public final val fragmentWhatsNew: Int = R.layout.fragment_whats_new
    @JvmField public final val cardHolderFragment: Int = R.layout.card_holder_fragment
    @JvmField public final val cardBestDay: Int = R.layout.card_best_day
    @JvmField public final val spinnerLayout: Int = R.layout.spinner_layout
    @JvmField public final val notificationTemplateBigMedia: Int = R.layout.notification_template_big_media
    @JvmField public final val designNavigationMenuItem: Int = R.layout.design_navigation_menu_item
    @JvmField public final val patternDetailsView: Int = R.layout.pattern_details_view
    @JvmField public final val fieldHeaderHelpSeparator: Int = R.layout.field_header_help_separator
    @JvmField public final val cardHeaderBody: Int = R.layout.card_header_body
    @JvmField public final val abcListMenuItemLayout: Int = R.layout.abc_list_menu_item_layout
    @JvmField public final val preferenceWidgetSwitch: Int = R.layout.preference_widget_switch
    @JvmField public final val helpGlucoseEa1cDialog: Int = R.layout.help_glucose_ea1c_dialog
    @JvmField public final val cardSharingCodeAndDob: Int = R.layout.card_sharing_code_and_dob
    /**
     * activityMain, activityMainFragment, contentMain and appMainCoordinator name four different
     * layouts despite their similar names. A caller passing one to setContentView or an inflater
     * gets exactly that file, with no fallback to the others.
     */
    @JvmField public final val activityMain: Int = R.layout.activity_main
    @JvmField public final val reportIconTitleCheckbox: Int = R.layout.report_icon_title_checkbox
    @JvmField public final val insulinSummaryLegendLine: Int = R.layout.insulin_summary_legend_line
    @JvmField public final val designLayoutSnackbarInclude: Int = R.layout.design_layout_snackbar_include
    @JvmField public final val cardAboutDetails: Int = R.layout.card_about_details
    @JvmField public final val selectDialogMultichoiceMaterial: Int = R.layout.select_dialog_multichoice_material
    @JvmField public final val notificationActionTombstone: Int = R.layout.notification_action_tombstone
    @JvmField public final val designNavigationItemSeparator: Int = R.layout.design_navigation_item_separator
    @JvmField public final val cardHeaderAndChevron: Int = R.layout.card_header_and_chevron
    @JvmField public final val uamDialogContainer: Int = R.layout.uam_dialog_container
    @JvmField public final val notificationTemplatePartTime: Int = R.layout.notification_template_part_time
    @JvmField public final val fieldDetailsChevron: Int = R.layout.field_details_chevron
    @JvmField public final val abcCascadingMenuItemLayout: Int = R.layout.abc_cascading_menu_item_layout
    @JvmField public final val preferenceMaterial: Int = R.layout.preference_material
    @JvmField public final val genericSettings: Int = R.layout.generic_settings
    @JvmField public final val cardNotificationsGoalTir: Int = R.layout.card_notifications_goal_tir
    @JvmField public final val abcAlertDialogButtonBarMaterial: Int = R.layout.abc_alert_dialog_button_bar_material
    @JvmField public final val preferenceInformation: Int = R.layout.preference_information
    @JvmField public final val generatedShareCode: Int = R.layout.generated_share_code
    @JvmField public final val cardIconHeaderBody: Int = R.layout.card_icon_header_body
    @JvmField public final val cardBestDayEgvGraph: Int = R.layout.card_best_day_egv_graph
    @JvmField public final val squareCard: Int = R.layout.square_card
    @JvmField public final val notificationTemplateBigMediaCustom: Int = R.layout.notification_template_big_media_custom
    @JvmField public final val designTextInputPasswordIcon: Int = R.layout.design_text_input_password_icon
    @JvmField public final val abcScreenSimple: Int = R.layout.abc_screen_simple
    @JvmField public final val profileGlucoseRangesGoalTimeInRangeFragment: Int = R.layout.profile_glucose_ranges_goal_time_in_range_fragment
    @JvmField public final val helpPatternsDialog: Int = R.layout.help_patterns_dialog
    @JvmField public final val cardValueLargeWithTitle: Int = R.layout.card_value_large_with_title
    @JvmField public final val abcTooltip: Int = R.layout.abc_tooltip
    /**
     * progressLoadingDialog and infoDialog are plain layout IDs. Showing them still needs a dialog
     * that inflates them, because nothing in this object does so.
     */
    @JvmField public final val progressLoadingDialog: Int = R.layout.progress_loading_dialog
    @JvmField public final val infoDialog: Int = R.layout.info_dialog
    @JvmField public final val designBottomSheetDialog: Int = R.layout.design_bottom_sheet_dialog
    @JvmField public final val cardGenerateCodeConfirm: Int = R.layout.card_generate_code_confirm
    @JvmField public final val squareCardPharmacy: Int = R.layout.square_card_walgreens
    @JvmField public final val notificationTemplateBigMediaNarrow: Int = R.layout.notification_template_big_media_narrow
    @JvmField public final val devToolsPostNotification: Int = R.layout.dev_tools_post_notification
    @JvmField public final val appMainCoordinator: Int = R.layout.app_main_coordinator
    @JvmField public final val selectDialogItemMaterial: Int = R.layout.select_dialog_item_material
    @JvmField public final val notificationAction: Int = R.layout.notification_action
    @JvmField public final val designNavigationItemHeader: Int = R.layout.design_navigation_item_header
    @JvmField public final val abcExpandedMenuLayout: Int = R.layout.abc_expanded_menu_layout
    @JvmField public final val preferenceWidgetCheckbox: Int = R.layout.preference_widget_checkbox
    @JvmField public final val glossaryFragmentLayout: Int = R.layout.glossary_fragment_layout
    @JvmField public final val cardPatterns: Int = R.layout.card_patterns
    @JvmField public final val abcActionMenuItemLayout: Int = R.layout.abc_action_menu_item_layout
    @JvmField public final val preference: Int = R.layout.preference
    @JvmField public final val fieldNoData: Int = R.layout.field_no_data
    @JvmField public final val cardHeaderBodyTransparent: Int = R.layout.card_header_body_transparent
    @JvmField public final val activityMainFragment: Int = R.layout.activity_main_fragment
    @JvmField public final val reportTypeItem: Int = R.layout.report_type_item
    @JvmField public final val labelAndValue: Int = R.layout.label_and_value
    @JvmField public final val designLayoutTabIcon: Int = R.layout.design_layout_tab_icon
    @JvmField public final val abcActionBarUpContainer: Int = R.layout.abc_action_bar_up_container
    @JvmField public final val prefThreshold: Int = R.layout.pref_threshold
    @JvmField public final val fieldHeaderValueUnitLarge: Int = R.layout.field_header_value_unit_large
    @JvmField public final val cardHeaderBodySwitch: Int = R.layout.card_header_body_switch
    @JvmField public final val abcActionBarTitleItem: Int = R.layout.abc_action_bar_title_item
    @JvmField public final val prefEnvironment: Int = R.layout.pref_environment
    @JvmField public final val fieldHeaderValueUnit: Int = R.layout.field_header_value_unit
    @JvmField public final val cardHeaderBodyAndChevron: Int = R.layout.card_header_body_and_chevron
    @JvmField public final val cardBalanceRewardsPoints: Int = R.layout.card_balance_rewards_points
    @JvmField public final val settingsLayout: Int = R.layout.settings_layout
    @JvmField public final val notificationMediaCancelAction: Int = R.layout.notification_media_cancel_action
    @JvmField public final val designNavigationMenu: Int = R.layout.design_navigation_menu
    @JvmField public final val abcSelectDialogMaterial: Int = R.layout.abc_select_dialog_material
    @JvmField public final val profilePharmacyStoreLocatorFragment: Int = R.layout.profile_walgreens_store_locator_fragment
    @JvmField public final val imageFrame: Int = R.layout.image_frame
    @JvmField public final val designBottomNavigationItem: Int = R.layout.design_bottom_navigation_item
    @JvmField public final val abcScreenContentInclude: Int = R.layout.abc_screen_content_include
    @JvmField public final val profileFragment: Int = R.layout.profile_fragment
    @JvmField public final val helpInsulinDialog: Int = R.layout.help_insulin_dialog
    @JvmField public final val cardTirTimePeriod: Int = R.layout.card_tir_time_period
    @JvmField public final val cardGlucoseStats: Int = R.layout.card_glucose_stats
    @JvmField public final val stepSwitchOption: Int = R.layout.step_switch_option
    @JvmField public final val notificationTemplateIconGroup: Int = R.layout.notification_template_icon_group
    @JvmField public final val glucoseStatusviewContents: Int = R.layout.fendaria_glucose_statusview_contents
    @JvmField public final val abcDialogTitleMaterial: Int = R.layout.abc_dialog_title_material
    /**
     * preferenceRecyclerview and preferenceListFragment are library layouts. Pointing either field
     * at a different layout changes only what callers of this object inflate, not what the
     * Preference library inflates internally.
     */
    @JvmField public final val preferenceRecyclerview: Int = R.layout.preference_recyclerview
    @JvmField public final val glossaryDefinitionLayout: Int = R.layout.glossary_definition_layout
    @JvmField public final val cardPatternDetails: Int = R.layout.card_pattern_details
    @JvmField public final val cardHeaderBlue: Int = R.layout.card_header_blue
    @JvmField public final val parentFragmentActivity: Int = R.layout.parent_fragment_activity
    @JvmField public final val fieldHeaderCombinedValueUnit: Int = R.layout.field_header_combined_value_unit
    @JvmField public final val abcScreenSimpleOverlayActionMode: Int = R.layout.abc_screen_simple_overlay_action_mode
    @JvmField public final val profileNotificationsFragment: Int = R.layout.profile_notifications_fragment
    @JvmField public final val helpSeparatorOkFooter: Int = R.layout.help_separator_ok_footer
    @JvmField public final val cardValueSmallWithTitle: Int = R.layout.card_value_small_with_title
    @JvmField public final val cardGeneratingPdfReport: Int = R.layout.card_generating_pdf_report
    @JvmField public final val squareCardPharmacyAccount: Int = R.layout.square_card_walgreens_account
    @JvmField public final val notificationTemplateBigMediaNarrowCustom: Int = R.layout.notification_template_big_media_narrow_custom
    @JvmField public final val glucoseCgmSystemOrchestrator: Int = R.layout.fendaria_glucose_cgm_system_orchestrator
    @JvmField public final val activityAuthenticate: Int = R.layout.activity_authenticate
    /**
     * Despite its name, this is an R.layout ID, not an attribute or styleable array. It can be
     * inflated, but it cannot be passed to obtainStyledAttributes.
     */
    @JvmField public final val progressRingModelAttrs: Int = R.layout.progress_ring_model_attrs
    @JvmField public final val insulinSummaryLayout: Int = R.layout.insulin_summary_layout
    @JvmField public final val designLayoutSnackbar: Int = R.layout.design_layout_snackbar
    @JvmField public final val abcAlertDialogMaterial: Int = R.layout.abc_alert_dialog_material
    @JvmField public final val preferenceInformationMaterial: Int = R.layout.preference_information_material
    @JvmField public final val genericCard: Int = R.layout.generic_card
    @JvmField public final val cardInsulin: Int = R.layout.card_insulin
    @JvmField public final val abcAlertDialogTitleMaterial: Int = R.layout.abc_alert_dialog_title_material
    @JvmField public final val preferenceListFragment: Int = R.layout.preference_list_fragment
    @JvmField public final val genericDataCell: Int = R.layout.generic_data_cell
    @JvmField public final val cardLabelAndValue: Int = R.layout.card_label_and_value
    @JvmField public final val cardGoalTirDetails: Int = R.layout.card_goal_tir_details
    @JvmField public final val summaryCardPatterns: Int = R.layout.summary_card_patterns
    @JvmField public final val notificationTemplateMediaCustom: Int = R.layout.notification_template_media_custom
    @JvmField public final val egvGraph: Int = R.layout.egv_graph
    @JvmField public final val cardGoalTir: Int = R.layout.card_goal_tir
    @JvmField public final val summaryCardInsulin: Int = R.layout.summary_card_insulin
    @JvmField public final val notificationTemplateMedia: Int = R.layout.notification_template_media
    @JvmField public final val dialogFragmentWhatsNew: Int = R.layout.dialog_fragment_whats_new
    @JvmField public final val abcScreenToolbar: Int = R.layout.abc_screen_toolbar
    @JvmField public final val profilePharmacyFragment: Int = R.layout.profile_walgreens_fragment
    @JvmField public final val helpTirDialog: Int = R.layout.help_tir_dialog
    /**
     * Every field is initialized before dispatchDimension can run, because calling any static
     * member of the object first triggers the class's static initializer.
     */
    @JvmField public final val confirmClinicInvite: Int = R.layout.confirm_clinic_invite

    // The operation is chosen by the selector reduced modulo a key computed at runtime.
    @JvmStatic
    public fun dispatchDimension(selector: Int, vararg obj: Any?): Any? {
        // The divisor is the hex constant XORed with DispatchKey.value(). Kotlin's % keeps the
        // sign of the selector, so a negative selector gives a remainder of zero or below and
        // never reaches case 2. A divisor of zero throws ArithmeticException. For example, a
        // selector of 2 lands in case 2 whenever the divisor's magnitude exceeds 2, because 2 % d
        // is then 2.
        when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
            // Case 2 expects obj[0] to be a TypedArray and obj[1] a boxed Int attribute index.
            // Fewer than two arguments throws ArrayIndexOutOfBoundsException, and a null or
            // wrongly typed element throws from its cast before any lookup.
            2 -> {
                val typedArray: TypedArray = obj[0] as TypedArray
                val theValue: Int = obj[1] as Int
                // The check runs with a fixed tag of 11513 before the read, so anything it throws
                // stops the lookup.
                NotificationDimens2.checkHasValue(11513, typedArray, theValue)
                // getDimension scales the stored value to pixels using the array's display
                // metrics, and it throws UnsupportedOperationException if the attribute is not a
                // dimension. An undefined attribute returns the default 0.0f, so a real zero
                // cannot be told apart from a missing value. The Float comes back boxed as Any?.
                // The TypedArray is not recycled here, so the caller keeps ownership and must not
                // pass one that is already recycled.
                return typedArray.getDimension(theValue, 0.0f)
            }
            else -> return null
        }
    }

}
