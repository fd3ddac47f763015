/*
 * Decides whether an access request is allowed, using an integer operation code that is reduced by
 * a runtime key. The instance dispatch passes every code to evaluateAccess. That method handles
 * the access check and a string lookup, and forwards any other code to AccessPolicyBase. The
 * access check sends a null second or third argument to validateArgs with index 0 or 1. It then
 * consults TypeRules.checker and, if needed, compares Definition values. The companion
 * validateArgs either throws IllegalArgumentException with an assembled message or returns
 * windowed lists of an iterable.
 */
package app.core

class AccessPolicy(s: String, z: Boolean) : AccessPolicyBase(s, z) {

    private fun evaluateAccess(i: Int, vararg objArr: Any?): Any? {
        // The code is reduced with the same key expression used by every dispatcher here, so the
        // when branches see only the remainder.
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        val o: Any?
        when (i1) {
            2 -> o = ResourceStrings.decode("", MapUtils.xor(RandomSource.nextInt(), 14382).toShort())
            4 -> {
                // Three arguments are expected in order: a Dispatchable83, a ModifierAware and an
                // ExtendedDispatcher2. Any other type fails with ClassCastException.
                val li = objArr[0] as Dispatchable83?
                val fti = objArr[1] as ModifierAware?
                val bui = objArr[2] as ExtendedDispatcher2?
                if (fti == null) {
                    // A null ModifierAware is reported with index 0. The check below runs only if
                    // validateArgs returns instead of throwing.
                    validateArgs(356848, 0)
                }
                // Access starts as allowed, and the branches below can only lower it to false.
                var z = true
                if (bui == null) {
                    validateArgs(356848, 1)
                }
                // If the checker rejects the triple, access is denied without looking at the
                // GRANTED or DENIED markers.
                if (TypeRules.checker.dispatch(341497, li, fti, bui) as Boolean) {
                    // GRANTED keeps z true and DENIED forces it false. Any other value falls
                    // through to the definition comparison.
                    if (li !== TypeRules.GRANTED) {
                        if (li === TypeRules.DENIED) {
                            z = false
                        } else {
                            // Access is allowed only when three things hold: the ModifierAware has
                            // an enclosing Definition, li is a Dispatcher150, and the Definition
                            // reached from li through two dispatch steps equals the one obtained
                            // from that ancestor.
                            val bui1 = Category.findAncestor(fti, Definition::class.java)
                            if (bui1 != null && li is Dispatcher150) {
                                z = ((li.dispatch(35450) as Definition).dispatch(312919) as Definition)
                                    .equals(bui1.dispatch(322874) as ExtendedDispatcher2)
                            } else {
                                z = false
                            }
                        }
                    }
                } else {
                    z = false
                }
                o = z
            }
            else -> return super.dispatch(i1, *objArr)
        }
        return o
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return evaluateAccess(i, *objArr)
    }

    companion object {
        @JvmStatic
        fun validateArgs(i: Int, vararg objArr: Any?): Any? {
            // Remainder 7 always throws, remainder 9 returns windowed lists, and any other
            // remainder yields null.
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val intValue = objArr[0] as Int
                    val args = arrayOfNulls<Any>(3)
                    // The first format argument comes from one of two text builders, chosen by
                    // whether the index argument is 1.
                    if (intValue != 1) {
                        val key = RandomSource3.nextInt()
                        args[0] = TextDecoder2.decode("", ((-27213).inv() and key or (key.inv() and 0x6a4c.inv())).toShort(), MaskOps.xor(RandomSource3.nextInt(), -25394).toShort())
                    } else {
                        val s = MaskOps.xor(RandomSource3.nextInt(), -10181).toShort()
                        val key = RandomSource3.nextInt()
                        val s1 = ((key or -30187) and (key.inv() or (-30187).inv())).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val category = CodePointCategory.of(code)
                            // Each character value is reduced by s plus its position, raised by
                            // s1, and turned back into a code point through its category.
                            codes[index] = category.toCodePoint(category.byteLength(code) - IntAdder.add(s.toInt(), index) + s1.toInt())
                            index++
                        }
                        args[0] = String(codes, 0, index)
                    }
                    val i1 = RandomSource.nextInt()
                    args[1] = Labels.decode("",
                        ((i1 or 0x6878) and (i1.inv() or 26744.inv())).toShort())
                    val i2 = RandomSource.nextInt()
                    args[2] = DualKeyDecoder.decode("", (24443.inv() and i2 or (i2.inv() and 0x5f7b)).toShort(), (RandomSource.nextInt() xor 0x52d7).toShort())
                    val i3 = RandomSource3.nextInt()
                    // The three pieces fill the placeholders of a decoded format string, and the
                    // result becomes the exception message.
                    val message = String.format(StringDecoder3.decode("",
                        ((i3 or -24856) and (i3.inv() or (-24856).inv())).toShort()), *args)
                    throw IllegalArgumentException(message)
                }
                9 -> {
                    val iterable = objArr[0] as Iterable<*>
                    val intValue = objArr[1] as Int
                    // The same count is passed twice to IterableWindows, along with true, and the
                    // result is cast to List.
                    return IterableWindows.window(3839, iterable, intValue, intValue, true) as List<*>
                }
                else -> return null
            }
        }
    }
}
