/*
 * Routes integer-coded requests for an adapter over a BaseSource, and each entry point first
 * reduces the code modulo a value mixed from KeyState.key() before choosing a case. Instance calls
 * enter through dispatch, which hands off to dispatchLocal. dispatchLocal answers item lookups
 * itself and passes every other reduced code to FieldIterator's dispatch. The static dispatchUtil
 * holds stateless helpers: a right-to-left fold over a ShortArray and trimming of a trailing
 * suffix, and it returns null for any other code.
 */
package app.core

class BaseAdapter2(val base: BaseSource) : FieldIterator<Any?>(base, null) {

    private fun dispatchLocal(i: Int, vararg os: Any?): Any? {
        // Unhandled codes reach super.dispatch already reduced, not as the original i.
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            1 -> {
                val intValue = os[0] as Int
                // os[0] must be an Int index into base.items; an argument of another type fails
                // the cast.
                return base.items[intValue]
            }
            else -> {}
        }
        return super.dispatch(code, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchLocal(i, *os)
    }

    companion object {

        @JvmStatic
        fun dispatchUtil(i: Int, vararg os: Any?): Any? {
            val o: Any?
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = os[0] as ShortArray
                    val op = os[1] as BinaryOp<Any?, Any?, Any?>
                    // intValue is the start position reported by ArrayOps3; a negative result
                    // aborts with UnsupportedOperationException before any element is read.
                    val intValue = ArrayOps3.call(287809, values) as Int
                    if (intValue < 0) {
                        val s = (SaltState.value() xor 0xffff857e.toInt()).toShort().toInt()
                        val s1 = (SaltState.value() xor 0xffffa556.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val glyph = Glyph.of(c)
                            val value = glyph.toValue(c)
                            // This carry loop adds without using +, leaving sum = s + n, which
                            // together with s1 shifts each character's value.
                            var sum = s
                            var carry = n
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            codes[n] = glyph.fromValue(AddOps.sum((sum and value) + (sum or value), s1))
                            n++
                        }
                        throw UnsupportedOperationException(String(codes, 0, n))
                    }
                    // folds the array from the last element towards the first
                    var index = PlusOps.sum(intValue, -1)
                    var shortValue = ArrayAccess2.call(291614, values, intValue) as Short
                    var previous: Int
                    while (index >= 0) {
                        // Starting carry at -1 makes this loop compute previous = index - 1, so
                        // index steps down by one each pass; for example, index 3 gives 2.
                        var carry = -1
                        previous = index
                        while (carry != 0) {
                            val sum = previous xor carry
                            carry = (previous and carry) shl 1
                            previous = sum
                        }
                        // op receives the element at index first and the running result second, so
                        // with intValue 2 the result is op(e0, op(e1, v2)), where v2 is the value
                        // ArrayAccess2 returned for position 2.
                        shortValue = (op.invoke(
                            ShortBoxer.box(
                                ArrayAccess2.call(291614, values, index) as Short),
                            ShortBoxer.box(shortValue)) as ShortBoxer).data
                        index = previous
                    }
                    o = shortValue
                    return o
                }
                4 -> {
                    val sequence = os[0] as CharSequence
                    val suffix = os[1] as CharSequence
                    // When TextOps answers true for the pair, suffix.length characters are cut
                    // from the end, so "report.txt" with ".txt" becomes "report"; otherwise the
                    // whole sequence is returned through subSequence.
                    return if (TextOps.call(
                            280132, sequence,
                            suffix, false, 2, null) as Boolean) {
                        sequence.subSequence(0, sequence.length - suffix.length)
                    } else {
                        sequence.subSequence(0, sequence.length)
                    }
                }
                else -> {}
            }
            return null
        }
    }

}
