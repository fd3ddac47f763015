/*
 * Loads a classpath resource as an InputStream for a path, bound to a CharMapBuilder receiver.
 * Dispatch reduces the key and picks a case: the owner container, text built from a literal, the
 * resource stream, or a decoded title; anything else goes to the inherited dispatch. The name
 * property is read through this same dispatch.
 */
package app.core

import java.io.InputStream

@KeepMarker4
class ResourceStreamLoader(owner: CharMapBuilder) : BoundReference(1, owner), Dispatchable16<String, InputStream> {

    private fun handle(key: Int, vararg args: Any?): Any? {
        val selector = key % (0x4f9f5f50 xor KeyState.code())
        val result: Any?
        when (selector) {
            // The owner container comes from ClassFactory, given CharMapBuilder's class.
            4 -> result = ClassFactory.dispatchStatic(19191, CharMapBuilder::class.java) as OwnerContainer?
            6 -> {
                // toShort keeps the mix's low 16 bits, and toInt below sign-extends them.
                val mask = KeyMixer.mix(SaltState.code(), 26431).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forChar(codePoint)
                    val code = codec.toCode(codePoint)
                    // carry-propagating addition of mask to itself
                    var sum = mask.toInt()
                    var carry = mask.toInt()
                    // Adding the mask to itself leaves sum at twice the mask, so mask 3 gives 6.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // (sum and count) + (sum or count) equals sum + count, so with mask 3 the
                    // character at position 1 drops by 7.
                    codes[count] = codec.fromCode(code - ((sum and count) + (sum or count)))
                    count = IntSum.of(count, 1)
                }
                result = String(codes, 0, count)
            }
            1298 -> {
                val path = args[0] as String
                val boundOwner = receiver as CharMapBuilder
                // The class loader may be null, and getResourceAsStream returns null for a missing
                // path; either way the system loader is tried next, and a miss there leaves the
                // result null.
                result = CharMapBuilder::class.java.classLoader?.getResourceAsStream(path) ?: ClassLoader.getSystemResourceAsStream(path)
            }
            2023 -> result = TitleDecoder.decode("", KeyMixer.mix(MixState.code(), -9490).toShort())
            else -> return super.dispatch(selector, *args)
        }
        return result
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    override val name: String
        get() = handle(21208) as String
}
