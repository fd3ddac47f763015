/*
 * Maps a byte array with its indices: case 1 calls the mapper with each position and byte and
 * collects the results in array order.
 */
package app.core

@Preserved
public open class BytesMapper {
    public companion object {
        @JvmStatic
        public fun invoke(i: Int, vararg params: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                1 -> {
                    val bytes = params[0] as ByteArray
                    val mapper = params[1] as BinaryOp<Int, Byte, Any?>
                    // The list is presized to the array length, and an empty array yields an empty
                    // list.
                    val collection: MutableCollection<Any?> = ArrayList(bytes.size)
                    var index = 0
                    for (b in bytes) {
                        val boxedIndex: Int = index
                        index++
                        collection.add(mapper.invoke(boxedIndex, b))
                    }
                    collection
                }

                else -> null
            }
        }
    }
}
