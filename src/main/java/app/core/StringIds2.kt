/*
 * Gathers Android string resource ids from the generated R.string class into one singleton under
 * lower-camelCase names, and adds a selector-driven routine that builds lists of DataPoint. Each
 * field copies one Int id once, when the object is initialised, and nothing assigns them again.
 * The dispatch method shares no state with the fields. On every call it reads DispatchKey.value()
 * to decide which branch a selector reaches. Its only branch that does work pairs a DoubleArray
 * with an object array and passes each pair to DataPointFactory.dispatch.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * As a Kotlin object this is a singleton. The JVM runs its initialiser the first time any member
 * is touched, and that initialiser assigns every field below in declaration order, so no field can
 * be read before it holds its id.
 */
@Keep2
object StringIds2 {
    @JvmField
    val tokenKey = R.string.TokenKey

    /**
     * Field names are the resource names in lower camelCase with the underscores dropped. For
     * example, profile_glucoseRanges_day_header becomes profileGlucoseRangesDayHeader. Following
     * that rule for new entries lets a search for either spelling find the matching pair.
     */
    @JvmField
    val profileGlucoseRangesDayHeader = R.string.profile_glucoseRanges_day_header

    @JvmField
    val prefEnvLocaleLabel = R.string.pref_env_locale_label

    /**
     * Each field is a plain Int. Comparing two of them compares ids, never text, so two resources
     * whose text happens to match still compare unequal.
     */
    @JvmField
    val generic30days = R.string.generic_30days

    @JvmField
    val insulinCardAvgDailyDosesHelpHeader = R.string.insulinCard_avgDailyDoses_help_header

    @JvmField
    val profileShareConfirmAlreadySharingFormat = R.string.profile_share_confirm_alreadySharingFormat

    /**
     * This and the other profilePharmacy fields point at entries whose resource names use a
     * different word where the field says Pharmacy. To find the text in the resource files, search
     * for the R.string name on the right, not for the field name.
     */
    @JvmField
    val profilePharmacyRxRefillCardHeader = R.string.profile_walgreens_rxRefillCard_header

    /**
     * Fields starting with glucoseWidget map to resources that begin with a different leading
     * word. The rest of the name follows the resource, with ordinals such as 1st and 2nd kept as
     * written.
     */
    @JvmField
    val glucoseWidgetEnter1stBloodGlucoseReading = R.string.fendaria_glucose_enter_1st_blood_glucose_reading

    @JvmField
    val considerReviewingHyperglycemicPreventionAndManagement = R.string.consider_reviewing_hyperglycemic_prevention_and_management

    @JvmField
    val bestDayDetailsRequestFailedDetails = R.string.bestDay_details_requestFailedDetails

    @JvmField
    val reportsTypesOverview = R.string.reports_types_overview

    @JvmField
    val v7PreferenceOn = R.string.v7_preference_on

    /**
     * PascalCase resource names such as TokenExpirationKey become fields by lowering only the
     * first letter. The inner capitals stay, so the field is tokenExpirationKey.
     */
    @JvmField
    val tokenExpirationKey = R.string.TokenExpirationKey

    @JvmField
    val profileGlucoseRangesAgpHeader = R.string.profile_glucoseRanges_agp_header

    @JvmField
    val prefEnvCountryLabel = R.string.pref_env_country_label

    @JvmField
    val generic2days = R.string.generic_2days

    @JvmField
    val insulinCardAvgDailyDosesHelp = R.string.insulinCard_avgDailyDoses_help

    @JvmField
    val profileShareBody = R.string.profile_share_body

    @JvmField
    val profilePharmacyRxRefillCardBody = R.string.profile_walgreens_rxRefillCard_body

    @JvmField
    val glucoseWidgetEgvLow = R.string.fendaria_glucose_egv_low

    @JvmField
    val considerImpactOfMultipleBolusInsulinDoses = R.string.consider_impact_of_multiple_bolus_insulin_doses

    @JvmField
    val avgGlucoseGlossarySlug = R.string.avg_glucose_glossary_slug

    @JvmField
    val reportsTypesOverlay = R.string.reports_types_overlay

    @JvmField
    val v7PreferenceOff = R.string.v7_preference_off

    /**
     * Entries whose names start with abc_ come from the AppCompat library and reach the app
     * through its merged R class. This line compiles only while a dependency still declares
     * abc_font_family_display_1_material. Dropping or upgrading that library can remove the field
     * from R.string and break the build here.
     */
    @JvmField
    val abcFontFamilyDisplay1Material = R.string.abc_font_family_display_1_material

    @JvmField
    val profileGlucoseRangesResetRangesHeader = R.string.profile_glucoseRanges_resetRanges_header

    @JvmField
    val prefPatternsKey = R.string.pref_patterns_key

    @JvmField
    val genericNetworkErrorBody = R.string.generic_networkError_body

    @JvmField
    val notificationsDeviceRegistrationErrorDetails = R.string.notifications_deviceRegistrationError_details

    @JvmField
    val profileSupportBody = R.string.profile_support_body

    @JvmField
    val profilePharmacyStoreLocatorCardHeader = R.string.profile_walgreens_storeLocatorCard_header

    @JvmField
    val glucoseWidgetRemainingHrMin = R.string.fendaria_glucose_remaining_hr_min

    @JvmField
    val glucoseWidgetAccessEgvLowNoTrend = R.string.fendaria_glucose_access_egv_low_no_trend

    /**
     * A double underscore before android in a resource name is dropped and the word is
     * capitalised, so buttons_notNow__android becomes buttonsNotNowAndroid. The other fields here
     * that end in Android follow the same rule.
     */
    @JvmField
    val buttonsNotNowAndroid = R.string.buttons_notNow__android

    @JvmField
    val shareConfirmYesButton = R.string.share_confirm_yesButton

    /**
     * Where the resource name puts one digit group straight after another, the field keeps an
     * underscore between them so the two numbers stay apart.
     */
    @JvmField
    val wnQ22020_05S1Description = R.string.wn_q2_2020_05_s1_description

    @JvmField
    val abcMenuCtrlShortcutLabel = R.string.abc_menu_ctrl_shortcut_label

    @JvmField
    val profileManageProfileHeader = R.string.profile_manageProfile_header

    /**
     * This field is the id of a key entry. prefTargetRangeDayStartDefault further down is a
     * separate resource with its own id, so reading this one never yields the default.
     */
    @JvmField
    val prefTargetRangeDayStartKey = R.string.pref_target_range_day_start_key

    @JvmField
    val genericTimeRangeFormat = R.string.generic_timeRangeFormat

    @JvmField
    val patternsCardHelp = R.string.patterns_card_help

    @JvmField
    val profileSupportSafetyInfo = R.string.profile_support_safetyInfo

    @JvmField
    val profilePharmacyStoreLocatorTitle = R.string.profile_walgreens_storeLocator_title

    @JvmField
    val glucoseWidgetSignalLoss = R.string.fendaria_glucose_signal_loss

    @JvmField
    val glucoseWidgetAccessTrendFalling = R.string.fendaria_glucose_access_trend_falling

    /**
     * Names starting with common_google_play_services_ come from the Google Play services library
     * through the merged R class. As with the abc_ entries, this field exists only while that
     * dependency declares the entry.
     */
    @JvmField
    val commonGooglePlayServicesEnableButton = R.string.common_google_play_services_enable_button

    @JvmField
    val summaryEA1cTitle = R.string.summary_eA1cTitle

    @JvmField
    val wnS2Description = R.string.wn_s2_description

    @JvmField
    val abcActionModeDone = R.string.abc_action_mode_done

    @JvmField
    val profileGlucoseRangesRangeEditorEndTime = R.string.profile_glucoseRanges_rangeEditor_endTime

    @JvmField
    val prefFossNoticesKey = R.string.pref_foss_notices_key

    @JvmField
    val genericGenerating = R.string.generic_generating

    @JvmField
    val insulinCardHeader = R.string.insulinCard_header

    @JvmField
    val profileShareErrorTitle = R.string.profile_share_error_title

    @JvmField
    val profilePharmacyRxRefillNoCameraErrorBody = R.string.profile_walgreens_rxRefill_noCameraError_body

    @JvmField
    val glucoseWidgetNoData = R.string.fendaria_glucose_no_data

    /**
     * Only the resource id is kept here. The client id text itself is never stored in this object
     * and has to be resolved through a Context or Resources.
     */
    @JvmField
    val defaultWebClientId = R.string.default_web_client_id

    @JvmField
    val buttonsContinue = R.string.buttons_continue

    @JvmField
    val shareAcceptInfoModalTitle = R.string.share_accept_infoModalTitle

    @JvmField
    val wnButtonsUnderstand = R.string.wn_buttons_understand

    /**
     * The field name leaves out the first word of the resource name, so searching the resource
     * files for uamRefreshTokenKey finds nothing; search for the R.string name instead.
     * uamIdTokenKey and uamTokenKey are named the same way, while accountEmailKey puts account in
     * place of that word.
     */
    @JvmField
    val uamRefreshTokenKey = R.string.FendariaUamRefreshTokenKey

