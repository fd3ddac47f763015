/*
 * Adapts Android's TextWatcher callbacks to a dispatch routine: each callback passes a fixed id
 * and its arguments to textDispatch, which reduces the id modulo 0x4f9f5f50 xor DispatchKey.key().
 * Only one reduced case acts, handing an Editable to the wrapped listener; the two four-argument
 * cases only cast their arguments. The companion's buildOrScan is independent of the watcher: one
 * case scans values from a byte array into an IntList, and another assembles a FieldDescriptor3.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

@KeepMarker4
class TextChangeListener3(@JvmField val listener: Dispatchable16<*, *>) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textDispatch(348190, s, start, before, count)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textDispatch(216326, s, start, count, after)
    }

    override fun afterTextChanged(s: Editable?) {
        textDispatch(9055, s)
    }

    private fun textDispatch(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x4f9f5f50 xor DispatchKey.key())) {
            1381 -> {
                // This case reads only one argument, the Editable, which matches the argument
                // shape that afterTextChanged sends.
                val s = args[0] as Editable?
                listener.dispatch(8972, s)
            }
            1454 -> {
                val s = args[0] as CharSequence?
                val start = args[1] as Int
                val before = args[2] as Int
                val count = args[3] as Int
            }
            2860 -> {
                val s = args[0] as CharSequence?
                val start = args[1] as Int
                val before = args[2] as Int
                val count = args[3] as Int
            }
            else -> return null
        }
        // Every handled case returns null, so callers never get a value back from the watcher
        // dispatch.
        return null
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = textDispatch(methodId, *args)

    companion object {
        @JvmStatic
        fun buildOrScan(op: Int, vararg args: Any?): Any? {
            return when (op % (0x4f9f5f50 xor DispatchKey.key())) {
                3 -> {
                    val startIdx = args[0] as Int
                    val text = args[1] as ByteArray
                    val chunkStart = args[2] as Int
                    val length = args[3] as Int
                    val sink = args[4] as ElementList
                    val reader = args[5] as RangeValue
                    // sink must be an IntList; any other ElementList fails here with
                    // ClassCastException.
                    val result = sink as IntList
                    var pos = CustomLayoutParams.dispatchSorted(103605, text, chunkStart, reader) as Int
                    // keeps reading while the value read after each element matches startIdx
                    while (true) {
                        result.dispatch(61395, reader.index)
                        if (pos >= length) break
                        val next = CustomLayoutParams.dispatchSorted(103605, text, pos, reader) as Int
                        // Each pass reads one value, checks it against startIdx and, on a match,
                        // reads and appends the next value. A mismatch stops before appending, and
                        // the returned pos lies after the last appended value, not after the
                        // mismatching read.
                        if (startIdx != reader.index) break
                        pos = CustomLayoutParams.dispatchSorted(103605, text, next, reader) as Int
                    }
                    pos
                }
                2 -> {
                    val parent = args[0] as Element2
                    val item = args[1] as Element2
                    val element = args[2] as Dispatcher147<*>
                    val remaining = args[3] as Int
                    val owner = args[4] as OwnerHolder
                    val async = args[5] as Boolean
                    val target = args[6] as Class<*>
                    FieldDescriptor3(parent, emptyList(), item, ParcelSparseEntry(element, remaining, owner, true, async), target)
                }
                else -> null
            }
        }
    }
}
