/*
 * Holds the saved state of one suspended call that schedules work, and offers a static helper that
 * sets an alarm. When resumed, dispatch stores the resume value, flags the label and hands this
 * object back to the coordinator's dispatch, so the coordinator carries on from the stored fields.
 * Every entry point first reduces its operation code modulo a divisor built from KeySource, so
 * only the reduced value picks a branch. The alarm helper returns null whether or not it scheduled
 * anything.
 */
package app.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build

@KeepMarker4
class AlarmScheduleContinuation(val coordinator: Holder5, completion: Dispatchable124<in Unit>?) : SuspendContinuation7(completion) {
    var label: Int = 0
    var value: Any? = null
    var original: Any? = null
    var pending: Any? = null
    var owner: Any? = null
    var index: Any? = null
    var scheduler: Any? = null

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The raw code is reduced first, and the same reduced value is passed on to the superclass
        // for every code this class does not handle.
        val oper = i % (0x4f9f5f50 xor KeySource.value())
        when (oper) {
            3 -> {
                value = os[0]
                // Setting the sign bit of label lets the resumed state machine tell a resumption
                // apart from a fresh call, while the lower bits keep the state number.
                label = label or Integer.MIN_VALUE

                // The coordinator receives this continuation as its last argument, so it can read
                // value and label from it and suspend again through it.
                return coordinator.dispatch(314488, null, this)
            }
            else -> return super.dispatch(oper, *os)
        }
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 result: Any?): Any? {
        // The resume result enters dispatch as its single vararg, which is where the resume branch
        // reads it from os[0].
        return dispatch(49884, result)
    }

    companion object {

        @JvmStatic
        fun scheduleAlarm(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeySource.value())) {
                8 -> {
                    val alarmManager = os[0] as AlarmManager
                    val type = os[1] as Int
                    val triggerAtMillis = os[2] as Long
                    val operation = os[3] as PendingIntent
                    // setAndAllowWhileIdle exists from API 23 and lets the alarm fire while the
                    // device dozes. Older releases only have set, which doze can hold back.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        alarmManager.setAndAllowWhileIdle(type, triggerAtMillis, operation)
                    } else {
                        alarmManager.set(type, triggerAtMillis, operation)
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
