/*
 * Exposes the app's style resource ids as int constants on one class that cannot be instantiated,
 * and adds a small integer dispatcher. Each field takes its value from the generated R.style field
 * it names, once, when the class initializes. No field reads another field of this class, and
 * final keeps them from changing afterwards. The dispatch method picks a case from the remainder
 * of its first argument, using a divisor built from DispatchKeys.mask(). Its one working case runs
 * a bit-mask test on two boxed int arguments and returns a Boolean; every other remainder yields
 * null.
 */
package app.core;

/**
 * The class is final and has only a private constructor, so nothing can subclass or instantiate
 * it. Every member is reached statically, as in AppStyles.Theme_AppCompat.
 */
@KeepMarker4
public final class AppStyles {

    /**
     * Nothing in the class calls this constructor. Its only effect is to stop the compiler from
     * adding a public no-argument constructor.
     */
    private AppStyles() {}

    // Case 2 checks whether every bit of the second argument is also set in the first.
    public static Object dispatch(int i, Object... args) {
        // The divisor is computed on every call by XOR-ing a fixed constant with
        // DispatchKeys.mask(), so the case chosen for a given i follows whatever that mask
        // returns. Java's % keeps the sign of the dividend, so a negative i gives a remainder of
        // zero or less and never reaches case 2. With a divisor of 5, for example, i = 7 gives 2
        // and runs the bit test, while i = -3 gives -3 and falls to default. A divisor of zero
        // makes % throw ArithmeticException before any case is chosen.
        switch (i % (0x4f9f5f50 ^ DispatchKeys.mask())) {
            // This case runs only when the remainder is exactly 2. args must then hold at least
            // two elements, because indices 0 and 1 are both read with no length check.
            case 2:
                // The cast from Object to int unboxes through Integer, so args[0] must be a
                // non-null Integer. A null element throws NullPointerException, and a Long or
                // String throws ClassCastException. first and second are declared without braces,
                // so they stay in scope for the rest of the switch body and no later case can
                // declare those names again.
                int first = (int) args[0];
                // Same unboxing rule as args[0]. A varargs array with only one element throws
                // ArrayIndexOutOfBoundsException here, after args[0] has already been read.
                int second = (int) args[1];
                // ANDing with second clears every bit that second lacks, so the result equals
                // second exactly when all of second's bits are present in first. For example,
                // first = 11 (1011) and second = 3 (0011) give 11 & 3 = 3, so true; second = 4
                // (0100) gives 11 & 4 = 0, so false. second = 0 always yields true. second = -1
                // needs all 32 bits set, so only first = -1 passes. The boolean is autoboxed to
                // Boolean because the method returns Object.
                return (first & second) == second;
            // Covers every remainder other than 2, including 0, 1 and all negative remainders.
            default:
                // A null result is distinct from a Boolean false, so callers can tell an unhandled
                // selector from a failed bit test. A caller that unboxes the result straight to
                // boolean throws NullPointerException on this path.
                return null;
        }
    }

    /**
     * Holds the same int as R.style.Base_TextAppearance_AppCompat. R turns the dots of a resource
     * name into underscores, so the style behind this field may be written in the resources with
     * dots, as Base.TextAppearance.AppCompat, or with underscores. Both forms produce this one
     * identifier.
     */
    public static final int Base_TextAppearance_AppCompat = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat;

    /**
     * Text appearance ids like this one are the kind of value TextView.setTextAppearance(int)
     * accepts. This class only exposes the number and applies nothing itself.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;

    /**
     * R is named by its full package path because this class sits in app.core and imports nothing.
     * Dropping the qualifier would not compile unless some class named R were reachable from
     * app.core.
     */
    public static final int PreferenceThemeOverlay_v14_Material = com.fendaria.clarity.mobile.R.style.PreferenceThemeOverlay_v14_Material;

    /**
     * The fields prefixed Dex read entries of the same R.style class as the AppCompat and
     * MaterialComponents fields around them. The class keeps no grouping, so styles with the same
     * prefix are related only by name, not by position.
     */
    public static final int DexSquareCardLayout = com.fendaria.clarity.mobile.R.style.DexSquareCardLayout;

    /**
     * A theme id, the kind of value Context.setTheme(int) takes. The field carries only the
     * number; which attributes the theme sets lives entirely in the resources.
     */
    public static final int FendariaGlucoseCompassTheme = com.fendaria.clarity.mobile.R.style.FendariaGlucoseCompassTheme;

    /**
     * Theme_AppCompat and Base_Theme_AppCompat, declared further down, read separate R fields.
     * Each holds its own id, and changing which resource one points to leaves the other as it was.
     */
    public static final int Theme_AppCompat = com.fendaria.clarity.mobile.R.style.Theme_AppCompat;

    public static final int ThemeOverlay_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.ThemeOverlay_AppCompat_Dialog;

    public static final int Base_Widget_AppCompat_ListView = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ListView;

    /**
     * Fields with a V and a number in their name, such as Base_V23_Theme_AppCompat, read distinct
     * R entries. Nothing in this class chooses among them by platform level, so code that wants a
     * level-specific style must name that field itself.
     */
    public static final int Base_V23_Theme_AppCompat = com.fendaria.clarity.mobile.R.style.Base_V23_Theme_AppCompat;

    /**
     * FixedSize, MinWidth, Alert and plain Dialog variants of a theme each read their own R entry,
     * so each has its own id. Switching between them means naming a different field; none is
     * derived from another here.
     */
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Dialog_FixedSize;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;

    public static final int Widget_MaterialComponents_BottomNavigationView = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_BottomNavigationView;

    public static final int Base_DialogWindowTitleBackground_AppCompat = com.fendaria.clarity.mobile.R.style.Base_DialogWindowTitleBackground_AppCompat;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

    public static final int PreferenceThemeOverlay_v14 = com.fendaria.clarity.mobile.R.style.PreferenceThemeOverlay_v14;

    /**
     * Like every field in this class, DexSpacer is initialized from R alone. Moving or inserting
     * fields anywhere in the class changes no value.
     */
    public static final int DexSpacer = com.fendaria.clarity.mobile.R.style.DexSpacer;

    public static final int FendariaBorderlessButtonStyle = com.fendaria.clarity.mobile.R.style.FendariaBorderlessButtonStyle;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = com.fendaria.clarity.mobile.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = com.fendaria.clarity.mobile.R.style.ThemeOverlay_AppCompat_Dark_ActionBar;

    public static final int Base_Widget_AppCompat_ListPopupWindow = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ListPopupWindow;

    public static final int Base_V22_Theme_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Base_V22_Theme_AppCompat_Light;

    public static final int Base_Theme_AppCompat_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Dialog_Alert;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionBar_TabView;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_BottomAppBar_Colored;

    public static final int Base_TextAppearance_AppCompat_Medium = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Medium;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;

    public static final int DexText_DialogHeader = com.fendaria.clarity.mobile.R.style.DexText_DialogHeader;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = com.fendaria.clarity.mobile.R.style.Platform_ThemeOverlay_AppCompat_Dark;

    /**
     * This is the only field whose name differs from the R field it reads: it takes
     * R.style.Theme_AppCompat_Light. That is the same value held by the Theme_AppCompat_Light
     * field further down, so comparing either against an id gives the same answer. A text search
     * for Theme_AppCompat_Light finds this line but not the places that use defaultTheme.
     */
    public static final int defaultTheme = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Light;
    /**
     * Declared right under defaultTheme but independent of it. It reads
     * R.style.Theme_AppCompat_Light_Dialog, a different entry from the one defaultTheme copies.
     */
    public static final int Theme_AppCompat_Light_Dialog = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Light_Dialog;

