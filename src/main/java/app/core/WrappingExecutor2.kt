/*
 * An Executor that wraps each submitted Runnable in a SafeRunnable before passing it to the
 * delegate. The delegate decides the thread and timing. The companion's dispatchSingleton selects
 * a branch from the reduced code. One branch returns the given callback unchanged. The other
 * lazily creates a shared SettingsObserver2 under a class lock, choosing its constructor from the
 * result of a ServiceCall.
 */
package app.core

import android.content.Context
import java.util.concurrent.Executor

@Keep2
open class WrappingExecutor2(delegate: Executor) : Executor {
    val delegate: Executor

    init {
        this.delegate = delegate
    }

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1762 -> {
                val runnable = os[0] as Runnable
                // Only the wrapper reaches the delegate, never the raw runnable.
                delegate.execute(SafeRunnable(runnable))
                return null
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInternal(i, *os)
    }

    override fun execute(runnable: Runnable) {
        dispatchInternal(193612, runnable)
    }

    companion object {
        @JvmStatic
        fun dispatchSingleton(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val error = os[0] as AbstractErrorCallback
                    return error
                }
                3 -> {
                    var localInstance: SettingsObserver2?
                    val context = os[0] as Context?
                    synchronized(SettingsObserver2::class.java) {
                        if (SettingsObserver2.instance == null) {
                            // A result of 0 selects the context-taking constructor, and any other
                            // value selects the no-argument one. The check runs only while no
                            // instance exists.
                            SettingsObserver2.instance = if ((ServiceCall.dispatch(
                                    264757,
                                    context,
                                    ""
                                ) as Int)
                                == 0
                            ) SettingsObserver2(
                                context
                            )
                            else SettingsObserver2()
                        }
                        // The instance is read inside the lock, so the caller sees the value that
                        // was just set.
                        localInstance = SettingsObserver2.instance
                    }
                    return localInstance
                }
            }
            return null
        }
    }
}
