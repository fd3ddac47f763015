/*
 * Adapts ImageDecoder's header callback to a ThreeArgFunction. onHeaderDecoded passes the decoder,
 * image info and source unchanged through the private handler to the delegate's dispatch. The
 * platform calls this listener once the header is read and before pixels are decoded, so any
 * settings the delegate applies to the decoder take effect for that decode.
 */
package app.core

import android.graphics.ImageDecoder

@KeepMarker4
class `ImageHeaderListener`(
    val `delegate`: ThreeArgFunction<*, *, *, *>,
) : ImageDecoder.OnHeaderDecodedListener {

    private fun handle(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            2772 -> {
                val a = args[0] as ImageDecoder
                val b = args[1] as ImageDecoder.ImageInfo
                val c = args[2] as ImageDecoder.Source

                // The delegate's return value is dropped, and the callback returns nothing.
                delegate.dispatch(272940, a, b, c)
                null
            }

            else -> null
        }
    }

    fun `dispatch`(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        handle(29631, decoder, info, source)
    }
}
