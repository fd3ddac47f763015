/*
 * Two-argument function object bound to a ComparisonOperator receiver and exposed as a BinaryOp.
 * getName and invoke pass fixed selectors into dispatchFunction, whose remainder picks the branch.
 * One branch casts both arguments to ComparableItem and returns the receiver's Boolean result.
 * Another returns the DeclarationContainer that ReflectionSupport gives for the ComparisonOperator
 * class. Two branches build strings from code points, and unmatched remainders go to the
 * superclass.
 */
package app.core

@KeepMarker4
class InvokeFunction(comparison: ComparisonOperator) : Account2(2, comparison), BinaryOp<Any?, Any?, Any?> {

    private fun dispatchFunction(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor SelectorKey.current())
        when (reduced) {
            4 -> {
                return ReflectionSupport.dispatchStatic(19191, ComparisonOperator::class.java) as DeclarationContainer
            }

            6 -> {
                val first = KeyBlend.mix(SeedKey.current(), -29651).toShort()
                val second = KeyXor.mix(SeedKey.current(), -24585).toShort()
                // Decode the obfuscated text
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CodePointCodec.forCodePoint(code)
                    // Each code point is decoded, reduced by first combined with its position
                    // through IntSum.sum and by second, then re-encoded with the same codec.
                    codes[index] = codec.encode(codec.decode(code) - IntSum.sum(first.toInt(), index) - second)
                    index = IntSum.sum(index, 1)
                }
                return String(codes, 0, index)
            }

            2023 -> {
                val key = (SeedKey.current() xor 0xffffedc2.toInt()).toShort()
                // Decode the obfuscated text
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CodePointCodec.forCodePoint(code)
                    val decoded = codec.decode(code)
                    // Here key and the position are combined and added to the decoded value rather
                    // than subtracted.
                    codes[index] = codec.encode(IntSum.sum(IntAdd.add(key.toInt(), index), decoded))
                    index++
                }
                return String(codes, 0, index)
            }

            2259 -> {
                val first = args[0] as ComparableItem
                val second = args[1] as ComparableItem
                // The receiver held by CallableBase must be a ComparisonOperator, or this cast
                // fails.
                return ((this as CallableBase).receiver as ComparisonOperator)
                    .dispatch(115690, first, second) as Boolean
            }

            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchFunction(selector, *args)
    }

    override fun getName(): String {
        return dispatchFunction(86437) as String
    }

    /**
     * Arguments are passed through unchecked; the comparison branch casts them to ComparableItem.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return dispatchFunction(217131, first, second)
    }
}
