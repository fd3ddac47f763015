/*
 * An abstract duration that answers queries by code through an open dispatch, so subclasses can
 * extend it. Codes 2 and 3 run the same DoubleOps test on two different dispatched values, and
 * code 3 negates its result. Code 4 transforms the scalar and then dispatches again.
 */
package app.core

import kotlin.time.ExperimentalTime

/**
 * Duration value whose operations are selected by code; code 5 builds a scaled copy.
 */
@KeepMarker4
@ExperimentalTime
abstract class DurationValue {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2 -> o = DoubleOps.dispatchStatic(303143, dispatch(141970) as Double) as Boolean
            3 -> o = !(DoubleOps.dispatchStatic(303143, dispatch(149644) as Double) as Boolean)
            4 -> o = dispatch(11516, DoubleOps.dispatchStatic(15390, os[0] as Double) as Double) as DurationValue
            5 -> {
                val scalar = os[0] as Double
                // The scaled copy keeps a reference to this instance.
                o = ScaledDuration(this, scalar, null)
            }
            else -> return null
        }
        return o
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
