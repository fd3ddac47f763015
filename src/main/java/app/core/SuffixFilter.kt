/*
 * Filters file names by a suffix and, statically, sends a configured HTTP request and copies a
 * file. accept forwards to dispatch, which accepts a name only when it contains suffix and does
 * not end with a second, decoded string. The request branch applies a decoded text to the
 * RequestSpec, then builds an HttpRequestBuilder with a decoded value, a preset method and the
 * spec. It attaches a payload built from another decoded text and hands the finished HttpRequest
 * to CallLauncher, returning its PendingCall. The last branch calls a file operation with the
 * given file and a File made from the path.
 */
package app.core

import java.io.File
import java.io.FilenameFilter

@Preserved
open class SuffixFilter(@JvmField val suffix: String?) : FilenameFilter {

    fun dispatch(
        qualifier: Int,
        vararg args: Any?
    ): Any? {
        when (qualifier % (0x4f9f5f50 xor KeyState.key())) {
            1349 -> {
                val dir = args[0] as File?
                val name = args[1] as String
                val matches: Boolean
                // suffix must be non-null; a name that does not contain it is rejected before
                // anything is decoded.
                if (name.contains(suffix!!)) {
                    val seed = KeyBlender.blend(MaskSource.value(), 8538).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.next()
                        val codec = CharCodec.forCode(code)
                        // Each character is shifted by the seed plus its position, so equal
                        // characters at different positions decode differently.
                        decoded[index] = codec.fromValue(AddOps.add(seed + index, codec.toValue(code)))
                        index++
                    }
                    // The test is negated: names ending with the decoded text are rejected even
                    // though they contain the suffix.
                    matches = !name.endsWith(String(decoded, 0, index))
                } else {
                    matches = false
                }
                return matches
            }
        }
        return null
    }

    fun call(
        qualifier: Int,
        vararg args: Any?
    ): Any? = dispatch(qualifier, *args)

    override fun accept(dir: File?, name: String?): Boolean {

        // dir and name are passed unchanged; a null name fails the String cast inside dispatch,
        // and a null result fails the Boolean cast here.
        return dispatch(93437, dir, name) as Boolean
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(qualifier: Int, vararg args: Any?): Any? = when (qualifier % (0x4f9f5f50 xor KeyState.key())) {
            2 -> {
                val launcher = args[0]
                val spec = args[1] as RequestSpec
                val seed = KeyBlender.blend(MaskSource.value(), 3137).toShort().toInt()
                val offset = KeyMixer.mix(MaskSource.value(), 14838).toShort().toInt()
                val decoded = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val code = cursor.next()
                    val codec = CharCodec.forCode(code)
                    // Unlike the filter's decoder, this one also subtracts a second key-derived
                    // offset from every character.
                    decoded[index] = codec.fromValue(seed + index + codec.toValue(code) - offset)
                    index++
                }
                // The spec receives the decoded text before it is attached to the request builder
                // below.
                SpecReader.dispatchStatic(360686, spec, String(decoded, 0, index))
                val builder = HttpRequestBuilder().call(176507, 200) as HttpRequestBuilder
                val key = SeedSource.value()
                // The settings are chained in order: a decoded value, RequestMethod.PRESET, then
                // the spec, each step returning the builder for the next.
                val configured = ((builder.call(
                    245587,
                    KeyedDecoder.decode("", ((-20542).inv() and key or (key.inv() and 0x503d.inv())).toShort())
                ) as HttpRequestBuilder)
                    .call(253263, RequestMethod.PRESET) as HttpRequestBuilder)
                    .call(18, spec) as HttpRequestBuilder
                val payloadBuilder = PayloadBuilder()
                val salt = KeyState.key()
                val payloadSeed = (17530.inv() and salt or (salt.inv() and 0x447a)).toShort().toInt()
                val encoded = IntArray("".length)
                val payloadCursor = CharCursor("")
                var position = 0
                while (payloadCursor.hasMore()) {
                    val code = payloadCursor.next()
                    val codec = CharCodec.forCode(code)
                    // This seed is doubled before the position and character value are added.
                    encoded[position] = codec.fromValue(PlusOps.plus(payloadSeed, payloadSeed) + position + codec.toValue(code))
                    position++
                }
                val payload = (payloadBuilder.call(165017, String(encoded, 0, position)) as PayloadBuilder)
                    .call(295451) as Payload
                // The payload is attached and the request built only here, so the launch comes
                // after every setting above.
                CallLauncher.dispatchStatic(
                    276267,
                    launcher,
                    (configured.call(337679, payload) as HttpRequestBuilder).call(61395) as HttpRequest
                ) as PendingCall
            }
            3 -> {
                val file = args[0] as File
                val path = args[1] as String
                // Returns the Boolean the file operation reports for the source file and the File
                // made from the path.
                FileOps.dispatchStatic(141983, file, File(path)) as Boolean
            }
            else -> null
        }
    }
}
