/*
 * Handles Android messages on the handler's looper. handleMessage routes each message to dispatch,
 * which calls the router only for messages whose what is 1 and ignores all others. The companion's
 * static dispatch maps each int through a mapper and flattens the returned iterables into one
 * ArrayList.
 */
package app.core

import android.os.Handler
import android.os.Message

class UiHandler(val router: ViewModelRouter) : Handler() {

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
            if (mod != 2) {
                return null
            }
            // Collects the results of the mapper for every value into one list.
            val ints = args[0] as IntArray
            val mapper = args[1] as Dispatchable16<*, *>
            val list = ArrayList<Any>()
            for (index in ints.indices) {
                ListUtils.dispatch(57559, list, mapper.dispatch(243029, Integer.valueOf(ints[index])) as Iterable<*>?) as Boolean
            }
            return list
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        val mod: Int = i % (KeyState.key() xor 0x4F9F5F50)
        if (mod != 3) {
            return null
        }
        if ((args[0] as Message).what == 1) {
            this.router.dispatch(141971)
        }
        return null
    }

    override fun handleMessage(message: Message) {
        dispatch(341496, message)
    }
}
