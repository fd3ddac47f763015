/*
 * Implements a Runnable that, when run, notifies its host's listener twice: first with a bare
 * call, then with the cache key and the listener string. The companion holds two scanning helpers:
 * one returns the index of the first char that matches a predicate, the other the leading run of
 * shorts that match.
 */
package app.core

import java.util.ArrayList

class RunnableTask2(
    @JvmField val host: app.core.CacheLoadTask,
    @JvmField val tag: app.core.CacheKey,
    @JvmField val listener: String
) : Runnable {

    companion object {
         @JvmStatic
         fun dispatchOrchestrator(_code: Int, vararg _args: Any?): Any? = when (_code % (0x4f9f5f50 xor KeyState.value())) {
            3 -> { val cs = _args[0] as CharSequence; val pred = _args[1] as Dispatchable16<*, *>; var result = -1
                // Returns -1 when no char matches, which includes empty input.
                for (i in cs.indices) if (pred.dispatch(346628, cs[i]) as Boolean) { result = i; break }; result
            }
            2 -> { val arr = _args[0] as ShortArray; val pred = _args[1] as Dispatchable16<*, *>; val result = ArrayList<Short>()
                // Stops at the first non-match; with a predicate s > 0, [3, 1, 0, 5] yields [3,
                // 1].
                for (s in arr) { if (pred.dispatch(89549, ShortBoxer.box(s)) as Boolean) result.add(ShortBoxer.box(s)) else break }; result
            }
            else -> null
        }

    }


    override fun run() { dispatchRun(49217) }

    fun dispatch(_code: Int, vararg _args: Any?): Any? = dispatchRun(_code, *_args)

    private fun dispatchRun(_code: Int, vararg _args: Any?): Any? = when(_code % (0x4f9f5f50 xor KeyState.value())) {
        3173 -> { host.listener.dispatch(49901); host.listener.dispatch(314636, tag, listener); null }
        else -> null
    }

}