    @JvmField
    val prefUdiKey = R.string.pref_udi_key

    @JvmField
    val playStoreWhatsNewBugFixesAndroid = R.string.play_store_whats_new_bug_fixes__android

    @JvmField
    val explanationTimeInRangeTitle = R.string.explanation_timeInRange_title

    @JvmField
    val gmiFormat = R.string.gmi_format

    @JvmField
    val profileNotificationsPatternsBody = R.string.profile_notifications_patterns_body

    @JvmField
    val profilePharmacyManageConnectionCardTitle = R.string.profile_walgreens_manageConnectionCard_title

    @JvmField
    val glucoseWidgetCalibrateErrorHelp2 = R.string.fendaria_glucose_calibrate_error_help_2

    @JvmField
    val commonSigninButtonText = R.string.common_signin_button_text

    @JvmField
    val abcShareactionproviderShareWithApplication = R.string.abc_shareactionprovider_share_with_application

    @JvmField
    val reportsDownloadConfirmationTitle = R.string.reports_downloadConfirmation_title

    @JvmField
    val tirChartLow = R.string.tirChart_low

    @JvmField
    val uamTokenExpirationKey = R.string.UamTokenExpirationKey

    @JvmField
    val profileGlucoseRangesHeader = R.string.profile_glucoseRanges_header

    @JvmField
    val prefEnvPactDescription = R.string.pref_env_pact_description

    @JvmField
    val generic7days = R.string.generic_7days

    @JvmField
    val insulinCardAvgDailyDosesLabel = R.string.insulinCard_avgDailyDoses_label

    @JvmField
    val profileShareConfirmCheckBoxLabel = R.string.profile_share_confirm_checkBoxLabel

    @JvmField
    val profilePharmacyRxRefillFooter = R.string.profile_walgreens_rxRefill_footer

    @JvmField
    val glucoseWidgetEnter2ndBloodGlucoseReading = R.string.fendaria_glucose_enter_2nd_blood_glucose_reading

    @JvmField
    val considerReviewingHypoglycemiaManagement = R.string.consider_reviewing_hypoglycemia_management

    @JvmField
    val bestDayPercentInRange = R.string.bestDay_percentInRange

    @JvmField
    val reportsTypesPatterns = R.string.reports_types_patterns

    @JvmField
    val pharmacyStoreItemAddress = R.string.walgreens_store_item_address

    @JvmField
    val abcMenuSymShortcutLabel = R.string.abc_menu_sym_shortcut_label

    @JvmField
    val profileNotificationsEmailSummaryBody = R.string.profile_notifications_emailSummary_body

    @JvmField
    val prefTargetRangeNightKey = R.string.pref_target_range_night_key

    @JvmField
    val glucoseCardHeader = R.string.glucoseCard_header

    @JvmField
    val patternsNighttimeHighsDescription = R.string.patterns_nighttimeHighs_description

    @JvmField
    val profileSupportVersionUdi = R.string.profile_support_version_udi

    @JvmField
    val q22020ConfigFileName = R.string.q2_2020_config_file_name

    @JvmField
    val glucoseWidgetTransmitterPairingNotFoundHelp2 = R.string.fendaria_glucose_transmitter_pairing_not_found_help_2

    @JvmField
    val glucoseWidgetAdjustingClock = R.string.fendaria_glucose_adjusting_clock

    @JvmField
    val commonGooglePlayServicesNotificationTicker = R.string.common_google_play_services_notification_ticker

    @JvmField
    val tabsReports = R.string.tabs_reports

    @JvmField
    val wnS4Description = R.string.wn_s4_description

    @JvmField
    val abcActivityChooserViewSeeAll = R.string.abc_activity_chooser_view_see_all

    @JvmField
    val profileGlucoseRangesRangeEditorHigh = R.string.profile_glucoseRanges_rangeEditor_high

    @JvmField
    val prefGoalTimeInRangeKey = R.string.pref_goal_time_in_range_key

    @JvmField
    val genericGlucoseFormat = R.string.generic_glucoseFormat

    @JvmField
    val insulinCardInsulinRatio = R.string.insulinCard_insulinRatio

    @JvmField
    val profileShareGenerateBody = R.string.profile_share_generate_body

    /**
     * This field and profilePharmacyRxRefillNoCameraErrorBody differ only by the Android suffix,
     * which comes from the __android ending, and they point at two separate resources. Pick the
     * one whose entry you actually need. The declaration wraps only because of its length and
     * still holds a single id.
     */
    @JvmField
    val profilePharmacyRxRefillNoCameraErrorBodyAndroid =
        R.string.profile_walgreens_rxRefill_noCameraError_body__android

    @JvmField
    val glucoseWidgetNoReading = R.string.fendaria_glucose_no_reading

    /**
     * Resource names with capitalised words after underscores, such as dev_tools_Environments,
     * still become ordinary camelCase. The same applies to devToolsForceCrash,
     * devToolsExpireTokens and devToolsNotifications.
     */
    @JvmField
    val devToolsEnvironments = R.string.dev_tools_Environments

    @JvmField
    val buttonsDetails = R.string.buttons_details

    @JvmField
    val shareAcceptTitle = R.string.share_accept_title

    @JvmField
    val wnQ12019S2BestDayLabel = R.string.wn_q1_2019_s2_best_day_label

    @JvmField
    val abcMenuEnterShortcutLabel = R.string.abc_menu_enter_shortcut_label

    @JvmField
    val profileNotificationsBestDayBody = R.string.profile_notifications_bestDay_body

    @JvmField
    val prefTargetRangeDayThreshLowKey = R.string.pref_target_range_day_thresh_low_key

    @JvmField
    val glucoseCardAverageGlucoseHelp = R.string.glucoseCard_averageGlucose_help

    @JvmField
    val patternsDaytimeHighsTitle = R.string.patterns_daytimeHighs_title

    @JvmField
    val profileSupportUserGuide = R.string.profile_support_user_guide

    @JvmField
    val progressRingLibName = R.string.progress_ring_lib_name

    @JvmField
    val glucoseWidgetTimeLossHelp1 = R.string.fendaria_glucose_time_loss_help_1

    @JvmField
    val glucoseWidgetAccessTrendRapidlyFalling = R.string.fendaria_glucose_access_trend_rapidly_falling

    @JvmField
    val commonGooglePlayServicesEnableTitle = R.string.common_google_play_services_enable_title

    @JvmField
    val summaryNoPatternsDetected = R.string.summary_noPatternsDetected

    @JvmField
    val wnS2TirLabel = R.string.wn_s2_tirLabel

    @JvmField
    val subjectIdKey = R.string.SubjectIdKey

    @JvmField
    val profileAboutBody = R.string.profile_about_body

    @JvmField
    val prefDateOfManufactureKey = R.string.pref_date_of_manufacture_key

    @JvmField
    val generatePdfFileName = R.string.generate_pdf_file_name

    @JvmField
    val hideBottomViewOnScrollBehavior = R.string.hide_bottom_view_on_scroll_behavior

    @JvmField
    val profileShareAcceptErrorBody = R.string.profile_share_accept_error_body

    @JvmField
    val profilePharmacyNameNumber = R.string.profile_walgreens_name_number

    @JvmField
    val glucoseWidgetCompassEgvDefault = R.string.fendaria_glucose_compass_egv_default

    @JvmField
    val considerEffectsOfActivityOrFoodChoices = R.string.consider_effects_of_activity_or_food_choices

    @JvmField
    val authSignInAndroid = R.string.auth_signIn__android

    @JvmField
    val reportsTypesDailyStats = R.string.reports_types_dailyStats

    /**
     * unitsMgdlAndroid and unitsMmolAndroid are independent ids, and nothing in this object
     * chooses between them. Any unit switch lives with whoever reads these fields.
     */
    @JvmField
    val unitsMgdlAndroid = R.string.units_mgdl__android

    @JvmField
    val selectedReportTypeIndexesKey = R.string.SelectedReportTypeIndexesKey

    @JvmField
    val preferenceFileKey = R.string.preference_file_key

    @JvmField
    val prefCopyrightKey = R.string.pref_copyright_key

    @JvmField
    val gdprErrorTitle = R.string.gdpr_errorTitle

    @JvmField
    val graphContainerLibName = R.string.graph_container_lib_name

    @JvmField
    val profileShareAcceptDob = R.string.profile_share_accept_dob

    @JvmField
    val profilePharmacyManageInfoCardTitle = R.string.profile_walgreens_manage_infoCard_title

    @JvmField
    val glucoseWidgetCgmStatusDisplayTitleDefault = R.string.fendaria_glucose_cgm_status_display_title_default

    @JvmField
    val considerEffectsOfActivityFoodChoicesOrSleepSchedule = R.string.consider_effects_of_activity_food_choices_or_sleep_schedule

    @JvmField
    val authErrorTitle = R.string.auth_errorTitle

    @JvmField
    val reportsTypesDaily = R.string.reports_types_daily

    @JvmField
    val tirDetailsWhatIsStdDev = R.string.tirDetails_whatIsStdDev

