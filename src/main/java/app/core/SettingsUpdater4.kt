/*
 * A settings callback that, on receiving MobileSettings, ignores their content and sends the
 * host's current time zone to the host's notifier. The companion's groupByKey groups an int array
 * into an insertion-ordered map of lists. It uses the first selector for each key and the second
 * for each stored value.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings
import java.util.ArrayList
import java.util.LinkedHashMap

class SettingsUpdater4(val settingsHost: TimeZoneUpdater) : LambdaBase<Unit>(1), Dispatchable16<MobileSettings, Unit> {

    override fun dispatch(fingerprint: Int, vararg helperArgs: Any?): Any? {
        val index = fingerprint % (0x4f9f5f50 xor KeyState.key())
        when (index) {
            1298 -> {
                // The cast only checks the argument's type; anything other than MobileSettings
                // throws ClassCastException before the notifier is called.
                helperArgs[0] as MobileSettings
                val registry = settingsHost
                registry.notifier.dispatch(306779, registry.timeZone)
                return Unit
            }
            else -> return super.dispatch(index, *helperArgs)
        }
    }

    companion object {
        @JvmStatic
        fun groupByKey(fingerprint: Int, vararg helperArgs: Any?): Any? {
            when (fingerprint % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val codes = helperArgs[0] as IntArray
                    val fieldsReader = helperArgs[1] as Dispatchable16<Any?, Any?>
                    val keyReader = helperArgs[2] as Dispatchable16<Any?, Any?>
                    val acc = LinkedHashMap<Any?, MutableList<Any?>>()
                    for (idx in codes.indices) {
                        val value = codes[idx]
                        val key = fieldsReader.dispatch(196985, BitFlags4.box(value))
                        // Keys keep their first-seen order, and each list keeps array order. If
                        // the first selector maps codes 1, 2, 3 to a, b, a, the map holds a with
                        // the values for 1 and 3, then b with the value for 2.
                        val list = acc.getOrPut(key) { ArrayList() }
                        list.add(keyReader.dispatch(39668, BitFlags4.box(value)))
                    }
                    return acc
                }
            }
            return null
        }
    }
}
