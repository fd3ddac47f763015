/*
 * Static holder of color resource ids from the app's generated R class, plus a keyed helper that
 * returns the smaller of two doubles. Most ids are copied inline, while seven tint and guard ids
 * are assigned in the static initializer instead, and the compiler checks that each is set exactly
 * once. The values are resource ids, not colors, so they must be resolved through a Context or
 * Resources before drawing.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ColorResources5 {

    /**
     * A blank final filled in the static block; first access to the class triggers initialization,
     * so outside code never sees it unset.
     */
    public static final int tintBtnCheckable;
    /**
     * Holds the ripple color id for dark themes; its light counterpart is rippleMaterialLight, and
     * nothing here chooses between them by theme.
     */
    public static final int rippleMaterialDark = R.color.ripple_material_dark;
    /**
     * Field names drop the abc_ prefix and otherwise mirror the resource name in camel case, so
     * the resource can be found by converting the name back.
     */
    public static final int secondaryTextMaterialLight = R.color.abc_secondary_text_material_light;
    public static final int primaryTextDisabledMaterialLight = R.color.primary_text_disabled_material_light;
    public static final int brightForegroundInverseMaterialLight = R.color.bright_foreground_inverse_material_light;
    public static final int errorColorMaterialDark = R.color.error_color_material_dark;
    public static final int accentMaterialDark = R.color.accent_material_dark;
    public static final int switchThumbDisabledMaterialDark = R.color.switch_thumb_disabled_material_dark;
    public static final int hintForegroundMaterialLight = R.color.abc_hint_foreground_material_light;
    /**
     * Each materialGrey field maps to the grey resource whose numeric suffix matches the number in
     * the field name, 850 here.
     */
    public static final int materialGrey850 = R.color.material_grey_850;
    public static final int tintDefault;
    public static final int rippleMaterialLight = R.color.ripple_material_light;
    public static final int materialBlueGrey900 = R.color.material_blue_grey_900;
    public static final int accentMaterialLight = R.color.accent_material_light;
    public static final int switchThumbDisabledMaterialLight = R.color.switch_thumb_disabled_material_light;
    public static final int foregroundMaterialDark = R.color.foreground_material_dark;
    public static final int searchUrlTextSelected = R.color.abc_search_url_text_selected;
    public static final int primaryTextDefaultMaterialLight = R.color.primary_text_default_material_light;
    /**
     * The pressed, selected and normal search URL ids are separate resources from searchUrlText
     * itself, declared further down.
     */
    public static final int searchUrlTextPressed = R.color.abc_search_url_text_pressed;
    public static final int primaryTextDefaultMaterialDark = R.color.primary_text_default_material_dark;
    public static final int buttonMaterialDark = R.color.button_material_dark;
    public static final int brightForegroundInverseMaterialDark = R.color.bright_foreground_inverse_material_dark;
    public static final int hintForegroundMaterialDark = R.color.abc_hint_foreground_material_dark;
    public static final int materialGrey800 = R.color.material_grey_800;
    /**
     * If a resource such as this is a selector, getColor gives only its default color, while
     * getColorStateList keeps the per-state colors.
     */
    public static final int btnColoredTextMaterial = R.color.abc_btn_colored_text_material;
    public static final int materialGrey50 = R.color.material_grey_50;
    public static final int colorHighlightMaterial = R.color.abc_color_highlight_material;
    public static final int materialGrey600 = R.color.material_grey_600;
    public static final int highlightedTextMaterialLight = R.color.highlighted_text_material_light;
    public static final int brightForegroundDisabledMaterialLight = R.color.bright_foreground_disabled_material_light;
    public static final int tooltipBackgroundLight = R.color.tooltip_background_light;
    /**
     * Another blank final; the static block sets it after every inline initializer above has run,
     * since static initializers run in textual order.
     */
    public static final int inputMethodNavigationGuard;
    public static final int materialGrey900 = R.color.material_grey_900;
    public static final int dimForegroundDisabledMaterialDark = R.color.dim_foreground_disabled_material_dark;
    public static final int materialDeepTeal200 = R.color.material_deep_teal_200;
    public static final int secondaryTextMaterialDark = R.color.abc_secondary_text_material_dark;
    public static final int primaryTextDisabledMaterialDark = R.color.primary_text_disabled_material_dark;
    public static final int backgroundMaterialLight = R.color.background_material_light;
    public static final int switchThumbNormalMaterialLight = R.color.switch_thumb_normal_material_light;
    public static final int brightForegroundMaterialLight = R.color.bright_foreground_material_light;
    public static final int materialBlueGrey800 = R.color.material_blue_grey_800;
    public static final int primaryTextMaterialLight = R.color.abc_primary_text_material_light;
    public static final int primaryDarkMaterialLight = R.color.primary_dark_material_light;
    public static final int primaryTextDisableOnlyMaterialDark = R.color.abc_primary_text_disable_only_material_dark;
    public static final int notificationActionColorFilter = R.color.notification_action_color_filter;
    public static final int dimForegroundDisabledMaterialLight = R.color.dim_foreground_disabled_material_light;
    public static final int tintSeekThumb;
    public static final int secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light;
    public static final int backgroundFloatingMaterialLight = R.color.background_floating_material_light;
    public static final int switchThumbMaterialLight = R.color.switch_thumb_material_light;
    public static final int dimForegroundMaterialDark = R.color.dim_foreground_material_dark;
    public static final int brightForegroundMaterialDark = R.color.bright_foreground_material_dark;
    public static final int searchUrlTextNormal = R.color.abc_search_url_text_normal;
    public static final int primaryMaterialLight = R.color.primary_material_light;
    public static final int btnColoredBorderlessTextMaterial = R.color.abc_btn_colored_borderless_text_material;
    public static final int materialGrey300 = R.color.material_grey_300;
    public static final int brightForegroundDisabledMaterialDark = R.color.bright_foreground_disabled_material_dark;
    public static final int tooltipBackgroundDark = R.color.tooltip_background_dark;
    /**
     * Light and dark variants are separate ids for the same role, so each caller picks the
     * variant; swapping one for the other changes appearance only in that theme.
     */
    public static final int backgroundCacheHintSelectorMaterialLight = R.color.abc_background_cache_hint_selector_material_light;
    public static final int materialGrey100 = R.color.material_grey_100;
    public static final int backgroundCacheHintSelectorMaterialDark = R.color.abc_background_cache_hint_selector_material_dark;
    public static final int materialDeepTeal500 = R.color.material_deep_teal_500;
    public static final int buttonMaterialLight = R.color.button_material_light;
    public static final int backgroundFloatingMaterialDark = R.color.background_floating_material_dark;
    public static final int switchThumbMaterialDark = R.color.switch_thumb_material_dark;
    /**
     * Set in the static block like the other tint fields; it has no inline value, so a reader must
     * look there for its resource.
     */
    public static final int tintEdittext;
    public static final int secondaryTextDefaultMaterialDark = R.color.secondary_text_default_material_dark;
    public static final int errorColorMaterialLight = R.color.error_color_material_light;
    public static final int searchUrlText = R.color.abc_search_url_text;
    public static final int primaryMaterialDark = R.color.primary_material_dark;
    public static final int materialBlueGrey950 = R.color.material_blue_grey_950;
    public static final int tintSpinner;
    public static final int secondaryTextDisabledMaterialDark = R.color.secondary_text_disabled_material_dark;
    public static final int dimForegroundMaterialLight = R.color.dim_foreground_material_light;
    public static final int backgroundMaterialDark = R.color.background_material_dark;
    public static final int switchThumbNormalMaterialDark = R.color.switch_thumb_normal_material_dark;
    public static final int primaryTextDisableOnlyMaterialLight = R.color.abc_primary_text_disable_only_material_light;
    public static final int notificationIconBgColor = R.color.notification_icon_bg_color;
    public static final int primaryTextMaterialDark = R.color.abc_primary_text_material_dark;
    public static final int primaryDarkMaterialDark = R.color.primary_dark_material_dark;
    public static final int highlightedTextMaterialDark = R.color.highlighted_text_material_dark;
    public static final int foregroundMaterialLight = R.color.foreground_material_light;
    /**
     * The last blank final; the static block below assigns all seven, and dropping any one of
     * those assignments would stop compilation.
     */
    public static final int tintSwitchTrack;
    public static final int secondaryTextDisabledMaterialLight = R.color.secondary_text_disabled_material_light;

    static {
        // Each of these seven assignments is the only write to its blank final, made once during
        // class initialization.
        tintBtnCheckable = R.color.abc_tint_btn_checkable;
        tintDefault = R.color.abc_tint_default;
        inputMethodNavigationGuard = R.color.abc_input_method_navigation_guard;
        tintSeekThumb = R.color.abc_tint_seek_thumb;
        tintEdittext = R.color.abc_tint_edittext;
        tintSpinner = R.color.abc_tint_spinner;
        tintSwitchTrack = R.color.abc_tint_switch_track;
    }

    /**
     * Private constructor: the class is only a namespace of constants and static helpers.
     */
    private ColorResources5() {
    }

    /**
     * Reduces the selector modulo a value derived from KeyState.key(); only the one handled case
     * computes a result, and every other case returns null.
     */
    public static Object min(int i, Object... varArgs) {
        Object obj;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Both arguments must be Double instances; an Integer in either slot throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                double d1 = ((Double) varArgs[0]).doubleValue();
                double d2 = ((Double) varArgs[1]).doubleValue();

                // Math.min returns NaN if either input is NaN and treats -0.0 as smaller than 0.0;
                // for example, min(1.5, -2.0) gives -2.0, boxed back to Double.
                obj = Math.min(d1, d2);
                break;



            default:
                obj = null;
                break;
        }
        return obj;
    }
}
