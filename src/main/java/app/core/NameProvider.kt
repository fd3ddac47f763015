/*
 * Provides a singleton whose coded dispatch answers class-lookup and naming requests for ClassId,
 * falling back to Account2 for any reduced code it does not handle. The name property calls the
 * private handler directly with a fixed code and casts the result to String.
 */
package app.core

object ExercisePickerFragment3 : Account2(1), Dispatchable16<ClassId, ClassId> {

    private fun dispatchValue(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            4 -> return ClassFactory.dispatchStatic(19191, ClassId::class.java) as OpenableSource?
            1298 -> return (os[0] as ClassId).dispatch(53722) as ClassId?
            2023 -> return LabelDecoder.decode("", MixOps.mix(KeyState.key(), 10457).toShort())
            6 -> {
                // s and s1 are 16-bit values from FieldIterator2, used below as an additive shift
                // and a subtractive one.
                val s = MixOps.mix(FieldIterator2.value(), 20430).toShort().toInt()
                val s1 = (FieldIterator2.value() xor 0x3d1b).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val glyph = Glyph.of(c)
                    // Each character's value becomes value + s + n - s1; for example, s = 10 and
                    // s1 = 3 at position 1 add 8.
                    codes[n] = glyph.fromValue(PlusOps.sum(s + n, glyph.toValue(c)) - s1)
                    // (n and 1) + (n or 1) is n + 1.
                    n = (n and 1) + (n or 1)
                }
                return String(codes, 0, n)
            }
            else -> {}
        }
        return super.dispatch(code, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchValue(i, *os)
    }

    override val name: String
        get() = dispatchValue(216895) as String

}
