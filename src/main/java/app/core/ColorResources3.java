/*
 * Republishes a set of AppCompat and Material color resource IDs from the app's R.color class as
 * public int constants, and carries one static helper that writes a String array into a Parcel.
 * Each constant holds the same value as the R.color field it names, so it can be used wherever a
 * color resource ID is expected, for example with Context.getColor or ContextCompat.getColor. The
 * class cannot be instantiated. The helper is chosen by an integer selector reduced modulo a value
 * mixed with KeyState.key(), and writes nothing when the selector matches no case.
 */
package app.core;

import android.os.Parcel;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class ColorResources3 {
    
    /**
     * The entries from abc_background_cache_hint_selector_material_dark down to
     * abc_secondary_text_material_light carry the abc_ prefix of the AppCompat resources and keep
     * the resource name unchanged as the field name, so a field can be found by searching for its
     * resource name.
     */
    public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;
    public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;
    public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;
    public static final int abc_input_method_navigation_guard = R.color.abc_input_method_navigation_guard;
    public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;
    public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;
    public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;
    public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;
    public static final int abc_search_url_text = R.color.abc_search_url_text;
    public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;
    public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;
    public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;
    public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;
    public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;
    /**
     * Entries ending in _dark and _light with the same stem pair up, one value for each of the
     * dark and light theme variants.
     */
    public static final int accent_material_dark = R.color.accent_material_dark;
    public static final int accent_material_light = R.color.accent_material_light;
    public static final int background_floating_material_dark = R.color.background_floating_material_dark;
    public static final int background_floating_material_light = R.color.background_floating_material_light;
    public static final int background_material_dark = R.color.background_material_dark;
    public static final int background_material_light = R.color.background_material_light;
    public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;
    public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;
    public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;
    public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;
    public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;
    public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;
    public static final int button_material_dark = R.color.button_material_dark;
    public static final int button_material_light = R.color.button_material_light;
    public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;
    public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;
    public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;
    public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;
    public static final int foreground_material_dark = R.color.foreground_material_dark;
    public static final int foreground_material_light = R.color.foreground_material_light;
    public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;
    public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;
    /**
     * Fixed palette entries whose numeric suffix is part of the resource name, as in
     * material_grey_50 through material_grey_900; these fields have no dark or light twin.
     */
    public static final int material_blue_grey_800 = R.color.material_blue_grey_800;
    public static final int material_blue_grey_900 = R.color.material_blue_grey_900;
    public static final int material_blue_grey_950 = R.color.material_blue_grey_950;
    public static final int material_deep_teal_200 = R.color.material_deep_teal_200;
    public static final int material_deep_teal_500 = R.color.material_deep_teal_500;
    public static final int material_grey_100 = R.color.material_grey_100;
    public static final int material_grey_300 = R.color.material_grey_300;
    public static final int material_grey_50 = R.color.material_grey_50;
    public static final int material_grey_600 = R.color.material_grey_600;
    public static final int material_grey_800 = R.color.material_grey_800;
    public static final int material_grey_850 = R.color.material_grey_850;
    public static final int material_grey_900 = R.color.material_grey_900;
    /**
     * The ripple, secondary text and switch thumb groups that follow again pair up by the _dark
     * and _light suffix.
     */
    public static final int ripple_material_dark = R.color.ripple_material_dark;
    public static final int ripple_material_light = R.color.ripple_material_light;
    public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;
    public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;
    public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;
    public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;
    public static final int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;
    public static final int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;
    public static final int switch_thumb_material_dark = R.color.switch_thumb_material_dark;
    public static final int switch_thumb_material_light = R.color.switch_thumb_material_light;
    public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;
    public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;
    /**
     * From here on the field names are camelCase while the R.color names stay snake_case, so
     * primaryDarkMaterialLight holds R.color.primary_dark_material_light; trace a use by the
     * resource name on the right. These pairs are not listed in dark-then-light order.
     */
    public static final int primaryDarkMaterialLight = R.color.primary_dark_material_light;
    public static final int primaryDarkMaterialDark = R.color.primary_dark_material_dark;
    public static final int primaryMaterialDark = R.color.primary_material_dark;
    public static final int primaryMaterialLight = R.color.primary_material_light;
    public static final int primaryTextDisabledMaterialLight = R.color.primary_text_disabled_material_light;
    public static final int primaryTextDefaultMaterialLight = R.color.primary_text_default_material_light;
    public static final int primaryTextDefaultMaterialDark = R.color.primary_text_default_material_dark;
    public static final int primaryTextDisabledMaterialDark = R.color.primary_text_disabled_material_dark;

    /**
     * Private constructor: only the static members are meant to be used.
     */
    private ColorResources3() {
    }

    /**
     * Case 2 takes a Parcel, an int flags value, a String array and a Boolean. A null array writes
     * a header with 0 through ParcelHeaders only when nullIsExplicit is true, and writes nothing
     * otherwise. A non-null array first gets a position from ParcelHelper, is written with
     * Parcel.writeStringArray, and then that position goes with the Parcel to ExecutorForwarder,
     * so the steps before and after the array must stay paired around it. The loop body runs once:
     * the case returns, and an unmatched selector breaks out and returns null.
     */
    public static Object writeStrings(int _ctx, Object... _args) { while (true) { switch (_ctx % (0x4f9f5f50 ^ KeyState.key())) { case 2: { Parcel out = (Parcel) _args[0]; int flags = (Integer) _args[1]; String[] val = (String[]) _args[2]; boolean nullIsExplicit = (Boolean) _args[3]; if (val == null) { if (nullIsExplicit) { ParcelHeaders.dispatchStatic(314661, out, flags, 0); } } else { int pos = (Integer) ParcelHelper.readPosition(138133, out, flags); out.writeStringArray(val); ExecutorForwarder.dispatchStatic(188015, out, pos); } return null; } default: { } } break; } return null; }

}
