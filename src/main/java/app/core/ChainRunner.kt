/*
 * Implements Dispatcher by handing a DispatchTarget and a BinaryOp, along with the handler array,
 * a LockedCall and a BufferedCollector wrapping this runner, to TaskHolder.popOrStart. A static
 * helper merges per-char iterables into one list.
 */
package app.core

import java.util.ArrayList

@KeepStubs
class ChainRunner(
    @JvmField val handlers: Array<Dispatcher>,
    @JvmField val callback: Dispatchable16<Any?, Any?>
) : Dispatcher {

    companion object {
        // Collects, for every char, the elements produced by the given function into one list.
        @JvmStatic
        fun filterChars(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val cs = os[0] as CharArray
                val bk = os[1] as Dispatchable
                val out = ArrayList<Any?>()
                for (c in cs) {
                    // Each char's result must be an Iterable, and the cast Boolean from
                    // ListUtils.dispatch is not used.
                    ListUtils.dispatch(57559, out, bk.evaluate(200822, c) as Iterable<*>) as Boolean
                }
                out
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        615 -> {
            val target = os[0] as DispatchTarget
            val chain = os[1] as BinaryOp<Any?, Any?, Any?>
            TaskHolder.popOrStart(337659, target, this.handlers, LockedCall(this), BufferedCollector(null, this), chain)
        }
        1 -> {
            val target = os[0] as DispatchTarget
            (os[1] as BinaryOp<Any?, Any?, Any?>).let {
                // Unlike branch 615, this one returns SuspendMarker.VALUE rather than popOrStart's
                // result.
                SuspendTask2(this, it)
                TaskHolder.popOrStart(337659, target, this.handlers, LockedCall(this), BufferedCollector(null, this), it)
                SuspendMarker.VALUE
            }
        }
        else -> null
    }
}
