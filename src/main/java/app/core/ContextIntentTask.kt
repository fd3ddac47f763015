package app.core

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import java.util.concurrent.Callable

class ContextIntentTask(@JvmField val context: Context, @JvmField val intent: Intent): Callable<Any?> {
    override fun call(): Any? = resolveIntent(247071)

    /** Routes keyed calls to this task's operations. */
    fun dispatch(routeKey: Int, vararg routeArgs: Any?): Any? = resolveIntent(routeKey, *routeArgs)

    /** Resolves the intent through the intent router. */
    private fun resolveIntent(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
        1503 -> IntentRouter.route(126627, context, intent) as Int?
        else -> null
    }

    companion object {
        /** Returns the number of entries in a sparse array. */
        @JvmStatic
        fun sparseArraySize(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor KeyState.key())) {
            2 -> (args[0] as SparseArray<*>).size()
            else -> null
        }
    }
}
