/*
 * Builds a KeyedBlob from a name, an optional byte array and a ListenerKey, driven by id-coded
 * calls through getEntryPoint. The setter cases store into the public fields and return this, so
 * calls can chain. The name and descriptor setters reject null by throwing NullPointerException,
 * while the bytes setter accepts it. The build case checks name and descriptor before constructing
 * the result, so their setters must run first. A static helper counts the doubles that a predicate
 * accepts.
 */
package app.core

@Kept
class RecordBuilder4 : Dispatcher19() {
    @JvmField
    var bytes: ByteArray? = null

    @JvmField
    var descriptor: ListenerKey? = null

    @JvmField
    var name: String? = null

    private fun builderDispatch(value: Int, vararg args: Any?): Any? {
        // The operation is selected by the id reduced modulo a runtime key
        when (value % (0x4f9f5f50 xor KeyState.key())) {
            // build
            1 -> {
                // Collects the messages for every required field that is still missing
                var missing = ""
                if (name == null) {
                    missing = "" + StringDecoder.decode("", (PrimarySeed.value() xor 0x4375).toShort())
                }
                if (descriptor == null) {
                    val builder = StringBuilder().append(missing)
                    val seed = PrimarySeed.value()
                    val first = (seed xor 28545).toShort()
                    val second = Scrambler.mix(PrimarySeed.value(), 21865).toShort()
                    // A string never has more code points than UTF-16 chars, so an array sized by
                    // length always holds the decoded points.
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CodePointCodec.of(codePoint)
                        // Each code point is shifted down by a seed-derived offset that grows with
                        // its position, so equal characters decode differently at different
                        // places.
                        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (first + count) - second)
                        count = PlusOp.add(count, 1)
                    }
                    missing = builder.append(String(codePoints, 0, count)).toString()
                }
                // Throws only when the collected text is non-empty; otherwise construction goes
                // ahead.
                if (missing.isNotEmpty()) {
                    val first = Mixer.mix(KeyState.key(), 13653).toShort()
                    val key = KeyState.key()
                    val message = PairTextDecoder.decode("", first, (key xor 18607).toShort()) + missing
                    throw IllegalStateException(message)
                }
                // bytes is not checked, so the blob may carry null bytes, and the fourth argument
                // is always null here.
                return KeyedBlob(
                    name,
                    bytes,
                    descriptor,
                    null
                )
            }
            // set name
            2 -> {
                val newName = args[0] as String?
                if (newName != null) {
                    name = newName
                    return this
                }
                // A null name is rejected here rather than at build, with a message decoded the
                // same way except that the second seed is added instead of subtracted.
                val first = Blender.mix(SecondarySeed.value(), -15196).toShort()
                val second = Scrambler.mix(SecondarySeed.value(), -12241).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CodePointCodec.of(codePoint)
                    codePoints[count] = codec.fromValue(codec.toValue(codePoint) - AddOp.add(first.toInt(), count) + second)
                    count = AddOp.add(count, 1)
                }
                throw NullPointerException(String(codePoints, 0, count))
            }
            // set bytes
            3 -> {
                // A null argument clears any bytes set earlier, since no check applies.
                bytes = args[0] as ByteArray?
                return this
            }
            // set descriptor
            4 -> {
                val newDescriptor = args[0] as ListenerKey?
                if (newDescriptor != null) {
                    descriptor = newDescriptor
                    return this
                }
                val seed = Mixer.mix(TertiarySeed.value(), 10933).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CodePointCodec.of(codePoint)
                    // Here the offset is three times one seed plus the position.
                    codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + seed + count))
                    count = SumOp.add(count, 1)
                }
                throw NullPointerException(String(codePoints, 0, count))
            }
            else -> return null
        }
    }

    override fun getEntryPoint(value: Int, vararg args: Any?): Any? {
        return builderDispatch(value, *args)
    }

    companion object {
        @JvmStatic
        fun countDispatch(value: Int, vararg args: Any?): Any? {
            when (value % (0x4f9f5f50 xor KeyState.key())) {
                // count the values accepted by the predicate
                7 -> {
                    val values = args[0] as DoubleArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    val length = values.size
                    var matches = 0
                    var index = 0
                    while (index < length) {
                        // For [1.0, -2.0, 3.0] with a predicate x > 0, indices 0 and 2 match and 2
                        // is returned; an empty array returns 0.
                        if (predicate.dispatch(296747, values[index]) as Boolean) {
                            matches++
                        }
                        index = AddOp.add(index, 1)
                    }
                    return matches
                }
                else -> return null
            }
        }
    }
}