    @JvmField
    val abcFontFamilyDisplay4Material = R.string.abc_font_family_display_4_material

    @JvmField
    val profileGlucoseRangesVeryLowThresholdFormat = R.string.profile_glucoseRanges_veryLowThresholdFormat

    @JvmField
    val prefTargetRangeAgpThreshHighKey = R.string.pref_target_range_agp_thresh_high_key

    @JvmField
    val genericNoDataAvailable = R.string.generic_noDataAvailable

    @JvmField
    val pathPasswordEye = R.string.path_password_eye

    @JvmField
    val profileSupportHeader = R.string.profile_support_header

    @JvmField
    val profilePharmacyStoreLocatorLocationsLocationCellDistanceFormat =
        R.string.profile_walgreens_storeLocator_locations_locationCell_distanceFormat

    @JvmField
    val glucoseWidgetRemainingMin = R.string.fendaria_glucose_remaining_min

    @JvmField
    val glucoseWidgetAccessFmtEgvLow = R.string.fendaria_glucose_access_fmt_egv_low

    @JvmField
    val buttonsRetry = R.string.buttons_retry

    @JvmField
    val shareGenerateInstructions = R.string.share_generate_instructions

    @JvmField
    val wnQ32019S1Description = R.string.wn_q3_2019_s1_description

    @JvmField
    val abcFontFamilyCaptionMaterial = R.string.abc_font_family_caption_material

    @JvmField
    val profileGlucoseRangesResetRangesConfirmTitle = R.string.profile_glucoseRanges_resetRanges_confirm_title

    @JvmField
    val prefPartNumberKey = R.string.pref_part_number_key

    @JvmField
    val genericLoading = R.string.generic_loading

    @JvmField
    val notificationsAreOffAndroid = R.string.notifications_are_off__android

    @JvmField
    val profileShareSharingCodeTitle = R.string.profile_share_sharingCode_title

    @JvmField
    val profilePharmacyStoreLocatorCardBody = R.string.profile_walgreens_storeLocatorCard_body

    @JvmField
    val glucoseWidgetRemainingHr = R.string.fendaria_glucose_remaining_hr

    @JvmField
    val glucoseWidgetAccessEgvLabelFormatMmolL = R.string.fendaria_glucose_access_egv_label_format_mmol_l

    @JvmField
    val buttonsLearnMore = R.string.buttons_learnMore

    @JvmField
    val shareConfirmTitle = R.string.share_confirm_title

    @JvmField
    val wnQ12020S1Title = R.string.wn_q1_2020_s1_title

    @JvmField
    val uamIdTokenKey = R.string.FendariaUamIdTokenKey

    @JvmField
    val prefTimeInRangeKey = R.string.pref_time_in_range_key

    @JvmField
    val playStoreWhatsNewAndroid = R.string.play_store_whats_new__android

    @JvmField
    val explanationStdDevTitle = R.string.explanation_stdDev_title

    @JvmField
    val glucoseRangesVeryLowFormat = R.string.glucoseRanges_veryLowFormat

    @JvmField
    val profileNotificationsHeader = R.string.profile_notifications_header

    @JvmField
    val profilePharmacyManageConnectionCardBody = R.string.profile_walgreens_manageConnectionCard_body

    @JvmField
    val glucoseWidgetCalibrateErrorHelp1 = R.string.fendaria_glucose_calibrate_error_help_1

    @JvmField
    val commonOpenOnPhone = R.string.common_open_on_phone

    @JvmField
    val abcShareactionproviderShareWith = R.string.abc_shareactionprovider_share_with

    @JvmField
    val reportsDownloadConfirmationDetailsFormat = R.string.reports_downloadConfirmation_detailsFormat

    @JvmField
    val tirChartInRange = R.string.tirChart_inRange

    @JvmField
    val defaultReportLengthIndexKey = R.string.DefaultReportLengthIndexKey

    @JvmField
    val prefTargetRangeVeryLowKey = R.string.pref_target_range_very_low_key

    @JvmField
    val playStoreFullDescriptionAndroid = R.string.play_store_full_description__android

    @JvmField
    val enterBirthdayAndroid = R.string.enter_birthday__android

    @JvmField
    val glucoseRangesNightSummaryFormat = R.string.glucoseRanges_nightSummaryFormat

    @JvmField
    val profileNotificationsGoalTirBody = R.string.profile_notifications_goalTir_body

    @JvmField
    val profilePharmacyEarnPointsCardTitle = R.string.profile_walgreens_earnPointsCard_title

    @JvmField
    val glucoseWidgetCalibrateAgainHelp1 = R.string.fendaria_glucose_calibrate_again_help_1

    @JvmField
    val commonGooglePlayServicesUpdatingText = R.string.common_google_play_services_updating_text

    @JvmField
    val abcSearchviewDescriptionSubmit = R.string.abc_searchview_description_submit

    @JvmField
    val rateAppBodyAndroid = R.string.rateApp_body__android

    @JvmField
    val timeInRangeGlossarySlug = R.string.time_in_range_glossary_slug

    /**
     * accountEmailKey is named differently from its resource, FendariaEmailKey, by more than case.
     * Keep the R.string name in mind when tracing where the entry is defined.
     */
    @JvmField
    val accountEmailKey = R.string.FendariaEmailKey

    @JvmField
    val prefTermsKey = R.string.pref_terms_key

    @JvmField
    val playStoreShortDescriptionAndroid = R.string.play_store_short_description__android

    @JvmField
    val expandButtonTitle = R.string.expand_button_title

    @JvmField
    val glucoseRangesVeryHighFormat = R.string.glucoseRanges_veryHighFormat

    @JvmField
    val profileNotificationsGoalTirHeader = R.string.profile_notifications_goalTir_header

    @JvmField
    val profilePharmacyHeader = R.string.profile_walgreens_header

    @JvmField
    val glucoseWidgetCalibrateAgainHelp2 = R.string.fendaria_glucose_calibrate_again_help_2

    @JvmField
    val commonGooglePlayServicesWearUpdateText = R.string.common_google_play_services_wear_update_text

    @JvmField
    val abcSearchviewDescriptionVoice = R.string.abc_searchview_description_voice

    @JvmField
    val rateAppTitleAndroid = R.string.rateApp_title__android

    @JvmField
    val tirChartHigh = R.string.tirChart_high

    @JvmField
    val abcMenuShiftShortcutLabel = R.string.abc_menu_shift_shortcut_label

    @JvmField
    val profileNotificationsDailyHeader = R.string.profile_notifications_dailyHeader

    /**
     * Like the day start pair, this Default field is a separate resource from
     * prefTargetRangeNightEndKey. The default's text has to be read from its own entry through
     * resources.
     */
    @JvmField
    val prefTargetRangeNightEndDefault = R.string.pref_target_range_night_end_default

    @JvmField
    val glucoseCardGmi = R.string.glucoseCard_gmi

    @JvmField
    val patternsDetailsConsiderationsTitle = R.string.patterns_details_considerationsTitle

    @JvmField
    val profileSupportVersionDor = R.string.profile_support_version_dor

    @JvmField
    val q12020ConfigFileName = R.string.q1_2020_config_file_name

    @JvmField
    val glucoseWidgetTransmitterNotFound = R.string.fendaria_glucose_transmitter_not_found

    @JvmField
    val glucoseWidgetAccessTrendSlowlyFalling = R.string.fendaria_glucose_access_trend_slowly_falling

    @JvmField
    val commonGooglePlayServicesInstallTitle = R.string.common_google_play_services_install_title

    @JvmField
    val tabsGoals = R.string.tabs_goals

    @JvmField
    val wnS3Title = R.string.wn_s3_title

    @JvmField
    val abcFontFamilyButtonMaterial = R.string.abc_font_family_button_material

    @JvmField
    val profileGlucoseRangesResetRangesConfirmDescription = R.string.profile_glucoseRanges_resetRanges_confirm_description

    @JvmField
    val prefNotificationScreenKey = R.string.pref_notification_screen_key

    @JvmField
    val genericLessThan1Percent = R.string.generic_lessThan1Percent

    @JvmField
    val notSet = R.string.not_set

    @JvmField
    val profileShareHeader = R.string.profile_share_header

    @JvmField
    val profilePharmacySharingDeniedMessage = R.string.profile_walgreens_sharingDenied_message

    @JvmField
    val glucoseWidgetPleaseWait = R.string.fendaria_glucose_please_wait

    @JvmField
    val glucoseWidgetAccessEgvLabelFormatMgDl = R.string.fendaria_glucose_access_egv_label_format_mg_dl

    @JvmField
    val buttonsGetStarted = R.string.buttons_getStarted

    @JvmField
    val shareConfirmSuccessFormat = R.string.share_confirm_successFormat

    @JvmField
    val wnQ12020S1Description = R.string.wn_q1_2020_s1_description

    @JvmField
    val uamTokenKey = R.string.FendariaUamTokenKey

    @JvmField
    val prefUserGuideKey = R.string.pref_user_guide_key

    @JvmField
    val prefAccountGroupKey = R.string.pref_account_group_key

