/*
 * Reports a selection outcome to a result handler. Given a list, it packs the items into a Bundle
 * as a Parcelable array and dispatches it with 0. With no list, or with bit value 4 set in flags,
 * it dispatches -1 and no bundle instead. Other codes go to ViewActionRunner's dispatch. A
 * companion function appends the values of a short array to a collection.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable

@Keep2
open class SelectionState(
    @JvmField val mode: SelectionMode?,
    initialSelection: Any?,
    @JvmField val resultHandler: ResultSink?
) : ViewActionRunner(initialSelection) {

    private fun selectionOp(code: Int, vararg args: Any?): Any? {
        val op = code % (0x4f9f5f50 xor DispatchKey.value())
        when (op) {
            1 -> {
                val result = args[0] as List<*>?
                if ((flags and 4) == 0 && result != null) {
                    val bundle = Bundle()
                    @Suppress("UNCHECKED_CAST")
                    val array: Array<out Parcelable> = (result as List<ItemWrapper>).toTypedArray()
                    bundle.putParcelableArray(
                        StringDecipher.decipher("", (SaltSource.value() xor 0x491).toShort()),
                        array
                    )
                    resultHandler!!.dispatch(122786, 0, bundle)
                } else {
                    resultHandler!!.dispatch(299288, -1, null)
                }
            }
            // This case re-enters dispatch with code 118948 and the list, so its effect depends on
            // which case that code reduces to.
            6 -> dispatch(118948, args[0] as List<*>?)
            else -> return super.dispatch(op, *args)
        }
        // Every handled case returns null; results travel only through resultHandler.
        return null
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return selectionOp(code, *args)
    }

    companion object {
        // Adds every value of a short array to the given collection.
        @JvmStatic
        fun shortOps(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                10 -> {
                    val shorts = args[0] as ShortArray
                    @Suppress("UNCHECKED_CAST")
                    val collection = args[1] as MutableCollection<Any?>
                    val length = shorts.size
                    var i = 0
                    while (i < length) {
                        // Each value is boxed as a Short, not widened to Int. The same collection
                        // is returned, so it accumulates across calls.
                        collection.add(shorts[i])
                        i++
                    }
                    return collection
                }
                else -> return null
            }
        }
    }

}