    public static final int TimeDurationRadioButton = com.fendaria.clarity.mobile.R.style.TimeDurationRadioButton;

    public static final int Base_Widget_AppCompat_Spinner = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Spinner;

    public static final int Base_Widget_AppCompat_ActionBar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActionBar;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Dialog_FixedSize;

    public static final int Widget_AppCompat_ListPopupWindow = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ListPopupWindow;

    public static final int Widget_MaterialComponents_Chip_Choice = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Chip_Choice;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;

    public static final int TextAppearance_Compat_Notification_Title = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification_Title;

    public static final int TextAppearance_AppCompat_Caption = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Caption;

    public static final int DexText_Header_16sp = com.fendaria.clarity.mobile.R.style.DexText_Header_16sp;

    public static final int Preference_Category_Material = com.fendaria.clarity.mobile.R.style.Preference_Category_Material;

    public static final int Theme_Design_Light_BottomSheetDialog = com.fendaria.clarity.mobile.R.style.Theme_Design_Light_BottomSheetDialog;

    public static final int Widget_AppCompat_ActionButton_CloseMode = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActionButton_CloseMode;

    /**
     * CardLayout, CardLayout_White, CardLayoutWithPadding and its White variants each read a
     * separate R entry. Choosing a card look means picking the matching field, since none is built
     * from another here.
     */
    public static final int CardLayout = com.fendaria.clarity.mobile.R.style.CardLayout;

    public static final int Base_Widget_AppCompat_ActivityChooserView = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActivityChooserView;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Light_Dialog_FixedSize;

    public static final int Widget_AppCompat_RatingBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_RatingBar;

    public static final int Widget_MaterialComponents_TabLayout_Colored = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TabLayout_Colored;

    public static final int Base_TextAppearance_AppCompat_Display2 = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Display2;

    public static final int TextAppearance_AppCompat_Widget_Button = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_Button;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;

    public static final int DexText_CardContent_Bold = com.fendaria.clarity.mobile.R.style.DexText_CardContent_Bold;

    public static final int HorizontalSeparator = com.fendaria.clarity.mobile.R.style.HorizontalSeparator;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_Dark_ActionBar;

    public static final int Base_Widget_AppCompat_ProgressBar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ProgressBar;

    public static final int Base_V28_Theme_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Base_V28_Theme_AppCompat_Light;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Light_Dialog_Alert;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_AutoCompleteTextView;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button_OutlinedButton_Icon;

    public static final int Animation_AppCompat_Tooltip = com.fendaria.clarity.mobile.R.style.Animation_AppCompat_Tooltip;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_SearchResult_Subtitle;

    public static final int Preference_SwitchPreference = com.fendaria.clarity.mobile.R.style.Preference_SwitchPreference;

    public static final int DexButton_SuperRoundedBlue_Weight1_WithHeight = com.fendaria.clarity.mobile.R.style.DexButton_SuperRoundedBlue_Weight1_WithHeight;

    public static final int DexText_ValueSmall_Bold = com.fendaria.clarity.mobile.R.style.DexText_ValueSmall_Bold;

    public static final int TextAppearance_MaterialComponents_Headline2 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Headline2;

    public static final int Theme_MaterialComponents_Light_Dialog = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_Dialog;

    public static final int Base_Widget_AppCompat_EditText = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_EditText;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = com.fendaria.clarity.mobile.R.style.Base_V14_Theme_MaterialComponents_Light_Bridge;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;

    public static final int Widget_AppCompat_DrawerArrowToggle = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_DrawerArrowToggle;

    public static final int Widget_Design_AppBarLayout = com.fendaria.clarity.mobile.R.style.Widget_Design_AppBarLayout;

    public static final int Base_TextAppearance_AppCompat_Body1 = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Body1;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat = com.fendaria.clarity.mobile.R.style.RtlOverlay_DialogWindowTitle_AppCompat;

    public static final int DexSwitch = com.fendaria.clarity.mobile.R.style.DexSwitch;

    public static final int FendariaGlucoseSwimLaneTheme = com.fendaria.clarity.mobile.R.style.FendariaGlucoseSwimLaneTheme;

    public static final int Theme_AppCompat_CompactMenu = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_CompactMenu;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert = com.fendaria.clarity.mobile.R.style.ThemeOverlay_AppCompat_Dialog_Alert;

    public static final int Base_Widget_AppCompat_ListView_DropDown = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ListView_DropDown;

    public static final int Base_V23_Theme_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Base_V23_Theme_AppCompat_Light;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Dialog_MinWidth;

    public static final int Widget_AppCompat_Light_ActionButton = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionButton;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_BottomNavigationView_Colored;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;

    public static final int TextAppearance_Design_Hint = com.fendaria.clarity.mobile.R.style.TextAppearance_Design_Hint;

    public static final int TextAppearance_AppCompat_Large = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Large;

    public static final int DexText_IconAndRange = com.fendaria.clarity.mobile.R.style.DexText_IconAndRange;

    public static final int Preference_DropDown = com.fendaria.clarity.mobile.R.style.Preference_DropDown;

    public static final int Theme_MaterialComponents_Dialog = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Dialog;

    public static final int Widget_AppCompat_Button_Borderless_Colored = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Button_Borderless_Colored;

    /**
     * CardView_Light, CardView_Dark, CardView and Base_CardView are four separate ids. Code that
     * tests a view's style against one of them does not match the others.
     */
    public static final int CardView_Light = com.fendaria.clarity.mobile.R.style.CardView_Light;

    public static final int Base_Widget_AppCompat_Button_Small = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Button_Small;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.Base_ThemeOverlay_AppCompat_Dialog;

    public static final int Widget_AppCompat_Spinner = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Spinner;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox;

    public static final int Base_TextAppearance_AppCompat_Display3 = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Display3;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;

    public static final int DexText_CardContent_Bold_Big = com.fendaria.clarity.mobile.R.style.DexText_CardContent_Bold_Big;

    public static final int HorizontalSeparator_WithMargin = com.fendaria.clarity.mobile.R.style.HorizontalSeparator_WithMargin;

    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_DayNight_DialogWhenLarge;

    public static final int ThemeOverlay_MaterialComponents_Dialog = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_Dialog;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ProgressBar_Horizontal;

    public static final int Base_V7_Theme_AppCompat = com.fendaria.clarity.mobile.R.style.Base_V7_Theme_AppCompat;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_DropDownItem_Spinner;

    public static final int Widget_MaterialComponents_Button_TextButton = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button_TextButton;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Title_Inverse;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = com.fendaria.clarity.mobile.R.style.TextAppearance_Design_CollapsingToolbar_Expanded;

    public static final int TextAppearance_AppCompat_Display2 = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Display2;

    public static final int DexText_Header_22sp = com.fendaria.clarity.mobile.R.style.DexText_Header_22sp;

    public static final int Preference_CheckBoxPreference_Material = com.fendaria.clarity.mobile.R.style.Preference_CheckBoxPreference_Material;

    public static final int Theme_Design_NoActionBar = com.fendaria.clarity.mobile.R.style.Theme_Design_NoActionBar;

