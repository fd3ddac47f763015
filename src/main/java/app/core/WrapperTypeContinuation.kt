/*
 * Resumes a suspended catch step: each resume stores the result, sets the sign bit of label, and
 * calls FlowCatchKt.handleCatch with this continuation and null for its other arguments. The
 * companion maps a ClassReference to a Java class. Non-primitive types come back as they are,
 * while a primitive's name is matched against strings computed at run time, and the first match
 * picks the wrapper class.
 */
package app.core

class WrapperTypeContinuation(completion: Dispatchable124<Any?>?) : SuspendContinuation7(completion) {
    open var result: Any? = null
    open var label: Int = 0

    open var first: Any? = null
    open var second: Any? = null
    open var third: Any? = null
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        label = label or Int.MIN_VALUE
        return FlowCatchKt.handleCatch(null, null, null, this)
    }
    companion object {
        // Maps a primitive class to its boxed counterpart; other classes are returned unchanged.
        @JvmStatic
        fun ClassReference.resolveWrapperClass(): Class<*> {
            // The cast throws if this ClassReference is not also a ClassContainer.
            val type = (this as ClassContainer).getJavaType()
            return if (type.isPrimitive) {
                // The when compares type.name with each computed string in turn; a primitive whose
                // name matches none of them is returned as its own primitive class.
                when (type.name) {
                    fjk.G("", Oak.Q(cdl.i(), 15692).toShort(), Mo.P(cdl.i(), 14966).toShort()) -> Int::class.javaObjectType
                    StringDecoder.decode("", (fM.P() xor 0x3abb).toShort()) -> Long::class.javaObjectType
                    WTi.B("", Oak.Q(crl.Q(), 5561).toShort(), (crl.Q() xor 0x6103).toShort()) -> Short::class.javaObjectType
                    // Builds this branch's string from each code point by taking its CharCodec
                    // value, adjusting it by keyA, keyB and the position, passing it back through
                    // DlP, and keeping the first index results.
                    run {
                        val keyA = Oak.Q(fM.P(), 26710).toShort().toInt()
                        val keyB = (fM.P() xor 0x6d10).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.gbk()) {
                            val code = reader.Cbk()
                            val glyph = CharCodec.of(code)
                            codes[index] = glyph.DlP(glyph.plP(code) - WNk.P(keyA, index) - keyB)
                            index++
                        }
                        String(codes, 0, index)
                    } -> Byte::class.javaObjectType
                    Vhl.a("", zll.O(crl.Q(), 1156).toShort()) -> Char::class.javaObjectType
                    ni.W("", (fM.P() xor 0x2adf).toShort(), Oak.Q(fM.P(), 14264).toShort()) -> Double::class.javaObjectType
                    // Uses the same loop as the branch above, but with a single key and an offset
                    // that grows by one with each position.
                    run {
                        val key = (wqk.i() xor 0xffff9823.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.gbk()) {
                            val code = reader.Cbk()
                            val glyph = CharCodec.of(code)
                            val shift = glyph.plP(code)
                            codes[index] = glyph.DlP(GBi.O(key, key) + key + index + shift)
                            index++
                        }
                        String(codes, 0, index)
                    } -> Float::class.javaObjectType
                    run {
                        val key = (wqk.i() xor 0xffff8829.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.gbk()) {
                            val code = reader.Cbk()
                            val glyph = CharCodec.of(code)
                            val shift = glyph.plP(code)
                            codes[index] = glyph.DlP(WNk.P(WNk.P(GBi.O(key, key), index), shift))
                            index++
                        }
                        String(codes, 0, index)
                    } -> Boolean::class.javaObjectType
                    // Unlike the other branches, this one returns Void::class.java rather than a
                    // javaObjectType.
                    NiP.L("", (crl.Q() xor 0x283a).toShort()) -> Void::class.java
                    else -> type
                }
            } else type
        }
    }
}
