/*
 * Holds notification layout resource ids as static fields. Its static dispatcher has two cases:
 * grouping a ShortArray's elements into lists keyed by a selector, and formatting a Short in a
 * given radix.
 */
package app.core

import com.fendaria.clarity.mobile.R
import java.util.ArrayList

@Keep2
object NotificationLayouts2 {
    @JvmField val PART_TIME = R.layout.notification_template_part_time
    @JvmField val ICON_GROUP = R.layout.notification_template_icon_group
    @JvmField val PART_CHRONOMETER = R.layout.notification_template_part_chronometer
    @JvmField val CUSTOM_BIG = R.layout.notification_template_custom_big
    @JvmField val ACTION_TOMBSTONE = R.layout.notification_action_tombstone
    @JvmField val ACTION = R.layout.notification_action

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? {
        val result: Any?
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                // 按键选择器将 ShortArray 的元素分组到给定的 map 中
                val shorts = args[0] as ShortArray
                val map = args[1] as MutableMap<Any?, Any?>
                // The caller's map is filled and returned, so entries already in it are kept and
                // their lists are extended.
                result = map
                val keySelector = args[2] as Dispatchable16<*, *>
                for (element in shorts) {
                    val key = keySelector.dispatch(139430, ShortBoxes.box(element))
                    var list = map[key]
                    // A list is created the first time a key is seen. Elements keep array order
                    // within each list: for example, [1, 2, 3] grouped by parity gives odd to [1,
                    // 3] and even to [2].
                    if (list == null) {
                        list = ArrayList<Any?>()
                        map[key] = list
                    }
                    (list as MutableList<Any?>).add(ShortBoxes.box(element))
                }
            }
            // The radix from args[1] passes through Radix.check twice. Integer.toString prints
            // negatives with a minus sign, so -10 with a checked radix of 16 becomes "-a".
            3 -> result = Integer.toString((args[0] as Short).toInt(), Radix.check(Radix.check(args[1] as Int)))
            else -> return null
        }
        return result
    }
}
