/*
 * Holds static style resource ids for notification text and action widgets, plus a fragment
 * activity theme. Also has a helper that copies array elements at listed indices into a new list.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object NotificationStyles5 {

    /** Returns the elements of the array at the given indices, in iteration order. */
    @JvmStatic
    fun mapIndices(format: Int, vararg byte_array: Any?): Any? {
        // Only a code remainder of 2 does the copy; any other remainder returns null.
        when (format % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val source = byte_array[0] as Array<*>
                val indices = byte_array[1] as Iterable<*>

                // The hint from ListUtils.sizeOrDefault, called with 10, sets the list capacity. A
                // size of zero yields the shared EmptyListHolder.value instead of a new list.
                val size = ListUtils.sizeOrDefault(indices, 10)
                val result: Any?
                if (size == 0) {
                    result = EmptyListHolder.value
                } else {
                    val list = ArrayList<Any?>(size)
                    result = list
                    for (index in indices) {
                        // Each index is cast to Number and truncated by toInt, and an index
                        // outside the array throws.
                        list.add(source[(index as Number).toInt()])
                    }
                }
                return result
            }
        }
        return null
    }

    @JvmField
    val TimeStyle = R.style.TextAppearance_Compat_Notification_Time

    @JvmField
    val InfoStyle = R.style.TextAppearance_Compat_Notification_Info

    @JvmField
    val Line2Style = R.style.TextAppearance_Compat_Notification_Line2

    @JvmField
    val TitleStyle = R.style.TextAppearance_Compat_Notification_Title

    @JvmField
    val NotificationStyle = R.style.TextAppearance_Compat_Notification

    @JvmField
    val ActionContainerStyle = R.style.Widget_Compat_NotificationActionContainer

    @JvmField
    val ActionTextStyle = R.style.Widget_Compat_NotificationActionText

    @JvmField
    val FragmentTheme = R.style.FragmentScenarioEmptyFragmentActivityTheme

}
