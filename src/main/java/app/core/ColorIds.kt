/*
 * Holds four color values as static fields, and offers a static helper that turns any Iterable
 * into a read-only, insertion-ordered set.
 */
package app.core

import com.fendaria.clarity.mobile.R

object ColorIds {
    @JvmField
    val secondaryTextColor = R.color.secondary_text_default_material_light
    @JvmField
    val rippleColor = R.color.ripple_material_light
    @JvmField
    val notificationIconBgColor = R.color.notification_icon_bg_color
    @JvmField
    val notificationActionColorFilter = R.color.notification_action_color_filter

    // The selector is reduced modulo a runtime key before it picks a branch.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg args: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val iterable = args[0] as Iterable<*>
                // Collections are handled by size: none gives an empty set, one gives a
                // single-element set read by index for lists, and more fill a LinkedHashSet
                // presized from the count.
                if (iterable is Collection<*>) {
                    return when (iterable.size) {
                        0 -> emptySet<Any?>()
                        1 -> setOf(if (iterable is List<*>) iterable[0] else iterable.iterator().next())
                        else -> ListUtils.dispatch(272435, iterable,
                            LinkedHashSet<Any?>(MapCapacity.forSize(iterable.size))) as Set<*>
                    }
                }
                // Other iterables fill an unsized LinkedHashSet, and then optimizeReadOnlySet is
                // applied.
                return (ListUtils.dispatch(272435, iterable, LinkedHashSet<Any?>()) as Set<*>).optimizeReadOnlySet()
            }
        }
        return null
    }
}
