/*
 * Callers pass two strings and a task starter through dispatch code 1. Under the instance lock, a
 * matching pending task is returned if one is stored. Otherwise the starter's task is chained onto
 * the executor together with a PairRemover built from this cache and the key, and the result is
 * stored. The companion adds two separate numbered helpers.
 */
package app.core

import android.util.Pair
import java.util.concurrent.Executor
import javax.annotation.concurrent.GuardedBy

/**
 * Shares one pending task among all callers that ask with the same pair of keys.
 */
open class RequestCache(executor: Executor) {
    @JvmField
    val executor: Executor

    init {
        this.executor = executor
    }

    /**
     * Read and written only inside synchronized(this) in dispatch.
     */
    @JvmField
    @GuardedBy("this")
    val entries: MutableMap<Pair<String, String>, BaseTask2<*>> = MapView()

    companion object {
        @JvmStatic

        fun registerOrGet(i: Int, vararg objects: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.seed())) {
                3 -> {
                    val cancellable = objects[0] as Cancellable4<*>
                    val dispatcher = objects[1] as Dispatcher127
                    // Code 3 registers an ErrorReporter around the dispatcher on the cancellable
                    // and returns null; code 4 returns field l of a Qa, or null for a null
                    // argument.
                    cancellable.dispatch(271172, ErrorReporter(dispatcher))
                }
                4 -> return (objects[0] as Qa?)?.l
            }
            return null
        }
    }

    open fun dispatch(i: Int, vararg objects: Any?): Any? {
        if (i % (0x4f9f5f50 xor KeyState.seed()) != 1) return null
        val string = objects[0] as String?
        val key = objects[1] as String?
        val task = objects[2] as TaskStarter?
        synchronized(this) {
            // Either string may be null, so a null component is part of the key.
            val compositeKey = Pair<String, String>(string, key)
            val existingEntry: BaseTask2<*>? = entries.get(compositeKey)
            if (existingEntry != null) {
                return existingEntry
            } else {
                // The starter is only dereferenced on a miss: a null starter works on a hit but
                // throws NullPointerException on a miss.
                val startedTask = task!!.dispatch(47264) as BaseTask2<*>
                val newEntry = startedTask.dispatch(15364, executor, PairRemover(this, compositeKey)) as BaseTask2<*>
                entries.put(compositeKey, newEntry)
                return newEntry
            }
        }
    }
}
