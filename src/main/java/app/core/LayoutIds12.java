/*
 * Static table of Android layout resource ids, each copied from the generated R.layout entry of
 * the same lowercase name, plus one factory that wraps a platform Fragment. The class is never
 * instantiated. Code refers to layouts through these constants instead of R.layout directly.
 * wrapFragment acts only when its id reduces to 2 under the KeyProvider-derived divisor; every
 * other id returns null.
 */
package app.core;

import android.app.Fragment;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class LayoutIds12 {
  /**
   * Each value is taken from R.layout when this class is initialized, so it matches the id the
   * resource build assigned to that layout. Removing or renaming a layout file breaks compilation
   * at its constant.
   */
  public static final int ABC_POPUP_MENU_HEADER_ITEM_LAYOUT =
      R.layout.abc_popup_menu_header_item_layout;

  public static final int ABC_LIST_MENU_ITEM_RADIO = R.layout.abc_list_menu_item_radio;

  public static final int NOTIFICATION_TEMPLATE_ICON_GROUP =
      R.layout.notification_template_icon_group;

  /**
   * Layouts named with the preference prefix sit among the others, and no grouping or order among
   * these constants is used by the code shown here.
   */
  public static final int PREFERENCE_INFORMATION = R.layout.preference_information;

  public static final int ABC_SEARCH_DROPDOWN_ITEM_ICONS_2LINE =
      R.layout.abc_search_dropdown_item_icons_2line;

  public static final int ABC_ACTIVITY_CHOOSER_VIEW = R.layout.abc_activity_chooser_view;

  public static final int ABC_POPUP_MENU_ITEM_LAYOUT = R.layout.abc_popup_menu_item_layout;

  public static final int PREFERENCE_WIDGET_SEEKBAR_MATERIAL =
      R.layout.preference_widget_seekbar_material;

  public static final int ABC_SEARCH_VIEW = R.layout.abc_search_view;

  public static final int PREFERENCE_LIST_FRAGMENT = R.layout.preference_list_fragment;

  public static final int ABC_LIST_MENU_ITEM_ICON = R.layout.abc_list_menu_item_icon;

  public static final int ABC_LIST_MENU_ITEM_CHECKBOX = R.layout.abc_list_menu_item_checkbox;

  public static final int PREFERENCE = R.layout.preference;

  public static final int NOTIFICATION_TEMPLATE_CUSTOM_BIG =
      R.layout.notification_template_custom_big;

  public static final int ABC_ACTION_MODE_CLOSE_ITEM_MATERIAL =
      R.layout.abc_action_mode_close_item_material;

  public static final int ABC_ACTION_MENU_LAYOUT = R.layout.abc_action_menu_layout;

  public static final int SUPPORT_SIMPLE_SPINNER_DROPDOWN_ITEM =
      R.layout.support_simple_spinner_dropdown_item;

  public static final int ABC_ACTION_MODE_BAR = R.layout.abc_action_mode_bar;

  public static final int PREFERENCE_WIDGET_CHECKBOX = R.layout.preference_widget_checkbox;

  /**
   * Notification layouts such as this one follow the same rule: their ids come straight from
   * R.layout.
   */
  public static final int NOTIFICATION_ACTION_TOMBSTONE = R.layout.notification_action_tombstone;

  public static final int ABC_ACTIVITY_CHOOSER_VIEW_LIST_ITEM =
      R.layout.abc_activity_chooser_view_list_item;

  public static final int PREFERENCE_CATEGORY_MATERIAL = R.layout.preference_category_material;

  public static final int PREFERENCE_WIDGET_SWITCH_COMPAT =
      R.layout.preference_widget_switch_compat;

  public static final int ABC_LIST_MENU_ITEM_LAYOUT = R.layout.abc_list_menu_item_layout;

  public static final int IMAGE_FRAME = R.layout.image_frame;

  public static final int NOTIFICATION_TEMPLATE_PART_TIME = R.layout.notification_template_part_time;

  public static final int PREFERENCE_WIDGET_SEEKBAR = R.layout.preference_widget_seekbar;

  public static final int ABC_CASCADING_MENU_ITEM_LAYOUT =
      R.layout.abc_cascading_menu_item_layout;

  public static final int ABC_ALERT_DIALOG_BUTTON_BAR_MATERIAL =
      R.layout.abc_alert_dialog_button_bar_material;

  public static final int PREFERENCE_DIALOG_EDITTEXT = R.layout.preference_dialog_edittext;

  public static final int ABC_SCREEN_SIMPLE = R.layout.abc_screen_simple;

  public static final int ABC_TOOLTIP = R.layout.abc_tooltip;

  public static final int PREFERENCE_DROPDOWN = R.layout.preference_dropdown;

  public static final int NOTIFICATION_TEMPLATE_PART_CHRONOMETER =
      R.layout.notification_template_part_chronometer;

  public static final int ABC_EXPANDED_MENU_LAYOUT = R.layout.abc_expanded_menu_layout;

  public static final int ABC_ACTION_MENU_ITEM_LAYOUT =
      R.layout.abc_action_menu_item_layout;

  public static final int SELECT_DIALOG_SINGLECHOICE_MATERIAL =
      R.layout.select_dialog_singlechoice_material;

  public static final int NOTIFICATION_ACTION = R.layout.notification_action;

  public static final int ABC_ACTION_BAR_UP_CONTAINER = R.layout.abc_action_bar_up_container;

  public static final int SELECT_DIALOG_MULTICHOICE_MATERIAL =
      R.layout.select_dialog_multichoice_material;

  public static final int ABC_ACTION_BAR_TITLE_ITEM = R.layout.abc_action_bar_title_item;

  public static final int SELECT_DIALOG_ITEM_MATERIAL = R.layout.select_dialog_item_material;

  public static final int PREFERENCE_CATEGORY = R.layout.preference_category;

  public static final int ABC_SELECT_DIALOG_MATERIAL = R.layout.abc_select_dialog_material;

  public static final int ABC_SCREEN_CONTENT_INCLUDE = R.layout.abc_screen_content_include;

  public static final int PREFERENCE_INFORMATION_MATERIAL =
      R.layout.preference_information_material;

  public static final int ABC_DIALOG_TITLE_MATERIAL = R.layout.abc_dialog_title_material;

  public static final int PREFERENCE_WIDGET_SWITCH = R.layout.preference_widget_switch;

  public static final int ABC_SCREEN_SIMPLE_OVERLAY_ACTION_MODE =
      R.layout.abc_screen_simple_overlay_action_mode;

  public static final int PREFERENCE_DROPDOWN_MATERIAL =
      R.layout.preference_dropdown_material;

  public static final int EXPAND_BUTTON = R.layout.expand_button;

  public static final int ABC_ALERT_DIALOG_MATERIAL = R.layout.abc_alert_dialog_material;

  public static final int ABC_ALERT_DIALOG_TITLE_MATERIAL =
      R.layout.abc_alert_dialog_title_material;

  public static final int PREFERENCE_RECYCLERVIEW = R.layout.preference_recyclerview;

  public static final int PREFERENCE_MATERIAL = R.layout.preference_material;

  public static final int ABC_SCREEN_TOOLBAR = R.layout.abc_screen_toolbar;

  /**
   * The private constructor leaves only the static members usable.
   */
  private LayoutIds12() {
  }

  /**
   * args[0] is cast to android.app.Fragment, so any other type throws ClassCastException. A null
   * fragment yields null, not a wrapper. Each call builds a new FragmentWrapper2 and keeps no
   * reference to it, so repeated calls with the same fragment give distinct objects.
   */
  public static Object wrapFragment(int id, Object... args) {
    switch (id % (0x4f9f5f50 ^ KeyProvider.get())) {
      case 2: {
        Fragment fragment = (Fragment) args[0];
        return fragment != null ? new FragmentWrapper2(fragment) : null;
      }
      default:
        return null;
    }
  }
}
