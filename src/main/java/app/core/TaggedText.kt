/*
 * Value type pairing a string with a count, with equality, hashing and rendering all routed
 * through one selector-based dispatcher. Equality compares both fields, hashing combines them, and
 * rendering joins run-time labels with the two values. The companion offers a copy in which mask
 * bits choose fields from a source instance, character-sequence windowing, and a byte-array
 * pipeline.
 */
package app.core

class TaggedText(text: String, count: Int) {

    @JvmField
    val text = text

    @JvmField
    val count = count

    private fun dispatchInstance(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1 -> text
        2 -> count
        1749 -> {
            val other = args[0]
            // Identity short-circuits to true; a value that is not TaggedText, null included,
            // gives false.
            if (this !== other) {
                if (other is TaggedText) {
                    text == other.text && count == other.count
                } else {
                    false
                }
            } else {
                true
            }
        }
        // Text hash times 31 plus the count, so ("a", 2) gives 97 × 31 + 2 = 3009.
        2175 -> text.hashCode() * 31 + count.hashCode()
        3460 -> {
            // The result is laid out as label, text, label, count and a closing suffix, each label
            // produced at run time from literal code points.
            val builder = StringBuilder()
            // Decode the label placed before the text
            val firstKey = (SeedState.seed() xor 0x6ad0).toShort()
            val firstShift = MixOps.mix(SeedState.seed(), 25025).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstLength = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                firstCodes[firstLength] = codec.encode(
                    SumOps.sum(SumOps.sum(AddOps.add(firstKey.toInt(), firstLength), decoded), firstShift.toInt())
                )
                firstLength++
            }
            val withText = builder.append(String(firstCodes, 0, firstLength)).append(text)
            // Decode the label placed before the count
            val phase = PhaseState.phase()
            val secondKey = (phase xor 0x7a65).toShort()
            val secondShift = BlendOps.blend(PhaseState.phase(), 16481).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondLength = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.next()
                val codec = CharCodec.of(codePoint)
                secondCodes[secondLength] = codec.encode(
                    PlusOps.plus(codec.decode(codePoint) - (secondKey + secondLength), secondShift.toInt())
                )
                secondLength++
            }
            withText.append(String(secondCodes, 0, secondLength)).append(count)
                .append(StringDecoder.decode("", FoldOps.fold(KeyState.key(), 26855).toShort())).toString()
        }
        else -> null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchInstance(i, *args)

    /**
     * Each of these overrides passes a fixed selector, which reaches its branch only through the
     * modulo reduction in the dispatcher.
     */
    override fun equals(other: Any?): Boolean = dispatchInstance(1749, other) as Boolean

    override fun hashCode(): Int = dispatchInstance(147981) as Int

    override fun toString(): String = dispatchInstance(210658) as String

    companion object {

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                val sequence = args[0] as CharSequence
                val size = args[1] as Int
                // The same size is given for both size arguments of the windowing call.
                StringWindows.dispatchStatic(191853, sequence, size, size, true) as List<*>?
            }
            5 -> {
                val source = args[0] as TaggedText
                var text = args[1] as String?
                val count = args[2] as Int
                val mask = args[3] as Int
                // Bits of the mask select which values are taken from the source
                if ((mask and 1) != 0) {
                    text = source.text
                }
                val newCount = if ((mask and 2) != 0) source.count else count
                TaggedText(text!!, newCount)
            }
            6 -> {
                val bytes = args[0] as ByteArray
                // Later steps get only a copy, so the caller's array is never passed on.
                val copy = bytes.copyOf(bytes.size)
                val converted = TypedValue2.dispatchStatic(364518, copy) as ByteArray?
                ByteSorter.dispatchStatic(46047, converted)
                ResultHandler4.dispatchStatic(30699, converted) as List<*>?
            }
            else -> null
        }
    }
}
