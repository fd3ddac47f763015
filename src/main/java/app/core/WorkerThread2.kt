/*
 * Runs a target's work on its own thread. run dispatches a fixed key whose handled branch calls
 * the target once and returns null. The companion holds a keyed running fold over a float array
 * that yields one more result than there are elements, starting with the initial value. Branches
 * are the key modulo a divisor mixed from DispatchKey.current().
 */
package app.core

import java.util.ArrayList

@Keep2
class WorkerThread2(
    @JvmField val target: Invoker13<Any?>,
) : Thread() {

    override fun run() {
        dispatch(41543)
    }

    operator fun invoke(key: Int, vararg args: Any?): Any? = dispatch(key, *args)

    private fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.current())) {
        3173 -> {
            target.dispatch(277212)
            null
        }
        else -> null
    }

    companion object {
        // Running fold over the floats that keeps the initial value and every intermediate result.
        @JvmStatic
        fun scanLeftIndexed(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.current())) {
            2 -> {
                val values = args[0] as FloatArray
                var acc = args[1]
                val operation = args[2] as IndexedFolder?
                var i = 0
                val list: List<*>
                // For an empty array, the result holds only the initial value and the operation is
                // never used, so it may be null in that case.
                if (values.isEmpty()) {
                    list = ListBuilder.single(acc)
                } else {
                    val result = ArrayList<Any?>(IntAdd.of(values.size, 1))
                    list = result
                    result.add(acc)
                    val count = values.size
                    while (i < count) {
                        // Each step passes the index, the current accumulator and the element. For
                        // example, values [1, 2] with initial 0 and an adding operation yield [0,
                        // 1, 3].
                        acc = operation!!.invoke(92601, i, acc, values[i])
                        result.add(acc)
                        i = IntSum.of(i, 1)
                    }
                }
                list
            }
            else -> null
        }
    }
}