    public static final int Widget_AppCompat_ActionMode = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActionMode;

    public static final int CardLayoutWithPadding = com.fendaria.clarity.mobile.R.style.CardLayoutWithPadding;

    public static final int Base_Widget_AppCompat_Button = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Button;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Light_DialogWhenLarge;

    public static final int Widget_AppCompat_RatingBar_Small = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_RatingBar_Small;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TextInputEditText_FilledBox_Dense;

    /**
     * Base_ fields and their unprefixed counterparts, such as Base_CardView and CardView, hold
     * different ids even though the names differ only by the prefix.
     */
    public static final int Base_CardView = com.fendaria.clarity.mobile.R.style.Base_CardView;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;

    public static final int PreferenceSummaryTextStyle = com.fendaria.clarity.mobile.R.style.PreferenceSummaryTextStyle;

    public static final int DexIcon_Walgreens_Small = com.fendaria.clarity.mobile.R.style.DexIcon_Walgreens_Small;

    public static final int FendariaBarGraphSwimLaneTheme = com.fendaria.clarity.mobile.R.style.FendariaBarGraphSwimLaneTheme;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.fendaria.clarity.mobile.R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

    public static final int ThemeOverlay_AppCompat_ActionBar = com.fendaria.clarity.mobile.R.style.ThemeOverlay_AppCompat_ActionBar;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;

    public static final int Base_Theme_AppCompat_CompactMenu = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_CompactMenu;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionBar_TabText;

    public static final int Widget_Design_TextInputLayout = com.fendaria.clarity.mobile.R.style.Widget_Design_TextInputLayout;

    public static final int Base_Animation_AppCompat_Tooltip = com.fendaria.clarity.mobile.R.style.Base_Animation_AppCompat_Tooltip;

    public static final int TextAppearance_AppCompat_Tooltip = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Tooltip;

    public static final int PreferenceFragmentList_Material = com.fendaria.clarity.mobile.R.style.PreferenceFragmentList_Material;

    public static final int DexIcon_Walgreens = com.fendaria.clarity.mobile.R.style.DexIcon_Walgreens;

    public static final int DexWalgreensStoreText_Header = com.fendaria.clarity.mobile.R.style.DexWalgreensStoreText_Header;

    public static final int TextAppearance_MaterialComponents_Tab = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Tab;

    public static final int ThemeOverlay_AppCompat = com.fendaria.clarity.mobile.R.style.ThemeOverlay_AppCompat;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Light_PopupMenu;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = com.fendaria.clarity.mobile.R.style.Base_V21_Theme_AppCompat_Light_Dialog;

    public static final int Base_Theme_AppCompat = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;

    public static final int Widget_Design_TabLayout = com.fendaria.clarity.mobile.R.style.Widget_Design_TabLayout;

    public static final int Base_TextAppearance_AppCompat_SearchResult = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_SearchResult;

    public static final int TextAppearance_Compat_Notification_Info_Media = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification_Info_Media;

    /**
     * A theme-style id like AppTheme, AppThemeGray and SplashScreen further down. Each is a
     * separate R entry, and this class does not say which one any screen applies.
     */
    public static final int SettingsTheme = com.fendaria.clarity.mobile.R.style.SettingsTheme;

    public static final int DexText_Glossary_Body_Grey = com.fendaria.clarity.mobile.R.style.DexText_Glossary_Body_Grey;

    public static final int Platform_V21_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Platform_V21_AppCompat_Light;

    public static final int Theme_AppCompat_Light_DialogWhenLarge = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Light_DialogWhenLarge;

    public static final int Widget_AppCompat_ActionBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActionBar;

    public static final int Base_Widget_AppCompat_Toolbar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Toolbar;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActionBar_TabText;

    public static final int Base_Theme_MaterialComponents_Light = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Light;

    public static final int Widget_AppCompat_ListView_Menu = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ListView_Menu;

    public static final int Widget_MaterialComponents_ChipGroup = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_ChipGroup;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

    public static final int TextAppearance_AppCompat_Widget_Switch = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_Switch;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;

    public static final int DexText_CardTitle = com.fendaria.clarity.mobile.R.style.DexText_CardTitle;

    public static final int Platform_ThemeOverlay_AppCompat = com.fendaria.clarity.mobile.R.style.Platform_ThemeOverlay_AppCompat;

    public static final int Theme_AppCompat_Light_DarkActionBar = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Light_DarkActionBar;

    /**
     * R field names keep every segment of the resource name. A style written
     * ThemeOverlay.MaterialComponents.TextInputEditText.OutlinedBox.Dense becomes this single long
     * identifier, with one underscore per dot.
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_SeekBar_Discrete;

    public static final int Base_V7_Widget_AppCompat_Toolbar = com.fendaria.clarity.mobile.R.style.Base_V7_Widget_AppCompat_Toolbar;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Dialog_Alert;

    public static final int Widget_AppCompat_ListMenuView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ListMenuView;

    public static final int Widget_MaterialComponents_Chip_Action = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Chip_Action;

    public static final int Animation_AppCompat_DropDownUp = com.fendaria.clarity.mobile.R.style.Animation_AppCompat_DropDownUp;

    public static final int TextAppearance_AppCompat_Menu = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Menu;

    public static final int Preference_SeekBarPreference_Material = com.fendaria.clarity.mobile.R.style.Preference_SeekBarPreference_Material;

    public static final int DexButton_SuperRoundedBlue_Weight1 = com.fendaria.clarity.mobile.R.style.DexButton_SuperRoundedBlue_Weight1;

    public static final int DexText_ValueSmall = com.fendaria.clarity.mobile.R.style.DexText_ValueSmall;

    public static final int TextAppearance_MaterialComponents_Headline1 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Headline1;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_DarkActionBar_Bridge;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_DropDownItem_Spinner;

    public static final int Base_V14_Theme_MaterialComponents_Light = com.fendaria.clarity.mobile.R.style.Base_V14_Theme_MaterialComponents_Light;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;

    public static final int Widget_AppCompat_CompoundButton_Switch = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_CompoundButton_Switch;

    public static final int Widget_Compat_NotificationActionText = com.fendaria.clarity.mobile.R.style.Widget_Compat_NotificationActionText;

    public static final int AlertDialogCustom = com.fendaria.clarity.mobile.R.style.AlertDialogCustom;

    public static final int TextAppearance_AppCompat_Medium = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Medium;

    public static final int Preference_PreferenceScreen_Material = com.fendaria.clarity.mobile.R.style.Preference_PreferenceScreen_Material;

    public static final int DexButton_RoundedGrayBlue = com.fendaria.clarity.mobile.R.style.DexButton_RoundedGrayBlue;

    public static final int DexText_ValueLarge = com.fendaria.clarity.mobile.R.style.DexText_ValueLarge;

    public static final int TextAppearance_MaterialComponents_Caption = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Caption;

    /**
     * dexTimePicker starts with a lowercase d, and Java names are case-sensitive. It is unrelated
     * to the Dex-prefixed fields as an identifier, and the same holds for dexButton and
     * dexButtonBorderless.
     */
    public static final int dexTimePicker = com.fendaria.clarity.mobile.R.style.dexTimePicker;

    public static final int Theme_MaterialComponents_Light_Bridge = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_Bridge;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_DrawerArrowToggle;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = com.fendaria.clarity.mobile.R.style.Base_V14_Theme_MaterialComponents_Bridge;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_CompoundButton_CheckBox;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Toolbar_Button_Navigation;

