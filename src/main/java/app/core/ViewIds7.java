/*
 * Holds one public constant for each of a set of Android view ids, each copied from an R.id entry
 * so that other code can refer to the ids through this class. The class is final and has a private
 * constructor, so it is only used through its statics. It also has a static dispatch with one
 * case, which does a conditional Map remove that only takes out an entry when the key maps to the
 * given value. That case goes through NotificationStyles6.castToMap, and it throws
 * CastFailureException when the map is null. Any other selector returns null.
 */
package app.core;

import java.util.Map;

@KeepMarker4
public final class ViewIds7
{
    /**
     * Each field is assigned once during class initialisation from its R.id entry and cannot
     * change afterwards; snake_case resource names become camelCase field names.
     */
    public static final int activityChooserViewContent = com.fendaria.clarity.mobile.R.id.activity_chooser_view_content;
    public static final int searchBadge = com.fendaria.clarity.mobile.R.id.search_badge;
    public static final int actions = com.fendaria.clarity.mobile.R.id.actions;
    public static final int scrollView = com.fendaria.clarity.mobile.R.id.scrollView;
    public static final int editQuery = com.fendaria.clarity.mobile.R.id.edit_query;
    public static final int srcIn = com.fendaria.clarity.mobile.R.id.src_in;
    public static final int image = com.fendaria.clarity.mobile.R.id.image;
    public static final int text = com.fendaria.clarity.mobile.R.id.text;
    /**
     * Resource names that are already camelCase, such as buttonPanel here, keep their spelling
     * unchanged.
     */
    public static final int buttonPanel = com.fendaria.clarity.mobile.R.id.buttonPanel;
    public static final int searchMagIcon = com.fendaria.clarity.mobile.R.id.search_mag_icon;
    public static final int actionBarTitle = com.fendaria.clarity.mobile.R.id.action_bar_title;
    public static final int oauthWebview = com.fendaria.clarity.mobile.R.id.oauth_webview;
    public static final int add = com.fendaria.clarity.mobile.R.id.add;
    public static final int searchBar = com.fendaria.clarity.mobile.R.id.search_bar;
    public static final int listItem = com.fendaria.clarity.mobile.R.id.list_item;
    public static final int titleTemplate = com.fendaria.clarity.mobile.R.id.title_template;
    public static final int checkbox = com.fendaria.clarity.mobile.R.id.checkbox;
    public static final int searchPlate = com.fendaria.clarity.mobile.R.id.search_plate;
    public static final int italic = com.fendaria.clarity.mobile.R.id.italic;
    public static final int textSpacerNoButtons = com.fendaria.clarity.mobile.R.id.textSpacerNoButtons;
    public static final int actionModeCloseButton = com.fendaria.clarity.mobile.R.id.action_mode_close_button;
    public static final int scrollIndicatorDown = com.fendaria.clarity.mobile.R.id.scrollIndicatorDown;
    public static final int actionModeBarStub = com.fendaria.clarity.mobile.R.id.action_mode_bar_stub;
    public static final int screen = com.fendaria.clarity.mobile.R.id.screen;
    public static final int expandedMenu = com.fendaria.clarity.mobile.R.id.expanded_menu;
    /**
     * The resource name has no underscore, so the field stays all lower case.
     */
    public static final int submenuarrow = com.fendaria.clarity.mobile.R.id.submenuarrow;
    public static final int defaultActivityButton = com.fendaria.clarity.mobile.R.id.default_activity_button;
    public static final int srcAtop = com.fendaria.clarity.mobile.R.id.src_atop;
    public static final int actionBarSubtitle = com.fendaria.clarity.mobile.R.id.action_bar_subtitle;
    public static final int oauthProgressSpinner = com.fendaria.clarity.mobile.R.id.oauth_progress_spinner;
    public static final int actionBarRoot = com.fendaria.clarity.mobile.R.id.action_bar_root;
    public static final int up = com.fendaria.clarity.mobile.R.id.up;
    public static final int notificationMainColumn = com.fendaria.clarity.mobile.R.id.notification_main_column;
    public static final int actionBarSpinner = com.fendaria.clarity.mobile.R.id.action_bar_spinner;
    public static final int wrapContent = com.fendaria.clarity.mobile.R.id.wrap_content;
    public static final int notificationMainColumnContainer = com.fendaria.clarity.mobile.R.id.notification_main_column_container;
    /**
     * Digits in resource names stay as they are, as with line1 and text2 below.
     */
    public static final int line3 = com.fendaria.clarity.mobile.R.id.line3;
    public static final int title = com.fendaria.clarity.mobile.R.id.title;
    public static final int decorContentParent = com.fendaria.clarity.mobile.R.id.decor_content_parent;
    public static final int splitActionBar = com.fendaria.clarity.mobile.R.id.split_action_bar;
    public static final int actionContainer = com.fendaria.clarity.mobile.R.id.action_container;
    public static final int parentPanel = com.fendaria.clarity.mobile.R.id.parentPanel;
    public static final int groupDivider = com.fendaria.clarity.mobile.R.id.group_divider;
    public static final int tabMode = com.fendaria.clarity.mobile.R.id.tabMode;
    public static final int topPanel = com.fendaria.clarity.mobile.R.id.topPanel;
    public static final int multiply = com.fendaria.clarity.mobile.R.id.multiply;
    public static final int actionText = com.fendaria.clarity.mobile.R.id.action_text;
    public static final int scrollIndicatorUp = com.fendaria.clarity.mobile.R.id.scrollIndicatorUp;
    public static final int custom = com.fendaria.clarity.mobile.R.id.custom;
    public static final int shortcut = com.fendaria.clarity.mobile.R.id.shortcut;
    public static final int expandActivitiesButton = com.fendaria.clarity.mobile.R.id.expand_activities_button;
    public static final int start = com.fendaria.clarity.mobile.R.id.start;
    public static final int listMode = com.fendaria.clarity.mobile.R.id.listMode;
    public static final int titleDividerNoCustom = com.fendaria.clarity.mobile.R.id.titleDividerNoCustom;
    public static final int actionMenuDivider = com.fendaria.clarity.mobile.R.id.action_menu_divider;
    public static final int right = com.fendaria.clarity.mobile.R.id.right;
    public static final int actionContextBar = com.fendaria.clarity.mobile.R.id.action_context_bar;
    public static final int progressCircular = com.fendaria.clarity.mobile.R.id.progress_circular;
    public static final int home = com.fendaria.clarity.mobile.R.id.home;
    public static final int tagTransitionGroup = com.fendaria.clarity.mobile.R.id.tag_transition_group;
    public static final int async = com.fendaria.clarity.mobile.R.id.async;
    public static final int searchCloseBtn = com.fendaria.clarity.mobile.R.id.search_close_btn;
    public static final int content = com.fendaria.clarity.mobile.R.id.content;
    public static final int searchVoiceBtn = com.fendaria.clarity.mobile.R.id.search_voice_btn;
    public static final int icon = com.fendaria.clarity.mobile.R.id.icon;
    public static final int tagUnhandledKeyEventManager = com.fendaria.clarity.mobile.R.id.tag_unhandled_key_event_manager;
    public static final int end = com.fendaria.clarity.mobile.R.id.end;
    public static final int srcOver = com.fendaria.clarity.mobile.R.id.src_over;
    public static final int actionModeBar = com.fendaria.clarity.mobile.R.id.action_mode_bar;
    public static final int rightSide = com.fendaria.clarity.mobile.R.id.right_side;
    public static final int actionBarContainer = com.fendaria.clarity.mobile.R.id.action_bar_container;
    public static final int uniform = com.fendaria.clarity.mobile.R.id.uniform;
    public static final int notificationBackground = com.fendaria.clarity.mobile.R.id.notification_background;
    public static final int customPanel = com.fendaria.clarity.mobile.R.id.customPanel;
    public static final int spacer = com.fendaria.clarity.mobile.R.id.spacer;
    public static final int actionBarActivityContent = com.fendaria.clarity.mobile.R.id.action_bar_activity_content;
    public static final int uamWebview = com.fendaria.clarity.mobile.R.id.uam_webview;
    public static final int normal = com.fendaria.clarity.mobile.R.id.normal;
    public static final int actionBar = com.fendaria.clarity.mobile.R.id.action_bar;
    public static final int uamProgressSpinner = com.fendaria.clarity.mobile.R.id.uam_progress_spinner;
    public static final int none = com.fendaria.clarity.mobile.R.id.none;
    public static final int forever = com.fendaria.clarity.mobile.R.id.forever;
    public static final int submitArea = com.fendaria.clarity.mobile.R.id.submit_area;
    public static final int chronometer = com.fendaria.clarity.mobile.R.id.chronometer;
    public static final int searchSrcText = com.fendaria.clarity.mobile.R.id.search_src_text;
    public static final int alertTitle = com.fendaria.clarity.mobile.R.id.alertTitle;
    public static final int searchButton = com.fendaria.clarity.mobile.R.id.search_button;
    public static final int info = com.fendaria.clarity.mobile.R.id.info;
    public static final int text2 = com.fendaria.clarity.mobile.R.id.text2;
    public static final int actionMenuPresenter = com.fendaria.clarity.mobile.R.id.action_menu_presenter;
    public static final int rightIcon = com.fendaria.clarity.mobile.R.id.right_icon;
    public static final int message = com.fendaria.clarity.mobile.R.id.message;
    public static final int top = com.fendaria.clarity.mobile.R.id.top;
    public static final int blocking = com.fendaria.clarity.mobile.R.id.blocking;
    public static final int searchEditFrame = com.fendaria.clarity.mobile.R.id.search_edit_frame;
    public static final int iconGroup = com.fendaria.clarity.mobile.R.id.icon_group;
    public static final int tagUnhandledKeyListeners = com.fendaria.clarity.mobile.R.id.tag_unhandled_key_listeners;
    public static final int contentPanel = com.fendaria.clarity.mobile.R.id.contentPanel;
    public static final int selectDialogListview = com.fendaria.clarity.mobile.R.id.select_dialog_listview;
    public static final int actionDivider = com.fendaria.clarity.mobile.R.id.action_divider;
    public static final int progressHorizontal = com.fendaria.clarity.mobile.R.id.progress_horizontal;
    public static final int actionImage = com.fendaria.clarity.mobile.R.id.action_image;
    public static final int radio = com.fendaria.clarity.mobile.R.id.radio;
    public static final int line1 = com.fendaria.clarity.mobile.R.id.line1;
    public static final int time = com.fendaria.clarity.mobile.R.id.time;
    public static final int left = com.fendaria.clarity.mobile.R.id.left;
    public static final int textSpacerNoTitle = com.fendaria.clarity.mobile.R.id.textSpacerNoTitle;
    public static final int bottom = com.fendaria.clarity.mobile.R.id.bottom;
    public static final int searchGoBtn = com.fendaria.clarity.mobile.R.id.search_go_btn;
    /**
     * No instances; the class is only a holder for statics.
     */
    private ViewIds7()
    {
    }

