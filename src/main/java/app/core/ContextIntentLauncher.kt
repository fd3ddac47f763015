/*
 * Wraps a context and an intent behind the numeric dispatch interface. dispatch hands both, with
 * an optional task, to IntentStarter. mapToList adapts a condition into a predicate and runs it
 * over an int array through ArrayFunctions.
 */
package app.core

import android.content.Context
import android.content.Intent

class ContextIntentLauncher(val context: Context, val intent: Intent) : Dispatchable124<Any?> {

    companion object {
        @JvmStatic
        fun mapToList(n: Int, vararg a: Any?): Any? {
            // The branch comes from n modulo the XOR of a constant with KeyState.key(), so the
            // matching code depends on that key at run time; any other code returns null.
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val ints = a[0] as IntArray
                    val condition = a[1] as Dispatchable16<*, *>
                    return ArrayFunctions.call(53720, ints, PredicateAdapter<Any>(condition)) as List<*>?
                }
            }
            return null
        }
    }

    override fun dispatch(n: Int, vararg a: Any?): Any? {
        when (n % (0x4f9f5f50 xor KeyState.key())) {
            2418 -> {
                val task = a[0] as BaseTask2<*>?
                return IntentStarter.start(356849, context, intent, task) as BaseTask2<*>?
            }
        }
        return null
    }
}
