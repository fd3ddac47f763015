/*
 * Observer that shows a StringPair5's two strings in a title view and a subtitle view, and also
 * offers a running byte scan through invokeStatic.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@KeepMarker4
class TextBinder2<T>(
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView
) : Observer<T> {

    companion object {
        @JvmStatic
        fun invokeStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> scanBytes(os[0] as ByteArray, os[1] as BinaryOp<Any?, Any?, Any?>)
                else -> null
            }
        }

        fun scanBytes(bytes: ByteArray, operation: BinaryOp<Any?, Any?, Any?>): List<Byte> {
            // Empty input returns the shared empty list instead of a new one.
            if (bytes.isEmpty()) {
                return EmptyListHolder.INSTANCE
            }
            // Running scan seeded with the first byte: each output is operation(previous output,
            // next byte) narrowed to Byte, so addition turns [1,2,3] into [1,3,6], and 127
            // followed by 1 wraps to -128.
            var accumulator = bytes[0]
            val result = ArrayList<Byte>(bytes.size)
            result.add(accumulator)
            for (index in 1 until bytes.size) {
                accumulator = (operation.invoke(accumulator, bytes[index]) as Number).toByte()
                result.add(accumulator)
            }
            return result
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> onChanged(os[0] as T)
        }
        return null
    }

    override fun onChanged(value: T) {
        // Any value that is not a StringPair5 throws ClassCastException here, whatever T is.
        val pair: StringPair5 = value as StringPair5
        titleView.text = pair.first
        subtitleView.text = pair.second
    }
}
