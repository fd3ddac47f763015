/*
 * Tags every outgoing OkHttp request with one header. The header's value joins a decoded prefix,
 * the result of AppInfo.call, a decoded separator and the device SDK level, and headerName decodes
 * the header's name on each request. The companion adds a bounds-checked float lookup.
 */
package app.core

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a header carrying [description] to every request.
 */
internal open class DeviceInfo : Interceptor {
    /**
     * Evaluated once when the interceptor is created, so every request from this instance sends
     * the same text.
     */
    val description =
        StringDecoder.decode(
            "",
            KeyMixer.mix(RuntimeSeed.value(), 32276).toShort(),
            KeyMixer.mix(RuntimeSeed.value(), 3909).toShort(),
        ) +
                (AppInfo.call(161172) as String) +
                LabelDecoder.decode("", (RuntimeSalt.value() xor 0x5110).toShort()) +
                Build.VERSION.SDK_INT

    override fun intercept(@KeepMarker4 chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request()
                .newBuilder()
                .header(
                    headerName(),
                    description,
                ).build(),
        )

    // Decodes the name of the header that carries the description.
    private fun headerName(): String {
        val key = KeyMixer.mix(RuntimeSeed.value(), 12073).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            // Each code point is shifted by three times key plus its position before it is
            // re-encoded with the same codec.
            decoded[index] = codec.encode(key + key + key + index + value)
            index++
        }
        return String(decoded, 0, index)
    }

    companion object {
        @JvmStatic
        fun getOrNull(values: FloatArray, index: Int): Float? =
            if (index >= 0 && index <= (ArrayIndices.call(84416, values) as Int)) values[index] else null
    }
}
