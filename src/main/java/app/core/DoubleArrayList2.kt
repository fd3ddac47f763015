/*
 * Holds a DoubleArray and answers integer-coded requests. Each id is reduced modulo a value mixed
 * from KeyState.key(), and the remainder picks a case; unmatched remainders go to the superclass.
 * The companion's case runs an element read on a Reader2 with isLenient forced on and restores the
 * earlier setting afterwards. A stack overflow or out-of-memory during the read becomes a
 * ParseFailure whose message puts a built prefix and suffix around the reader's text.
 */
package app.core

@KeepMarker4
class DoubleArrayList2(@JvmField val values: DoubleArray) : LambdaBase<ReaderDummy>(0),
    Invoker13<ReaderDummy> {

    private fun dispatchWn(id: Int, vararg args: Any?): Any? {
        // The reduced value, not the raw id, is what reaches super.dispatch on fall-through, so
        // the superclass sees only the remainder.
        val reduced = id % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1 -> {
                return DoubleWrappers.wrapDoubles(141971, values) as ReaderDummy?
            }

            948 -> {
                // Calls back into dispatch with another id, which is reduced again here before a
                // case is chosen.
                return dispatch(111274) as ReaderDummy?
            }
        }
        return super.dispatch(reduced, *args)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchWn(id, *args)
    }

    companion object {
        @JvmStatic
        fun companionDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val reader = args[0] as Reader2
                    // Each code point of the suffix text is shifted down by this offset plus its
                    // position; the prefix loop below shifts up by its own mask plus position.
                    val shift = KeyMix.of(CipherState.key(), 23862).toShort().toInt()
                    val codes = IntArray("".length)
                    val stream = CodePointReader("")
                    var index = 0
                    while (stream.hasNext()) {
                        val codePoint = stream.next()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index))
                        index = IntAdd.of(index, 1)
                    }
                    val suffix = String(codes, 0, index)
                    val mask = (MaskState.key() xor 0x1cdc).toShort().toInt()
                    val prefixCodes = IntArray("".length)
                    val prefixStream = CodePointReader("")
                    var prefixIndex = 0
                    while (prefixStream.hasNext()) {
                        val codePoint = prefixStream.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        prefixCodes[prefixIndex] = codec.fromValue(IntSum.of(mask + prefixIndex, value))
                        prefixIndex = IntAdd.of(prefixIndex, 1)
                    }
                    val prefix = String(prefixCodes, 0, prefixIndex)
                    val wasActive = reader.invoke(280109) as Boolean
                    // The reader runs with the flag set and gets its old value back afterwards.
                    reader.isLenient = true
                    try {
                        // Only StackOverflowError and OutOfMemoryError are turned into
                        // ParseFailure; any other throwable leaves unchanged.
                        return ElementReaders.read(168830, reader) as SerializableBase?
                    } catch (e: StackOverflowError) {
                        throw ParseFailure(prefix + reader + suffix, e)
                    } catch (e: OutOfMemoryError) {
                        throw ParseFailure(prefix + reader + suffix, e)
                    } finally {
                        reader.isLenient = wasActive
                    }
                }
            }
            // Any remainder other than the handled case yields null.
            return null
        }
    }
}
