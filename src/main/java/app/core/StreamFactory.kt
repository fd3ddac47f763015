/*
 * Builds an object chosen by an integer selector, taken modulo a value derived from KeySeed. One
 * case wraps an OutputStream with a fresh BufferPool, another boxes a Short, and any other
 * remainder gives null.
 */
package app.core

import java.io.OutputStream

@KeepMarker4
class StreamFactory private constructor() {
    companion object {
        @JvmStatic
        fun createWriter(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeySeed.value())) {
                3 -> {
                    val a = os[0] as OutputStream
                    return StreamSink2(a, BufferPool())
                }

                4 -> {
                    val d = os[0] as Short
                    return ShortBoxer.box(d);
                }

                else -> {
                    return null;
                }
            }
        }
    }
}
