/*
 * Stateless resolver shared through INSTANCE. compute picks a branch by the same modulo selection:
 * it resolves a factory for ValueSource, builds text from seeded code points, forwards a
 * ValueSource's own dispatch result, or decodes text with a key derived from SeedProvider. getName
 * returns the branch reached by code 117133.
 */
package app.core

class NameResolver4 : Account2(1), Dispatchable16<ValueSource, ValueSource> {
    companion object {
        @JvmField val INSTANCE = NameResolver4()
    }
    private fun compute(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
                4 -> { ClassResolver.dispatchFactory(19191, ValueSource::class.java) as OwnerContainer }
                6 -> { val key = ShortMath2.xor(RandomSeeds.nextSeed(), 28712).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                // Each output code point is the key plus its index plus decode(cp).
                codes[count] = codec.encode(key + count + codec.decode(cp))
                count++
            }
            String(codes, 0, count) }
                1298 -> { val ai = os[0] as ValueSource
            // The argument is asked to dispatch code 83650, and its result is returned as a
            // ValueSource.
            val pretty = ai.dispatch(83650) as ValueSource
            pretty } 2023 -> { val g0 = SeedProvider.nextInt()
            // g1 mixes the random g0 with two constants through and, or and inv; ShiftedText
            // receives only its low 16 bits.
            val g1 = ((-11325).inv() and g0) or (g0.inv() and 0x2c3c.inv())
            val pretty = ShiftedText.decode("", g1.toShort())
            pretty } else -> { super.dispatch(code, *os) }
            }
    }
    override fun dispatch(i: Int, vararg os: Any?): Any? = compute(i, *os)
    override fun getName(): String = compute(117133) as String
}
