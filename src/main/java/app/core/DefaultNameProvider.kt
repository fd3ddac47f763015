/*
 * Implements a two-argument operation and a name property on a singleton in which each entry point
 * calls dispatch with a fixed code. dispatch reduces the code modulo a value mixed from CodeMask
 * and branches on the remainder. The branches forward to a ScopeResolver, fetch an OwnerContainer,
 * build a string from code points, or re-enter dispatch with another code. Any other remainder
 * goes to the Account2 base.
 */
package app.core

object DefaultNameProvider : Account2(2), BinaryOp<Any?, Any?, Any?> {
    override val name: String
        get() = dispatch(205384) as String

    override fun invoke(first: Any?, second: Any?): Any? {
        return dispatch(228642, first, second)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor CodeMask.value())
        return when (reduced) {
            1 -> {
                val resolver = args[0] as ScopeResolver
                val argument = args[1] as CallArgument
                resolver.call(191853, argument) as CallResult?
            }
            4 -> OwnerFactory.callStatic(19191, ScopeResolver::class.java) as OwnerContainer?
            6 -> {
                // rebuilds an encoded string
                val shift = CharShift.value()
                val base = (shift xor 0x370e).toShort().toInt()
                val offset = KeyMixer.mix(CharShift.value(), 24560).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    val decoded = codec.decode(point)
                    // Each output code point is the decoded input combined with base and its
                    // position through WordOps.join and ArithmeticKt.add, then reduced by offset.
                    // The same input point therefore yields different output at different
                    // positions.
                    codes[index] = codec.encode(ArithmeticKt.add(WordOps.join(base, index), decoded) - offset)
                    index++
                }
                String(codes, 0, index)
            }
            2023 -> StringDecoder.decode("", SeedMixer.mix(CharOffset.value(), -7610).toShort())
            2259 -> dispatch(19186, args[0] as ScopeResolver?, args[1] as CallArgument?) as CallResult?
            else -> super.dispatch(reduced, *args)
        }
    }
}
