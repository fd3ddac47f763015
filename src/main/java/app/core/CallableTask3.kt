/*
 * Runs a chain of task steps as a Callable. dispatchCall picks a branch from the remainder of its
 * code against a modulus built from PrimaryKey; any other remainder returns null. The main branch
 * takes a task from the loader, chains a LoadStep and then a SyncTask onto it on the given
 * executor, and can also queue a SettingsTask on the settings' own executor. Both call and
 * dispatch go through dispatchCall. The companion registers a four-callback listener on an
 * Animator.
 */
package app.core

import android.animation.Animator
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

@KeepMarker4
open class CallableTask3(
    val loader: AppInfoLoader,
    val executor: ExecutorService,
    val request: TaskRequest,
    val scheduleFollowUp: Boolean,
    val settings: Settings2
) : Callable<Any?> {

    private fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor PrimaryKey.get())) {
            1503 -> {
                val appLoader = loader
                val service = executor
                val req = request
                val target = appLoader.targetSource.invoke3(283945) as TapTarget
                val key = target.key
                val task = appLoader.taskSource.dispatch(49884) as BaseTask2<*>
                val loadStep = LoadStep(appLoader, req)
                // Each dispatch returns a task, and the SyncTask is attached to the task that the
                // load step returned, not to the first task.
                val loaded = task.dispatch(241755, service, loadStep) as BaseTask2<*>
                val syncTask = SyncTask(appLoader, key, req, service)
                loaded.dispatch(326169, service, syncTask) as BaseTask2<*>
                // The follow-up does not join the chain. It runs on the settings' executor, and
                // only when scheduleFollowUp was set at construction.
                if (scheduleFollowUp) {
                    val followUpSettings = settings
                    val followUpRequest = request
                    val settingsTask = SettingsTask(followUpSettings, followUpRequest)
                    TaskRunner.execute(followUpSettings.executor, settingsTask)
                }
                null
            }
            else -> null
        }
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCall(i, *os)
    }

    override fun call(): Any? {
        return dispatchCall(151146)
    }

    companion object {
        @JvmStatic
        fun dispatchAnimator(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor PrimaryKey.get())) {
                2 -> {
                    val animator = os[0] as Animator
                    val callback1 = os[1] as Callback
                    val callback2 = os[2] as Callback
                    val callback3 = os[3] as Callback
                    val callback4 = os[4] as Callback
                    // The wrapper takes the callbacks in the order 4, 1, 3, 2, not in argument
                    // order. The registered wrapper itself is returned.
                    val callbacks = AnimatorCallbacks2(callback4, callback1, callback3, callback2)
                    animator.addListener(callbacks)
                    callbacks
                }
                else -> null
            }
        }
    }
}
