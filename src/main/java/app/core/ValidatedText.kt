/*
 * An Option subclass whose dispatch handles remainder 4 as an argument check and passes every
 * other remainder to Option's dispatch. The static dispatchFormat serves two purposes. Remainder 9
 * zips a char array with an iterable into a list of pairs. Remainder 7 builds three strings and a
 * format pattern in CharCursor loops, then throws IllegalArgumentException with the formatted
 * message. The argument check calls remainder 7 for a missing field or rule, so it reaches its
 * false return only when both are present or when 283945 does not reduce to 7.
 */
package app.core

@KeepMarker4
class ValidatedText(name: String, enabled: Boolean) : Option(name, enabled) {
    private fun checkArgs(selector: Int, vararg os: Any?): Any? {
        val key = 0x4f9f5f50 xor KeyState.key()
        val s = selector % key
        when (s) {
            4 -> {
                // The field is checked before the rule, so when both are null the reported
                // argument index is 0.
                val source = os[0] as ValidationSource?
                val field = os[1] as ValidationField?
                val rule = os[2] as ValidationRule?
                if (field == null) {
                    // The index passed here decides which loop fills the first format argument: 1
                    // takes the second loop, and any other value takes the first.
                    dispatchFormat(283945, 0)
                }
                if (rule == null) {
                    dispatchFormat(283945, 1)
                }
                // Returns false even after both checks pass; it never reports success here.
                return false
            }
            else -> return super.dispatch(s, *os)
        }
    }

    /**
     * Overrides Option's dispatch; for unhandled cases the already reduced remainder, not the raw
     * selector, is passed on to the superclass.
     */
    override fun dispatch(selector: Int, vararg os: Any?): Any? {
        return checkArgs(selector, *os)
    }

