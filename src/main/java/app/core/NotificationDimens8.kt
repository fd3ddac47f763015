/*
 * Holds dimension resource ids for notification, compat button and subtitle layouts, together with
 * a helper that removes the head of a mutable list. @JvmField exposes the ids as plain static
 * fields. When the list is empty, the helper builds its NoSuchElementException message by shifting
 * each code point of a stored string back by a seed-derived amount that grows with position.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.NoSuchElementException

public object NotificationDimens8 {
    /**
     * Each id is read from R once, when the object is first initialised.
     */
    @JvmField
    public val compatButtonInsetHorizontalMaterial: Int = R.dimen.compat_button_inset_horizontal_material

    @JvmField
    public val compatButtonInsetVerticalMaterial: Int = R.dimen.compat_button_inset_vertical_material

    @JvmField
    public val compatButtonPaddingHorizontalMaterial: Int = R.dimen.compat_button_padding_horizontal_material

    @JvmField
    public val compatButtonPaddingVerticalMaterial: Int = R.dimen.compat_button_padding_vertical_material

    @JvmField
    public val compatControlCornerMaterial: Int = R.dimen.compat_control_corner_material

    @JvmField
    public val compatNotificationLargeIconMaxHeight: Int = R.dimen.compat_notification_large_icon_max_height

    @JvmField
    public val compatNotificationLargeIconMaxWidth: Int = R.dimen.compat_notification_large_icon_max_width

    @JvmField
    public val notificationActionIconSize: Int = R.dimen.notification_action_icon_size

    @JvmField
    public val notificationActionTextSize: Int = R.dimen.notification_action_text_size

    @JvmField
    public val notificationBigCircleMargin: Int = R.dimen.notification_big_circle_margin

    @JvmField
    public val notificationContentMarginStart: Int = R.dimen.notification_content_margin_start

    @JvmField
    public val notificationLargeIconHeight: Int = R.dimen.notification_large_icon_height

    @JvmField
    public val notificationLargeIconWidth: Int = R.dimen.notification_large_icon_width

    @JvmField
    public val notificationMainColumnPaddingTop: Int = R.dimen.notification_main_column_padding_top

    @JvmField
    public val notificationMediaNarrowMargin: Int = R.dimen.notification_media_narrow_margin

    @JvmField
    public val notificationRightIconSize: Int = R.dimen.notification_right_icon_size

    @JvmField
    public val notificationRightSidePaddingTop: Int = R.dimen.notification_right_side_padding_top

    @JvmField
    public val notificationSmallIconBackgroundPadding: Int = R.dimen.notification_small_icon_background_padding

    @JvmField
    public val notificationSmallIconSizeAsLarge: Int = R.dimen.notification_small_icon_size_as_large

    @JvmField
    public val notificationSubtextSize: Int = R.dimen.notification_subtext_size

    @JvmField
    public val notificationTopPad: Int = R.dimen.notification_top_pad

    @JvmField
    public val notificationTopPadLargeText: Int = R.dimen.notification_top_pad_large_text

    @JvmField
    public val subtitleCornerRadius: Int = R.dimen.subtitle_corner_radius

    @JvmField
    public val subtitleOutlineWidth: Int = R.dimen.subtitle_outline_width

    @JvmField
    public val subtitleShadowOffset: Int = R.dimen.subtitle_shadow_offset

    @JvmField
    public val subtitleShadowRadius: Int = R.dimen.subtitle_shadow_radius

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun removeFirstOrThrow(seed: Int, vararg args: Any?): Any? = when (seed % (0x4f9f5f50 xor KeyState.key())) {
        // Remainder 2 is the only case. Other seeds return null without touching the list.
        2 -> {
            val list = args[0] as MutableList<Any?>
            if (!list.isEmpty()) {
                // Returns the removed first element, so the list shrinks by one.
                list.removeAt(0)
            } else {
                val seedValue = SeedState.current()
                // Truncating to Short keeps only the low 16 bits of the mixed seed.
                val key = ((seedValue or 0xffff80f5.toInt()) and (seedValue.inv() or (-32523).inv())).toShort()
                // Decodes the exception message one code point at a time.
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.nextCode()
                    val mapper = CodeMapper.forCode(code)
                    val index = mapper.toIndex(code)
                    var shift = Arith.sum(key + key, key.toInt())
                    var carry = count
                    // This carry-propagation loop adds count to shift without using +. For
                    // example, shift 7 and count 3 pass through sums 4, 2 and 10 and end at 10.
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    // Each code is mapped to an index, shifted back by the position-adjusted
                    // amount and mapped back by the same mapper.
                    codes[count] = mapper.fromIndex(index - shift)
                    count = IntOps.add(count, 1)
                }
                // Only the first count decoded code points form the message.
                throw NoSuchElementException(String(codes, 0, count))
            }
        }

        else -> null
    }
}