    public static final int Animation_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.Animation_AppCompat_Dialog;

    public static final int TextAppearance_AppCompat_Medium_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Medium_Inverse;

    public static final int Preference_SeekBarPreference = com.fendaria.clarity.mobile.R.style.Preference_SeekBarPreference;

    public static final int DexButton_SuperRoundedBlue = com.fendaria.clarity.mobile.R.style.DexButton_SuperRoundedBlue;

    public static final int DexText_ValueLarge_Bold = com.fendaria.clarity.mobile.R.style.DexText_ValueLarge_Bold;

    public static final int TextAppearance_MaterialComponents_Chip = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Chip;

    public static final int Theme_MaterialComponents_Light_DarkActionBar = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_DarkActionBar;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = com.fendaria.clarity.mobile.R.style.Base_V14_Theme_MaterialComponents_Dialog;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_CompoundButton_RadioButton;

    public static final int Widget_Compat_NotificationActionContainer = com.fendaria.clarity.mobile.R.style.Widget_Compat_NotificationActionContainer;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

    public static final int TextAppearance_Design_Error = com.fendaria.clarity.mobile.R.style.TextAppearance_Design_Error;

    public static final int TextAppearance_AppCompat_Headline = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Headline;

    public static final int DexText_Header_Medium_SemiBold = com.fendaria.clarity.mobile.R.style.DexText_Header_Medium_SemiBold;

    public static final int Preference_DialogPreference_EditTextPreference_Material = com.fendaria.clarity.mobile.R.style.Preference_DialogPreference_EditTextPreference_Material;

    public static final int Theme_MaterialComponents_Bridge = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Bridge;

    public static final int Widget_AppCompat_Button = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Button;

    public static final int CardView = com.fendaria.clarity.mobile.R.style.CardView;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;

    public static final int Base_ThemeOverlay_AppCompat_Dark = com.fendaria.clarity.mobile.R.style.Base_ThemeOverlay_AppCompat_Dark;

    public static final int Widget_AppCompat_SeekBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_SeekBar;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TextInputLayout_FilledBox;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;

    public static final int DexText_CardHeader_24sp = com.fendaria.clarity.mobile.R.style.DexText_CardHeader_24sp;

    public static final int Platform_MaterialComponents_Light_Dialog = com.fendaria.clarity.mobile.R.style.Platform_MaterialComponents_Light_Dialog;

    /**
     * Holds the same value as defaultTheme, because both copy R.style.Theme_AppCompat_Light. A
     * switch over style ids could not list both as separate case labels, since two labels with one
     * value do not compile.
     */
    public static final int Theme_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Light;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox;

    public static final int Base_Widget_AppCompat_SeekBar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_SeekBar;

    public static final int Base_V7_Widget_AppCompat_EditText = com.fendaria.clarity.mobile.R.style.Base_V7_Widget_AppCompat_EditText;

    public static final int Base_Theme_MaterialComponents_Dialog = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Dialog;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;

    public static final int Widget_MaterialComponents_CardView = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_CardView;

    public static final int Animation_Design_BottomSheetDialog = com.fendaria.clarity.mobile.R.style.Animation_Design_BottomSheetDialog;

    public static final int TextAppearance_AppCompat_SearchResult_Title = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_SearchResult_Title;

    public static final int Preference_SwitchPreference_Material = com.fendaria.clarity.mobile.R.style.Preference_SwitchPreference_Material;

    /**
     * DexButtonBase and the DexButton_ fields are distinct ids. Nothing here expresses which
     * style, if any, builds on another; that relation lives only in the resources.
     */
    public static final int DexButtonBase = com.fendaria.clarity.mobile.R.style.DexButtonBase;

    public static final int DexText_ValueUnit = com.fendaria.clarity.mobile.R.style.DexText_ValueUnit;

    public static final int TextAppearance_MaterialComponents_Headline3 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Headline3;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_Dialog_Alert;

    public static final int Base_Widget_AppCompat_ImageButton = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ImageButton;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = com.fendaria.clarity.mobile.R.style.Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;

    public static final int Widget_AppCompat_DropDownItem_Spinner = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_DropDownItem_Spinner;

    public static final int Widget_Design_BottomNavigationView = com.fendaria.clarity.mobile.R.style.Widget_Design_BottomNavigationView;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;

    public static final int TextAppearance_Compat_Notification_Line2_Media = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification_Line2_Media;

    public static final int TextAppearance_AppCompat = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat;

    public static final int DexText_Glossary_Ok = com.fendaria.clarity.mobile.R.style.DexText_Glossary_Ok;

    public static final int Platform_V25_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Platform_V25_AppCompat_Light;

    public static final int Theme_AppCompat_NoActionBar = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_NoActionBar;

    public static final int Widget_AppCompat_ActionBar_TabBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActionBar_TabBar;

    public static final int Base_Widget_Design_TabLayout = com.fendaria.clarity.mobile.R.style.Base_Widget_Design_TabLayout;

    public static final int Base_Widget_AppCompat_ActionButton = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActionButton;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Light_DarkActionBar;

    public static final int Widget_AppCompat_PopupMenu_Overflow = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_PopupMenu_Overflow;

    public static final int Widget_MaterialComponents_NavigationView = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_NavigationView;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;

    public static final int Preference_Information = com.fendaria.clarity.mobile.R.style.Preference_Information;

    public static final int DexButton_GenerateSharingCode = com.fendaria.clarity.mobile.R.style.DexButton_GenerateSharingCode;

    public static final int DexText_LegalVerbiage = com.fendaria.clarity.mobile.R.style.DexText_LegalVerbiage;

    public static final int TextAppearance_Design_Tab = com.fendaria.clarity.mobile.R.style.TextAppearance_Design_Tab;

    public static final int Widget_MaterialComponents_Toolbar = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Toolbar;

    public static final int Theme_MaterialComponents_Dialog_MinWidth = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Dialog_MinWidth;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog;

    public static final int Base_ThemeOverlay_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Base_ThemeOverlay_AppCompat_Light;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

    public static final int Widget_AppCompat_Button_Colored = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Button_Colored;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;

    public static final int Base_DialogWindowTitle_AppCompat = com.fendaria.clarity.mobile.R.style.Base_DialogWindowTitle_AppCompat;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;

    public static final int PreferenceThemeOverlay = com.fendaria.clarity.mobile.R.style.PreferenceThemeOverlay;

    public static final int DexPageLayout = com.fendaria.clarity.mobile.R.style.DexPageLayout;

    public static final int FendariaBaseSwimLaneTheme = com.fendaria.clarity.mobile.R.style.FendariaBaseSwimLaneTheme;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.fendaria.clarity.mobile.R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

    public static final int ThemeOverlay_AppCompat_Dark = com.fendaria.clarity.mobile.R.style.ThemeOverlay_AppCompat_Dark;

    public static final int Base_Widget_AppCompat_ListMenuView = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ListMenuView;

    public static final int Base_V22_Theme_AppCompat = com.fendaria.clarity.mobile.R.style.Base_V22_Theme_AppCompat;

    public static final int Base_Theme_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Dialog;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;

    public static final int Widget_MaterialComponents_BottomAppBar = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_BottomAppBar;

    public static final int Base_TextAppearance_AppCompat_Large = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Large;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;

