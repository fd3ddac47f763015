/*
 * Relays dates from a subscribable source to a list of TimeScale listeners through one Consumer
 * built around this object. Its keyed cases subscribe, unsubscribe, or pass a pair of dates to
 * every listener. The companion separately reads an optional string preference and forwards a
 * static call.
 */
package app.core

import android.content.SharedPreferences
import java.util.Date

open class DateObserver @KeepMarker4 constructor(

    @KeepMarker4
    val dateSource: Subscribable<Date>
) {
    @KeepMarker4
    val listeners: MutableList<TimeScale> = arrayListOf()

    @KeepMarker4
    val dateSink: Consumer<Date> = DateListenerNotifier(this)

    private fun handleEvent(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            // Subscribe and unsubscribe use the same dateSink instance, so an unsubscribe matches
            // the earlier subscribe; repeated subscribes are not checked here.
            1 -> dateSource.subscribe(dateSink)

            2 -> dateSource.unsubscribe(dateSink)

            3 -> {
                val date = args[0] as Date?
                val otherDate = args[1] as Date?
                for (listener in listeners) {
                    // Listeners are visited in list order, and an empty list makes this case do
                    // nothing.
                    listener.dispatch(135037, date, otherDate)
                }
            }

            else -> return null
        }
        return null
    }

    fun dispatch(key: Int, vararg args: Any?): Any? =
        handleEvent(key, *args)

    companion object {

        @JvmStatic
        fun readValue(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            5 ->
                (args[0] as SharedPreferences).let { prefs ->
                    val pref = args[1] as String
                    when {
                        // A missing key gives null directly rather than depending on the default
                        // passed to getString.
                        prefs.contains(pref) ->
                            prefs.getString(pref, null)

                        else ->
                            null
                    }
                }

            6 -> StaticCalls.call(15350, args[0] as Cancellable?, args[1] as Dispatchable134) as Dispatchable134?

            else -> null
        }
    }
}
