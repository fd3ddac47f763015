/*
 * Mirrors layout resource ids from the app's R class into blank final fields covering the abc_,
 * design_, mtrl_ and notification_ layouts. It also has a static helper that reports a permission
 * level for the process calling in over Binder. The fields get their values only in the static
 * initializer, so each is read from R when the class initializes and is not inlined into callers.
 * The helper compares the Binder caller's process id with this process's id. It either answers -1
 * directly or passes the caller's pid and uid to PermissionInfo2.checkPermissionLevel. The private
 * constructor leaves only static access.
 */
package app.core;

import android.content.Context;
import android.os.Binder;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class MaterialLayoutIds {
    /**
     * Every field in this class reads the R entry of exactly the same name, so a field can be
     * found in R by its own name.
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
    /**
     * abc_cascading_menu_item_layout appears here but not in LayoutIds19, and that class's glucose
     * and progress ring fields have no counterpart here.
     */
    public static final int abc_cascading_menu_item_layout;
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
     * The design_ group, together with the mtrl_ snackbar pair below, holds the layouts this class
     * has beyond the abc_ and notification_ sets.
     */
    public static final int design_bottom_navigation_item;
    public static final int design_bottom_sheet_dialog;
    public static final int design_layout_snackbar;
    public static final int design_layout_snackbar_include;
    public static final int design_layout_tab_icon;
    public static final int design_layout_tab_text;
    public static final int design_menu_item_action_area;
    public static final int design_navigation_item;
    public static final int design_navigation_item_header;
    public static final int design_navigation_item_separator;
    public static final int design_navigation_item_subheader;
    public static final int design_navigation_menu;
    public static final int design_navigation_menu_item;
    public static final int design_text_input_password_icon;
    /**
     * mtrl_layout_snackbar and its include sit beside the design_ snackbar pair, and each of the
     * four reads its own R entry.
     */
    public static final int mtrl_layout_snackbar;
    public static final int mtrl_layout_snackbar_include;
    /**
     * The notification_ fields match the same-named fields in LayoutIds19 and read the same R
     * entries, so both classes hold equal values for them.
     */
    public static final int notification_action;
    public static final int notification_action_tombstone;
    public static final int notification_template_custom_big;
    public static final int notification_template_icon_group;
    public static final int notification_template_part_chronometer;
    public static final int notification_template_part_time;
    public static final int select_dialog_item_material;
    public static final int select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material;
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Each blank final above must be assigned exactly once here, and a missing or repeated
        // assignment fails to compile. The order is free because no assignment reads another
        // field.
        abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
        abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
        notification_template_custom_big = R.layout.notification_template_custom_big;
        abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
        abc_search_view = R.layout.abc_search_view;
        abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
        abc_screen_content_include = R.layout.abc_screen_content_include;
        abc_select_dialog_material = R.layout.abc_select_dialog_material;
        abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
        design_text_input_password_icon = R.layout.design_text_input_password_icon;
        abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
        design_layout_tab_text = R.layout.design_layout_tab_text;
        design_navigation_menu_item = R.layout.design_navigation_menu_item;
        mtrl_layout_snackbar = R.layout.mtrl_layout_snackbar;
        notification_template_part_time = R.layout.notification_template_part_time;
        notification_action_tombstone = R.layout.notification_action_tombstone;
        abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
        abc_action_menu_layout = R.layout.abc_action_menu_layout;
        abc_action_mode_bar = R.layout.abc_action_mode_bar;
        notification_action = R.layout.notification_action;
        abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
        select_dialog_item_material = R.layout.select_dialog_item_material;
        abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
        design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
        design_layout_tab_icon = R.layout.design_layout_tab_icon;
        notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
        abc_dialog_title_material = R.layout.abc_dialog_title_material;
        design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
        abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
        select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
        design_navigation_item = R.layout.design_navigation_item;
        abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
        design_menu_item_action_area = R.layout.design_menu_item_action_area;
        select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
        notification_template_icon_group = R.layout.notification_template_icon_group;
        design_navigation_item_separator = R.layout.design_navigation_item_separator;
        abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
        abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
        design_navigation_menu = R.layout.design_navigation_menu;
        abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
        abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
        abc_tooltip = R.layout.abc_tooltip;
        abc_screen_simple = R.layout.abc_screen_simple;
        design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
        abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
        abc_screen_toolbar = R.layout.abc_screen_toolbar;
        design_layout_snackbar = R.layout.design_layout_snackbar;
        mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
        support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
        design_bottom_navigation_item = R.layout.design_bottom_navigation_item;
        design_navigation_item_header = R.layout.design_navigation_item_header;
        abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
        abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
        abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    }

    /**
     * Private, so no instance exists and only the static members are used.
     */
    private MaterialLayoutIds() {
    }

    // The method id is reduced by a runtime key before it selects a case
    public static Object dispatchStatic(int id, Object... args) {
        // Reduced values other than 2 return null without touching args.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            // A missing argument throws ArrayIndexOutOfBoundsException and a wrong type throws
            // ClassCastException, both before any Binder value is read.
            case 2: {
                // args must hold a Context and two Strings in that order. The first String becomes
                // the third argument of checkPermissionLevel and the second becomes its sixth.
                Context context = (Context) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                // A call coming from this process itself yields -1
                return Integer.valueOf(Binder.getCallingPid() == android.os.Process.myPid() ? -1 : ((Integer) PermissionInfo2.checkPermissionLevel(141976, context, str, Binder.getCallingPid(), Binder.getCallingUid(), str2)).intValue());
            }
            default: {
                return null;
            }
        }
    }
}
