/*
 * Wraps a Long value and resolves that value's type from a module scope, or falls back to an error
 * type. It renders the value as text with a decoded suffix. Unhandled indices pass to
 * ValueWrapper.
 */
package app.core

class LongHolder(v: Long): ValueWrapper<Long>(v) {

    // Routes dispatch indices to this class's members; other indices go to the superclass.
    private fun handle(index: Int, vararg args: Any?): Any? {
        val reduced = index % (0x4f9f5f50 xor DispatchKey.value())
        val result: Any?
        when (reduced) {
            1 -> {
                val scope = args[0] as ModuleScope
                val key = BuiltInKeys.names.longKey
                // The class is looked up under the built-in long key.
                val entry = ClassLookup.invokeStatic(149648, scope, key) as ClassEntry?
                val type = if (entry != null) entry.dispatch(350546) as TypeModel? else null
                // The error type is used both when no class entry exists and when the entry
                // returns no type model.
                result = type ?: ErrorTypes.create(OffsetDecoder.decode("", (SeedSource.value() xor 1419).toShort()))
            }
            3460 -> {
                // The text starts with the long obtained through dispatch index 103601. A suffix
                // assembled from code points is then appended.
                val builder = StringBuilder().append((dispatch(103601) as Number).toLong())
                val base = KeyFold.fold(SeedSource.value(), 27101).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[count] = codec.fromCode(Summer.sum(base + count, codec.toCode(codePoint)))
                    // Each suffix code point is its input code plus base plus its position.
                    count = Adder.add(count, 1)
                }
                result = builder.append(String(codePoints, 0, count)).toString()
            }
            else -> return super.dispatch(reduced, *args)
        }
        return result
    }

    override fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    /**
     * toString goes through handle and casts the result to String.
     */
    override fun toString(): String = handle(214495) as String

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeStatic(index: Int, vararg args: Any?): Any? {
            when (index % (0x4f9f5f50 xor DispatchKey.value())) {
                6 -> {
                    val values = args[0] as Array<Any?>
                    val selector = args[1] as ElementSelector<Any?>
                    // The selector is wrapped in SelectorAdapter before ArrayOps transforms the
                    // array.
                    return ArrayOps.transform(values, SelectorAdapter(selector))
                }
                else -> return null
            }
        }
    }

}
