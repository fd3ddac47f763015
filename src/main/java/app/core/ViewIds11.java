/*
 * Static int aliases for view resource ids from the app's generated R class, plus a static factory
 * that creates a java.util.Timer from an opcode and an argument array. The constants are read when
 * the class is initialized and never change after that. The private constructor means code outside
 * the class creates no instances.
 */
package app.core;

import java.util.Timer;

@KeepMarker4
public final class ViewIds11 {
    /**
     * Each constant copies its matching R.id value, so renaming or removing that id in the
     * resources breaks compilation here.
     */
    public static final int BEGINNING = com.fendaria.clarity.mobile.R.id.beginning;
    public static final int SHORTCUT = com.fendaria.clarity.mobile.R.id.shortcut;
    public static final int ALWAYS = com.fendaria.clarity.mobile.R.id.always;
    public static final int SELECT_DIALOG_LISTVIEW = com.fendaria.clarity.mobile.R.id.select_dialog_listview;
    public static final int EXPAND_ACTIVITIES_BUTTON = com.fendaria.clarity.mobile.R.id.expand_activities_button;
    public static final int TIME = com.fendaria.clarity.mobile.R.id.time;
    public static final int LINE3 = com.fendaria.clarity.mobile.R.id.line3;
    public static final int CONTENT_PANEL = com.fendaria.clarity.mobile.R.id.contentPanel;
    public static final int SRC_ATOP = com.fendaria.clarity.mobile.R.id.src_atop;
    public static final int ACTION_BAR_SUBTITLE = com.fendaria.clarity.mobile.R.id.action_bar_subtitle;
    public static final int SCROLL_VIEW = com.fendaria.clarity.mobile.R.id.scrollView;
    public static final int BUTTON_PANEL = com.fendaria.clarity.mobile.R.id.buttonPanel;
    public static final int SHOW_CUSTOM = com.fendaria.clarity.mobile.R.id.showCustom;
    /**
     * NONE is a real generated resource id, not a sentinel; generated ids are nonzero, so don't
     * treat it as "no view".
     */
    public static final int NONE = com.fendaria.clarity.mobile.R.id.none;
    public static final int CUSTOM = com.fendaria.clarity.mobile.R.id.custom;
    public static final int SRC_IN = com.fendaria.clarity.mobile.R.id.src_in;
    public static final int LIST_ITEM = com.fendaria.clarity.mobile.R.id.list_item;
    public static final int ACTIVITY_CHOOSER_VIEW_CONTENT = com.fendaria.clarity.mobile.R.id.activity_chooser_view_content;
    public static final int SEARCH_SRC_TEXT = com.fendaria.clarity.mobile.R.id.search_src_text;
    public static final int ACTION_MODE_CLOSE_BUTTON = com.fendaria.clarity.mobile.R.id.action_mode_close_button;
    public static final int SEARCH_PLATE = com.fendaria.clarity.mobile.R.id.search_plate;
    public static final int HOME_AS_UP = com.fendaria.clarity.mobile.R.id.homeAsUp;
    public static final int TOP_PANEL = com.fendaria.clarity.mobile.R.id.topPanel;
    /**
     * END_PADDER and END are different resource ids, even though the names overlap.
     */
    public static final int END_PADDER = com.fendaria.clarity.mobile.R.id.end_padder;
    public static final int TEXT_SPACER_NO_BUTTONS = com.fendaria.clarity.mobile.R.id.textSpacerNoButtons;
    public static final int ACTION_BAR_SPINNER = com.fendaria.clarity.mobile.R.id.action_bar_spinner;
    public static final int SCROLL_INDICATOR_UP = com.fendaria.clarity.mobile.R.id.scrollIndicatorUp;
    public static final int ACTION_BAR_CONTAINER = com.fendaria.clarity.mobile.R.id.action_bar_container;
    public static final int SCREEN = com.fendaria.clarity.mobile.R.id.screen;
    public static final int ACTION_BAR_ROOT = com.fendaria.clarity.mobile.R.id.action_bar_root;
    public static final int SCROLL_INDICATOR_DOWN = com.fendaria.clarity.mobile.R.id.scrollIndicatorDown;
    public static final int MULTIPLY = com.fendaria.clarity.mobile.R.id.multiply;
    public static final int END = com.fendaria.clarity.mobile.R.id.end;
    public static final int TEXT2 = com.fendaria.clarity.mobile.R.id.text2;
    public static final int ACTION_BAR_TITLE = com.fendaria.clarity.mobile.R.id.action_bar_title;
    public static final int SEARCH_BADGE = com.fendaria.clarity.mobile.R.id.search_badge;
    public static final int IF_ROOM = com.fendaria.clarity.mobile.R.id.ifRoom;
    public static final int USE_LOGO = com.fendaria.clarity.mobile.R.id.useLogo;
    public static final int PARENT_PANEL = com.fendaria.clarity.mobile.R.id.parentPanel;
    public static final int ALERT_TITLE = com.fendaria.clarity.mobile.R.id.alertTitle;
    public static final int SEARCH_VOICE_BTN = com.fendaria.clarity.mobile.R.id.search_voice_btn;
    public static final int DISABLE_HOME = com.fendaria.clarity.mobile.R.id.disableHome;
    public static final int TAB_MODE = com.fendaria.clarity.mobile.R.id.tabMode;
    public static final int HOME = com.fendaria.clarity.mobile.R.id.home;
    public static final int TITLE_TEMPLATE = com.fendaria.clarity.mobile.R.id.title_template;
    public static final int NEVER = com.fendaria.clarity.mobile.R.id.never;
    public static final int ACTION_MENU_PRESENTER = com.fendaria.clarity.mobile.R.id.action_menu_presenter;
    public static final int SEARCH_EDIT_FRAME = com.fendaria.clarity.mobile.R.id.search_edit_frame;
    public static final int ACTION_CONTEXT_BAR = com.fendaria.clarity.mobile.R.id.action_context_bar;
    public static final int SEARCH_BAR = com.fendaria.clarity.mobile.R.id.search_bar;
    public static final int IMAGE = com.fendaria.clarity.mobile.R.id.image;
    public static final int WITH_TEXT = com.fendaria.clarity.mobile.R.id.withText;
    public static final int CHECKBOX = com.fendaria.clarity.mobile.R.id.checkbox;
    public static final int SHOW_TITLE = com.fendaria.clarity.mobile.R.id.showTitle;
    public static final int DECOR_CONTENT_PARENT = com.fendaria.clarity.mobile.R.id.decor_content_parent;
    public static final int STATUS_BAR_LATEST_EVENT_CONTENT = com.fendaria.clarity.mobile.R.id.status_bar_latest_event_content;
    public static final int INFO = com.fendaria.clarity.mobile.R.id.info;
    public static final int WRAP_CONTENT = com.fendaria.clarity.mobile.R.id.wrap_content;
    public static final int EXPANDED_MENU = com.fendaria.clarity.mobile.R.id.expanded_menu;
    public static final int TITLE = com.fendaria.clarity.mobile.R.id.title;
    public static final int ACTION_MODE_BAR_STUB = com.fendaria.clarity.mobile.R.id.action_mode_bar_stub;
    public static final int SEARCH_MAG_ICON = com.fendaria.clarity.mobile.R.id.search_mag_icon;
    public static final int ACTION_BAR_ACTIVITY_CONTENT = com.fendaria.clarity.mobile.R.id.action_bar_activity_content;
    public static final int RADIO = com.fendaria.clarity.mobile.R.id.radio;
    public static final int EDIT_QUERY = com.fendaria.clarity.mobile.R.id.edit_query;
    public static final int TEXT = com.fendaria.clarity.mobile.R.id.text;
    public static final int ACTION_BAR = com.fendaria.clarity.mobile.R.id.action_bar;
    public static final int PROGRESS_HORIZONTAL = com.fendaria.clarity.mobile.R.id.progress_horizontal;
    public static final int ACTION0 = com.fendaria.clarity.mobile.R.id.action0;
    public static final int PROGRESS_CIRCULAR = com.fendaria.clarity.mobile.R.id.progress_circular;
    public static final int ICON = com.fendaria.clarity.mobile.R.id.icon;
    public static final int UP = com.fendaria.clarity.mobile.R.id.up;
    public static final int CUSTOM_PANEL = com.fendaria.clarity.mobile.R.id.customPanel;
    public static final int SRC_OVER = com.fendaria.clarity.mobile.R.id.src_over;
    public static final int CANCEL_ACTION = com.fendaria.clarity.mobile.R.id.cancel_action;
    public static final int SHOW_HOME = com.fendaria.clarity.mobile.R.id.showHome;
    public static final int LIST_MODE = com.fendaria.clarity.mobile.R.id.listMode;
    public static final int ACTION_MODE_BAR = com.fendaria.clarity.mobile.R.id.action_mode_bar;
    public static final int SEARCH_GO_BTN = com.fendaria.clarity.mobile.R.id.search_go_btn;
    public static final int NORMAL = com.fendaria.clarity.mobile.R.id.normal;
    public static final int CHRONOMETER = com.fendaria.clarity.mobile.R.id.chronometer;
    public static final int SPACER = com.fendaria.clarity.mobile.R.id.spacer;
    public static final int LINE1 = com.fendaria.clarity.mobile.R.id.line1;
    public static final int DEFAULT_ACTIVITY_BUTTON = com.fendaria.clarity.mobile.R.id.default_activity_button;
    public static final int SUBMIT_AREA = com.fendaria.clarity.mobile.R.id.submit_area;
    public static final int ACTION_DIVIDER = com.fendaria.clarity.mobile.R.id.action_divider;
    public static final int SEARCH_BUTTON = com.fendaria.clarity.mobile.R.id.search_button;
    public static final int ACTION_MENU_DIVIDER = com.fendaria.clarity.mobile.R.id.action_menu_divider;
    public static final int SEARCH_CLOSE_BTN = com.fendaria.clarity.mobile.R.id.search_close_btn;
    public static final int MIDDLE = com.fendaria.clarity.mobile.R.id.middle;
    public static final int MEDIA_ACTIONS = com.fendaria.clarity.mobile.R.id.media_actions;
    public static final int COLLAPSE_ACTION_VIEW = com.fendaria.clarity.mobile.R.id.collapseActionView;
    public static final int SPLIT_ACTION_BAR = com.fendaria.clarity.mobile.R.id.split_action_bar;

    /**
     * Blocks instantiation; every member is static.
     */
    private ViewIds11() {}

    /**
     * The caller must pass args[0] as a String or null and args[1] as a non-null Boolean when the
     * opcode reduces to the timer branch.
     */
    public static Object createTimer(int opcode, Object... args) {
        // Java's % keeps the dividend's sign, so a negative opcode never reaches case 2; a
        // non-negative opcode smaller than the divisor's magnitude, such as 2 itself, keeps its
        // value.
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                String name = (String) args[0];
                Boolean isDaemon = (Boolean) args[1];
                // A null name picks the unnamed Timer constructor. java.util.Timer starts its
                // background thread when it is constructed. A true daemon flag means that thread
                // does not keep the JVM alive.
                return name == null ? new Timer(isDaemon.booleanValue()) : new Timer(name, isDaemon.booleanValue());
            }
            default:
                // Unmatched opcodes return null and create no Timer, so callers casting the result
                // must allow for null.
                return null;
        }
    }
}
