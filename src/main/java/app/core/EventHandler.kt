package app.core

import android.os.Handler
import android.os.Message

open class EventHandler(@JvmField val target: BasePreferenceFragment): Handler() {
    /** Routes keyed calls to this handler's operations. */
    fun dispatch(routeKey: Int, vararg routeArgs: Any?): Any? = dispatchMessage(routeKey, *routeArgs)

    /** Forwards messages whose what is 1 to the target. */
    private fun dispatchMessage(msgKey: Int, vararg msgArgs: Any?): Any? = when (msgKey % (0x4f9f5f50 xor KeyState.key())) {
        3 -> { if ((msgArgs[0] as Message).what == 1) target.dispatch(153482); null }
        else -> null
    }

    override fun handleMessage(msg: Message) { dispatchMessage(38373, msg) }

    companion object {
        /** Pairs each short with the element at the same position, stopping at the shorter input. */
        @JvmStatic
        fun zipToList(zipKey: Int, vararg zipArgs: Any?): Any? = when (zipKey % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val a = zipArgs[0] as ShortArray
                val b = zipArgs[1] as Iterable<*>
                val aSize = a.size
                val zipMaxLen = Math.min(b.collectionSizeOrDefault(10), aSize); val list = ArrayList<Any?>(zipMaxLen)
                var i = 0
                for (element in b) { if (i >= aSize) break; list.add(ValueHolder7.createPair(333821, a[i], element) as ValuePair); i++ }
                list
            }
            else -> null
        }
    }
}