    @JvmField
    val fabTransformationScrimBehavior = R.string.fab_transformation_scrim_behavior

    @JvmField
    val goalTimeInRangeDetailsEditGoalButton = R.string.goalTimeInRange_details_editGoalButton

    @JvmField
    val profileNotificationsPatternsHeader = R.string.profile_notifications_patterns_header

    @JvmField
    val profilePharmacyManageCustomerServiceHtml = R.string.profile_walgreens_manage_customerService__html

    @JvmField
    val glucoseWidgetCalibrateErrorHelpIn15Min = R.string.fendaria_glucose_calibrate_error_help_in_15_min

    @JvmField
    val commonSigninButtonTextLong = R.string.common_signin_button_text_long

    @JvmField
    val abcToolbarCollapseDescription = R.string.abc_toolbar_collapse_description

    @JvmField
    val reportsDownloadFailedDetails = R.string.reports_downloadFailed_details

    @JvmField
    val tirChartUrgentLow = R.string.tirChart_urgentLow

    @JvmField
    val abcFontFamilyMenuMaterial = R.string.abc_font_family_menu_material

    @JvmField
    val profileLogout = R.string.profile_logout

    @JvmField
    val prefTargetRangeDayEndDefault = R.string.pref_target_range_day_end_default

    @JvmField
    val genericNotEnoughData = R.string.generic_notEnoughData

    @JvmField
    val pathPasswordEyeMaskVisible = R.string.path_password_eye_mask_visible

    @JvmField
    val profileSupportLabeling = R.string.profile_support_labeling

    @JvmField
    val profilePharmacyStoreLocatorLocationsNoStoresFoundFormat =
        R.string.profile_walgreens_storeLocator_locations_noStoresFoundFormat

    @JvmField
    val glucoseWidgetSensorError = R.string.fendaria_glucose_sensor_error

    @JvmField
    val glucoseWidgetAccessFmtEgvNormalMgDlTrending = R.string.fendaria_glucose_access_fmt_egv_normal_mg_dl_trending

    @JvmField
    val characterCounterContentDescription = R.string.character_counter_content_description

    @JvmField
    val statusBarNotificationInfoOverflow = R.string.status_bar_notification_info_overflow

    @JvmField
    val wnQ32021S1Description = R.string.wn_q3_2021_s1_description

    @JvmField
    val prefTargetRangeNightStartKey = R.string.pref_target_range_night_start_key

    @JvmField
    val patternsNighttimeLowsDescription = R.string.patterns_nighttimeLows_description

    @JvmField
    val glucoseWidgetTransmitterSignalLossHelp2 = R.string.fendaria_glucose_transmitter_signal_loss_help_2

    @JvmField
    val glucoseCardStandardDeviationHelp = R.string.glucoseCard_standardDeviation_help

    @JvmField
    val profileNotificationsEmailSummaryTermsAcceptButton =
        R.string.profile_notifications_emailSummary_terms_acceptButton

    @JvmField
    val wnfUserEmailToken = R.string.wnf_user_email_token

    @JvmField
    val profilePharmacyBody = R.string.profile_walgreens_body

    @JvmField
    val glucoseWidgetBluetoothOffHelp1 = R.string.fendaria_glucose_bluetooth_off_help_1

    @JvmField
    val commonGooglePlayServicesUnsupportedText = R.string.common_google_play_services_unsupported_text

    @JvmField
    val abcSearchHint = R.string.abc_search_hint

    @JvmField
    val q32019ConfigFileName = R.string.q3_2019_config_file_name

    @JvmField
    val tabsShare = R.string.tabs_share

    @JvmField
    val timeZoneKey = R.string.TimeZoneKey

    @JvmField
    val profileAboutHeader = R.string.profile_about_header

    @JvmField
    val prefEnvBaseUrlLabel = R.string.pref_env_base_url_label

    @JvmField
    val generic14days = R.string.generic_14days

    @JvmField
    val hypoRiskGlossarySlug = R.string.hypo_risk_glossary_slug

    @JvmField
    val profileShareAcceptHeader = R.string.profile_share_accept_header

    @JvmField
    val profilePharmacyRewardsCardTitle = R.string.profile_walgreens_rewardsCard_title

    @JvmField
    val glucoseWidgetEgvHigh = R.string.fendaria_glucose_egv_high

    @JvmField
    val considerEffectsOfEveningActivity = R.string.consider_effects_of_evening_activity

    @JvmField
    val authSignOutAndroid = R.string.auth_signOut__android

    @JvmField
    val reportsTypesHourlyStats = R.string.reports_types_hourlyStats

    @JvmField
    val unitsMmolAndroid = R.string.units_mmol__android

    @JvmField
    val abcFontFamilyBody1Material = R.string.abc_font_family_body_1_material

    @JvmField
    val profileGlucoseRangesResetRangesAlertDescription = R.string.profile_glucoseRanges_resetRanges_alert_description

    @JvmField
    val prefManageProfileKey = R.string.pref_manage_profile_key

    @JvmField
    val genericHelp = R.string.generic_help

    @JvmField
    val launchSystemSettingsAndroid = R.string.launch_system_settings__android

    @JvmField
    val profileShareGenerateResultInstructions = R.string.profile_share_generate_result_instructions

    @JvmField
    val profilePharmacyRxRefillTitle = R.string.profile_walgreens_rxRefill_title

    @JvmField
    val glucoseWidgetNoReadingsSensorErrorHelp2 = R.string.fendaria_glucose_no_readings_sensor_error_help_2

    @JvmField
    val glucoseWidgetAccessCircleView = R.string.fendaria_glucose_access_circle_view

    @JvmField
    val buttonsDownload = R.string.buttons_download

    @JvmField
    val shareConfirmFailureMessage = R.string.share_confirm_failureMessage

    @JvmField
    val wnQ12020OusS1Description = R.string.wn_q1_2020_ous_s1_description

    @JvmField
    val abcFontFamilyDisplay3Material = R.string.abc_font_family_display_3_material

    @JvmField
    val profileGlucoseRangesVeryHighHeader = R.string.profile_glucoseRanges_veryHigh_header

    @JvmField
    val prefSettingsTargetRangeScreenKey = R.string.pref_settings_target_range_screen_key

    @JvmField
    val genericNetworkFetchErrorBody = R.string.generic_networkFetchError_body

    @JvmField
    val passwordToggleContentDescription = R.string.password_toggle_content_description

    @JvmField
    val profileSupportFossNotices = R.string.profile_support_foss_notices

    @JvmField
    val profilePharmacyStoreLocatorLocationsInitialText = R.string.profile_walgreens_storeLocator_locations_initialText

    @JvmField
    val glucoseWidgetRemainingHrsMin = R.string.fendaria_glucose_remaining_hrs_min

    @JvmField
    val glucoseWidgetAccessFmtEgvHigh = R.string.fendaria_glucose_access_fmt_egv_high

    @JvmField
    val buttonsRateTheAppAndroid = R.string.buttons_rateTheApp__android

    @JvmField
    val shareGenerateCodeLabel = R.string.share_generate_codeLabel

    @JvmField
    val wnQ22020_06S1Description = R.string.wn_q2_2020_06_s1_description

    @JvmField
    val abcMenuSpaceShortcutLabel = R.string.abc_menu_space_shortcut_label

    @JvmField
    val profileNotificationsDailySubHeader = R.string.profile_notifications_dailySubHeader

    @JvmField
    val prefTargetRangeNightEndKey = R.string.pref_target_range_night_end_key

    @JvmField
    val glucoseCardGmiHelp = R.string.glucoseCard_gmi_help

    @JvmField
    val patternsDetailsSummaryFormat = R.string.patterns_details_summaryFormat

    @JvmField
    val profileSupportVersionPartNumber = R.string.profile_support_version_partNumber

    @JvmField
    val q12020OusConfigFileName = R.string.q1_2020_ous_config_file_name

    @JvmField
    val glucoseWidgetTransmitterPairingNotFoundHelp1 = R.string.fendaria_glucose_transmitter_pairing_not_found_help_1

    @JvmField
    val glucoseWidgetAccessTrendSlowlyRising = R.string.fendaria_glucose_access_trend_slowly_rising

    @JvmField
    val commonGooglePlayServicesNotificationChannelName =
        R.string.common_google_play_services_notification_channel_name

    @JvmField
    val tabsProfile = R.string.tabs_profile

    @JvmField
    val wnS3WeeklySummaryLabel = R.string.wn_s3_weeklySummaryLabel

    @JvmField
    val rateAppAlreadyRatedKey = R.string.RateAppAlreadyRatedKey

    @JvmField
    val prefWeeklyReportKey = R.string.pref_weekly_report_key

    @JvmField
    val prefContactCallKey = R.string.pref_contact_call_key

    /**
     * Only an Int id is held here. FragmentManager tags are Strings, so the entry must be resolved
     * with getString before it can be used as one.
     */
    @JvmField
    val fragmentTag = R.string.fragment_tag

    @JvmField
    val googleAppId = R.string.google_app_id

