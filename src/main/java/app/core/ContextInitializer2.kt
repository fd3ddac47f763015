/*
 * Sends a Context call on to the view model's navigator and adds a map-merging helper. dispatch
 * forwards to dispatchInit, which picks a branch by reducing the selector modulo a runtime key.
 * Both Context branches pass the navigator a loader built from this object and the context, plus
 * an error handler. They differ only in the navigator code and in returning null or
 * UnitValue.INSTANCE.
 */
package app.core

import android.content.Context

@KeepMarker4
class ContextInitializer2(val session: TirDetailsViewModel) : LambdaBase<UnitValue>(1), Dispatchable16<Context, UnitValue> {

private fun dispatchInit(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> {
            val context = os[0] as Context
            session.navigator.dispatch(234060, TargetRangesHelpLoader(this, context), ErrorDialogHandler(this))
            null
        }
        1298 -> {
            val context = os[0] as Context
            session.navigator.dispatch(34536, TargetRangesHelpLoader(this, context), ErrorDialogHandler(this))
            UnitValue.INSTANCE
        }
        else -> super.dispatch(i % (0x4f9f5f50 xor KeyState.key()), *os)
    }

    companion object {

        /**
         * Walks the elements tl yields and derives a key for each through tl. efk seeds the value
         * only when the map has no entry for that key; a stored null counts as present. The map
         * then stores wf's result for the key, current value and element, and the same map is
         * returned.
         */
        fun mergeInto(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val tl = os[0] as Dispatchable59<Any?, Any?>
                val map = os[1] as MutableMap<Any?, Any?>
                val efk = os[2] as BinaryOp<Any?, Any?, Any?>
                val wf = os[3] as CharMapper
                val iterator = tl.findMinimum(325828) as Iterator<*>
                while (iterator.hasNext()) {
                    val o = iterator.next()
                    val o1 = tl.findMinimum(34869, o)
                    var o2 = map[o1]
                    if (o2 == null && !map.containsKey(o1)) {
                        o2 = efk.invoke(o1, o)
                    }
                    map[o1] = wf.dispatch(130971, o1, o2, o)
                }
                map
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInit(i, *os)
    }
}
