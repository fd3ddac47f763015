/*
 * Receives androidx Observer callbacks and turns each change into a TransitionAnimators
 * notification sent to the host's activity, but only when that activity is an ActivityHolder. Both
 * onChanged and dispatch go through handle, which picks the action from the remainder of the key.
 * The companion groupByKey groups an IntArray of ids into lists, keyed by one callback's result.
 */
package app.core

import androidx.lifecycle.Observer

@KeepMarker4
class ChangeNotifier<T>(@JvmField val host: CardFragment2) : Observer<Any?> {

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    override fun onChanged(value: Any?) {
        handle(382586, value)
    }

    // Routes the call by its key reduced against the runtime key state
    private fun handle(key: Int, vararg args: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // args[0] must be an Int, or the cast throws ClassCastException.
                this.sendChange(args[0] as Int)
                return null
            }
            else -> return null
        }
    }

    private fun sendChange(value: Int) {
        val notification = TransitionAnimators(value)
        val parent = host.activity
        // A null activity fails the is check, as does one of another type, so in either case the
        // notification is dropped without error.
        if (parent is ActivityHolder) {
            parent.dispatch(254566, notification)
        }
    }

    companion object {
        @JvmStatic
        fun groupByKey(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val param1 = args[0] as IntArray
                    val param2 = args[1] as Dispatchable16<Any?, Any?>
                    val param3 = args[2] as Dispatchable16<Any?, Any?>
                    // mutableMapOf keeps insertion order, so groups follow the order in which each
                    // key is first seen; ids [1,2,3] with keys a,b,a give {a=[v1,v3], b=[v2]}, and
                    // a repeated id is added twice.
                    val grouped = mutableMapOf<Any?, MutableList<Any?>>()
                    for (id in param1) {
                        val groupKey = param2.dispatch(104897, id)
                        val list = grouped.getOrPut(groupKey) { mutableListOf() }
                        val converted = param3.dispatch(74201, id)
                        list.add(converted)
                    }
                    return grouped
                }
                else -> return null
            }
        }
    }
}
