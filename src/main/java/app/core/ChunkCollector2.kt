/*
 * Grows a byte array by the byte carried in each ByteValue of a collection, while each instance
 * only holds a ConfigEntry5 array.
 */
package app.core

class ChunkCollector2(@JvmField val chunks: Array<ConfigEntry5>) : ByteChunkSource {

    companion object {

        @JvmStatic
        fun concatToBytes(i: Int, vararg os: Any?): Any? {
            // Only a code that reduces to 2 under the key-derived modulus does any work; every
            // other code returns null.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val bArr = os[0] as ByteArray
                    val elements = os[1] as Collection<*>
                    var length = bArr.size
                    var length2 = bArr.size + elements.size
                    // The copy is zero-padded to fit every element, and length starts at the old
                    // size, so the writes begin just past the original bytes.
                    var copyOf = bArr.copyOf(length2)
                    // Append each element's byte after the original content
                    for (element in elements) {
                        copyOf[length] = (element as ByteValue).data
                        length++
                    }
                    return TypedValue2.requireBytes(364518, copyOf) as ByteArray
                }

                else -> return null
            }
        }
    }
}
