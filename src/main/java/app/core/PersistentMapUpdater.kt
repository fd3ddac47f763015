/*
 * Acts as a two-argument function that folds elements into an Int count, checking each element
 * against what delegate.state holds for that element's key. invoke routes code 98184 with its two
 * arguments. Case 2259 turns a Number accumulator into an Int and re-enters dispatch, and case 1
 * does the counting. Codes that match no case go to ArityFunction. The companion copies a map
 * entry into a Pair.
 */
package app.core

@Keep2
class PersistentMapUpdater(
    @JvmField val delegate: CheckedDelegate<Any?>
) : ArityFunction<Any?>(2), BinaryOp<Any?, Any?, Any?> {

    // Routes a call by its reduced code.
    private fun updateValue(i: Int, vararg p1: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor RouteKey.current())
        return when (reduced) {
            // Case 1 takes the running value and one element. The element's key, read through
            // dispatch(288742), selects the expected element from delegate.state.
            1 -> {
                var value = p1[0] as Int
                val element = p1[1] as Outcome2
                val key = element.dispatch(288742) as ContextKey?
                val expected = delegate.state.dispatch(354197, key) as Outcome2?
                if (key !== Cancellable.NOOP) {
                    // For an ordinary key the element must be the very instance stored for it. A
                    // match adds one, e.g. 2 becomes 3, and any other element replaces the value
                    // with Int.MIN_VALUE.
                    if (element !== expected) {
                        value = Int.MIN_VALUE
                    } else {
                        value++
                    }
                } else {
                    // For the NOOP key the stored entry is treated as a Cancellable, and the
                    // element itself must be a Cancellable or the cast throws ClassCastException.
                    val branch = expected as Cancellable?
                    val resolved = CheckedDelegate.findAncestor(191853, delegate, element as Cancellable, branch) as Cancellable?
                    if (resolved !== branch) {
                        // If findAncestor returns anything other than the stored entry, the call
                        // fails with IllegalStateException, and its message includes both the
                        // resolved and the stored value.
                        val builder = StringBuilder()
                        val first = (SeedProvider.nextInt() xor 0xffff854f.toInt()).toShort().toInt()
                        val second = (SeedProvider.nextInt() xor 0xffffef13.toInt()).toShort().toInt()
                        // Builds the message parts from their code points.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            codes[count] = codec.fromCode(codec.toCode(codePoint) - (first + count) + second)
                            count++
                        }
                        builder.append(String(codes, 0, count))
                        val third = (CipherKey.current() xor 0x418).toShort().toInt()
                        val codes2 = IntArray("".length)
                        val reader2 = CodePointReader("")
                        var count2 = 0
                        while (reader2.hasNext()) {
                            val codePoint = reader2.next()
                            val codec = GlyphCodec.of(codePoint)
                            codes2[count2] = codec.fromCode(codec.toCode(codePoint) - (IntSum.sum(IntPlus.plus(third, third), third) + count2))
                            count2 = IntPlus.plus(count2, 1)
                        }
                        builder.append(String(codes2, 0, count2)).append(resolved)
                        val fourth = (RouteKey.current() xor 0x635d).toShort().toInt()
                        val fifth = IntOps2.xor(RouteKey.current(), 31070).toShort().toInt()
                        val codes3 = IntArray("".length)
                        val reader3 = CodePointReader("")
                        var count3 = 0
                        while (reader3.hasNext()) {
                            val codePoint = reader3.next()
                            val codec = GlyphCodec.of(codePoint)
                            codes3[count3] = codec.fromCode(Adder.add(fourth, count3) + codec.toCode(codePoint) - fifth)
                            count3 = IntPlus.plus(count3, 1)
                        }
                        val message = builder.append(String(codes3, 0, count3)).append(branch)
                            .append(TextShifter.decode("", IntOps2.xor(RouteKey.current(), 4149).toShort()))
                            .append(NameDecoder.decode("", MaskOps.mask(SeedProvider.nextInt(), -20825).toShort()))
                            .append(TextRotator.decode("", (ShiftKey.current() xor 0x2c40).toShort())).toString()
                        throw IllegalStateException(message)
                    }
                    // Once the check has passed, one is added only when a stored entry exists.
                    if (branch != null) {
                        value = IntSum.sum(value, 1)
                    }
                }
                value
            }
            2259 -> {
                val value = (p1[0] as Number).toInt()
                val element = p1[1] as Outcome2
                // Converts a boxed number, such as a Long, to Int and re-enters dispatch with code
                // 157318. The result must be an Int or the cast throws.
                dispatch(157318, value, element) as Int
            }
            else -> super.dispatch(reduced, *p1)
        }
    }

    override fun dispatch(i: Int, vararg p1: Any?): Any? {
        return updateValue(i, *p1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return updateValue(98184, p1, p2)
    }

    companion object{
        @JvmStatic
        fun entryToPair(i:Int,vararg p1:Any?):Any?=when(i % (0x4f9f5f50 xor RouteKey.current())){
            3->{
                val entry=p1[0] as MutableMap.MutableEntry<*,*>
                // Key and value are read once, so the Pair keeps those references even if the
                // entry changes later.
                Pair(entry.key, entry.value)
            }
            else->null}
    }
}