    public static final int DexText_CardHeader = com.fendaria.clarity.mobile.R.style.DexText_CardHeader;

    public static final int Platform_MaterialComponents_Dialog = com.fendaria.clarity.mobile.R.style.Platform_MaterialComponents_Dialog;

    public static final int Theme_AppCompat_Dialog_MinWidth = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Dialog_MinWidth;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox;

    public static final int Base_Widget_AppCompat_SearchView = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_SearchView;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.Base_V7_ThemeOverlay_AppCompat_Dialog;

    public static final int Base_Theme_MaterialComponents_Bridge = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Bridge;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_PopupMenu_Overflow;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button_UnelevatedButton;

    public static final int Base_TextAppearance_AppCompat_Menu = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Menu;

    public static final int TextAppearance_Compat_Notification_Info = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification_Info;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = com.fendaria.clarity.mobile.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;

    public static final int DexText_Glossary_Body = com.fendaria.clarity.mobile.R.style.DexText_Glossary_Body;

    public static final int Platform_V21_AppCompat = com.fendaria.clarity.mobile.R.style.Platform_V21_AppCompat;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Light_Dialog_MinWidth;

    /**
     * ViewMargin_Vertical and ViewMargin further down read separate entries. A style applied
     * through one id does not bring in the other unless the resources say so.
     */
    public static final int ViewMargin_Vertical = com.fendaria.clarity.mobile.R.style.ViewMargin_Vertical;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_TextView_SpinnerItem;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActionBar_TabBar;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_DialogWhenLarge;

    public static final int Widget_AppCompat_ListView_DropDown = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ListView_DropDown;

    public static final int Widget_MaterialComponents_Chip_Filter = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Chip_Filter;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;

    public static final int TextAppearance_Design_HelperText = com.fendaria.clarity.mobile.R.style.TextAppearance_Design_HelperText;

    public static final int TextAppearance_AppCompat_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Inverse;

    public static final int DexText_Header_Small_Bold = com.fendaria.clarity.mobile.R.style.DexText_Header_Small_Bold;

    public static final int Preference_DialogPreference_Material = com.fendaria.clarity.mobile.R.style.Preference_DialogPreference_Material;

    public static final int Theme_MaterialComponents_CompactMenu = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_CompactMenu;

    public static final int Widget_AppCompat_Button_Borderless = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Button_Borderless;

    public static final int CardView_Dark = com.fendaria.clarity.mobile.R.style.CardView_Dark;

    public static final int Base_Widget_AppCompat_Button_Colored = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Button_Colored;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = com.fendaria.clarity.mobile.R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;

    public static final int Widget_AppCompat_SeekBar_Discrete = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_SeekBar_Discrete;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TextInputLayout_FilledBox_Dense;

    public static final int Base_AlertDialog_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Base_AlertDialog_AppCompat_Light;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Subhead_Inverse;

    public static final int PreferenceFragment = com.fendaria.clarity.mobile.R.style.PreferenceFragment;

    public static final int DexIcon = com.fendaria.clarity.mobile.R.style.DexIcon;

    public static final int DexWalgreensStoreText_Blue = com.fendaria.clarity.mobile.R.style.DexWalgreensStoreText_Blue;

    public static final int TextAppearance_MaterialComponents_Overline = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Overline;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_NoActionBar_Bridge;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Light_ActionBar_TabText;

    public static final int Base_V21_Theme_AppCompat = com.fendaria.clarity.mobile.R.style.Base_V21_Theme_AppCompat;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionBar_Solid;

    public static final int Widget_Design_NavigationView = com.fendaria.clarity.mobile.R.style.Widget_Design_NavigationView;

    public static final int AppTheme = com.fendaria.clarity.mobile.R.style.AppTheme;

    public static final int TextAppearance_AppCompat_Small = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Small;

    public static final int Preference_SwitchPreferenceCompat = com.fendaria.clarity.mobile.R.style.Preference_SwitchPreferenceCompat;

    public static final int DexCardLayout = com.fendaria.clarity.mobile.R.style.DexCardLayout;

    public static final int DexTextBase = com.fendaria.clarity.mobile.R.style.DexTextBase;

    public static final int TextAppearance_MaterialComponents_Headline4 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Headline4;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_Dialog_MinWidth;

    public static final int Base_Widget_AppCompat_Light_ActionBar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Light_ActionBar;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = com.fendaria.clarity.mobile.R.style.Base_V14_Theme_MaterialComponents_Light_Dialog;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;

    public static final int Widget_AppCompat_EditText = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_EditText;

    public static final int Widget_Design_BottomSheet_Modal = com.fendaria.clarity.mobile.R.style.Widget_Design_BottomSheet_Modal;

    public static final int Base_TextAppearance_AppCompat_Small = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Small;

    public static final int TextAppearance_Compat_Notification_Media = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification_Media;

    public static final int TextAppearance_AppCompat_Body1 = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Body1;

    public static final int DexText_Header = com.fendaria.clarity.mobile.R.style.DexText_Header;

    public static final int Platform_Widget_AppCompat_Spinner = com.fendaria.clarity.mobile.R.style.Platform_Widget_AppCompat_Spinner;

    public static final int Theme_Design = com.fendaria.clarity.mobile.R.style.Theme_Design;

    public static final int Widget_AppCompat_ActionBar_TabText = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActionBar_TabText;

    public static final int Base_Widget_MaterialComponents_Chip = com.fendaria.clarity.mobile.R.style.Base_Widget_MaterialComponents_Chip;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActionButton_CloseMode;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge;

    public static final int Widget_AppCompat_PopupWindow = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_PopupWindow;

    public static final int Widget_MaterialComponents_Snackbar = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Snackbar;

    public static final int Base_TextAppearance_AppCompat_Button = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Button;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;

    public static final int DexText_BlueChevron = com.fendaria.clarity.mobile.R.style.DexText_BlueChevron;

    public static final int FendariaTimeLaneTheme = com.fendaria.clarity.mobile.R.style.FendariaTimeLaneTheme;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_DayNight_DarkActionBar;

    public static final int ThemeOverlay_MaterialComponents = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents;

    public static final int Base_Widget_AppCompat_PopupMenu = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_PopupMenu;

    public static final int Base_V26_Theme_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Base_V26_Theme_AppCompat_Light;

    public static final int Base_Theme_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Light;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionButton_Overflow;

    public static final int Widget_MaterialComponents_Button = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button;

    public static final int Base_TextAppearance_AppCompat_Headline = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Headline;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_Button_Inverse;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;

    public static final int DexText_CardContentHeader_Blue = com.fendaria.clarity.mobile.R.style.DexText_CardContentHeader_Blue;

    public static final int Platform_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Platform_AppCompat_Light;

    public static final int Theme_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Dialog;

    public static final int ThemeOverlay_MaterialComponents_Light = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_Light;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_RatingBar_Indicator;

    public static final int Base_V7_Theme_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Base_V7_Theme_AppCompat_Light;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;

    public static final int Widget_AppCompat_Light_ListView_DropDown = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ListView_DropDown;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button_TextButton_Dialog_Icon;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Small_Inverse;

    public static final int TextAppearance_Compat_Notification_Time = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification_Time;

    public static final int TextAppearance_AppCompat_Body2 = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Body2;

    public static final int DexText_Header_12sp = com.fendaria.clarity.mobile.R.style.DexText_Header_12sp;

