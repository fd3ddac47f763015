/*
 * Handles two dispatch branches: one returns null, and the other builds a request bundle and hands
 * it to the service client. That second branch requires a NamedCount as its first argument. It
 * then builds a one-item list from a decoded string and sets a decoded label on a BundleBuilder.
 * Label and items are copied into a ValueBundle with no extra data, which goes to context along
 * with an SkuUpdater holding this sender. Neither resolver nor locale is read by this method.
 */
package app.core

import java.util.Locale

@KeepMarker4
class RequestSender(
    val context: ServiceClientBase,
    val resolver: Dispatcher55,
    val locale: Locale
) : DispatchTarget9 {

    private fun sendRequest(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor RuntimeKey.current())) {
            737 -> return null
            2537 -> {
                // Throws a cast exception unless the first argument is a NamedCount.
                args[0] as NamedCount
                val first = KeyFolder.fold(RuntimeKey.current(), 24385).toShort().toInt()
                val seed = RuntimeKey.current()
                val second = (9982.inv() and seed or (seed.inv() and 0x26fe)).toShort().toInt()
                val codes = IntArray("".length)
                val chars = CodePointReader("")
                var count = 0
                while (chars.hasNext()) {
                    val codePoint = chars.next()
                    val codec = CharCodec.of(codePoint)
                    // Because (first and count) + (first or count) equals first + count, each code
                    // point is shifted down by first, its index and second; for example, first 5
                    // and count 3 give 1 + 7 = 8.
                    codes[count] = codec.fromCode(codec.toCode(codePoint) - ((first and count) + (first or count)) - second)
                    count = SumOps.add(count, 1)
                }
                val list = ListFactory.of(String(codes, 0, count))
                val builder = BundleBuilder(null)
                builder.items = ArrayList(list)
                builder.label = PairDecoder.decode("", KeyBlender.blend(StringKey.current(), -9768).toShort(), KeyBlender.blend(StringKey.current(), -20323).toShort())
                // A null label aborts with IllegalArgumentException before any bundle is built or
                // sent.
                if (builder.label == null) {
                    val message = StringDecoder.decode("", KeyFolder.fold(TextKey.current(), 23302).toShort())
                    throw IllegalArgumentException(message)
                }
                if (builder.items != null) {
                    val bundle = ValueBundle()
                    bundle.label = builder.label
                    bundle.items = builder.items
                    bundle.extra = null
                    // The client receives the finished bundle together with an SkuUpdater built
                    // around this sender, and the branch then returns null.
                    context.invoke(276274, bundle, SkuUpdater(this))
                    return null
                }
                val offset = KeyBlender.blend(RuntimeKey.current(), 32054).toShort().toInt()
                val shift = KeyFolder.fold(RuntimeKey.current(), 7239).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageChars = CodePointReader("")
                var length = 0
                while (messageChars.hasNext()) {
                    val codePoint = messageChars.next()
                    val codec = CharCodec.of(codePoint)
                    val code = codec.toCode(codePoint) - AddOps.add(offset, length)
                    // (code and shift) + (code or shift) equals code + shift, so the shift is
                    // added back after the offset and index are subtracted.
                    messageCodes[length] = codec.fromCode((code and shift) + (code or shift))
                    length = PlusOps.add(length, 1)
                }
                val message = String(messageCodes, 0, length)
                throw IllegalArgumentException(message)
            }
        }
        return null
    }

    override operator fun invoke(id: Int, vararg args: Any?): Any? = sendRequest(id, *args)
}
