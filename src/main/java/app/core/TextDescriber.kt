/*
 * Builds a description string for a ReflectiveInvoker3 as a lambda object. handle reduces the code
 * by the same remainder rule as the other classes. One case joins a prefix from DescriptionPrefix,
 * a separator built at run time and a suffix from the TextHolder that DescriptionSuffix returns.
 * Another case routes back through dispatch, and every other remainder goes to LambdaBase's
 * dispatch.
 */
package app.core

@KeepMarker4
object TextDescriber : LambdaBase<String>(1), Dispatchable16<ReflectiveInvoker3?, String?> {

    private fun handle(code: Int, vararg args: Any?): Any? {
        // The remainder, not the raw code, is what falls through to the superclass.
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        val text: String?
        when (reduced) {
            1 -> {
                val invoker = args[0] as ReflectiveInvoker3
                // The cast fails if the argument is not a ReflectiveInvoker3, and a null argument
                // fails the same way.
                val builder = StringBuilder().append(DescriptionPrefix.shared.dispatch(314635, invoker) as String?)
                val key = KeyFold.fold(MaskProvider.mask(), -10700).toShort()
                val mask = MaskProvider.mask()
                // This expression is the bitwise complement of mask xor 18041.
                val shift = (((-18042).inv() and mask) or (mask.inv() and 0x4679.inv())).toShort()
                // Decodes the separator between both parts
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    // Each code point drops by the key plus its position, then moves up by the
                    // shift.
                    codes[length] = codec.fromValue(IntSum.add(codec.toValue(point) - IntSum.add(key.toInt(), length), shift.toInt()))
                    length = IntSum.add(length, 1)
                }
                // A null prefix or suffix is appended as the text "null" by StringBuilder.
                text = builder.append(String(codes, 0, length))
                        .append((DescriptionSuffix.shared.dispatch(241733, invoker) as TextHolder).dispatch(237900) as String?)
                        .toString()
            }
            // Re-enters through the overridden dispatch, so the code 191851 is reduced again by
            // the same remainder before a case is chosen.
            1298 -> text = dispatch(191851, args[0] as ReflectiveInvoker3?) as String?
            else -> return super.dispatch(reduced, *args)
        }
        return text
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }
}
