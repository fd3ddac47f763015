/*
 * Gathers a few hundred style resource ids from the app's generated R class into one object, each
 * as its own statically readable field, and adds one entry point that turns a byte array into a
 * list. The fields hold plain Int ids and share no state with the dispatch method, and nothing in
 * the object reads them itself. A call to dispatch reduces the selector by a divisor built from a
 * constant and DispatchKeys.key(), and only a remainder of 2 leads to work. In that case the first
 * argument is read as a byte array and either answered with EmptyLists.EMPTY or converted through
 * EntryIterator3 and passed to ListUtils.check. Every other remainder returns null.
 */
package app.core

import com.fendaria.clarity.mobile.R

/**
 * StyleIds is a Kotlin object, so it has one instance and all of its field initializers run
 * together the first time any member is used. That means the first read of a single id, or the
 * first call to dispatch, also evaluates every other R.style reference in the list.
 */
@KeepMarker4
object StyleIds {
    @JvmField val baseTextAppearanceAppCompatDisplay2 = R.style.Base_TextAppearance_AppCompat_Display2
    /**
     * Style ids come in related families that are scattered through this list. This Solid_Inverse
     * action bar and its plain Solid form a few fields below are separate resources with separate
     * ids, so picking the wrong one of a pair still compiles without complaint.
     */
    @JvmField val widgetAppCompatLightActionBarSolidInverse = R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse
    /**
     * The four Display text appearances are spread out: Display4 here, Display3 above and Display1
     * and Display2 further down, and each has a matching Base_ entry. Search by the style name in
     * the initializer, because the order of the fields carries no meaning.
     */
    @JvmField val textAppearanceAppCompatDisplay4 = R.style.TextAppearance_AppCompat_Display4
    /**
     * The DayNight themes, this one and six more further down, sit beside the fixed Light and dark
     * themes. Nothing in this object chooses among them, so any choice happens wherever these ids
     * are read.
     */
    @JvmField val themeAppCompatDayNightDialog = R.style.Theme_AppCompat_DayNight_Dialog
    /**
     * Most Preference ids here come in plain and _Material pairs, such as this one and the plain
     * CheckBoxPreference just below. Each member of a pair is a separate field with its own id.
     */
    @JvmField val preferenceCheckBoxPreferenceMaterial = R.style.Preference_CheckBoxPreference_Material
    @JvmField val baseWidgetAppCompatCompoundButtonCheckBox = R.style.Base_Widget_AppCompat_CompoundButton_CheckBox
    /**
     * Base_ ids and their public counterparts are kept as separate fields. For example,
     * Base_Theme_AppCompat_Light_Dialog_Alert is here and Theme_AppCompat_Light_Dialog_Alert is
     * further down. They are distinct resources, so swapping one for the other changes which style
     * the reader gets.
     */
    @JvmField val baseThemeAppCompatLightDialogAlert = R.style.Base_Theme_AppCompat_Light_Dialog_Alert
    @JvmField val baseTextAppearanceAppCompatDisplay1 = R.style.Base_TextAppearance_AppCompat_Display1
    @JvmField val widgetAppCompatLightActionBarSolid = R.style.Widget_AppCompat_Light_ActionBar_Solid
    @JvmField val textAppearanceAppCompatDisplay3 = R.style.TextAppearance_AppCompat_Display3
    @JvmField val themeAppCompatDayNightDarkActionBar = R.style.Theme_AppCompat_DayNight_DarkActionBar
    @JvmField val preferenceCheckBoxPreference = R.style.Preference_CheckBoxPreference
    /**
     * Two near-identical names exist, ButtonBar_AlertDialog and Button_ButtonBar_AlertDialog, and
     * each has a Base_ form and a Widget_ form, making four ids in all. The extra Button segment
     * is the only difference in their style names.
     */
    @JvmField val baseWidgetAppCompatButtonBarAlertDialog = R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog
    @JvmField val baseThemeAppCompatLightDialog = R.style.Base_Theme_AppCompat_Light_Dialog
    /**
     * Text sizes Small, Medium and Large each appear in plain and Inverse forms, under both
     * Base_TextAppearance and TextAppearance prefixes. That gives each size four ids spread
     * through the object.
     */
    @JvmField val baseTextAppearanceAppCompatSmall = R.style.Base_TextAppearance_AppCompat_Small
    @JvmField val widgetAppCompatLightListViewDropDown = R.style.Widget_AppCompat_Light_ListView_DropDown
    @JvmField val textAppearanceAppCompatSmallInverse = R.style.TextAppearance_AppCompat_Small_Inverse
    @JvmField val themeAppCompatLightNoActionBar = R.style.Theme_AppCompat_Light_NoActionBar
    @JvmField val preferenceSwitchPreferenceMaterial = R.style.Preference_SwitchPreference_Material
    @JvmField val baseWidgetAppCompatLightPopupMenuOverflow = R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow
    /**
     * Version-tagged Base ids (V7, V21, V22, V23, V26 and V28) sit in the same flat list as their
     * untagged forms. The object stores each as its own field and does no version check, so
     * reading one returns its id whatever device the code runs on.
     */
    @JvmField val baseV21ThemeOverlayAppCompatDialog = R.style.Base_V21_ThemeOverlay_AppCompat_Dialog
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarSubtitleInverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse
    @JvmField val widgetAppCompatListViewMenu = R.style.Widget_AppCompat_ListView_Menu
    @JvmField val textAppearanceAppCompatWidgetActionBarTitle = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title
    @JvmField val widgetAppCompatActionBar = R.style.Widget_AppCompat_ActionBar
    /**
     * PreferenceThemeOverlay has no _Material twin in this list, unlike
     * PreferenceThemeOverlay_v14, which has one further down.
     */
    @JvmField val preferenceThemeOverlay = R.style.PreferenceThemeOverlay
    @JvmField val baseWidgetAppCompatProgressBar = R.style.Base_Widget_AppCompat_ProgressBar
    @JvmField val baseV28ThemeAppCompatLight = R.style.Base_V28_Theme_AppCompat_Light
    @JvmField val baseTextAppearanceAppCompatLargeInverse = R.style.Base_TextAppearance_AppCompat_Large_Inverse
    @JvmField val widgetAppCompatLightActionBarTabViewInverse = R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse
    @JvmField val textAppearanceAppCompatLightSearchResultTitle = R.style.TextAppearance_AppCompat_Light_SearchResult_Title
    @JvmField val themeAppCompatDialogAlert = R.style.Theme_AppCompat_Dialog_Alert
    @JvmField val preferenceDropDownMaterial = R.style.Preference_DropDown_Material
    @JvmField val baseWidgetAppCompatEditText = R.style.Base_Widget_AppCompat_EditText
    @JvmField val baseThemeOverlayAppCompatDark = R.style.Base_ThemeOverlay_AppCompat_Dark
    /**
     * Four AlertDialog ids live here: Base_AlertDialog_AppCompat and its Light form, plus the
     * public AlertDialog_AppCompat pair further down.
     */
    @JvmField val baseAlertDialogAppCompatLight = R.style.Base_AlertDialog_AppCompat_Light
    @JvmField val widgetAppCompatSpinnerUnderlined = R.style.Widget_AppCompat_Spinner_Underlined
    @JvmField val widgetAppCompatButtonSmall = R.style.Widget_AppCompat_Button_Small
    /**
     * RtlOverlay and RtlUnderlay ids are stored like any other style. Their style names differ
     * from the matching Widget_ ids only in the prefix, so tracing a use needs the full style
     * name, not just the widget part.
     */
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDownText = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text
    /**
     * The notification text appearances use the Compat prefix rather than AppCompat. This includes
     * this one and its Info, Line2, Time and Title variants, as well as the two Widget_Compat
     * notification ids further down.
     */
    @JvmField val textAppearanceCompatNotification = R.style.TextAppearance_Compat_Notification
    /**
     * Platform_ ids are stored beside the Base_ and Theme_ families, including V21 and V25 tagged
     * forms further down. Like the rest, they are plain ids with no selection logic attached.
     */
    @JvmField val platformThemeOverlayAppCompat = R.style.Platform_ThemeOverlay_AppCompat
    @JvmField val baseWidgetAppCompatActionButtonOverflow = R.style.Base_Widget_AppCompat_ActionButton_Overflow
    @JvmField val baseTextAppearanceWidgetAppCompatToolbarSubtitle = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle
    /**
     * This field's name ends in Alt, but its style name has no such suffix, and no other field
     * holds Base_TextAppearance_AppCompat_Display3. The other Alt fields likewise carry a suffix
     * absent from their style names, so the suffix tells nothing about the resource.
     */
    @JvmField val baseTextAppearanceAppCompatDisplay3Alt = R.style.Base_TextAppearance_AppCompat_Display3
    @JvmField val widgetAppCompatLightActionBarTabBar = R.style.Widget_AppCompat_Light_ActionBar_TabBar
    @JvmField val textAppearanceAppCompatHeadline = R.style.TextAppearance_AppCompat_Headline
    @JvmField val themeAppCompatDayNightDialogAlert = R.style.Theme_AppCompat_DayNight_Dialog_Alert
    @JvmField val preferenceDialogPreference = R.style.Preference_DialogPreference
    @JvmField val baseWidgetAppCompatCompoundButtonRadioButton = R.style.Base_Widget_AppCompat_CompoundButton_RadioButton
    /**
     * The dialog size variants FixedSize, MinWidth and DialogWhenLarge appear under both Base_ and
     * Theme_ names. FixedSize appears here only in its Base_ form, so there is no public FixedSize
     * theme field to read.
     */
    @JvmField val baseThemeAppCompatLightDialogFixedSize = R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize
    @JvmField val baseTextAppearanceAppCompatWidgetButtonColored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored
    @JvmField val widgetAppCompatRatingBarIndicator = R.style.Widget_AppCompat_RatingBar_Indicator
    @JvmField val textAppearanceAppCompatWidgetButtonBorderlessColored = R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored
    @JvmField val widgetAppCompatActionButtonOverflow = R.style.Widget_AppCompat_ActionButton_Overflow
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemInternalGroup = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup
    @JvmField val baseWidgetAppCompatSeekBar = R.style.Base_Widget_AppCompat_SeekBar
    /**
     * Besides themes, three widget styles carry a V7 tag: EditText, AutoCompleteTextView and
     * Toolbar. Toolbar also has a V26 form, so three base Toolbar ids sit in this object next to
     * the plain Widget_AppCompat_Toolbar.
     */
    @JvmField val baseV7WidgetAppCompatEditText = R.style.Base_V7_Widget_AppCompat_EditText
    @JvmField val baseTextAppearanceAppCompatLightWidgetPopupMenuLarge = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large
    @JvmField val widgetAppCompatLightActionButton = R.style.Widget_AppCompat_Light_ActionButton
    @JvmField val textAppearanceAppCompatLightWidgetPopupMenuLarge = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large
    @JvmField val themeAppCompatDialogMinWidth = R.style.Theme_AppCompat_Dialog_MinWidth
    @JvmField val preferenceInformation = R.style.Preference_Information
    @JvmField val baseWidgetAppCompatImageButton = R.style.Base_Widget_AppCompat_ImageButton
    @JvmField val baseThemeOverlayAppCompatDarkActionBar = R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarTitleInverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse
    @JvmField val widgetAppCompatPopupMenuOverflow = R.style.Widget_AppCompat_PopupMenu_Overflow
    @JvmField val textAppearanceAppCompatWidgetActionModeSubtitle = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle
    @JvmField val widgetAppCompatActionBarTabBarAlt = R.style.Widget_AppCompat_ActionBar_TabBar
    /**
     * The v14 preference overlay and its Material form are separate fields. The lowercase v14
     * follows the style name, unlike the uppercase V tags on the AppCompat base themes.
     */
    @JvmField val preferenceThemeOverlayV14Material = R.style.PreferenceThemeOverlay_v14_Material
    @JvmField val baseWidgetAppCompatRatingBar = R.style.Base_Widget_AppCompat_RatingBar
    @JvmField val baseV7ThemeAppCompatDialog = R.style.Base_V7_Theme_AppCompat_Dialog
    @JvmField val baseTextAppearanceAppCompatButton = R.style.Base_TextAppearance_AppCompat_Button
    @JvmField val widgetAppCompatImageButton = R.style.Widget_AppCompat_ImageButton
    @JvmField val textAppearanceAppCompatDisplay1 = R.style.TextAppearance_AppCompat_Display1
    @JvmField val themeAppCompatCompactMenu = R.style.Theme_AppCompat_CompactMenu
    @JvmField val preferenceCategory = R.style.Preference_Category
    @JvmField val baseWidgetAppCompatButtonSmall = R.style.Base_Widget_AppCompat_Button_Small
    @JvmField val baseThemeAppCompatLight = R.style.Base_Theme_AppCompat_Light
    @JvmField val baseTextAppearanceAppCompatBody2 = R.style.Base_TextAppearance_AppCompat_Body2
    @JvmField val widgetAppCompatEditTextAlt = R.style.Widget_AppCompat_EditText
    @JvmField val textAppearanceAppCompatCaption = R.style.TextAppearance_AppCompat_Caption
    @JvmField val themeAppCompat = R.style.Theme_AppCompat
    @JvmField val preference = R.style.Preference
    @JvmField val baseWidgetAppCompatButtonColored = R.style.Base_Widget_AppCompat_Button_Colored
    /**
     * DialogWhenLarge exists in Base_ dark and light forms and in public dark, light and DayNight
     * forms, giving five ids. Their fields are scattered, so check the initializer rather than the
     * field's position.
     */
    @JvmField val baseThemeAppCompatDialogWhenLarge = R.style.Base_Theme_AppCompat_DialogWhenLarge
    @JvmField val baseTextAppearanceAppCompatSubheadInverse = R.style.Base_TextAppearance_AppCompat_Subhead_Inverse
    @JvmField val widgetAppCompatLightSearchView = R.style.Widget_AppCompat_Light_SearchView
    @JvmField val textAppearanceAppCompatTitle = R.style.TextAppearance_AppCompat_Title
    @JvmField val themeOverlayAppCompatActionBar = R.style.ThemeOverlay_AppCompat_ActionBar
    @JvmField val preferenceCategoryTitleTextStyle = R.style.PreferenceCategoryTitleTextStyle
    @JvmField val baseWidgetAppCompatListView = R.style.Base_Widget_AppCompat_ListView
    @JvmField val baseV23ThemeAppCompat = R.style.Base_V23_Theme_AppCompat
    @JvmField val baseTextAppearanceAppCompatSearchResultTitle = R.style.Base_TextAppearance_AppCompat_SearchResult_Title
    @JvmField val widgetAppCompatLightListPopupWindow = R.style.Widget_AppCompat_Light_ListPopupWindow
    @JvmField val textAppearanceAppCompatSmallAlt = R.style.TextAppearance_AppCompat_Small
    @JvmField val themeAppCompatLightDialogWhenLarge = R.style.Theme_AppCompat_Light_DialogWhenLarge
    @JvmField val preferenceSwitchPreference = R.style.Preference_SwitchPreference
    @JvmField val baseWidgetAppCompatLightPopupMenu = R.style.Base_Widget_AppCompat_Light_PopupMenu
    @JvmField val baseV21ThemeAppCompatLightDialog = R.style.Base_V21_Theme_AppCompat_Light_Dialog
    /**
     * Base_AlertDialog_AppCompat sits with the Base_ ids. The public AlertDialog_AppCompat uses
     * the same suffix without the Base_ prefix, and the two hold different ids.
     */
    @JvmField val baseAlertDialogAppCompat = R.style.Base_AlertDialog_AppCompat
    @JvmField val widgetAppCompatSpinnerDropDownActionBar = R.style.Widget_AppCompat_Spinner_DropDown_ActionBar
    @JvmField val widgetAppCompatButtonColored = R.style.Widget_AppCompat_Button_Colored
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDownQuery = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query
    @JvmField val textAppearanceAppCompatWidgetTextViewSpinnerItem = R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem
    @JvmField val platformAppCompatLight = R.style.Platform_AppCompat_Light
    @JvmField val baseWidgetAppCompatActionButtonCloseMode = R.style.Base_Widget_AppCompat_ActionButton_CloseMode
    /**
     * These ids put Widget before AppCompat in the name, the reverse of the
     * TextAppearance_AppCompat_Widget_ ids. Looking for a toolbar or expanded-menu text style
     * means searching both orders.
     */
    @JvmField val baseTextAppearanceWidgetAppCompatExpandedMenuItem = R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item
    /**
     * There are three animation styles (DropDownUp, Tooltip and Dialog), and each has a
     * Base_Animation twin stored as a separate field.
     */
    @JvmField val animationAppCompatDropDownUp = R.style.Animation_AppCompat_DropDownUp
    @JvmField val widgetAppCompatSpinner = R.style.Widget_AppCompat_Spinner
    @JvmField val widgetAppCompatButtonBorderlessColored = R.style.Widget_AppCompat_Button_Borderless_Colored
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDownIcon1 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1
    @JvmField val textAppearanceAppCompatWidgetPopupMenuSmall = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small
    @JvmField val baseWidgetAppCompatToolbarButtonNavigation = R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation
    @JvmField val baseWidgetAppCompatActionBarTabView = R.style.Base_Widget_AppCompat_ActionBar_TabView
    @JvmField val baseTextAppearanceAppCompatWidgetSwitch = R.style.Base_TextAppearance_AppCompat_Widget_Switch
    @JvmField val animationAppCompatTooltip = R.style.Animation_AppCompat_Tooltip
    @JvmField val widgetAppCompatSpinnerDropDown = R.style.Widget_AppCompat_Spinner_DropDown
    @JvmField val widgetAppCompatButtonButtonBarAlertDialog = R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDownIcon2 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2
    @JvmField val textAppearanceAppCompatWidgetSwitch = R.style.TextAppearance_AppCompat_Widget_Switch
    @JvmField val platformAppCompat = R.style.Platform_AppCompat
    @JvmField val baseWidgetAppCompatActionButton = R.style.Base_Widget_AppCompat_ActionButton
    @JvmField val baseTextAppearanceAppCompatWidgetTextViewSpinnerItem = R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem
    @JvmField val baseTextAppearanceAppCompatWidgetButton = R.style.Base_TextAppearance_AppCompat_Widget_Button
    @JvmField val widgetAppCompatProgressBarHorizontal = R.style.Widget_AppCompat_ProgressBar_Horizontal
    @JvmField val textAppearanceAppCompatWidgetActionModeTitleInverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse
    @JvmField val widgetAppCompatActionButton = R.style.Widget_AppCompat_ActionButton
    @JvmField val rtlOverlayWidgetAppCompatDialogTitleIcon = R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon
    /**
     * SearchView ids come in plain and ActionBar forms, under both Base_ and Widget_ prefixes,
     * plus a Light widget form. Reading the wrong one of these still gives a valid style id.
     */
    @JvmField val baseWidgetAppCompatSearchView = R.style.Base_Widget_AppCompat_SearchView
    @JvmField val baseV7ThemeOverlayAppCompatDialog = R.style.Base_V7_ThemeOverlay_AppCompat_Dialog
    @JvmField val baseTextAppearanceAppCompatSearchResultSubtitle = R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle
    @JvmField val widgetAppCompatLightDropDownItemSpinner = R.style.Widget_AppCompat_Light_DropDownItem_Spinner
    @JvmField val textAppearanceAppCompatSearchResultTitle = R.style.TextAppearance_AppCompat_SearchResult_Title
    @JvmField val themeAppCompatLightDialogMinWidth = R.style.Theme_AppCompat_Light_Dialog_MinWidth
    @JvmField val preferenceSeekBarPreferenceMaterial = R.style.Preference_SeekBarPreference_Material
    @JvmField val baseWidgetAppCompatLightActionBarTabView = R.style.Base_Widget_AppCompat_Light_ActionBar_TabView
    @JvmField val baseV21ThemeAppCompatLight = R.style.Base_V21_Theme_AppCompat_Light
    @JvmField val baseAnimationAppCompatDialog = R.style.Base_Animation_AppCompat_Dialog
    @JvmField val widgetAppCompatTextViewSpinnerItem = R.style.Widget_AppCompat_TextView_SpinnerItem
    @JvmField val widgetAppCompatButtonBar = R.style.Widget_AppCompat_ButtonBar
    @JvmField val rtlOverlayWidgetAppCompatSearchViewMagIcon = R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon
    @JvmField val textAppearanceCompatNotificationInfo = R.style.TextAppearance_Compat_Notification_Info
    @JvmField val platformThemeOverlayAppCompatDark = R.style.Platform_ThemeOverlay_AppCompat_Dark
    @JvmField val baseWidgetAppCompatActionMode = R.style.Base_Widget_AppCompat_ActionMode
    @JvmField val baseTextAppearanceWidgetAppCompatToolbarTitle = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title
    @JvmField val baseTextAppearanceAppCompatTitleInverse = R.style.Base_TextAppearance_AppCompat_Title_Inverse
    @JvmField val widgetAppCompatListMenuView = R.style.Widget_AppCompat_ListMenuView
    @JvmField val textAppearanceAppCompatTooltip = R.style.TextAppearance_AppCompat_Tooltip
    @JvmField val themeOverlayAppCompatDarkActionBar = R.style.ThemeOverlay_AppCompat_Dark_ActionBar
    @JvmField val preferenceFragmentMaterial = R.style.PreferenceFragment_Material
    @JvmField val baseWidgetAppCompatListViewMenu = R.style.Base_Widget_AppCompat_ListView_Menu
    @JvmField val baseV26ThemeAppCompat = R.style.Base_V26_Theme_AppCompat
    @JvmField val widgetAppCompatSearchView = R.style.Widget_AppCompat_SearchView
    @JvmField val widgetAppCompatActivityChooserView = R.style.Widget_AppCompat_ActivityChooserView
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemSubmenuArrow = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow
    @JvmField val textAppearanceAppCompatWidgetButtonInverse = R.style.TextAppearance_AppCompat_Widget_Button_Inverse
    @JvmField val baseWidgetAppCompatSpinner = R.style.Base_Widget_AppCompat_Spinner
    @JvmField val baseWidgetAppCompatActionBar = R.style.Base_Widget_AppCompat_ActionBar
    @JvmField val baseTextAppearanceAppCompatWidgetDropDownItem = R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem
    @JvmField val baseTextAppearanceAppCompatCaption = R.style.Base_TextAppearance_AppCompat_Caption
    @JvmField val widgetAppCompatLightActionBar = R.style.Widget_AppCompat_Light_ActionBar
    @JvmField val textAppearanceAppCompatDisplay2 = R.style.TextAppearance_AppCompat_Display2
    @JvmField val themeAppCompatDayNight = R.style.Theme_AppCompat_DayNight
    @JvmField val preferenceCategoryMaterial = R.style.Preference_Category_Material
    @JvmField val baseWidgetAppCompatButtonBar = R.style.Base_Widget_AppCompat_ButtonBar
    @JvmField val baseThemeAppCompatLightDarkActionBar = R.style.Base_Theme_AppCompat_Light_DarkActionBar
    @JvmField val baseTextAppearanceAppCompatMenu = R.style.Base_TextAppearance_AppCompat_Menu
    @JvmField val widgetAppCompatLightActivityChooserView = R.style.Widget_AppCompat_Light_ActivityChooserView
    @JvmField val textAppearanceAppCompatMenu = R.style.TextAppearance_AppCompat_Menu
    @JvmField val themeAppCompatLightDialog = R.style.Theme_AppCompat_Light_Dialog
    @JvmField val preferencePreferenceScreenMaterial = R.style.Preference_PreferenceScreen_Material
    @JvmField val baseWidgetAppCompatLightActionBarTabText = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText
    @JvmField val baseV21ThemeAppCompat = R.style.Base_V21_Theme_AppCompat
    @JvmField val baseTextAppearanceAppCompatSubhead = R.style.Base_TextAppearance_AppCompat_Subhead
    @JvmField val widgetAppCompatLightPopupMenuOverflow = R.style.Widget_AppCompat_Light_PopupMenu_Overflow
    @JvmField val textAppearanceAppCompatSubheadInverse = R.style.TextAppearance_AppCompat_Subhead_Inverse
    @JvmField val themeOverlayAppCompat = R.style.ThemeOverlay_AppCompat
    @JvmField val preferenceSwitchPreferenceCompatMaterial = R.style.Preference_SwitchPreferenceCompat_Material
    @JvmField val baseWidgetAppCompatListPopupWindow = R.style.Base_Widget_AppCompat_ListPopupWindow
    @JvmField val baseV22ThemeAppCompatLight = R.style.Base_V22_Theme_AppCompat_Light
    @JvmField val baseTextAppearanceAppCompatWidgetButtonBorderlessColored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored
    @JvmField val widgetAppCompatRatingBar = R.style.Widget_AppCompat_RatingBar
    @JvmField val textAppearanceAppCompatWidgetButton = R.style.TextAppearance_AppCompat_Widget_Button
    @JvmField val widgetAppCompatActionButtonCloseMode = R.style.Widget_AppCompat_ActionButton_CloseMode
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItem = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem
    @JvmField val baseWidgetAppCompatSearchViewActionBar = R.style.Base_Widget_AppCompat_SearchView_ActionBar
    @JvmField val baseV7WidgetAppCompatAutoCompleteTextView = R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView
    /**
     * Dialog window title styles appear three times: the Base_ title, its Base_ background, and an
     * RtlOverlay title. Each is a separate id with no link between them in this object.
     */
    @JvmField val baseDialogWindowTitleBackgroundAppCompat = R.style.Base_DialogWindowTitleBackground_AppCompat
    /**
     * Both Widget_Compat ids, this one and NotificationActionContainer further down, belong with
     * the Compat notification text appearances rather than the AppCompat widgets.
     */
    @JvmField val widgetCompatNotificationActionText = R.style.Widget_Compat_NotificationActionText
    @JvmField val widgetAppCompatCompoundButtonSwitch = R.style.Widget_AppCompat_CompoundButton_Switch
    @JvmField val textAppearanceAppCompatBody1 = R.style.TextAppearance_AppCompat_Body1
    @JvmField val textAppearanceWidgetAppCompatExpandedMenuItem = R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item
    @JvmField val platformV25AppCompat = R.style.Platform_V25_AppCompat
    @JvmField val baseWidgetAppCompatButtonBorderless = R.style.Base_Widget_AppCompat_Button_Borderless
    @JvmField val baseThemeAppCompatDialogAlert = R.style.Base_Theme_AppCompat_Dialog_Alert
    @JvmField val baseAnimationAppCompatDropDownUp = R.style.Base_Animation_AppCompat_DropDownUp
    @JvmField val widgetAppCompatToolbar = R.style.Widget_AppCompat_Toolbar
    @JvmField val widgetAppCompatButtonBarAlertDialog = R.style.Widget_AppCompat_ButtonBar_AlertDialog
    @JvmField val rtlUnderlayWidgetAppCompatActionButton = R.style.RtlUnderlay_Widget_AppCompat_ActionButton
    @JvmField val textAppearanceCompatNotificationLine2 = R.style.TextAppearance_Compat_Notification_Line2
    @JvmField val platformThemeOverlayAppCompatLight = R.style.Platform_ThemeOverlay_AppCompat_Light
    @JvmField val baseWidgetAppCompatActivityChooserView = R.style.Base_Widget_AppCompat_ActivityChooserView
    @JvmField val baseThemeAppCompat = R.style.Base_Theme_AppCompat
    @JvmField val baseTextAppearanceAppCompatTooltip = R.style.Base_TextAppearance_AppCompat_Tooltip
    @JvmField val widgetAppCompatListPopupWindow = R.style.Widget_AppCompat_ListPopupWindow
    @JvmField val textAppearanceAppCompatWidgetActionBarMenu = R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu
    @JvmField val themeOverlayAppCompatDialog = R.style.ThemeOverlay_AppCompat_Dialog
    @JvmField val preferenceFragmentList = R.style.PreferenceFragmentList
    @JvmField val baseWidgetAppCompatPopupMenu = R.style.Base_Widget_AppCompat_PopupMenu
    @JvmField val baseV26ThemeAppCompatLight = R.style.Base_V26_Theme_AppCompat_Light
    @JvmField val baseTextAppearanceAppCompatHeadline = R.style.Base_TextAppearance_AppCompat_Headline
    @JvmField val widgetAppCompatLightActionBarTabTextAlt = R.style.Widget_AppCompat_Light_ActionBar_TabText
    @JvmField val textAppearanceAppCompatLarge = R.style.TextAppearance_AppCompat_Large
    @JvmField val themeAppCompatDayNightDialogWhenLarge = R.style.Theme_AppCompat_DayNight_DialogWhenLarge
    @JvmField val preferenceDialogPreferenceEditTextPreferenceMaterial = R.style.Preference_DialogPreference_EditTextPreference_Material
    /**
     * DrawerArrowToggle has a Base_ form, a Base_ Common form and a Widget_ form. These three ids
     * are independent fields even though their names nest.
     */
    @JvmField val baseWidgetAppCompatDrawerArrowToggle = R.style.Base_Widget_AppCompat_DrawerArrowToggle
    @JvmField val baseThemeAppCompatLightDialogWhenLarge = R.style.Base_Theme_AppCompat_Light_DialogWhenLarge
    @JvmField val baseTextAppearanceAppCompatMedium = R.style.Base_TextAppearance_AppCompat_Medium
    @JvmField val widgetAppCompatLightActionButtonOverflow = R.style.Widget_AppCompat_Light_ActionButton_Overflow
    @JvmField val textAppearanceAppCompatMedium = R.style.TextAppearance_AppCompat_Medium
    @JvmField val themeAppCompatLight = R.style.Theme_AppCompat_Light
    @JvmField val preferenceMaterial = R.style.Preference_Material
    @JvmField val baseWidgetAppCompatLightActionBarSolid = R.style.Base_Widget_AppCompat_Light_ActionBar_Solid
    @JvmField val baseThemeOverlayAppCompatDialogAlert = R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarMenu = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu
    @JvmField val widgetAppCompatListView = R.style.Widget_AppCompat_ListView
    @JvmField val textAppearanceAppCompatWidgetActionBarSubtitle = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle
    @JvmField val themeOverlayAppCompatDialogAlert = R.style.ThemeOverlay_AppCompat_Dialog_Alert
    @JvmField val preferenceFragmentListMaterial = R.style.PreferenceFragmentList_Material
    @JvmField val baseWidgetAppCompatPopupMenuOverflow = R.style.Base_Widget_AppCompat_PopupMenu_Overflow
    @JvmField val baseV26WidgetAppCompatToolbar = R.style.Base_V26_Widget_AppCompat_Toolbar
    @JvmField val baseTextAppearanceAppCompatSmallInverse = R.style.Base_TextAppearance_AppCompat_Small_Inverse
    @JvmField val widgetAppCompatLightPopupMenu = R.style.Widget_AppCompat_Light_PopupMenu
    @JvmField val textAppearanceAppCompatSubhead = R.style.TextAppearance_AppCompat_Subhead
    @JvmField val themeAppCompatNoActionBar = R.style.Theme_AppCompat_NoActionBar
    @JvmField val preferenceSwitchPreferenceCompat = R.style.Preference_SwitchPreferenceCompat
    @JvmField val baseWidgetAppCompatListMenuView = R.style.Base_Widget_AppCompat_ListMenuView
    @JvmField val baseV22ThemeAppCompat = R.style.Base_V22_Theme_AppCompat
    @JvmField val baseTextAppearanceAppCompatBody1 = R.style.Base_TextAppearance_AppCompat_Body1
    @JvmField val widgetAppCompatDropDownItemSpinner = R.style.Widget_AppCompat_DropDownItem_Spinner
    @JvmField val textAppearanceAppCompatButton = R.style.TextAppearance_AppCompat_Button
    @JvmField val textAppearanceWidgetAppCompatToolbarTitle = R.style.TextAppearance_Widget_AppCompat_Toolbar_Title
    @JvmField val platformWidgetAppCompatSpinner = R.style.Platform_Widget_AppCompat_Spinner
    @JvmField val baseWidgetAppCompatButtonButtonBarAlertDialog = R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog
    @JvmField val baseThemeAppCompatDialogMinWidth = R.style.Base_Theme_AppCompat_Dialog_MinWidth
    @JvmField val animationAppCompatDialog = R.style.Animation_AppCompat_Dialog
    @JvmField val widgetAppCompatSeekBarDiscrete = R.style.Widget_AppCompat_SeekBar_Discrete
    @JvmField val widgetAppCompatButtonBorderless = R.style.Widget_AppCompat_Button_Borderless
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDown = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown
    @JvmField val textAppearanceAppCompatWidgetPopupMenuLarge = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large
    @JvmField val baseWidgetAppCompatToolbar = R.style.Base_Widget_AppCompat_Toolbar
    @JvmField val baseWidgetAppCompatActionBarTabText = R.style.Base_Widget_AppCompat_ActionBar_TabText
    @JvmField val baseTextAppearanceAppCompatWidgetPopupMenuSmall = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small
    @JvmField val baseTextAppearanceAppCompatSearchResult = R.style.Base_TextAppearance_AppCompat_SearchResult
    @JvmField val widgetAppCompatLightAutoCompleteTextView = R.style.Widget_AppCompat_Light_AutoCompleteTextView
    @JvmField val textAppearanceAppCompatSearchResultSubtitle = R.style.TextAppearance_AppCompat_SearchResult_Subtitle
    @JvmField val themeAppCompatLightDialogAlert = R.style.Theme_AppCompat_Light_Dialog_Alert
    @JvmField val preferenceSeekBarPreference = R.style.Preference_SeekBarPreference
    @JvmField val baseWidgetAppCompatLightActionBarTabTextInverse = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse
    @JvmField val baseV21ThemeAppCompatDialog = R.style.Base_V21_Theme_AppCompat_Dialog
    @JvmField val alertDialogAppCompatLight = R.style.AlertDialog_AppCompat_Light
    @JvmField val widgetAppCompatSeekBar = R.style.Widget_AppCompat_SeekBar
    @JvmField val widgetAppCompatButton = R.style.Widget_AppCompat_Button
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemTitle = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title
    /**
     * Popup menu text appearances cover Header, Large and Small. Large and Small also have Light
     * variants, under both Base_ and plain prefixes.
     */
    @JvmField val textAppearanceAppCompatWidgetPopupMenuHeader = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header
    @JvmField val baseWidgetAppCompatTextViewSpinnerItem = R.style.Base_Widget_AppCompat_TextView_SpinnerItem
    @JvmField val baseWidgetAppCompatActionBarTabBar = R.style.Base_Widget_AppCompat_ActionBar_TabBar
    @JvmField val baseTextAppearanceAppCompatWidgetPopupMenuLarge = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large
    @JvmField val alertDialogAppCompat = R.style.AlertDialog_AppCompat
    @JvmField val widgetAppCompatSearchViewActionBar = R.style.Widget_AppCompat_SearchView_ActionBar
    @JvmField val widgetAppCompatAutoCompleteTextView = R.style.Widget_AppCompat_AutoCompleteTextView
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemText = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text
    @JvmField val textAppearanceAppCompatWidgetDropDownItem = R.style.TextAppearance_AppCompat_Widget_DropDownItem
    @JvmField val baseWidgetAppCompatSpinnerUnderlined = R.style.Base_Widget_AppCompat_Spinner_Underlined
    @JvmField val baseWidgetAppCompatActionBarSolid = R.style.Base_Widget_AppCompat_ActionBar_Solid
    @JvmField val baseTextAppearanceAppCompatWidgetPopupMenuHeader = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header
    @JvmField val baseTextAppearanceAppCompatTitle = R.style.Base_TextAppearance_AppCompat_Title
    @JvmField val widgetAppCompatLightSpinnerDropDownActionBar = R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar
    @JvmField val textAppearanceAppCompatTitleInverse = R.style.TextAppearance_AppCompat_Title_Inverse
    @JvmField val themeOverlayAppCompatDark = R.style.ThemeOverlay_AppCompat_Dark
    @JvmField val preferenceFragment = R.style.PreferenceFragment
    @JvmField val baseWidgetAppCompatListViewDropDown = R.style.Base_Widget_AppCompat_ListView_DropDown
    @JvmField val baseV23ThemeAppCompatLight = R.style.Base_V23_Theme_AppCompat_Light
    @JvmField val baseTextAppearanceAppCompatLightWidgetPopupMenuSmall = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small
    @JvmField val widgetAppCompatLightActionButtonCloseMode = R.style.Widget_AppCompat_Light_ActionButton_CloseMode
    @JvmField val textAppearanceAppCompatLightWidgetPopupMenuSmall = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small
    @JvmField val themeAppCompatDialogWhenLarge = R.style.Theme_AppCompat_DialogWhenLarge
    @JvmField val preferenceInformationMaterial = R.style.Preference_Information_Material
    @JvmField val baseWidgetAppCompatLightActionBar = R.style.Base_Widget_AppCompat_Light_ActionBar
    @JvmField val baseThemeOverlayAppCompatDialog = R.style.Base_ThemeOverlay_AppCompat_Dialog
    @JvmField val baseTextAppearanceAppCompatDisplay4 = R.style.Base_TextAppearance_AppCompat_Display4
    @JvmField val widgetAppCompatLightActionBarTabBarInverse = R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse
    @JvmField val textAppearanceAppCompatInverse = R.style.TextAppearance_AppCompat_Inverse
    @JvmField val themeAppCompatDayNightDialogMinWidth = R.style.Theme_AppCompat_DayNight_Dialog_MinWidth
    @JvmField val preferenceDialogPreferenceEditTextPreference = R.style.Preference_DialogPreference_EditTextPreference
    @JvmField val baseWidgetAppCompatCompoundButtonSwitchAlt = R.style.Base_Widget_AppCompat_CompoundButton_Switch
    @JvmField val baseThemeAppCompatLightDialogMinWidth = R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarTitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title
    @JvmField val widgetAppCompatPopupMenu = R.style.Widget_AppCompat_PopupMenu
    @JvmField val textAppearanceAppCompatWidgetActionBarTitleInverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse
    @JvmField val widgetAppCompatActionBarSolid = R.style.Widget_AppCompat_ActionBar_Solid
    @JvmField val preferenceThemeOverlayV14 = R.style.PreferenceThemeOverlay_v14
    @JvmField val baseWidgetAppCompatProgressBarHorizontal = R.style.Base_Widget_AppCompat_ProgressBar_Horizontal
    @JvmField val baseV7ThemeAppCompat = R.style.Base_V7_Theme_AppCompat
    @JvmField val baseTextAppearanceAppCompat = R.style.Base_TextAppearance_AppCompat
    /**
     * This is the only id in the object with the Support prefix. Every other style name here
     * begins with AppCompat-related, Compat, Preference, Platform, Rtl, Animation, AlertDialog or
     * Base_ segments.
     */
    @JvmField val widgetSupportCoordinatorLayout = R.style.Widget_Support_CoordinatorLayout
    @JvmField val widgetAppCompatDrawerArrowToggle = R.style.Widget_AppCompat_DrawerArrowToggle
    @JvmField val textAppearanceAppCompatBody2 = R.style.TextAppearance_AppCompat_Body2
    @JvmField val textAppearanceWidgetAppCompatToolbarSubtitle = R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle
    @JvmField val platformV25AppCompatLight = R.style.Platform_V25_AppCompat_Light
    @JvmField val baseWidgetAppCompatButtonBorderlessColored = R.style.Base_Widget_AppCompat_Button_Borderless_Colored
    @JvmField val baseThemeAppCompatDialogFixedSize = R.style.Base_Theme_AppCompat_Dialog_FixedSize
    @JvmField val baseTextAppearanceAppCompatWidgetButtonInverse = R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse
    @JvmField val widgetAppCompatRatingBarSmall = R.style.Widget_AppCompat_RatingBar_Small
    @JvmField val textAppearanceAppCompatWidgetButtonColored = R.style.TextAppearance_AppCompat_Widget_Button_Colored
    @JvmField val widgetAppCompatActionMode = R.style.Widget_AppCompat_ActionMode
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemShortcut = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut
    @JvmField val baseWidgetAppCompatSeekBarDiscrete = R.style.Base_Widget_AppCompat_SeekBar_Discrete
    @JvmField val baseV7WidgetAppCompatToolbar = R.style.Base_V7_Widget_AppCompat_Toolbar
    @JvmField val baseTextAppearanceAppCompatInverse = R.style.Base_TextAppearance_AppCompat_Inverse
    @JvmField val widgetAppCompatLightActionBarTabTextInverse = R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse
    @JvmField val textAppearanceAppCompatLargeInverse = R.style.TextAppearance_AppCompat_Large_Inverse
    @JvmField val themeAppCompatDayNightNoActionBar = R.style.Theme_AppCompat_DayNight_NoActionBar
    @JvmField val preferenceDialogPreferenceMaterial = R.style.Preference_DialogPreference_Material
    @JvmField val baseWidgetAppCompatDrawerArrowToggleCommon = R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common
    @JvmField val baseThemeOverlayAppCompat = R.style.Base_ThemeOverlay_AppCompat
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarSubtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle
    @JvmField val widgetAppCompatListViewDropDownAlt = R.style.Widget_AppCompat_ListView_DropDown
    @JvmField val textAppearanceAppCompatWidgetActionBarSubtitleInverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse
    @JvmField val themeOverlayAppCompatLight = R.style.ThemeOverlay_AppCompat_Light
    @JvmField val preferenceSummaryTextStyle = R.style.PreferenceSummaryTextStyle
    @JvmField val baseWidgetAppCompatPopupWindow = R.style.Base_Widget_AppCompat_PopupWindow
    @JvmField val baseV28ThemeAppCompat = R.style.Base_V28_Theme_AppCompat
    @JvmField val baseTextAppearanceAppCompatMediumInverse = R.style.Base_TextAppearance_AppCompat_Medium_Inverse
    @JvmField val widgetAppCompatLightActionModeInverse = R.style.Widget_AppCompat_Light_ActionMode_Inverse
    @JvmField val textAppearanceAppCompatMediumInverse = R.style.TextAppearance_AppCompat_Medium_Inverse
    @JvmField val themeAppCompatLightDarkActionBar = R.style.Theme_AppCompat_Light_DarkActionBar
    @JvmField val preferencePreferenceScreen = R.style.Preference_PreferenceScreen
    @JvmField val baseWidgetAppCompatLightActionBarTabBar = R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar
    @JvmField val baseThemeOverlayAppCompatLight = R.style.Base_ThemeOverlay_AppCompat_Light
    @JvmField val baseAnimationAppCompatTooltip = R.style.Base_Animation_AppCompat_Tooltip
    @JvmField val widgetAppCompatToolbarButtonNavigation = R.style.Widget_AppCompat_Toolbar_Button_Navigation
    @JvmField val widgetAppCompatCompoundButtonCheckBoxAlt = R.style.Widget_AppCompat_CompoundButton_CheckBox
    @JvmField val rtlUnderlayWidgetAppCompatActionButtonOverflow = R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow
    @JvmField val textAppearanceCompatNotificationTime = R.style.TextAppearance_Compat_Notification_Time
    @JvmField val platformV21AppCompat = R.style.Platform_V21_AppCompat
    @JvmField val baseWidgetAppCompatAutoCompleteTextView = R.style.Base_Widget_AppCompat_AutoCompleteTextView
    @JvmField val baseThemeAppCompatCompactMenu = R.style.Base_Theme_AppCompat_CompactMenu
    @JvmField val baseDialogWindowTitleAppCompat = R.style.Base_DialogWindowTitle_AppCompat
    @JvmField val widgetCompatNotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer
    @JvmField val widgetAppCompatCompoundButtonRadioButtonAlt = R.style.Widget_AppCompat_CompoundButton_RadioButton
    /**
     * This field holds the root TextAppearance_AppCompat, while the root
     * Base_TextAppearance_AppCompat is held by a separate field above. Most of the TextAppearance
     * ids in the object extend these two names.
     */
    @JvmField val textAppearanceAppCompatAlt = R.style.TextAppearance_AppCompat
    @JvmField val textAppearanceCompatNotificationTitle = R.style.TextAppearance_Compat_Notification_Title
    @JvmField val platformV21AppCompatLight = R.style.Platform_V21_AppCompat_Light
    @JvmField val baseWidgetAppCompatButton = R.style.Base_Widget_AppCompat_Button
    @JvmField val baseThemeAppCompatDialog = R.style.Base_Theme_AppCompat_Dialog
    @JvmField val baseTextAppearanceAppCompatWidgetActionModeTitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title
    @JvmField val widgetAppCompatProgressBarAlt = R.style.Widget_AppCompat_ProgressBar
    @JvmField val textAppearanceAppCompatWidgetActionModeTitleAlt = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title
    @JvmField val widgetAppCompatActionBarTabViewAlt = R.style.Widget_AppCompat_ActionBar_TabView
    @JvmField val rtlOverlayWidgetAppCompatActionBarTitleItem = R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem
    @JvmField val baseWidgetAppCompatRatingBarSmall = R.style.Base_Widget_AppCompat_RatingBar_Small
    @JvmField val baseV7ThemeAppCompatLightDialog = R.style.Base_V7_Theme_AppCompat_Light_Dialog
    @JvmField val baseTextAppearanceAppCompatWidgetActionModeSubtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle
    @JvmField val widgetAppCompatPopupWindow = R.style.Widget_AppCompat_PopupWindow
    @JvmField val textAppearanceAppCompatWidgetActionModeSubtitleInverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse
    @JvmField val widgetAppCompatActionBarTabText = R.style.Widget_AppCompat_ActionBar_TabText
    @JvmField val rtlOverlayDialogWindowTitleAppCompat = R.style.RtlOverlay_DialogWindowTitle_AppCompat
    @JvmField val baseWidgetAppCompatRatingBarIndicator = R.style.Base_Widget_AppCompat_RatingBar_Indicator
    @JvmField val baseV7ThemeAppCompatLight = R.style.Base_V7_Theme_AppCompat_Light
    @JvmField val baseTextAppearanceAppCompatLarge = R.style.Base_TextAppearance_AppCompat_Large
    @JvmField val widgetAppCompatLightActionBarTabViewAlt = R.style.Widget_AppCompat_Light_ActionBar_TabView
    @JvmField val textAppearanceAppCompatLightSearchResultSubtitle = R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle
    @JvmField val themeAppCompatDialog = R.style.Theme_AppCompat_Dialog
    @JvmField val preferenceDropDown = R.style.Preference_DropDown
    @JvmField val baseWidgetAppCompatDropDownItemSpinner = R.style.Base_Widget_AppCompat_DropDownItem_Spinner
    /**
     * Adding an id means adding a field whose initializer names an existing R.style entry. A
     * misspelled style name fails the build with an unresolved reference rather than failing a
     * lookup at runtime.
     */
    @JvmField val baseThemeOverlayAppCompatActionBar = R.style.Base_ThemeOverlay_AppCompat_ActionBar

    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The selector is reduced by a runtime key before choosing a branch.
        return when (selector % (0x4F9F5F50 xor DispatchKeys.key())) {
            // Branch 2 is the only case that does work. It reads just args[0] and ignores any
            // further arguments.
            2 -> {
                // Reading args[0] throws when no argument follows the selector. The cast throws
                // when that element is null or is anything other than a ByteArray.
                val byteArray = args[0] as ByteArray
                // Empty input yields the shared empty list; other input is converted and checked.
                val strings = if (byteArray.size == 0) {
                    // For empty input, EmptyLists.EMPTY is returned without reaching
                    // EntryIterator3 or ListUtils.check, so any rule the check enforces is never
                    // applied to it.
                    EmptyLists.EMPTY
                } else {
                    // EntryIterator3.toByteList receives the fixed argument 164994 together with
                    // the bytes. Whatever it returns is cast to List<*>, and that cast throws if
                    // the value is null or not a List, so the check never runs in that case.
                    val converted = EntryIterator3.toByteList(164994, byteArray) as List<*>
                    // The check's return value is discarded. The branch yields converted itself,
                    // so a check that returns normally cannot substitute a different list.
                    ListUtils.check(converted)
                    converted
                }
                // Both paths end here, and the value leaves dispatch typed as Any?, so callers see
                // no list type and must cast it back before use.
                strings
            }
            else -> null
        }
    }
}
