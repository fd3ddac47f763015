/*
 * Holds a notification-overflow string resource id and an emptiness check for any Iterable, chosen
 * by the code's remainder against a KeySeed-derived value.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Retained
object CollectionChecks3 {
    @JvmField
    val overflowInfoId = R.string.status_bar_notification_info_overflow

    @JvmStatic
    fun isEmptyIterable(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeySeed.value())) {

            2 -> {
                (args[0] as Iterable<*>).run {
                    // Collections answer from isEmpty without creating an iterator.
                    if (this is Collection<*>) isEmpty()
                    else !iterator().hasNext()
                }
            }

            else -> null
        }
    }
}
