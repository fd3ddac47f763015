/*
 * Runs a lookup when executed as a Runnable. run sends a fixed code to handle, which reads the
 * controller's source; when that source is an IndexedLookupSource, it asks the source for an
 * index, by server or by name. A found index goes back to the controller. On -1 the source is
 * handed a LookupCallback holding the source, the controller, the server and the name, so the
 * lookup can finish later. A non-null source of any other type makes run throw
 * IllegalStateException, and a null source does nothing. The companion call strips a prefix and
 * suffix pair from text, or folds a byte array from its end.
 */
package app.core

@KeepMarker4
open class LookupTask(
    @JvmField val onSavedStateRegistryOwner: OnSavedStateRegistryOwner?,
    @JvmField val androidxMediaextractorMediaFormat: BaseServer?,
    @JvmField val str: String?
) : Runnable {

    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                // The !! makes run throw NullPointerException when the owner passed to the
                // constructor is null.
                val source = onSavedStateRegistryOwner!!.controller.source
                if (source !is IndexedLookupSource) {
                    if (source != null) {
                        val seed = SeedProvider.seed()
                        // The masked expression equals seed xor 8797. With the shift below, each
                        // code point of the message text is turned into a new one by subtracting
                        // this key plus its position, then the shift.
                        val key = ((seed or 0x225d) and (seed.inv() or 8797.inv())).toShort()
                        val shift = KeyBlend.blend(SeedProvider.seed(), 22177).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val codec = CharCodec.of(point)
                            codes[length] = codec.fromValue(codec.toValue(point) - IntAdd.add(key.toInt(), length) - shift)
                            length++
                        }
                        val message = String(codes, 0, length)
                        throw IllegalStateException(message)
                    }
                } else {
                    // Looks the index up by server when one is set, else by name
                    val server = androidxMediaextractorMediaFormat
                    val index: Int
                    // The server takes precedence, and str is used only when the server is null.
                    if (server != null) {
                        index = source.dispatch(279888, server) as Int
                    } else {
                        index = source.dispatch(233789, str) as Int
                    }
                    // -1 means the source has no index for the server or name yet.
                    if (index != -1) {
                        onSavedStateRegistryOwner.controller.dispatch(314701, index)
                    } else {
                        val controller = onSavedStateRegistryOwner.controller
                        val pendingServer = androidxMediaextractorMediaFormat
                        val name = str
                        // The callback keeps the controller read here, together with the same
                        // server and name, so the later result goes to that controller.
                        source.dispatch(188039, LookupCallback(source, controller, pendingServer, name))
                    }
                }
                return null
            }
            else -> return null
        }
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    override fun run() {
        handle(198860)
    }

    companion object {
        @JvmStatic
        fun call(code: Int, vararg args: Any?): Any? {
            var result: Any?
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Strips the prefix and the suffix when the text has both
                    val text = args[0] as String
                    result = text
                    val prefix = args[1] as CharSequence
                    val suffix = args[2] as CharSequence
                    val length = text.length
                    var total = prefix.length
                    var carry = suffix.length
                    // Adds both lengths without the plus operator: xor adds the bits with no carry
                    // and the and-shift moves the carries, until none are left. For lengths 3 and
                    // 5: 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8.
                    while (carry != 0) {
                        val sum = total xor carry
                        carry = (total and carry) shl 1
                        total = sum
                    }
                    // The text is cut only when it is at least as long as prefix and suffix
                    // together and both TextMatching checks return true. Otherwise the original
                    // text is the result. For length 5 with a prefix of 2 and a suffix of 1, the
                    // cut is substring(2, 4).
                    if (length >= total && TextMatching.call(264810, result, prefix, false, 2, null) as Boolean
                            && TextMatching.call(280132, result, suffix, false, 2, null) as Boolean) {
                        result = text.substring(prefix.length, text.length - suffix.length)
                    }
                }
                3 -> {
                    // Folds the bytes from right to left with the given operation
                    val bytes = args[0] as ByteArray?
                    val operation = args[1] as ByteOperation
                    val lastIndex = ByteArrayOps.call(376056, bytes) as Int
                    // A negative last index makes the result null, and the operation is never
                    // called.
                    if (lastIndex < 0) {
                        result = null
                    } else {
                        // Starts one before the last element, because the last element seeds the
                        // accumulator.
                        var index = IntPlus.add(lastIndex, -1)
                        var accumulator = ByteArrayAccess.call(111280, bytes, lastIndex) as Byte
                        while (index >= 0) {
                            var next = index
                            var carry = -1
                            // Adding -1 through the xor-carry loop works out to index minus one,
                            // so the walk moves left until it passes index 0.
                            while (carry != 0) {
                                val sum = next xor carry
                                carry = (next and carry) shl 1
                                next = sum
                            }
                            // Each element is combined as operation(element, accumulator), so
                            // bytes a, b, c give operation(a, operation(b, c)). The result must be
                            // a ByteBoxer2, or the cast fails.
                            accumulator = (operation.invoke(ByteBoxer2.box(ByteArrayAccess.call(111280, bytes, index) as Byte),
                                    ByteBoxer2.box(accumulator)) as ByteBoxer2).data
                            index = next
                        }
                        // The final byte is boxed again, so callers get a ByteBoxer2 rather than a
                        // raw byte.
                        result = ByteBoxer2.box(accumulator)
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
