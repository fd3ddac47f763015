/*
 * Gives Android color resource ids from the app's generated R.color class short field names in one
 * holder class that cannot be instantiated, plus one static helper that blends two floats. Most
 * ids are assigned where they are declared. Twelve are blank finals filled in by the static
 * initializer, so callers read those from this class when the code runs. The interpolate helper
 * picks its branch from a remainder whose divisor depends on KeyState.key(). That divisor must be
 * nonzero before any call, or the call fails.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ColorPalette {

    /**
     * Each initializer copies an id from R.color unchanged. The field holds a resource id, not a
     * packed ARGB value, so callers must resolve it through the Android resources API before
     * drawing with it. Passing the id itself as a color would give a wrong shade.
     */
    public static final int abcTintBtnCheckable = R.color.abc_tint_btn_checkable;
    public static final int switchThumbMaterialLight = R.color.switch_thumb_material_light;
    public static final int materialGrey100 = R.color.material_grey_100;
    public static final int abcSecondaryTextMaterialLight = R.color.abc_secondary_text_material_light;
    public static final int switchThumbMaterialDark = R.color.switch_thumb_material_dark;
    public static final int materialDeepTeal500 = R.color.material_deep_teal_500;
    public static final int brightForegroundInverseMaterialLight = R.color.bright_foreground_inverse_material_light;
    public static final int mtrlBtnTextColorSelector = R.color.mtrl_btn_text_color_selector;
    public static final int mtrlTabsIconColorSelector = R.color.mtrl_tabs_icon_color_selector;
    public static final int accentMaterialDark = R.color.accent_material_dark;
    public static final int materialGrey900 = R.color.material_grey_900;
    public static final int abcHintForegroundMaterialLight = R.color.abc_hint_foreground_material_light;
    public static final int primaryTextDefaultMaterialLight = R.color.primary_text_default_material_light;
    public static final int dimForegroundMaterialLight = R.color.dim_foreground_material_light;
    public static final int abcTintDefault = R.color.abc_tint_default;
    public static final int switchThumbNormalMaterialDark = R.color.switch_thumb_normal_material_dark;
    public static final int materialGrey300 = R.color.material_grey_300;
    public static final int mtrlTextinputFilledBoxDefaultBackgroundColor = R.color.mtrl_textinput_filled_box_default_background_color;
    public static final int accentMaterialLight = R.color.accent_material_light;
    public static final int mtrlBottomNavColoredItemTint = R.color.mtrl_bottom_nav_colored_item_tint;
    public static final int designDefaultColorPrimaryDark = R.color.design_default_color_primary_dark;
    public static final int mtrlTabsLegacyTextColorSelector = R.color.mtrl_tabs_legacy_text_color_selector;
    public static final int abcSearchUrlTextSelected = R.color.abc_search_url_text_selected;
    public static final int switchThumbDisabledMaterialDark = R.color.switch_thumb_disabled_material_dark;
    public static final int materialBlueGrey950 = R.color.material_blue_grey_950;
    public static final int abcSearchUrlTextPressed = R.color.abc_search_url_text_pressed;
    public static final int secondaryTextDisabledMaterialLight = R.color.secondary_text_disabled_material_light;
    public static final int materialBlueGrey900 = R.color.material_blue_grey_900;
    public static final int buttonMaterialDark = R.color.button_material_dark;
    public static final int mtrlChipCloseIconTint = R.color.mtrl_chip_close_icon_tint;
    public static final int brightForegroundInverseMaterialDark = R.color.bright_foreground_inverse_material_dark;
    public static final int mtrlBtnTextColorDisabled = R.color.mtrl_btn_text_color_disabled;
    public static final int abcHintForegroundMaterialDark = R.color.abc_hint_foreground_material_dark;
    public static final int primaryTextDefaultMaterialDark = R.color.primary_text_default_material_dark;
    public static final int dimForegroundMaterialDark = R.color.dim_foreground_material_dark;
    public static final int abcBtnColoredTextMaterial = R.color.abc_btn_colored_text_material;
    public static final int primaryMaterialDark = R.color.primary_material_dark;
    public static final int dimForegroundDisabledMaterialDark = R.color.dim_foreground_disabled_material_dark;
    public static final int abcColorHighlightMaterial = R.color.abc_color_highlight_material;
    public static final int primaryMaterialLight = R.color.primary_material_light;
    public static final int dimForegroundDisabledMaterialLight = R.color.dim_foreground_disabled_material_light;
    public static final int brightForegroundDisabledMaterialLight = R.color.bright_foreground_disabled_material_light;
    public static final int mtrlBtnTextBtnRippleColor = R.color.mtrl_btn_text_btn_ripple_color;
    public static final int abcInputMethodNavigationGuard = R.color.abc_input_method_navigation_guard;
    public static final int primaryTextDisabledMaterialDark = R.color.primary_text_disabled_material_dark;
    public static final int errorColorMaterialDark = R.color.error_color_material_dark;
    public static final int cardviewDarkBackground = R.color.cardview_dark_background;
    public static final int mtrlChipTextColor = R.color.mtrl_chip_text_color;
    public static final int notificationActionColorFilter = R.color.notification_action_color_filter;
    public static final int abcSecondaryTextMaterialDark = R.color.abc_secondary_text_material_dark;
    public static final int switchThumbDisabledMaterialLight = R.color.switch_thumb_disabled_material_light;
    public static final int materialDeepTeal200 = R.color.material_deep_teal_200;
    public static final int backgroundMaterialLight = R.color.background_material_light;
    public static final int mtrlBtnRippleColor = R.color.mtrl_btn_ripple_color;
    public static final int brightForegroundMaterialLight = R.color.bright_foreground_material_light;
    public static final int mtrlChipBackgroundColor = R.color.mtrl_chip_background_color;
    public static final int abcPrimaryTextMaterialLight = R.color.abc_primary_text_material_light;
    public static final int secondaryTextDefaultMaterialDark = R.color.secondary_text_default_material_dark;
    public static final int highlightedTextMaterialDark = R.color.highlighted_text_material_dark;
    public static final int abcPrimaryTextDisableOnlyMaterialDark = R.color.abc_primary_text_disable_only_material_dark;
    public static final int primaryTextDisabledMaterialLight = R.color.primary_text_disabled_material_light;
    public static final int errorColorMaterialLight = R.color.error_color_material_light;
    public static final int cardviewLightBackground = R.color.cardview_light_background;
    public static final int mtrlFabRippleColor = R.color.mtrl_fab_ripple_color;
    public static final int abcTintSeekThumb = R.color.abc_tint_seek_thumb;
    public static final int tooltipBackgroundDark = R.color.tooltip_background_dark;
    public static final int materialGrey600 = R.color.material_grey_600;
    public static final int backgroundFloatingMaterialLight = R.color.background_floating_material_light;
    public static final int mtrlBtnBgColorDisabled = R.color.mtrl_btn_bg_color_disabled;
    public static final int cardviewShadowEndColor = R.color.cardview_shadow_end_color;
    public static final int mtrlScrimColor = R.color.mtrl_scrim_color;
    public static final int brightForegroundMaterialDark = R.color.bright_foreground_material_dark;
    public static final int mtrlBtnTransparentBgColor = R.color.mtrl_btn_transparent_bg_color;
    public static final int abcSearchUrlTextNormal = R.color.abc_search_url_text_normal;
    public static final int secondaryTextDisabledMaterialDark = R.color.secondary_text_disabled_material_dark;
    public static final int materialBlueGrey800 = R.color.material_blue_grey_800;
    public static final int abcBtnColoredBorderlessTextMaterial = R.color.abc_btn_colored_borderless_text_material;
    public static final int primaryDarkMaterialLight = R.color.primary_dark_material_light;
    public static final int designTintPasswordToggle = R.color.design_tint_password_toggle;
    public static final int brightForegroundDisabledMaterialDark = R.color.bright_foreground_disabled_material_dark;
    public static final int mtrlBtnStrokeColorSelector = R.color.mtrl_btn_stroke_color_selector;
    public static final int abcBackgroundCacheHintSelectorMaterialLight = R.color.abc_background_cache_hint_selector_material_light;
    public static final int primaryDarkMaterialDark = R.color.primary_dark_material_dark;
    public static final int designSnackbarBackgroundColor = R.color.design_snackbar_background_color;
    public static final int abcBackgroundCacheHintSelectorMaterialDark = R.color.abc_background_cache_hint_selector_material_dark;
    public static final int notificationIconBgColor = R.color.notification_icon_bg_color;
    public static final int buttonMaterialLight = R.color.button_material_light;
    public static final int mtrlChipRippleColor = R.color.mtrl_chip_ripple_color;
    public static final int backgroundFloatingMaterialDark = R.color.background_floating_material_dark;
    public static final int mtrlBottomNavItemTint = R.color.mtrl_bottom_nav_item_tint;
    public static final int abcTintEdittext = R.color.abc_tint_edittext;
    public static final int switchThumbNormalMaterialLight = R.color.switch_thumb_normal_material_light;
    /**
     * The entries follow no alphabetical or numeric order. Grey shades, for example, are scattered
     * through the list, so find a name by searching rather than by its position.
     */
    public static final int materialGrey50 = R.color.material_grey_50;
    public static final int designDefaultColorPrimary = R.color.design_default_color_primary;
    public static final int mtrlTabsIconColorSelectorColored = R.color.mtrl_tabs_icon_color_selector_colored;
    public static final int abcSearchUrlText = R.color.abc_search_url_text;
    public static final int secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light;
    public static final int highlightedTextMaterialLight = R.color.highlighted_text_material_light;
    public static final int abcTintSpinner = R.color.abc_tint_spinner;
    public static final int tooltipBackgroundLight = R.color.tooltip_background_light;
    public static final int materialGrey800 = R.color.material_grey_800;
    public static final int cardviewShadowStartColor = R.color.cardview_shadow_start_color;
    public static final int mtrlTabsColoredRippleColor = R.color.mtrl_tabs_colored_ripple_color;
    public static final int backgroundMaterialDark = R.color.background_material_dark;
    public static final int mtrlBtnBgColorSelector = R.color.mtrl_btn_bg_color_selector;
    public static final int abcPrimaryTextDisableOnlyMaterialLight = R.color.abc_primary_text_disable_only_material_light;
    public static final int rippleMaterialDark = R.color.ripple_material_dark;
    public static final int foregroundMaterialDark = R.color.foreground_material_dark;
    public static final int abcPrimaryTextMaterialDark = R.color.abc_primary_text_material_dark;
    public static final int rippleMaterialLight = R.color.ripple_material_light;
    public static final int foregroundMaterialLight = R.color.foreground_material_light;
    public static final int mtrlTextBtnTextColorSelector = R.color.mtrl_text_btn_text_color_selector;
    public static final int mtrlTabsRippleColor = R.color.mtrl_tabs_ripple_color;
    public static final int abcTintSwitchTrack = R.color.abc_tint_switch_track;
    public static final int materialGrey850 = R.color.material_grey_850;

    /**
     * These twelve fields are declared without initializers, so Java requires each one to be
     * assigned exactly once in the static block below. Because they are not constant variables,
     * the compiler cannot inline them into other classes. Reading one from elsewhere first
     * triggers initialization of this class.
     */
    public static final int designBottomNavigationShadowColor;
    public static final int designFabStrokeEndInnerColor;
    public static final int designFabShadowMidColor;
    public static final int mtrlTextinputDefaultBoxStrokeColor;
    public static final int designFabStrokeTopInnerColor;
    public static final int designFabShadowStartColor;
    public static final int mtrlTextinputDisabledColor;
    public static final int designFabStrokeTopOuterColor;
    public static final int designFabStrokeEndOuterColor;
    public static final int mtrlTextinputHoveredBoxStrokeColor;
    public static final int designFabShadowEndColor;
    public static final int designError;

    static {
        // The static block runs once, in textual order, when the class is first initialized.
        // Deleting an assignment leaves a blank final unassigned, and duplicating one assigns it
        // twice, so either change stops compilation.
        designBottomNavigationShadowColor = R.color.design_bottom_navigation_shadow_color;
        designFabStrokeEndInnerColor = R.color.design_fab_stroke_end_inner_color;
        designFabShadowMidColor = R.color.design_fab_shadow_mid_color;
        mtrlTextinputDefaultBoxStrokeColor = R.color.mtrl_textinput_default_box_stroke_color;
        designFabStrokeTopInnerColor = R.color.design_fab_stroke_top_inner_color;
        designFabShadowStartColor = R.color.design_fab_shadow_start_color;
        mtrlTextinputDisabledColor = R.color.mtrl_textinput_disabled_color;
        designFabStrokeTopOuterColor = R.color.design_fab_stroke_top_outer_color;
        designFabStrokeEndOuterColor = R.color.design_fab_stroke_end_outer_color;
        mtrlTextinputHoveredBoxStrokeColor = R.color.mtrl_textinput_hovered_box_stroke_color;
        designFabShadowEndColor = R.color.design_fab_shadow_end_color;
        // designError is assigned last, but no field here depends on another, so the order of
        // these assignments has no effect on the values.
        designError = R.color.design_error;
    }

    /**
     * The constructor is private and empty so no instance can be created. Every member is static
     * and is reached through the class name.
     */
    private ColorPalette() {
    }

    /**
     * Runs the operation selected by the given id. Operation 2 linearly interpolates
     * between args[0] and args[1] by the fraction args[2]; other ids return null.
     */
    public static Object interpolate(int phrase, Object... args) {
        // The case is chosen by the remainder of phrase divided by 0x4f9f5f50 XOR KeyState.key(),
        // not by phrase itself. Any phrase whose remainder is 2 reaches the blend, and all other
        // remainders return null. If the XOR gives zero, the % operator throws
        // ArithmeticException. Java's remainder takes the sign of phrase, so a negative phrase
        // gives a zero or negative remainder and never reaches case 2.
        switch (phrase % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // The result is a linear blend: args[0] weighted by (1 - t) plus args[1] weighted
                // by t, where t is args[2]. For example, args 10f, 20f and 0.25f give 10 × 0.75 +
                // 20 × 0.25 = 7.5 + 5 = 12.5. Then t = 0 returns args[0] and t = 1 returns
                // args[1]. A t outside 0 to 1 extrapolates rather than clamps. Each argument must
                // be a boxed Float, because casting an Integer or Double to float throws
                // ClassCastException. Fewer than three arguments throws
                // ArrayIndexOutOfBoundsException. The float result is boxed as a Float.
                return (float) args[0] * (1.f - (float) args[2])
                    + (float) args[1] * (float) args[2];
            // Every remainder other than 2 returns null, so callers must check for null before
            // unboxing the result.
            default:
                return null;
        }
    }

}
