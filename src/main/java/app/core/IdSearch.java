/*
 * Gathers view ids from the generated R.id class into public constants under its own names, and
 * offers one static search routine over int arrays. The constants are plain copies read once when
 * the class loads, and search uses no shared state besides the key value that picks its case.
 * Callers pass an operation code and arguments. Only the remainder 2 runs the scan, which asks a
 * predicate about each element and returns the first accepted one wrapped by BitFlags.wrap.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Preserved
public final class IdSearch {
    /**
     * Most constants share their name with the id they read, but several do not: add2 reads
     * list_item, add3 reads italic, and fragmentContainer, payloadCipher and blockIndex read
     * multiply, wrap_content and info. Find an id by the right-hand side, not by the field name.
     */
    public static final int activityChooserViewContent = R.id.activity_chooser_view_content;
    public static final int search_button = R.id.search_button;
    public static final int actions = R.id.actions;
    public static final int search_bar = R.id.search_bar;
    public static final int edit_query = R.id.edit_query;
    public static final int start = R.id.start;
    public static final int image = R.id.image;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int search_src_text = R.id.search_src_text;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int progress_circular = R.id.progress_circular;
    public static final int add = R.id.add;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int add2 = R.id.list_item;
    public static final int topPanel = R.id.topPanel;
    public static final int checkbox = R.id.checkbox;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int add3 = R.id.italic;
    public static final int time = R.id.time;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int scrollView = R.id.scrollView;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int tabMode = R.id.tabMode;
    public static final int defaultActivityButton = R.id.default_activity_button;
    /**
     * open_registry_runtime, open_registry_mode and open_registry_status read the src_over, src_in
     * and src_atop ids, so the three fields differ only in that id.
     */
    public static final int open_registry_runtime = R.id.src_over;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int parentPanel = R.id.parentPanel;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int line3 = R.id.line3;
    public static final int titleTemplate = R.id.title_template;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int open_registry_mode = R.id.src_in;
    public static final int action_container = R.id.action_container;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int group_divider = R.id.group_divider;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int up = R.id.up;
    public static final int fragmentContainer = R.id.multiply;
    public static final int action_text = R.id.action_text;
    public static final int search_badge = R.id.search_badge;
    public static final int cryptoPrimitiveGate = R.id.custom;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int submit_area = R.id.submit_area;
    public static final int open_saved_flow = R.id.listMode;
    public static final int driveFolderId = R.id.top;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int valid = R.id.right_side;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int radio = R.id.radio;
    public static final int home = R.id.home;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int async = R.id.async;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int content = R.id.content;
    public static final int shortcut = R.id.shortcut;
    public static final int icon = R.id.icon;
    public static final int originTag = R.id.text;
    public static final int end = R.id.end;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int notification_background = R.id.notification_background;
    public static final int customPanel = R.id.customPanel;
    public static final int open_registry_status = R.id.src_atop;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int normal = R.id.normal;
    public static final int action_bar = R.id.action_bar;
    public static final int payloadCipher = R.id.wrap_content;
    public static final int none = R.id.none;
    public static final int forever = R.id.forever;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int chronometer = R.id.chronometer;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int alertTitle = R.id.alertTitle;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int blockIndex = R.id.info;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int screen = R.id.screen;
    public static final int message = R.id.message;
    public static final int uniform = R.id.uniform;
    public static final int productId = R.id.blocking;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int icon_group = R.id.icon_group;
    public static final int text2 = R.id.text2;
    public static final int contentPanel = R.id.contentPanel;
    public static final int spacer = R.id.spacer;
    public static final int action_divider = R.id.action_divider;
    public static final int right = R.id.right;
    public static final int action_image = R.id.action_image;
    public static final int rightIcon = R.id.right_icon;
    public static final int line1 = R.id.line1;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int atClosePos = R.id.left;
    public static final int title = R.id.title;
    public static final int bottom = R.id.bottom;
    public static final int search_plate = R.id.search_plate;

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private IdSearch() {
    }

    // Walks the array from its last index down and returns the first wrapped element the predicate accepts, or null.
    public static Object search(int i, Object... args) {
        // The case is chosen by i modulo 0x4f9f5f50 XORed with KeyState.key(). Java's remainder
        // keeps the sign of i, so a negative i never reaches case 2, and the method returns null
        // as it does for every other remainder.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // args[0] must be an int array and args[1] a Dispatchable, or the casts throw
                // ClassCastException; fewer than two arguments throws
                // ArrayIndexOutOfBoundsException.
                int[] values = (int[]) args[0];
                Dispatchable predicate = (Dispatchable) args[1];
                IndexRange range = ArrayOps.indices(values);
                // The scan starts at the index returned by range.dispatch(23024) and ends at
                // range.first; if the start is already below first, the loop is skipped and null
                // comes back.
                int index = ((Integer) range.dispatch(23024)).intValue();
                int first = range.first;
                if (index >= first) {
                    while (true) {
                        // Each element is read through IntArrays.getUnsigned and passed to the
                        // predicate as a BitFlags.wrap value, and that same wrapping is what gets
                        // returned on a match.
                        int element = IntArrays.getUnsigned(values, index);
                        if (((Boolean) predicate.dispatch(220007, BitFlags.wrap(element))).booleanValue()) {
                            return BitFlags.wrap(element);
                        }
                        // Testing for first before stepping down stops the scan exactly at the
                        // lower bound: with first 0 and start 2, the predicate sees indices 2, 1
                        // and 0, then the loop breaks.
                        if (index == first) {
                            break;
                        }
                        index = CacheLoadTask.add(index, -1);
                    }
                }
                // Reached when the range is empty or no element satisfies the predicate.
                return null;
        }
        return null;
    }
}