    companion object {
        @JvmStatic
        fun dispatchFormat(selector: Int, vararg os: Any?): Any? {
            val key = 0x4f9f5f50 xor KeyState.key()
            val s = selector % key
            when (s) {
                9 -> {
                    val chars = os[0] as CharArray
                    val items = os[1] as Iterable<*>
                    val count = chars.size
                    // Capacity is the smaller of ValueHolder7's size figure for items, given 10 as
                    // its second argument, and the array length; only the list's initial size
                    // depends on it.
                    val capacity = Math.min(ValueHolder7.sizeOrDefault(items, 10), count)
                    val pairs = ArrayList<Any?>(capacity)
                    var idx = 0
                    for (item in items) {
                        if (idx >= count) break
                        // next is computed before the pair is added, so chars[idx] still uses the
                        // current index, and the loop stops when either source runs out: 3 chars
                        // and 5 items give 3 pairs.
                        val next = PlusOp.add(idx, 1)
                        pairs.add(ValueHolder7.createPair(333821, chars[idx], item) as Pair<*, *>)
                        idx = next
                    }
                    return pairs
                }
                7 -> {
                    val argIndex = os[0] as Int
                    // The three slots are positional arguments for String.format: the name chosen
                    // by argIndex, followed by the two strings built below.
                    val args = arrayOfNulls<Any>(3)
                    // Decodes the parameter name, then the class and method names, then the message pattern.
                    if (argIndex != 1) {
                        // Each loop sizes its IntArray to its source string and writes one code
                        // point per character, so String(codes, 0, pos) takes exactly the written
                        // prefix; toShort().toInt() keeps the low 16 bits sign-extended, so
                        // 0x18000 becomes -32768.
                        val base = KeyMix.mix(KeyShift.value(), 5642).toShort().toInt()
                        val offset = KeyBlend.mix(KeyShift.value(), 12062).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var pos = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val category = CodePointCategory.of(ch)
                            // The inner loop adds carry into sum by repeated XOR and shifted AND,
                            // so it ends with the ordinary integer sum of the character value and
                            // base plus position.
                            var carry = category.byteLength(ch)
                            // (base and pos) + (base or pos) equals base + pos; for base 6 and pos
                            // 3 it is 2 + 7 = 9.
                            var sum = (base and pos) + (base or pos)
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            // The same and/or identity adds offset, so each code point is
                            // character value + base + pos + offset.
                            codes[pos] = category.toCodePoint((sum and offset) + (sum or offset))
                            pos = AddOp.add(pos, 1)
                        }
                        args[0] = String(codes, 0, pos)
                    } else {
                        // This branch subtracts base + pos from the character value and then adds
                        // offset through SumOp, instead of adding both as the loop above does.
                        val base = (KeyShift.value() xor 0x363f).toShort().toInt()
                        val offset = KeyBlend.mix(KeyShift.value(), 10802).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var pos = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val category = CodePointCategory.of(ch)
                            codes[pos] = category.toCodePoint(
                                SumOp.add(category.byteLength(ch) - ((base and pos) + (base or pos)), offset))
                            pos = PlusOp.add(pos, 1)
                        }
                        args[0] = String(codes, 0, pos)
                    }

                    val classBase = KeyBlend.mix(KeyShift.value(), 30520).toShort().toInt()
                    val classCodes = IntArray("".length)
                    val classCursor = CharCursor("")
                    var classPos = 0
                    while (classCursor.hasNext()) {
                        val ch = classCursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        val code = category.byteLength(ch)
                        // doubled is twice classBase, and the and/or sum then adds classBase
                        // again, giving three times classBase: for 5, (10 and 5) + (10 or 5) = 0 +
                        // 15. The position is then added, and the whole is subtracted from the
                        // character value.
                        val doubled = SumOp.add(classBase, classBase)
                        classCodes[classPos] = category.toCodePoint(
                            code - PlusOp.add((doubled and classBase) + (doubled or classBase), classPos))
                        classPos = SumOp.add(classPos, 1)
                    }
                    args[1] = String(classCodes, 0, classPos)

                    val methodBase = (KeyMask.value() xor 0xffffa7d2.toInt()).toShort().toInt()
                    val methodMask = KeyMask.value()
                    // The offset mixes KeyMask's value bitwise with two constants and is truncated
                    // to 16 bits like the base.
                    val methodOffset = (((-9134).inv() and methodMask) or (methodMask.inv() and 0x23ad.inv())).toShort().toInt()
                    val methodCodes = IntArray("".length)
                    val methodCursor = CharCursor("")
                    var methodPos = 0
                    while (methodCursor.hasNext()) {
                        val ch = methodCursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        val code = category.byteLength(ch)
                        // Adds methodBase and the position, then the character value, using the
                        // and/or identity, and finally subtracts methodOffset.
                        val sum = (methodBase and methodPos) + (methodBase or methodPos)
                        methodCodes[methodPos] = category.toCodePoint((sum and code) + (sum or code) - methodOffset)
                        methodPos++
                    }
                    args[2] = String(methodCodes, 0, methodPos)

                    val patternMask = KeyMask.value()
                    val patternBase = (((-30347).inv() and patternMask) or (patternMask.inv() and 0x768a.inv())).toShort().toInt()
                    val patternCodes = IntArray("".length)
                    val patternCursor = CharCursor("")
                    var patternPos = 0
                    while (patternCursor.hasNext()) {
                        val ch = patternCursor.nextChar()
                        val category = CodePointCategory.of(ch)
                        val code = category.byteLength(ch)
                        // The carry loop leaves sum at twice patternBase (7 gives 14); AddOp then
                        // combines it with patternBase, and the position and character value are
                        // added on top.
                        var sum = patternBase
                        var carry = patternBase
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        patternCodes[patternPos] = category.toCodePoint(AddOp.add(sum, patternBase) + patternPos + code)
                        patternPos++
                    }
                    // This branch never returns normally: it throws IllegalArgumentException with
                    // the formatted message, or String.format's own exception if the pattern does
                    // not fit the three arguments.
                    val message = String.format(String(patternCodes, 0, patternPos), *args)
                    throw IllegalArgumentException(message)
                }
                else -> return null
            }
        }
    }
}
