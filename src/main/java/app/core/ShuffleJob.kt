/*
 * Continuation that, on each resume, records the result, marks flags, and passes itself back to
 * its FlowWrapper2; a companion helper shuffles a list in place.
 */
package app.core

import java.util.Collections

@KeepMarker4
internal class ShuffleJob(@JvmField val dispatcher: FlowWrapper2, completion: Dispatchable124<*>) :
    SuspendContinuation7(completion) {
    // Routes keyed calls to this class's members.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reducedCode = code % (0x4f9f5f50 xor DispatchSeed.value())
        return when (reducedCode) {
            3 -> invokeSuspend(args[0])
            else -> super.dispatch(reducedCode, *args)
        }
    }

    @KeepMarker4
    override fun invokeSuspend(@KeepMarker4 o: Any?): Any? {
        // Stored before the hand-off so the FlowWrapper2 receives a continuation already holding
        // the outcome.
        result = o
        flags = flags or Int.MIN_VALUE // set the sign bit of flags
        // Whatever FlowWrapper2's dispatch returns is this resume's result.
        return dispatcher.dispatch(184030, null, this)
    }

    @JvmField
    var result: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var context5: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var owner: Any? = null

    @JvmField
    var flags = 0

    companion object {
        @JvmStatic
        fun shuffle(list: MutableList<*>?) {
            // Reorders using the default random source.
            Collections.shuffle(list)
        }
    }
}