    @JvmField
    val profileNotificationsWeeklyHeader = R.string.profile_notifications_weeklyHeader

    @JvmField
    val profilePharmacyManageDisconnectConfirmationMessage =
        R.string.profile_walgreens_manage_disconnectConfirmation_message

    @JvmField
    val glucoseWidgetCalibrationHelp2 = R.string.fendaria_glucose_calibration_help_2

    @JvmField
    val considerAdjustingMealtimeInsulinOrBedtimeSnack = R.string.consider_adjusting_mealtime_insulin_or_bedtime_snack

    @JvmField
    val appbarScrollingViewBehavior = R.string.appbar_scrolling_view_behavior

    @JvmField
    val reportsStatusTitle = R.string.reports_status_title

    @JvmField
    val tirDetailsNighttimeSummaryFormat = R.string.tirDetails_nighttimeSummaryFormat

    @JvmField
    val hasBeenLaunchedBeforeKey = R.string.HasBeenLaunchedBeforeKey

    @JvmField
    val prefUserGuideScreenKey = R.string.pref_user_guide_screen_key

    @JvmField
    val prefBestDayKey = R.string.pref_best_day_key

    @JvmField
    val fabTransformationSheetBehavior = R.string.fab_transformation_sheet_behavior

    @JvmField
    val goalTimeInRangeYourGoalFormat = R.string.goalTimeInRange_yourGoalFormat

    @JvmField
    val profileNotificationsSetGoalTir = R.string.profile_notifications_setGoalTir

    @JvmField
    val profilePharmacyManageDisconnectCardBody = R.string.profile_walgreens_manage_disconnectCard_body

    /**
     * The resource spells the number as 15 while this field spells it as Fifteen.
     * glucoseWidgetCalibrateErrorHelpIn15Min keeps the digits instead, so searching by the
     * resource name is the reliable way to find either one.
     */
    @JvmField
    val glucoseWidgetCalibrateInFifteenMin = R.string.fendaria_glucose_calibrate_in_15_min

    @JvmField
    val considerAdjustingBasalInsulin = R.string.consider_adjusting_basal_insulin

    @JvmField
    val actionEmailReportAndroid = R.string.action_email_report__android

    @JvmField
    val reportsDownloadFailedTitle = R.string.reports_downloadFailed_title

    @JvmField
    val tirChartVeryHigh = R.string.tirChart_veryHigh

    @JvmField
    val abcFontFamilySubheadMaterial = R.string.abc_font_family_subhead_material

    @JvmField
    val profileManageConsentBody = R.string.profile_manageConsent_body

    @JvmField
    val prefTargetRangeDayEndKey = R.string.pref_target_range_day_end_key

    @JvmField
    val genericSaving = R.string.generic_saving

    @JvmField
    val pathPasswordStrikeThrough = R.string.path_password_strike_through

    @JvmField
    val profileSupportNewFeatures = R.string.profile_support_newFeatures

    @JvmField
    val profilePharmacyStoreLocatorSearchCellHeader = R.string.profile_walgreens_storeLocator_searchCell_header

    @JvmField
    val glucoseWidgetSensorErrorHelp3 = R.string.fendaria_glucose_sensor_error_help_3

    @JvmField
    val glucoseWidgetAccessFmtEgvNormalMmolLNoTrend = R.string.fendaria_glucose_access_fmt_egv_normal_mmol_l_no_trend

    @JvmField
    val characterCounterPattern = R.string.character_counter_pattern

    /**
     * This resource is already named in camelCase with no underscores, so the field copies the
     * name unchanged.
     */
    @JvmField
    val summaryBestDayTitle = R.string.summaryBestDayTitle

    @JvmField
    val wnQ32021S1Title = R.string.wn_q3_2021_s1_title

    @JvmField
    val abcActionBarHomeDescription = R.string.abc_action_bar_home_description

    @JvmField
    val profileGlucoseRangesRangeCardHighThresholdFormat = R.string.profile_glucoseRanges_rangeCard_highThresholdFormat

    @JvmField
    val prefEnvPactSwitchLabel = R.string.pref_env_pact_switch_label

    @JvmField
    val genericDateRangeFormat = R.string.generic_dateRangeFormat

    @JvmField
    val insulinCardAvgTotalDailyUnitsHelpHeader = R.string.insulinCard_avgTotalDailyUnits_help_header

    @JvmField
    val profileShareConfirmSuccessFormat = R.string.profile_share_confirm_successFormat

    @JvmField
    val profilePharmacyRxRefillFormCardHeader = R.string.profile_walgreens_rxRefill_formCard_header

    @JvmField
    val glucoseWidgetHelp = R.string.fendaria_glucose_help

    @JvmField
    val considerReviewingTheInpactOfHighFatProteinDinnerMeal =
        R.string.consider_reviewing_the_inpact_of_high_fat_protein_dinner_meal

    @JvmField
    val bottomSheetBehavior = R.string.bottom_sheet_behavior

    @JvmField
    val shareAcceptButton = R.string.share_accept_button

    @JvmField
    val wnButtonsNext = R.string.wn_buttons_next

    @JvmField
    val abcCapitalOff = R.string.abc_capital_off

    @JvmField
    val profileGlucoseRangesRangeEditorStartTime = R.string.profile_glucoseRanges_rangeEditor_startTime

    @JvmField
    val prefLoginKey = R.string.pref_login_key

    @JvmField
    val genericGoalTimeInRangeLabel = R.string.generic_goalTimeInRange_label

    @JvmField
    val insulinCardLongActing = R.string.insulinCard_longActing

    @JvmField
    val profileShareGenerateErrorBody = R.string.profile_share_generate_error_body

    @JvmField
    val profilePharmacyRxRefillNoCameraErrorTitle = R.string.profile_walgreens_rxRefill_noCameraError_title

    @JvmField
    val glucoseWidgetNoReadingsHelp4 = R.string.fendaria_glucose_no_readings_help_4

    @JvmField
    val devToolsForceCrash = R.string.dev_tools_Force_Crash

    @JvmField
    val buttonsDismiss = R.string.buttons_dismiss

    @JvmField
    val shareConfirmAlreadySharingFormat = R.string.share_confirm_alreadySharingFormat

    @JvmField
    val wnQ12019S2InRangeLabel = R.string.wn_q1_2019_s2_in_range_label

    @JvmField
    val abcFontFamilyTitleMaterial = R.string.abc_font_family_title_material

    @JvmField
    val profileManageConsentHeader = R.string.profile_manageConsent_header

    @JvmField
    val prefTargetRangeDayKey = R.string.pref_target_range_day_key

    @JvmField
    val genericSuccess = R.string.generic_success

    @JvmField
    val patternResponseKey = R.string.pattern_response_key

    @JvmField
    val profileSupportPackageInsert = R.string.profile_support_package_insert

    @JvmField
    val profilePharmacyStoreLocatorSearchCellSearchButton =
        R.string.profile_walgreens_storeLocator_searchCell_searchButton

    @JvmField
    val glucoseWidgetSensorInsertionVideo = R.string.fendaria_glucose_sensor_insertion_video

    @JvmField
    val glucoseWidgetAccessFmtEgvNormalMmolLTrending = R.string.fendaria_glucose_access_fmt_egv_normal_mmol_l_trending

    @JvmField
    val clinicCodeTooShortAndroid = R.string.clinic_code_too_short__android

    @JvmField
    val summaryAvgGlucoseTitle = R.string.summary_avgGlucoseTitle

    @JvmField
    val wnS1Description = R.string.wn_s1_description

    @JvmField
    val abcFontFamilyDisplay2Material = R.string.abc_font_family_display_2_material

    @JvmField
    val profileGlucoseRangesVeryHighThresholdFormat = R.string.profile_glucoseRanges_veryHighThresholdFormat

    @JvmField
    val prefPrivacyKey = R.string.pref_privacy_key

    @JvmField
    val genericNetworkErrorTitle = R.string.generic_networkError_title

    @JvmField
    val notificationsDeviceRegistrationErrorTitle = R.string.notifications_deviceRegistrationError_title

    @JvmField
    val profileSupportContact = R.string.profile_support_contact

    @JvmField
    val profilePharmacyStoreLocatorLocationsHeader = R.string.profile_walgreens_storeLocator_locations_header

    @JvmField
    val glucoseWidgetRemainingHrs = R.string.fendaria_glucose_remaining_hrs

    @JvmField
    val glucoseWidgetAccessEgvValueZeroText = R.string.fendaria_glucose_access_egv_value_zero_text

    @JvmField
    val buttonsOk = R.string.buttons_ok

    @JvmField
    val shareGenerateButton = R.string.share_generate_button

    @JvmField
    val wnQ22020_05S1Title = R.string.wn_q2_2020_05_s1_title

    @JvmField
    val rateAppTimesLeftKey = R.string.RateAppTimesLeftKey

    @JvmField
    val preferenceCopied = R.string.preference_copied

    @JvmField
    val prefContactKey = R.string.pref_contact_key

    @JvmField
    val gdprErrorDetails = R.string.gdpr_errorDetails

