/*
 * One-argument callback that, on the matching opcode, cancels a pending Runnable on the host's
 * handler and returns MT.l; its static dispatcher also turns a byte array into a map.
 */
package app.core

import java.util.LinkedHashMap
import app.core.MT

/** Removes [callback] from the handler of [host] when invoked with a throwable. */
class RemoveCallbackAction(
    @JvmField val host: HandlerDispatcher2,
    @JvmField val callback: Runnable,
) : LambdaBase<MT>(1), Dispatchable16<Throwable, MT> {
    private fun dispatch(p0: Int, vararg variadic: Any?): Any? {
        run {
            val reduced = p0 % (0x4f9f5f50 xor KeyState.key())
            return when (reduced) {
                1298 -> {
                    val e: Throwable = variadic[0] as Throwable
                    // Removes every pending post of this Runnable from the handler.
                    host.handler.removeCallbacks(callback)
                    MT.l
                }
                else -> super<LambdaBase>.invokeOp(reduced, *variadic)
            }
        }
    }
    override fun invokeOp(p0: Int, vararg variadic: Any?): Any? {
        run {
            return dispatch(p0, *variadic)
        }
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(p0: Int, vararg variadic: Any?): Any? {
            run {
                return when (p0 % (0x4f9f5f50 xor KeyState.key())) {
                    2 -> {
                        val arr = variadic[0] as ByteArray
                        val bk = variadic[1] as Dispatchable16<*, *>
                        val bk1 = variadic[2] as Dispatchable16<*, *>
                        // Capacity is at least 16, whatever MapCapacity returns for the array
                        // size.
                        val lm = LinkedHashMap<Any?, Any?>(MapCapacity.forSize(arr.size).coerceAtLeast(16))
                        // Each byte gives a key from bk and a value from bk1; when two bytes give
                        // the same key, the later value wins but the key keeps its first insertion
                        // position.
                        for (b in arr) lm[bk.invokeOp(189311, b)] = bk1.invokeOp(239192, b)
                        lm
                    }
                    else -> null
                }
            }
        }
    }
}
