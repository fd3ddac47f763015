/*
 * Measures every Padding entry that a ChainSolver lists for one index, keeps the largest result
 * and writes it into the solver's sizes array; the rest of the class is a long run of int fields
 * copied from R.style under the same names. The measuring method reads none of those fields. It
 * touches no state except the solver passed to it. Callers pass a selector, then pack the solver
 * and the index into args in that order. Only a selector that lands on the working branch does
 * anything; every other selector returns null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.List;

@Keep2
public final class StyleIds4 {

    /**
     * With the only constructor private, no instance can be made from outside, so callers use the
     * class name to reach every member.
     */
    private StyleIds4() {
    }

    // Finds the largest measured size among the entries for the given index and stores it in the solver.
    public static Object measureMaxWidth(int i, Object... args) {
        // The selector is taken modulo the XOR of a fixed number with KeyState.key(). That key is
        // read fresh on each call, so which i reach the working branch depends on what key()
        // returns at that moment. Java's remainder keeps the sign of the dividend, so a negative i
        // gives a remainder of zero or less and always falls to the default. If the XOR comes out
        // as zero, the remainder throws ArithmeticException before any branch runs.
        switch (i % (1335844688 ^ KeyState.key())) {
            // Only a remainder of exactly 2 does any measuring. Every other remainder, including
            // 0, 1 and any negative value, goes to the default branch.
            case 2:
                // The cast throws ClassCastException if args[0] is not a ChainSolver. If args has
                // fewer than two elements, the next read throws ArrayIndexOutOfBoundsException.
                ChainSolver solver = (ChainSolver) args[0];
                // Unboxing a null args[1] throws NullPointerException. The index is used both to
                // fetch the entry list and as the slot in solver.sizes, so it must be a valid
                // position in that array.
                int index = ((Integer) args[1]).intValue();
                // Each index owns two adjacent container slots, starting at twice its value: index
                // 0 starts at slot 0 and index 3 at slot 6. An index of 1073741824 or more
                // overflows the doubling into a negative offset, and the array reads below then
                // throw.
                int offset = index * 2;
                // The solver is asked, through its dispatch entry with a fixed code and the boxed
                // index, for the entries tied to this index. The cast to List is unchecked. If
                // dispatch returns null, the size call throws NullPointerException, and an element
                // that is not a Padding fails only when it is read in the loop.
                List<Padding> list = (List) solver.dispatch(84416, Integer.valueOf(index));
                // The size is read once before the loop. Entries added to the list during
                // measuring are not visited, and removing entries would make a later get go out of
                // range.
                int size = list.size();
                // Starting from 0 means an empty list stores and returns 0, and measurements below
                // zero can never become the result.
                int maxSize = 0;
                // Entries are visited in list order, but the result is a maximum, so the order
                // does not change the value stored.
                for (int j = 0; j < size; j++) {
                    Padding padding = list.get(j);
                    // Each Padding carries its own containers array. The reads below need it to be
                    // long enough for both slots of this index, or they throw
                    // ArrayIndexOutOfBoundsException.
                    Container[] containers = padding.containers;
                    // The partner slot comes from CacheLoadTask.add applied to the offset and 1.
                    // It is recomputed for every entry with the same arguments; for index 3 that
                    // is add(6, 1).
                    int nextOffset = CacheLoadTask.add(offset, 1);
                    // The boolean reduces to: the partner slot's target is null, or the offset
                    // slot's target is not null. Traced: both targets set gives true; offset
                    // target null with partner set gives false; offset set with partner null gives
                    // true; both null gives true. So false comes only from an empty offset slot
                    // with a filled partner. The boxed measureTree result is unboxed and fed to
                    // Math.max: results 5, 12, 9 leave 12. A null result throws
                    // NullPointerException.
                    maxSize = Math.max(maxSize, ((Integer) PointFProperty4.measureTree(145808, padding, Integer.valueOf(index), Boolean.valueOf(containers[nextOffset].target == null || !(containers[offset].target == null || containers[nextOffset].target == null)), 0)).intValue());
                }
                // The store happens only after the whole loop. If any entry throws, sizes keeps
                // its old value for this index. A result of 0 is still written and overwrites
                // whatever was there. The array must have more than index elements.
                solver.sizes[index] = maxSize;
                // The value returned is the same one just stored, boxed, so callers can use either
                // the return value or solver.sizes afterwards.
                return Integer.valueOf(maxSize);
            default:
                // Null here means the selector did not land on the working branch. Neither the
                // solver nor its sizes array is touched.
                return null;
        }
    }

    /**
     * Each field copies the R.style entry of the same name. Where that entry is not a compile-time
     * constant, the copy is made once, when this class is initialized.
     */
    public static final int Base_TextAppearance_AppCompat_Display2 = R.style.Base_TextAppearance_AppCompat_Display2;
    /**
     * If an R.style entry is a compile-time constant, the matching field here is one too, and code
     * that reads it gets the number inlined. That code must be rebuilt whenever the resource ids
     * change.
     */
    public static final int Widget_AppCompat_RatingBar_Indicator = R.style.Widget_AppCompat_RatingBar_Indicator;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
    public static final int Widget_AppCompat_ActionButton_Overflow = R.style.Widget_AppCompat_ActionButton_Overflow;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = R.style.Base_Widget_AppCompat_CompoundButton_CheckBox;
    /**
     * Since each initializer names an R.style entry directly, removing or renaming a style in the
     * resources stops this class from compiling until the matching line is changed as well.
     */
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = R.style.Base_Theme_AppCompat_Light_Dialog_Alert;
    /**
     * The Display1 through Display4 text appearances are spread through the list rather than kept
     * in numeric order. Field order has no effect, because every initializer reads only R.style.
     */
    public static final int Base_TextAppearance_AppCompat_Display1 = R.style.Base_TextAppearance_AppCompat_Display1;
    public static final int Widget_AppCompat_RatingBar = R.style.Widget_AppCompat_RatingBar;
    public static final int TextAppearance_AppCompat_Widget_Button = R.style.TextAppearance_AppCompat_Widget_Button;
    public static final int Widget_AppCompat_ActionButton_CloseMode = R.style.Widget_AppCompat_ActionButton_CloseMode;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog;
    public static final int Base_Theme_AppCompat_Light_Dialog = R.style.Base_Theme_AppCompat_Light_Dialog;
    public static final int Base_TextAppearance_AppCompat_Small = R.style.Base_TextAppearance_AppCompat_Small;
    public static final int Widget_Support_CoordinatorLayout = R.style.Widget_Support_CoordinatorLayout;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
    public static final int Widget_AppCompat_DrawerArrowToggle = R.style.Widget_AppCompat_DrawerArrowToggle;
    public static final int TextAppearance_AppCompat_Body2 = R.style.TextAppearance_AppCompat_Body2;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow;
    /**
     * Fields whose names carry V7, V21, V22, V23, V26 or V28 are separate ids. Nothing in this
     * class chooses among them, so a caller must pick the one it wants.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = R.style.Theme_AppCompat_DayNight_DialogWhenLarge;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = R.style.Widget_AppCompat_Light_ActionBar_TabText;
    public static final int TextAppearance_AppCompat_Large = R.style.TextAppearance_AppCompat_Large;
    public static final int Base_Widget_AppCompat_ProgressBar = R.style.Base_Widget_AppCompat_ProgressBar;
    /**
     * The V28 light theme here and the plain V28 theme further down are two distinct fields with
     * their own values. Neither one stands in for the other.
     */
    public static final int Base_V28_Theme_AppCompat_Light = R.style.Base_V28_Theme_AppCompat_Light;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = R.style.Base_TextAppearance_AppCompat_Large_Inverse;
    public static final int Widget_AppCompat_Spinner = R.style.Widget_AppCompat_Spinner;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Small;
    public static final int Widget_AppCompat_Button_Borderless_Colored = R.style.Widget_AppCompat_Button_Borderless_Colored;
    /**
     * The Icon1 and Icon2 search drop-down overlays are separate fields, with Icon2 much further
     * down. Each reads its own R.style entry.
     */
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
    public static final int Base_Widget_AppCompat_EditText = R.style.Base_Widget_AppCompat_EditText;
    /**
     * Base_ThemeOverlay_AppCompat_Dark and ThemeOverlay_AppCompat_Dark copy different R.style
     * entries, so code comparing ids must not treat a Base_ field as equal to its unprefixed twin.
     */
    public static final int Base_ThemeOverlay_AppCompat_Dark = R.style.Base_ThemeOverlay_AppCompat_Dark;
    public static final int Base_AlertDialog_AppCompat_Light = R.style.Base_AlertDialog_AppCompat_Light;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
    public static final int TextAppearance_AppCompat_Title_Inverse = R.style.TextAppearance_AppCompat_Title_Inverse;
    public static final int ThemeOverlay_AppCompat_Dark = R.style.ThemeOverlay_AppCompat_Dark;
    /**
     * The Platform_ fields are plain ints like the rest. Their presence here does not mean any
     * code in this class applies them.
     */
    public static final int Platform_ThemeOverlay_AppCompat = R.style.Platform_ThemeOverlay_AppCompat;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = R.style.Base_Widget_AppCompat_ActionButton_Overflow;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
    public static final int Base_TextAppearance_AppCompat_Display3 = R.style.Base_TextAppearance_AppCompat_Display3;
    public static final int Widget_AppCompat_RatingBar_Small = R.style.Widget_AppCompat_RatingBar_Small;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = R.style.TextAppearance_AppCompat_Widget_Button_Colored;
    public static final int Widget_AppCompat_ActionMode = R.style.Widget_AppCompat_ActionMode;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = R.style.Base_Widget_AppCompat_CompoundButton_RadioButton;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;
    /**
     * This field and Base_Theme_AppCompat_Light_DarkActionBar further down read two different
     * R.style entries, so they keep distinct values.
     */
    public static final int Theme_AppCompat_Light_DarkActionBar = R.style.Theme_AppCompat_Light_DarkActionBar;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = R.style.Widget_AppCompat_Light_ActionMode_Inverse;
    public static final int TextAppearance_AppCompat_Medium_Inverse = R.style.TextAppearance_AppCompat_Medium_Inverse;
    public static final int Base_Widget_AppCompat_SeekBar = R.style.Base_Widget_AppCompat_SeekBar;
    public static final int Base_V7_Widget_AppCompat_EditText = R.style.Base_V7_Widget_AppCompat_EditText;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
    public static final int Widget_AppCompat_Spinner_DropDown = R.style.Widget_AppCompat_Spinner_DropDown;
    public static final int TextAppearance_AppCompat_Widget_Switch = R.style.TextAppearance_AppCompat_Widget_Switch;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
    public static final int Base_Widget_AppCompat_ImageButton = R.style.Base_Widget_AppCompat_ImageButton;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
    public static final int Theme_AppCompat_Dialog = R.style.Theme_AppCompat_Dialog;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = R.style.Widget_AppCompat_Light_ActionBar_TabView;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;
    public static final int Base_Widget_AppCompat_RatingBar = R.style.Base_Widget_AppCompat_RatingBar;
    public static final int Base_V7_Theme_AppCompat_Dialog = R.style.Base_V7_Theme_AppCompat_Dialog;
    public static final int Base_TextAppearance_AppCompat_Button = R.style.Base_TextAppearance_AppCompat_Button;
    public static final int Widget_AppCompat_ProgressBar = R.style.Widget_AppCompat_ProgressBar;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title;
    public static final int Widget_AppCompat_ActionBar_TabView = R.style.Widget_AppCompat_ActionBar_TabView;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;
    public static final int Base_Widget_AppCompat_Button_Small = R.style.Base_Widget_AppCompat_Button_Small;
    public static final int Base_Theme_AppCompat_Light = R.style.Base_Theme_AppCompat_Light;
    public static final int Base_TextAppearance_AppCompat_Body2 = R.style.Base_TextAppearance_AppCompat_Body2;
    public static final int Widget_AppCompat_PopupWindow = R.style.Widget_AppCompat_PopupWindow;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;
    public static final int Widget_AppCompat_ActionBar_TabText = R.style.Widget_AppCompat_ActionBar_TabText;
    /**
     * The RtlOverlay_ fields are copied the same way as every other field. This class does nothing
     * differently for layout direction.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = R.style.RtlOverlay_DialogWindowTitle_AppCompat;
    public static final int Base_Widget_AppCompat_Button_Colored = R.style.Base_Widget_AppCompat_Button_Colored;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = R.style.Base_Theme_AppCompat_DialogWhenLarge;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
    public static final int Theme_AppCompat_CompactMenu = R.style.Theme_AppCompat_CompactMenu;
    public static final int Widget_AppCompat_ImageButton = R.style.Widget_AppCompat_ImageButton;
    public static final int TextAppearance_AppCompat_Display1 = R.style.TextAppearance_AppCompat_Display1;
    public static final int Base_Widget_AppCompat_ListView = R.style.Base_Widget_AppCompat_ListView;
    public static final int Base_V23_Theme_AppCompat = R.style.Base_V23_Theme_AppCompat;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
    /**
     * Widget_Compat_ and TextAppearance_Compat_ names lack the App part, but they are still read
     * from the same R.style class as the rest.
     */
    public static final int Widget_Compat_NotificationActionText = R.style.Widget_Compat_NotificationActionText;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
    public static final int Widget_AppCompat_CompoundButton_Switch = R.style.Widget_AppCompat_CompoundButton_Switch;
    public static final int TextAppearance_AppCompat_Body1 = R.style.TextAppearance_AppCompat_Body1;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = R.style.Base_Widget_AppCompat_Light_PopupMenu;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = R.style.Base_V21_Theme_AppCompat_Light_Dialog;
    public static final int Base_AlertDialog_AppCompat = R.style.Base_AlertDialog_AppCompat;
    public static final int Widget_AppCompat_Light_SearchView = R.style.Widget_AppCompat_Light_SearchView;
    public static final int TextAppearance_AppCompat_Title = R.style.TextAppearance_AppCompat_Title;
    public static final int ThemeOverlay_AppCompat_ActionBar = R.style.ThemeOverlay_AppCompat_ActionBar;
    public static final int Platform_AppCompat_Light = R.style.Platform_AppCompat_Light;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = R.style.Base_Widget_AppCompat_ActionButton_CloseMode;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
    public static final int Animation_AppCompat_DropDownUp = R.style.Animation_AppCompat_DropDownUp;
    public static final int Widget_AppCompat_Light_PopupMenu = R.style.Widget_AppCompat_Light_PopupMenu;
    public static final int TextAppearance_AppCompat_Subhead = R.style.TextAppearance_AppCompat_Subhead;
    public static final int Theme_AppCompat_NoActionBar = R.style.Theme_AppCompat_NoActionBar;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = R.style.Base_Widget_AppCompat_ActionBar_TabView;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = R.style.Base_TextAppearance_AppCompat_Widget_Switch;
    public static final int Animation_AppCompat_Tooltip = R.style.Animation_AppCompat_Tooltip;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = R.style.Widget_AppCompat_Light_PopupMenu_Overflow;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = R.style.TextAppearance_AppCompat_Subhead_Inverse;
    public static final int ThemeOverlay_AppCompat = R.style.ThemeOverlay_AppCompat;
    public static final int Platform_AppCompat = R.style.Platform_AppCompat;
    public static final int Base_Widget_AppCompat_ActionButton = R.style.Base_Widget_AppCompat_ActionButton;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = R.style.Base_TextAppearance_AppCompat_Widget_Button;
    public static final int Theme_AppCompat_DialogWhenLarge = R.style.Theme_AppCompat_DialogWhenLarge;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = R.style.Widget_AppCompat_Light_ActionButton_CloseMode;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
    public static final int Base_Widget_AppCompat_SearchView = R.style.Base_Widget_AppCompat_SearchView;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = R.style.Base_V7_ThemeOverlay_AppCompat_Dialog;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
    public static final int Widget_Compat_NotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;
    /**
     * The notification text appearances (Title, Line2, Time, Info and the unsuffixed one) are
     * scattered through the list. Search by name rather than by position.
     */
    public static final int TextAppearance_Compat_Notification_Title = R.style.TextAppearance_Compat_Notification_Title;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = R.style.Widget_AppCompat_CompoundButton_RadioButton;
    public static final int TextAppearance_AppCompat = R.style.TextAppearance_AppCompat;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = R.style.Base_Widget_AppCompat_Light_ActionBar_TabView;
    public static final int Base_V21_Theme_AppCompat_Light = R.style.Base_V21_Theme_AppCompat_Light;
    public static final int Base_Animation_AppCompat_Dialog = R.style.Base_Animation_AppCompat_Dialog;
    public static final int Widget_AppCompat_ListMenuView = R.style.Widget_AppCompat_ListMenuView;
    public static final int TextAppearance_AppCompat_Tooltip = R.style.TextAppearance_AppCompat_Tooltip;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = R.style.ThemeOverlay_AppCompat_Dark_ActionBar;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = R.style.Platform_ThemeOverlay_AppCompat_Dark;
    public static final int Base_Widget_AppCompat_ActionMode = R.style.Base_Widget_AppCompat_ActionMode;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = R.style.Base_TextAppearance_AppCompat_Title_Inverse;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = R.style.Theme_AppCompat_DayNight_DarkActionBar;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = R.style.Widget_AppCompat_Light_ActionBar_Solid;
    public static final int TextAppearance_AppCompat_Display3 = R.style.TextAppearance_AppCompat_Display3;
    public static final int Base_Widget_AppCompat_ListView_Menu = R.style.Base_Widget_AppCompat_ListView_Menu;
    public static final int Base_V26_Theme_AppCompat = R.style.Base_V26_Theme_AppCompat;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = R.style.Widget_AppCompat_Light_AutoCompleteTextView;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = R.style.TextAppearance_AppCompat_SearchResult_Subtitle;
    public static final int Theme_AppCompat_Light_Dialog_Alert = R.style.Theme_AppCompat_Light_Dialog_Alert;
    public static final int Base_Widget_AppCompat_Spinner = R.style.Base_Widget_AppCompat_Spinner;
    public static final int Base_Widget_AppCompat_ActionBar = R.style.Base_Widget_AppCompat_ActionBar;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;
    public static final int Base_TextAppearance_AppCompat_Caption = R.style.Base_TextAppearance_AppCompat_Caption;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = R.style.Widget_AppCompat_ProgressBar_Horizontal;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;
    public static final int Widget_AppCompat_ActionButton = R.style.Widget_AppCompat_ActionButton;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;
    public static final int Base_Widget_AppCompat_ButtonBar = R.style.Base_Widget_AppCompat_ButtonBar;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = R.style.Base_Theme_AppCompat_Light_DarkActionBar;
    public static final int Base_TextAppearance_AppCompat_Menu = R.style.Base_TextAppearance_AppCompat_Menu;
    public static final int Widget_AppCompat_Toolbar = R.style.Widget_AppCompat_Toolbar;
    public static final int TextAppearance_Compat_Notification_Line2 = R.style.TextAppearance_Compat_Notification_Line2;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = R.style.Widget_AppCompat_ButtonBar_AlertDialog;
    /**
     * RtlUnderlay_Widget_AppCompat_ActionButton and its Overflow variant further down are the only
     * RtlUnderlay fields. Each copies its own entry.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = R.style.RtlUnderlay_Widget_AppCompat_ActionButton;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText;
    public static final int Base_V21_Theme_AppCompat = R.style.Base_V21_Theme_AppCompat;
    public static final int Base_TextAppearance_AppCompat_Subhead = R.style.Base_TextAppearance_AppCompat_Subhead;
    /**
     * Theme_AppCompat here, and Base_Theme_AppCompat and Base_V7_Theme_AppCompat elsewhere, are
     * three fields with independent values.
     */
    public static final int Theme_AppCompat = R.style.Theme_AppCompat;
    public static final int Widget_AppCompat_EditText = R.style.Widget_AppCompat_EditText;
    public static final int TextAppearance_AppCompat_Caption = R.style.TextAppearance_AppCompat_Caption;
    public static final int Base_Widget_AppCompat_ListPopupWindow = R.style.Base_Widget_AppCompat_ListPopupWindow;
    public static final int Base_V22_Theme_AppCompat_Light = R.style.Base_V22_Theme_AppCompat_Light;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
    public static final int Theme_AppCompat_Light = R.style.Theme_AppCompat_Light;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = R.style.Widget_AppCompat_Light_ActionButton_Overflow;
    public static final int TextAppearance_AppCompat_Medium = R.style.TextAppearance_AppCompat_Medium;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = R.style.Base_Widget_AppCompat_SearchView_ActionBar;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView;
    public static final int Base_DialogWindowTitleBackground_AppCompat = R.style.Base_DialogWindowTitleBackground_AppCompat;
    public static final int Widget_AppCompat_ListView_Menu = R.style.Widget_AppCompat_ListView_Menu;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title;
    public static final int Widget_AppCompat_ActionBar = R.style.Widget_AppCompat_ActionBar;
    /**
     * Platform_V25_AppCompat and Platform_V25_AppCompat_Light further down form a pair of distinct
     * ids, as do the Platform_V21 pair near the end.
     */
    public static final int Platform_V25_AppCompat = R.style.Platform_V25_AppCompat;
    public static final int Base_Widget_AppCompat_Button_Borderless = R.style.Base_Widget_AppCompat_Button_Borderless;
    public static final int Base_Theme_AppCompat_Dialog_Alert = R.style.Base_Theme_AppCompat_Dialog_Alert;
    public static final int Base_Animation_AppCompat_DropDownUp = R.style.Base_Animation_AppCompat_DropDownUp;
    public static final int Widget_AppCompat_ListPopupWindow = R.style.Widget_AppCompat_ListPopupWindow;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = R.style.TextAppearance_AppCompat_Widget_ActionBar_Menu;
    public static final int ThemeOverlay_AppCompat_Dialog = R.style.ThemeOverlay_AppCompat_Dialog;
    public static final int Platform_ThemeOverlay_AppCompat_Light = R.style.Platform_ThemeOverlay_AppCompat_Light;
    public static final int Base_Widget_AppCompat_ActivityChooserView = R.style.Base_Widget_AppCompat_ActivityChooserView;
    public static final int Base_Theme_AppCompat = R.style.Base_Theme_AppCompat;
    public static final int Base_TextAppearance_AppCompat_Tooltip = R.style.Base_TextAppearance_AppCompat_Tooltip;
    public static final int Theme_AppCompat_DayNight_Dialog = R.style.Theme_AppCompat_DayNight_Dialog;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;
    public static final int TextAppearance_AppCompat_Display4 = R.style.TextAppearance_AppCompat_Display4;
    public static final int Base_Widget_AppCompat_PopupMenu = R.style.Base_Widget_AppCompat_PopupMenu;
    public static final int Base_V26_Theme_AppCompat_Light = R.style.Base_V26_Theme_AppCompat_Light;
    public static final int Base_TextAppearance_AppCompat_Headline = R.style.Base_TextAppearance_AppCompat_Headline;
    public static final int Widget_AppCompat_SearchView_ActionBar = R.style.Widget_AppCompat_SearchView_ActionBar;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = R.style.TextAppearance_AppCompat_Widget_DropDownItem;
    public static final int Widget_AppCompat_AutoCompleteTextView = R.style.Widget_AppCompat_AutoCompleteTextView;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
    /**
     * Base_Widget_AppCompat_DrawerArrowToggle here and
     * Base_Widget_AppCompat_DrawerArrowToggle_Common further down copy separate entries, so a
     * change to one leaves the other as it was.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = R.style.Base_Widget_AppCompat_DrawerArrowToggle;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;
    public static final int Base_TextAppearance_AppCompat_Medium = R.style.Base_TextAppearance_AppCompat_Medium;
    public static final int Widget_AppCompat_Spinner_Underlined = R.style.Widget_AppCompat_Spinner_Underlined;
    public static final int TextAppearance_Compat_Notification = R.style.TextAppearance_Compat_Notification;
    public static final int Widget_AppCompat_Button_Small = R.style.Widget_AppCompat_Button_Small;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = R.style.Base_Widget_AppCompat_Light_ActionBar_Solid;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = R.style.Theme_AppCompat_DayNight_Dialog_Alert;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = R.style.Widget_AppCompat_Light_ActionBar_TabBar;
    public static final int TextAppearance_AppCompat_Headline = R.style.TextAppearance_AppCompat_Headline;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = R.style.Base_Widget_AppCompat_PopupMenu_Overflow;
    public static final int Base_V26_Widget_AppCompat_Toolbar = R.style.Base_V26_Widget_AppCompat_Toolbar;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = R.style.Base_TextAppearance_AppCompat_Small_Inverse;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;
    public static final int Widget_AppCompat_DropDownItem_Spinner = R.style.Widget_AppCompat_DropDownItem_Spinner;
    public static final int TextAppearance_AppCompat_Button = R.style.TextAppearance_AppCompat_Button;
    public static final int Base_Widget_AppCompat_ListMenuView = R.style.Base_Widget_AppCompat_ListMenuView;
    public static final int Base_V22_Theme_AppCompat = R.style.Base_V22_Theme_AppCompat;
    public static final int Base_TextAppearance_AppCompat_Body1 = R.style.Base_TextAppearance_AppCompat_Body1;
    public static final int Widget_AppCompat_PopupMenu_Overflow = R.style.Widget_AppCompat_PopupMenu_Overflow;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
    public static final int Widget_AppCompat_ActionBar_TabBar = R.style.Widget_AppCompat_ActionBar_TabBar;
    public static final int Platform_Widget_AppCompat_Spinner = R.style.Platform_Widget_AppCompat_Spinner;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = R.style.Base_Theme_AppCompat_Dialog_MinWidth;
    /**
     * The Animation_ and Base_Animation_ fields hold style ids like the rest. Nothing here starts
     * or configures an animation.
     */
    public static final int Animation_AppCompat_Dialog = R.style.Animation_AppCompat_Dialog;
    public static final int Widget_AppCompat_Light_ListView_DropDown = R.style.Widget_AppCompat_Light_ListView_DropDown;
    public static final int TextAppearance_AppCompat_Small_Inverse = R.style.TextAppearance_AppCompat_Small_Inverse;
    public static final int Theme_AppCompat_Light_NoActionBar = R.style.Theme_AppCompat_Light_NoActionBar;
    public static final int Base_Widget_AppCompat_Toolbar = R.style.Base_Widget_AppCompat_Toolbar;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = R.style.Base_Widget_AppCompat_ActionBar_TabText;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
    public static final int Base_TextAppearance_AppCompat_SearchResult = R.style.Base_TextAppearance_AppCompat_SearchResult;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = R.style.Widget_AppCompat_Toolbar_Button_Navigation;
    public static final int TextAppearance_Compat_Notification_Time = R.style.TextAppearance_Compat_Notification_Time;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = R.style.Widget_AppCompat_CompoundButton_CheckBox;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;
    public static final int Base_V21_Theme_AppCompat_Dialog = R.style.Base_V21_Theme_AppCompat_Dialog;
    /**
     * AlertDialog_AppCompat_Light and AlertDialog_AppCompat a few lines down are separate ids, and
     * each is separate from Base_AlertDialog_AppCompat and its Light variant.
     */
    public static final int AlertDialog_AppCompat_Light = R.style.AlertDialog_AppCompat_Light;
    public static final int Widget_AppCompat_Light_ListPopupWindow = R.style.Widget_AppCompat_Light_ListPopupWindow;
    public static final int TextAppearance_AppCompat_Small = R.style.TextAppearance_AppCompat_Small;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = R.style.Theme_AppCompat_Light_DialogWhenLarge;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = R.style.Base_Widget_AppCompat_TextView_SpinnerItem;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = R.style.Base_Widget_AppCompat_ActionBar_TabBar;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
    public static final int AlertDialog_AppCompat = R.style.AlertDialog_AppCompat;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = R.style.Widget_AppCompat_Light_DropDownItem_Spinner;
    public static final int TextAppearance_AppCompat_SearchResult_Title = R.style.TextAppearance_AppCompat_SearchResult_Title;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = R.style.Theme_AppCompat_Light_Dialog_MinWidth;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = R.style.Base_Widget_AppCompat_Spinner_Underlined;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = R.style.Base_Widget_AppCompat_ActionBar_Solid;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;
    public static final int Base_TextAppearance_AppCompat_Title = R.style.Base_TextAppearance_AppCompat_Title;
    /**
     * The DayNight theme fields are copied like every other field. This class reads no system
     * setting and holds only the numbers.
     */
    public static final int Theme_AppCompat_DayNight = R.style.Theme_AppCompat_DayNight;
    public static final int Widget_AppCompat_Light_ActionBar = R.style.Widget_AppCompat_Light_ActionBar;
    public static final int TextAppearance_AppCompat_Display2 = R.style.TextAppearance_AppCompat_Display2;
    public static final int Base_Widget_AppCompat_ListView_DropDown = R.style.Base_Widget_AppCompat_ListView_DropDown;
    public static final int Base_V23_Theme_AppCompat_Light = R.style.Base_V23_Theme_AppCompat_Light;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
    public static final int Widget_AppCompat_Button_Colored = R.style.Widget_AppCompat_Button_Colored;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
    public static final int Base_Widget_AppCompat_Light_ActionBar = R.style.Base_Widget_AppCompat_Light_ActionBar;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = R.style.Base_ThemeOverlay_AppCompat_Dialog;
    public static final int Base_TextAppearance_AppCompat_Display4 = R.style.Base_TextAppearance_AppCompat_Display4;
    public static final int Widget_AppCompat_SearchView = R.style.Widget_AppCompat_SearchView;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = R.style.TextAppearance_AppCompat_Widget_Button_Inverse;
    public static final int Widget_AppCompat_ActivityChooserView = R.style.Widget_AppCompat_ActivityChooserView;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = R.style.Base_Widget_AppCompat_CompoundButton_Switch;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
    public static final int Theme_AppCompat_DayNight_NoActionBar = R.style.Theme_AppCompat_DayNight_NoActionBar;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;
    public static final int TextAppearance_AppCompat_Large_Inverse = R.style.TextAppearance_AppCompat_Large_Inverse;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = R.style.Base_Widget_AppCompat_ProgressBar_Horizontal;
    /**
     * Base_V7_Theme_AppCompat, Base_V7_Theme_AppCompat_Light and the V7 dialog themes each read a
     * different R.style entry. None is derived from another field in this class.
     */
    public static final int Base_V7_Theme_AppCompat = R.style.Base_V7_Theme_AppCompat;
    public static final int Base_TextAppearance_AppCompat = R.style.Base_TextAppearance_AppCompat;
    public static final int Widget_AppCompat_PopupMenu = R.style.Widget_AppCompat_PopupMenu;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
    public static final int Widget_AppCompat_ActionBar_Solid = R.style.Widget_AppCompat_ActionBar_Solid;
    public static final int Platform_V25_AppCompat_Light = R.style.Platform_V25_AppCompat_Light;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = R.style.Base_Widget_AppCompat_Button_Borderless_Colored;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = R.style.Base_Theme_AppCompat_Dialog_FixedSize;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;
    public static final int Theme_AppCompat_Light_Dialog = R.style.Theme_AppCompat_Light_Dialog;
    public static final int Widget_AppCompat_Light_ActivityChooserView = R.style.Widget_AppCompat_Light_ActivityChooserView;
    public static final int TextAppearance_AppCompat_Menu = R.style.TextAppearance_AppCompat_Menu;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = R.style.Base_Widget_AppCompat_SeekBar_Discrete;
    public static final int Base_V7_Widget_AppCompat_Toolbar = R.style.Base_V7_Widget_AppCompat_Toolbar;
    public static final int Base_TextAppearance_AppCompat_Inverse = R.style.Base_TextAppearance_AppCompat_Inverse;
    public static final int Widget_AppCompat_SeekBar = R.style.Widget_AppCompat_SeekBar;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Header;
    public static final int Widget_AppCompat_Button = R.style.Widget_AppCompat_Button;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;
    /**
     * Base_ThemeOverlay_AppCompat on the next line and ThemeOverlay_AppCompat higher up are two
     * separate fields. Code that switches on these ids needs a case for each value it handles.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common;
    public static final int Base_ThemeOverlay_AppCompat = R.style.Base_ThemeOverlay_AppCompat;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
    public static final int TextAppearance_AppCompat_Inverse = R.style.TextAppearance_AppCompat_Inverse;
    public static final int Base_Widget_AppCompat_PopupWindow = R.style.Base_Widget_AppCompat_PopupWindow;
    public static final int Base_V28_Theme_AppCompat = R.style.Base_V28_Theme_AppCompat;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
    public static final int Widget_AppCompat_TextView_SpinnerItem = R.style.Widget_AppCompat_TextView_SpinnerItem;
    public static final int TextAppearance_Compat_Notification_Info = R.style.TextAppearance_Compat_Notification_Info;
    public static final int Widget_AppCompat_ButtonBar = R.style.Widget_AppCompat_ButtonBar;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar;
    public static final int Base_ThemeOverlay_AppCompat_Light = R.style.Base_ThemeOverlay_AppCompat_Light;
    public static final int Base_Animation_AppCompat_Tooltip = R.style.Base_Animation_AppCompat_Tooltip;
    public static final int Widget_AppCompat_ListView = R.style.Widget_AppCompat_ListView;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = R.style.ThemeOverlay_AppCompat_Dialog_Alert;
    /**
     * Platform_V21_AppCompat and its Light twin a few lines down finish the Platform_ group. Like
     * all the fields, they are public and final, so no code can reassign them after
     * initialization.
     */
    public static final int Platform_V21_AppCompat = R.style.Platform_V21_AppCompat;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = R.style.Base_Widget_AppCompat_AutoCompleteTextView;
    public static final int Base_Theme_AppCompat_CompactMenu = R.style.Base_Theme_AppCompat_CompactMenu;
    public static final int Base_DialogWindowTitle_AppCompat = R.style.Base_DialogWindowTitle_AppCompat;
    public static final int Widget_AppCompat_ListView_DropDown = R.style.Widget_AppCompat_ListView_DropDown;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
    public static final int ThemeOverlay_AppCompat_Light = R.style.ThemeOverlay_AppCompat_Light;
    public static final int Platform_V21_AppCompat_Light = R.style.Platform_V21_AppCompat_Light;
    public static final int Base_Widget_AppCompat_Button = R.style.Base_Widget_AppCompat_Button;
    public static final int Base_Theme_AppCompat_Dialog = R.style.Base_Theme_AppCompat_Dialog;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
    public static final int Theme_AppCompat_Dialog_MinWidth = R.style.Theme_AppCompat_Dialog_MinWidth;
    public static final int Widget_AppCompat_Light_ActionButton = R.style.Widget_AppCompat_Light_ActionButton;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
    public static final int Base_Widget_AppCompat_RatingBar_Small = R.style.Base_Widget_AppCompat_RatingBar_Small;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = R.style.Base_V7_Theme_AppCompat_Light_Dialog;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
    public static final int Theme_AppCompat_Dialog_Alert = R.style.Theme_AppCompat_Dialog_Alert;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = R.style.TextAppearance_AppCompat_Light_SearchResult_Title;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = R.style.Base_Widget_AppCompat_RatingBar_Indicator;
    public static final int Base_V7_Theme_AppCompat_Light = R.style.Base_V7_Theme_AppCompat_Light;
    public static final int Base_TextAppearance_AppCompat_Large = R.style.Base_TextAppearance_AppCompat_Large;
    public static final int Widget_AppCompat_SeekBar_Discrete = R.style.Widget_AppCompat_SeekBar_Discrete;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = R.style.TextAppearance_AppCompat_Widget_PopupMenu_Large;
    public static final int Widget_AppCompat_Button_Borderless = R.style.Widget_AppCompat_Button_Borderless;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = R.style.Base_Widget_AppCompat_DropDownItem_Spinner;
    /**
     * This is the last field. The class has no name-to-id table or lookup method, so callers read
     * each field directly by name.
     */
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = R.style.Base_ThemeOverlay_AppCompat_ActionBar;

}
