/*
 * Wraps a query root and answers reduced dispatch codes in three ways: it queries the root with a
 * flag, asks a factory about the root's class, or builds a string from code points. Any other code
 * falls through to the base class as the reduced code. The name getter uses this same dispatch
 * path.
 */
package app.core

class ProviderFunction constructor(
        fp: QueryRoot
) : Account2(1, fp), Dispatchable16<NamedFlag, Collection<Dispatchable126>> {

    override fun dispatch(code: Int, vararg args: Any): Any? {
        // Kotlin's remainder keeps the sign of the dividend, so a negative code never matches any
        // of the positive cases below.
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                val flag = args[0] as NamedFlag
                return QueryRoot.dispatchStatic(241757, receiver as QueryRoot, flag) as Collection<Dispatchable126>?
            }
            4 -> return ClassFactory.dispatchStatic(19191, QueryRoot::class.java) as OpenableSource
            6 -> {
                // toShort().toInt() keeps the low 16 bits and sign-extends them, so 0x18000
                // becomes -32768.
                val first = (SeedProvider.nextInt() xor 0xffff8ac6.toInt()).toShort().toInt()
                val second = KeyCombiner.combine(SeedProvider.nextInt(), -18072).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    codes[index] = codec.fromValue(Adder.add(Accumulator.add(Incrementer.add(first, index), value), second))
                    index++
                }
                return String(codes, 0, index)
            }
            2023 -> {
                val first = KeyBlender.blend(RandomSource.nextInt(), 4127).toShort().toInt()
                val seed = RandomSource.nextInt()
                val second = (seed xor 10738).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each value is lowered by first plus its position and then by second. With
                    // first 10, second 3, index 2 and value 100, the result is 85.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) - second)
                    index++
                }
                return String(codes, 0, index)
            }
        }
        return super.dispatch(reduced, *args)
    }

    override fun getName(): String {
        return dispatch(224569) as String
    }
}
