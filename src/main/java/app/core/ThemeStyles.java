/*
 * Holds integer style resource IDs copied one-to-one from the generated R.style class, plus a
 * static dispatch method that picks an operation from a selector. Every constant is a public
 * static final int set from the R.style field of the same name, so within one build the two always
 * agree. The dispatch method shares no state with the constants. Its only outside input is
 * DispatchKeys.seed(), which is XORed with a fixed mask to form the divisor for the selector. No
 * instance can be created, because the only constructor is private.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

/**
 * Style resource IDs of the application.
 */
@Keep2
public final class ThemeStyles {

	/**
	 * Each field gets its value from R.style when the class is initialized. The declaration order
	 * is not alphabetical and carries no meaning, so finding an entry means searching by name.
	 */
	public static final int Base_TextAppearance_AppCompat_Caption = R.style.Base_TextAppearance_AppCompat_Caption;
	public static final int Widget_AppCompat_ActionMode = R.style.Widget_AppCompat_ActionMode;
	/**
	 * Android assigns resource IDs at build time, and they can differ from one build to the next.
	 * Anything persisted should store a style's name, not one of these numbers.
	 */
	public static final int Theme_Design_Light = R.style.Theme_Design_Light;
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton = R.style.RtlUnderlay_Widget_AppCompat_ActionButton;
	public static final int TextAppearance_Compat_Notification_Line2 = R.style.TextAppearance_Compat_Notification_Line2;
	public static final int Widget_AppCompat_RatingBar_Small = R.style.Widget_AppCompat_RatingBar_Small;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = R.style.Widget_MaterialComponents_TextInputEditText_FilledBox_Dense;
	public static final int Base_Widget_AppCompat_PopupMenu_Overflow = R.style.Base_Widget_AppCompat_PopupMenu_Overflow;
	public static final int Base_V26_Widget_AppCompat_Toolbar = R.style.Base_V26_Widget_AppCompat_Toolbar;
	/**
	 * Every field here is a plain int, so the compiler cannot tell a style ID from any other int.
	 * Passing a Base_ variant where the unprefixed one is meant, or an ID from another resource
	 * type, compiles without complaint. Only the behaviour at runtime shows the mistake.
	 */
	public static final int Base_Theme_AppCompat_Light_DarkActionBar = R.style.Base_Theme_AppCompat_Light_DarkActionBar;
	public static final int Base_TextAppearance_AppCompat_Button = R.style.Base_TextAppearance_AppCompat_Button;
	public static final int Widget_AppCompat_ActionButton_Overflow = R.style.Widget_AppCompat_ActionButton_Overflow;
	public static final int Theme_Design_BottomSheetDialog = R.style.Theme_Design_BottomSheetDialog;
	public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
	public static final int TextAppearance_Compat_Notification_Info = R.style.TextAppearance_Compat_Notification_Info;
	public static final int Widget_AppCompat_RatingBar_Indicator = R.style.Widget_AppCompat_RatingBar_Indicator;
	public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = R.style.Widget_MaterialComponents_TextInputEditText_FilledBox;
	public static final int Base_Widget_AppCompat_PopupMenu = R.style.Base_Widget_AppCompat_PopupMenu;
	/**
	 * Names that carry a platform-level segment, such as V26 here, are ordinary fields. This class
	 * does no selection by platform level. Each field is just the ID of the style with that exact
	 * name.
	 */
	public static final int Base_V26_Theme_AppCompat_Light = R.style.Base_V26_Theme_AppCompat_Light;
	public static final int Base_Theme_AppCompat_Light = R.style.Base_Theme_AppCompat_Light;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
	public static final int Widget_AppCompat_DropDownItem_Spinner = R.style.Widget_AppCompat_DropDownItem_Spinner;
	public static final int Theme_MaterialComponents_Light_DarkActionBar = R.style.Theme_MaterialComponents_Light_DarkActionBar;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;
	public static final int TextAppearance_MaterialComponents_Chip = R.style.TextAppearance_MaterialComponents_Chip;
	public static final int Widget_Design_BottomNavigationView = R.style.Widget_Design_BottomNavigationView;
	public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation;
	public static final int Base_Widget_AppCompat_ActionBar_TabView = R.style.Base_Widget_AppCompat_ActionBar_TabView;
	public static final int Base_Theme_MaterialComponents_Light_Bridge = R.style.Base_Theme_MaterialComponents_Light_Bridge;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;
	public static final int Theme_MaterialComponents_NoActionBar_Bridge = R.style.Theme_MaterialComponents_NoActionBar_Bridge;
	public static final int TextAppearance_AppCompat_Small = R.style.TextAppearance_AppCompat_Small;
	public static final int TextAppearance_MaterialComponents_Subtitle2 = R.style.TextAppearance_MaterialComponents_Subtitle2;
	public static final int Widget_MaterialComponents_BottomAppBar = R.style.Widget_MaterialComponents_BottomAppBar;
	public static final int Platform_AppCompat_Light = R.style.Platform_AppCompat_Light;
	public static final int Base_Widget_AppCompat_Button_Borderless_Colored = R.style.Base_Widget_AppCompat_Button_Borderless_Colored;
	public static final int Base_ThemeOverlay_AppCompat_ActionBar = R.style.Base_ThemeOverlay_AppCompat_ActionBar;
	public static final int Base_TextAppearance_AppCompat_Inverse = R.style.Base_TextAppearance_AppCompat_Inverse;
	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;
	public static final int Theme_MaterialComponents_Bridge = R.style.Theme_MaterialComponents_Bridge;
	public static final int TextAppearance_AppCompat_Caption = R.style.TextAppearance_AppCompat_Caption;
	public static final int TextAppearance_Design_Error = R.style.TextAppearance_Design_Error;
	public static final int Widget_AppCompat_Spinner_DropDown = R.style.Widget_AppCompat_Spinner_DropDown;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense;
	public static final int Base_Widget_AppCompat_RatingBar_Small = R.style.Base_Widget_AppCompat_RatingBar_Small;
	public static final int Base_V7_Theme_AppCompat_Light_Dialog = R.style.Base_V7_Theme_AppCompat_Light_Dialog;
	public static final int Base_Theme_MaterialComponents = R.style.Base_Theme_MaterialComponents;
	/**
	 * Related names such as Base_AlertDialog_AppCompat and AlertDialog_AppCompat are separate
	 * fields with separate values. Renaming one does not affect the other.
	 */
	public static final int Base_AlertDialog_AppCompat = R.style.Base_AlertDialog_AppCompat;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = R.style.ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox;
	public static final int Theme_AppCompat_Dialog_MinWidth = R.style.Theme_AppCompat_Dialog_MinWidth;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;
	public static final int TextAppearance_AppCompat_Widget_Button = R.style.TextAppearance_AppCompat_Widget_Button;
	public static final int Widget_AppCompat_ListMenuView = R.style.Widget_AppCompat_ListMenuView;
	public static final int Widget_MaterialComponents_Chip_Action = R.style.Widget_MaterialComponents_Chip_Action;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = R.style.Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert;
	public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
	public static final int Base_TextAppearance_AppCompat_Display1 = R.style.Base_TextAppearance_AppCompat_Display1;
	public static final int Widget_AppCompat_ActivityChooserView = R.style.Widget_AppCompat_ActivityChooserView;
	public static final int Theme_Design_Light_BottomSheetDialog = R.style.Theme_Design_Light_BottomSheetDialog;
	public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
	public static final int TextAppearance_Compat_Notification_Time = R.style.TextAppearance_Compat_Notification_Time;
	public static final int Widget_AppCompat_SearchView = R.style.Widget_AppCompat_SearchView;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = R.style.Widget_MaterialComponents_TextInputEditText_OutlinedBox;
	public static final int Base_Widget_AppCompat_PopupWindow = R.style.Base_Widget_AppCompat_PopupWindow;
	public static final int Base_V28_Theme_AppCompat = R.style.Base_V28_Theme_AppCompat;
	public static final int Base_Theme_AppCompat_Light_Dialog = R.style.Base_Theme_AppCompat_Light_Dialog;
	public static final int Base_TextAppearance_AppCompat_Widget_Button = R.style.Base_TextAppearance_AppCompat_Widget_Button;
	public static final int Widget_AppCompat_Light_ActivityChooserView = R.style.Widget_AppCompat_Light_ActivityChooserView;
	public static final int ThemeOverlay_AppCompat_Light = R.style.ThemeOverlay_AppCompat_Light;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;
	public static final int Theme_AppCompat_DayNight = R.style.Theme_AppCompat_DayNight;
	public static final int Widget_MaterialComponents_Button_OutlinedButton = R.style.Widget_MaterialComponents_Button_OutlinedButton;
	public static final int Platform_ThemeOverlay_AppCompat_Light = R.style.Platform_ThemeOverlay_AppCompat_Light;
	public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = R.style.Base_Widget_AppCompat_CompoundButton_RadioButton;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = R.style.Base_ThemeOverlay_MaterialComponents_Dialog_Alert;
	public static final int Base_TextAppearance_AppCompat_Large = R.style.Base_TextAppearance_AppCompat_Large;
	public static final int Widget_AppCompat_Button_Colored = R.style.Widget_AppCompat_Button_Colored;
	public static final int Theme_MaterialComponents_CompactMenu = R.style.Theme_MaterialComponents_CompactMenu;
	public static final int TextAppearance_AppCompat_Display1 = R.style.TextAppearance_AppCompat_Display1;
	public static final int TextAppearance_Design_HelperText = R.style.TextAppearance_Design_HelperText;
	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
	public static final int Widget_MaterialComponents_Toolbar = R.style.Widget_MaterialComponents_Toolbar;
	public static final int Base_Widget_AppCompat_SearchView = R.style.Base_Widget_AppCompat_SearchView;
	public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = R.style.Base_V7_ThemeOverlay_AppCompat_Dialog;
	public static final int Base_Theme_MaterialComponents_Bridge = R.style.Base_Theme_MaterialComponents_Bridge;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;
	public static final int ThemeOverlay_AppCompat_ActionBar = R.style.ThemeOverlay_AppCompat_ActionBar;
	public static final int TextAppearance_AppCompat_Subhead = R.style.TextAppearance_AppCompat_Subhead;
	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
	public static final int Widget_MaterialComponents_BottomNavigationView = R.style.Widget_MaterialComponents_BottomNavigationView;
	public static final int Platform_MaterialComponents_Dialog = R.style.Platform_MaterialComponents_Dialog;
	public static final int Base_Widget_AppCompat_Button_Colored = R.style.Base_Widget_AppCompat_Button_Colored;
	public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;
	public static final int Base_TextAppearance_AppCompat_Body1 = R.style.Base_TextAppearance_AppCompat_Body1;
	public static final int Widget_AppCompat_ActionButton = R.style.Widget_AppCompat_ActionButton;
	public static final int Theme_AppCompat_NoActionBar = R.style.Theme_AppCompat_NoActionBar;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
	public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
	public static final int Widget_AppCompat_ProgressBar_Horizontal = R.style.Widget_AppCompat_ProgressBar_Horizontal;
	public static final int Widget_MaterialComponents_TabLayout = R.style.Widget_MaterialComponents_TabLayout;
	public static final int Base_Widget_AppCompat_ListView_DropDown = R.style.Base_Widget_AppCompat_ListView_DropDown;
	public static final int Base_V23_Theme_AppCompat_Light = R.style.Base_V23_Theme_AppCompat_Light;
	public static final int Base_Theme_AppCompat_Dialog_MinWidth = R.style.Base_Theme_AppCompat_Dialog_MinWidth;
	/**
	 * Base_TextAppearance_AppCompat and TextAppearance_AppCompat are both copied. Code that
	 * compares a runtime style ID against these fields has to check the exact variant it expects,
	 * because the IDs are not equal.
	 */
	public static final int Base_TextAppearance_AppCompat = R.style.Base_TextAppearance_AppCompat;
	public static final int Widget_AppCompat_ActionBar_TabView = R.style.Widget_AppCompat_ActionBar_TabView;
	public static final int Theme_AppCompat_Light_NoActionBar = R.style.Theme_AppCompat_Light_NoActionBar;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
	public static final int TextAppearance_AppCompat_Widget_Switch = R.style.TextAppearance_AppCompat_Widget_Switch;
	public static final int Widget_AppCompat_ProgressBar = R.style.Widget_AppCompat_ProgressBar;
	public static final int Widget_MaterialComponents_Snackbar_FullWidth = R.style.Widget_MaterialComponents_Snackbar_FullWidth;
	public static final int Base_Widget_AppCompat_ListView = R.style.Base_Widget_AppCompat_ListView;
	public static final int Base_V23_Theme_AppCompat = R.style.Base_V23_Theme_AppCompat;
	public static final int Base_Theme_AppCompat_Dialog_FixedSize = R.style.Base_Theme_AppCompat_Dialog_FixedSize;
	public static final int Base_TextAppearance_AppCompat_Small_Inverse = R.style.Base_TextAppearance_AppCompat_Small_Inverse;
	public static final int Widget_AppCompat_Light_ActionBar = R.style.Widget_AppCompat_Light_ActionBar;
	public static final int Theme_MaterialComponents_Light_Dialog_Alert = R.style.Theme_MaterialComponents_Light_Dialog_Alert;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
	public static final int TextAppearance_MaterialComponents_Headline3 = R.style.TextAppearance_MaterialComponents_Headline3;
	public static final int Widget_Design_FloatingActionButton = R.style.Widget_Design_FloatingActionButton;
	public static final int Base_Widget_MaterialComponents_TextInputEditText = R.style.Base_Widget_MaterialComponents_TextInputEditText;
	public static final int Base_Widget_AppCompat_ActionButton_Overflow = R.style.Base_Widget_AppCompat_ActionButton_Overflow;
	public static final int Base_Theme_MaterialComponents_Light_Dialog = R.style.Base_Theme_MaterialComponents_Light_Dialog;
	public static final int Base_TextAppearance_AppCompat_SearchResult = R.style.Base_TextAppearance_AppCompat_SearchResult;
	public static final int Widget_AppCompat_DrawerArrowToggle = R.style.Widget_AppCompat_DrawerArrowToggle;
	public static final int Theme_MaterialComponents_Light_Bridge = R.style.Theme_MaterialComponents_Light_Bridge;
	public static final int TextAppearance_AppCompat_Large_Inverse = R.style.TextAppearance_AppCompat_Large_Inverse;
	public static final int TextAppearance_MaterialComponents_Caption = R.style.TextAppearance_MaterialComponents_Caption;
	public static final int Widget_Design_AppBarLayout = R.style.Widget_Design_AppBarLayout;
	public static final int Base_Widget_AppCompat_Toolbar = R.style.Base_Widget_AppCompat_Toolbar;
	public static final int Base_Widget_AppCompat_ActionBar_TabText = R.style.Base_Widget_AppCompat_ActionBar_TabText;
	public static final int Base_Theme_MaterialComponents_Light = R.style.Base_Theme_MaterialComponents_Light;
	public static final int Animation_Design_BottomSheetDialog = R.style.Animation_Design_BottomSheetDialog;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText = R.style.ThemeOverlay_MaterialComponents_TextInputEditText;
	public static final int Theme_AppCompat_Dialog_Alert = R.style.Theme_AppCompat_Dialog_Alert;
	public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;
	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
	public static final int Widget_MaterialComponents_CardView = R.style.Widget_MaterialComponents_CardView;
	public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = R.style.Base_Widget_AppCompat_Light_ActionBar_Solid;
	public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = R.style.Base_V14_ThemeOverlay_MaterialComponents_Dialog;
	public static final int Base_TextAppearance_AppCompat_Widget_Switch = R.style.Base_TextAppearance_AppCompat_Widget_Switch;
	public static final int Animation_AppCompat_DropDownUp = R.style.Animation_AppCompat_DropDownUp;
	public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = R.style.ThemeOverlay_MaterialComponents_Dialog_Alert;
	public static final int Theme_AppCompat_DayNight_NoActionBar = R.style.Theme_AppCompat_DayNight_NoActionBar;
	public static final int RtlOverlay_DialogWindowTitle_AppCompat = R.style.RtlOverlay_DialogWindowTitle_AppCompat;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;
	public static final int Widget_AppCompat_Light_PopupMenu_Overflow = R.style.Widget_AppCompat_Light_PopupMenu_Overflow;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton = R.style.Widget_MaterialComponents_Button_UnelevatedButton;
	public static final int Base_Widget_AppCompat_ImageButton = R.style.Base_Widget_AppCompat_ImageButton;
	public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = R.style.Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
	public static final int Animation_AppCompat_Tooltip = R.style.Animation_AppCompat_Tooltip;
	public static final int ThemeOverlay_MaterialComponents_Light = R.style.ThemeOverlay_MaterialComponents_Light;
	public static final int Theme_AppCompat_Dialog = R.style.Theme_AppCompat_Dialog;
	public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;
	public static final int Widget_AppCompat_Light_SearchView = R.style.Widget_AppCompat_Light_SearchView;
	public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = R.style.Widget_MaterialComponents_Button_UnelevatedButton_Icon;
	public static final int Base_Widget_AppCompat_Light_ActionBar = R.style.Base_Widget_AppCompat_Light_ActionBar;
	public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = R.style.Base_V14_Theme_MaterialComponents_Light_Dialog;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
	public static final int Widget_AppCompat_Light_ActionButton_Overflow = R.style.Widget_AppCompat_Light_ActionButton_Overflow;
	public static final int ThemeOverlay_AppCompat_Dialog = R.style.ThemeOverlay_AppCompat_Dialog;
	public static final int TextAppearance_AppCompat_Title_Inverse = R.style.TextAppearance_AppCompat_Title_Inverse;
	public static final int Theme_AppCompat = R.style.Theme_AppCompat;
	public static final int Widget_MaterialComponents_Button = R.style.Widget_MaterialComponents_Button;
	public static final int Platform_ThemeOverlay_AppCompat = R.style.Platform_ThemeOverlay_AppCompat;
	public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog;
	public static final int Base_ThemeOverlay_AppCompat_Light = R.style.Base_ThemeOverlay_AppCompat_Light;
	public static final int Base_TextAppearance_AppCompat_Menu = R.style.Base_TextAppearance_AppCompat_Menu;
	public static final int Widget_AppCompat_CompoundButton_Switch = R.style.Widget_AppCompat_CompoundButton_Switch;
	public static final int Theme_MaterialComponents_Light_BottomSheetDialog = R.style.Theme_MaterialComponents_Light_BottomSheetDialog;
	public static final int TextAppearance_AppCompat_Large = R.style.TextAppearance_AppCompat_Large;
	public static final int TextAppearance_MaterialComponents_Button = R.style.TextAppearance_MaterialComponents_Button;
	public static final int Widget_Compat_NotificationActionText = R.style.Widget_Compat_NotificationActionText;
	public static final int Base_Widget_AppCompat_TextView_SpinnerItem = R.style.Base_Widget_AppCompat_TextView_SpinnerItem;
	public static final int Base_Widget_AppCompat_ActionBar_TabBar = R.style.Base_Widget_AppCompat_ActionBar_TabBar;
	public static final int Base_Theme_MaterialComponents_DialogWhenLarge = R.style.Base_Theme_MaterialComponents_DialogWhenLarge;
	public static final int Base_AlertDialog_AppCompat_Light = R.style.Base_AlertDialog_AppCompat_Light;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = R.style.ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense;
	public static final int Theme_AppCompat_DialogWhenLarge = R.style.Theme_AppCompat_DialogWhenLarge;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;
	public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
	public static final int Widget_AppCompat_ListPopupWindow = R.style.Widget_AppCompat_ListPopupWindow;
	public static final int Widget_MaterialComponents_Chip_Choice = R.style.Widget_MaterialComponents_Chip_Choice;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText;
	public static final int Base_V21_Theme_AppCompat = R.style.Base_V21_Theme_AppCompat;
	public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
	public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;
	public static final int Theme_MaterialComponents_Light_DialogWhenLarge = R.style.Theme_MaterialComponents_Light_DialogWhenLarge;
	public static final int TextAppearance_AppCompat_Medium_Inverse = R.style.TextAppearance_AppCompat_Medium_Inverse;
	public static final int TextAppearance_MaterialComponents_Headline5 = R.style.TextAppearance_MaterialComponents_Headline5;
	public static final int Widget_Design_ScrimInsetsFrameLayout = R.style.Widget_Design_ScrimInsetsFrameLayout;
	/**
	 * Names without a prefix, like this one and CardView_Dark and CardView_Light further down,
	 * follow the same one-to-one copy rule as the prefixed entries.
	 */
	public static final int CardView = R.style.CardView;
	public static final int Base_Widget_AppCompat_ActivityChooserView = R.style.Base_Widget_AppCompat_ActivityChooserView;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = R.style.Base_Theme_MaterialComponents_Light_Dialog_FixedSize;
	public static final int ThemeOverlay_MaterialComponents_ActionBar = R.style.ThemeOverlay_MaterialComponents_ActionBar;
	public static final int Theme_AppCompat_DayNight_Dialog = R.style.Theme_AppCompat_DayNight_Dialog;
	public static final int Platform_V21_AppCompat_Light = R.style.Platform_V21_AppCompat_Light;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = R.style.Widget_AppCompat_Light_DropDownItem_Spinner;
	public static final int Widget_MaterialComponents_Button_TextButton = R.style.Widget_MaterialComponents_Button_TextButton;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle = R.style.Base_Widget_AppCompat_DrawerArrowToggle;
	public static final int Base_V14_Theme_MaterialComponents_Bridge = R.style.Base_V14_Theme_MaterialComponents_Bridge;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;
	public static final int Base_TextAppearance_AppCompat_Body2 = R.style.Base_TextAppearance_AppCompat_Body2;
	public static final int Widget_AppCompat_ActionButton_CloseMode = R.style.Widget_AppCompat_ActionButton_CloseMode;
	public static final int Theme_Design = R.style.Theme_Design;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
	public static final int TextAppearance_Compat_Notification = R.style.TextAppearance_Compat_Notification;
	public static final int Widget_AppCompat_RatingBar = R.style.Widget_AppCompat_RatingBar;
	public static final int Widget_MaterialComponents_TabLayout_Colored = R.style.Widget_MaterialComponents_TabLayout_Colored;
	public static final int Base_Widget_AppCompat_ListView_Menu = R.style.Base_Widget_AppCompat_ListView_Menu;
	public static final int Base_V26_Theme_AppCompat = R.style.Base_V26_Theme_AppCompat;
	public static final int Base_Theme_AppCompat_DialogWhenLarge = R.style.Base_Theme_AppCompat_DialogWhenLarge;
	public static final int Base_TextAppearance_AppCompat_Medium = R.style.Base_TextAppearance_AppCompat_Medium;
	public static final int Widget_AppCompat_CompoundButton_CheckBox = R.style.Widget_AppCompat_CompoundButton_CheckBox;
	public static final int Theme_MaterialComponents_DialogWhenLarge = R.style.Theme_MaterialComponents_DialogWhenLarge;
	public static final int TextAppearance_AppCompat_Headline = R.style.TextAppearance_AppCompat_Headline;
	public static final int TextAppearance_MaterialComponents_Body1 = R.style.TextAppearance_MaterialComponents_Body1;
	public static final int Widget_AppCompat_Toolbar_Button_Navigation = R.style.Widget_AppCompat_Toolbar_Button_Navigation;
	public static final int Base_Widget_AppCompat_Spinner = R.style.Base_Widget_AppCompat_Spinner;
	public static final int Base_Widget_AppCompat_ActionBar = R.style.Base_Widget_AppCompat_ActionBar;
	public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = R.style.Base_Theme_MaterialComponents_Dialog_FixedSize;
	public static final int Base_TextAppearance_AppCompat_Small = R.style.Base_TextAppearance_AppCompat_Small;
	public static final int Widget_AppCompat_ImageButton = R.style.Widget_AppCompat_ImageButton;
	public static final int Theme_MaterialComponents_Light_Dialog = R.style.Theme_MaterialComponents_Light_Dialog;
	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
	public static final int TextAppearance_MaterialComponents_Headline2 = R.style.TextAppearance_MaterialComponents_Headline2;
	public static final int Widget_Design_CollapsingToolbar = R.style.Widget_Design_CollapsingToolbar;
	public static final int Base_Widget_MaterialComponents_Chip = R.style.Base_Widget_MaterialComponents_Chip;
	public static final int Base_Widget_AppCompat_ActionButton_CloseMode = R.style.Base_Widget_AppCompat_ActionButton_CloseMode;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = R.style.Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
	public static final int Widget_AppCompat_Light_ActionMode_Inverse = R.style.Widget_AppCompat_Light_ActionMode_Inverse;
	public static final int ThemeOverlay_AppCompat_Dialog_Alert = R.style.ThemeOverlay_AppCompat_Dialog_Alert;
	public static final int TextAppearance_AppCompat_Tooltip = R.style.TextAppearance_AppCompat_Tooltip;
	public static final int Theme_AppCompat_CompactMenu = R.style.Theme_AppCompat_CompactMenu;
	public static final int Widget_MaterialComponents_Button_Icon = R.style.Widget_MaterialComponents_Button_Icon;
	public static final int Platform_ThemeOverlay_AppCompat_Dark = R.style.Platform_ThemeOverlay_AppCompat_Dark;
	public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = R.style.Base_Widget_AppCompat_CompoundButton_CheckBox;
	public static final int Base_ThemeOverlay_MaterialComponents_Dialog = R.style.Base_ThemeOverlay_MaterialComponents_Dialog;
	/**
	 * Base_CardView is a distinct ID from CardView. Choosing between them is up to the caller,
	 * because nothing in this class links the two.
	 */
	public static final int Base_CardView = R.style.Base_CardView;
	public static final int Widget_AppCompat_ActionBar_Solid = R.style.Widget_AppCompat_ActionBar_Solid;
	public static final int Theme_AppCompat_Light_Dialog_Alert = R.style.Theme_AppCompat_Light_Dialog_Alert;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;
	public static final int Widget_AppCompat_PopupMenu = R.style.Widget_AppCompat_PopupMenu;
	public static final int Widget_MaterialComponents_FloatingActionButton = R.style.Widget_MaterialComponents_FloatingActionButton;
	public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow;
	public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;
	public static final int Base_Theme_AppCompat_CompactMenu = R.style.Base_Theme_AppCompat_CompactMenu;
	public static final int Base_Animation_AppCompat_Dialog = R.style.Base_Animation_AppCompat_Dialog;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox;
	public static final int Theme_AppCompat_Light = R.style.Theme_AppCompat_Light;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;
	public static final int TextAppearance_AppCompat_Widget_Button_Colored = R.style.TextAppearance_AppCompat_Widget_Button_Colored;
	public static final int Widget_AppCompat_ListView = R.style.Widget_AppCompat_ListView;
	public static final int Widget_MaterialComponents_Chip_Entry = R.style.Widget_MaterialComponents_Chip_Entry;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;
	public static final int Base_V21_Theme_AppCompat_Dialog = R.style.Base_V21_Theme_AppCompat_Dialog;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
	public static final int Base_TextAppearance_AppCompat_Title = R.style.Base_TextAppearance_AppCompat_Title;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar = R.style.Widget_AppCompat_Light_ActionBar_TabBar;
	public static final int Theme_MaterialComponents_Light_NoActionBar = R.style.Theme_MaterialComponents_Light_NoActionBar;
	public static final int TextAppearance_AppCompat_Menu = R.style.TextAppearance_AppCompat_Menu;
	public static final int TextAppearance_MaterialComponents_Headline6 = R.style.TextAppearance_MaterialComponents_Headline6;
	public static final int Widget_Design_Snackbar = R.style.Widget_Design_Snackbar;
	public static final int CardView_Dark = R.style.CardView_Dark;
	public static final int Base_Widget_AppCompat_AutoCompleteTextView = R.style.Base_Widget_AppCompat_AutoCompleteTextView;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = R.style.Base_Theme_MaterialComponents_Light_Dialog_MinWidth;
	public static final int Base_TextAppearance_AppCompat_Display3 = R.style.Base_TextAppearance_AppCompat_Display3;
	public static final int Widget_AppCompat_Button = R.style.Widget_AppCompat_Button;
	public static final int Theme_Design_NoActionBar = R.style.Theme_Design_NoActionBar;
	public static final int TextAppearance_AppCompat_Body1 = R.style.TextAppearance_AppCompat_Body1;
	public static final int TextAppearance_Design_CollapsingToolbar_Expanded = R.style.TextAppearance_Design_CollapsingToolbar_Expanded;
	public static final int Widget_AppCompat_SeekBar = R.style.Widget_AppCompat_SeekBar;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = R.style.Widget_MaterialComponents_TextInputLayout_FilledBox;
	public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = R.style.Base_Widget_AppCompat_ProgressBar_Horizontal;
	public static final int Base_V7_Theme_AppCompat = R.style.Base_V7_Theme_AppCompat;
	public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
	public static final int Widget_AppCompat_ButtonBar = R.style.Widget_AppCompat_ButtonBar;
	public static final int Theme_MaterialComponents_Dialog_Alert = R.style.Theme_MaterialComponents_Dialog_Alert;
	public static final int TextAppearance_AppCompat_Display3 = R.style.TextAppearance_AppCompat_Display3;
	public static final int TextAppearance_Design_Snackbar_Message = R.style.TextAppearance_Design_Snackbar_Message;
	public static final int Widget_AppCompat_TextView_SpinnerItem = R.style.Widget_AppCompat_TextView_SpinnerItem;
	public static final int Base_Widget_AppCompat_SeekBar = R.style.Base_Widget_AppCompat_SeekBar;
	public static final int Base_V7_Widget_AppCompat_EditText = R.style.Base_V7_Widget_AppCompat_EditText;
	public static final int Base_Theme_MaterialComponents_Dialog = R.style.Base_Theme_MaterialComponents_Dialog;
	public static final int Base_TextAppearance_AppCompat_Title_Inverse = R.style.Base_TextAppearance_AppCompat_Title_Inverse;
	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
	public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = R.style.Theme_MaterialComponents_Light_NoActionBar_Bridge;
	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = R.style.TextAppearance_AppCompat_SearchResult_Subtitle;
	public static final int TextAppearance_MaterialComponents_Overline = R.style.TextAppearance_MaterialComponents_Overline;
	public static final int Widget_Design_TabLayout = R.style.Widget_Design_TabLayout;
	public static final int CardView_Light = R.style.CardView_Light;
	public static final int Base_Widget_AppCompat_Button = R.style.Base_Widget_AppCompat_Button;
	public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = R.style.Base_Theme_MaterialComponents_Light_DialogWhenLarge;
	public static final int Base_TextAppearance_AppCompat_SearchResult_Title = R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
	public static final int Widget_AppCompat_EditText = R.style.Widget_AppCompat_EditText;
	public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = R.style.Theme_MaterialComponents_Light_DarkActionBar_Bridge;
	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = R.style.TextAppearance_AppCompat_Light_SearchResult_Title;
	public static final int TextAppearance_MaterialComponents_Headline1 = R.style.TextAppearance_MaterialComponents_Headline1;
	public static final int Widget_Design_BottomSheet_Modal = R.style.Widget_Design_BottomSheet_Modal;
	public static final int Base_Widget_Design_TabLayout = R.style.Base_Widget_Design_TabLayout;
	public static final int Base_Widget_AppCompat_ActionButton = R.style.Base_Widget_AppCompat_ActionButton;
	public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = R.style.Base_Theme_MaterialComponents_Light_DarkActionBar;
	public static final int Base_DialogWindowTitleBackground_AppCompat = R.style.Base_DialogWindowTitleBackground_AppCompat;
	public static final int Widget_AppCompat_ActionBar_TabText = R.style.Widget_AppCompat_ActionBar_TabText;
	public static final int Theme_AppCompat_Light_DialogWhenLarge = R.style.Theme_AppCompat_Light_DialogWhenLarge;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;
	public static final int Widget_AppCompat_PopupWindow = R.style.Widget_AppCompat_PopupWindow;
	public static final int Widget_MaterialComponents_Snackbar = R.style.Widget_MaterialComponents_Snackbar;
	public static final int Base_Widget_AppCompat_ListPopupWindow = R.style.Base_Widget_AppCompat_ListPopupWindow;
	public static final int Base_V22_Theme_AppCompat_Light = R.style.Base_V22_Theme_AppCompat_Light;
	public static final int Base_Theme_AppCompat_Dialog_Alert = R.style.Base_Theme_AppCompat_Dialog_Alert;
	/**
	 * The Animation_ entries hold style IDs from R.style just like the others. They are not
	 * animation resource IDs, so they belong wherever a style ID is expected.
	 */
	public static final int Animation_AppCompat_Dialog = R.style.Animation_AppCompat_Dialog;
	public static final int ThemeOverlay_MaterialComponents_Dialog = R.style.ThemeOverlay_MaterialComponents_Dialog;
	public static final int Theme_AppCompat_DayNight_DialogWhenLarge = R.style.Theme_AppCompat_DayNight_DialogWhenLarge;
	public static final int Platform_Widget_AppCompat_Spinner = R.style.Platform_Widget_AppCompat_Spinner;
	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
	public static final int Widget_AppCompat_Light_PopupMenu = R.style.Widget_AppCompat_Light_PopupMenu;
	public static final int Widget_MaterialComponents_Button_TextButton_Icon = R.style.Widget_MaterialComponents_Button_TextButton_Icon;
	public static final int Base_Widget_AppCompat_EditText = R.style.Base_Widget_AppCompat_EditText;
	public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = R.style.Base_V14_Theme_MaterialComponents_Light_Bridge;
	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;
	public static final int Base_TextAppearance_AppCompat_Medium_Inverse = R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
	public static final int Widget_AppCompat_CompoundButton_RadioButton = R.style.Widget_AppCompat_CompoundButton_RadioButton;
	public static final int Theme_MaterialComponents_Light = R.style.Theme_MaterialComponents_Light;
	public static final int TextAppearance_AppCompat_Inverse = R.style.TextAppearance_AppCompat_Inverse;
	public static final int TextAppearance_MaterialComponents_Body2 = R.style.TextAppearance_MaterialComponents_Body2;
	public static final int Widget_Compat_NotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;
	public static final int Base_Widget_AppCompat_Spinner_Underlined = R.style.Base_Widget_AppCompat_Spinner_Underlined;
	public static final int Base_Widget_AppCompat_ActionBar_Solid = R.style.Base_Widget_AppCompat_ActionBar_Solid;
	public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = R.style.Base_Theme_MaterialComponents_Dialog_MinWidth;
	public static final int AlertDialog_AppCompat_Light = R.style.AlertDialog_AppCompat_Light;
	public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = R.style.ThemeOverlay_MaterialComponents_Dark_ActionBar;
	public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;
	public static final int Platform_V25_AppCompat_Light = R.style.Platform_V25_AppCompat_Light;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
	public static final int Widget_AppCompat_Light_ListView_DropDown = R.style.Widget_AppCompat_Light_ListView_DropDown;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = R.style.Widget_MaterialComponents_Button_TextButton_Dialog_Icon;
	public static final int Base_Widget_AppCompat_DropDownItem_Spinner = R.style.Base_Widget_AppCompat_DropDownItem_Spinner;
	public static final int Base_V14_Theme_MaterialComponents_Light = R.style.Base_V14_Theme_MaterialComponents_Light;
	public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;
	public static final int AlertDialog_AppCompat = R.style.AlertDialog_AppCompat;
	public static final int ThemeOverlay_MaterialComponents_Dark = R.style.ThemeOverlay_MaterialComponents_Dark;
	public static final int Theme_AppCompat_DayNight_Dialog_Alert = R.style.Theme_AppCompat_DayNight_Dialog_Alert;
	public static final int Platform_V25_AppCompat = R.style.Platform_V25_AppCompat;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;
	public static final int Widget_AppCompat_Light_ListPopupWindow = R.style.Widget_AppCompat_Light_ListPopupWindow;
	public static final int Widget_MaterialComponents_Button_TextButton_Dialog = R.style.Widget_MaterialComponents_Button_TextButton_Dialog;
	public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common;
	public static final int Base_V14_Theme_MaterialComponents_Dialog = R.style.Base_V14_Theme_MaterialComponents_Dialog;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;
	public static final int Base_TextAppearance_AppCompat_Subhead = R.style.Base_TextAppearance_AppCompat_Subhead;
	public static final int Widget_AppCompat_Light_ActionBar_Solid = R.style.Widget_AppCompat_Light_ActionBar_Solid;
	public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = R.style.Theme_MaterialComponents_Light_Dialog_MinWidth;
	public static final int TextAppearance_AppCompat_Medium = R.style.TextAppearance_AppCompat_Medium;
	public static final int TextAppearance_MaterialComponents_Headline4 = R.style.TextAppearance_MaterialComponents_Headline4;
	public static final int Widget_Design_NavigationView = R.style.Widget_Design_NavigationView;
	public static final int Base_Widget_MaterialComponents_TextInputLayout = R.style.Base_Widget_MaterialComponents_TextInputLayout;
	public static final int Base_Widget_AppCompat_ActionMode = R.style.Base_Widget_AppCompat_ActionMode;
	public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = R.style.Base_Theme_MaterialComponents_Light_Dialog_Alert;
	public static final int Base_TextAppearance_AppCompat_Large_Inverse = R.style.Base_TextAppearance_AppCompat_Large_Inverse;
	public static final int Widget_AppCompat_Button_Small = R.style.Widget_AppCompat_Button_Small;
	public static final int Theme_MaterialComponents_Dialog = R.style.Theme_MaterialComponents_Dialog;
	public static final int TextAppearance_AppCompat_Display2 = R.style.TextAppearance_AppCompat_Display2;
	public static final int TextAppearance_Design_Hint = R.style.TextAppearance_Design_Hint;
	public static final int Widget_AppCompat_Spinner_Underlined = R.style.Widget_AppCompat_Spinner_Underlined;
	public static final int Widget_Support_CoordinatorLayout = R.style.Widget_Support_CoordinatorLayout;
	public static final int Base_Widget_AppCompat_SearchView_ActionBar = R.style.Base_Widget_AppCompat_SearchView_ActionBar;
	public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView;
	public static final int Base_Theme_MaterialComponents_CompactMenu = R.style.Base_Theme_MaterialComponents_CompactMenu;
	public static final int Base_TextAppearance_AppCompat_Display2 = R.style.Base_TextAppearance_AppCompat_Display2;
	public static final int Widget_AppCompat_AutoCompleteTextView = R.style.Widget_AppCompat_AutoCompleteTextView;
	public static final int Theme_Design_Light_NoActionBar = R.style.Theme_Design_Light_NoActionBar;
	public static final int TextAppearance_AppCompat = R.style.TextAppearance_AppCompat;
	public static final int TextAppearance_Compat_Notification_Title = R.style.TextAppearance_Compat_Notification_Title;
	public static final int Widget_AppCompat_SearchView_ActionBar = R.style.Widget_AppCompat_SearchView_ActionBar;
	public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = R.style.Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense;
	public static final int Base_Widget_AppCompat_ProgressBar = R.style.Base_Widget_AppCompat_ProgressBar;
	public static final int Base_V28_Theme_AppCompat_Light = R.style.Base_V28_Theme_AppCompat_Light;
	public static final int Base_Theme_AppCompat_Light_Dialog_Alert = R.style.Base_Theme_AppCompat_Light_Dialog_Alert;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
	public static final int Widget_AppCompat_Light_ActionBar_TabView = R.style.Widget_AppCompat_Light_ActionBar_TabView;
	public static final int ThemeOverlay_AppCompat = R.style.ThemeOverlay_AppCompat;
	public static final int TextAppearance_AppCompat_Small_Inverse = R.style.TextAppearance_AppCompat_Small_Inverse;
	public static final int TextAppearance_MaterialComponents_Tab = R.style.TextAppearance_MaterialComponents_Tab;
	public static final int Widget_MaterialComponents_BottomAppBar_Colored = R.style.Widget_MaterialComponents_BottomAppBar_Colored;
	/**
	 * Platform_ entries are copied in the same way. Whether they have any effect depends entirely
	 * on the resource definitions, not on this class.
	 */
	public static final int Platform_MaterialComponents = R.style.Platform_MaterialComponents;
	public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;
	public static final int Base_ThemeOverlay_AppCompat_Dark = R.style.Base_ThemeOverlay_AppCompat_Dark;
	public static final int Base_DialogWindowTitle_AppCompat = R.style.Base_DialogWindowTitle_AppCompat;
	public static final int Widget_AppCompat_ActionBar_TabBar = R.style.Widget_AppCompat_ActionBar_TabBar;
	public static final int Theme_AppCompat_Light_Dialog_MinWidth = R.style.Theme_AppCompat_Light_Dialog_MinWidth;
	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;
	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;
	public static final int Widget_AppCompat_PopupMenu_Overflow = R.style.Widget_AppCompat_PopupMenu_Overflow;
	public static final int Widget_MaterialComponents_NavigationView = R.style.Widget_MaterialComponents_NavigationView;
	public static final int Base_Widget_AppCompat_ListMenuView = R.style.Base_Widget_AppCompat_ListMenuView;
	public static final int Base_V22_Theme_AppCompat = R.style.Base_V22_Theme_AppCompat;
	public static final int Base_Theme_AppCompat_Dialog = R.style.Base_Theme_AppCompat_Dialog;
	public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
	public static final int Widget_AppCompat_Light_AutoCompleteTextView = R.style.Widget_AppCompat_Light_AutoCompleteTextView;
	public static final int ThemeOverlay_MaterialComponents = R.style.ThemeOverlay_MaterialComponents;
	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
	public static final int Theme_AppCompat_DayNight_DarkActionBar = R.style.Theme_AppCompat_DayNight_DarkActionBar;
	public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = R.style.Widget_MaterialComponents_Button_OutlinedButton_Icon;
	public static final int Platform_V21_AppCompat = R.style.Platform_V21_AppCompat;
	public static final int Base_Widget_AppCompat_CompoundButton_Switch = R.style.Base_Widget_AppCompat_CompoundButton_Switch;
	public static final int Base_V14_Theme_MaterialComponents = R.style.Base_V14_Theme_MaterialComponents;
	public static final int Base_TextAppearance_AppCompat_Display4 = R.style.Base_TextAppearance_AppCompat_Display4;
	public static final int Widget_AppCompat_Button_Borderless = R.style.Widget_AppCompat_Button_Borderless;
	public static final int Theme_MaterialComponents = R.style.Theme_MaterialComponents;
	public static final int TextAppearance_AppCompat_Body2 = R.style.TextAppearance_AppCompat_Body2;
	public static final int TextAppearance_Design_Counter = R.style.TextAppearance_Design_Counter;
	public static final int Widget_AppCompat_SeekBar_Discrete = R.style.Widget_AppCompat_SeekBar_Discrete;
	public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = R.style.Widget_MaterialComponents_TextInputLayout_FilledBox_Dense;
	public static final int Base_Widget_AppCompat_RatingBar = R.style.Base_Widget_AppCompat_RatingBar;
	public static final int Base_V7_Theme_AppCompat_Dialog = R.style.Base_V7_Theme_AppCompat_Dialog;
	public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;
	public static final int Base_TextAppearance_AppCompat_Tooltip = R.style.Base_TextAppearance_AppCompat_Tooltip;
	public static final int Widget_AppCompat_Light_ActionBar_TabText = R.style.Widget_AppCompat_Light_ActionBar_TabText;
	public static final int Theme_MaterialComponents_NoActionBar = R.style.Theme_MaterialComponents_NoActionBar;
	public static final int TextAppearance_AppCompat_SearchResult_Title = R.style.TextAppearance_AppCompat_SearchResult_Title;
	public static final int TextAppearance_MaterialComponents_Subtitle1 = R.style.TextAppearance_MaterialComponents_Subtitle1;
	public static final int Widget_Design_TextInputLayout = R.style.Widget_Design_TextInputLayout;
	public static final int Platform_AppCompat = R.style.Platform_AppCompat;
	public static final int Base_Widget_AppCompat_Button_Borderless = R.style.Base_Widget_AppCompat_Button_Borderless;
	public static final int Base_ThemeOverlay_AppCompat = R.style.Base_ThemeOverlay_AppCompat;
	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
	public static final int Widget_AppCompat_ButtonBar_AlertDialog = R.style.Widget_AppCompat_ButtonBar_AlertDialog;
	public static final int Theme_MaterialComponents_Dialog_MinWidth = R.style.Theme_MaterialComponents_Dialog_MinWidth;
	public static final int TextAppearance_AppCompat_Display4 = R.style.TextAppearance_AppCompat_Display4;
	public static final int TextAppearance_Design_Tab = R.style.TextAppearance_Design_Tab;
	public static final int Widget_AppCompat_Toolbar = R.style.Widget_AppCompat_Toolbar;
	public static final int Base_Widget_AppCompat_SeekBar_Discrete = R.style.Base_Widget_AppCompat_SeekBar_Discrete;
	public static final int Base_V7_Widget_AppCompat_Toolbar = R.style.Base_V7_Widget_AppCompat_Toolbar;
	public static final int Base_Theme_MaterialComponents_Dialog_Alert = R.style.Base_Theme_MaterialComponents_Dialog_Alert;
	public static final int Base_Animation_AppCompat_DropDownUp = R.style.Base_Animation_AppCompat_DropDownUp;
	public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense;
	public static final int Theme_AppCompat_Light_DarkActionBar = R.style.Theme_AppCompat_Light_DarkActionBar;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;
	public static final int TextAppearance_AppCompat_Widget_Button_Inverse = R.style.TextAppearance_AppCompat_Widget_Button_Inverse;
	public static final int Widget_AppCompat_ListView_DropDown = R.style.Widget_AppCompat_ListView_DropDown;
	public static final int Widget_MaterialComponents_Chip_Filter = R.style.Widget_MaterialComponents_Chip_Filter;
	public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = R.style.Base_Widget_AppCompat_Light_ActionBar_TabView;
	public static final int Base_V21_Theme_AppCompat_Light = R.style.Base_V21_Theme_AppCompat_Light;
	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
	public static final int Base_Animation_AppCompat_Tooltip = R.style.Base_Animation_AppCompat_Tooltip;
	public static final int Widget_AppCompat_ActionBar = R.style.Widget_AppCompat_ActionBar;
	public static final int Theme_AppCompat_Light_Dialog = R.style.Theme_AppCompat_Light_Dialog;
	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
	public static final int TextAppearance_AppCompat_Widget_DropDownItem = R.style.TextAppearance_AppCompat_Widget_DropDownItem;
	public static final int Widget_AppCompat_ListView_Menu = R.style.Widget_AppCompat_ListView_Menu;
	public static final int Widget_MaterialComponents_ChipGroup = R.style.Widget_MaterialComponents_ChipGroup;
	public static final int Base_Widget_AppCompat_Light_PopupMenu = R.style.Base_Widget_AppCompat_Light_PopupMenu;
	public static final int Base_V21_Theme_AppCompat_Light_Dialog = R.style.Base_V21_Theme_AppCompat_Light_Dialog;
	public static final int Base_Theme_AppCompat = R.style.Base_Theme_AppCompat;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = R.style.Widget_AppCompat_Light_ActionButton_CloseMode;
	public static final int ThemeOverlay_AppCompat_Dark_ActionBar = R.style.ThemeOverlay_AppCompat_Dark_ActionBar;
	public static final int TextAppearance_AppCompat_Title = R.style.TextAppearance_AppCompat_Title;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;
	public static final int Widget_MaterialComponents_BottomSheet_Modal = R.style.Widget_MaterialComponents_BottomSheet_Modal;
	public static final int Platform_MaterialComponents_Light_Dialog = R.style.Platform_MaterialComponents_Light_Dialog;
	public static final int Base_Widget_AppCompat_ButtonBar = R.style.Base_Widget_AppCompat_ButtonBar;
	public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;
	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
	public static final int Widget_AppCompat_Light_ActionButton = R.style.Widget_AppCompat_Light_ActionButton;
	public static final int ThemeOverlay_AppCompat_Dark = R.style.ThemeOverlay_AppCompat_Dark;
	public static final int TextAppearance_AppCompat_Subhead_Inverse = R.style.TextAppearance_AppCompat_Subhead_Inverse;
	public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
	public static final int Widget_MaterialComponents_BottomNavigationView_Colored = R.style.Widget_MaterialComponents_BottomNavigationView_Colored;
	public static final int Platform_MaterialComponents_Light = R.style.Platform_MaterialComponents_Light;
	public static final int Base_Widget_AppCompat_Button_Small = R.style.Base_Widget_AppCompat_Button_Small;
	public static final int Base_ThemeOverlay_AppCompat_Dialog = R.style.Base_ThemeOverlay_AppCompat_Dialog;
	public static final int Base_TextAppearance_AppCompat_Headline = R.style.Base_TextAppearance_AppCompat_Headline;
	public static final int Widget_AppCompat_Button_Borderless_Colored = R.style.Widget_AppCompat_Button_Borderless_Colored;
	public static final int Theme_MaterialComponents_BottomSheetDialog = R.style.Theme_MaterialComponents_BottomSheetDialog;
	public static final int TextAppearance_AppCompat_Button = R.style.TextAppearance_AppCompat_Button;
	public static final int TextAppearance_Design_Counter_Overflow = R.style.TextAppearance_Design_Counter_Overflow;
	public static final int Widget_AppCompat_Spinner = R.style.Widget_AppCompat_Spinner;
	public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox;
	public static final int Base_Widget_AppCompat_RatingBar_Indicator = R.style.Base_Widget_AppCompat_RatingBar_Indicator;
	public static final int Base_V7_Theme_AppCompat_Light = R.style.Base_V7_Theme_AppCompat_Light;
	/**
	 * This is the last constant. Adding a new style means declaring a field initialized from the
	 * R.style field of the identical name, so the one-to-one pairing holds.
	 */
	public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;

