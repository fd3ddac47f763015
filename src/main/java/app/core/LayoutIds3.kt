/*
 * Exposes notification layout resource ids from the app's R class as static fields. dispatchSearch
 * either returns the first byte a callable accepts or sums an integer sequence, depending on the
 * remainder of n.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep2
object LayoutIds3 {

    @JvmField
    val partTimeLayout = R.layout.notification_template_part_time

    @JvmField
    val iconGroupLayout = R.layout.notification_template_icon_group

    @JvmField
    val partChronometerLayout = R.layout.notification_template_part_chronometer

    @JvmField
    val customBigLayout = R.layout.notification_template_custom_big

    @JvmField
    val actionTombstoneLayout = R.layout.notification_action_tombstone

    @JvmField
    val actionLayout = R.layout.notification_action

    @JvmStatic
    fun dispatchSearch (n: Int, vararg dx: Any?): Any? {
        when(n % (0x4F9F5F50 xor KeyState.provide())) {

            2 -> {

                // Bytes are tested in array order, and the first one for which the callable
                // returns true is returned; an empty array, or one where nothing matches, gives
                // null.
                val bytesA = dx[0] as ByteArray
                val callable = dx[1] as Dispatchable16<*, *>

                for (s in bytesA) if(callable.dispatch(81875, s) as Boolean)
                    return s

                return null
            }

            3 -> {
                val bytesA = dx[0] as ItemSequence<Int>
                var total = 0
                // Plain Int addition is used, so a large total wraps around; an empty sequence
                // yields 0.
                for (i in bytesA) total += i

                return total

            }

            else -> return null
        }

    }
}
