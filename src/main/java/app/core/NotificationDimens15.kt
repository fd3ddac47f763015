/*
 * Exposes a fixed set of Android dimension resource ids from the app's generated R class as
 * constants on one object, covering notification, compat button and control, and subtitle styling,
 * plus a helper that boxes a ShortArray into a list. Each value is an id read at class
 * initialisation, not a size; callers turn it into pixels through Android Resources.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep
object NotificationDimens15 {
  @JvmField
  public val notification_small_icon_size_as_large: Int = R.dimen.notification_small_icon_size_as_large

  @JvmField
  public val notification_small_icon_background_padding: Int =
      R.dimen.notification_small_icon_background_padding

  /**
   * Values come from R.dimen, so they can change whenever resources are regenerated; compare them
   * only within one build and never persist them.
   */
  @JvmField
  public val subtitle_shadow_offset: Int = R.dimen.subtitle_shadow_offset

  @JvmField
  public val compat_notification_large_icon_max_width: Int =
      R.dimen.compat_notification_large_icon_max_width

  @JvmField
  public val notification_subtext_size: Int = R.dimen.notification_subtext_size

  @JvmField
  public val subtitle_shadow_radius: Int = R.dimen.subtitle_shadow_radius

  @JvmField
  public val notification_right_icon_size: Int = R.dimen.notification_right_icon_size

  @JvmField
  public val notification_media_narrow_margin: Int = R.dimen.notification_media_narrow_margin

  @JvmField
  public val compat_notification_large_icon_max_height: Int =
      R.dimen.compat_notification_large_icon_max_height

  @JvmField
  public val compat_button_padding_vertical_material: Int =
      R.dimen.compat_button_padding_vertical_material

  @JvmField
  public val compat_control_corner_material: Int = R.dimen.compat_control_corner_material

  @JvmField
  public val notification_action_icon_size: Int = R.dimen.notification_action_icon_size

  @JvmField
  public val notification_right_side_padding_top: Int = R.dimen.notification_right_side_padding_top

  @JvmField
  public val notification_large_icon_height: Int = R.dimen.notification_large_icon_height

  @JvmField
  public val notification_action_text_size: Int = R.dimen.notification_action_text_size

  @JvmField
  public val notification_top_pad_large_text: Int = R.dimen.notification_top_pad_large_text

  @JvmField
  public val notification_main_column_padding_top: Int = R.dimen.notification_main_column_padding_top

  @JvmField
  public val compat_button_padding_horizontal_material: Int =
      R.dimen.compat_button_padding_horizontal_material

  @JvmField
  public val compat_button_inset_vertical_material: Int =
      R.dimen.compat_button_inset_vertical_material

  @JvmField
  public val compat_button_inset_horizontal_material: Int =
      R.dimen.compat_button_inset_horizontal_material

  @JvmField
  public val notification_top_pad: Int = R.dimen.notification_top_pad

  @JvmField
  public val notification_large_icon_width: Int = R.dimen.notification_large_icon_width

  @JvmField
  public val subtitle_corner_radius: Int = R.dimen.subtitle_corner_radius

  @JvmField
  public val notification_big_circle_margin: Int = R.dimen.notification_big_circle_margin

  @JvmField
  public val notification_content_margin_start: Int = R.dimen.notification_content_margin_start

  @JvmField
  public val subtitle_outline_width: Int = R.dimen.subtitle_outline_width

  // Boxes every element of a ShortArray into a new list
  fun toShortList(id: Int, vararg args: Any?): Any? {
    // Any remainder other than 2 returns null, which callers cannot tell apart from a failed
    // conversion.
    when (id % (KeyState.key() xor 0x4f9f5f50)) {
      2 -> {
        val shorts: ShortArray = args[0] as ShortArray
        // Presizing to shorts.size avoids regrowth; an empty array yields an empty list, and e.g.
        // [1, -2] yields [1, -2] as boxed Shorts.
        val list = ArrayList<Short>(shorts.size)
        for (value in shorts) {
          list.add(value)
        }
        return list
      }

      else -> return null
    }
  }
}
