/*
 * Singleton two-argument function that takes a ScopeResolver and a RecordMessage and returns the
 * Dispatchable126 the resolver produces for that message, or null. invoke and the typed bridge in
 * case 2259 both lead to case 1, which forwards the message to the resolver's dispatch. Cases 6
 * and 2023 each build a string by walking a source code point by code point and shifting each one
 * by a key-derived offset combined with its position.
 */
package app.core

object NamedInvoker: Account2(2),
    BinaryOp<ScopeResolver<*>, RecordMessage, Dispatchable126> {

    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        return when (i1) {
            4 -> {
                // Returns the object ClassFactory supplies for ScopeResolver, cast to an
                // OpenableSource2 with ScopeResolver, String, RecordMessage and Dispatchable126 as
                // type arguments.
                ClassFactory.dispatchStatic(19191,
                    ScopeResolver::class.java) as OpenableSource2<ScopeResolver<*>, String, RecordMessage, Dispatchable126>
            }
            6 -> {
                val s = (0x0 xor KeyState.key() xor 0x360b).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i2 = 0
                while (cursor.hasNext()) {
                    val i3 = cursor.nextChar()
                    val f = CodePointCategory.of(i3)
                    // Each output code point is its category's conversion of three times the
                    // key-derived s plus the position, added to the byte length of the input
                    // character.
                    codes[i2] = f.toCodePoint(IntSum.add(s + s + s + i2, f.byteLength(i3)))
                    i2 = IntSum.add(i2, 1)
                }
                String(codes, 0, i2)
            }
            1 -> {
                val ki = os[0] as ScopeResolver<*>
                val p = os[1] as RecordMessage
                ki.dispatch(141971,p) as Dispatchable126?
            }
            2259 -> {
                val o: Any? = os[0]
                val o2: Any? = os[1]
                dispatch(295450, o as ScopeResolver<*>?, o2 as RecordMessage?) as Dispatchable126?
            }
            2023-> {
                val s = KeyXor.xor(SeedSource.current(), 30001).toShort()
                val i = SeedSource.current()
                val mix = i or 0x6c02
                val i2 = i.inv()
                val s1 = (mix and (i2 or 27650.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i3 = 0
                while (cursor.hasNext()) {
                    val i4 = cursor.nextChar()
                    val f = CodePointCategory.of(i4)
                    codes[i3] = f.toCodePoint(IntSum.add((s.toInt() and i3) + (s.toInt() or i3), f.byteLength(i4)) - s1)
                    i3++
                }
                String(codes, 0, i3)
            }

            else -> super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatch2(i,*os)

    override val name: String
        get() = dispatch2(186199) as String


    override fun invoke(scopeResolver: ScopeResolver<*>, recordMessage: RecordMessage): Dispatchable126? =
        dispatch2(90510,scopeResolver,recordMessage) as Dispatchable126?

}
