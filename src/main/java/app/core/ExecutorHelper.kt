/*
 * Resolves an Executor for a TaskDispatcher. The executor that an ExecutorOwner supplies is
 * preferred, and a DispatcherExecutor wrapping the dispatcher is the fallback, so case 1 never
 * returns null.
 */
package app.core

import java.util.concurrent.Executor

class ExecutorHelper {
    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            var executor: Executor? = null
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                1 -> {
                    val dispatcher = os[0] as TaskDispatcher
                    val owner = dispatcher as? ExecutorOwner
                    if (owner != null) {
                        executor = owner.dispatch(364520) as Executor?
                    }
                    // Covers both a dispatcher that is not an ExecutorOwner and an owner whose
                    // lookup returns null.
                    if (executor == null) {
                        executor = DispatcherExecutor(dispatcher)
                    }
                }
                2 -> {
                    os[0] as ExtensionTarget
                    os[1] as String
                    os[2] as String
                }
                else -> return null
            }
            return executor
        }
    }
}
