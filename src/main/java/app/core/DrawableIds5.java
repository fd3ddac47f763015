/*
 * Copies Android drawable resource ids from the generated R class into named static int constants,
 * and adds one static method that builds a processor for a container. The constants are read once,
 * when the class is initialized, and callers use these names instead of referring to R.
 * createSession chooses its branch by reducing the selector code modulo a key-derived value. Only
 * remainder 2 does work: it creates a processor, derives a description from the container, asks
 * the processor for a configured instance and returns it.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Collections;

/**
 * Drawable id.
 */
@Keep2
public final class DrawableIds5 {
	/**
	 * Private constructor, since the class holds only static members and is never instantiated.
	 */
	private DrawableIds5() {
	}

	/**
	 * Each field holds the id of the drawable named on its right, with any leading abc_ prefix
	 * dropped and the rest in camel case. The order is not alphabetical, so look fields up by name
	 * rather than by position.
	 */
	public static final int editTextMaterial = R.drawable.abc_edit_text_material;
	public static final int tabIndicatorMtrlAlpha = R.drawable.abc_tab_indicator_mtrl_alpha;
	public static final int dialogMaterialBackground = R.drawable.abc_dialog_material_background;
	public static final int tabIndicatorMaterial = R.drawable.abc_tab_indicator_material;
	/**
	 * Full-star icons come in 16, 36 and 48 dp sizes, and each size has a matching half-star field
	 * elsewhere in the list.
	 */
	public static final int starBlack48dp = R.drawable.abc_ic_star_black_48dp;
	/**
	 * Notification backgrounds form a family: plain, low and normal variants, with separate
	 * pressed and normal states for low and normal, plus tile, action, icon and template icon
	 * backgrounds further down.
	 */
	public static final int notificationBg = R.drawable.notification_bg;
	public static final int listFocusedHolo = R.drawable.abc_list_focused_holo;
	public static final int notificationTileBg = R.drawable.notification_tile_bg;
	/**
	 * Menu action icons for copy, cut, paste, share, select all and overflow each have their own
	 * field, spread through the list.
	 */
	public static final int menuCopyMtrlAmAlpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
	/**
	 * Text selection handles exist for the left, right and middle positions, each in a dark and a
	 * light version, so six fields in all.
	 */
	public static final int textSelectHandleRightMtrlDark = R.drawable.abc_text_select_handle_right_mtrl_dark;
	public static final int btnColoredMaterial = R.drawable.abc_btn_colored_material;
	/**
	 * Digit suffixes such as 000, 005, 015, 00001 and 00012 are copied verbatim from the resource
	 * names. They separate distinct drawables and must match R exactly.
	 */
	public static final int scrubberControlToPressedMtrl000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
	public static final int abBackMaterial = R.drawable.abc_ic_ab_back_material;
	public static final int textCursorMaterial = R.drawable.abc_text_cursor_material;
	/**
	 * Holo list drawables cover disabled, pressed, focused, long-pressed, selector and
	 * background-transition forms, most of them with both dark and light versions.
	 */
	public static final int listSelectorDisabledHoloLight = R.drawable.abc_list_selector_disabled_holo_light;
	public static final int menuCutMtrlAlpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
	public static final int textSelectHandleRightMtrlLight = R.drawable.abc_text_select_handle_right_mtrl_light;
	public static final int listPressedHoloDark = R.drawable.abc_list_pressed_holo_dark;
	/**
	 * The tooltip frame has a dark and a light version, declared apart from each other.
	 */
	public static final int tooltipFrameDark = R.drawable.tooltip_frame_dark;
	public static final int cabBackgroundTopMtrlAlpha = R.drawable.abc_cab_background_top_mtrl_alpha;
	public static final int switchThumbMaterial = R.drawable.abc_switch_thumb_material;
	public static final int cabBackgroundTopMaterial = R.drawable.abc_cab_background_top_material;
	public static final int spinnerTextfieldBackgroundMaterial = R.drawable.abc_spinner_textfield_background_material;
	public static final int starHalfBlack48dp = R.drawable.abc_ic_star_half_black_48dp;
	public static final int notificationBgLowPressed = R.drawable.notification_bg_low_pressed;
	public static final int starBlack36dp = R.drawable.abc_ic_star_black_36dp;
	public static final int notificationActionBackground = R.drawable.notification_action_background;
	public static final int btnCheckToOnMtrl015 = R.drawable.abc_btn_check_to_on_mtrl_015;
	public static final int scrubberControlOffMtrlAlpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
	public static final int btnCheckMaterial = R.drawable.abc_btn_check_material;
	public static final int ratingbarMaterial = R.drawable.abc_ratingbar_material;
	public static final int btnCheckToOnMtrl000 = R.drawable.abc_btn_check_to_on_mtrl_000;
	public static final int ratingbarSmallMaterial = R.drawable.abc_ratingbar_small_material;
	public static final int listSelectorBackgroundTransitionHoloLight = R.drawable.abc_list_selector_background_transition_holo_light;
	public static final int starBlack16dp = R.drawable.abc_ic_star_black_16dp;
	public static final int vectorTest = R.drawable.abc_vector_test;
	public static final int btnDefaultMtrlShape = R.drawable.abc_btn_default_mtrl_shape;
	public static final int scrubberControlToPressedMtrl005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
	public static final int itemBackgroundHoloDark = R.drawable.abc_item_background_holo_dark;
	public static final int notificationBgNormalPressed = R.drawable.notification_bg_normal_pressed;
	public static final int listSelectorHoloLight = R.drawable.abc_list_selector_holo_light;
	public static final int controlBackgroundMaterial = R.drawable.abc_control_background_material;
	public static final int switchTrackMtrlAlpha = R.drawable.abc_switch_track_mtrl_alpha;
	public static final int menuShareMtrlAlpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
	/**
	 * Text field backgrounds cover the default and activated states for both the plain field and
	 * the search field, plus a separate search field material drawable.
	 */
	public static final int textfieldSearchDefaultMtrlAlpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
	public static final int starHalfBlack36dp = R.drawable.abc_ic_star_half_black_36dp;
	public static final int notificationBgLowNormal = R.drawable.notification_bg_low_normal;
	public static final int listSelectorDisabledHoloDark = R.drawable.abc_list_selector_disabled_holo_dark;
	public static final int btnSwitchToOnMtrl00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
	public static final int seekbarTickMarkMaterial = R.drawable.abc_seekbar_tick_mark_material;
	public static final int btnRadioMaterial = R.drawable.abc_btn_radio_material;
	public static final int scrubberPrimaryMtrlAlpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
	public static final int itemBackgroundHoloLight = R.drawable.abc_item_background_holo_light;
	public static final int notificationIconBackground = R.drawable.notification_icon_background;
	public static final int clearMaterial = R.drawable.abc_ic_clear_material;
	public static final int textSelectHandleLeftMtrlLight = R.drawable.abc_text_select_handle_left_mtrl_light;
	public static final int menuPasteMtrlAmAlpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
	public static final int textfieldDefaultMtrlAlpha = R.drawable.abc_textfield_default_mtrl_alpha;
	public static final int listDividerMaterial = R.drawable.abc_list_divider_material;
	public static final int notificationTemplateIconBg = R.drawable.notification_template_icon_bg;
	public static final int starHalfBlack16dp = R.drawable.abc_ic_star_half_black_16dp;
	public static final int notificationBgLow = R.drawable.notification_bg_low;
	public static final int cabBackgroundInternalBg = R.drawable.abc_cab_background_internal_bg;
	public static final int spinnerMtrlAmAlpha = R.drawable.abc_spinner_mtrl_am_alpha;
	public static final int btnBorderlessMaterial = R.drawable.abc_btn_borderless_material;
	public static final int ratingbarIndicatorMaterial = R.drawable.abc_ratingbar_indicator_material;
	public static final int searchApiMaterial = R.drawable.abc_ic_search_api_material;
	public static final int textfieldSearchMaterial = R.drawable.abc_textfield_search_material;
	public static final int actionBarItemBackgroundMaterial = R.drawable.abc_action_bar_item_background_material;
	public static final int popupBackgroundMtrlMult = R.drawable.abc_popup_background_mtrl_mult;
	public static final int abSharePackMtrlAlpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
	public static final int menuHardkeyPanelMtrlMult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
	public static final int voiceSearchApiMaterial = R.drawable.abc_ic_voice_search_api_material;
	public static final int notificationBgNormal = R.drawable.notification_bg_normal;
	public static final int menuOverflowMaterial = R.drawable.abc_ic_menu_overflow_material;
	public static final int textfieldActivatedMtrlAlpha = R.drawable.abc_textfield_activated_mtrl_alpha;
	public static final int arrowDropRightBlack24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
	public static final int textSelectHandleLeftMtrlDark = R.drawable.abc_text_select_handle_left_mtrl_dark;
	public static final int listLongpressedHolo = R.drawable.abc_list_longpressed_holo;
	public static final int notifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg;
	public static final int btnSwitchToOnMtrl00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
	public static final int seekbarTrackMaterial = R.drawable.abc_seekbar_track_material;
	public static final int listSelectorHoloDark = R.drawable.abc_list_selector_holo_dark;
	public static final int commitSearchApiMtrlAlpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
	public static final int textSelectHandleMiddleMtrlDark = R.drawable.abc_text_select_handle_middle_mtrl_dark;
	public static final int listDividerMtrlAlpha = R.drawable.abc_list_divider_mtrl_alpha;
	public static final int notificationTemplateIconLowBg = R.drawable.notification_template_icon_low_bg;
	public static final int menuSelectallMtrlAlpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
	public static final int textfieldSearchActivatedMtrlAlpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
	public static final int btnRadioToOnMtrl000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
	public static final int scrubberTrackMtrlAlpha = R.drawable.abc_scrubber_track_mtrl_alpha;
	public static final int btnRadioToOnMtrl015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
	public static final int seekbarThumbMaterial = R.drawable.abc_seekbar_thumb_material;
	public static final int listSelectorBackgroundTransitionHoloDark = R.drawable.abc_list_selector_background_transition_holo_dark;
	public static final int listPressedHoloLight = R.drawable.abc_list_pressed_holo_light;
	public static final int tooltipFrameLight = R.drawable.tooltip_frame_light;
	public static final int goSearchApiMaterial = R.drawable.abc_ic_go_search_api_material;
	public static final int textSelectHandleMiddleMtrlLight = R.drawable.abc_text_select_handle_middle_mtrl_light;

