/*
 * Combines a suspend-continuation class with a static helper that visits every rectangle of an
 * android.graphics.Region. On resume, invokeSuspend calls launchFlow with a fixed opcode. That
 * branch stores the result, marks flowState and hands this continuation to Hook.execute. The
 * region helper works independently of the continuation state.
 */
package app.core

import android.graphics.Rect
import android.graphics.Region
import android.graphics.RegionIterator

@KeepMarker4
class RegionRectCollector(c: Dispatchable124<*>?) : SuspendContinuation7(c) {
    @JvmField
    var flowFlag: Any? = null

    @JvmField
    var flowOwner: Any? = null

    @JvmField
    var flowParam: Any? = null

    @JvmField
    var flowQueue: Any? = null

    @JvmField
    var flowTarget: Any? = null

    @JvmField
    var flowResult: Any? = null

    @JvmField
    var flowBuffer: Any? = null

    @JvmField
    var flowIndex: Any? = null

    @JvmField
    var flowKey: Any? = null

    /**
     * Integer state of the continuation; the resume branch sets its sign bit.
     */
    @JvmField
    var flowState: Int = 0

    @JvmField
    var flowValue: Any? = null

    @JvmField
    var flowWrapper: Any? = null

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = launchFlow(opcode, *args)

    @KeepMarker4
    public override fun invokeSuspend(result: Any?): Any? = launchFlow(314637, result)

    private fun launchFlow(opcode: Int, vararg args: Any?): Any? {
        val key = opcode % (0x4f9f5f50 xor PrimaryKey.get())
        return when (key) {
            // OR-ing in Int.MIN_VALUE sets only the sign bit, so the lower bits of flowState
            // survive.
            3 -> { flowResult = args[0]; flowState = flowState or Int.MIN_VALUE; Hook.execute(null, null, null, this) }
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun forEachRect(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x4f9f5f50 xor PrimaryKey.get())) {
                8 -> {
                    val region = args[0] as Region
                    val callback = args[1] as Dispatchable16<*, *>
                    // RegionIterator walks the region's rectangles; an empty region yields none
                    // and the callback is never called.
                    val iterator = RegionIterator(region)
                    while (true) {
                        // A new Rect is made on each pass, so a callback that keeps the reference
                        // is not overwritten by the next next() call.
                        val rect = Rect()
                        if (!iterator.next(rect)) {
                            break
                        }
                        callback.dispatch(335117, rect)
                    }
                }
            }
            // Returns null for every opcode; the helper works only through the callback.
            return null
        }
    }
}
