/*
 * Turns a map entry into a string made of the key, a separator and the value. The key and the
 * value are each rendered through AbstractMapBase.dispatchStatic with the owning map. The
 * separator is rebuilt on each call by shifting code points. Unmatched codes fall through to
 * LambdaBase.dispatch. The companion passes an int through BitFlags2.shiftOp with a shift of 0 and
 * then through DetailedIOException.classifyFlags.
 */
package app.core

@Preserved
public class EntryFormatter(@JvmField public val map: AbstractMapBase<*, *>) : LambdaBase<String>(1), Dispatchable16<Any?, Any?> {
    private fun formatEntry(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1298 -> {
                val entry = args[0] as Map.Entry<*, *>
                val owner = this.map
                val builder = StringBuilder().append(AbstractMapBase.dispatchStatic(260924, owner, entry.key) as String?)
                // The shift key comes from SaltSource.salt() mixed with a constant and is narrowed
                // to Short, so it stays within the signed 16-bit range before being widened back
                // to Int.
                val separatorKey = KeyMix.mix(SaltSource.salt(), -18902).toShort().toInt()
                val separatorChars = IntArray("^".length)
                val separatorReader = CodePointReader("^")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is decoded, reduced by a key-derived amount plus its own
                    // position, and re-encoded, so the same source character would shift
                    // differently at each index.
                    separatorChars[separatorLength] = codec.encode(codec.decode(codePoint) - (CacheLoadTask.dispatch(AddOp.add(separatorKey, separatorKey), separatorKey) + separatorLength))
                    separatorLength = AddOp.add(separatorLength, 1)
                }
                // Only the first separatorLength slots are used. A null rendered key or value is
                // appended by StringBuilder as the text "null".
                return builder.append(String(separatorChars, 0, separatorLength))
                    .append(AbstractMapBase.dispatchStatic(260924, owner, entry.value) as String?)
                    .toString()
            }
            else -> return super.dispatch(key, *args)
        }
    }

    public override fun dispatch(code: Int, vararg args: Any?): Any? = formatEntry(code, *args)

    public companion object {
        @JvmStatic
        public fun formatInt(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val int = args[0] as Int
                    // The int is cast after each of the two steps, so a null from either call
                    // fails here.
                    return DetailedIOException.classifyFlags(134297, BitFlags2.shiftOp(199529, int, 0) as Int) as Int
                }
            }
            return null
        }
    }
}
