/*
 * Holds Android style resource ids, read from the imported R class, as plain Int properties of a
 * singleton, along with one dispatch entry point that picks a routine by the remainder of a
 * selector. The properties are filled once, when the object is first used, and never change after
 * that. dispatch takes untyped arguments and casts them where they are used. One routine reads a
 * length-prefixed typed array from a Parcel and moves the read cursor past that block. The other
 * compares two Boolean results that a Source2 derives for a Call2, and any other remainder returns
 * null at once.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.mobile.R

@Keep2 object StyleIds3 {
	/**
	 * Each property copies one R.style int at initialization. The Android resource build assigns
	 * these ids, so a value is meaningful only inside the APK it was compiled into. Storing it or
	 * sending it elsewhere to compare after a rebuild can match the wrong style or none.
	 */
	val base_TextAppearance_AppCompat_Display2 = R.style.Base_TextAppearance_AppCompat_Display2
	/**
	 * These are plain val and not const, so Kotlin callers read them through the object's getter
	 * instead of having the number inlined at the call site. The value returned is still exactly
	 * the int held by the R.style field.
	 */
	val Widget_AppCompat_RatingBar_Indicator = R.style.Widget_AppCompat_RatingBar_Indicator
	val TextAppearance_AppCompat_Widget_Button_Borderless_Colored = R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored
	val Widget_AppCompat_ActionButton_Overflow = R.style.Widget_AppCompat_ActionButton_Overflow
	/**
	 * Theme, ThemeOverlay, Widget, TextAppearance, RtlOverlay, Platform and Animation ids are
	 * interleaved and not grouped by kind. No initializer reads another property, so a new id can
	 * be added at any position and reordering the list changes no value.
	 */
	val RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup
	val Base_Widget_AppCompat_CompoundButton_CheckBox = R.style.Base_Widget_AppCompat_CompoundButton_CheckBox
	val Base_Theme_AppCompat_Light_Dialog_Alert = R.style.Base_Theme_AppCompat_Light_Dialog_Alert
	val Base_TextAppearance_AppCompat_Display1 = R.style.Base_TextAppearance_AppCompat_Display1
	val Widget_AppCompat_RatingBar = R.style.Widget_AppCompat_RatingBar
	val TextAppearance_AppCompat_Widget_Button = R.style.TextAppearance_AppCompat_Widget_Button
	val Widget_AppCompat_ActionButton_CloseMode = R.style.Widget_AppCompat_ActionButton_CloseMode
	val RtlOverlay_Widget_AppCompat_PopupMenuItem = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem
	val Base_Widget_AppCompat_ButtonBar_AlertDialog = R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog
	val Base_Theme_AppCompat_Light_Dialog = R.style.Base_Theme_AppCompat_Light_Dialog
	val Base_TextAppearance_AppCompat_Small = R.style.Base_TextAppearance_AppCompat_Small
	/**
	 * A name that does not exist in the app's resources fails at compile time on the R.style
	 * reference, not at run time. Every id listed here therefore resolves in the build that
	 * compiles this object.
	 */
	val Widget_Support_CoordinatorLayout = R.style.Widget_Support_CoordinatorLayout
	val TextAppearance_Widget_AppCompat_Toolbar_Subtitle = R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle
	val Widget_AppCompat_DrawerArrowToggle = R.style.Widget_AppCompat_DrawerArrowToggle
	val TextAppearance_AppCompat_Body2 = R.style.TextAppearance_AppCompat_Body2
	val Base_Widget_AppCompat_Light_PopupMenu_Overflow = R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow
	val Base_V21_ThemeOverlay_AppCompat_Dialog = R.style.Base_V21_ThemeOverlay_AppCompat_Dialog
	val Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse
	val Theme_AppCompat_DayNight_DialogWhenLarge = R.style.Theme_AppCompat_DayNight_DialogWhenLarge
	val Widget_AppCompat_Light_ActionBar_TabText = R.style.Widget_AppCompat_Light_ActionBar_TabText
	val TextAppearance_AppCompat_Large = R.style.TextAppearance_AppCompat_Large
	val Base_Widget_AppCompat_ProgressBar = R.style.Base_Widget_AppCompat_ProgressBar
	val Base_V28_Theme_AppCompat_Light = R.style.Base_V28_Theme_AppCompat_Light
	val Base_TextAppearance_AppCompat_Large_Inverse = R.style.Base_TextAppearance_AppCompat_Large_Inverse
	val Widget_AppCompat_Spinner = R.style.Widget_AppCompat_Spinner
	val TextAppearance_AppCompat_Widget_PopupMenu_Small = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small
	val Widget_AppCompat_Button_Borderless_Colored = R.style.Widget_AppCompat_Button_Borderless_Colored
	val RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1
	val Base_Widget_AppCompat_EditText = R.style.Base_Widget_AppCompat_EditText
	val Base_ThemeOverlay_AppCompat_Dark = R.style.Base_ThemeOverlay_AppCompat_Dark
	val Base_AlertDialog_AppCompat_Light = R.style.Base_AlertDialog_AppCompat_Light
	val Widget_AppCompat_Light_Spinner_DropDown_ActionBar = R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar
	val TextAppearance_AppCompat_Title_Inverse = R.style.TextAppearance_AppCompat_Title_Inverse
	val ThemeOverlay_AppCompat_Dark = R.style.ThemeOverlay_AppCompat_Dark
	/**
	 * An id is an opaque handle whose int value carries no order or meaning beyond identity.
	 * Compare ids only for equality with another id from the same build, and never sort them or do
	 * arithmetic on them.
	 */
	val Platform_ThemeOverlay_AppCompat = R.style.Platform_ThemeOverlay_AppCompat
	val Base_Widget_AppCompat_ActionButton_Overflow = R.style.Base_Widget_AppCompat_ActionButton_Overflow
	val Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle
	val Base_TextAppearance_AppCompat_Display3 = R.style.Base_TextAppearance_AppCompat_Display3
	val Widget_AppCompat_RatingBar_Small = R.style.Widget_AppCompat_RatingBar_Small
	val TextAppearance_AppCompat_Widget_Button_Colored = R.style.TextAppearance_AppCompat_Widget_Button_Colored
	val Widget_AppCompat_ActionMode = R.style.Widget_AppCompat_ActionMode
	val RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut
	val Base_Widget_AppCompat_CompoundButton_RadioButton = R.style.Base_Widget_AppCompat_CompoundButton_RadioButton
	val Base_Theme_AppCompat_Light_Dialog_FixedSize = R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize
	val Base_TextAppearance_AppCompat_Widget_Button_Colored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored
	/**
	 * Many entries name a Base_ style and a public style with the same suffix side by side. They
	 * are separate R.style entries with separate ids, so swapping one for the other changes which
	 * style definition is applied, even though the names differ only by prefix.
	 */
	val Theme_AppCompat_Light_DarkActionBar = R.style.Theme_AppCompat_Light_DarkActionBar
	val Widget_AppCompat_Light_ActionMode_Inverse = R.style.Widget_AppCompat_Light_ActionMode_Inverse
	val TextAppearance_AppCompat_Medium_Inverse = R.style.TextAppearance_AppCompat_Medium_Inverse
	val Base_Widget_AppCompat_SeekBar = R.style.Base_Widget_AppCompat_SeekBar
	val Base_V7_Widget_AppCompat_EditText = R.style.Base_V7_Widget_AppCompat_EditText
	val Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large
	val Widget_AppCompat_Spinner_DropDown = R.style.Widget_AppCompat_Spinner_DropDown
	val TextAppearance_AppCompat_Widget_Switch = R.style.TextAppearance_AppCompat_Widget_Switch
	val Widget_AppCompat_Button_ButtonBar_AlertDialog = R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog
	val RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2
	val Base_Widget_AppCompat_ImageButton = R.style.Base_Widget_AppCompat_ImageButton
	val Base_ThemeOverlay_AppCompat_Dark_ActionBar = R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar
	val Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse
	val Theme_AppCompat_Dialog = R.style.Theme_AppCompat_Dialog
	val Widget_AppCompat_Light_ActionBar_TabView = R.style.Widget_AppCompat_Light_ActionBar_TabView
	val TextAppearance_AppCompat_Light_SearchResult_Subtitle = R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle
	val Base_Widget_AppCompat_RatingBar = R.style.Base_Widget_AppCompat_RatingBar
	val Base_V7_Theme_AppCompat_Dialog = R.style.Base_V7_Theme_AppCompat_Dialog
	val Base_TextAppearance_AppCompat_Button = R.style.Base_TextAppearance_AppCompat_Button
	val Widget_AppCompat_ProgressBar = R.style.Widget_AppCompat_ProgressBar
	val TextAppearance_AppCompat_Widget_ActionMode_Title = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title
	val Widget_AppCompat_ActionBar_TabView = R.style.Widget_AppCompat_ActionBar_TabView
	val RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem
	val Base_Widget_AppCompat_Button_Small = R.style.Base_Widget_AppCompat_Button_Small
	val Base_Theme_AppCompat_Light = R.style.Base_Theme_AppCompat_Light
	val Base_TextAppearance_AppCompat_Body2 = R.style.Base_TextAppearance_AppCompat_Body2
	val Widget_AppCompat_PopupWindow = R.style.Widget_AppCompat_PopupWindow
	val TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse
	val Widget_AppCompat_ActionBar_TabText = R.style.Widget_AppCompat_ActionBar_TabText
	val RtlOverlay_DialogWindowTitle_AppCompat = R.style.RtlOverlay_DialogWindowTitle_AppCompat
	val Base_Widget_AppCompat_Button_Colored = R.style.Base_Widget_AppCompat_Button_Colored
	val Base_Theme_AppCompat_DialogWhenLarge = R.style.Base_Theme_AppCompat_DialogWhenLarge
	val Base_TextAppearance_AppCompat_Subhead_Inverse = R.style.Base_TextAppearance_AppCompat_Subhead_Inverse
	val Theme_AppCompat_CompactMenu = R.style.Theme_AppCompat_CompactMenu
	val Widget_AppCompat_ImageButton = R.style.Widget_AppCompat_ImageButton
	val TextAppearance_AppCompat_Display1 = R.style.TextAppearance_AppCompat_Display1
	val Base_Widget_AppCompat_ListView = R.style.Base_Widget_AppCompat_ListView
	/**
	 * Ids whose names carry a version tag are plain style ids like the rest. Nothing in this
	 * object chooses among them by API level, so any choice by platform version is left to the
	 * caller or to the resource system when it resolves the style.
	 */
	val Base_V23_Theme_AppCompat = R.style.Base_V23_Theme_AppCompat
	val Base_TextAppearance_AppCompat_SearchResult_Title = R.style.Base_TextAppearance_AppCompat_SearchResult_Title
	val Widget_Compat_NotificationActionText = R.style.Widget_Compat_NotificationActionText
	val TextAppearance_Widget_AppCompat_ExpandedMenu_Item = R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item
	val Widget_AppCompat_CompoundButton_Switch = R.style.Widget_AppCompat_CompoundButton_Switch
	val TextAppearance_AppCompat_Body1 = R.style.TextAppearance_AppCompat_Body1
	val Base_Widget_AppCompat_Light_PopupMenu = R.style.Base_Widget_AppCompat_Light_PopupMenu
	val Base_V21_Theme_AppCompat_Light_Dialog = R.style.Base_V21_Theme_AppCompat_Light_Dialog
	val Base_AlertDialog_AppCompat = R.style.Base_AlertDialog_AppCompat
	val Widget_AppCompat_Light_SearchView = R.style.Widget_AppCompat_Light_SearchView
	val TextAppearance_AppCompat_Title = R.style.TextAppearance_AppCompat_Title
	val ThemeOverlay_AppCompat_ActionBar = R.style.ThemeOverlay_AppCompat_ActionBar
	val Platform_AppCompat_Light = R.style.Platform_AppCompat_Light
	val Base_Widget_AppCompat_ActionButton_CloseMode = R.style.Base_Widget_AppCompat_ActionButton_CloseMode
	val Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item
	val Animation_AppCompat_DropDownUp = R.style.Animation_AppCompat_DropDownUp
	val Widget_AppCompat_Light_PopupMenu = R.style.Widget_AppCompat_Light_PopupMenu
	val TextAppearance_AppCompat_Subhead = R.style.TextAppearance_AppCompat_Subhead
	val Theme_AppCompat_NoActionBar = R.style.Theme_AppCompat_NoActionBar
	val Base_Widget_AppCompat_Toolbar_Button_Navigation = R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation
	val Base_Widget_AppCompat_ActionBar_TabView = R.style.Base_Widget_AppCompat_ActionBar_TabView
	val Base_TextAppearance_AppCompat_Widget_Switch = R.style.Base_TextAppearance_AppCompat_Widget_Switch
	val Animation_AppCompat_Tooltip = R.style.Animation_AppCompat_Tooltip
	val Widget_AppCompat_Light_PopupMenu_Overflow = R.style.Widget_AppCompat_Light_PopupMenu_Overflow
	val TextAppearance_AppCompat_Subhead_Inverse = R.style.TextAppearance_AppCompat_Subhead_Inverse
	/**
	 * Turning any of these ids into concrete attribute values needs a Context and its
	 * Resources.Theme. The object only stores the numbers and does no lookup, so reading a
	 * property never touches resources.
	 */
	val ThemeOverlay_AppCompat = R.style.ThemeOverlay_AppCompat
	val Platform_AppCompat = R.style.Platform_AppCompat
	val Base_Widget_AppCompat_ActionButton = R.style.Base_Widget_AppCompat_ActionButton
	val Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem
	val Base_TextAppearance_AppCompat_Widget_Button = R.style.Base_TextAppearance_AppCompat_Widget_Button
	val Theme_AppCompat_DialogWhenLarge = R.style.Theme_AppCompat_DialogWhenLarge
	val Widget_AppCompat_Light_ActionButton_CloseMode = R.style.Widget_AppCompat_Light_ActionButton_CloseMode
	val TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small
	val Base_Widget_AppCompat_SearchView = R.style.Base_Widget_AppCompat_SearchView
	val Base_V7_ThemeOverlay_AppCompat_Dialog = R.style.Base_V7_ThemeOverlay_AppCompat_Dialog
	val Base_TextAppearance_AppCompat_SearchResult_Subtitle = R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle
	val Widget_Compat_NotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer
	/**
	 * TextAppearance ids define only text attributes. Where such an id is applied as a text
	 * appearance, only the attributes it defines change, and everything else on the view stays as
	 * it was.
	 */
	val TextAppearance_Compat_Notification_Title = R.style.TextAppearance_Compat_Notification_Title
	val Widget_AppCompat_CompoundButton_RadioButton = R.style.Widget_AppCompat_CompoundButton_RadioButton
	val TextAppearance_AppCompat = R.style.TextAppearance_AppCompat
	val Base_Widget_AppCompat_Light_ActionBar_TabView = R.style.Base_Widget_AppCompat_Light_ActionBar_TabView
	val Base_V21_Theme_AppCompat_Light = R.style.Base_V21_Theme_AppCompat_Light
	val Base_Animation_AppCompat_Dialog = R.style.Base_Animation_AppCompat_Dialog
	val Widget_AppCompat_ListMenuView = R.style.Widget_AppCompat_ListMenuView
	val TextAppearance_AppCompat_Tooltip = R.style.TextAppearance_AppCompat_Tooltip
	val ThemeOverlay_AppCompat_Dark_ActionBar = R.style.ThemeOverlay_AppCompat_Dark_ActionBar
	val Platform_ThemeOverlay_AppCompat_Dark = R.style.Platform_ThemeOverlay_AppCompat_Dark
	val Base_Widget_AppCompat_ActionMode = R.style.Base_Widget_AppCompat_ActionMode
	val Base_TextAppearance_Widget_AppCompat_Toolbar_Title = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title
	val Base_TextAppearance_AppCompat_Title_Inverse = R.style.Base_TextAppearance_AppCompat_Title_Inverse
	val Theme_AppCompat_DayNight_DarkActionBar = R.style.Theme_AppCompat_DayNight_DarkActionBar
	val Widget_AppCompat_Light_ActionBar_Solid = R.style.Widget_AppCompat_Light_ActionBar_Solid
	val TextAppearance_AppCompat_Display3 = R.style.TextAppearance_AppCompat_Display3
	val Base_Widget_AppCompat_ListView_Menu = R.style.Base_Widget_AppCompat_ListView_Menu
	val Base_V26_Theme_AppCompat = R.style.Base_V26_Theme_AppCompat
	val Widget_AppCompat_Light_AutoCompleteTextView = R.style.Widget_AppCompat_Light_AutoCompleteTextView
	val TextAppearance_AppCompat_SearchResult_Subtitle = R.style.TextAppearance_AppCompat_SearchResult_Subtitle
	val Theme_AppCompat_Light_Dialog_Alert = R.style.Theme_AppCompat_Light_Dialog_Alert
	val Base_Widget_AppCompat_Spinner = R.style.Base_Widget_AppCompat_Spinner
	val Base_Widget_AppCompat_ActionBar = R.style.Base_Widget_AppCompat_ActionBar
	val Base_TextAppearance_AppCompat_Widget_DropDownItem = R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem
	val Base_TextAppearance_AppCompat_Caption = R.style.Base_TextAppearance_AppCompat_Caption
	val Widget_AppCompat_ProgressBar_Horizontal = R.style.Widget_AppCompat_ProgressBar_Horizontal
	val TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse
	val Widget_AppCompat_ActionButton = R.style.Widget_AppCompat_ActionButton
	val RtlOverlay_Widget_AppCompat_DialogTitle_Icon = R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon
	val Base_Widget_AppCompat_ButtonBar = R.style.Base_Widget_AppCompat_ButtonBar
	val Base_Theme_AppCompat_Light_DarkActionBar = R.style.Base_Theme_AppCompat_Light_DarkActionBar
	val Base_TextAppearance_AppCompat_Menu = R.style.Base_TextAppearance_AppCompat_Menu
	val Widget_AppCompat_Toolbar = R.style.Widget_AppCompat_Toolbar
	val TextAppearance_Compat_Notification_Line2 = R.style.TextAppearance_Compat_Notification_Line2
	val Widget_AppCompat_ButtonBar_AlertDialog = R.style.Widget_AppCompat_ButtonBar_AlertDialog
	val RtlUnderlay_Widget_AppCompat_ActionButton = R.style.RtlUnderlay_Widget_AppCompat_ActionButton
	val Base_Widget_AppCompat_Light_ActionBar_TabText = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText
	val Base_V21_Theme_AppCompat = R.style.Base_V21_Theme_AppCompat
	val Base_TextAppearance_AppCompat_Subhead = R.style.Base_TextAppearance_AppCompat_Subhead
	/**
	 * Reading a property has no side effect beyond the one-time object initialization, and
	 * repeated reads return the same int. A caller that keeps the value in its own field sees the
	 * same result as one that reads it each time.
	 */
	val Theme_AppCompat = R.style.Theme_AppCompat
	val Widget_AppCompat_EditText = R.style.Widget_AppCompat_EditText
	val TextAppearance_AppCompat_Caption = R.style.TextAppearance_AppCompat_Caption
	val Base_Widget_AppCompat_ListPopupWindow = R.style.Base_Widget_AppCompat_ListPopupWindow
	val Base_V22_Theme_AppCompat_Light = R.style.Base_V22_Theme_AppCompat_Light
	val Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored
	val Theme_AppCompat_Light = R.style.Theme_AppCompat_Light
	val Widget_AppCompat_Light_ActionButton_Overflow = R.style.Widget_AppCompat_Light_ActionButton_Overflow
	val TextAppearance_AppCompat_Medium = R.style.TextAppearance_AppCompat_Medium
	val Base_Widget_AppCompat_SearchView_ActionBar = R.style.Base_Widget_AppCompat_SearchView_ActionBar
	val Base_V7_Widget_AppCompat_AutoCompleteTextView = R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView
	val Base_DialogWindowTitleBackground_AppCompat = R.style.Base_DialogWindowTitleBackground_AppCompat
	val Widget_AppCompat_ListView_Menu = R.style.Widget_AppCompat_ListView_Menu
	val TextAppearance_AppCompat_Widget_ActionBar_Title = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title
	val Widget_AppCompat_ActionBar = R.style.Widget_AppCompat_ActionBar
	val Platform_V25_AppCompat = R.style.Platform_V25_AppCompat
	val Base_Widget_AppCompat_Button_Borderless = R.style.Base_Widget_AppCompat_Button_Borderless
	val Base_Theme_AppCompat_Dialog_Alert = R.style.Base_Theme_AppCompat_Dialog_Alert
	val Base_Animation_AppCompat_DropDownUp = R.style.Base_Animation_AppCompat_DropDownUp
	val Widget_AppCompat_ListPopupWindow = R.style.Widget_AppCompat_ListPopupWindow
	val TextAppearance_AppCompat_Widget_ActionBar_Menu = R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu
	val ThemeOverlay_AppCompat_Dialog = R.style.ThemeOverlay_AppCompat_Dialog
	val Platform_ThemeOverlay_AppCompat_Light = R.style.Platform_ThemeOverlay_AppCompat_Light
	val Base_Widget_AppCompat_ActivityChooserView = R.style.Base_Widget_AppCompat_ActivityChooserView
	val Base_Theme_AppCompat = R.style.Base_Theme_AppCompat
	val Base_TextAppearance_AppCompat_Tooltip = R.style.Base_TextAppearance_AppCompat_Tooltip
	val Theme_AppCompat_DayNight_Dialog = R.style.Theme_AppCompat_DayNight_Dialog
	val Widget_AppCompat_Light_ActionBar_Solid_Inverse = R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse
	val TextAppearance_AppCompat_Display4 = R.style.TextAppearance_AppCompat_Display4
	val Base_Widget_AppCompat_PopupMenu = R.style.Base_Widget_AppCompat_PopupMenu
	val Base_V26_Theme_AppCompat_Light = R.style.Base_V26_Theme_AppCompat_Light
	val Base_TextAppearance_AppCompat_Headline = R.style.Base_TextAppearance_AppCompat_Headline
	val Widget_AppCompat_SearchView_ActionBar = R.style.Widget_AppCompat_SearchView_ActionBar
	val TextAppearance_AppCompat_Widget_DropDownItem = R.style.TextAppearance_AppCompat_Widget_DropDownItem
	val Widget_AppCompat_AutoCompleteTextView = R.style.Widget_AppCompat_AutoCompleteTextView
	val RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text
	val Base_Widget_AppCompat_DrawerArrowToggle = R.style.Base_Widget_AppCompat_DrawerArrowToggle
	val Base_Theme_AppCompat_Light_DialogWhenLarge = R.style.Base_Theme_AppCompat_Light_DialogWhenLarge
	val Base_TextAppearance_AppCompat_Medium = R.style.Base_TextAppearance_AppCompat_Medium
	val Widget_AppCompat_Spinner_Underlined = R.style.Widget_AppCompat_Spinner_Underlined
	val TextAppearance_Compat_Notification = R.style.TextAppearance_Compat_Notification
	val Widget_AppCompat_Button_Small = R.style.Widget_AppCompat_Button_Small
	val RtlOverlay_Widget_AppCompat_Search_DropDown_Text = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text
	val Base_Widget_AppCompat_Light_ActionBar_Solid = R.style.Base_Widget_AppCompat_Light_ActionBar_Solid
	val Base_ThemeOverlay_AppCompat_Dialog_Alert = R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert
	val Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu
	val Theme_AppCompat_DayNight_Dialog_Alert = R.style.Theme_AppCompat_DayNight_Dialog_Alert
	val Widget_AppCompat_Light_ActionBar_TabBar = R.style.Widget_AppCompat_Light_ActionBar_TabBar
	val TextAppearance_AppCompat_Headline = R.style.TextAppearance_AppCompat_Headline
	val Base_Widget_AppCompat_PopupMenu_Overflow = R.style.Base_Widget_AppCompat_PopupMenu_Overflow
	val Base_V26_Widget_AppCompat_Toolbar = R.style.Base_V26_Widget_AppCompat_Toolbar
	val Base_TextAppearance_AppCompat_Small_Inverse = R.style.Base_TextAppearance_AppCompat_Small_Inverse
	val TextAppearance_Widget_AppCompat_Toolbar_Title = R.style.TextAppearance_Widget_AppCompat_Toolbar_Title
	val Widget_AppCompat_DropDownItem_Spinner = R.style.Widget_AppCompat_DropDownItem_Spinner
	val TextAppearance_AppCompat_Button = R.style.TextAppearance_AppCompat_Button
	val Base_Widget_AppCompat_ListMenuView = R.style.Base_Widget_AppCompat_ListMenuView
	val Base_V22_Theme_AppCompat = R.style.Base_V22_Theme_AppCompat
	val Base_TextAppearance_AppCompat_Body1 = R.style.Base_TextAppearance_AppCompat_Body1
	val Widget_AppCompat_PopupMenu_Overflow = R.style.Widget_AppCompat_PopupMenu_Overflow
	val TextAppearance_AppCompat_Widget_ActionMode_Subtitle = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle
	val Widget_AppCompat_ActionBar_TabBar = R.style.Widget_AppCompat_ActionBar_TabBar
	val Platform_Widget_AppCompat_Spinner = R.style.Platform_Widget_AppCompat_Spinner
	val Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog
	val Base_Theme_AppCompat_Dialog_MinWidth = R.style.Base_Theme_AppCompat_Dialog_MinWidth
	val Animation_AppCompat_Dialog = R.style.Animation_AppCompat_Dialog
	val Widget_AppCompat_Light_ListView_DropDown = R.style.Widget_AppCompat_Light_ListView_DropDown
	val TextAppearance_AppCompat_Small_Inverse = R.style.TextAppearance_AppCompat_Small_Inverse
	val Theme_AppCompat_Light_NoActionBar = R.style.Theme_AppCompat_Light_NoActionBar
	val Base_Widget_AppCompat_Toolbar = R.style.Base_Widget_AppCompat_Toolbar
	val Base_Widget_AppCompat_ActionBar_TabText = R.style.Base_Widget_AppCompat_ActionBar_TabText
	val Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small
	val Base_TextAppearance_AppCompat_SearchResult = R.style.Base_TextAppearance_AppCompat_SearchResult
	val Widget_AppCompat_Toolbar_Button_Navigation = R.style.Widget_AppCompat_Toolbar_Button_Navigation
	val TextAppearance_Compat_Notification_Time = R.style.TextAppearance_Compat_Notification_Time
	val Widget_AppCompat_CompoundButton_CheckBox = R.style.Widget_AppCompat_CompoundButton_CheckBox
	val RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow
	val Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse
	val Base_V21_Theme_AppCompat_Dialog = R.style.Base_V21_Theme_AppCompat_Dialog
	val AlertDialog_AppCompat_Light = R.style.AlertDialog_AppCompat_Light
	val Widget_AppCompat_Light_ListPopupWindow = R.style.Widget_AppCompat_Light_ListPopupWindow
	val TextAppearance_AppCompat_Small = R.style.TextAppearance_AppCompat_Small
	val Theme_AppCompat_Light_DialogWhenLarge = R.style.Theme_AppCompat_Light_DialogWhenLarge
	val Base_Widget_AppCompat_TextView_SpinnerItem = R.style.Base_Widget_AppCompat_TextView_SpinnerItem
	val Base_Widget_AppCompat_ActionBar_TabBar = R.style.Base_Widget_AppCompat_ActionBar_TabBar
	val Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large
	val AlertDialog_AppCompat = R.style.AlertDialog_AppCompat
	val Widget_AppCompat_Light_DropDownItem_Spinner = R.style.Widget_AppCompat_Light_DropDownItem_Spinner
	val TextAppearance_AppCompat_SearchResult_Title = R.style.TextAppearance_AppCompat_SearchResult_Title
	val Theme_AppCompat_Light_Dialog_MinWidth = R.style.Theme_AppCompat_Light_Dialog_MinWidth
	val Base_Widget_AppCompat_Spinner_Underlined = R.style.Base_Widget_AppCompat_Spinner_Underlined
	val Base_Widget_AppCompat_ActionBar_Solid = R.style.Base_Widget_AppCompat_ActionBar_Solid
	val Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header
	val Base_TextAppearance_AppCompat_Title = R.style.Base_TextAppearance_AppCompat_Title
	/**
	 * The values are fixed at initialization, so a configuration change such as switching between
	 * light and dark mode does not alter them. The resource system picks the matching qualified
	 * definition when the same id is resolved against the current configuration.
	 */
	val Theme_AppCompat_DayNight = R.style.Theme_AppCompat_DayNight
	val Widget_AppCompat_Light_ActionBar = R.style.Widget_AppCompat_Light_ActionBar
	val TextAppearance_AppCompat_Display2 = R.style.TextAppearance_AppCompat_Display2
	val Base_Widget_AppCompat_ListView_DropDown = R.style.Base_Widget_AppCompat_ListView_DropDown
	val Base_V23_Theme_AppCompat_Light = R.style.Base_V23_Theme_AppCompat_Light
	val Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small
	val Widget_AppCompat_Spinner_DropDown_ActionBar = R.style.Widget_AppCompat_Spinner_DropDown_ActionBar
	val TextAppearance_AppCompat_Widget_TextView_SpinnerItem = R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem
	val Widget_AppCompat_Button_Colored = R.style.Widget_AppCompat_Button_Colored
	val RtlOverlay_Widget_AppCompat_Search_DropDown_Query = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query
	val Base_Widget_AppCompat_Light_ActionBar = R.style.Base_Widget_AppCompat_Light_ActionBar
	val Base_ThemeOverlay_AppCompat_Dialog = R.style.Base_ThemeOverlay_AppCompat_Dialog
	val Base_TextAppearance_AppCompat_Display4 = R.style.Base_TextAppearance_AppCompat_Display4
	val Widget_AppCompat_SearchView = R.style.Widget_AppCompat_SearchView
	val TextAppearance_AppCompat_Widget_Button_Inverse = R.style.TextAppearance_AppCompat_Widget_Button_Inverse
	val Widget_AppCompat_ActivityChooserView = R.style.Widget_AppCompat_ActivityChooserView
	val RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow
	val Base_Widget_AppCompat_CompoundButton_Switch = R.style.Base_Widget_AppCompat_CompoundButton_Switch
	val Base_Theme_AppCompat_Light_Dialog_MinWidth = R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth
	val Base_TextAppearance_AppCompat_Widget_ActionBar_Title = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title
	val Theme_AppCompat_DayNight_NoActionBar = R.style.Theme_AppCompat_DayNight_NoActionBar
	val Widget_AppCompat_Light_ActionBar_TabText_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse
	val TextAppearance_AppCompat_Large_Inverse = R.style.TextAppearance_AppCompat_Large_Inverse
	val Base_Widget_AppCompat_ProgressBar_Horizontal = R.style.Base_Widget_AppCompat_ProgressBar_Horizontal
	val Base_V7_Theme_AppCompat = R.style.Base_V7_Theme_AppCompat
	val Base_TextAppearance_AppCompat = R.style.Base_TextAppearance_AppCompat
	val Widget_AppCompat_PopupMenu = R.style.Widget_AppCompat_PopupMenu
	val TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse
	val Widget_AppCompat_ActionBar_Solid = R.style.Widget_AppCompat_ActionBar_Solid
	val Platform_V25_AppCompat_Light = R.style.Platform_V25_AppCompat_Light
	val Base_Widget_AppCompat_Button_Borderless_Colored = R.style.Base_Widget_AppCompat_Button_Borderless_Colored
	val Base_Theme_AppCompat_Dialog_FixedSize = R.style.Base_Theme_AppCompat_Dialog_FixedSize
	val Base_TextAppearance_AppCompat_Widget_Button_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse
	val Theme_AppCompat_Light_Dialog = R.style.Theme_AppCompat_Light_Dialog
	val Widget_AppCompat_Light_ActivityChooserView = R.style.Widget_AppCompat_Light_ActivityChooserView
	val TextAppearance_AppCompat_Menu = R.style.TextAppearance_AppCompat_Menu
	val Base_Widget_AppCompat_SeekBar_Discrete = R.style.Base_Widget_AppCompat_SeekBar_Discrete
	val Base_V7_Widget_AppCompat_Toolbar = R.style.Base_V7_Widget_AppCompat_Toolbar
	val Base_TextAppearance_AppCompat_Inverse = R.style.Base_TextAppearance_AppCompat_Inverse
	val Widget_AppCompat_SeekBar = R.style.Widget_AppCompat_SeekBar
	val TextAppearance_AppCompat_Widget_PopupMenu_Header = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header
	val Widget_AppCompat_Button = R.style.Widget_AppCompat_Button
	val RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title
	val Base_Widget_AppCompat_DrawerArrowToggle_Common = R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common
	val Base_ThemeOverlay_AppCompat = R.style.Base_ThemeOverlay_AppCompat
	val Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle
	val Theme_AppCompat_DayNight_Dialog_MinWidth = R.style.Theme_AppCompat_DayNight_Dialog_MinWidth
	val Widget_AppCompat_Light_ActionBar_TabBar_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse
	val TextAppearance_AppCompat_Inverse = R.style.TextAppearance_AppCompat_Inverse
	val Base_Widget_AppCompat_PopupWindow = R.style.Base_Widget_AppCompat_PopupWindow
	val Base_V28_Theme_AppCompat = R.style.Base_V28_Theme_AppCompat
	val Base_TextAppearance_AppCompat_Medium_Inverse = R.style.Base_TextAppearance_AppCompat_Medium_Inverse
	val Widget_AppCompat_TextView_SpinnerItem = R.style.Widget_AppCompat_TextView_SpinnerItem
	val TextAppearance_Compat_Notification_Info = R.style.TextAppearance_Compat_Notification_Info
	val Widget_AppCompat_ButtonBar = R.style.Widget_AppCompat_ButtonBar
	val RtlOverlay_Widget_AppCompat_SearchView_MagIcon = R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon
	val Base_Widget_AppCompat_Light_ActionBar_TabBar = R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar
	val Base_ThemeOverlay_AppCompat_Light = R.style.Base_ThemeOverlay_AppCompat_Light
	val Base_Animation_AppCompat_Tooltip = R.style.Base_Animation_AppCompat_Tooltip
	val Widget_AppCompat_ListView = R.style.Widget_AppCompat_ListView
	val TextAppearance_AppCompat_Widget_ActionBar_Subtitle = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle
	val ThemeOverlay_AppCompat_Dialog_Alert = R.style.ThemeOverlay_AppCompat_Dialog_Alert
	val Platform_V21_AppCompat = R.style.Platform_V21_AppCompat
	val Base_Widget_AppCompat_AutoCompleteTextView = R.style.Base_Widget_AppCompat_AutoCompleteTextView
	val Base_Theme_AppCompat_CompactMenu = R.style.Base_Theme_AppCompat_CompactMenu
	val Base_DialogWindowTitle_AppCompat = R.style.Base_DialogWindowTitle_AppCompat
	val Widget_AppCompat_ListView_DropDown = R.style.Widget_AppCompat_ListView_DropDown
	val TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse
	val ThemeOverlay_AppCompat_Light = R.style.ThemeOverlay_AppCompat_Light
	val Platform_V21_AppCompat_Light = R.style.Platform_V21_AppCompat_Light
	val Base_Widget_AppCompat_Button = R.style.Base_Widget_AppCompat_Button
	val Base_Theme_AppCompat_Dialog = R.style.Base_Theme_AppCompat_Dialog
	val Base_TextAppearance_AppCompat_Widget_ActionMode_Title = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title
	val Theme_AppCompat_Dialog_MinWidth = R.style.Theme_AppCompat_Dialog_MinWidth
	val Widget_AppCompat_Light_ActionButton = R.style.Widget_AppCompat_Light_ActionButton
	val TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large
	val Base_Widget_AppCompat_RatingBar_Small = R.style.Base_Widget_AppCompat_RatingBar_Small
	val Base_V7_Theme_AppCompat_Light_Dialog = R.style.Base_V7_Theme_AppCompat_Light_Dialog
	val Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle
	val Theme_AppCompat_Dialog_Alert = R.style.Theme_AppCompat_Dialog_Alert
	val Widget_AppCompat_Light_ActionBar_TabView_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse
	val TextAppearance_AppCompat_Light_SearchResult_Title = R.style.TextAppearance_AppCompat_Light_SearchResult_Title
	val Base_Widget_AppCompat_RatingBar_Indicator = R.style.Base_Widget_AppCompat_RatingBar_Indicator
	val Base_V7_Theme_AppCompat_Light = R.style.Base_V7_Theme_AppCompat_Light
	val Base_TextAppearance_AppCompat_Large = R.style.Base_TextAppearance_AppCompat_Large
	val Widget_AppCompat_SeekBar_Discrete = R.style.Widget_AppCompat_SeekBar_Discrete
	val TextAppearance_AppCompat_Widget_PopupMenu_Large = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large
	val Widget_AppCompat_Button_Borderless = R.style.Widget_AppCompat_Button_Borderless
	val RtlOverlay_Widget_AppCompat_Search_DropDown = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown
	val Base_Widget_AppCompat_DropDownItem_Spinner = R.style.Base_Widget_AppCompat_DropDownItem_Spinner
	/**
	 * The id list ends here. dispatch below reads none of these properties, so the two halves of
	 * the object share only the singleton instance.
	 */
	val Base_ThemeOverlay_AppCompat_ActionBar = R.style.Base_ThemeOverlay_AppCompat_ActionBar

	/**
	 * Chooses a branch from the remainder of selector divided by a value recomputed from
	 * KeyState.key() on every call, so the same selector can reach a different branch if that key
	 * changes between calls. args is read by position: too few entries throws
	 * ArrayIndexOutOfBoundsException, and an entry of the wrong type throws at its cast. The
	 * return value is the branch's result, which may itself be null, or null for any unmatched
	 * remainder.
	 */
	fun dispatch(selector: Int, vararg args: Any?): Any? {
		// Kotlin's % keeps the sign of the dividend, so a negative selector gives a remainder of
		// zero or below and always falls to else. If the xor result were zero, the % would throw
		// ArithmeticException. As a worked case, with a divisor of 10, selector 23 gives 3 and
		// selector 12 gives 2.
		val result: Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
			// This branch yields either null or the array produced by createTypedArray, and the
			// parcel cursor ends in a different place in each case.
			2 -> {
				// Reads a length-prefixed typed array and skips past its block
				val parcel = args[0] as Parcel
				// header is handed unchanged to ThrowableRef.readValue together with the parcel.
				// This branch does not inspect it itself.
				val header = args[1] as Int
				// The generic type argument is erased at run time, so this cast only checks that
				// the object is some Parcelable.Creator. A creator for a different element type is
				// not caught here and fails later, when the elements are used as the expected
				// type.
				val creator = args[2] as Parcelable.Creator<Any>
				// The value returned by ThrowableRef.readValue is taken as the length of the block
				// that follows, and the cast throws if that call returns anything other than an
				// Int.
				val length = ThrowableRef.readValue(191852, parcel, header) as Int
				// start is sampled only after readValue returns, so it marks where the cursor
				// stands at that point, which is the base the block length is measured from.
				val start = parcel.dataPosition()
				// A zero length returns null without touching the parcel again, so the cursor
				// stays at start. For example, length 0 with start at 40 leaves the next read at
				// position 40.
				if (length == 0) {
					null
				} else {
					// Parcel.createTypedArray reads an element count and then builds each element
					// with the creator. A negative count makes it return null instead of an array,
					// so this branch can return null even when the length is not zero.
					val array = parcel.createTypedArray(creator)
					// The cursor is set from start and length instead of being left where
					// createTypedArray stopped. A block holding more bytes than the array consumed
					// is therefore skipped whole, and the next read begins at the position
					// ArithmeticKt.add returns for these two values.
					parcel.setDataPosition(ArithmeticKt.add(start, length))
					// The element type is whatever the creator produces. Callers receive the array
					// as Any? and must cast it back before use.
					array
				}
			}
			// Kotlin evaluates the left side of != before the right, so the 306333 and 130346
			// calls always run before the 379792 and 76628 calls, which matters if source.dispatch
			// changes any state. Worked case: true on the left and false on the right gives true,
			// and false on both sides gives false.
			3 -> {
				// True when the two flags derived from the call differ
				val source = args[0] as Source2
				// Each side passes call through source.dispatch twice: the inner result is cast to
				// Attachable and fed to the outer call, whose result is cast to Boolean. Either
				// cast throws if the value is null or of another type, and any args beyond the
				// first two are ignored.
				val call = args[1] as Call2
				(source.dispatch(130346, source.dispatch(306333, call) as Attachable) as Boolean) !=
					(source.dispatch(76628, source.dispatch(379792, call) as Attachable) as Boolean)
			}
			else -> return null
		}
		// Reached only for remainders 2 and 3, because else returns directly. result is null when
		// the array branch saw a zero length or a negative element count, and otherwise holds an
		// array or a boxed Boolean.
		return result
	}
}
