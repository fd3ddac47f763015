/*
 * Adapts the ImageDecoder header callback into the owner's dispatch. onHeaderDecoded routes
 * through decodeHeader with a fixed selector, and when that reduces to 2772 the decoder, info and
 * source are forwarded unchanged.
 */
package app.core

import android.graphics.ImageDecoder

@KeepMarker4
class HeaderDecodeListener(val owner: ThreeArgFunction<*, *, *, *>) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decodeHeader(294384, decoder, info, source)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = decodeHeader(i, *os)

    private fun decodeHeader(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            2772 -> {
                val decoder = os[0] as ImageDecoder
                val info = os[1] as ImageDecoder.ImageInfo
                val source = os[2] as ImageDecoder.Source
                // The owner's result is dropped, so this method returns null in every case.
                owner.dispatch(238407, decoder, info, source)
            }
        }
        return null
    }
}
