/*
 * Wraps a Runnable as an entry that orders itself by sequence number and then by time, and keeps a
 * BinaryHeap owner and an index that callers set and read through dispatch. Running the entry runs
 * the wrapped task. toString joins a decoded prefix, the sequence, a decoded fragment and the
 * task, closed by ')'. The companion converts handles taken from wrapped sources, and both
 * dispatch methods pick a branch from the remainder of the id.
 */
package app.core

import kotlin.jvm.JvmField

@Preserved
class DelayedTask3(
    @Preserved
    val task: Runnable,
    val time: Long = 0,
    @Preserved
    @JvmField
    val sequence: Long = 0
) : Runnable, Comparable<DelayedTask3>, Dispatchable35 {

    /**
     * Set and read only through dispatch here; it stays null until a caller stores a heap.
     */
    @Preserved
    @JvmField
    var owner: BinaryHeap<*>? = null

    override var index = 0

    /**
     * Sequence decides first and time only breaks ties, so sequence 1 with time 9 sorts before
     * sequence 2 with time 0, and with equal sequence 2 an entry with time 5 sorts before one with
     * time 9.
     */
    override fun compareTo(other: DelayedTask3): Int = when {
        sequence == other.sequence -> time.compareTo(other.time)
        else -> sequence.compareTo(other.sequence)
    }

    override fun run() = task.run()

    @Preserved
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder2.decode("", (PrimaryKey.value() xor 0xffffe91f.toInt()).toShort()))
            .append(sequence)
        // Decodes an encoded text fragment
        val key = KeyBlender.blend(SecondaryKey.value(), 4200).toShort().toInt()
        // Sized to the encoded text's length in chars, which is enough because each code point
        // takes at least one char.
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted down by a key-derived amount plus its position, so the
            // same input char comes out differently at each index.
            decoded[length] = codec.encode(codec.decode(codePoint) - IntAdder.add(PairMixer.mix(key, key), length))
            length++
        }
        return builder.append(String(decoded, 0, length)).append(task).append(')').toString()
    }

    // Routes merged calls by id.
    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        1229 -> owner
        1408 -> {
            index = args[0] as Int
            null
        }
        1564 -> compareTo(args[0] as DelayedTask3)
        1990 -> index
        2267 -> {
            owner = args[0] as BinaryHeap<*>?
            null
        }
        3173 -> {
            run()
            null
        }
        3460 -> toString()
        else -> null
    }

    companion object {

        /**
         * Converts the handle of a [WrappedSourceRef]; any other source is rejected.
         *
         * @param scope The calling scope
         * @param source The source holding the handle
         * @return The converted handle
         */
        @JvmStatic
        fun resolveHandle(scope: ScopeRef?, source: SourceRef): Any? {
            if (source is WrappedSourceRef) {
                // A null handle ends in MissingValueException, and a handle that is not a
                // HandleImpl fails the cast with ClassCastException.
                val handle = source.dispatch(151096) as HandleRef?
                    ?: throw MissingValueException(
                        DualKeyDecoder.decode(
                            "",
                            KeyMixer.mix(PrimaryKey.value(), -8805).toShort(),
                            KeyMixer.mix(PrimaryKey.value(), -23701).toShort()
                        )
                    )
                return HandleConversions.convert(handle as HandleImpl)
            }
            throw IllegalArgumentException(
                LabelDecoder.decode("", (TertiaryKey.value() xor 0x6505).toShort()) + source +
                    PairKeyDecoder.decode(
                        "",
                        (PrimaryKey.value() xor -17855).toShort(),
                        KeyMixer.mix(PrimaryKey.value(), -19717).toShort()
                    ) +
                    (ClassFactory.dispatchStatic(19191, source.javaClass) as OpenableSource)
            )
        }

        // Routes merged calls by id.
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            3 -> resolveHandle(args[0] as ScopeRef?, args[1] as SourceRef)
            else -> null
        }

    }

}