    @JvmField
    val googleStorageBucket = R.string.google_storage_bucket

    @JvmField
    val profileShareAcceptBody = R.string.profile_share_accept_body

    @JvmField
    val profilePharmacyManageInfoCardBody = R.string.profile_walgreens_manage_infoCard_body

    @JvmField
    val glucoseWidgetCgmStatusDisplayDetailDefault = R.string.fendaria_glucose_cgm_status_display_detail_default

    @JvmField
    val considerCalibratingAccordingToManufacturersInstructions =
        R.string.consider_calibrating_according_to_manufacturers_instructions

    @JvmField
    val authErrorDetails = R.string.auth_errorDetails

    @JvmField
    val reportsTypesCompare = R.string.reports_types_compare

    @JvmField
    val tirDetailsStdDevDescription = R.string.tirDetails_stdDevDescription

    @JvmField
    val cachedSummaryDataRangeIndexKey = R.string.CachedSummaryDataRangeIndexKey

    @JvmField
    val prefTargetRangeVeryHighKey = R.string.pref_target_range_very_high_key

    @JvmField
    val pdfReportUri = R.string.pdf_report_uri

    @JvmField
    val editGoalTimeInRange = R.string.edit_goal_time_in_range

    @JvmField
    val glucoseRangesGoalTirFormat = R.string.glucoseRanges_goalTirFormat

    @JvmField
    val profileNotificationsEmailHeader = R.string.profile_notifications_email_header

    @JvmField
    val profilePharmacyEarnPointsCardBody = R.string.profile_walgreens_earnPointsCard_body

    @JvmField
    val glucoseWidgetCalibrateAgain = R.string.fendaria_glucose_calibrate_again

    @JvmField
    val commonGooglePlayServicesUpdateTitle = R.string.common_google_play_services_update_title

    @JvmField
    val abcSearchviewDescriptionSearch = R.string.abc_searchview_description_search

    @JvmField
    val questionMarkAndroid = R.string.question_mark__android

    @JvmField
    val timeInRangeCardHelp = R.string.timeInRangeCard_help

    @JvmField
    val abcFontFamilyBody2Material = R.string.abc_font_family_body_2_material

    @JvmField
    val profileGlucoseRangesResetRangesAlertTitle = R.string.profile_glucoseRanges_resetRanges_alert_title

    @JvmField
    val prefNewFeaturesKey = R.string.pref_new_features_key

    @JvmField
    val genericInRangeTitle = R.string.generic_inRange_title

    /**
     * The mtrl_ prefix marks a Material Components entry merged into R. Like the abc_ and
     * common_google_play_services_ fields, it compiles only while that library declares the name.
     */
    @JvmField
    val mtrlChipCloseIconContentDescription = R.string.mtrl_chip_close_icon_content_description

    @JvmField
    val profileShareGenerateTitle = R.string.profile_share_generate_title

    @JvmField
    val profilePharmacyRxRefillInputHint = R.string.profile_walgreens_rx_refill_input_hint

    @JvmField
    val glucoseWidgetPairNewTransmitter = R.string.fendaria_glucose_pair_new_transmitter

    @JvmField
    val glucoseWidgetAccessEgvHighNoTrend = R.string.fendaria_glucose_access_egv_high_no_trend

    @JvmField
    val buttonsEditRanges = R.string.buttons_editRanges

    @JvmField
    val shareConfirmRequestFailure = R.string.share_confirm_requestFailure

    @JvmField
    val wnQ12020OusS1Title = R.string.wn_q1_2020_ous_s1_title

    @JvmField
    val cachedSelectedTabIndexKey = R.string.CachedSelectedTabIndexKey

    @JvmField
    val prefTargetRangeNightThreshLowKey = R.string.pref_target_range_night_thresh_low_key

    @JvmField
    val patternsRequestFailed = R.string.patterns_requestFailed

    /**
     * Names that begin with an abbreviation containing a digit keep it lower case at the front:
     * ea1c_glossary_slug becomes ea1cGlossarySlug, and ea1cFormat below follows the same rule.
     */
    @JvmField
    val ea1cGlossarySlug = R.string.ea1c_glossary_slug

    @JvmField
    val glucoseRangesDaySummaryFormat = R.string.glucoseRanges_daySummaryFormat

    @JvmField
    val profileNotificationsEmailSummaryTermsModalTitle =
        R.string.profile_notifications_emailSummary_terms_modalTitle

    @JvmField
    val profilePharmacyConnectSuccess = R.string.profile_walgreens_connect_success

    @JvmField
    val glucoseWidgetCalibrateAfter = R.string.fendaria_glucose_calibrate_after

    @JvmField
    val commonGooglePlayServicesUpdateText = R.string.common_google_play_services_update_text

    @JvmField
    val abcSearchviewDescriptionQuery = R.string.abc_searchview_description_query

    @JvmField
    val q42017ConfigFileName = R.string.q4_2017_config_file_name

    @JvmField
    val timeInRangeCardHeader = R.string.timeInRangeCard_header

    @JvmField
    val analyticsIdKey = R.string.AnalyticsIdKey

    @JvmField
    val prefTargetRangeNightThreshHighKey = R.string.pref_target_range_night_thresh_high_key

    @JvmField
    val patternsNighttimeLowsTitle = R.string.patterns_nighttimeLows_title

    @JvmField
    val ea1cFormat = R.string.ea1c_format

    @JvmField
    val glucoseRangesAgpFormat = R.string.glucoseRanges_agpFormat

    @JvmField
    val profileNotificationsEmailSummaryTermsContent = R.string.profile_notifications_emailSummary_terms_content

    @JvmField
    val yourSharingCodeLabelAndroid = R.string.your_sharing_code_label__android

    @JvmField
    val profilePharmacyConnectFailureTitle = R.string.profile_walgreens_connect_failure_title

    @JvmField
    val glucoseWidgetBluetoothOffHelp2 = R.string.fendaria_glucose_bluetooth_off_help_2

    @JvmField
    val commonGooglePlayServicesUpdateButton = R.string.common_google_play_services_update_button

    @JvmField
    val abcSearchviewDescriptionClear = R.string.abc_searchview_description_clear

    @JvmField
    val q32021OusConfigFileName = R.string.q3_2021_ous_config_file_name

    @JvmField
    val tabsSummary = R.string.tabs_summary

    @JvmField
    val abcFontFamilyHeadlineMaterial = R.string.abc_font_family_headline_material

    @JvmField
    val profileGlucoseRangesVeryLowHeader = R.string.profile_glucoseRanges_veryLow_header

    @JvmField
    val prefTargetRangeAgpThreshLowKey = R.string.pref_target_range_agp_thresh_low_key

    @JvmField
    val genericNotApplicable = R.string.generic_notApplicable

    @JvmField
    val pathPasswordEyeMaskStrikeThrough = R.string.path_password_eye_mask_strike_through

    @JvmField
    val profileSupportHelpCenter = R.string.profile_support_helpCenter

    @JvmField
    val profilePharmacyStoreLocatorLocationsLocationCellHoursFormat =
        R.string.profile_walgreens_storeLocator_locations_locationCell_hoursFormat

    /**
     * The declaration wraps for length, and the trailing words are spelt out as
     * LessThanOrEqualFive. No number is stored here, only the id of the entry.
     */
    @JvmField
    val glucoseWidgetRemainingMinLessThanOrEqualFive =
        R.string.fendaria_glucose_remaining_min_less_than_or_equal_five

    @JvmField
    val glucoseWidgetAccessFmtEgvNormalMgDlNoTrend = R.string.fendaria_glucose_access_fmt_egv_normal_mg_dl_no_trend

    @JvmField
    val buttonsSettings = R.string.buttons_settings

    @JvmField
    val shareGenerateTitle = R.string.share_generate_title

    @JvmField
    val wnQ32019S1Title = R.string.wn_q3_2019_s1_title

    @JvmField
    val abcActivitychooserviewChooseApplication = R.string.abc_activitychooserview_choose_application

    @JvmField
    val profileGlucoseRangesRangeEditorLow = R.string.profile_glucoseRanges_rangeEditor_low

    @JvmField
    val prefGoalTimeInRangeThresholdKey = R.string.pref_goal_time_in_range_threshold_key

    @JvmField
    val genericGlucoseRangeFormat = R.string.generic_glucoseRangeFormat

    @JvmField
    val insulinCardInsulinRatioHelp = R.string.insulinCard_insulinRatio_help

    @JvmField
    val profileShareGenerateButton = R.string.profile_share_generate_button

    @JvmField
    val profilePharmacyRxRefillNoCameraErrorSystemBodyAndroid =
        R.string.profile_walgreens_rxRefill_noCameraError_systemBody__android

    @JvmField
    val glucoseWidgetNoReadingsHelp3 = R.string.fendaria_glucose_no_readings_help_3

    @JvmField
    val devToolsExpireTokens = R.string.dev_tools_Expire_Tokens

    @JvmField
    val buttonsDisconnect = R.string.buttons_disconnect

    @JvmField
    val shareCodeHint = R.string.share_code_hint