    /**
     * Reduces the selector modulo a SwitchSeed-based value; only one case exists.
     */
    public static Object dispatch(int selector, Object... args)
    {
        switch (selector % (0x4f9f5f50 ^ SwitchSeed.get()))
        {
            case 2:
            {
                // Argument order is map, key, value.
                Map map = (Map) args[0];
                Object key = args[1];
                Object value = args[2];

                if (map != null)
                {
                    // Map.remove(key, value) removes the entry only when the key currently maps to
                    // an equal value and returns whether it did; with {a=1}, remove(a, 1) returns
                    // true and empties the map, while remove(a, 2) returns false and leaves it
                    // unchanged.
                    return ((Map) NotificationStyles6.castToMap(230222, map)).remove(key, value);
                }

                // A null map throws instead of returning false.
                short seedKey = (short) IntMixer.mix(SwitchSeed.get(), 31406);
                int[] message = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext())
                {
                    int chr = cursor.nextChar();
                    CodePointCategory template = CodePointCategory.of(chr);
                    int byteLength = template.byteLength(chr);
                    // Each value is 2 × seedKey + position + byteLength; with seedKey 3 at
                    // position 1 and byteLength 10, the value passed to toCodePoint is 17.
                    message[index] = template.toCodePoint(IntSum.add(IntAdd.add(seedKey, seedKey), index) + byteLength);
                    index = IntSum.add(index, 1);
                }

                throw new CastFailureException(new String(message, 0, index));
            }

            default:
            {
                // Unmatched selectors return null rather than throwing.
                return null;
            }
        }
    }
}
