/*
 * Exposes notification text and action style resource ids as constants. It also offers a predicate
 * that decides whether a Holder3 has at least one listed value passing a check.
 */
package app.core

import com.fendaria.clarity.mobile.R

object NotificationStyles7 {
    /**
     * JvmField lets Java read these as plain static fields without getters.
     */
    @JvmField
    val actionTextStyle: Int = R.style.Widget_Compat_NotificationActionText

    @JvmField
    val actionContainerStyle: Int = R.style.Widget_Compat_NotificationActionContainer

    @JvmField
    val timeTextStyle: Int = R.style.TextAppearance_Compat_Notification_Time

    @JvmField
    val titleTextStyle: Int = R.style.TextAppearance_Compat_Notification_Title

    @JvmField
    val line2TextStyle: Int = R.style.TextAppearance_Compat_Notification_Line2

    @JvmField
    val infoTextStyle: Int = R.style.TextAppearance_Compat_Notification_Info

    @JvmField
    val notificationTextStyle: Int = R.style.TextAppearance_Compat_Notification

    /**
     * Returns false unless source is a Dispatchable149 for which all three guard checks return
     * false. It is then true only if some listed item's value passes, and an empty list gives
     * false.
     */
    fun checkItems(source: Holder3): Boolean {
        val holder: Dispatchable149? = source as? Dispatchable149
        val result: Boolean
        if (holder != null && !(TypeRules.dispatch(211043, holder.Ezs(49561) as Option) as Boolean)) {
            val definition: Definition = holder.Ezs(307530) as Definition
            if (!(definition.Ezs(196691) as Boolean) &&
                !(DefinitionChecks.matches(237925, holder.Ezs(188583) as Definition) as Boolean)
            ) {
                val items: List<*> = holder.Ezs(111531) as List<*>
                // True as soon as one listed value passes the check
                result = items.any { item ->
                    val value: AbstractValue = (item as ListedValue).Ezs(353280) as AbstractValue
                    ViewOrderComparator.dispatchStatic(72906, value) as Boolean
                }
            } else {
                result = false
            }
        } else {
            result = false
        }
        return result
    }
}
