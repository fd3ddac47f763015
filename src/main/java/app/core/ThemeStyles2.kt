/*
 * Collects style resource IDs from the imported R class into a single object, with each ID held in
 * a read-only Int field copied from R.style when the object is first initialized. It also offers
 * one static entry point, dispatch, which routes a numeric selector to a category check. The
 * fields cover AppCompat, MaterialComponents, Design, Compat, CardView, Platform and RTL overlay
 * styles, including Base and version-named variants. Every initializer reads only R.style and none
 * reads another field, so their order carries no meaning. dispatch shares no state with the table:
 * it calls KeyState.key() on every call and, for one remainder only, hands its first argument to
 * CategoryResolver.resolve.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object ThemeStyles2 {
    /**
     * Base_ styles and their unprefixed counterparts, such as this one and
     * textAppearanceAppCompatCaption further down, are separate resources with separate IDs. The
     * table keeps both, so choosing the Base field instead of the public one applies a different
     * style, even though the two names differ only by the prefix.
     */
    @JvmField val baseTextAppearanceAppCompatCaption: Int =
        R.style.Base_TextAppearance_AppCompat_Caption
    /**
     * Each field name is its resource name with the underscores dropped, every segment capitalised
     * and the first letter lowered. For example, Widget_AppCompat_ActionBar_TabText becomes this
     * name. Keeping that mapping for new entries lets a reader find a field from its resource
     * name, and Kotlin rejects two fields that would end up with the same name.
     */
    @JvmField val widgetAppCompatActionBarTabText: Int =
        R.style.Widget_AppCompat_ActionBar_TabText
    /**
     * Entries whose resource name starts with Theme_ are whole themes, not view styles. An ID of
     * this kind is what Context.setTheme or a dialog constructor takes, while a Widget_ ID fits
     * the default-style argument of a view constructor. All of them are plain Ints, so the
     * compiler cannot catch one kind passed where the other belongs.
     */
    @JvmField val themeAppCompatLightDialogWhenLarge: Int =
        R.style.Theme_AppCompat_Light_DialogWhenLarge
    /**
     * The RtlUnderlay and RtlOverlay entries are stored exactly like every other entry. Nothing in
     * this object applies them or looks at layout direction; they are only numbers to be handed
     * on.
     */
    @JvmField val rtlUnderlayWidgetAppCompatActionButton: Int =
        R.style.RtlUnderlay_Widget_AppCompat_ActionButton
    /**
     * The Media-suffixed notification text appearances are separate resources from the plain ones,
     * such as textAppearanceCompatNotificationInfo a few entries below. Each pair therefore needs
     * two fields, and picking the wrong one of a pair changes the style without any error.
     */
    @JvmField val textAppearanceCompatNotificationInfoMedia: Int =
        R.style.TextAppearance_Compat_Notification_Info_Media
    @JvmField val widgetAppCompatPopupWindow: Int =
        R.style.Widget_AppCompat_PopupWindow
    /**
     * The table draws on AppCompat, MaterialComponents, Design, Compat and CardView styles, all
     * through one R.style class. The build must merge each of those libraries' resources into that
     * class, or every reference to a style it lacks fails to compile. This Material snackbar style
     * and widgetDesignSnackbar are two distinct entries.
     */
    @JvmField val widgetMaterialComponentsSnackbar: Int =
        R.style.Widget_MaterialComponents_Snackbar
    @JvmField val baseWidgetAppCompatPopupMenuOverflow: Int =
        R.style.Base_Widget_AppCompat_PopupMenu_Overflow
    /**
     * The V26 segment is part of the style's name, so this field is one fixed ID. It is distinct
     * from baseWidgetAppCompatToolbar and baseV7WidgetAppCompatToolbar, which are also in the
     * table. Nothing here chooses among these by API level; the caller gets exactly the ID named.
     */
    @JvmField val baseV26WidgetAppCompatToolbar: Int =
        R.style.Base_V26_Widget_AppCompat_Toolbar
    @JvmField val baseThemeAppCompatLightDarkActionBar: Int =
        R.style.Base_Theme_AppCompat_Light_DarkActionBar
    @JvmField val baseTextAppearanceAppCompatButton: Int =
        R.style.Base_TextAppearance_AppCompat_Button
    @JvmField val widgetAppCompatActionBarTabBar: Int =
        R.style.Widget_AppCompat_ActionBar_TabBar
    /**
     * Dialog themes appear in several suffixed forms (MinWidth, Alert, WhenLarge and FixedSize),
     * each in Base and non-Base versions and in light and default flavours. Every combination
     * listed is its own resource with its own field, so choosing a dialog theme means matching all
     * three parts of the name.
     */
    @JvmField val themeAppCompatLightDialogMinWidth: Int =
        R.style.Theme_AppCompat_Light_Dialog_MinWidth
    @JvmField val rtlOverlayWidgetAppCompatSearchViewMagIcon: Int =
        R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon
    @JvmField val textAppearanceCompatNotificationInfo: Int =
        R.style.TextAppearance_Compat_Notification_Info
    @JvmField val widgetAppCompatPopupMenuOverflow: Int =
        R.style.Widget_AppCompat_PopupMenu_Overflow
    /**
     * This Material navigation style and widgetDesignNavigationView further down come from
     * different style families and have different IDs. Swapping one for the other compiles without
     * complaint, because both are Int.
     */
    @JvmField val widgetMaterialComponentsNavigationView: Int =
        R.style.Widget_MaterialComponents_NavigationView
    @JvmField val baseWidgetAppCompatPopupMenu: Int =
        R.style.Base_Widget_AppCompat_PopupMenu
    /**
     * The Base_V26 theme entries sit beside Base_V7, V21, V22, V23 and V28 entries for the same
     * theme family. Each version number belongs to the resource name, so each one is a separate
     * field rather than one field resolved per device.
     */
    @JvmField val baseV26ThemeAppCompatLight: Int =
        R.style.Base_V26_Theme_AppCompat_Light
    @JvmField val baseThemeAppCompatLight: Int =
        R.style.Base_Theme_AppCompat_Light
    @JvmField val baseTextAppearanceAppCompatSearchResultSubtitle: Int =
        R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle
    /**
     * Names here can differ by a single repeated word. Widget_AppCompat_ButtonBar_AlertDialog
     * (this entry) and Widget_AppCompat_Button_ButtonBar_AlertDialog
     * (widgetAppCompatButtonButtonBarAlertDialog) are different styles, and the same holds for
     * their two Base counterparts. Compare the full field name when picking one.
     */
    @JvmField val widgetAppCompatButtonBarAlertDialog: Int =
        R.style.Widget_AppCompat_ButtonBar_AlertDialog
    @JvmField val themeMaterialComponentsDialogMinWidth: Int =
        R.style.Theme_MaterialComponents_Dialog_MinWidth
    /**
     * Light search-result text appearances come as a separate pair from the default ones, such as
     * textAppearanceAppCompatSearchResultSubtitle and its Title partner. The Light segment sits
     * right after AppCompat in the resource name, and the field name keeps it in that same
     * position.
     */
    @JvmField val textAppearanceAppCompatLightSearchResultSubtitle: Int =
        R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle
    @JvmField val textAppearanceDesignTab: Int =
        R.style.TextAppearance_Design_Tab
    @JvmField val widgetAppCompatToolbar: Int =
        R.style.Widget_AppCompat_Toolbar
    @JvmField val baseWidgetAppCompatToolbarButtonNavigation: Int =
        R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation
    @JvmField val baseWidgetAppCompatActionBarTabView: Int =
        R.style.Base_Widget_AppCompat_ActionBar_TabView
    /**
     * Bridge variants, such as this one, themeMaterialComponentsLightBridge and the Base_V14
     * Bridge entries, are separate themes from the same names without Bridge. Each one has its own
     * ID in R.style and its own field here.
     */
    @JvmField val baseThemeMaterialComponentsLightBridge: Int =
        R.style.Base_Theme_MaterialComponents_Light_Bridge
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarMenu: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu
    @JvmField val widgetAppCompatLightActionBarSolid: Int =
        R.style.Widget_AppCompat_Light_ActionBar_Solid
    @JvmField val themeMaterialComponentsLightDialogMinWidth: Int =
        R.style.Theme_MaterialComponents_Light_Dialog_MinWidth
    /**
     * The AppCompat text sizes Small, Medium and Large each come with Inverse partners and with
     * Base versions of both. That makes four entries per size spread across the table, and every
     * one of them is a distinct ID.
     */
    @JvmField val textAppearanceAppCompatSmall: Int =
        R.style.TextAppearance_AppCompat_Small
    /**
     * Field order follows no numbering. Headline4 comes first and Headline1, 2, 3, 5 and 6 are
     * scattered through the rest, so find an entry by searching for its name rather than by
     * looking at the lines around it.
     */
    @JvmField val textAppearanceMaterialComponentsHeadline4: Int =
        R.style.TextAppearance_MaterialComponents_Headline4
    @JvmField val widgetDesignNavigationView: Int =
        R.style.Widget_Design_NavigationView
    /**
     * The Platform_ entries, including the V21 and V25 ones, sit in the same table as the public
     * styles and are read the same way. Their value is simply whatever ID R.style assigns to that
     * resource name.
     */
    @JvmField val platformAppCompatLight: Int =
        R.style.Platform_AppCompat_Light
    @JvmField val baseWidgetAppCompatButtonBorderlessColored: Int =
        R.style.Base_Widget_AppCompat_Button_Borderless_Colored
    @JvmField val baseThemeOverlayAppCompatActionBar: Int =
        R.style.Base_ThemeOverlay_AppCompat_ActionBar
    @JvmField val baseTextAppearanceAppCompatInverse: Int =
        R.style.Base_TextAppearance_AppCompat_Inverse
    @JvmField val widgetAppCompatActivityChooserView: Int =
        R.style.Widget_AppCompat_ActivityChooserView
    /**
     * The bottom-sheet dialog themes exist in Design and MaterialComponents forms, with light and
     * default variants of each. Four separate fields therefore hold four separate IDs.
     */
    @JvmField val themeDesignLightBottomSheetDialog: Int =
        R.style.Theme_Design_Light_BottomSheetDialog
    @JvmField val textAppearanceAppCompatCaption: Int =
        R.style.TextAppearance_AppCompat_Caption
    @JvmField val textAppearanceCompatNotificationTitle: Int =
        R.style.TextAppearance_Compat_Notification_Title
    @JvmField val widgetAppCompatSearchView: Int =
        R.style.Widget_AppCompat_SearchView
    /**
     * Text input styles split two ways. Widget_MaterialComponents_TextInputEditText_* entries
     * style the edit field, and Widget_MaterialComponents_TextInputLayout_* entries style its
     * container; each has OutlinedBox and FilledBox forms with Dense variants. There are also
     * ThemeOverlay TextInputEditText entries, which are themes and not widget styles.
     */
    @JvmField val widgetMaterialComponentsTextInputEditTextOutlinedBox: Int =
        R.style.Widget_MaterialComponents_TextInputEditText_OutlinedBox
    @JvmField val baseWidgetAppCompatRatingBarSmall: Int =
        R.style.Base_Widget_AppCompat_RatingBar_Small
    /**
     * The Base_V7 light dialog theme is one of several layered dialog bases in the table,
     * alongside Base_V21 and the unversioned Base forms. Each layer is a separate resource name,
     * and therefore a separate Int.
     */
    @JvmField val baseV7ThemeAppCompatLightDialog: Int =
        R.style.Base_V7_Theme_AppCompat_Light_Dialog
    @JvmField val baseThemeMaterialComponents: Int =
        R.style.Base_Theme_MaterialComponents
    @JvmField val baseAlertDialogAppCompat: Int =
        R.style.Base_AlertDialog_AppCompat
    /**
     * ThemeOverlay_ entries are distinct from Theme_ entries with a similar tail. For example,
     * ThemeOverlay_MaterialComponents_Dark_ActionBar here and
     * Theme_MaterialComponents_Light_DarkActionBar elsewhere in the table are unrelated IDs, even
     * though both names mention a dark action bar.
     */
    @JvmField val themeOverlayMaterialComponentsDarkActionBar: Int =
        R.style.ThemeOverlay_MaterialComponents_Dark_ActionBar
    @JvmField val themeAppCompatDayNightDialogMinWidth: Int =
        R.style.Theme_AppCompat_DayNight_Dialog_MinWidth
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItem: Int =
        R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem
    @JvmField val textAppearanceAppCompatWidgetButton: Int =
        R.style.TextAppearance_AppCompat_Widget_Button
    @JvmField val widgetAppCompatLightListViewDropDown: Int =
        R.style.Widget_AppCompat_Light_ListView_DropDown
    /**
     * The Material button entries form a small grid: the default Button, TextButton,
     * OutlinedButton and UnelevatedButton, each with an Icon variant. TextButton also has a Dialog
     * form with its own Icon variant. Each cell in that grid is its own field.
     */
    @JvmField val widgetMaterialComponentsButtonTextButtonDialogIcon: Int =
        R.style.Widget_MaterialComponents_Button_TextButton_Dialog_Icon
    @JvmField val baseWidgetAppCompatLightActionBarTabBar: Int =
        R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar
    @JvmField val baseV14ThemeOverlayMaterialComponentsDialogAlert: Int =
        R.style.Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert
    @JvmField val baseTextAppearanceAppCompatWidgetTextViewSpinnerItem: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem
    /**
     * Display1 to Display4 appear both as TextAppearance_AppCompat_DisplayN and as
     * Base_TextAppearance_AppCompat_DisplayN. That gives eight fields, whose declaration order
     * does not follow the number in the name.
     */
    @JvmField val baseTextAppearanceAppCompatDisplay1: Int =
        R.style.Base_TextAppearance_AppCompat_Display1
    @JvmField val widgetAppCompatActionBarTabView: Int =
        R.style.Widget_AppCompat_ActionBar_TabView
    @JvmField val themeAppCompatLightNoActionBar: Int =
        R.style.Theme_AppCompat_Light_NoActionBar
    @JvmField val rtlUnderlayWidgetAppCompatActionButtonOverflow: Int =
        R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow
    @JvmField val textAppearanceCompatNotificationLine2: Int =
        R.style.TextAppearance_Compat_Notification_Line2
    @JvmField val widgetAppCompatProgressBar: Int =
        R.style.Widget_AppCompat_ProgressBar
    /**
     * The FullWidth snackbar style is a separate resource from the plain Material snackbar style
     * declared earlier. Each has its own ID, so the two cannot replace each other.
     */
    @JvmField val widgetMaterialComponentsSnackbarFullWidth: Int =
        R.style.Widget_MaterialComponents_Snackbar_FullWidth
    @JvmField val baseWidgetAppCompatPopupWindow: Int =
        R.style.Base_Widget_AppCompat_PopupWindow
    /**
     * Base_V28_Theme_AppCompat and its Light partner are the highest version-named AppCompat bases
     * in the table. Like the other versioned entries, each is a fixed ID under its full name.
     */
    @JvmField val baseV28ThemeAppCompat: Int =
        R.style.Base_V28_Theme_AppCompat
    @JvmField val baseThemeAppCompatLightDialog: Int =
        R.style.Base_Theme_AppCompat_Light_Dialog
    @JvmField val baseTextAppearanceAppCompatWidgetButton: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_Button
    @JvmField val widgetAppCompatLightActionBarTabViewInverse: Int =
        R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse
    @JvmField val themeOverlayAppCompatActionBar: Int =
        R.style.ThemeOverlay_AppCompat_ActionBar
    @JvmField val textAppearanceAppCompatWidgetActionBarMenu: Int =
        R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu
    /**
     * Two segment orders both occur: TextAppearance_Widget_AppCompat_* and
     * TextAppearance_AppCompat_Widget_*. The field name keeps whichever order the resource uses,
     * so textAppearanceWidgetAppCompatExpandedMenuItem and a name like
     * textAppearanceAppCompatWidgetButton belong to different groups even though they look alike.
     */
    @JvmField val textAppearanceWidgetAppCompatExpandedMenuItem: Int =
        R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item
    @JvmField val widgetMaterialComponentsBottomNavigationView: Int =
        R.style.Widget_MaterialComponents_BottomNavigationView
    /**
     * The Platform_ThemeOverlay entries come in plain, Light and Dark forms, each mapped one to
     * one from its resource name.
     */
    @JvmField val platformThemeOverlayAppCompatLight: Int =
        R.style.Platform_ThemeOverlay_AppCompat_Light
    @JvmField val baseWidgetAppCompatCompoundButtonRadioButton: Int =
        R.style.Base_Widget_AppCompat_CompoundButton_RadioButton
    @JvmField val baseThemeOverlayMaterialComponentsDialogAlert: Int =
        R.style.Base_ThemeOverlay_MaterialComponents_Dialog_Alert
    @JvmField val baseTextAppearanceAppCompatLarge: Int =
        R.style.Base_TextAppearance_AppCompat_Large
    @JvmField val widgetAppCompatAutoCompleteTextView: Int =
        R.style.Widget_AppCompat_AutoCompleteTextView
    /**
     * The Design themes include plain, Light, NoActionBar, Light_NoActionBar and the two
     * BottomSheetDialog forms. Each of these names resolves to its own style ID.
     */
    @JvmField val themeDesignLightNoActionBar: Int =
        R.style.Theme_Design_Light_NoActionBar
    @JvmField val textAppearanceAppCompatDisplay1: Int =
        R.style.TextAppearance_AppCompat_Display1
    @JvmField val textAppearanceCompatNotificationTitleMedia: Int =
        R.style.TextAppearance_Compat_Notification_Title_Media
    @JvmField val widgetAppCompatSearchViewActionBar: Int =
        R.style.Widget_AppCompat_SearchView_ActionBar
    @JvmField val widgetMaterialComponentsTextInputEditTextOutlinedBoxDense: Int =
        R.style.Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense
    @JvmField val baseWidgetAppCompatSearchView: Int =
        R.style.Base_Widget_AppCompat_SearchView
    @JvmField val baseV7ThemeOverlayAppCompatDialog: Int =
        R.style.Base_V7_ThemeOverlay_AppCompat_Dialog
    @JvmField val baseThemeMaterialComponentsBridge: Int =
        R.style.Base_Theme_MaterialComponents_Bridge
    /**
     * This long name shows the mapping holding on deep resource names: every underscore segment,
     * including the final Inverse, appears in the field name in the same order. That is why this
     * field and baseTextAppearanceAppCompatWidgetActionBarSubtitle are told apart only by their
     * tail.
     */
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarSubtitleInverse: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse
    @JvmField val widgetAppCompatLightActionBarTabBar: Int =
        R.style.Widget_AppCompat_Light_ActionBar_TabBar
    @JvmField val themeMaterialComponentsLightNoActionBar: Int =
        R.style.Theme_MaterialComponents_Light_NoActionBar
    @JvmField val textAppearanceAppCompatSubhead: Int =
        R.style.TextAppearance_AppCompat_Subhead
    @JvmField val textAppearanceMaterialComponentsHeadline6: Int =
        R.style.TextAppearance_MaterialComponents_Headline6
    @JvmField val widgetDesignSnackbar: Int =
        R.style.Widget_Design_Snackbar
    /**
     * The Platform_MaterialComponents entries come in plain, Dialog, Light and Light_Dialog forms.
     * They are read from R.style like every other entry and carry no extra logic here.
     */
    @JvmField val platformMaterialComponentsDialog: Int =
        R.style.Platform_MaterialComponents_Dialog
    @JvmField val baseWidgetAppCompatButtonColored: Int =
        R.style.Base_Widget_AppCompat_Button_Colored
    @JvmField val baseThemeOverlayAppCompatDarkActionBar: Int =
        R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar
    @JvmField val baseTextAppearanceAppCompatBody1: Int =
        R.style.Base_TextAppearance_AppCompat_Body1
    @JvmField val widgetAppCompatActionBar: Int =
        R.style.Widget_AppCompat_ActionBar
    @JvmField val themeAppCompatLightDialog: Int =
        R.style.Theme_AppCompat_Light_Dialog
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDownQuery: Int =
        R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query
    @JvmField val textAppearanceAppCompatWidgetTextViewSpinnerItem: Int =
        R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem
    @JvmField val widgetAppCompatListViewMenu: Int =
        R.style.Widget_AppCompat_ListView_Menu
    /**
     * ChipGroup styles the container that holds chips, not a chip itself. The chip styles proper
     * are the Filter, Action, Entry and Choice entries plus baseWidgetMaterialComponentsChip, and
     * each of them is a separate field.
     */
    @JvmField val widgetMaterialComponentsChipGroup: Int =
        R.style.Widget_MaterialComponents_ChipGroup
    @JvmField val baseWidgetAppCompatListViewDropDown: Int =
        R.style.Base_Widget_AppCompat_ListView_DropDown
    @JvmField val baseV23ThemeAppCompatLight: Int =
        R.style.Base_V23_Theme_AppCompat_Light
    @JvmField val baseThemeAppCompatDialogMinWidth: Int =
        R.style.Base_Theme_AppCompat_Dialog_MinWidth
    @JvmField val baseTextAppearanceAppCompat: Int =
        R.style.Base_TextAppearance_AppCompat
    /**
     * The ThemeOverlay text-input entries are themes meant for the edit field's context. Their IDs
     * differ from the matching Widget_MaterialComponents_TextInputEditText entries even though the
     * name tails match.
     */
    @JvmField val themeOverlayMaterialComponentsTextInputEditTextOutlinedBoxDense: Int =
        R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense
    @JvmField val themeAppCompatLightDarkActionBar: Int =
        R.style.Theme_AppCompat_Light_DarkActionBar
    /**
     * Search drop-down RTL entries include Icon1 and Icon2 alongside Query, Text and the plain
     * form. The digit is part of the resource name, so Icon1 and Icon2 are separate fields.
     */
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDownIcon2: Int =
        R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2
    @JvmField val textAppearanceAppCompatWidgetSwitch: Int =
        R.style.TextAppearance_AppCompat_Widget_Switch
    @JvmField val widgetAppCompatListViewDropDown: Int =
        R.style.Widget_AppCompat_ListView_DropDown
    @JvmField val widgetMaterialComponentsChipFilter: Int =
        R.style.Widget_MaterialComponents_Chip_Filter
    @JvmField val baseWidgetAppCompatListView: Int =
        R.style.Base_Widget_AppCompat_ListView
    @JvmField val baseV23ThemeAppCompat: Int =
        R.style.Base_V23_Theme_AppCompat
    @JvmField val baseThemeAppCompatDialogFixedSize: Int =
        R.style.Base_Theme_AppCompat_Dialog_FixedSize
    @JvmField val baseTextAppearanceAppCompatSmallInverse: Int =
        R.style.Base_TextAppearance_AppCompat_Small_Inverse
    @JvmField val widgetAppCompatCompoundButtonSwitch: Int =
        R.style.Widget_AppCompat_CompoundButton_Switch
    @JvmField val themeMaterialComponentsLightBottomSheetDialog: Int =
        R.style.Theme_MaterialComponents_Light_BottomSheetDialog
    @JvmField val textAppearanceAppCompatLightWidgetPopupMenuSmall: Int =
        R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small
    @JvmField val textAppearanceMaterialComponentsButton: Int =
        R.style.TextAppearance_MaterialComponents_Button
    /**
     * Widget_Compat_ entries, such as this one and widgetCompatNotificationActionContainer, belong
     * to a different prefix from the Widget_AppCompat_ entries. The single extra segment in the
     * name is what separates the two groups.
     */
    @JvmField val widgetCompatNotificationActionText: Int =
        R.style.Widget_Compat_NotificationActionText
    @JvmField val baseWidgetMaterialComponentsTextInputEditText: Int =
        R.style.Base_Widget_MaterialComponents_TextInputEditText
    @JvmField val baseWidgetAppCompatActionButtonOverflow: Int =
        R.style.Base_Widget_AppCompat_ActionButton_Overflow
    @JvmField val baseThemeMaterialComponentsLightDialog: Int =
        R.style.Base_Theme_MaterialComponents_Light_Dialog
    @JvmField val baseTextAppearanceAppCompatSearchResult: Int =
        R.style.Base_TextAppearance_AppCompat_SearchResult
    @JvmField val widgetAppCompatButtonBar: Int =
        R.style.Widget_AppCompat_ButtonBar
    @JvmField val themeMaterialComponentsDialogAlert: Int =
        R.style.Theme_MaterialComponents_Dialog_Alert
    @JvmField val textAppearanceAppCompatLargeInverse: Int =
        R.style.TextAppearance_AppCompat_Large_Inverse
    @JvmField val textAppearanceDesignSnackbarMessage: Int =
        R.style.TextAppearance_Design_Snackbar_Message
    @JvmField val widgetAppCompatTextViewSpinnerItem: Int =
        R.style.Widget_AppCompat_TextView_SpinnerItem
    @JvmField val baseWidgetAppCompatToolbar: Int =
        R.style.Base_Widget_AppCompat_Toolbar
    @JvmField val baseWidgetAppCompatActionBarTabText: Int =
        R.style.Base_Widget_AppCompat_ActionBar_TabText
    @JvmField val baseThemeMaterialComponentsLight: Int =
        R.style.Base_Theme_MaterialComponents_Light
    /**
     * Animation_ entries are style IDs of the sort that Window.setWindowAnimations takes. The
     * table holds Design and AppCompat animation styles together with Base_Animation counterparts,
     * all as plain Ints.
     */
    @JvmField val animationDesignBottomSheetDialog: Int =
        R.style.Animation_Design_BottomSheetDialog
    @JvmField val themeOverlayMaterialComponentsDark: Int =
        R.style.ThemeOverlay_MaterialComponents_Dark
    @JvmField val themeAppCompatDayNightDialogAlert: Int =
        R.style.Theme_AppCompat_DayNight_Dialog_Alert
    @JvmField val rtlOverlayWidgetAppCompatDialogTitleIcon: Int =
        R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon
    @JvmField val textAppearanceAppCompatWidgetActionModeTitleInverse: Int =
        R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse
    @JvmField val widgetAppCompatLightListPopupWindow: Int =
        R.style.Widget_AppCompat_Light_ListPopupWindow
    @JvmField val widgetMaterialComponentsButtonTextButtonDialog: Int =
        R.style.Widget_MaterialComponents_Button_TextButton_Dialog
    @JvmField val baseWidgetAppCompatLightActionBarSolid: Int =
        R.style.Base_Widget_AppCompat_Light_ActionBar_Solid
    @JvmField val baseV14ThemeOverlayMaterialComponentsDialog: Int =
        R.style.Base_V14_ThemeOverlay_MaterialComponents_Dialog
    @JvmField val baseTextAppearanceAppCompatWidgetSwitch: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_Switch
    @JvmField val animationAppCompatDropDownUp: Int =
        R.style.Animation_AppCompat_DropDownUp
    @JvmField val themeOverlayMaterialComponents: Int =
        R.style.ThemeOverlay_MaterialComponents
    /**
     * The DayNight themes appear as plain, DarkActionBar, NoActionBar and four dialog forms
     * (Dialog, Alert, MinWidth and WhenLarge). Each is a distinct resource, so the dialog variants
     * are not derived from the plain DayNight field.
     */
    @JvmField val themeAppCompatDayNightDarkActionBar: Int =
        R.style.Theme_AppCompat_DayNight_DarkActionBar
    @JvmField val rtlOverlayDialogWindowTitleAppCompat: Int =
        R.style.RtlOverlay_DialogWindowTitle_AppCompat
    @JvmField val textAppearanceAppCompatWidgetActionModeSubtitleInverse: Int =
        R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse
    @JvmField val widgetAppCompatLightAutoCompleteTextView: Int =
        R.style.Widget_AppCompat_Light_AutoCompleteTextView
    @JvmField val widgetMaterialComponentsButtonOutlinedButtonIcon: Int =
        R.style.Widget_MaterialComponents_Button_OutlinedButton_Icon
    @JvmField val baseWidgetAppCompatImageButton: Int =
        R.style.Base_Widget_AppCompat_ImageButton
    @JvmField val baseV14ThemeMaterialComponentsLightDarkActionBarBridge: Int =
        R.style.Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge
    @JvmField val baseTextAppearanceAppCompatWidgetPopupMenuLarge: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large
    @JvmField val animationAppCompatTooltip: Int =
        R.style.Animation_AppCompat_Tooltip
    @JvmField val themeOverlayMaterialComponentsActionBar: Int =
        R.style.ThemeOverlay_MaterialComponents_ActionBar
    @JvmField val themeAppCompatDayNightDialog: Int =
        R.style.Theme_AppCompat_DayNight_Dialog
    @JvmField val rtlOverlayWidgetAppCompatActionBarTitleItem: Int =
        R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem
    @JvmField val textAppearanceAppCompatWidgetActionModeTitle: Int =
        R.style.TextAppearance_AppCompat_Widget_ActionMode_Title
    @JvmField val widgetAppCompatLightDropDownItemSpinner: Int =
        R.style.Widget_AppCompat_Light_DropDownItem_Spinner
    @JvmField val widgetMaterialComponentsButtonTextButton: Int =
        R.style.Widget_MaterialComponents_Button_TextButton
    @JvmField val baseWidgetAppCompatLightActionBar: Int =
        R.style.Base_Widget_AppCompat_Light_ActionBar
    @JvmField val baseV14ThemeMaterialComponentsLightDialog: Int =
        R.style.Base_V14_Theme_MaterialComponents_Light_Dialog
    @JvmField val baseTextAppearanceAppCompatWidgetPopupMenuSmall: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small
    @JvmField val baseTextAppearanceAppCompatWidgetActionModeSubtitle: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle
    @JvmField val widgetAppCompatLightActionBarTabTextInverse: Int =
        R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse
    /**
     * NoActionBar_Bridge is a separate resource from NoActionBar and from Bridge alone. Combining
     * two suffixes gives a third style, and this field points to exactly that one.
     */
    @JvmField val themeMaterialComponentsNoActionBarBridge: Int =
        R.style.Theme_MaterialComponents_NoActionBar_Bridge
    @JvmField val textAppearanceAppCompatTitleInverse: Int =
        R.style.TextAppearance_AppCompat_Title_Inverse
    @JvmField val textAppearanceMaterialComponentsSubtitle2: Int =
        R.style.TextAppearance_MaterialComponents_Subtitle2
    @JvmField val widgetMaterialComponentsBottomAppBar: Int =
        R.style.Widget_MaterialComponents_BottomAppBar
    @JvmField val platformThemeOverlayAppCompat: Int =
        R.style.Platform_ThemeOverlay_AppCompat
    @JvmField val baseWidgetAppCompatButtonBarAlertDialog: Int =
        R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog
    @JvmField val baseThemeOverlayAppCompatLight: Int =
        R.style.Base_ThemeOverlay_AppCompat_Light
    @JvmField val baseTextAppearanceAppCompatMenu: Int =
        R.style.Base_TextAppearance_AppCompat_Menu
    @JvmField val widgetAppCompatButtonSmall: Int =
        R.style.Widget_AppCompat_Button_Small
    @JvmField val themeMaterialComponentsDialog: Int =
        R.style.Theme_MaterialComponents_Dialog
    @JvmField val textAppearanceAppCompatLarge: Int =
        R.style.TextAppearance_AppCompat_Large
    @JvmField val textAppearanceDesignHint: Int =
        R.style.TextAppearance_Design_Hint
    @JvmField val widgetAppCompatSpinnerUnderlined: Int =
        R.style.Widget_AppCompat_Spinner_Underlined
    /**
     * The CoordinatorLayout style comes under a Widget_Support_ prefix, which no other entry here
     * uses. Its field keeps the prefix, so searching for "Support" finds it.
     */
    @JvmField val widgetSupportCoordinatorLayout: Int =
        R.style.Widget_Support_CoordinatorLayout
    @JvmField val baseWidgetAppCompatTextViewSpinnerItem: Int =
        R.style.Base_Widget_AppCompat_TextView_SpinnerItem
    @JvmField val baseWidgetAppCompatActionBarTabBar: Int =
        R.style.Base_Widget_AppCompat_ActionBar_TabBar
    @JvmField val baseThemeMaterialComponentsDialogWhenLarge: Int =
        R.style.Base_Theme_MaterialComponents_DialogWhenLarge
    @JvmField val baseAlertDialogAppCompatLight: Int =
        R.style.Base_AlertDialog_AppCompat_Light
    @JvmField val themeOverlayMaterialComponentsDialog: Int =
        R.style.ThemeOverlay_MaterialComponents_Dialog
    @JvmField val themeAppCompatDayNightDialogWhenLarge: Int =
        R.style.Theme_AppCompat_DayNight_DialogWhenLarge
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemInternalGroup: Int =
        R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup
    @JvmField val textAppearanceAppCompatWidgetButtonBorderlessColored: Int =
        R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored
    @JvmField val widgetAppCompatLightPopupMenu: Int =
        R.style.Widget_AppCompat_Light_PopupMenu
    @JvmField val widgetMaterialComponentsButtonTextButtonIcon: Int =
        R.style.Widget_MaterialComponents_Button_TextButton_Icon
    @JvmField val baseWidgetAppCompatLightActionBarTabText: Int =
        R.style.Base_Widget_AppCompat_Light_ActionBar_TabText
    @JvmField val baseV21ThemeAppCompat: Int =
        R.style.Base_V21_Theme_AppCompat
    @JvmField val baseTextAppearanceWidgetAppCompatExpandedMenuItem: Int =
        R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item
    @JvmField val baseTextAppearanceAppCompatSubheadInverse: Int =
        R.style.Base_TextAppearance_AppCompat_Subhead_Inverse
    @JvmField val widgetAppCompatDropDownItemSpinner: Int =
        R.style.Widget_AppCompat_DropDownItem_Spinner
    @JvmField val themeMaterialComponentsLightDarkActionBar: Int =
        R.style.Theme_MaterialComponents_Light_DarkActionBar
    @JvmField val textAppearanceAppCompatMediumInverse: Int =
        R.style.TextAppearance_AppCompat_Medium_Inverse
    @JvmField val textAppearanceMaterialComponentsChip: Int =
        R.style.TextAppearance_MaterialComponents_Chip
    @JvmField val widgetDesignBottomNavigationView: Int =
        R.style.Widget_Design_BottomNavigationView
    /**
     * CardView has the shortest field names in the table: cardView, cardViewDark, cardViewLight
     * and baseCardView. widgetMaterialComponentsCardView is a fifth, separate card style. Short
     * names follow the same mapping rule as long ones.
     */
    @JvmField val cardView: Int =
        R.style.CardView
    @JvmField val baseWidgetAppCompatActivityChooserView: Int =
        R.style.Base_Widget_AppCompat_ActivityChooserView
    @JvmField val baseThemeMaterialComponentsLightDialogFixedSize: Int =
        R.style.Base_Theme_MaterialComponents_Light_Dialog_FixedSize
    @JvmField val themeOverlayAppCompatDarkActionBar: Int =
        R.style.ThemeOverlay_AppCompat_Dark_ActionBar
    @JvmField val textAppearanceWidgetAppCompatToolbarTitle: Int =
        R.style.TextAppearance_Widget_AppCompat_Toolbar_Title
    @JvmField val platformV21AppCompatLight: Int =
        R.style.Platform_V21_AppCompat_Light
    @JvmField val textAppearanceAppCompatWidgetActionBarSubtitleInverse: Int =
        R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse
    @JvmField val widgetAppCompatLightActionButtonCloseMode: Int =
        R.style.Widget_AppCompat_Light_ActionButton_CloseMode
    /**
     * Material and Design each provide a modal bottom-sheet style, this one and
     * widgetDesignBottomSheetModal. They are different IDs from different families.
     */
    @JvmField val widgetMaterialComponentsBottomSheetModal: Int =
        R.style.Widget_MaterialComponents_BottomSheet_Modal
    @JvmField val baseWidgetAppCompatDrawerArrowToggle: Int =
        R.style.Base_Widget_AppCompat_DrawerArrowToggle
    @JvmField val baseV14ThemeMaterialComponentsBridge: Int =
        R.style.Base_V14_Theme_MaterialComponents_Bridge
    @JvmField val baseTextAppearanceAppCompatWidgetButtonColored: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored
    @JvmField val baseTextAppearanceAppCompatBody2: Int =
        R.style.Base_TextAppearance_AppCompat_Body2
    @JvmField val widgetAppCompatActionBarSolid: Int =
        R.style.Widget_AppCompat_ActionBar_Solid
    @JvmField val themeAppCompatLightDialogAlert: Int =
        R.style.Theme_AppCompat_Light_Dialog_Alert
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDownText: Int =
        R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text
    @JvmField val textAppearanceCompatNotification: Int =
        R.style.TextAppearance_Compat_Notification
    @JvmField val widgetAppCompatPopupMenu: Int =
        R.style.Widget_AppCompat_PopupMenu
    /**
     * The Material floating action button style and widgetDesignFloatingActionButton are separate
     * resources, just as the Material and Design navigation, bottom navigation and tab layout
     * styles are.
     */
    @JvmField val widgetMaterialComponentsFloatingActionButton: Int =
        R.style.Widget_MaterialComponents_FloatingActionButton
    @JvmField val baseWidgetAppCompatListViewMenu: Int =
        R.style.Base_Widget_AppCompat_ListView_Menu
    @JvmField val baseV26ThemeAppCompat: Int =
        R.style.Base_V26_Theme_AppCompat
    @JvmField val baseThemeAppCompatDialogWhenLarge: Int =
        R.style.Base_Theme_AppCompat_DialogWhenLarge
    @JvmField val baseTextAppearanceAppCompatMedium: Int =
        R.style.Base_TextAppearance_AppCompat_Medium
    /**
     * This is the Button_ButtonBar form, styling a button inside an alert dialog's button bar.
     * widgetAppCompatButtonBarAlertDialog, declared much earlier, is the bar form. The two field
     * names differ only by the extra word Button.
     */
    @JvmField val widgetAppCompatButtonButtonBarAlertDialog: Int =
        R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog
    @JvmField val themeMaterialComponentsBridge: Int =
        R.style.Theme_MaterialComponents_Bridge
    @JvmField val textAppearanceAppCompatHeadline: Int =
        R.style.TextAppearance_AppCompat_Headline
    @JvmField val textAppearanceDesignError: Int =
        R.style.TextAppearance_Design_Error
    @JvmField val widgetAppCompatSpinnerDropDown: Int =
        R.style.Widget_AppCompat_Spinner_DropDown
    @JvmField val widgetMaterialComponentsTextInputLayoutOutlinedBoxDense: Int =
        R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense
    @JvmField val baseWidgetAppCompatSpinner: Int =
        R.style.Base_Widget_AppCompat_Spinner
    @JvmField val baseWidgetAppCompatActionBar: Int =
        R.style.Base_Widget_AppCompat_ActionBar
    @JvmField val baseThemeMaterialComponentsDialogFixedSize: Int =
        R.style.Base_Theme_MaterialComponents_Dialog_FixedSize
    @JvmField val baseTextAppearanceAppCompatSmall: Int =
        R.style.Base_TextAppearance_AppCompat_Small
    @JvmField val widgetAppCompatCompoundButtonRadioButton: Int =
        R.style.Widget_AppCompat_CompoundButton_RadioButton
    @JvmField val themeMaterialComponentsLight: Int =
        R.style.Theme_MaterialComponents_Light
    @JvmField val textAppearanceAppCompatLightWidgetPopupMenuLarge: Int =
        R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large
    @JvmField val textAppearanceMaterialComponentsBody2: Int =
        R.style.TextAppearance_MaterialComponents_Body2
    @JvmField val widgetCompatNotificationActionContainer: Int =
        R.style.Widget_Compat_NotificationActionContainer
    /**
     * baseWidgetMaterialComponentsChip is the Base entry for the chip family. It is not one of the
     * Filter, Action, Entry or Choice variants and has its own ID.
     */
    @JvmField val baseWidgetMaterialComponentsChip: Int =
        R.style.Base_Widget_MaterialComponents_Chip
    @JvmField val baseWidgetAppCompatActionButtonCloseMode: Int =
        R.style.Base_Widget_AppCompat_ActionButton_CloseMode
    @JvmField val baseThemeMaterialComponentsLightDarkActionBarBridge: Int =
        R.style.Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge
    @JvmField val baseTextAppearanceAppCompatWidgetActionModeTitle: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title
    @JvmField val widgetAppCompatLightActionBarTabView: Int =
        R.style.Widget_AppCompat_Light_ActionBar_TabView
    @JvmField val themeOverlayAppCompat: Int =
        R.style.ThemeOverlay_AppCompat
    @JvmField val textAppearanceAppCompatTooltip: Int =
        R.style.TextAppearance_AppCompat_Tooltip
    @JvmField val textAppearanceMaterialComponentsTab: Int =
        R.style.TextAppearance_MaterialComponents_Tab
    @JvmField val widgetMaterialComponentsBottomAppBarColored: Int =
        R.style.Widget_MaterialComponents_BottomAppBar_Colored
    @JvmField val platformThemeOverlayAppCompatDark: Int =
        R.style.Platform_ThemeOverlay_AppCompat_Dark
    @JvmField val baseWidgetAppCompatCompoundButtonCheckBox: Int =
        R.style.Base_Widget_AppCompat_CompoundButton_CheckBox
    @JvmField val baseThemeOverlayMaterialComponentsDialog: Int =
        R.style.Base_ThemeOverlay_MaterialComponents_Dialog
    /**
     * The Base_CardView entry sits apart from the three public CardView entries. It is one more
     * distinct ID, not an alias for any of them.
     */
    @JvmField val baseCardView: Int =
        R.style.Base_CardView
    @JvmField val themeOverlayMaterialComponentsTextInputEditTextFilledBox: Int =
        R.style.ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox
    @JvmField val themeAppCompatDialogMinWidth: Int =
        R.style.Theme_AppCompat_Dialog_MinWidth
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemTitle: Int =
        R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title
    @JvmField val textAppearanceAppCompatWidgetPopupMenuHeader: Int =
        R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header
    @JvmField val widgetAppCompatListMenuView: Int =
        R.style.Widget_AppCompat_ListMenuView
    @JvmField val widgetMaterialComponentsChipAction: Int =
        R.style.Widget_MaterialComponents_Chip_Action
    @JvmField val baseWidgetAppCompatLightPopupMenuOverflow: Int =
        R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow
    @JvmField val baseV21ThemeOverlayAppCompatDialog: Int =
        R.style.Base_V21_ThemeOverlay_AppCompat_Dialog
    /**
     * CompactMenu themes exist in AppCompat and MaterialComponents forms, each with a Base
     * counterpart. That makes four fields in all.
     */
    @JvmField val baseThemeAppCompatCompactMenu: Int =
        R.style.Base_Theme_AppCompat_CompactMenu
    @JvmField val baseAnimationAppCompatDialog: Int =
        R.style.Base_Animation_AppCompat_Dialog
    @JvmField val themeOverlayMaterialComponentsDialogAlert: Int =
        R.style.ThemeOverlay_MaterialComponents_Dialog_Alert
    @JvmField val themeAppCompatDayNightNoActionBar: Int =
        R.style.Theme_AppCompat_DayNight_NoActionBar
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemShortcut: Int =
        R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut
    @JvmField val textAppearanceAppCompatWidgetButtonColored: Int =
        R.style.TextAppearance_AppCompat_Widget_Button_Colored
    @JvmField val widgetAppCompatLightPopupMenuOverflow: Int =
        R.style.Widget_AppCompat_Light_PopupMenu_Overflow
    @JvmField val widgetMaterialComponentsButtonUnelevatedButton: Int =
        R.style.Widget_MaterialComponents_Button_UnelevatedButton
    @JvmField val baseWidgetAppCompatLightActionBarTabTextInverse: Int =
        R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse
    @JvmField val baseV21ThemeAppCompatDialog: Int =
        R.style.Base_V21_Theme_AppCompat_Dialog
    @JvmField val baseTextAppearanceWidgetAppCompatToolbarSubtitle: Int =
        R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle
    @JvmField val baseTextAppearanceAppCompatTitle: Int =
        R.style.Base_TextAppearance_AppCompat_Title
    @JvmField val widgetAppCompatEditText: Int =
        R.style.Widget_AppCompat_EditText
    @JvmField val themeMaterialComponentsLightDarkActionBarBridge: Int =
        R.style.Theme_MaterialComponents_Light_DarkActionBar_Bridge
    @JvmField val textAppearanceAppCompatMenu: Int =
        R.style.TextAppearance_AppCompat_Menu
    @JvmField val textAppearanceMaterialComponentsHeadline1: Int =
        R.style.TextAppearance_MaterialComponents_Headline1
    @JvmField val widgetDesignBottomSheetModal: Int =
        R.style.Widget_Design_BottomSheet_Modal
    @JvmField val cardViewDark: Int =
        R.style.CardView_Dark
    @JvmField val baseWidgetAppCompatAutoCompleteTextView: Int =
        R.style.Base_Widget_AppCompat_AutoCompleteTextView
    @JvmField val baseThemeMaterialComponentsLightDialogMinWidth: Int =
        R.style.Base_Theme_MaterialComponents_Light_Dialog_MinWidth
    @JvmField val baseTextAppearanceAppCompatDisplay3: Int =
        R.style.Base_TextAppearance_AppCompat_Display3
    @JvmField val widgetAppCompatActionButtonCloseMode: Int =
        R.style.Widget_AppCompat_ActionButton_CloseMode
    @JvmField val themeDesign: Int =
        R.style.Theme_Design
    @JvmField val textAppearanceAppCompatBody1: Int =
        R.style.TextAppearance_AppCompat_Body1
    @JvmField val textAppearanceCompatNotificationMedia: Int =
        R.style.TextAppearance_Compat_Notification_Media
    @JvmField val widgetAppCompatRatingBar: Int =
        R.style.Widget_AppCompat_RatingBar
    /**
     * Tab layout styles come in several sources: Material TabLayout and TabLayout_Colored, Design
     * TabLayout, and Base_Widget_Design_TabLayout. Each one is a separate field, and the Colored
     * variant is not derived from the plain one here.
     */
    @JvmField val widgetMaterialComponentsTabLayoutColored: Int =
        R.style.Widget_MaterialComponents_TabLayout_Colored
    @JvmField val baseWidgetAppCompatProgressBarHorizontal: Int =
        R.style.Base_Widget_AppCompat_ProgressBar_Horizontal
    @JvmField val baseV7ThemeAppCompat: Int =
        R.style.Base_V7_Theme_AppCompat
    @JvmField val baseThemeAppCompatLightDialogFixedSize: Int =
        R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize
    @JvmField val baseTextAppearanceAppCompatLightWidgetPopupMenuLarge: Int =
        R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large
    @JvmField val widgetAppCompatButtonBorderless: Int =
        R.style.Widget_AppCompat_Button_Borderless
    @JvmField val themeMaterialComponents: Int =
        R.style.Theme_MaterialComponents
    @JvmField val textAppearanceAppCompatDisplay3: Int =
        R.style.TextAppearance_AppCompat_Display3
    /**
     * Counter and Counter_Overflow are separate text appearances with separate IDs. Using one
     * where the other is expected changes how the text looks without any error.
     */
    @JvmField val textAppearanceDesignCounter: Int =
        R.style.TextAppearance_Design_Counter
    @JvmField val widgetAppCompatSeekBarDiscrete: Int =
        R.style.Widget_AppCompat_SeekBar_Discrete
    @JvmField val widgetMaterialComponentsTextInputLayoutFilledBoxDense: Int =
        R.style.Widget_MaterialComponents_TextInputLayout_FilledBox_Dense
    @JvmField val baseWidgetAppCompatSeekBar: Int =
        R.style.Base_Widget_AppCompat_SeekBar
    @JvmField val baseV7WidgetAppCompatEditText: Int =
        R.style.Base_V7_Widget_AppCompat_EditText
    @JvmField val baseThemeMaterialComponentsDialog: Int =
        R.style.Base_Theme_MaterialComponents_Dialog
    @JvmField val baseTextAppearanceAppCompatTitleInverse: Int =
        R.style.Base_TextAppearance_AppCompat_Title_Inverse
    @JvmField val widgetAppCompatImageButton: Int =
        R.style.Widget_AppCompat_ImageButton
    @JvmField val themeMaterialComponentsLightDialog: Int =
        R.style.Theme_MaterialComponents_Light_Dialog
    @JvmField val textAppearanceAppCompatSearchResultSubtitle: Int =
        R.style.TextAppearance_AppCompat_SearchResult_Subtitle
    @JvmField val textAppearanceMaterialComponentsHeadline2: Int =
        R.style.TextAppearance_MaterialComponents_Headline2
    @JvmField val widgetDesignCollapsingToolbar: Int =
        R.style.Widget_Design_CollapsingToolbar
    @JvmField val cardViewLight: Int =
        R.style.CardView_Light
    @JvmField val baseWidgetAppCompatButton: Int =
        R.style.Base_Widget_AppCompat_Button
    @JvmField val baseThemeMaterialComponentsLightDialogWhenLarge: Int =
        R.style.Base_Theme_MaterialComponents_Light_DialogWhenLarge
    @JvmField val baseTextAppearanceAppCompatSearchResultTitle: Int =
        R.style.Base_TextAppearance_AppCompat_SearchResult_Title
    @JvmField val widgetAppCompatCompoundButtonCheckBox: Int =
        R.style.Widget_AppCompat_CompoundButton_CheckBox
    @JvmField val themeMaterialComponentsDialogWhenLarge: Int =
        R.style.Theme_MaterialComponents_DialogWhenLarge
    @JvmField val textAppearanceAppCompatLightSearchResultTitle: Int =
        R.style.TextAppearance_AppCompat_Light_SearchResult_Title
    @JvmField val textAppearanceMaterialComponentsBody1: Int =
        R.style.TextAppearance_MaterialComponents_Body1
    @JvmField val widgetAppCompatToolbarButtonNavigation: Int =
        R.style.Widget_AppCompat_Toolbar_Button_Navigation
    @JvmField val baseWidgetDesignTabLayout: Int =
        R.style.Base_Widget_Design_TabLayout
    @JvmField val baseWidgetAppCompatActionButton: Int =
        R.style.Base_Widget_AppCompat_ActionButton
    @JvmField val baseThemeMaterialComponentsLightDarkActionBar: Int =
        R.style.Base_Theme_MaterialComponents_Light_DarkActionBar
    /**
     * DialogWindowTitleBackground and DialogWindowTitle are two different Base styles. There is
     * also an RtlOverlay_DialogWindowTitle entry, giving three title-related fields in all.
     */
    @JvmField val baseDialogWindowTitleBackgroundAppCompat: Int =
        R.style.Base_DialogWindowTitleBackground_AppCompat
    @JvmField val themeOverlayMaterialComponentsTextInputEditTextOutlinedBox: Int =
        R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox
    @JvmField val themeAppCompatLight: Int =
        R.style.Theme_AppCompat_Light
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDownIcon1: Int =
        R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1
    @JvmField val textAppearanceAppCompatWidgetPopupMenuSmall: Int =
        R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small
    @JvmField val widgetAppCompatListView: Int =
        R.style.Widget_AppCompat_ListView
    @JvmField val widgetMaterialComponentsChipEntry: Int =
        R.style.Widget_MaterialComponents_Chip_Entry
    @JvmField val baseWidgetAppCompatListPopupWindow: Int =
        R.style.Base_Widget_AppCompat_ListPopupWindow
    @JvmField val baseV22ThemeAppCompatLight: Int =
        R.style.Base_V22_Theme_AppCompat_Light
    @JvmField val baseThemeAppCompatDialogAlert: Int =
        R.style.Base_Theme_AppCompat_Dialog_Alert
    @JvmField val animationAppCompatDialog: Int =
        R.style.Animation_AppCompat_Dialog
    @JvmField val themeOverlayAppCompatLight: Int =
        R.style.ThemeOverlay_AppCompat_Light
    @JvmField val themeAppCompatDayNight: Int =
        R.style.Theme_AppCompat_DayNight
    /**
     * Platform_Widget_AppCompat_Spinner is the only Platform_Widget entry in the table. The other
     * spinner styles are the Widget_AppCompat_Spinner family and its Base forms.
     */
    @JvmField val platformWidgetAppCompatSpinner: Int =
        R.style.Platform_Widget_AppCompat_Spinner
    @JvmField val textAppearanceAppCompatWidgetActionModeSubtitle: Int =
        R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle
    @JvmField val widgetAppCompatLightActivityChooserView: Int =
        R.style.Widget_AppCompat_Light_ActivityChooserView
    @JvmField val widgetMaterialComponentsButtonOutlinedButton: Int =
        R.style.Widget_MaterialComponents_Button_OutlinedButton
    @JvmField val baseWidgetAppCompatEditText: Int =
        R.style.Base_Widget_AppCompat_EditText
    @JvmField val baseV14ThemeMaterialComponentsLightBridge: Int =
        R.style.Base_V14_Theme_MaterialComponents_Light_Bridge
    @JvmField val baseTextAppearanceAppCompatWidgetPopupMenuHeader: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header
    @JvmField val baseTextAppearanceAppCompatMediumInverse: Int =
        R.style.Base_TextAppearance_AppCompat_Medium_Inverse
    @JvmField val widgetAppCompatButtonColored: Int =
        R.style.Widget_AppCompat_Button_Colored
    @JvmField val themeMaterialComponentsCompactMenu: Int =
        R.style.Theme_MaterialComponents_CompactMenu
    @JvmField val textAppearanceAppCompatInverse: Int =
        R.style.TextAppearance_AppCompat_Inverse
    @JvmField val textAppearanceDesignHelperText: Int =
        R.style.TextAppearance_Design_HelperText
    @JvmField val widgetAppCompatSpinnerDropDownActionBar: Int =
        R.style.Widget_AppCompat_Spinner_DropDown_ActionBar
    @JvmField val widgetMaterialComponentsToolbar: Int =
        R.style.Widget_MaterialComponents_Toolbar
    @JvmField val baseWidgetAppCompatSpinnerUnderlined: Int =
        R.style.Base_Widget_AppCompat_Spinner_Underlined
    @JvmField val baseWidgetAppCompatActionBarSolid: Int =
        R.style.Base_Widget_AppCompat_ActionBar_Solid
    @JvmField val baseThemeMaterialComponentsDialogMinWidth: Int =
        R.style.Base_Theme_MaterialComponents_Dialog_MinWidth
    /**
     * AlertDialog_AppCompat and its Light form are styles separate from the Theme_*Dialog_Alert
     * themes. They also have Base_AlertDialog counterparts, and each of these has its own field.
     */
    @JvmField val alertDialogAppCompatLight: Int =
        R.style.AlertDialog_AppCompat_Light
    @JvmField val themeOverlayAppCompatDialogAlert: Int =
        R.style.ThemeOverlay_AppCompat_Dialog_Alert
    @JvmField val themeAppCompatCompactMenu: Int =
        R.style.Theme_AppCompat_CompactMenu
    @JvmField val platformV25AppCompatLight: Int =
        R.style.Platform_V25_AppCompat_Light
    @JvmField val textAppearanceAppCompatWidgetActionBarTitleInverse: Int =
        R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse
    @JvmField val widgetAppCompatLightActionModeInverse: Int =
        R.style.Widget_AppCompat_Light_ActionMode_Inverse
    @JvmField val widgetMaterialComponentsButtonIcon: Int =
        R.style.Widget_MaterialComponents_Button_Icon
    @JvmField val baseWidgetAppCompatDropDownItemSpinner: Int =
        R.style.Base_Widget_AppCompat_DropDownItem_Spinner
    @JvmField val baseV14ThemeMaterialComponentsLight: Int =
        R.style.Base_V14_Theme_MaterialComponents_Light
    @JvmField val baseTextAppearanceAppCompatWidgetDropDownItem: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem
    @JvmField val alertDialogAppCompat: Int =
        R.style.AlertDialog_AppCompat
    @JvmField val themeOverlayAppCompatDialog: Int =
        R.style.ThemeOverlay_AppCompat_Dialog
    /**
     * Theme_AppCompat is the root AppCompat theme name. Its Base form, baseThemeAppCompat, and the
     * versioned Base_V7 to Base_V28 forms are all separate entries.
     */
    @JvmField val themeAppCompat: Int =
        R.style.Theme_AppCompat
    @JvmField val platformV25AppCompat: Int =
        R.style.Platform_V25_AppCompat
    @JvmField val textAppearanceAppCompatWidgetActionBarTitle: Int =
        R.style.TextAppearance_AppCompat_Widget_ActionBar_Title
    @JvmField val widgetAppCompatLightActionButtonOverflow: Int =
        R.style.Widget_AppCompat_Light_ActionButton_Overflow
    @JvmField val widgetMaterialComponentsButton: Int =
        R.style.Widget_MaterialComponents_Button
    /**
     * DrawerArrowToggle appears in three forms: the public widget style, its Base form and a Base
     * _Common form. Each is one resource name and one field.
     */
    @JvmField val baseWidgetAppCompatDrawerArrowToggleCommon: Int =
        R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common
    @JvmField val baseV14ThemeMaterialComponentsDialog: Int =
        R.style.Base_V14_Theme_MaterialComponents_Dialog
    @JvmField val baseTextAppearanceAppCompatWidgetButtonInverse: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse
    @JvmField val baseTextAppearanceAppCompatSubhead: Int =
        R.style.Base_TextAppearance_AppCompat_Subhead
    @JvmField val widgetAppCompatDrawerArrowToggle: Int =
        R.style.Widget_AppCompat_DrawerArrowToggle
    @JvmField val themeMaterialComponentsLightBridge: Int =
        R.style.Theme_MaterialComponents_Light_Bridge
    @JvmField val textAppearanceAppCompatMedium: Int =
        R.style.TextAppearance_AppCompat_Medium
    @JvmField val textAppearanceMaterialComponentsCaption: Int =
        R.style.TextAppearance_MaterialComponents_Caption
    @JvmField val widgetDesignAppBarLayout: Int =
        R.style.Widget_Design_AppBarLayout
    @JvmField val baseWidgetMaterialComponentsTextInputLayout: Int =
        R.style.Base_Widget_MaterialComponents_TextInputLayout
    @JvmField val baseWidgetAppCompatActionMode: Int =
        R.style.Base_Widget_AppCompat_ActionMode
    @JvmField val baseThemeMaterialComponentsLightDialogAlert: Int =
        R.style.Base_Theme_MaterialComponents_Light_Dialog_Alert
    @JvmField val baseTextAppearanceAppCompatLargeInverse: Int =
        R.style.Base_TextAppearance_AppCompat_Large_Inverse
    @JvmField val widgetAppCompatButton: Int =
        R.style.Widget_AppCompat_Button
    @JvmField val themeDesignNoActionBar: Int =
        R.style.Theme_Design_NoActionBar
    @JvmField val textAppearanceAppCompatDisplay2: Int =
        R.style.TextAppearance_AppCompat_Display2
    /**
     * CollapsingToolbar_Expanded is the only collapsing-toolbar text appearance listed.
     * widgetDesignCollapsingToolbar is the matching widget style.
     */
    @JvmField val textAppearanceDesignCollapsingToolbarExpanded: Int =
        R.style.TextAppearance_Design_CollapsingToolbar_Expanded
    @JvmField val widgetAppCompatSeekBar: Int =
        R.style.Widget_AppCompat_SeekBar
    @JvmField val widgetMaterialComponentsTextInputLayoutFilledBox: Int =
        R.style.Widget_MaterialComponents_TextInputLayout_FilledBox
    @JvmField val baseWidgetAppCompatSearchViewActionBar: Int =
        R.style.Base_Widget_AppCompat_SearchView_ActionBar
    @JvmField val baseV7WidgetAppCompatAutoCompleteTextView: Int =
        R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView
    @JvmField val baseThemeMaterialComponentsCompactMenu: Int =
        R.style.Base_Theme_MaterialComponents_CompactMenu
    @JvmField val baseTextAppearanceAppCompatDisplay2: Int =
        R.style.Base_TextAppearance_AppCompat_Display2
    @JvmField val widgetAppCompatActionButton: Int =
        R.style.Widget_AppCompat_ActionButton
    @JvmField val themeAppCompatNoActionBar: Int =
        R.style.Theme_AppCompat_NoActionBar
    @JvmField val textAppearanceAppCompat: Int =
        R.style.TextAppearance_AppCompat
    @JvmField val textAppearanceCompatNotificationLine2Media: Int =
        R.style.TextAppearance_Compat_Notification_Line2_Media
    @JvmField val widgetAppCompatProgressBarHorizontal: Int =
        R.style.Widget_AppCompat_ProgressBar_Horizontal
    @JvmField val widgetMaterialComponentsTabLayout: Int =
        R.style.Widget_MaterialComponents_TabLayout
    @JvmField val baseWidgetAppCompatProgressBar: Int =
        R.style.Base_Widget_AppCompat_ProgressBar
    @JvmField val baseV28ThemeAppCompatLight: Int =
        R.style.Base_V28_Theme_AppCompat_Light
    @JvmField val baseThemeAppCompatLightDialogAlert: Int =
        R.style.Base_Theme_AppCompat_Light_Dialog_Alert
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarSubtitle: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle
    /**
     * The Light action bar entries include Inverse forms for Solid, TabBar, TabText and TabView.
     * Each Inverse form is a separate resource from its non-Inverse partner.
     */
    @JvmField val widgetAppCompatLightActionBarSolidInverse: Int =
        R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse
    @JvmField val themeMaterialComponentsLightDialogWhenLarge: Int =
        R.style.Theme_MaterialComponents_Light_DialogWhenLarge
    @JvmField val textAppearanceAppCompatSmallInverse: Int =
        R.style.TextAppearance_AppCompat_Small_Inverse
    @JvmField val textAppearanceMaterialComponentsHeadline5: Int =
        R.style.TextAppearance_MaterialComponents_Headline5
    /**
     * ScrimInsetsFrameLayout has a single Design style entry, with no Base or Material counterpart
     * in the table.
     */
    @JvmField val widgetDesignScrimInsetsFrameLayout: Int =
        R.style.Widget_Design_ScrimInsetsFrameLayout
    @JvmField val platformMaterialComponents: Int =
        R.style.Platform_MaterialComponents
    @JvmField val baseWidgetAppCompatButtonButtonBarAlertDialog: Int =
        R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog
    @JvmField val baseThemeOverlayAppCompatDark: Int =
        R.style.Base_ThemeOverlay_AppCompat_Dark
    @JvmField val baseDialogWindowTitleAppCompat: Int =
        R.style.Base_DialogWindowTitle_AppCompat
    @JvmField val themeOverlayMaterialComponentsTextInputEditTextFilledBoxDense: Int =
        R.style.ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense
    @JvmField val themeAppCompatDialogWhenLarge: Int =
        R.style.Theme_AppCompat_DialogWhenLarge
    @JvmField val rtlOverlayWidgetAppCompatSearchDropDown: Int =
        R.style.RtlOverlay_Widget_AppCompat_Search_DropDown
    @JvmField val textAppearanceAppCompatWidgetPopupMenuLarge: Int =
        R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large
    @JvmField val widgetAppCompatListPopupWindow: Int =
        R.style.Widget_AppCompat_ListPopupWindow
    @JvmField val widgetMaterialComponentsChipChoice: Int =
        R.style.Widget_MaterialComponents_Chip_Choice
    @JvmField val baseWidgetAppCompatListMenuView: Int =
        R.style.Base_Widget_AppCompat_ListMenuView
    @JvmField val baseV22ThemeAppCompat: Int =
        R.style.Base_V22_Theme_AppCompat
    @JvmField val baseThemeAppCompatDialog: Int =
        R.style.Base_Theme_AppCompat_Dialog
    @JvmField val baseTextAppearanceAppCompatWidgetButtonBorderlessColored: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored
    @JvmField val widgetAppCompatLightActionButton: Int =
        R.style.Widget_AppCompat_Light_ActionButton
    @JvmField val themeOverlayAppCompatDark: Int =
        R.style.ThemeOverlay_AppCompat_Dark
    @JvmField val textAppearanceAppCompatWidgetActionBarSubtitle: Int =
        R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle
    @JvmField val textAppearanceWidgetAppCompatToolbarSubtitle: Int =
        R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle
    @JvmField val widgetMaterialComponentsBottomNavigationViewColored: Int =
        R.style.Widget_MaterialComponents_BottomNavigationView_Colored
    /**
     * Platform_V21_AppCompat and Platform_V25_AppCompat, along with their Light partners, are
     * separate resources. As with the Base_V entries, the number is part of the name.
     */
    @JvmField val platformV21AppCompat: Int =
        R.style.Platform_V21_AppCompat
    @JvmField val baseWidgetAppCompatCompoundButtonSwitch: Int =
        R.style.Base_Widget_AppCompat_CompoundButton_Switch
    @JvmField val baseV14ThemeMaterialComponents: Int =
        R.style.Base_V14_Theme_MaterialComponents
    @JvmField val baseTextAppearanceAppCompatDisplay4: Int =
        R.style.Base_TextAppearance_AppCompat_Display4
    @JvmField val widgetAppCompatActionButtonOverflow: Int =
        R.style.Widget_AppCompat_ActionButton_Overflow
    @JvmField val themeDesignBottomSheetDialog: Int =
        R.style.Theme_Design_BottomSheetDialog
    @JvmField val textAppearanceAppCompatBody2: Int =
        R.style.TextAppearance_AppCompat_Body2
    @JvmField val textAppearanceCompatNotificationTime: Int =
        R.style.TextAppearance_Compat_Notification_Time
    /**
     * RatingBar, RatingBar_Small and RatingBar_Indicator each have a Base counterpart. The three
     * sizes map to three distinct IDs, not one ID with a variant flag.
     */
    @JvmField val widgetAppCompatRatingBarIndicator: Int =
        R.style.Widget_AppCompat_RatingBar_Indicator
    @JvmField val widgetMaterialComponentsTextInputEditTextFilledBox: Int =
        R.style.Widget_MaterialComponents_TextInputEditText_FilledBox
    @JvmField val baseWidgetAppCompatRatingBar: Int =
        R.style.Base_Widget_AppCompat_RatingBar
    @JvmField val baseV7ThemeAppCompatDialog: Int =
        R.style.Base_V7_Theme_AppCompat_Dialog
    @JvmField val baseThemeAppCompatLightDialogMinWidth: Int =
        R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth
    @JvmField val baseTextAppearanceAppCompatTooltip: Int =
        R.style.Base_TextAppearance_AppCompat_Tooltip
    @JvmField val widgetAppCompatLightActionBar: Int =
        R.style.Widget_AppCompat_Light_ActionBar
    @JvmField val themeMaterialComponentsLightDialogAlert: Int =
        R.style.Theme_MaterialComponents_Light_Dialog_Alert
    @JvmField val textAppearanceAppCompatSearchResultTitle: Int =
        R.style.TextAppearance_AppCompat_SearchResult_Title
    @JvmField val textAppearanceMaterialComponentsHeadline3: Int =
        R.style.TextAppearance_MaterialComponents_Headline3
    @JvmField val widgetDesignFloatingActionButton: Int =
        R.style.Widget_Design_FloatingActionButton
    @JvmField val platformAppCompat: Int =
        R.style.Platform_AppCompat
    @JvmField val baseWidgetAppCompatButtonBorderless: Int =
        R.style.Base_Widget_AppCompat_Button_Borderless
    @JvmField val baseThemeOverlayAppCompat: Int =
        R.style.Base_ThemeOverlay_AppCompat
    @JvmField val baseTextAppearanceAppCompatLightWidgetPopupMenuSmall: Int =
        R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small
    @JvmField val widgetAppCompatButtonBorderlessColored: Int =
        R.style.Widget_AppCompat_Button_Borderless_Colored
    @JvmField val themeMaterialComponentsBottomSheetDialog: Int =
        R.style.Theme_MaterialComponents_BottomSheetDialog
    @JvmField val textAppearanceAppCompatDisplay4: Int =
        R.style.TextAppearance_AppCompat_Display4
    /**
     * Counter_Overflow is the second of the two Design counter text appearances. It shares no
     * value with textAppearanceDesignCounter.
     */
    @JvmField val textAppearanceDesignCounterOverflow: Int =
        R.style.TextAppearance_Design_Counter_Overflow
    @JvmField val widgetAppCompatSpinner: Int =
        R.style.Widget_AppCompat_Spinner
    @JvmField val widgetMaterialComponentsTextInputLayoutOutlinedBox: Int =
        R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox
    @JvmField val baseWidgetAppCompatSeekBarDiscrete: Int =
        R.style.Base_Widget_AppCompat_SeekBar_Discrete
    @JvmField val baseV7WidgetAppCompatToolbar: Int =
        R.style.Base_V7_Widget_AppCompat_Toolbar
    @JvmField val baseThemeMaterialComponentsDialogAlert: Int =
        R.style.Base_Theme_MaterialComponents_Dialog_Alert
    @JvmField val baseAnimationAppCompatDropDownUp: Int =
        R.style.Base_Animation_AppCompat_DropDownUp
    @JvmField val themeOverlayMaterialComponentsLight: Int =
        R.style.ThemeOverlay_MaterialComponents_Light
    @JvmField val themeAppCompatDialog: Int =
        R.style.Theme_AppCompat_Dialog
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemSubmenuArrow: Int =
        R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow
    @JvmField val textAppearanceAppCompatWidgetButtonInverse: Int =
        R.style.TextAppearance_AppCompat_Widget_Button_Inverse
    @JvmField val widgetAppCompatLightSearchView: Int =
        R.style.Widget_AppCompat_Light_SearchView
    @JvmField val widgetMaterialComponentsButtonUnelevatedButtonIcon: Int =
        R.style.Widget_MaterialComponents_Button_UnelevatedButton_Icon
    @JvmField val baseWidgetAppCompatLightActionBarTabView: Int =
        R.style.Base_Widget_AppCompat_Light_ActionBar_TabView
    @JvmField val baseV21ThemeAppCompatLight: Int =
        R.style.Base_V21_Theme_AppCompat_Light
    @JvmField val baseTextAppearanceWidgetAppCompatToolbarTitle: Int =
        R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title
    @JvmField val baseAnimationAppCompatTooltip: Int =
        R.style.Base_Animation_AppCompat_Tooltip
    @JvmField val themeOverlayMaterialComponentsTextInputEditText: Int =
        R.style.ThemeOverlay_MaterialComponents_TextInputEditText
    @JvmField val themeAppCompatDialogAlert: Int =
        R.style.Theme_AppCompat_Dialog_Alert
    @JvmField val rtlOverlayWidgetAppCompatPopupMenuItemText: Int =
        R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text
    @JvmField val textAppearanceAppCompatWidgetDropDownItem: Int =
        R.style.TextAppearance_AppCompat_Widget_DropDownItem
    /**
     * The Light spinner entry is the DropDown_ActionBar form only. The other spinner variants
     * (Underlined, DropDown and DropDown_ActionBar) appear without the Light segment.
     */
    @JvmField val widgetAppCompatLightSpinnerDropDownActionBar: Int =
        R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar
    @JvmField val widgetMaterialComponentsCardView: Int =
        R.style.Widget_MaterialComponents_CardView
    @JvmField val baseWidgetAppCompatLightPopupMenu: Int =
        R.style.Base_Widget_AppCompat_Light_PopupMenu
    @JvmField val baseV21ThemeAppCompatLightDialog: Int =
        R.style.Base_V21_Theme_AppCompat_Light_Dialog
    @JvmField val baseThemeAppCompat: Int =
        R.style.Base_Theme_AppCompat
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarTitleInverse: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse
    @JvmField val widgetAppCompatLightActionBarTabText: Int =
        R.style.Widget_AppCompat_Light_ActionBar_TabText
    @JvmField val themeMaterialComponentsNoActionBar: Int =
        R.style.Theme_MaterialComponents_NoActionBar
    @JvmField val textAppearanceAppCompatTitle: Int =
        R.style.TextAppearance_AppCompat_Title
    @JvmField val textAppearanceMaterialComponentsSubtitle1: Int =
        R.style.TextAppearance_MaterialComponents_Subtitle1
    @JvmField val widgetDesignTextInputLayout: Int =
        R.style.Widget_Design_TextInputLayout
    @JvmField val platformMaterialComponentsLightDialog: Int =
        R.style.Platform_MaterialComponents_Light_Dialog
    @JvmField val baseWidgetAppCompatButtonBar: Int =
        R.style.Base_Widget_AppCompat_ButtonBar
    @JvmField val baseThemeOverlayAppCompatDialogAlert: Int =
        R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert
    @JvmField val baseTextAppearanceAppCompatWidgetActionBarTitle: Int =
        R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title
    @JvmField val widgetAppCompatLightActionBarTabBarInverse: Int =
        R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse
    @JvmField val themeMaterialComponentsLightNoActionBarBridge: Int =
        R.style.Theme_MaterialComponents_Light_NoActionBar_Bridge
    @JvmField val textAppearanceAppCompatSubheadInverse: Int =
        R.style.TextAppearance_AppCompat_Subhead_Inverse
    /**
     * Overline completes the Material text appearances listed here, which are Headline1 to
     * Headline6, Subtitle1 and 2, Body1 and 2, Caption, Button, Overline, Chip and Tab. Each is
     * its own field.
     */
    @JvmField val textAppearanceMaterialComponentsOverline: Int =
        R.style.TextAppearance_MaterialComponents_Overline
    @JvmField val widgetDesignTabLayout: Int =
        R.style.Widget_Design_TabLayout
    @JvmField val platformMaterialComponentsLight: Int =
        R.style.Platform_MaterialComponents_Light
    @JvmField val baseWidgetAppCompatButtonSmall: Int =
        R.style.Base_Widget_AppCompat_Button_Small
    @JvmField val baseThemeOverlayAppCompatDialog: Int =
        R.style.Base_ThemeOverlay_AppCompat_Dialog
    @JvmField val baseTextAppearanceAppCompatHeadline: Int =
        R.style.Base_TextAppearance_AppCompat_Headline
    @JvmField val widgetAppCompatActionMode: Int =
        R.style.Widget_AppCompat_ActionMode
    @JvmField val themeDesignLight: Int =
        R.style.Theme_Design_Light
    @JvmField val textAppearanceAppCompatButton: Int =
        R.style.TextAppearance_AppCompat_Button
    @JvmField val textAppearanceCompatNotificationTimeMedia: Int =
        R.style.TextAppearance_Compat_Notification_Time_Media
    @JvmField val widgetAppCompatRatingBarSmall: Int =
        R.style.Widget_AppCompat_RatingBar_Small
    @JvmField val widgetMaterialComponentsTextInputEditTextFilledBoxDense: Int =
        R.style.Widget_MaterialComponents_TextInputEditText_FilledBox_Dense
    @JvmField val baseWidgetAppCompatRatingBarIndicator: Int =
        R.style.Base_Widget_AppCompat_RatingBar_Indicator
    @JvmField val baseV7ThemeAppCompatLight: Int =
        R.style.Base_V7_Theme_AppCompat_Light
    /**
     * The last entry of the table. Nothing reads the fields by position, so a new entry can be
     * added anywhere in the object.
     */
    @JvmField val baseThemeAppCompatLightDialogWhenLarge: Int =
        R.style.Base_Theme_AppCompat_Light_DialogWhenLarge

    // The selector is reduced modulo a runtime key before picking the check.
    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
        // Kotlin's % keeps the sign of the selector, so a negative selector leaves a remainder of
        // zero or below and never reaches this branch. If the divisor (the constant xor key()) is
        // zero, % throws ArithmeticException before any branch runs. Only a remainder of exactly 2
        // runs the check. For example, with a divisor of 5, selector 12 leaves 2 and returns a
        // Boolean, while 13 leaves 3 and returns null. This branch needs at least one argument,
        // and it must be a non-null Definition, or the index or the cast throws.
        2 -> CategoryResolver.resolve(args[0] as Definition) == Category.REFERENCE
        else -> null
    }
}
