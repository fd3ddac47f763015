/*
 * Exposes Android style resource ids as static Int fields of ThemeStyles3, and adds one
 * selector-driven helper that combines two item rules. Every field except eight copies the R.style
 * entry of the same name from the AppCompat and support libraries. Of those eight app-defined
 * styles, five are set inline under names that drop their resource prefix, and three have no
 * initializer and are set in the companion's init block. All values are read once, when the class
 * is first initialized, and never change after that. dispatch reduces its selector modulo a value
 * built from DispatchKey.mask() and, only for remainder 2, checks ItemRules and then
 * TrackedItemRules against the same item.
 */
package app.core

import com.fendaria.clarity.mobile.R

@AbraCompileFeatures
class ThemeStyles3 private constructor() {
    /**
     * The property initializers and the init block run in the order written, once, when the class
     * is first initialized. That happens on the first read of any field or the first dispatch
     * call. The init block comes last, so the three fields it sets get their values after every
     * inline initializer has run.
     */
    companion object {
        @JvmField
        val Base_TextAppearance_AppCompat_Display2: Int = R.style.Base_TextAppearance_AppCompat_Display2
        @JvmField
        val Widget_AppCompat_ProgressBar: Int = R.style.Widget_AppCompat_ProgressBar
        @JvmField
        val TextAppearance_AppCompat_Widget_ActionMode_Title: Int = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title
        @JvmField
        val Widget_AppCompat_ActionBar_TabView: Int = R.style.Widget_AppCompat_ActionBar_TabView
        /**
         * The id is copied whatever the device's API level is; nothing here chooses between the
         * version-tagged variants for the running platform.
         */
        @JvmField
        val Platform_V25_AppCompat_Light: Int = R.style.Platform_V25_AppCompat_Light
        /**
         * Base_ and unprefixed entries for the same widget, such as this one and
         * Widget_AppCompat_CompoundButton_Switch further down, are separate resource ids. Using
         * one in place of the other changes which style a view receives.
         */
        @JvmField
        val Base_Widget_AppCompat_CompoundButton_Switch: Int = R.style.Base_Widget_AppCompat_CompoundButton_Switch
        @JvmField
        val Base_Theme_AppCompat_Light_Dialog_Alert: Int = R.style.Base_Theme_AppCompat_Light_Dialog_Alert
        @JvmField
        val Base_TextAppearance_AppCompat_Display1: Int = R.style.Base_TextAppearance_AppCompat_Display1
        @JvmField
        val Widget_AppCompat_PopupWindow: Int = R.style.Widget_AppCompat_PopupWindow
        @JvmField
        val TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse: Int = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse
        @JvmField
        val Widget_AppCompat_ActionBar_TabText: Int = R.style.Widget_AppCompat_ActionBar_TabText
        @JvmField
        val Platform_V25_AppCompat: Int = R.style.Platform_V25_AppCompat
        @JvmField
        val Base_Widget_AppCompat_CompoundButton_RadioButton: Int = R.style.Base_Widget_AppCompat_CompoundButton_RadioButton
        /**
         * Dialog, Dialog_Alert, Dialog_MinWidth and Dialog_FixedSize each map to their own R.style
         * entry, so every variant is a distinct id even though the names share a stem.
         */
        @JvmField
        val Base_Theme_AppCompat_Light_Dialog: Int = R.style.Base_Theme_AppCompat_Light_Dialog
        @JvmField
        val Base_TextAppearance_AppCompat_Small: Int = R.style.Base_TextAppearance_AppCompat_Small
        @JvmField
        val Widget_AppCompat_Toolbar_Button_Navigation: Int = R.style.Widget_AppCompat_Toolbar_Button_Navigation
        @JvmField
        val TextAppearance_Compat_Notification_Time: Int = R.style.TextAppearance_Compat_Notification_Time
        @JvmField
        val Widget_AppCompat_CompoundButton_CheckBox: Int = R.style.Widget_AppCompat_CompoundButton_CheckBox
        @JvmField
        val RtlUnderlay_Widget_AppCompat_ActionButton_Overflow: Int = R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow
        @JvmField
        val Base_Widget_AppCompat_ListPopupWindow: Int = R.style.Base_Widget_AppCompat_ListPopupWindow
        @JvmField
        val Base_V21_ThemeOverlay_AppCompat_Dialog: Int = R.style.Base_V21_ThemeOverlay_AppCompat_Dialog
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse: Int = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse
        /**
         * A resource id stays fixed for a given build, so a configuration change such as switching
         * night mode alters what this style resolves to, not the Int stored here.
         */
        @JvmField
        val Theme_AppCompat_DayNight_Dialog: Int = R.style.Theme_AppCompat_DayNight_Dialog
        @JvmField
        val Widget_AppCompat_Light_ActionBar_Solid_Inverse: Int = R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse
        @JvmField
        val TextAppearance_AppCompat_Display4: Int = R.style.TextAppearance_AppCompat_Display4
        @JvmField
        val Base_Widget_AppCompat_RatingBar: Int = R.style.Base_Widget_AppCompat_RatingBar
        @JvmField
        val Base_V7_Theme_AppCompat_Dialog: Int = R.style.Base_V7_Theme_AppCompat_Dialog
        @JvmField
        val Base_TextAppearance_AppCompat_Large_Inverse: Int = R.style.Base_TextAppearance_AppCompat_Large_Inverse
        @JvmField
        val Widget_AppCompat_SearchView_ActionBar: Int = R.style.Widget_AppCompat_SearchView_ActionBar
        @JvmField
        val TextAppearance_AppCompat_Widget_DropDownItem: Int = R.style.TextAppearance_AppCompat_Widget_DropDownItem
        @JvmField
        val Widget_AppCompat_AutoCompleteTextView: Int = R.style.Widget_AppCompat_AutoCompleteTextView
        @JvmField
        val RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup: Int = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup
        @JvmField
        val Base_Widget_AppCompat_Light_ActionBar: Int = R.style.Base_Widget_AppCompat_Light_ActionBar
        @JvmField
        val Base_ThemeOverlay_AppCompat_Dark: Int = R.style.Base_ThemeOverlay_AppCompat_Dark
        @JvmField
        val Base_AlertDialog_AppCompat_Light: Int = R.style.Base_AlertDialog_AppCompat_Light
        @JvmField
        val Widget_AppCompat_Light_PopupMenu: Int = R.style.Widget_AppCompat_Light_PopupMenu
        @JvmField
        val TextAppearance_AppCompat_Subhead: Int = R.style.TextAppearance_AppCompat_Subhead
        @JvmField
        val Theme_AppCompat_NoActionBar: Int = R.style.Theme_AppCompat_NoActionBar
        /**
         * Has no initializer, so its only assignment is in the init block at the end of the
         * companion, where it receives an app-defined style whose resource name carries a prefix
         * this field name lacks. Kotlin requires a val like this to be assigned exactly once
         * there; removing that assignment or adding a second one stops compilation.
         */
        @JvmField
        val GlucoseSwimLaneTheme: Int
        @JvmField
        val Base_Widget_AppCompat_ActivityChooserView: Int = R.style.Base_Widget_AppCompat_ActivityChooserView
        @JvmField
        val Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle: Int = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle
        @JvmField
        val Base_TextAppearance_AppCompat_Display3: Int = R.style.Base_TextAppearance_AppCompat_Display3
        @JvmField
        val Widget_AppCompat_ProgressBar_Horizontal: Int = R.style.Widget_AppCompat_ProgressBar_Horizontal
        @JvmField
        val TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse: Int = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse
        @JvmField
        val Widget_AppCompat_ActionButton: Int = R.style.Widget_AppCompat_ActionButton
        @JvmField
        val Platform_Widget_AppCompat_Spinner: Int = R.style.Platform_Widget_AppCompat_Spinner
        @JvmField
        val Base_Widget_AppCompat_DrawerArrowToggle: Int = R.style.Base_Widget_AppCompat_DrawerArrowToggle
        @JvmField
        val Base_Theme_AppCompat_Light_Dialog_FixedSize: Int = R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_Button_Colored: Int = R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored
        @JvmField
        val Theme_AppCompat_Dialog_MinWidth: Int = R.style.Theme_AppCompat_Dialog_MinWidth
        @JvmField
        val Widget_AppCompat_Light_ActionButton: Int = R.style.Widget_AppCompat_Light_ActionButton
        @JvmField
        val TextAppearance_AppCompat_Light_Widget_PopupMenu_Large: Int = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large
        /**
         * Fields are declared in no particular grouping. Their position has no effect on their
         * values, except that all inline fields are set before the init block runs.
         */
        @JvmField
        val Base_Widget_AppCompat_Spinner: Int = R.style.Base_Widget_AppCompat_Spinner
        @JvmField
        val Base_Widget_AppCompat_ActionBar: Int = R.style.Base_Widget_AppCompat_ActionBar
        @JvmField
        val Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large: Int = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large
        @JvmField
        val Widget_AppCompat_SeekBar: Int = R.style.Widget_AppCompat_SeekBar
        @JvmField
        val TextAppearance_AppCompat_Widget_PopupMenu_Header: Int = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header
        @JvmField
        val Widget_AppCompat_Button: Int = R.style.Widget_AppCompat_Button
        @JvmField
        val RtlOverlay_Widget_AppCompat_PopupMenuItem_Text: Int = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text
        @JvmField
        val Base_Widget_AppCompat_Light_ActionBar_Solid: Int = R.style.Base_Widget_AppCompat_Light_ActionBar_Solid
        @JvmField
        val Base_ThemeOverlay_AppCompat_Dark_ActionBar: Int = R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse: Int = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse
        @JvmField
        val Theme_AppCompat_DayNight_Dialog_MinWidth: Int = R.style.Theme_AppCompat_DayNight_Dialog_MinWidth
        @JvmField
        val Widget_AppCompat_Light_ActionBar_TabBar_Inverse: Int = R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse
        @JvmField
        val TextAppearance_AppCompat_Inverse: Int = R.style.TextAppearance_AppCompat_Inverse
        @JvmField
        val Base_Widget_AppCompat_RatingBar_Small: Int = R.style.Base_Widget_AppCompat_RatingBar_Small
        @JvmField
        val Base_V7_Theme_AppCompat_Light_Dialog: Int = R.style.Base_V7_Theme_AppCompat_Light_Dialog
        @JvmField
        val Base_TextAppearance_AppCompat_Button: Int = R.style.Base_TextAppearance_AppCompat_Button
        @JvmField
        val Widget_AppCompat_PopupMenu: Int = R.style.Widget_AppCompat_PopupMenu
        @JvmField
        val TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse: Int = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse
        @JvmField
        val Widget_AppCompat_ActionBar_Solid: Int = R.style.Widget_AppCompat_ActionBar_Solid
        @JvmField
        val Platform_V21_AppCompat: Int = R.style.Platform_V21_AppCompat
        @JvmField
        val Base_Widget_AppCompat_ButtonBar_AlertDialog: Int = R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog
        /**
         * This one and Theme_AppCompat_Light further down are distinct ids; the Base_ entry and
         * the public theme entry are separate resources.
         */
        @JvmField
        val Base_Theme_AppCompat_Light: Int = R.style.Base_Theme_AppCompat_Light
        @JvmField
        val Base_TextAppearance_AppCompat_Body2: Int = R.style.Base_TextAppearance_AppCompat_Body2
        @JvmField
        val Widget_AppCompat_ListView_Menu: Int = R.style.Widget_AppCompat_ListView_Menu
        @JvmField
        val TextAppearance_AppCompat_Widget_ActionBar_Title: Int = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title
        @JvmField
        val Widget_AppCompat_ActionBar: Int = R.style.Widget_AppCompat_ActionBar
        @JvmField
        val Platform_ThemeOverlay_AppCompat_Light: Int = R.style.Platform_ThemeOverlay_AppCompat_Light
        @JvmField
        val Base_Widget_AppCompat_ButtonBar: Int = R.style.Base_Widget_AppCompat_ButtonBar
        @JvmField
        val Base_Theme_AppCompat_DialogWhenLarge: Int = R.style.Base_Theme_AppCompat_DialogWhenLarge
        @JvmField
        val Base_TextAppearance_AppCompat_Subhead_Inverse: Int = R.style.Base_TextAppearance_AppCompat_Subhead_Inverse
        @JvmField
        val Widget_Support_CoordinatorLayout: Int = R.style.Widget_Support_CoordinatorLayout
        @JvmField
        val TextAppearance_Widget_AppCompat_Toolbar_Subtitle: Int = R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle
        @JvmField
        val Widget_AppCompat_DrawerArrowToggle: Int = R.style.Widget_AppCompat_DrawerArrowToggle
        @JvmField
        val TextAppearance_AppCompat_Body2: Int = R.style.TextAppearance_AppCompat_Body2
        @JvmField
        val Base_Widget_AppCompat_ListView_Menu: Int = R.style.Base_Widget_AppCompat_ListView_Menu
        @JvmField
        val Base_V23_Theme_AppCompat: Int = R.style.Base_V23_Theme_AppCompat
        @JvmField
        val Base_TextAppearance_AppCompat_SearchResult_Title: Int = R.style.Base_TextAppearance_AppCompat_SearchResult_Title
        @JvmField
        val Widget_AppCompat_Toolbar: Int = R.style.Widget_AppCompat_Toolbar
        @JvmField
        val TextAppearance_Compat_Notification_Line2: Int = R.style.TextAppearance_Compat_Notification_Line2
        @JvmField
        val Widget_AppCompat_ButtonBar_AlertDialog: Int = R.style.Widget_AppCompat_ButtonBar_AlertDialog
        @JvmField
        val RtlUnderlay_Widget_AppCompat_ActionButton: Int = R.style.RtlUnderlay_Widget_AppCompat_ActionButton
        @JvmField
        val Base_Widget_AppCompat_ListMenuView: Int = R.style.Base_Widget_AppCompat_ListMenuView
        @JvmField
        val Base_V21_Theme_AppCompat_Light_Dialog: Int = R.style.Base_V21_Theme_AppCompat_Light_Dialog
        @JvmField
        val Base_AlertDialog_AppCompat: Int = R.style.Base_AlertDialog_AppCompat
        @JvmField
        val Widget_AppCompat_Light_ListView_DropDown: Int = R.style.Widget_AppCompat_Light_ListView_DropDown
        @JvmField
        val TextAppearance_AppCompat_Small_Inverse: Int = R.style.TextAppearance_AppCompat_Small_Inverse
        @JvmField
        val Theme_AppCompat_Light_NoActionBar: Int = R.style.Theme_AppCompat_Light_NoActionBar
        /**
         * Like GlucoseSwimLaneTheme, this gets its value only in the init block, after every
         * inline field above and below it has been set.
         */
        @JvmField
        val GlucoseCompassTheme: Int
        @JvmField
        val Base_Widget_AppCompat_ActionMode: Int = R.style.Base_Widget_AppCompat_ActionMode
        @JvmField
        val Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item: Int = R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item
        @JvmField
        val Animation_AppCompat_DropDownUp: Int = R.style.Animation_AppCompat_DropDownUp
        @JvmField
        val Widget_AppCompat_Light_DropDownItem_Spinner: Int = R.style.Widget_AppCompat_Light_DropDownItem_Spinner
        @JvmField
        val TextAppearance_AppCompat_SearchResult_Title: Int = R.style.TextAppearance_AppCompat_SearchResult_Title
        @JvmField
        val Theme_AppCompat_Light_Dialog_MinWidth: Int = R.style.Theme_AppCompat_Light_Dialog_MinWidth
        /**
         * One of the app's own styles, set inline. The field name omits the prefix that its
         * R.style name carries, so a search of the resources by the field name alone will not find
         * it.
         */
        @JvmField
        val BaseSwimLaneTheme: Int = R.style.FendariaBaseSwimLaneTheme
        @JvmField
        val Base_Widget_AppCompat_ActionButton_CloseMode: Int = R.style.Base_Widget_AppCompat_ActionButton_CloseMode
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_Switch: Int = R.style.Base_TextAppearance_AppCompat_Widget_Switch
        @JvmField
        val Animation_AppCompat_Tooltip: Int = R.style.Animation_AppCompat_Tooltip
        @JvmField
        val Widget_AppCompat_Light_ListPopupWindow: Int = R.style.Widget_AppCompat_Light_ListPopupWindow
        @JvmField
        val TextAppearance_AppCompat_Small: Int = R.style.TextAppearance_AppCompat_Small
        @JvmField
        val Theme_AppCompat_Light_DialogWhenLarge: Int = R.style.Theme_AppCompat_Light_DialogWhenLarge
        /**
         * An app-defined style exposed under a shorter name than its resource. Unlike the
         * AppCompat entries around it, the field name and the R.style name differ.
         */
        @JvmField
        val BorderlessButtonStyle: Int = R.style.FendariaBorderlessButtonStyle
        @JvmField
        val Base_Widget_AppCompat_ActionButton_Overflow: Int = R.style.Base_Widget_AppCompat_ActionButton_Overflow
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem: Int = R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_Button: Int = R.style.Base_TextAppearance_AppCompat_Widget_Button
        @JvmField
        val Theme_AppCompat_Dialog: Int = R.style.Theme_AppCompat_Dialog
        @JvmField
        val Widget_AppCompat_Light_ActionBar_TabView: Int = R.style.Widget_AppCompat_Light_ActionBar_TabView
        @JvmField
        val TextAppearance_AppCompat_Light_SearchResult_Subtitle: Int = R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle
        @JvmField
        val Base_Widget_AppCompat_SeekBar: Int = R.style.Base_Widget_AppCompat_SeekBar
        @JvmField
        val Base_V7_Widget_AppCompat_EditText: Int = R.style.Base_V7_Widget_AppCompat_EditText
        @JvmField
        val Base_TextAppearance_AppCompat_SearchResult_Subtitle: Int = R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle
        @JvmField
        val Widget_AppCompat_TextView_SpinnerItem: Int = R.style.Widget_AppCompat_TextView_SpinnerItem
        @JvmField
        val TextAppearance_Compat_Notification_Info: Int = R.style.TextAppearance_Compat_Notification_Info
        @JvmField
        val Widget_AppCompat_ButtonBar: Int = R.style.Widget_AppCompat_ButtonBar
        @JvmField
        val RtlOverlay_Widget_AppCompat_SearchView_MagIcon: Int = R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon
        @JvmField
        val Base_Widget_AppCompat_Light_PopupMenu_Overflow: Int = R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow
        @JvmField
        val Base_V21_Theme_AppCompat_Light: Int = R.style.Base_V21_Theme_AppCompat_Light
        @JvmField
        val Base_Animation_AppCompat_Dialog: Int = R.style.Base_Animation_AppCompat_Dialog
        @JvmField
        val Widget_AppCompat_Light_PopupMenu_Overflow: Int = R.style.Widget_AppCompat_Light_PopupMenu_Overflow
        @JvmField
        val TextAppearance_AppCompat_Subhead_Inverse: Int = R.style.TextAppearance_AppCompat_Subhead_Inverse
        @JvmField
        val ThemeOverlay_AppCompat: Int = R.style.ThemeOverlay_AppCompat
        /**
         * Another app-defined style whose field name drops the resource prefix. It is set inline,
         * not in the init block.
         */
        @JvmField
        val SwimLaneContainerTheme: Int = R.style.FendariaSwimLaneContainerTheme
        @JvmField
        val Base_Widget_AppCompat_AutoCompleteTextView: Int = R.style.Base_Widget_AppCompat_AutoCompleteTextView
        @JvmField
        val Base_TextAppearance_Widget_AppCompat_Toolbar_Title: Int = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title
        @JvmField
        val Base_TextAppearance_AppCompat_Title_Inverse: Int = R.style.Base_TextAppearance_AppCompat_Title_Inverse
        /**
         * The plain Theme_AppCompat id, distinct from its Base_, Platform_ and versioned relatives
         * copied elsewhere in this companion.
         */
        @JvmField
        val Theme_AppCompat: Int = R.style.Theme_AppCompat
        @JvmField
        val Widget_AppCompat_EditText: Int = R.style.Widget_AppCompat_EditText
        @JvmField
        val TextAppearance_AppCompat_Caption: Int = R.style.TextAppearance_AppCompat_Caption
        @JvmField
        val Base_Widget_AppCompat_PopupMenu_Overflow: Int = R.style.Base_Widget_AppCompat_PopupMenu_Overflow
        @JvmField
        val Base_V26_Theme_AppCompat: Int = R.style.Base_V26_Theme_AppCompat
        @JvmField
        val Widget_AppCompat_Light_ActionButton_Overflow: Int = R.style.Widget_AppCompat_Light_ActionButton_Overflow
        @JvmField
        val TextAppearance_AppCompat_Medium: Int = R.style.TextAppearance_AppCompat_Medium
        @JvmField
        val Theme_AppCompat_Light: Int = R.style.Theme_AppCompat_Light
        @JvmField
        val Base_Widget_AppCompat_TextView_SpinnerItem: Int = R.style.Base_Widget_AppCompat_TextView_SpinnerItem
        @JvmField
        val Base_Widget_AppCompat_ActionBar_TabBar: Int = R.style.Base_Widget_AppCompat_ActionBar_TabBar
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_DropDownItem: Int = R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem
        @JvmField
        val Base_TextAppearance_AppCompat_Caption: Int = R.style.Base_TextAppearance_AppCompat_Caption
        @JvmField
        val Widget_AppCompat_PopupMenu_Overflow: Int = R.style.Widget_AppCompat_PopupMenu_Overflow
        @JvmField
        val TextAppearance_AppCompat_Widget_ActionMode_Subtitle: Int = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle
        @JvmField
        val Widget_AppCompat_ActionBar_TabBar: Int = R.style.Widget_AppCompat_ActionBar_TabBar
        @JvmField
        val Platform_V21_AppCompat_Light: Int = R.style.Platform_V21_AppCompat_Light
        @JvmField
        val Base_Widget_AppCompat_CompoundButton_CheckBox: Int = R.style.Base_Widget_AppCompat_CompoundButton_CheckBox
        @JvmField
        val Base_Theme_AppCompat_Light_DarkActionBar: Int = R.style.Base_Theme_AppCompat_Light_DarkActionBar
        @JvmField
        val Base_TextAppearance_AppCompat_Menu: Int = R.style.Base_TextAppearance_AppCompat_Menu
        @JvmField
        val Widget_AppCompat_Spinner_DropDown_ActionBar: Int = R.style.Widget_AppCompat_Spinner_DropDown_ActionBar
        @JvmField
        val TextAppearance_AppCompat_Widget_TextView_SpinnerItem: Int = R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem
        @JvmField
        val Widget_AppCompat_Button_Colored: Int = R.style.Widget_AppCompat_Button_Colored
        @JvmField
        val RtlOverlay_Widget_AppCompat_Search_DropDown_Query: Int = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query
        @JvmField
        val Base_Widget_AppCompat_Light_ActionBar_TabView: Int = R.style.Base_Widget_AppCompat_Light_ActionBar_TabView
        @JvmField
        val Base_V21_Theme_AppCompat: Int = R.style.Base_V21_Theme_AppCompat
        @JvmField
        val Base_TextAppearance_AppCompat_Subhead: Int = R.style.Base_TextAppearance_AppCompat_Subhead
        @JvmField
        val Widget_Compat_NotificationActionText: Int = R.style.Widget_Compat_NotificationActionText
        @JvmField
        val TextAppearance_Widget_AppCompat_ExpandedMenu_Item: Int = R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item
        @JvmField
        val Widget_AppCompat_CompoundButton_Switch: Int = R.style.Widget_AppCompat_CompoundButton_Switch
        @JvmField
        val TextAppearance_AppCompat_Body1: Int = R.style.TextAppearance_AppCompat_Body1
        @JvmField
        val Base_Widget_AppCompat_ListView_DropDown: Int = R.style.Base_Widget_AppCompat_ListView_DropDown
        @JvmField
        val Base_V22_Theme_AppCompat_Light: Int = R.style.Base_V22_Theme_AppCompat_Light
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored: Int = R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored
        @JvmField
        val Theme_AppCompat_Dialog_Alert: Int = R.style.Theme_AppCompat_Dialog_Alert
        @JvmField
        val Widget_AppCompat_Light_ActionBar_TabView_Inverse: Int = R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse
        @JvmField
        val TextAppearance_AppCompat_Light_SearchResult_Title: Int = R.style.TextAppearance_AppCompat_Light_SearchResult_Title
        @JvmField
        val Base_Widget_AppCompat_SeekBar_Discrete: Int = R.style.Base_Widget_AppCompat_SeekBar_Discrete
        @JvmField
        val Base_V7_Widget_AppCompat_Toolbar: Int = R.style.Base_V7_Widget_AppCompat_Toolbar
        @JvmField
        val Base_DialogWindowTitleBackground_AppCompat: Int = R.style.Base_DialogWindowTitleBackground_AppCompat
        @JvmField
        val Widget_AppCompat_ListPopupWindow: Int = R.style.Widget_AppCompat_ListPopupWindow
        @JvmField
        val TextAppearance_AppCompat_Widget_ActionBar_Menu: Int = R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu
        @JvmField
        val ThemeOverlay_AppCompat_Dialog: Int = R.style.ThemeOverlay_AppCompat_Dialog
        @JvmField
        val Platform_AppCompat_Light: Int = R.style.Platform_AppCompat_Light
        @JvmField
        val Base_Widget_AppCompat_Button_ButtonBar_AlertDialog: Int = R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog
        @JvmField
        val Base_Theme_AppCompat_Dialog_Alert: Int = R.style.Base_Theme_AppCompat_Dialog_Alert
        @JvmField
        val Base_Animation_AppCompat_DropDownUp: Int = R.style.Base_Animation_AppCompat_DropDownUp
        @JvmField
        val Widget_AppCompat_Light_SearchView: Int = R.style.Widget_AppCompat_Light_SearchView
        @JvmField
        val TextAppearance_AppCompat_Title: Int = R.style.TextAppearance_AppCompat_Title
        @JvmField
        val ThemeOverlay_AppCompat_ActionBar: Int = R.style.ThemeOverlay_AppCompat_ActionBar
        /**
         * App-defined style set inline, named without the prefix its resource has, like
         * BaseSwimLaneTheme and SwimLaneContainerTheme.
         */
        @JvmField
        val TimeLaneTheme: Int = R.style.FendariaTimeLaneTheme
        @JvmField
        val Base_Widget_AppCompat_Button: Int = R.style.Base_Widget_AppCompat_Button
        @JvmField
        val Base_Theme_AppCompat: Int = R.style.Base_Theme_AppCompat
        @JvmField
        val Base_TextAppearance_AppCompat_Tooltip: Int = R.style.Base_TextAppearance_AppCompat_Tooltip
        @JvmField
        val Theme_AppCompat_CompactMenu: Int = R.style.Theme_AppCompat_CompactMenu
        @JvmField
        val Widget_AppCompat_ImageButton: Int = R.style.Widget_AppCompat_ImageButton
        @JvmField
        val TextAppearance_AppCompat_Display1: Int = R.style.TextAppearance_AppCompat_Display1
        @JvmField
        val Base_Widget_AppCompat_PopupWindow: Int = R.style.Base_Widget_AppCompat_PopupWindow
        @JvmField
        val Base_V26_Theme_AppCompat_Light: Int = R.style.Base_V26_Theme_AppCompat_Light
        @JvmField
        val Base_TextAppearance_AppCompat_Headline: Int = R.style.Base_TextAppearance_AppCompat_Headline
        @JvmField
        val Widget_AppCompat_RatingBar_Indicator: Int = R.style.Widget_AppCompat_RatingBar_Indicator
        @JvmField
        val TextAppearance_AppCompat_Widget_Button_Borderless_Colored: Int = R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored
        @JvmField
        val Widget_AppCompat_ActionButton_Overflow: Int = R.style.Widget_AppCompat_ActionButton_Overflow
        @JvmField
        val RtlOverlay_Widget_AppCompat_ActionBar_TitleItem: Int = R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem
        @JvmField
        val Base_Widget_AppCompat_DropDownItem_Spinner: Int = R.style.Base_Widget_AppCompat_DropDownItem_Spinner
        @JvmField
        val Base_Theme_AppCompat_Light_DialogWhenLarge: Int = R.style.Base_Theme_AppCompat_Light_DialogWhenLarge
        @JvmField
        val Base_TextAppearance_AppCompat_Medium: Int = R.style.Base_TextAppearance_AppCompat_Medium
        @JvmField
        val Widget_AppCompat_Spinner: Int = R.style.Widget_AppCompat_Spinner
        @JvmField
        val TextAppearance_AppCompat_Widget_PopupMenu_Small: Int = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small
        @JvmField
        val Widget_AppCompat_Button_Borderless_Colored: Int = R.style.Widget_AppCompat_Button_Borderless_Colored
        @JvmField
        val RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1: Int = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1
        @JvmField
        val Base_Widget_AppCompat_Light_ActionBar_TabText: Int = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText
        @JvmField
        val Base_ThemeOverlay_AppCompat_Dialog_Alert: Int = R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_ActionBar_Menu: Int = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu
        /**
         * The DayNight themes are copied as ids like all the others; choosing between day and
         * night resources happens when the style is resolved, not in this code.
         */
        @JvmField
        val Theme_AppCompat_DayNight: Int = R.style.Theme_AppCompat_DayNight
        @JvmField
        val Widget_AppCompat_Light_ActionBar: Int = R.style.Widget_AppCompat_Light_ActionBar
        @JvmField
        val TextAppearance_AppCompat_Display2: Int = R.style.TextAppearance_AppCompat_Display2
        @JvmField
        val Base_Widget_AppCompat_ProgressBar: Int = R.style.Base_Widget_AppCompat_ProgressBar
        @JvmField
        val Base_V26_Widget_AppCompat_Toolbar: Int = R.style.Base_V26_Widget_AppCompat_Toolbar
        @JvmField
        val Base_TextAppearance_AppCompat_Small_Inverse: Int = R.style.Base_TextAppearance_AppCompat_Small_Inverse
        @JvmField
        val Widget_Compat_NotificationActionContainer: Int = R.style.Widget_Compat_NotificationActionContainer
        @JvmField
        val TextAppearance_Compat_Notification_Title: Int = R.style.TextAppearance_Compat_Notification_Title
        @JvmField
        val Widget_AppCompat_CompoundButton_RadioButton: Int = R.style.Widget_AppCompat_CompoundButton_RadioButton
        @JvmField
        val TextAppearance_AppCompat: Int = R.style.TextAppearance_AppCompat
        @JvmField
        val Base_Widget_AppCompat_ListView: Int = R.style.Base_Widget_AppCompat_ListView
        @JvmField
        val Base_V22_Theme_AppCompat: Int = R.style.Base_V22_Theme_AppCompat
        @JvmField
        val Base_TextAppearance_AppCompat_Body1: Int = R.style.Base_TextAppearance_AppCompat_Body1
        @JvmField
        val Widget_AppCompat_ListView_DropDown: Int = R.style.Widget_AppCompat_ListView_DropDown
        @JvmField
        val TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse: Int = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse
        @JvmField
        val ThemeOverlay_AppCompat_Light: Int = R.style.ThemeOverlay_AppCompat_Light
        @JvmField
        val Platform_ThemeOverlay_AppCompat_Dark: Int = R.style.Platform_ThemeOverlay_AppCompat_Dark
        @JvmField
        val Base_Widget_AppCompat_Button_Small: Int = R.style.Base_Widget_AppCompat_Button_Small
        @JvmField
        val Base_Theme_AppCompat_Dialog_MinWidth: Int = R.style.Base_Theme_AppCompat_Dialog_MinWidth
        @JvmField
        val Animation_AppCompat_Dialog: Int = R.style.Animation_AppCompat_Dialog
        @JvmField
        val Widget_AppCompat_Light_AutoCompleteTextView: Int = R.style.Widget_AppCompat_Light_AutoCompleteTextView
        @JvmField
        val TextAppearance_AppCompat_SearchResult_Subtitle: Int = R.style.TextAppearance_AppCompat_SearchResult_Subtitle
        @JvmField
        val Theme_AppCompat_Light_Dialog_Alert: Int = R.style.Theme_AppCompat_Light_Dialog_Alert
        /**
         * Last of the five app-defined styles set inline; the other three app styles are set in
         * the init block.
         */
        @JvmField
        val BarGraphSwimLaneTheme: Int = R.style.FendariaBarGraphSwimLaneTheme
        @JvmField
        val Base_Widget_AppCompat_ActionButton: Int = R.style.Base_Widget_AppCompat_ActionButton
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_PopupMenu_Small: Int = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small
        @JvmField
        val Base_TextAppearance_AppCompat_SearchResult: Int = R.style.Base_TextAppearance_AppCompat_SearchResult
        @JvmField
        val Widget_AppCompat_Spinner_Underlined: Int = R.style.Widget_AppCompat_Spinner_Underlined
        @JvmField
        val TextAppearance_Compat_Notification: Int = R.style.TextAppearance_Compat_Notification
        @JvmField
        val Widget_AppCompat_Button_Small: Int = R.style.Widget_AppCompat_Button_Small
        @JvmField
        val RtlOverlay_Widget_AppCompat_Search_DropDown_Text: Int = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text
        @JvmField
        val Base_Widget_AppCompat_Light_PopupMenu: Int = R.style.Base_Widget_AppCompat_Light_PopupMenu
        @JvmField
        val Base_V21_Theme_AppCompat_Dialog: Int = R.style.Base_V21_Theme_AppCompat_Dialog
        @JvmField
        val AlertDialog_AppCompat_Light: Int = R.style.AlertDialog_AppCompat_Light
        @JvmField
        val Widget_AppCompat_Light_ActivityChooserView: Int = R.style.Widget_AppCompat_Light_ActivityChooserView
        @JvmField
        val TextAppearance_AppCompat_Menu: Int = R.style.TextAppearance_AppCompat_Menu
        @JvmField
        val Theme_AppCompat_Light_Dialog: Int = R.style.Theme_AppCompat_Light_Dialog
        @JvmField
        val Base_Widget_AppCompat_Toolbar_Button_Navigation: Int = R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation
        @JvmField
        val Base_Widget_AppCompat_ActionBar_TabView: Int = R.style.Base_Widget_AppCompat_ActionBar_TabView
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_PopupMenu_Large: Int = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large
        /**
         * AlertDialog_AppCompat and AlertDialog_AppCompat_Light are separate ids; each copies its
         * own R.style entry.
         */
        @JvmField
        val AlertDialog_AppCompat: Int = R.style.AlertDialog_AppCompat
        @JvmField
        val Widget_AppCompat_Light_ActionMode_Inverse: Int = R.style.Widget_AppCompat_Light_ActionMode_Inverse
        @JvmField
        val TextAppearance_AppCompat_Medium_Inverse: Int = R.style.TextAppearance_AppCompat_Medium_Inverse
        @JvmField
        val Theme_AppCompat_Light_DarkActionBar: Int = R.style.Theme_AppCompat_Light_DarkActionBar
        @JvmField
        val Base_Widget_AppCompat_Toolbar: Int = R.style.Base_Widget_AppCompat_Toolbar
        @JvmField
        val Base_Widget_AppCompat_ActionBar_TabText: Int = R.style.Base_Widget_AppCompat_ActionBar_TabText
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_PopupMenu_Header: Int = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header
        @JvmField
        val Base_TextAppearance_AppCompat_Title: Int = R.style.Base_TextAppearance_AppCompat_Title
        @JvmField
        val TextAppearance_Widget_AppCompat_Toolbar_Title: Int = R.style.TextAppearance_Widget_AppCompat_Toolbar_Title
        @JvmField
        val Widget_AppCompat_DropDownItem_Spinner: Int = R.style.Widget_AppCompat_DropDownItem_Spinner
        @JvmField
        val TextAppearance_AppCompat_Button: Int = R.style.TextAppearance_AppCompat_Button
        @JvmField
        val Base_Widget_AppCompat_PopupMenu: Int = R.style.Base_Widget_AppCompat_PopupMenu
        @JvmField
        val Base_V23_Theme_AppCompat_Light: Int = R.style.Base_V23_Theme_AppCompat_Light
        @JvmField
        val Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small: Int = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small
        @JvmField
        val Widget_AppCompat_SeekBar_Discrete: Int = R.style.Widget_AppCompat_SeekBar_Discrete
        @JvmField
        val TextAppearance_AppCompat_Widget_PopupMenu_Large: Int = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large
        @JvmField
        val Widget_AppCompat_Button_Borderless: Int = R.style.Widget_AppCompat_Button_Borderless
        @JvmField
        val RtlOverlay_Widget_AppCompat_Search_DropDown: Int = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown
        @JvmField
        val Base_Widget_AppCompat_Light_ActionBar_TabBar: Int = R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar
        @JvmField
        val Base_ThemeOverlay_AppCompat_Dialog: Int = R.style.Base_ThemeOverlay_AppCompat_Dialog
        @JvmField
        val Base_TextAppearance_AppCompat_Display4: Int = R.style.Base_TextAppearance_AppCompat_Display4
        @JvmField
        val Widget_AppCompat_RatingBar: Int = R.style.Widget_AppCompat_RatingBar
        @JvmField
        val TextAppearance_AppCompat_Widget_Button: Int = R.style.TextAppearance_AppCompat_Widget_Button
        @JvmField
        val Widget_AppCompat_ActionButton_CloseMode: Int = R.style.Widget_AppCompat_ActionButton_CloseMode
        @JvmField
        val RtlOverlay_DialogWindowTitle_AppCompat: Int = R.style.RtlOverlay_DialogWindowTitle_AppCompat
        @JvmField
        val Base_Widget_AppCompat_DrawerArrowToggle_Common: Int = R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common
        @JvmField
        val Base_Theme_AppCompat_Light_Dialog_MinWidth: Int = R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_ActionBar_Title: Int = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title
        @JvmField
        val Theme_AppCompat_DayNight_Dialog_Alert: Int = R.style.Theme_AppCompat_DayNight_Dialog_Alert
        @JvmField
        val Widget_AppCompat_Light_ActionBar_TabBar: Int = R.style.Widget_AppCompat_Light_ActionBar_TabBar
        @JvmField
        val TextAppearance_AppCompat_Headline: Int = R.style.TextAppearance_AppCompat_Headline
        @JvmField
        val Base_Widget_AppCompat_RatingBar_Indicator: Int = R.style.Base_Widget_AppCompat_RatingBar_Indicator
        @JvmField
        val Base_V7_Theme_AppCompat_Light: Int = R.style.Base_V7_Theme_AppCompat_Light
        /**
         * The root text-appearance id of the Base_ family here; the unprefixed
         * TextAppearance_AppCompat copied earlier is a different resource.
         */
        @JvmField
        val Base_TextAppearance_AppCompat: Int = R.style.Base_TextAppearance_AppCompat
        @JvmField
        val Widget_AppCompat_ListView: Int = R.style.Widget_AppCompat_ListView
        @JvmField
        val TextAppearance_AppCompat_Widget_ActionBar_Subtitle: Int = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle
        @JvmField
        val ThemeOverlay_AppCompat_Dialog_Alert: Int = R.style.ThemeOverlay_AppCompat_Dialog_Alert
        @JvmField
        val Platform_ThemeOverlay_AppCompat: Int = R.style.Platform_ThemeOverlay_AppCompat
        @JvmField
        val Base_Widget_AppCompat_Button_Colored: Int = R.style.Base_Widget_AppCompat_Button_Colored
        @JvmField
        val Base_Theme_AppCompat_Dialog_FixedSize: Int = R.style.Base_Theme_AppCompat_Dialog_FixedSize
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_Button_Inverse: Int = R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse
        @JvmField
        val Theme_AppCompat_DialogWhenLarge: Int = R.style.Theme_AppCompat_DialogWhenLarge
        @JvmField
        val Widget_AppCompat_Light_ActionButton_CloseMode: Int = R.style.Widget_AppCompat_Light_ActionButton_CloseMode
        @JvmField
        val TextAppearance_AppCompat_Light_Widget_PopupMenu_Small: Int = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small
        @JvmField
        val Base_Widget_AppCompat_Spinner_Underlined: Int = R.style.Base_Widget_AppCompat_Spinner_Underlined
        @JvmField
        val Base_Widget_AppCompat_ActionBar_Solid: Int = R.style.Base_Widget_AppCompat_ActionBar_Solid
        @JvmField
        val Base_TextAppearance_AppCompat_Inverse: Int = R.style.Base_TextAppearance_AppCompat_Inverse
        @JvmField
        val Widget_AppCompat_RatingBar_Small: Int = R.style.Widget_AppCompat_RatingBar_Small
        @JvmField
        val TextAppearance_AppCompat_Widget_Button_Colored: Int = R.style.TextAppearance_AppCompat_Widget_Button_Colored
        @JvmField
        val Widget_AppCompat_ActionMode: Int = R.style.Widget_AppCompat_ActionMode
        @JvmField
        val RtlOverlay_Widget_AppCompat_DialogTitle_Icon: Int = R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon
        @JvmField
        val Base_Widget_AppCompat_EditText: Int = R.style.Base_Widget_AppCompat_EditText
        @JvmField
        val Base_ThemeOverlay_AppCompat: Int = R.style.Base_ThemeOverlay_AppCompat
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle: Int = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle
        @JvmField
        val Theme_AppCompat_DayNight_DarkActionBar: Int = R.style.Theme_AppCompat_DayNight_DarkActionBar
        @JvmField
        val Widget_AppCompat_Light_ActionBar_Solid: Int = R.style.Widget_AppCompat_Light_ActionBar_Solid
        @JvmField
        val TextAppearance_AppCompat_Display3: Int = R.style.TextAppearance_AppCompat_Display3
        @JvmField
        val Base_Widget_AppCompat_ProgressBar_Horizontal: Int = R.style.Base_Widget_AppCompat_ProgressBar_Horizontal
        @JvmField
        val Base_V7_Theme_AppCompat: Int = R.style.Base_V7_Theme_AppCompat
        @JvmField
        val Base_TextAppearance_AppCompat_Medium_Inverse: Int = R.style.Base_TextAppearance_AppCompat_Medium_Inverse
        @JvmField
        val Widget_AppCompat_Spinner_DropDown: Int = R.style.Widget_AppCompat_Spinner_DropDown
        @JvmField
        val TextAppearance_AppCompat_Widget_Switch: Int = R.style.TextAppearance_AppCompat_Widget_Switch
        @JvmField
        val Widget_AppCompat_Button_ButtonBar_AlertDialog: Int = R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog
        @JvmField
        val RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2: Int = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2
        @JvmField
        val Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse: Int = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse
        @JvmField
        val Base_ThemeOverlay_AppCompat_Light: Int = R.style.Base_ThemeOverlay_AppCompat_Light
        @JvmField
        val Base_Animation_AppCompat_Tooltip: Int = R.style.Base_Animation_AppCompat_Tooltip
        @JvmField
        val Widget_AppCompat_Light_Spinner_DropDown_ActionBar: Int = R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar
        @JvmField
        val TextAppearance_AppCompat_Title_Inverse: Int = R.style.TextAppearance_AppCompat_Title_Inverse
        @JvmField
        val ThemeOverlay_AppCompat_Dark: Int = R.style.ThemeOverlay_AppCompat_Dark
        /**
         * The third field without an initializer. Like GlucoseSwimLaneTheme and
         * GlucoseCompassTheme, it is set only in the init block, which must assign it exactly
         * once.
         */
        @JvmField
        val WeekSwimLaneTheme: Int
        @JvmField
        val Base_Widget_AppCompat_Button_Borderless: Int = R.style.Base_Widget_AppCompat_Button_Borderless
        @JvmField
        val Base_Theme_AppCompat_CompactMenu: Int = R.style.Base_Theme_AppCompat_CompactMenu
        @JvmField
        val Base_DialogWindowTitle_AppCompat: Int = R.style.Base_DialogWindowTitle_AppCompat
        @JvmField
        val Widget_AppCompat_ListMenuView: Int = R.style.Widget_AppCompat_ListMenuView
        @JvmField
        val TextAppearance_AppCompat_Tooltip: Int = R.style.TextAppearance_AppCompat_Tooltip
        @JvmField
        val ThemeOverlay_AppCompat_Dark_ActionBar: Int = R.style.ThemeOverlay_AppCompat_Dark_ActionBar
        @JvmField
        val Platform_AppCompat: Int = R.style.Platform_AppCompat
        @JvmField
        val Base_Widget_AppCompat_Button_Borderless_Colored: Int = R.style.Base_Widget_AppCompat_Button_Borderless_Colored
        @JvmField
        val Base_Theme_AppCompat_Dialog: Int = R.style.Base_Theme_AppCompat_Dialog
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_ActionMode_Title: Int = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title
        @JvmField
        val Theme_AppCompat_DayNight_NoActionBar: Int = R.style.Theme_AppCompat_DayNight_NoActionBar
        @JvmField
        val Widget_AppCompat_Light_ActionBar_TabText_Inverse: Int = R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse
        @JvmField
        val TextAppearance_AppCompat_Large_Inverse: Int = R.style.TextAppearance_AppCompat_Large_Inverse
        @JvmField
        val Base_Widget_AppCompat_SearchView_ActionBar: Int = R.style.Base_Widget_AppCompat_SearchView_ActionBar
        @JvmField
        val Base_V7_Widget_AppCompat_AutoCompleteTextView: Int = R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView
        @JvmField
        val Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle: Int = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle
        @JvmField
        val Theme_AppCompat_DayNight_DialogWhenLarge: Int = R.style.Theme_AppCompat_DayNight_DialogWhenLarge
        @JvmField
        val Widget_AppCompat_Light_ActionBar_TabText: Int = R.style.Widget_AppCompat_Light_ActionBar_TabText
        @JvmField
        val TextAppearance_AppCompat_Large: Int = R.style.TextAppearance_AppCompat_Large
        @JvmField
        val Base_Widget_AppCompat_SearchView: Int = R.style.Base_Widget_AppCompat_SearchView
        @JvmField
        val Base_V7_ThemeOverlay_AppCompat_Dialog: Int = R.style.Base_V7_ThemeOverlay_AppCompat_Dialog
        @JvmField
        val Base_TextAppearance_AppCompat_Large: Int = R.style.Base_TextAppearance_AppCompat_Large
        @JvmField
        val Widget_AppCompat_SearchView: Int = R.style.Widget_AppCompat_SearchView
        @JvmField
        val TextAppearance_AppCompat_Widget_Button_Inverse: Int = R.style.TextAppearance_AppCompat_Widget_Button_Inverse
        @JvmField
        val Widget_AppCompat_ActivityChooserView: Int = R.style.Widget_AppCompat_ActivityChooserView
        @JvmField
        val RtlOverlay_Widget_AppCompat_PopupMenuItem: Int = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem
        @JvmField
        val Base_Widget_AppCompat_ImageButton: Int = R.style.Base_Widget_AppCompat_ImageButton
        /**
         * Last inline initializer. A field added after it but before the init block would still be
         * set before the three deferred fields, because initialization follows source order.
         */
        @JvmField
        val Base_ThemeOverlay_AppCompat_ActionBar: Int = R.style.Base_ThemeOverlay_AppCompat_ActionBar

        /**
         * Runs after every property initializer above, because companion initialization follows
         * source order. It is the only place the three fields without initializers get their
         * values, and each must be assigned here exactly once for those vals to compile.
         */
        init {
            // Each right-hand side is an app-defined style whose resource name has a prefix that
            // the field name on the left drops.
            GlucoseSwimLaneTheme = R.style.FendariaGlucoseSwimLaneTheme
            GlucoseCompassTheme = R.style.FendariaGlucoseCompassTheme
            WeekSwimLaneTheme = R.style.FendariaWeekSwimLaneTheme
        }

        // Selector-based entry point; selector 2 tells whether an item passes the first rule and not the second.
        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            // The divisor is recomputed on every call as the constant XOR DispatchKey.mask(), so
            // the branch taken depends on what mask() returns at that moment. Kotlin's % keeps the
            // sign of i, so a negative i gives zero or a negative remainder and never reaches
            // branch 2. A divisor of 0 makes % throw ArithmeticException, and a divisor whose
            // magnitude is 2 or less can never yield 2. For example, with a divisor of 10, i = 12
            // and i = 32 both select branch 2, while i = -8 yields -8 and returns null.
            when (i % (0x4f9f5f50 xor DispatchKey.mask())) {
                // Only remainder 2 does any work; every other remainder, including 0, falls to
                // else and returns null. This branch always returns a non-null Boolean, so a null
                // result means no branch matched.
                2 -> {
                    // os must have at least one element, and its first must be an Item. An empty
                    // os throws ArrayIndexOutOfBoundsException, a value of another type throws
                    // ClassCastException, and a null fails the non-null cast, so none of these
                    // cases returns null. Elements after the first are ignored.
                    val item = os[0] as Item
                    // && short-circuits: TrackedItemRules is called, and the item cast to
                    // TrackedItem, only when the ItemRules result is true. So an Item that is not
                    // a TrackedItem returns false when the first rule fails but throws
                    // ClassCastException when it passes. Both results must be Booleans, and
                    // anything else fails its cast. Examples: first true and second true gives
                    // true && !true = false; first true and second false gives true; first false
                    // gives false without calling the second. Swapping the operands would change
                    // both which calls run and which inputs throw.
                    return ItemRules.dispatch(245570, item) as Boolean && !(TrackedItemRules.dispatch(230222, item as TrackedItem) as Boolean)
                }
                else -> return null
            }
        }
    }
}