    public static final int Preference = com.fendaria.clarity.mobile.R.style.Preference;

    public static final int Theme_Design_BottomSheetDialog = com.fendaria.clarity.mobile.R.style.Theme_Design_BottomSheetDialog;

    public static final int Widget_AppCompat_ActionBar_TabView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActionBar_TabView;

    public static final int Base_Widget_MaterialComponents_TextInputEditText = com.fendaria.clarity.mobile.R.style.Base_Widget_MaterialComponents_TextInputEditText;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActionButton_Overflow;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Light_Dialog;

    public static final int Widget_AppCompat_ProgressBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ProgressBar;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Snackbar_FullWidth;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;

    public static final int TextAppearance_Compat_Notification = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = com.fendaria.clarity.mobile.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;

    public static final int DexText_Explanation = com.fendaria.clarity.mobile.R.style.DexText_Explanation;

    public static final int Platform_ThemeOverlay_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Platform_ThemeOverlay_AppCompat_Light;

    public static final int Theme_AppCompat_Light_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Light_Dialog_Alert;

    public static final int ViewMargin = com.fendaria.clarity.mobile.R.style.ViewMargin;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Spinner_Underlined;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActionBar_Solid;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Dialog_MinWidth;

    public static final int Widget_AppCompat_ListView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ListView;

    public static final int Widget_MaterialComponents_Chip_Entry = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Chip_Entry;

    public static final int Base_Animation_AppCompat_DropDownUp = com.fendaria.clarity.mobile.R.style.Base_Animation_AppCompat_DropDownUp;

    public static final int TextAppearance_AppCompat_Title_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Title_Inverse;

    public static final int PreferenceFragmentList = com.fendaria.clarity.mobile.R.style.PreferenceFragmentList;

    public static final int DexIcon_Report = com.fendaria.clarity.mobile.R.style.DexIcon_Report;

    public static final int DexWalgreensStoreText_DarkGray = com.fendaria.clarity.mobile.R.style.DexWalgreensStoreText_DarkGray;

    public static final int TextAppearance_MaterialComponents_Subtitle2 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Subtitle2;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_NoActionBar_Bridge;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Light_ActionBar_TabView;

    public static final int Base_V21_Theme_AppCompat_Light = com.fendaria.clarity.mobile.R.style.Base_V21_Theme_AppCompat_Light;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionBar_TabBar;

    public static final int Widget_Design_Snackbar = com.fendaria.clarity.mobile.R.style.Widget_Design_Snackbar;

    public static final int AlertDialog_AppCompat_Light = com.fendaria.clarity.mobile.R.style.AlertDialog_AppCompat_Light;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;

    public static final int Preference_PreferenceScreen = com.fendaria.clarity.mobile.R.style.Preference_PreferenceScreen;

    public static final int DexButton_RoundedBlueBlue = com.fendaria.clarity.mobile.R.style.DexButton_RoundedBlueBlue;

    public static final int DexText_PageHeader_BlueBackground = com.fendaria.clarity.mobile.R.style.DexText_PageHeader_BlueBackground;

    public static final int TextAppearance_MaterialComponents_Button = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Button;

    /**
     * dexButtonBorderless and FendariaBorderlessButtonStyle near the top of the class are two
     * separate R entries, so each holds its own id.
     */
    public static final int dexButtonBorderless = com.fendaria.clarity.mobile.R.style.dexButtonBorderless;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_BottomSheetDialog;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_CompoundButton_Switch;

    public static final int Base_V14_Theme_MaterialComponents = com.fendaria.clarity.mobile.R.style.Base_V14_Theme_MaterialComponents;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ButtonBar_AlertDialog;

    public static final int Widget_AppCompat_Toolbar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Toolbar;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Large_Inverse;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;

    public static final int DexText_CardHeader_12sp = com.fendaria.clarity.mobile.R.style.DexText_CardHeader_12sp;

    public static final int Platform_MaterialComponents_Light = com.fendaria.clarity.mobile.R.style.Platform_MaterialComponents_Light;

    public static final int Theme_AppCompat_DialogWhenLarge = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_DialogWhenLarge;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_SearchView_ActionBar;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = com.fendaria.clarity.mobile.R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView;

    public static final int Base_Theme_MaterialComponents_CompactMenu = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_CompactMenu;

    public static final int Widget_AppCompat_Light_SearchView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_SearchView;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button_UnelevatedButton_Icon;

    public static final int AlertDialog_AppCompat = com.fendaria.clarity.mobile.R.style.AlertDialog_AppCompat;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

    public static final int Preference_Material = com.fendaria.clarity.mobile.R.style.Preference_Material;

    public static final int DexButton_RoundedBlue = com.fendaria.clarity.mobile.R.style.DexButton_RoundedBlue;

    public static final int DexText_PageHeader_Blue = com.fendaria.clarity.mobile.R.style.DexText_PageHeader_Blue;

    public static final int TextAppearance_MaterialComponents_Body2 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Body2;

    /**
     * dexButton and DexButtonBase differ in case and suffix and point to different R fields.
     * Referring to one when the other is meant still compiles, so the mistake would show up only
     * at run time.
     */
    public static final int dexButton = com.fendaria.clarity.mobile.R.style.dexButton;

    public static final int Theme_MaterialComponents_Light = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_CompoundButton_RadioButton;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Base_ThemeOverlay_MaterialComponents_Dialog_Alert;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_Button;

    public static final int Widget_AppCompat_ButtonBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ButtonBar;

    public static final int Widget_AppCompat_TextView_SpinnerItem = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_TextView_SpinnerItem;

    public static final int ActionBar = com.fendaria.clarity.mobile.R.style.ActionBar;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Light_SearchResult_Title;

    public static final int Preference_Information_Material = com.fendaria.clarity.mobile.R.style.Preference_Information_Material;

    public static final int DexButton_Help = com.fendaria.clarity.mobile.R.style.DexButton_Help;

    public static final int DexText_PageHeader = com.fendaria.clarity.mobile.R.style.DexText_PageHeader;

    public static final int TextAppearance_MaterialComponents_Body1 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Body1;

    public static final int Widget_Support_CoordinatorLayout = com.fendaria.clarity.mobile.R.style.Widget_Support_CoordinatorLayout;

    public static final int Theme_MaterialComponents_DialogWhenLarge = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_DialogWhenLarge;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_CompoundButton_CheckBox;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = com.fendaria.clarity.mobile.R.style.Base_ThemeOverlay_MaterialComponents_Dialog;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;

    public static final int Widget_AppCompat_Button_Small = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Button_Small;

    public static final int Widget_AppCompat_Spinner_Underlined = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Spinner_Underlined;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;

    public static final int TextAppearance_Compat_Notification_Line2 = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification_Line2;

    /**
     * The id is fixed when AppStyles initializes. A code path that reads this field never causes
     * more than the one class initialization, however often it runs.
     */
    public static final int SplashScreen = com.fendaria.clarity.mobile.R.style.SplashScreen;

    public static final int DexText_Glossary_Header = com.fendaria.clarity.mobile.R.style.DexText_Glossary_Header;

    public static final int Platform_V25_AppCompat = com.fendaria.clarity.mobile.R.style.Platform_V25_AppCompat;

    public static final int Theme_AppCompat_Light_NoActionBar = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Light_NoActionBar;

