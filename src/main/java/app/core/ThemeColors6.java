/*
 * Copies sixty-eight R.color int constants under camel-case names, most of them as dark and light
 * pairs. signum answers only remainder 2 of the modulus built from KeyState.key(), returning
 * Math.signum of a boxed Double. Any other remainder returns null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@Keep2
public final class ThemeColors6 {
   /**
    * Paired constants list the dark variant before the light one, except the ripple pair further
    * down.
    */
   public static final int abcBackgroundCacheHintSelectorMaterialDark = R.color.abc_background_cache_hint_selector_material_dark;
   public static final int abcBackgroundCacheHintSelectorMaterialLight = R.color.abc_background_cache_hint_selector_material_light;
   /**
    * Unpaired constant with no dark or light partner.
    */
   public static final int abcInputMethodNavigationGuard = R.color.abc_input_method_navigation_guard;
   public static final int abcPrimaryTextDisableOnlyMaterialDark = R.color.abc_primary_text_disable_only_material_dark;
   public static final int abcPrimaryTextDisableOnlyMaterialLight = R.color.abc_primary_text_disable_only_material_light;
   public static final int abcPrimaryTextMaterialDark = R.color.abc_primary_text_material_dark;
   public static final int abcPrimaryTextMaterialLight = R.color.abc_primary_text_material_light;
   /**
    * Four search URL text constants: a base name and its normal, pressed and selected variants.
    */
   public static final int abcSearchUrlText = R.color.abc_search_url_text;
   public static final int abcSearchUrlTextNormal = R.color.abc_search_url_text_normal;
   public static final int abcSearchUrlTextPressed = R.color.abc_search_url_text_pressed;
   public static final int abcSearchUrlTextSelected = R.color.abc_search_url_text_selected;
   public static final int abcSecondaryTextMaterialDark = R.color.abc_secondary_text_material_dark;
   public static final int abcSecondaryTextMaterialLight = R.color.abc_secondary_text_material_light;
   /**
    * Stands alone like abcInputMethodNavigationGuard, without a dark or light partner.
    */
   public static final int abcColorHighlightMaterial = R.color.abc_color_highlight_material;
   /**
    * Accent through highlighted-text colors follow as dark/light pairs.
    */
   public static final int accentMaterialDark = R.color.accent_material_dark;
   public static final int accentMaterialLight = R.color.accent_material_light;
   public static final int backgroundFloatingMaterialDark = R.color.background_floating_material_dark;
   public static final int backgroundFloatingMaterialLight = R.color.background_floating_material_light;
   public static final int backgroundMaterialDark = R.color.background_material_dark;
   public static final int backgroundMaterialLight = R.color.background_material_light;
   public static final int brightForegroundDisabledMaterialDark = R.color.bright_foreground_disabled_material_dark;
   public static final int brightForegroundDisabledMaterialLight = R.color.bright_foreground_disabled_material_light;
   public static final int brightForegroundInverseMaterialDark = R.color.bright_foreground_inverse_material_dark;
   public static final int brightForegroundInverseMaterialLight = R.color.bright_foreground_inverse_material_light;
   public static final int brightForegroundMaterialDark = R.color.bright_foreground_material_dark;
   public static final int brightForegroundMaterialLight = R.color.bright_foreground_material_light;
   public static final int buttonMaterialDark = R.color.button_material_dark;
   public static final int buttonMaterialLight = R.color.button_material_light;
   public static final int dimForegroundDisabledMaterialDark = R.color.dim_foreground_disabled_material_dark;
   public static final int dimForegroundDisabledMaterialLight = R.color.dim_foreground_disabled_material_light;
   public static final int dimForegroundMaterialDark = R.color.dim_foreground_material_dark;
   public static final int dimForegroundMaterialLight = R.color.dim_foreground_material_light;
   public static final int foregroundMaterialDark = R.color.foreground_material_dark;
   public static final int foregroundMaterialLight = R.color.foreground_material_light;
   public static final int highlightedTextMaterialDark = R.color.highlighted_text_material_dark;
   public static final int highlightedTextMaterialLight = R.color.highlighted_text_material_light;
   /**
    * Named palette shades grouped by hue, with no dark/light pairing.
    */
   public static final int materialBlueGrey800 = R.color.material_blue_grey_800;
   public static final int materialBlueGrey900 = R.color.material_blue_grey_900;
   public static final int materialBlueGrey950 = R.color.material_blue_grey_950;
   public static final int materialDeepTeal200 = R.color.material_deep_teal_200;
   public static final int materialDeepTeal500 = R.color.material_deep_teal_500;
   /**
    * Grey shades are in string order of their numbers, so 50 comes after 300.
    */
   public static final int materialGrey100 = R.color.material_grey_100;
   public static final int materialGrey300 = R.color.material_grey_300;
   public static final int materialGrey50 = R.color.material_grey_50;
   public static final int materialGrey600 = R.color.material_grey_600;
   public static final int materialGrey800 = R.color.material_grey_800;
   public static final int materialGrey850 = R.color.material_grey_850;
   public static final int materialGrey900 = R.color.material_grey_900;
   /**
    * Primary and text default/disabled colors resume the dark-then-light pairing.
    */
   public static final int primaryDarkMaterialDark = R.color.primary_dark_material_dark;
   public static final int primaryDarkMaterialLight = R.color.primary_dark_material_light;
   public static final int primaryMaterialDark = R.color.primary_material_dark;
   public static final int primaryMaterialLight = R.color.primary_material_light;
   public static final int primaryTextDefaultMaterialDark = R.color.primary_text_default_material_dark;
   public static final int primaryTextDefaultMaterialLight = R.color.primary_text_default_material_light;
   public static final int primaryTextDisabledMaterialDark = R.color.primary_text_disabled_material_dark;
   public static final int primaryTextDisabledMaterialLight = R.color.primary_text_disabled_material_light;
   /**
    * This pair is ordered light before dark and uses an all-lowercase name, unlike its neighbours.
    */
   public static final int ripplemateriallight = R.color.ripple_material_light;
   public static final int ripplematerialdark = R.color.ripple_material_dark;
   public static final int secondaryTextDefaultMaterialDark = R.color.secondary_text_default_material_dark;
   public static final int secondaryTextDefaultMaterialLight = R.color.secondary_text_default_material_light;
   public static final int secondaryTextDisabledMaterialDark = R.color.secondary_text_disabled_material_dark;
   public static final int secondaryTextDisabledMaterialLight = R.color.secondary_text_disabled_material_light;
   /**
    * Switch thumb colors in three dark/light pairs: disabled, normal and plain.
    */
   public static final int switchThumbDisabledMaterialDark = R.color.switch_thumb_disabled_material_dark;
   public static final int switchThumbDisabledMaterialLight = R.color.switch_thumb_disabled_material_light;
   public static final int switchThumbNormalMaterialDark = R.color.switch_thumb_normal_material_dark;
   public static final int switchThumbNormalMaterialLight = R.color.switch_thumb_normal_material_light;
   public static final int switchThumbMaterialDark = R.color.switch_thumb_material_dark;
   public static final int switchThumbMaterialLight = R.color.switch_thumb_material_light;

   /**
    * Private constructor prevents instances; every member is static.
    */
   private ThemeColors6() {
   }

   /**
    * The selector is reduced modulo a value built from KeyState.key(). Only remainder 2 computes;
    * any other remainder returns null.
    */
   public static Object signum(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
         // args[0] must be a Double. A null throws NullPointerException on unboxing, and another
         // boxed type throws ClassCastException. For example, -3.5 gives -1.0, 7.2 gives 1.0, and
         // 0.0, -0.0 and NaN come back unchanged, boxed as Double.
         return Math.signum((Double)args[0]);
      default:
         return null;
      }
   }
}
