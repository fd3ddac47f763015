/*
 * Extends ByteArrayOutputStream so that its internal buffer can be handed out through a selector
 * dispatcher, while the companion forwards a byte array to dispatchStringOp.
 */
package app.core

import java.io.ByteArrayOutputStream

@Keep
class ExposedByteStream(capacity: Int) : ByteArrayOutputStream(capacity) {

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            // buf is the whole backing array and can be longer than the count of bytes written so
            // far.
            1 -> buf
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                3 -> dispatchStringOp(61394, args[0] as ByteArray, Random2.module)
                else -> null
            }
        }
    }
}