    public static final int Widget_AppCompat_ActionBar_Solid = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActionBar_Solid;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActionBar_TabView;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Light_Bridge;

    public static final int Widget_AppCompat_PopupMenu = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_PopupMenu;

    public static final int Widget_MaterialComponents_FloatingActionButton = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_FloatingActionButton;

    public static final int Base_TextAppearance_AppCompat_Display4 = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Display4;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_Button_Colored;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;

    public static final int DexText_CardContentHeader = com.fendaria.clarity.mobile.R.style.DexText_CardContentHeader;

    public static final int Platform_AppCompat = com.fendaria.clarity.mobile.R.style.Platform_AppCompat;

    public static final int Theme_AppCompat_DayNight_NoActionBar = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_DayNight_NoActionBar;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_Dialog_Alert;

    public static final int Base_Widget_AppCompat_RatingBar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_RatingBar;

    public static final int Base_V7_Theme_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.Base_V7_Theme_AppCompat_Dialog;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;

    public static final int Widget_AppCompat_Light_ListPopupWindow = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ListPopupWindow;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button_TextButton_Dialog;

    public static final int Base_TextAppearance_AppCompat_Body2 = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Body2;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;

    public static final int DexTabRadioButton = com.fendaria.clarity.mobile.R.style.DexTabRadioButton;

    public static final int FendariaSwimLaneContainerTheme = com.fendaria.clarity.mobile.R.style.FendariaSwimLaneContainerTheme;

    public static final int Theme_AppCompat_DayNight = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_DayNight;

    public static final int ThemeOverlay_AppCompat_Light = com.fendaria.clarity.mobile.R.style.ThemeOverlay_AppCompat_Light;

    public static final int Base_Widget_AppCompat_ListView_Menu = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ListView_Menu;

    public static final int Base_V26_Theme_AppCompat = com.fendaria.clarity.mobile.R.style.Base_V26_Theme_AppCompat;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_DialogWhenLarge;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionButton_CloseMode;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_BottomSheet_Modal;

    public static final int Base_TextAppearance_AppCompat_Title = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Title;

    public static final int TextAppearance_Compat_Notification_Title_Media = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification_Title_Media;

    public static final int TextAppearance_AppCompat_Display1 = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Display1;

    public static final int DexText_Header_18sp = com.fendaria.clarity.mobile.R.style.DexText_Header_18sp;

    public static final int Preference_CheckBoxPreference = com.fendaria.clarity.mobile.R.style.Preference_CheckBoxPreference;

    public static final int Theme_Design_Light_NoActionBar = com.fendaria.clarity.mobile.R.style.Theme_Design_Light_NoActionBar;

    public static final int Widget_AppCompat_ActionButton_Overflow = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActionButton_Overflow;

    /**
     * CardLayout_White reads its own R entry, so it holds an id distinct from CardLayout declared
     * near the top of the class.
     */
    public static final int CardLayout_White = com.fendaria.clarity.mobile.R.style.CardLayout_White;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_AutoCompleteTextView;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Light_Dialog_MinWidth;

    public static final int Widget_AppCompat_RatingBar_Indicator = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_RatingBar_Indicator;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TextInputEditText_FilledBox;

    public static final int Base_Animation_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.Base_Animation_AppCompat_Dialog;

    public static final int TextAppearance_AppCompat_Title = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Title;

    public static final int PreferenceFragment_Material = com.fendaria.clarity.mobile.R.style.PreferenceFragment_Material;

    public static final int DexIcon_BestDay = com.fendaria.clarity.mobile.R.style.DexIcon_BestDay;

    public static final int DexWalgreensStoreText_Bold = com.fendaria.clarity.mobile.R.style.DexWalgreensStoreText_Bold;

    public static final int TextAppearance_MaterialComponents_Subtitle1 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Subtitle1;

    public static final int Theme_MaterialComponents_NoActionBar = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_NoActionBar;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;

    public static final int Base_V21_Theme_AppCompat_Dialog = com.fendaria.clarity.mobile.R.style.Base_V21_Theme_AppCompat_Dialog;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;

    public static final int Widget_Design_ScrimInsetsFrameLayout = com.fendaria.clarity.mobile.R.style.Widget_Design_ScrimInsetsFrameLayout;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;

    public static final int TextAppearance_Design_Snackbar_Message = com.fendaria.clarity.mobile.R.style.TextAppearance_Design_Snackbar_Message;

    public static final int TextAppearance_AppCompat_Large_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Large_Inverse;

    public static final int DexText_Large = com.fendaria.clarity.mobile.R.style.DexText_Large;

    public static final int Preference_DropDown_Material = com.fendaria.clarity.mobile.R.style.Preference_DropDown_Material;

    public static final int Theme_MaterialComponents_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Dialog_Alert;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;

    /**
     * ClarityTrendGraphTheme, like the swim-lane theme fields, reads a single R entry. This class
     * applies it nowhere; it only exposes the id.
     */
    public static final int ClarityTrendGraphTheme = com.fendaria.clarity.mobile.R.style.ClarityTrendGraphTheme;

    public static final int Base_Widget_AppCompat_ButtonBar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ButtonBar;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;

    public static final int Widget_AppCompat_Spinner_DropDown = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Spinner_DropDown;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense;

    public static final int Base_TextAppearance_AppCompat_Caption = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Caption;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;

    public static final int DexText_CardContent = com.fendaria.clarity.mobile.R.style.DexText_CardContent;

    public static final int FendariaWeekSwimLaneTheme = com.fendaria.clarity.mobile.R.style.FendariaWeekSwimLaneTheme;

    public static final int Theme_AppCompat_DayNight_Dialog = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_DayNight_Dialog;

    public static final int ThemeOverlay_MaterialComponents_ActionBar = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_ActionBar;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_PopupMenu_Overflow;

    public static final int Base_V26_Widget_AppCompat_Toolbar = com.fendaria.clarity.mobile.R.style.Base_V26_Widget_AppCompat_Toolbar;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Light_DarkActionBar;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionMode_Inverse;

    public static final int Widget_MaterialComponents_Button_Icon = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button_Icon;

    public static final int Base_TextAppearance_AppCompat_Subhead = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Subhead;

    public static final int TextAppearance_Compat_Notification_Time_Media = com.fendaria.clarity.mobile.R.style.TextAppearance_Compat_Notification_Time_Media;

    public static final int TextAppearance_AppCompat_Button = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Button;

    public static final int DexText_Header_14sp = com.fendaria.clarity.mobile.R.style.DexText_Header_14sp;

    public static final int Preference_Category = com.fendaria.clarity.mobile.R.style.Preference_Category;

    public static final int Theme_Design_Light = com.fendaria.clarity.mobile.R.style.Theme_Design_Light;

    public static final int Widget_AppCompat_ActionButton = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActionButton;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = com.fendaria.clarity.mobile.R.style.Base_Widget_MaterialComponents_TextInputLayout;

    public static final int Base_Widget_AppCompat_ActionMode = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_ActionMode;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents_Light_Dialog_Alert;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ProgressBar_Horizontal;

    public static final int Widget_MaterialComponents_TabLayout = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TabLayout;

    public static final int Base_TextAppearance_AppCompat_Inverse = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Inverse;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_DropDownItem;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;

    public static final int DexText_CardContentHeader_Small = com.fendaria.clarity.mobile.R.style.DexText_CardContentHeader_Small;

