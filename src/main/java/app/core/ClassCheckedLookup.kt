/*
 * Reads a value through the registry's mapper and requires a non-null result to be an instance of
 * expectedType, throwing WrappedException2 otherwise. A second case writes through the same
 * mapper. A companion helper scans a byte array backwards against a predicate.
 */
package app.core

@Keep2
open class ClassCheckedLookup(@JvmField val registry: ClassTypeAdapter, @JvmField val expectedType: Class<out Any?>) : TextCodec<Any?>() {

    private fun checkInstance(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        val i1 = i % (0x4f9f5f50 xor DispatchKey.key())
        when (i1) {
            6 -> {
                result = registry.mapper.dispatch(157323, os[0] as Reader2)
                // A null mapper result passes through unchecked. A wrongly typed result gets a
                // message built from a prefix, the expected class name, a computed middle text and
                // the actual class name.
                if (result != null && !expectedType.isInstance(result)) {
                    val builder = StringBuilder()
                    val keyValue = DispatchKey.key()
                    val withType = builder.append(
                        PhraseDecoder.decode("", ((15326.inv() and keyValue) or (keyValue.inv() and 0x3bde)).toShort())
                    ).append(expectedType.name)
                    val shift = MixOps.mix(DeviceKey.value(), -25398).toShort().toInt()
                    val deviceValue = DeviceKey.value()
                    val mask = ((deviceValue or -781) and (deviceValue.inv() or (-781).inv())).toShort().toInt()
                    // text placed between the two class names, built from shifted code points
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        val offset = shifter.offsetOf(codePoint)
                        codePoints[index] = shifter.charFor(shift + index + offset - mask)
                        // This equals index + 1, since (a and b) + (a or b) is a + b. For example,
                        // index 2 gives 0 + 3 = 3.
                        index = (index and 1) + (index or 1)
                    }
                    val message = withType.append(String(codePoints, 0, index)).append(result.javaClass.name).toString()
                    throw WrappedException2(message)
                }
            }
            // The mapper writes os[1] using the given Converter. This case returns null because
            // result is never set here.
            8 -> registry.mapper.dispatch(42215, os[0] as Converter, os[1])
            else -> return super.invoke(i1, *os)
        }
        return result
    }

    companion object {

        @JvmStatic
        fun decodeList(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.key())) {
                2 -> {
                    val bytes = os[0] as ByteArray
                    val predicate = os[1] as Dispatchable16<Any?, Any?>
                    // Walks from the index returned for bytes down to 0, testing each byte with
                    // the predicate.
                    var index = ArrayIndices.call(376056, bytes) as Int
                    while (index >= 0) {
                        if (!(predicate.dispatch(239192, bytes[index]) as Boolean)) {
                            // At the first failing byte, index + 1 (the same identity as above)
                            // goes with the array to ByteSlices, so a failure at index 4 passes 5.
                            return ByteSlices.failWithArguments(322316, bytes, (index and 1) + (index or 1)) as List<*>
                        }
                        index = AddOps.add(index, -1)
                    }
                    // Reached only when every visited byte passes, or when the starting index is
                    // already negative.
                    return ByteListFactory.toByteList(57561, bytes) as List<*>
                }
                else -> return null
            }
        }
    }

    override fun invoke(i: Int, vararg os: Any?): Any? = checkInstance(i, *os)
}
