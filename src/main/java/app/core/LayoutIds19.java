/*
 * Exposes layout resource ids from the app's R class under fixed field names, so other code can
 * read them through this class. Every field is a blank final that the static initializer fills
 * once. None is therefore a compile-time constant: each value is read from R when the class
 * initializes and is not inlined into callers. A static helper folds three bytes into one through
 * two calls to DialogDismissObserver.maxByte. The private constructor leaves only static access.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class LayoutIds19 {
    /**
     * Declaring a field here without assigning it exactly once in the static block below fails to
     * compile, so each addition needs both lines.
     */
    public static final int abc_action_bar_title_item;
    public static final int abc_action_bar_up_container;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material;
    public static final int abc_tooltip;
    /**
     * This field, glucose_circleview_contents, glucose_statusview_contents and
     * progress_ring_content read R entries whose names carry an extra leading prefix, so searching
     * R by the field name alone misses them.
     */
    public static final int glucose_cgm_system_orchestrator;
    public static final int glucose_circleview_contents;
    public static final int glucose_statusview_contents;
    public static final int progress_ring_content;
    public static final int notification_action;
    public static final int notification_action_tombstone;
    public static final int notification_template_custom_big;
    public static final int notification_template_icon_group;
    public static final int notification_template_part_chronometer;
    public static final int notification_template_part_time;
    /**
     * Unlike progress_ring_content, this field reads the R entry with exactly its own name.
     */
    public static final int progress_ring_model_attrs;
    public static final int select_dialog_item_material;
    public static final int select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material;
    public static final int support_simple_spinner_dropdown_item;

    static {
        // The assignments do not follow declaration order. Each reads only its own R entry, so
        // reordering them changes nothing.
        abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
        abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
        notification_template_custom_big = R.layout.notification_template_custom_big;
        abc_search_view = R.layout.abc_search_view;
        abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
        abc_screen_content_include = R.layout.abc_screen_content_include;
        abc_select_dialog_material = R.layout.abc_select_dialog_material;
        abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
        abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
        notification_template_part_time = R.layout.notification_template_part_time;
        notification_action_tombstone = R.layout.notification_action_tombstone;
        abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
        abc_action_menu_layout = R.layout.abc_action_menu_layout;
        abc_action_mode_bar = R.layout.abc_action_mode_bar;
        notification_action = R.layout.notification_action;
        abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
        select_dialog_item_material = R.layout.select_dialog_item_material;
        abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
        glucose_statusview_contents = R.layout.fendaria_glucose_statusview_contents;
        notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
        abc_dialog_title_material = R.layout.abc_dialog_title_material;
        abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
        select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
        abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
        glucose_cgm_system_orchestrator = R.layout.fendaria_glucose_cgm_system_orchestrator;
        select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
        notification_template_icon_group = R.layout.notification_template_icon_group;
        abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
        abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
        progress_ring_content = R.layout.fendaria_progress_ring_content;
        abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
        abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
        progress_ring_model_attrs = R.layout.progress_ring_model_attrs;
        abc_tooltip = R.layout.abc_tooltip;
        abc_screen_simple = R.layout.abc_screen_simple;
        abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
        abc_screen_toolbar = R.layout.abc_screen_toolbar;
        support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
        glucose_circleview_contents = R.layout.fendaria_glucose_circleview_contents;
        abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
        abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
        abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    }

    /**
     * Private, so no other class can create an instance and the class is used only through its
     * static members.
     */
    private LayoutIds19() {
    }

    // The method id is reduced by a runtime key before it selects a case
    public static Object dispatchStatic(int id, Object... args) {
        // Any reduced value other than 2 returns null without reading args.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // Each argument must be a boxed Byte. Another type throws ClassCastException, and
                // fewer than three arguments throws ArrayIndexOutOfBoundsException.
                byte first = (Byte) args[0];
                byte second = (Byte) args[1];
                byte third = (Byte) args[2];
                // The second and third bytes are combined first, and that result is then combined
                // with the first, so the helper runs exactly twice per request. A result from
                // maxByte that is not a Byte throws ClassCastException.
                byte combined = (byte) ((Byte) DialogDismissObserver.maxByte(280103, second, third)).byteValue();
                byte result = (byte) ((Byte) DialogDismissObserver.maxByte(280103, first, combined)).byteValue();
                // The result comes back boxed, so callers cast it to Byte and unbox it.
                return Byte.valueOf(result);
            }
            default: {
                return null;
            }
        }
    }
}
