/*
 * Cancels by removing its listener holder from the back-pressed dispatcher's callbacks and then
 * notifying that holder. Both invoke and cancel go through one handler that picks its case from
 * the remainder of the id divided by a divisor derived from DispatchKey.value(). A static helper
 * pairs two char arrays element by element.
 */
package app.core

import java.util.ArrayList

open class CancelableTask2(
    @JvmField val dispatcher: BackPressedDispatcher,
    @JvmField val holder: ListenerHolder3,
) : Cancelable2 {

    override fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun cancel() {
        // Cancel has an effect only when 39881 falls into handle's removal case under that
        // divisor; any other remainder returns null and does nothing.
        handle(39881)
    }

    // Detaches the listener from the dispatcher and notifies it.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1511 -> {
                // The holder is removed before it is notified, so it is already detached when it
                // receives this task.
                dispatcher.callbacks.remove(holder)
                holder.dispatch(180342, this)
                return null
            }
            else -> return null
        }
    }

    companion object {
        // Pairs up the characters of two arrays up to the shorter length.
        @JvmStatic
        fun zipChars(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val strA = args[0] as CharArray
                    val strB = args[1] as CharArray
                    // Characters beyond the shorter length are dropped; arrays of sizes 3 and 5
                    // give 3 pairs.
                    val size = Math.min(strA.size, strB.size)
                    val list = ArrayList<ValuePair>(size)
                    for (index in 0 until size) {
                        list.add(ValueHolder7.createPair(333821, strA[index], strB[index]) as ValuePair)
                    }
                    return list
                }
                else -> return null
            }
        }
    }
}
