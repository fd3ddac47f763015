/*
 * Adapts a TouchTargetSet into a Dispatchable16 callback. dispatch forwards a Holder3 to the set's
 * target under a fixed call code and answers with the shared UnitValue instance. The companion
 * adds a code-selected helper that reads the first entry of a DoubleArray.
 */
package app.core

@Preserve
open class NonNullForwarder(@JvmField val source: TouchTargetSet) : Dispatchable16<Holder3, UnitValue> {

    // Selects the operation for the given call code.
    private fun accept(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
        // Returns UnitValue.INSTANCE rather than the target's result, so the caller only learns
        // that the forward took place.
        1298 -> {
            val ordinalValue = args[0] as Holder3
            source.target.call(73801, ordinalValue)
            UnitValue.INSTANCE
        }

        else -> null
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = accept(code, *args)

    companion object {
        @JvmStatic
        fun first(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            // A non-empty array returns values[0], so [2.5, 1.0] gives 2.5; an empty array throws
            // NoSuchElementException instead of returning null.
            2 -> {
                val values = args[0] as DoubleArray
                if (values.isNotEmpty()) {
                    values[0]
                } else {
                    // The exception message is built code point by code point, each lowered by
                    // this 16-bit key plus its index, so index 0 shifts by key and index 1 by key
                    // + 1.
                    val key = (SaltSource.value() xor 0xfffffc0a.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val point = reader.next()
                        val codec = CharCodec.of(point)
                        codes[length] = codec.fromCode(codec.toCode(point) - (key + length))
                        length = IntSum.of(length, 1)
                    }
                    throw NoSuchElementException(String(codes, 0, length))
                }
            }

            else -> null
        }
    }
}
