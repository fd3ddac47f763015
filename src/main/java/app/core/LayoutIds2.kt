/*
 * Exposes Android layout resource ids from the app's R class as named constants. Each value is
 * copied from R.layout when the object is first used, and @JvmField makes each one a plain static
 * field, so Java callers read it directly with no getter. Because they are copied, the constants
 * always match the ids generated for the current build. thirdDouble is a keyed helper with no tie
 * to the layout ids.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object LayoutIds2 {
	/**
	 * Every constant here is an Int resource id, meant to be passed to layout inflation and not
	 * used as a number of its own.
	 */
	@JvmField
	val abcActionModeBar = R.layout.abc_action_mode_bar
	@JvmField
	val abcActionMenuLayout = R.layout.abc_action_menu_layout
	@JvmField
	val abcActionMenuItemLayout = R.layout.abc_action_menu_item_layout
	@JvmField
	val abcPopupMenuItemLayout = R.layout.abc_popup_menu_item_layout
	@JvmField
	val abcListMenuItemIcon = R.layout.abc_list_menu_item_icon
	@JvmField
	val abcListMenuItemLayout = R.layout.abc_list_menu_item_layout
	@JvmField
	val abcListMenuItemRadio = R.layout.abc_list_menu_item_radio
	@JvmField
	val abcListMenuItemCheckbox = R.layout.abc_list_menu_item_checkbox

	/**
	 * Renaming a layout file changes its R.layout name, so the matching line here must change too
	 * or the build fails.
	 */
	@JvmField
	val abcActionBarUpContainer = R.layout.abc_action_bar_up_container
	@JvmField
	val abcExpandedMenuLayout = R.layout.abc_expanded_menu_layout
	@JvmField
	val abcScreenContentInclude = R.layout.abc_screen_content_include
	@JvmField
	val abcScreenSimple = R.layout.abc_screen_simple
	@JvmField
	val abcScreenToolbar = R.layout.abc_screen_toolbar

	@JvmField
	val abcSearchView = R.layout.abc_search_view
	@JvmField
	val abcActivityChooserView = R.layout.abc_activity_chooser_view
	@JvmField
	val selectDialogMultichoiceMaterial = R.layout.select_dialog_multichoice_material
	@JvmField
	val selectDialogItemMaterial = R.layout.select_dialog_item_material
	@JvmField
	val abcSelectDialogMaterial = R.layout.abc_select_dialog_material
	@JvmField
	val abcAlertDialogMaterial = R.layout.abc_alert_dialog_material
	@JvmField
	val abcAlertDialogButtonBarMaterial = R.layout.abc_alert_dialog_button_bar_material
	@JvmField
	val abcAlertDialogTitleMaterial = R.layout.abc_alert_dialog_title_material
	@JvmField
	val abcDialogTitleMaterial = R.layout.abc_dialog_title_material


	@JvmField
	val abcActionModeCloseItemMaterial = R.layout.abc_action_mode_close_item_material
	@JvmField
	val abcActionBarTitleItem = R.layout.abc_action_bar_title_item
	@JvmField
	val supportSimpleSpinnerDropdownItem = R.layout.support_simple_spinner_dropdown_item
	@JvmField
	val abcPopupMenuHeaderItemLayout = R.layout.abc_popup_menu_header_item_layout
	@JvmField
	val abcSearchDropdownItemIcons2line = R.layout.abc_search_dropdown_item_icons_2line
	@JvmField
	val abcActivityChooserViewListItem = R.layout.abc_activity_chooser_view_list_item

	/**
	 * These ids refer to the notification template layouts.
	 */
	@JvmField
	val notificationTemplatePartTime = R.layout.notification_template_part_time
	@JvmField
	val notificationTemplateIconGroup = R.layout.notification_template_icon_group
	@JvmField
	val notificationTemplatePartChronometer = R.layout.notification_template_part_chronometer
	@JvmField
	val notificationTemplateCustomBig = R.layout.notification_template_custom_big
	@JvmField
	val notificationActionTombstone = R.layout.notification_action_tombstone
	@JvmField
	val notificationAction = R.layout.notification_action

	@JvmField
	val abcScreenSimpleOverlayActionMode = R.layout.abc_screen_simple_overlay_action_mode
	@JvmField
	val abcCascadingMenuItemLayout = R.layout.abc_cascading_menu_item_layout
	@JvmField
	val abcTooltip = R.layout.abc_tooltip
	@JvmField
	val selectDialogSinglechoiceMaterial = R.layout.select_dialog_singlechoice_material

	@JvmStatic
	fun thirdDouble(key: Int, vararg args: Any?): Any? {
		// Only a reduced key of 2 is handled, and any other key returns null.
		when (key % (0x4f9f5f50 xor SwitchKey.value())) {
			2 -> {
				val list = args[0] as DoubleArray
				// Index 2 is the third element, so an array shorter than three throws
				// ArrayIndexOutOfBoundsException. The Double comes back boxed as Any?.
				return list[2]
			}
		}
		return null
	}
}