    @JvmField
    val wnQ12019S2Description = R.string.wn_q1_2019_s2_description

    @JvmField
    val usernameKey = R.string.UsernameKey

    @JvmField
    val profileGlucoseRangesNightHeader = R.string.profile_glucoseRanges_night_header

    @JvmField
    val prefEnvPactOusSwitchLabel = R.string.pref_env_pact_ous_switch_label

    @JvmField
    val generic90days = R.string.generic_90days

    @JvmField
    val insulinCardAvgTotalDailyUnitsHelp = R.string.insulinCard_avgTotalDailyUnits_help

    @JvmField
    val profileShareConfirmErrorBody = R.string.profile_share_confirm_error_body

    @JvmField
    val profilePharmacyRxRefillFormCardBody = R.string.profile_walgreens_rxRefill_formCard_body

    @JvmField
    val glucoseWidgetFontName = R.string.fendaria_glucose_font_name

    @JvmField
    val considerReviewingHypoglycemicPreventionAndManagement =
        R.string.consider_reviewing_hypoglycemic_prevention_and_management

    @JvmField
    val bestDayTitle = R.string.bestDay_title

    @JvmField
    val searchMenuTitle = R.string.search_menu_title

    @JvmField
    val wnButtonsFinish = R.string.wn_buttons_finish

    @JvmField
    val abcMenuDeleteShortcutLabel = R.string.abc_menu_delete_shortcut_label

    @JvmField
    val profileNetworkErrorBody = R.string.profile_networkError_body

    @JvmField
    val prefTargetRangeDayThreshHighKey = R.string.pref_target_range_day_thresh_high_key

    @JvmField
    val glucoseCardAverageGlucose = R.string.glucoseCard_averageGlucose

    @JvmField
    val patternsDaytimeHighsDescription = R.string.patterns_daytimeHighs_description

    @JvmField
    val profileSupportTos = R.string.profile_support_tos

    @JvmField
    val profilePharmacyTitle = R.string.profile_walgreens_title

    @JvmField
    val glucoseWidgetStartSensor = R.string.fendaria_glucose_start_sensor

    @JvmField
    val glucoseWidgetAccessTrendNotComputable = R.string.fendaria_glucose_access_trend_not_computable

    @JvmField
    val commonGooglePlayServicesEnableText = R.string.common_google_play_services_enable_text

    @JvmField
    val summaryHypoRiskLow = R.string.summary_hypoRiskLow

    @JvmField
    val wnS2PatternsLabel = R.string.wn_s2_patternsLabel

    @JvmField
    val rateAppAskAgainTimeStampMsKey = R.string.RateAppAskAgainTimeStampMsKey

    @JvmField
    val prefWeeklyReportPreAcceptKey = R.string.pref_weekly_report_pre_accept_key

    @JvmField
    val prefContactEmailKey = R.string.pref_contact_email_key

    @JvmField
    val gcmDefaultSenderId = R.string.gcm_defaultSenderId

    @JvmField
    val googleCrashReportingApiKey = R.string.google_crash_reporting_api_key

    @JvmField
    val profileNotificationsWeeklySubHeader = R.string.profile_notifications_weeklySubHeader

    @JvmField
    val profilePharmacyManageDisconnectConfirmationTitle =
        R.string.profile_walgreens_manage_disconnectConfirmation_title

    @JvmField
    val glucoseWidgetCgmStatusActionButtonTextDefault = R.string.fendaria_glucose_cgm_status_action_button_text_default

    @JvmField
    val considerAdjustingMealtimeOrCorrectionInsulin = R.string.consider_adjusting_mealtime_or_correction_insulin

    @JvmField
    val authAuthenticating = R.string.auth_authenticating

    @JvmField
    val reportsTypesAgp = R.string.reports_types_agp

    @JvmField
    val tirDetailsRequestFailedDetails = R.string.tirDetails_requestFailedDetails

    @JvmField
    val abcPrependShortcutLabel = R.string.abc_prepend_shortcut_label

    @JvmField
    val profileNotificationsEmailSummaryHeader = R.string.profile_notifications_emailSummary_header

    @JvmField
    val prefTargetRangeNightStartDefault = R.string.pref_target_range_night_start_default

    @JvmField
    val glucoseCardStandardDeviation = R.string.glucoseCard_standardDeviation

    @JvmField
    val patternsNighttimeHighsTitle = R.string.patterns_nighttimeHighs_title

    @JvmField
    val profileSupportVersionVersion = R.string.profile_support_version_version

    @JvmField
    val q22020OusConfigFileName = R.string.q2_2020_ous_config_file_name

    @JvmField
    val glucoseWidgetTransmitterSignalLossHelp1 = R.string.fendaria_glucose_transmitter_signal_loss_help_1

    @JvmField
    val glucoseWidgetBluetoothIsOff = R.string.fendaria_glucose_bluetooth_is_off

    @JvmField
    val commonGooglePlayServicesUnknownIssue = R.string.common_google_play_services_unknown_issue

    @JvmField
    val tabsSettingsAndroid = R.string.tabs_settings__android

    @JvmField
    val wnS4Title = R.string.wn_s4_title

    @JvmField
    val abcActionBarUpDescription = R.string.abc_action_bar_up_description

    @JvmField
    val profileGlucoseRangesRangeCardLowThresholdFormat = R.string.profile_glucoseRanges_rangeCard_lowThresholdFormat

    @JvmField
    val prefEnvRegisterUrlLabel = R.string.pref_env_register_url_label

    @JvmField
    val genericDecimalFormat = R.string.generic_decimalFormat

    @JvmField
    val insulinCardAvgTotalDailyUnitsLabel = R.string.insulinCard_avgTotalDailyUnits_label

    @JvmField
    val profileShareConfirmTitle = R.string.profile_share_confirm_title

    @JvmField
    val profilePharmacyRxRefillFormCardRefillButton = R.string.profile_walgreens_rxRefill_formCard_refillButton

    @JvmField
    val glucoseWidgetMgdl = R.string.fendaria_glucose_mgdl

    @JvmField
    val contentDescriptionBestDayBadgeAndroid = R.string.content_description_best_day_badge__android

    @JvmField
    val buttonsCancel = R.string.buttons_cancel

    @JvmField
    val shareAcceptCodeLabel = R.string.share_accept_codeLabel

    @JvmField
    val wnButtonsPrevious = R.string.wn_buttons_previous

    @JvmField
    val abcMenuAltShortcutLabel = R.string.abc_menu_alt_shortcut_label

    @JvmField
    val profileManageProfileBody = R.string.profile_manageProfile_body

    /**
     * The Default and Key fields for the day start are separate ids. This one names the entry that
     * holds the default, while prefTargetRangeDayStartKey names the key entry.
     */
    @JvmField
    val prefTargetRangeDayStartDefault = R.string.pref_target_range_day_start_default

    @JvmField
    val genericTargetRangeTitle = R.string.generic_targetRange_title

    @JvmField
    val patternsCardHeader = R.string.patterns_card_header

    @JvmField
    val profileSupportPrivacy = R.string.profile_support_privacy

    @JvmField
    val profilePharmacyStoreLocatorSearchCellSearchHint = R.string.profile_walgreens_storeLocator_searchCell_searchHint

    @JvmField
    val glucoseWidgetSensorInsertionVideoUrl = R.string.fendaria_glucose_sensor_insertion_video_url

    @JvmField
    val glucoseWidgetAccessTrendConstant = R.string.fendaria_glucose_access_trend_constant

    @JvmField
    val comCrashlyticsAndroidBuildId = R.string.com_crashlytics_android_build_id

    @JvmField
    val summaryCollapsedPreferenceList = R.string.summary_collapsed_preference_list

    @JvmField
    val wnS1Title = R.string.wn_s1_title

    @JvmField
    val abcCapitalOn = R.string.abc_capital_on

    @JvmField
    val profileGlucoseRangesRecommendedRangesHeader = R.string.profile_glucoseRanges_recommendedRanges_header

    @JvmField
    val prefLogoutKey = R.string.pref_logout_key

    @JvmField
    val genericGoalTimeInRangeTitle = R.string.generic_goalTimeInRange_title

    @JvmField
    val invalidBirthdayAndroid = R.string.invalid_birthday__android

    @JvmField
    val profileShareGenerateHeader = R.string.profile_share_generate_header

    @JvmField
    val profilePharmacyRxRefillScannerOverlay = R.string.profile_walgreens_rxRefill_scanner_overlay

    @JvmField
    val glucoseWidgetNoReadingsSensorErrorHelp1 = R.string.fendaria_glucose_no_readings_sensor_error_help_1

    @JvmField
    val devToolsNotifications = R.string.dev_tools_Notifications

    @JvmField
    val buttonsDone = R.string.buttons_done

    @JvmField
    val shareConfirmCheckBoxLabel = R.string.share_confirm_checkBoxLabel

    @JvmField
    val wnQ12019S2Title = R.string.wn_q1_2019_s2_title

    @JvmField
    val lastViewedWhatsNewIdKey = R.string.LastViewedWhatsNewIdKey

