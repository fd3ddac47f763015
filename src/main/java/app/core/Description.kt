/*
 * Builds a text form of a description: each entry from the list behind id 210893 is wrapped
 * between an opening and a closing literal, then a value descriptor is appended, then the list
 * behind id 176503 is joined in when the list behind id 333820 is non-empty, and finally a
 * trailing literal is added if the flag behind id 291616 is set. Each literal is rebuilt code
 * point by code point, by subtracting a salt-derived shift plus the code point's position. Every
 * id first goes through the modulo reduction in handle. Keys it doesn't own go to the superclass's
 * dispatch.
 */
package app.core

abstract class Description : SealedBase2(), Attachable, DescriptionTraits {

    fun handle(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo 0x4f9f5f50 xor PrimarySalt.value(), and the remainder picks the
        // branch. The reduced key, not the raw id, is what gets passed to super.dispatch.
        val key = id % (0x4f9f5f50 xor PrimarySalt.value())
        return when (key) {
            3460 -> {
                val builder = StringBuilder()
                // The result of dispatch(210893) must be an ItemList7, or the cast throws before
                // anything is appended.
                for (entry in dispatch(210893) as ItemList7) {
                    val parts = arrayOfNulls<String>(3)
                    // opening literal, decoded at runtime
                    val openKey = SaltMix.of(SecondarySalt.value(), 23756).toShort().toInt()
                    // The buffer has one slot per UTF-16 unit of the source. That is enough room
                    // because a string never has more code points than units.
                    val openCodes = IntArray("\n".length)
                    val openReader = CodePointReader("\n")
                    var openLength = 0
                    while (openReader.hasMore()) {
                        val codePoint = openReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        // The shift for each code point is IntSum.of(openKey, openKey) plus that
                        // code point's position. So later characters are reduced by larger
                        // amounts.
                        var shift = IntSum.of(openKey, openKey)
                        var carry = openLength
                        // Adds carry into shift with xor and carry bits and no plus sign. For
                        // example, shift 5 and carry 3 go 6/2, then 4/4, then 0/8, then 8/0, which
                        // ends at 8.
                        while (carry != 0) {
                            val partial = shift xor carry
                            carry = (shift and carry) shl 1
                            shift = partial
                        }
                        openCodes[openLength] = codec.encode(decoded - shift)
                        // (n and 1) + (n or 1) equals n + 1. For example, n = 2 gives 0 + 3 = 3,
                        // so this only advances the write position.
                        openLength = (openLength and 1) + (openLength or 1)
                    }
                    parts[0] = String(openCodes, 0, openLength)
                    // parts[1] can be null. StringBuilder.append then writes the four characters
                    // "null" for that entry instead of skipping it.
                    parts[1] = EntryRenderer.dispatchStatic(214901, EntryRenderer.shared, entry, null, 2, null) as String?
                    // closing literal, decoded at runtime
                    val closeKey = SaltBlend.of(PrimarySalt.value(), 2180).toShort().toInt()
                    val closeCodes = IntArray("".length)
                    val closeReader = CodePointReader("")
                    var closeLength = 0
                    while (closeReader.hasMore()) {
                        val codePoint = closeReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        // Unlike the opening literal, this shift starts from closeKey itself, with
                        // no IntSum step, before the position is added.
                        var shift = closeKey
                        var carry = closeLength
                        while (carry != 0) {
                            val partial = shift xor carry
                            carry = (shift and carry) shl 1
                            shift = partial
                        }
                        closeCodes[closeLength] = codec.encode(decoded - shift)
                        closeLength = IntAdd.of(closeLength, 1)
                    }
                    parts[2] = String(closeCodes, 0, closeLength)
                    // The parts go in a fixed order per entry: opening literal, rendered entry,
                    // closing literal.
                    for (part in parts) {
                        builder.append(part)
                    }
                }
                // A null descriptor is appended as the text "null".
                builder.append(dispatch(207200) as ValueDescriptor?)
                val empty = (dispatch(333820) as List<*>).isEmpty()
                // The inner expression is 0 exactly when the list is empty, so the join below runs
                // only for a non-empty list.
                if ((if (!empty && 1 == 0 || empty && 1 != 0) 0 else 1) != 0) {
                    val arguments = dispatch(176503) as List<*>
                    val separatorKey = SaltMix.of(SecondarySalt.value(), 25013).toShort()
                    val salt = SecondarySalt.value()
                    // The three strings are rebuilt from SecondarySalt and TertiarySalt keys
                    // before the call. The trailing constants are passed unchanged to ListUtils.
                    ListUtils.dispatchStatic(
                        214890, arguments, builder,
                        PairedText.decode("", separatorKey, ((salt or 0x666d) and (salt.inv() or 26221.inv())).toShort()),
                        DoubleKeyText.decode("", (TertiarySalt.value() xor 0x30be).toShort(), SaltTwist.of(TertiarySalt.value(), 1618).toShort()),
                        ShiftedText.decode("", SaltBlend.of(SecondarySalt.value(), 25997).toShort()),
                        0, null, null, 112, null
                    )
                }
                if (dispatch(291616) as Boolean) {
                    builder.append(TwoKeyText.decode("", SaltBlend.of(TertiarySalt.value(), 1985).toShort(), SaltTwist.of(TertiarySalt.value(), 30433).toShort()))
                }
                builder.toString()
            }
            else -> super.dispatch(key, *args)
        }
    }

    /**
     * Every dispatch on this object, including those made from inside handle, goes through handle
     * and its modulo reduction.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    /**
     * toString has no logic of its own. It returns whatever the 3460 branch path yields, cast to
     * String.
     */
    @Keep
    override fun toString(): String {
        return handle(3460) as String
    }
}