    /**
     * The private constructor keeps the class from being instantiated. All use goes through the
     * static fields and the static dispatch method.
     */
    private ThemeStyles() { }

	/**
	 * Selector-based dispatch; selector 2 returns e raised to the given float.
	 */
	public static Object dispatch(int i, Object... os) {
		// The divisor is the fixed mask XORed with DispatchKeys.seed(), so which selectors land on
		// case 2 depends on that seed. If the XOR gives zero, the % operator throws
		// ArithmeticException. Java's remainder keeps the sign of the dividend, so a negative i
		// gives zero or less and can never reach case 2. For example, with a divisor of 5, i = 7
		// gives 2 and takes the exp branch, while i = -3 gives -3 and returns null.
		switch (i % (0x4f9f5f50 ^ DispatchKeys.seed())) {
			// Only a remainder of 2 does any work. It reads os[0] alone, and any further arguments
			// are ignored.
			case 2:
				// os[0] must be a Float. A Double or an Integer throws ClassCastException, null
				// throws NullPointerException on floatValue, and an empty array throws
				// ArrayIndexOutOfBoundsException. Math.exp works in double, and the cast then
				// narrows the result to float. For example, 1 gives 2.7182817f and 0 gives 1.0f.
				// Any argument above about 88.72 exceeds Float.MAX_VALUE and becomes Infinity,
				// very negative arguments underflow to 0.0f, and NaN stays NaN. The float is then
				// autoboxed to Float.
				return (float) Math.exp(((Float) os[0]).floatValue());
			default:
				// Every other remainder returns null instead of throwing, including 0, 1,
				// negatives and values of 3 or more. A caller that passes an unexpected selector
				// therefore gets null back.
				return null;
		}
	}

}