    public static final int Platform_MaterialComponents = com.fendaria.clarity.mobile.R.style.Platform_MaterialComponents;

    public static final int Theme_AppCompat_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_Dialog_Alert;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_TextInputEditText;

    public static final int Base_Widget_AppCompat_RatingBar_Small = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_RatingBar_Small;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = com.fendaria.clarity.mobile.R.style.Base_V7_Theme_AppCompat_Light_Dialog;

    public static final int Base_Theme_MaterialComponents = com.fendaria.clarity.mobile.R.style.Base_Theme_MaterialComponents;

    public static final int Widget_AppCompat_Light_PopupMenu = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_PopupMenu;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button_TextButton_Icon;

    public static final int AppThemeGray = com.fendaria.clarity.mobile.R.style.AppThemeGray;

    public static final int TextAppearance_AppCompat_Small_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Small_Inverse;

    public static final int Preference_SwitchPreferenceCompat_Material = com.fendaria.clarity.mobile.R.style.Preference_SwitchPreferenceCompat_Material;

    public static final int DexCardList = com.fendaria.clarity.mobile.R.style.DexCardList;

    public static final int DexWalgreensStoreIcon = com.fendaria.clarity.mobile.R.style.DexWalgreensStoreIcon;

    public static final int TextAppearance_MaterialComponents_Headline5 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Headline5;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_DialogWhenLarge;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Light_ActionBar_Solid;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = com.fendaria.clarity.mobile.R.style.Base_V14_ThemeOverlay_MaterialComponents_Dialog;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_Switch;

    public static final int Widget_AppCompat_ImageButton = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ImageButton;

    public static final int Widget_Design_CollapsingToolbar = com.fendaria.clarity.mobile.R.style.Widget_Design_CollapsingToolbar;

    public static final int Base_AlertDialog_AppCompat = com.fendaria.clarity.mobile.R.style.Base_AlertDialog_AppCompat;

    public static final int TextAppearance_AppCompat_Subhead = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Subhead;

    public static final int PreferenceCategoryTitleTextStyle = com.fendaria.clarity.mobile.R.style.PreferenceCategoryTitleTextStyle;

    public static final int DexCheckbox = com.fendaria.clarity.mobile.R.style.DexCheckbox;

    public static final int DexWalgreensStoreText = com.fendaria.clarity.mobile.R.style.DexWalgreensStoreText;

    public static final int TextAppearance_MaterialComponents_Headline6 = com.fendaria.clarity.mobile.R.style.TextAppearance_MaterialComponents_Headline6;

    public static final int Theme_MaterialComponents_Light_NoActionBar = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_Light_NoActionBar;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;

    public static final int Widget_AppCompat_Light_ActionBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActionBar;

    public static final int Widget_Design_FloatingActionButton = com.fendaria.clarity.mobile.R.style.Widget_Design_FloatingActionButton;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;

    public static final int TextAppearance_Design_Counter_Overflow = com.fendaria.clarity.mobile.R.style.TextAppearance_Design_Counter_Overflow;

    public static final int TextAppearance_AppCompat_Display4 = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Display4;

    public static final int DexText_Header_Blue = com.fendaria.clarity.mobile.R.style.DexText_Header_Blue;

    public static final int Preference_DialogPreference_EditTextPreference = com.fendaria.clarity.mobile.R.style.Preference_DialogPreference_EditTextPreference;

    public static final int Theme_MaterialComponents_BottomSheetDialog = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents_BottomSheetDialog;

    public static final int Widget_AppCompat_AutoCompleteTextView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_AutoCompleteTextView;

    /**
     * The longest of the card layout names maps to a resource such as
     * CardLayoutWithPadding.White.NoPadding. R turns each dot into an underscore, so this
     * identifier could equally come from a name written with underscores.
     */
    public static final int CardLayoutWithPadding_White_NoPadding = com.fendaria.clarity.mobile.R.style.CardLayoutWithPadding_White_NoPadding;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Button_Borderless_Colored;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = com.fendaria.clarity.mobile.R.style.Base_ThemeOverlay_AppCompat_ActionBar;

    public static final int Widget_AppCompat_SearchView_ActionBar = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_SearchView_ActionBar;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense;

    public static final int Base_TextAppearance_AppCompat_Tooltip = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Tooltip;

    public static final int TextAppearance_Design_Counter = com.fendaria.clarity.mobile.R.style.TextAppearance_Design_Counter;

    public static final int TextAppearance_AppCompat_Display3 = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Display3;

    public static final int DexText_Header_Background = com.fendaria.clarity.mobile.R.style.DexText_Header_Background;

    public static final int Preference_DialogPreference = com.fendaria.clarity.mobile.R.style.Preference_DialogPreference;

    public static final int Theme_MaterialComponents = com.fendaria.clarity.mobile.R.style.Theme_MaterialComponents;

    public static final int Widget_AppCompat_ActivityChooserView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_ActivityChooserView;

    public static final int CardLayoutWithPadding_White = com.fendaria.clarity.mobile.R.style.CardLayoutWithPadding_White;

    public static final int Base_Widget_AppCompat_Button_Borderless = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_Button_Borderless;

    public static final int Base_ThemeOverlay_AppCompat = com.fendaria.clarity.mobile.R.style.Base_ThemeOverlay_AppCompat;

    public static final int Widget_AppCompat_SearchView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_SearchView;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_TextInputEditText_OutlinedBox;

    public static final int Base_TextAppearance_AppCompat_Display1 = com.fendaria.clarity.mobile.R.style.Base_TextAppearance_AppCompat_Display1;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = com.fendaria.clarity.mobile.R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = com.fendaria.clarity.mobile.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;

    public static final int DexText_CardContent_Background = com.fendaria.clarity.mobile.R.style.DexText_CardContent_Background;

    /**
     * FragmentScenarioEmptyFragmentActivityTheme is read from the same R.style class as the app's
     * own styles. Its value sits in the same id space as every other field here.
     */
    public static final int FragmentScenarioEmptyFragmentActivityTheme = com.fendaria.clarity.mobile.R.style.FragmentScenarioEmptyFragmentActivityTheme;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = com.fendaria.clarity.mobile.R.style.Theme_AppCompat_DayNight_Dialog_Alert;

    public static final int ThemeOverlay_MaterialComponents_Dark = com.fendaria.clarity.mobile.R.style.ThemeOverlay_MaterialComponents_Dark;

    public static final int Base_Widget_AppCompat_PopupWindow = com.fendaria.clarity.mobile.R.style.Base_Widget_AppCompat_PopupWindow;

    public static final int Base_V28_Theme_AppCompat = com.fendaria.clarity.mobile.R.style.Base_V28_Theme_AppCompat;

    public static final int Base_Theme_AppCompat_Light_Dialog = com.fendaria.clarity.mobile.R.style.Base_Theme_AppCompat_Light_Dialog;

    public static final int Widget_AppCompat_Light_ActivityChooserView = com.fendaria.clarity.mobile.R.style.Widget_AppCompat_Light_ActivityChooserView;

    /**
     * This is the last constant. Every field is a plain int with no array or map collecting them,
     * so the set cannot be looped over except by reflection on the class's fields. Adding a style
     * means adding one more field line like this one.
     */
    public static final int Widget_MaterialComponents_Button_OutlinedButton = com.fendaria.clarity.mobile.R.style.Widget_MaterialComponents_Button_OutlinedButton;
}
