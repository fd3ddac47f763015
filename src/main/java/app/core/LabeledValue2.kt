/*
 * Wraps a Dispatchable67 delegate under a NodeOwner and answers coded requests about it. One case
 * builds the text form, a character-decoded prefix followed by the delegate and a closing bracket;
 * the others pass a throwable or the owner on to the delegate, to itself under another code, or to
 * the owner.
 */
package app.core

@KeepMarker4
class LabeledValue2(
    p: NodeOwner,
    @JvmField val delegate: Dispatchable67
) : AbstractHolder3<NodeOwner>(p), CompatNode {

    private fun describe(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        val op = i % (0x4f9f5f50 xor KeyState.key())
        when (op) {
            3460 -> {
                val builder = StringBuilder()
                // Seed and offset come from DecodeKey through BitMix and BitBlend, each cut to a
                // 16-bit signed value.
                val seed = BitMix.mix(DecodeKey.get(), -24284).toShort().toInt()
                val offset = BitBlend.blend(DecodeKey.get(), -14222).toShort().toInt()
                // decodes the text put before the delegate
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val category = CodePointCategory.of(ch)
                    val code = category.byteLength(ch)
                    val shift = IntAdd.add(seed, length)
                    // (s and c) + (s or c) equals s + c, so each output code point is the
                    // character's byteLength plus the seed, its index and the offset.
                    codePoints[length] = category.toCodePoint((shift and code) + (shift or code) + offset)
                    // Same identity as above: the length grows by one per character.
                    length = (length and 1) + (length or 1)
                }
                o = builder.append(String(codePoints, 0, length)).append(delegate).append(']').toString()
            }
            // Hands the owner, cast to ParentLink, to the delegate; the result stays null.
            22 -> {
                val e = os[0] as Throwable?
                delegate.dispatch(13860, owner as ParentLink)
            }
            // Re-dispatches the throwable under a different code and reports Unit.
            1298 -> {
                val e = os[0] as Throwable?
                dispatch(237916, e)
                o = Unit
            }
            // The owner decides about the throwable and its Boolean answer is returned.
            1747 -> {
                val e = os[0] as Throwable
                o = owner.dispatch(360683, e) as Boolean
            }
            else -> return super.dispatch(op, *os)
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?) = describe(i, *os)

    /**
     * toString is routed through the same dispatch and expects a String.
     */
    override fun toString(): String = describe(283561) as String
}
