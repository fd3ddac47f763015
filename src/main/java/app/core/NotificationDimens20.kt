/*
 * Exposes dimension resource ids from the app's generated R class as JVM fields, plus a static
 * helper that returns the last n elements of an array. The fields hold ids, not pixel sizes, so
 * resolve them through Resources against a context, for example with getDimensionPixelSize. The
 * helper picks its branch from the remainder of the code against a divisor derived from
 * KeyState.key() and returns null for any other remainder.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
public object NotificationDimens20 {
    @JvmField
    public val notificationSmallIconSizeAsLarge: Int = R.dimen.notification_small_icon_size_as_large

    @JvmField
    public val notificationSmallIconBackgroundPadding: Int = R.dimen.notification_small_icon_background_padding

    @JvmField
    public val subtitleShadowOffset: Int = R.dimen.subtitle_shadow_offset

    @JvmField
    public val compatNotificationLargeIconMaxWidth: Int = R.dimen.compat_notification_large_icon_max_width

    @JvmField
    public val notificationSubtextSize: Int = R.dimen.notification_subtext_size

    @JvmField
    public val subtitleShadowRadius: Int = R.dimen.subtitle_shadow_radius

    @JvmField
    public val notificationRightIconSize: Int = R.dimen.notification_right_icon_size

    @JvmField
    public val notificationMediaNarrowMargin: Int = R.dimen.notification_media_narrow_margin

    @JvmField
    public val compatNotificationLargeIconMaxHeight: Int = R.dimen.compat_notification_large_icon_max_height

    /**
     * Some field names differ from their resource names, e.g. this one drops the material suffix,
     * so search by the R.dimen reference.
     */
    @JvmField
    public val compatButtonPaddingVertical: Int = R.dimen.compat_button_padding_vertical_material

    @JvmField
    public val compatControlCornerMaterial: Int = R.dimen.compat_control_corner_material

    @JvmField
    public val notificationActionIconSize: Int = R.dimen.notification_action_icon_size

    @JvmField
    public val notificationRightSidePaddingTop: Int = R.dimen.notification_right_side_padding_top

    @JvmField
    public val notificationLargeIconHeight: Int = R.dimen.notification_large_icon_height

    @JvmField
    public val notificationActionTextSize: Int = R.dimen.notification_action_text_size

    @JvmField
    public val notificationTopPadLargeText: Int = R.dimen.notification_top_pad_large_text

    @JvmField
    public val notificationMainColumnPaddingTop: Int = R.dimen.notification_main_column_padding_top

    @JvmField
    public val compatButtonPaddingHorizontal: Int = R.dimen.compat_button_padding_horizontal_material

    @JvmField
    public val compatButtonInsetVertical: Int = R.dimen.compat_button_inset_vertical_material

    @JvmField
    public val compatButtonInsetHorizontal: Int = R.dimen.compat_button_inset_horizontal_material

    @JvmField
    public val notificationTopPad: Int = R.dimen.notification_top_pad

    @JvmField
    public val notificationLargeIconWidth: Int = R.dimen.notification_large_icon_width

    @JvmField
    public val subtitleCornerRadius: Int = R.dimen.subtitle_corner_radius

    @JvmField
    public val notificationBigCircleMargin: Int = R.dimen.notification_big_circle_margin

    @JvmField
    public val notificationContentMarginStart: Int = R.dimen.notification_content_margin_start

    @JvmField
    public val subtitleOutlineWidth: Int = R.dimen.subtitle_outline_width

    // Returns the last n elements of the array as a list; rejects negative n.
    @JvmStatic
    public fun longLength(
        i: Int,
        vararg a: Any?
    ): Any? {
        val aStatic = i % (0x4f9f5f50 xor KeyState.key())
        when (aStatic) {
            2 -> {
                val items = a[0] as Array<*>
                val takeLastAsList = a[1] as Int
                if (takeLastAsList >= 0) {
                    // start is the index of the first kept element: size 5 and count 2 give 3,
                    // while count 7 gives -2, which is clamped to 0 so the whole array is
                    // returned.
                    val start = items.size - takeLastAsList
                    // ArrayOps, called with the code shown, slices from start to the end.
                    return ArrayOps.dispatch(26861, items, if (start < 0) 0 else start) as List<*>
                }
                // A negative count reaches here and throws IllegalArgumentException with the count
                // placed between decoded text.
                val builder = StringBuilder()
                val mask = MaskState.mask()
                val seed = ((mask or 0x6910) and (mask.inv() or 26896.inv())).toShort()
                val codes = IntArray("".length)
                val folder = CharFolder("")
                var count = 0
                while (folder.hasNext()) {
                    val code = folder.nextChar()
                    val category = CodePointCategory.of(code)
                    codes[count] = category.toCodePoint(category.byteLength(code) - (seed + count))
                    count = IntPlus.plus(count, 1)
                }
                val message = builder.append(String(codes, 0, count)).append(takeLastAsList)
                    .append(ArgDecoder.decode("", IntMerge.merge(SeedState.seed(), 25941).toShort())).toString()
                throw IllegalArgumentException(message)
            }
            else -> {
                // Unmatched remainders return null instead of throwing.
                return null
            }
        }
    }
}
