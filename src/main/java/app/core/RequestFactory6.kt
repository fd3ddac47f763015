/*
 * Builds request-body objects from text, byte strings, byte arrays or a channel, turning each
 * input into a Buffer2 and forwarding it with a content length. A PricedEntry is built from a
 * channel, a content type and a length. Companion codes sum numbers and act as default-argument
 * bridges that apply a bit mask before calling the instance dispatch. Every unmatched code yields
 * null.
 */
package app.core

import java.nio.charset.Charset
import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class RequestFactory6 private constructor() {
    /**
     * Public entry whose marker argument is ignored, so callers outside the class can create
     * instances.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun handle(f: Int, vararg args: Any?): BinaryEntryPredicate? {
        val result: BinaryEntryPredicate?
        when (f % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val text = args[0] as String
                // Nullable; when it is null, the text is encoded with CharsetDefaults.DEFAULT and
                // the type passes on as null.
                var contentType = args[1] as ArithmeticOps?
                var charset: Charset? = CharsetDefaults.DEFAULT
                if (contentType != null) {
                    // Looks up the charset the content type declares, and null means it declares
                    // none.
                    charset = ArithmeticOps.dispatchStatic(276275, contentType, null, 1, null) as Charset?
                    if (charset == null) {
                        // no charset on the content type: fall back to the default and append it
                        charset = CharsetDefaults.DEFAULT
                        // The content type is replaced by one looked up through CHARSET_CACHE from
                        // its text plus a decoded suffix.
                        contentType = ArithmeticOps.CHARSET_CACHE.dispatch(272431,
                            contentType.toString() + ProviderHolder9.decode("",
                                MixOps.mix(RandomSource3.nextInt(), -32647).toShort(),
                                XorOps.xor(RandomSource3.nextInt(), -5522).toShort())) as ArithmeticOps?
                    }
                }
                val buffer = Buffer2().dispatch(38410, text, charset) as Buffer2
                // Passes the buffer's own size as the length, not the text's char count.
                result = dispatch(195689, buffer, contentType, buffer.size) as BinaryEntryPredicate?
            }
            2 -> {
                val data = args[0] as BinaryChannel
                val contentType = args[1] as ArithmeticOps?
                val contentLength = args[2] as Long
                // The only case that constructs a result directly; the others forward through
                // dispatch.
                result = PricedEntry(data, contentType, contentLength)
            }
            3 -> {
                val bytes = args[0] as ByteString2
                val contentType = args[1] as ArithmeticOps?
                result = dispatch(360680, Buffer2().dispatch(111300, bytes) as Buffer2,
                                  contentType, (bytes.dispatch(57566) as Int).toLong()) as BinaryEntryPredicate?
            }
            4 -> {
                val bytes = args[0] as ByteArray
                val contentType = args[1] as ArithmeticOps?
                result = dispatch(164993, Buffer2().dispatch(69094, bytes) as Buffer2,
                                  contentType, bytes.size.toLong()) as BinaryEntryPredicate?
            }
            else -> return null
        }
        return result
    }

    fun dispatch(f: Int, vararg args: Any?): Any? = handle(f, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(f: Int, vararg args: Any?): Any? {
            val result: Any?
            when (f % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    @Suppress("UNCHECKED_CAST")
                    val numbers = args[0] as Iterable<Number>
                    // An empty iterable gives 0.0, and each number is widened to Double, so long
                    // values beyond 2^53 lose precision.
                    var sum = 0.0
                    for (number in numbers) {
                        sum += number.toDouble()
                    }
                    result = sum
                }
                // default-argument bridges: set mask bits drop the optional arguments
                8 -> {
                    val factory = args[0] as RequestFactory6
                    val text = args[1] as String
                    val contentType = args[2] as ArithmeticOps?
                    val mask = args[3] as Int
                    // mask + 1 - (mask or 1) is 1 for odd masks and 0 for even ones. Mask 3 gives
                    // 4 - 3 = 1 and drops the type, while mask 2 gives 3 - 3 = 0 and keeps it.
                    result = factory.dispatch(318472, text,
                                              if (mask + 1 - (mask or 1) != 0) null else contentType) as BinaryEntryPredicate?
                }
                9 -> {
                    val factory = args[0] as RequestFactory6
                    val data = args[1] as BinaryChannel
                    val contentType = args[2] as ArithmeticOps?
                    val contentLength = args[3] as Long
                    val mask = args[4] as Int
                    // Bit 0 drops the content type and bit 1 replaces the length with -1, so mask
                    // 2 keeps the type but sends -1.
                    result = factory.dispatch(103601, data,
                                              if (ErrorMessage.bitwiseAnd(mask, 1) != 0) null else contentType,
                                              if (LazyFactory.and(mask, 2) != 0) -1L else contentLength) as BinaryEntryPredicate?
                }
                10 -> {
                    val factory = args[0] as RequestFactory6
                    val bytes = args[1] as ByteString2
                    val contentType = args[2] as ArithmeticOps?
                    val mask = args[3] as Int
                    // Only bit 0 matters here, and higher bits are ignored.
                    result = factory.dispatch(245571, bytes,
                                              if (LazyFactory.and(mask, 1) != 0) null else contentType) as BinaryEntryPredicate?
                }
                else -> return null
            }
            return result
        }
    }
}
