package app.core

import android.app.AlarmManager
import android.app.PendingIntent

/** Alarms before alarm clocks: code 2 sets an exact alarm of a type at a time. */
object LegacyAlarms {
    @JvmStatic
    fun invoke(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val alarmManager = args[0] as AlarmManager
                alarmManager.setExact(args[1] as Int, args[2] as Long, args[3] as PendingIntent)
                null
            }
            else -> null
        }
    }
}