	/**
	 * Runs the branch chosen by v. For branch 2, args[0] must be a Dispatcher167. Every other
	 * remainder returns null without reading args.
	 */
	public static Object createSession(int v, Object... args) {
		// Java's % keeps the sign of v, so a negative v yields a remainder of zero or below and
		// never reaches case 2. A v that is a non-negative multiple of the modulus plus 2 selects
		// case 2.
		int b = v % (0x4F9F5F50 ^ DispatchKey.key());
		switch (b) {
			case 2:
				Dispatcher167 container = (Dispatcher167) args[0];
				// A null container is reported through ParameterChecks with code 22 before it is
				// dereferenced below.
				if (container == null) {
					ParameterChecks.dispatchMessage(207199, 22);
				}
				// Builds the processor from the container, the shared LocalIdCache source, the
				// default category and environment, and a Dispatcher158 supplied by the container
				// itself.
				ProcessorImpl stringResources = (ProcessorImpl) SessionFactory.createInternal(53723, container,
						(LocalIdCache) LocalIdCache.source.dispatch(161156),
						Category.DEFAULT,
						Environment3.DEFAULT,
						(Dispatcher158) container.dispatch(
								174517));
				// Derives the description through the ItemLookup for this container, combining the
				// default kind with the container's own description.
				Description satelliteType = (Description) ItemLookup.forContainer(container).dispatch(356850,
						Kind7.DEFAULT,
						(Description) container.dispatch(358220));
				// Asks the processor for the configured instance. The leading inputs are two nulls
				// and two empty lists, and the derived description, the default bounds and the
				// TYPE_FIVE rule complete the call.
				ProcessorImpl payloadManager = (ProcessorImpl) stringResources
						.dispatch(19201, null, null, Collections.emptyList(),
								Collections.emptyList(), satelliteType, BoundsRef.DEFAULT, TypeRules.TYPE_FIVE);
				// A null result is reported with code 23, distinct from the 22 used for a null
				// container, so the two failures can be told apart.
				if (payloadManager == null) {
					ParameterChecks.dispatchMessage(207199, 23);
				}
				return payloadManager;
		}
		// Any remainder other than 2 ends here.
		return null;
	}
}
