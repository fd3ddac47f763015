/*
 * Supplies main-thread handler contexts and a class-name check through dispatch codes. resolve
 * answers remainder 643 with a constant. Remainder 1214 yields a MainHandlerContext that pairs a
 * handler on the main Looper with a name rebuilt from code points, and 3019 yields a string from
 * TwoKeyDecoder. Other remainders return null.
 */
package app.core

import android.os.Looper

@Keep2
class MainThreadHandlers : Dispatchable50 {

    companion object {
        @JvmStatic
        fun isValidClassName(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val name = os[0] as String?
                    var valid = false
                    // A null name skips the scan and returns false.
                    if (name != null) {
                        // A three-state scan: START and AFTER_DOT require an identifier character,
                        // and MIDDLE accepts either a dot or an identifier character. A leading
                        // dot or two dots in a row therefore fail at once.
                        var state = NameKind.START
                        val length = name.length
                        var index = 0
                        while (index < length) {
                            val c = name[index]
                            when (state) {
                                NameKind.START, NameKind.AFTER_DOT -> {
                                    if (!Character.isJavaIdentifierPart(c)) {
                                        // This returns false from the whole function, not just
                                        // from the loop.
                                        return valid
                                    }
                                    state = NameKind.MIDDLE
                                }
                                NameKind.MIDDLE -> {
                                    if (c == '.') {
                                        state = NameKind.AFTER_DOT
                                    } else if (!Character.isJavaIdentifierPart(c)) {
                                        return valid
                                    }
                                }
                                else -> {}
                            }
                            index++
                        }
                        // Example: "com.app" ends in MIDDLE and is valid, while "com." ends in
                        // AFTER_DOT and is not. An empty string never leaves START, so it counts
                        // as valid.
                        if (state != NameKind.AFTER_DOT) {
                            valid = true
                        }
                    }
                    valid
                }
                else -> null
            }
        }
    }

    private fun resolve(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            643 -> result = 1073741823
            1214 -> {
                val tasks = os[0] as List<*>
                val mainLooper = Looper.getMainLooper()
                // The handler is bound to the main Looper, so its work runs on the main thread
                // whatever thread calls this.
                val handler = ExtendedTarget.createHandler(mainLooper, true)
                // Builds the context name from its encoded code points
                val seed = DispatchSeed.value()
                // The mask expression equals seed xor 19370, narrowed to a Short and sign-extended
                // back to Int.
                val key = ((19370.inv() and seed) or (seed.inv() and 0x4baa)).toShort().toInt()
                // The array is sized to the string's char length, which is never smaller than its
                // code-point count.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // Since (a and b) + (a or b) equals a + b, doubled is 2 × key, and the value
                    // handed to Plus.of below is 3 × key.
                    val doubled = (key and key) + (key or key)
                    codePoints[count] = codec.fromValue(value - Plus.of((doubled and key) + (doubled or key), count))
                    // By the same identity this is count + 1.
                    count = (count and 1) + (count or 1)
                }
                // Only the first count entries are filled, so the String takes just that prefix.
                val name = String(codePoints, 0, count)
                result = MainHandlerContext(handler, name)
            }
            // Both Short keys come from SeedMask applied to MaskSeed.value() with different
            // constants.
            3019 -> result = TwoKeyDecoder.decode(
                "",
                SeedMask.of(MaskSeed.value(), 22899).toShort(),
                SeedMask.of(MaskSeed.value(), 25971).toShort()
            )
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return resolve(i, *os)
    }
}