    @JvmField
    val prefVersionKey = R.string.pref_version_key

    @JvmField
    val prefBrightSpotCategoryKey = R.string.pref_bright_spot_category_key

    @JvmField
    val fcmFallbackNotificationChannelLabel = R.string.fcm_fallback_notification_channel_label

    @JvmField
    val goalTirDetailsRequestFailedDetails = R.string.goalTirDetails_requestFailedDetails

    @JvmField
    val profileNotificationsTirBody = R.string.profile_notifications_tir_body

    @JvmField
    val profilePharmacyManageDisconnectCardButton = R.string.profile_walgreens_manage_disconnectCard_button

    @JvmField
    val glucoseWidgetCalibrationError = R.string.fendaria_glucose_calibration_error

    @JvmField
    val considerAdjustingMealtimeCorrectionOrBedtimeSnackInsulin =
        R.string.consider_adjusting_mealtime_correction_or_bedtime_snack_insulin

    @JvmField
    val actionPrintReportAndroid = R.string.action_print_report__android

    @JvmField
    val reportsGenerationErrorDetails = R.string.reports_generationError_details

    @JvmField
    val tirChartVeryLow = R.string.tirChart_veryLow

    /**
     * This field is only the id of the PasswordKey entry and carries no credential. Whatever text
     * that entry holds comes from the resources at runtime.
     */
    @JvmField
    val passwordKey = R.string.PasswordKey

    @JvmField
    val prefVersionScreenKey = R.string.pref_version_screen_key

    @JvmField
    val prefClaritySettingsKey = R.string.pref_clarity_settings_key

    @JvmField
    val firebaseDatabaseUrl = R.string.firebase_database_url

    /**
     * Holds the id of the google_api_key resource, not the key. The key text is never held in this
     * object and is read only through Resources.
     */
    @JvmField
    val googleApiKey = R.string.google_api_key

    @JvmField
    val profileNotificationsTirHeader = R.string.profile_notifications_tir_header

    @JvmField
    val profilePharmacyManageDisconnectCardTitle = R.string.profile_walgreens_manage_disconnectCard_title

    @JvmField
    val glucoseWidgetCalibrationHelp1 = R.string.fendaria_glucose_calibration_help_1

    @JvmField
    val considerAdjustingMealtimeInsulinCorrectionDoseOrTimingOfInsulinDelivery =
        R.string.consider_adjusting_mealtime_insulin_correction_dose_or_timing_of_insulin_delivery

    @JvmField
    val appName = R.string.app_name

    @JvmField
    val reportsHeader = R.string.reports_header

    @JvmField
    val tirDetailsDaytimeSummaryFormat = R.string.tirDetails_daytimeSummaryFormat

    @JvmField
    val abcMenuMetaShortcutLabel = R.string.abc_menu_meta_shortcut_label

    @JvmField
    val profileNotificationsBody = R.string.profile_notifications_body

    @JvmField
    val prefTargetRangeLastReceivedKey = R.string.pref_target_range_last_received_key

    @JvmField
    val glucoseCardEa1cHelp = R.string.glucoseCard_ea1c_help

    @JvmField
    val patternsDaytimeLowsTitle = R.string.patterns_daytimeLows_title

    @JvmField
    val profileSupportVersionAttributionFormat = R.string.profile_support_version_attributionFormat

    @JvmField
    val q12019ConfigFileName = R.string.q1_2019_config_file_name

    @JvmField
    val glucoseWidgetTitle = R.string.fendaria_glucose_title

    @JvmField
    val glucoseWidgetAccessTrendRising = R.string.fendaria_glucose_access_trend_rising

    @JvmField
    val commonGooglePlayServicesInstallText = R.string.common_google_play_services_install_text

    @JvmField
    val summaryTimeInRangeTitle = R.string.summary_timeInRangeTitle

    @JvmField
    val wnS3DescriptionWithEmail = R.string.wn_s3_descriptionWithEmail

    @JvmField
    val abcMenuFunctionShortcutLabel = R.string.abc_menu_function_shortcut_label

    @JvmField
    val profileNotificationsBestDayHeader = R.string.profile_notifications_bestDay_header

    @JvmField
    val prefTargetRangeKey = R.string.pref_target_range_key

    @JvmField
    val glucoseCardEa1c = R.string.glucoseCard_ea1c

    @JvmField
    val patternsDaytimeLowsDescription = R.string.patterns_daytimeLows_description

    @JvmField
    val profileSupportVersion = R.string.profile_support_version

    @JvmField
    val projectId = R.string.project_id

    @JvmField
    val glucoseWidgetTimeLossHelp2 = R.string.fendaria_glucose_time_loss_help_2

    @JvmField
    val glucoseWidgetAccessTrendRapidlyRising = R.string.fendaria_glucose_access_trend_rapidly_rising

    @JvmField
    val commonGooglePlayServicesInstallButton = R.string.common_google_play_services_install_button

    @JvmField
    val summaryPatternsTitle = R.string.summary_patternsTitle

    @JvmField
    val wnS2Title = R.string.wn_s2_title

    @JvmField
    val abcActionMenuOverflowDescription = R.string.abc_action_menu_overflow_description

    @JvmField
    val profileGlucoseRangesRangeCardTimeFormat = R.string.profile_glucoseRanges_rangeCard_timeFormat

    @JvmField
    val prefEnvValsKey = R.string.pref_env_vals_key

    @JvmField
    val genericDownloading = R.string.generic_downloading

    @JvmField
    val insulinCardFastActing = R.string.insulinCard_fastActing

    @JvmField
    val profileShareConfirmYesButton = R.string.profile_share_confirm_yesButton

    @JvmField
    val profilePharmacyRxRefillFormCardScanButton = R.string.profile_walgreens_rxRefill_formCard_scanButton

    @JvmField
    val glucoseWidgetMmol = R.string.fendaria_glucose_mmol

    /**
     * copy is an ordinary property on this object. It does not clash with a generated copy
     * function because StringIds2 is an object, not a data class.
     */
    @JvmField
    val copy = R.string.copy

    @JvmField
    val buttonsConfirm = R.string.buttons_confirm

    @JvmField
    val shareAcceptDobLabel = R.string.share_accept_dobLabel

    /**
     * Ids are independent of one another, so declaration order only sets the order in which the
     * initialiser assigns them. New entries can be added anywhere in the object.
     */
    @JvmField
    val wnButtonsSkip = R.string.wn_buttons_skip

    /**
     * Picks an operation from the selector masked with the runtime key. Operation 2 pairs each
     * double of the first argument with the item at the same index of the second argument,
     * up to the shorter of the two, and returns the resulting list.
     */
    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The divisor is rebuilt on every call by xoring a fixed constant with
        // DispatchKey.value(), so which selectors land on branch 2 depends on that value at call
        // time. Kotlin's % keeps the sign of the dividend, so a negative selector gives a
        // remainder of zero or less and falls to else. A divisor of zero would make % throw
        // ArithmeticException. For example, with a divisor of 10, selectors 2, 12 and 22 reach
        // branch 2, while 13 returns null.
        when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
            // Only remainder 2 does any work. Every other remainder, including 0 and 1, goes to
            // else and returns null without reading args.
            2 -> {
                // args[0] must be a DoubleArray. A boxed Array<Double> or a List fails this cast,
                // a null fails it too because the target type is non-null, and a call with no
                // arguments throws ArrayIndexOutOfBoundsException before any cast.
                val values = args[0] as DoubleArray
                // Array<*> accepts an array of any reference element type, so items may hold
                // objects of any kind or nulls. A primitive array such as IntArray is not an Array
                // and fails the cast, and a call with only one argument throws on the index.
                val items = args[1] as Array<*>
                // Taking the smaller length keeps both index reads in bounds, and surplus entries
                // in the longer array are ignored. With 5 doubles and 3 items, min is 3 and the
                // last two doubles are dropped. If either array is empty, min is 0 and an empty
                // list is returned.
                val min = Math.min(values.size, items.size)
                // The capacity is set to the exact number of points, so the list never has to grow
                // while the loop fills it.
                val list = ArrayList<DataPoint>(min)
                // 0 until min excludes min, so with min 3 the loop visits 0, 1 and 2 in order. The
                // output therefore keeps the same order as both input arrays.
                for (index in 0 until min) {
                    // The primitive double is boxed when it is passed through the vararg parameter
                    // of DataPointFactory.dispatch.
                    val value = values[index]
                    // Elements of Array<*> are nullable, so item can be null, and it is forwarded
                    // as it is.
                    val item = items[index]
                    // Each pair goes to DataPointFactory.dispatch with the same fixed selector,
                    // one call per index. The result is cast to the non-null DataPoint type, so a
                    // null or any other type throws, the method is left, and the points built so
                    // far are not returned.
                    list.add(DataPointFactory.dispatch(333821, value, item) as DataPoint)
                }
                // The list is returned typed as Any?, so callers must cast it back to a list of
                // DataPoint. Each call builds a new ArrayList, so the caller owns it and can
                // change it without affecting later calls.
                return list
            }
            else -> return null
        }
    }
}
