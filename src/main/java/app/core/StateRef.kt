/*
 * Holds a ValueHolder4 and uses it to swap a shared state slot on a ValueDispatch target with an
 * atomic compare-and-set. A static helper looks up a single-parameter declared method by a
 * computed name. Both paths build their failure messages from code points, re-encoding each point
 * after shifting it by a key and its index, and then throw. Keys are resolved as the argument
 * modulo the constant xor KeyState.seed().
 */
package app.core

import java.lang.reflect.Method

@Exported
class StateRef(
        @param:Exported
        @field:Exported
        @JvmField
        val value: ValueHolder4
) : ListingModel2() {
    companion object {
        @JvmStatic
        fun dispatchStatic(arg: Int, vararg args: Any?): Any? {
            return when (arg % (0x4f9f5f50 xor KeyState.seed())) {
                3 -> {
                    val type = args[0] as Class<*>
                    val member = args[1] as MemberDescriptor
                    val methodName = StringDecoder.decode("", Combiner.combine(KeyState.seed(), 20979).toShort())
                    try {
                        // The parameter type is the return type of the method that MethodLookup
                        // finds for the same type and member.
                        val declaredMethod: Method = type.getDeclaredMethod(methodName,
                                (MethodLookup.dispatchStatic(107438, type, member) as Method).returnType)
                        return declaredMethod
                    } catch (e: NoSuchMethodException) {
                        // reported through the exception built below
                    }
                    val builder = StringBuilder()
                    // decodes the first part of the failure message
                    val prefixBase = KeyBase.get()
                    // Because 0xffff9be2 is -25630 as an Int, this is prefixBase xor -25630
                    // truncated to a Short.
                    val prefixKey = ((prefixBase or 0xffff9be2.toInt()) and (prefixBase.inv() or (-25630).inv())).toShort().toInt()
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var prefixCount = 0
                    while (prefixReader.hasMore()) {
                        val codePoint = prefixReader.nextCodePoint()
                        val glyph = Glyph.of(codePoint)
                        val decoded = glyph.decode(codePoint)
                        // The carry loop adds by bits: with key 5 and count 3 it gives 6 carry 2,
                        // then 4 carry 4, then 0 carry 8, then 8, which is 5+3. Each code point is
                        // lowered by key plus its index.
                        var sum = prefixKey
                        var carry = prefixCount
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        prefixCodes[prefixCount] = glyph.encode(decoded - sum)
                        // Increments prefixCount by one through the same carry addition.
                        var increment = 1
                        while (increment != 0) {
                            val partial = prefixCount xor increment
                            increment = (prefixCount and increment) shl 1
                            prefixCount = partial
                        }
                    }
                    val withType = builder.append(String(prefixCodes, 0, prefixCount)).append(type)
                    // decodes the second part of the failure message
                    val suffixKey = (KeyMask.get() xor 0x29ed).toShort().toInt()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixCount = 0
                    while (suffixReader.hasMore()) {
                        val codePoint = suffixReader.nextCodePoint()
                        val glyph = Glyph.of(codePoint)
                        var decoded = glyph.decode(codePoint)
                        // (k and c) + (k or c) equals k + c; for 6 and 3 that is 2 + 7 = 9. The
                        // carry loop then adds the decoded point.
                        var sum = (suffixKey and suffixCount) + (suffixKey or suffixCount)
                        while (decoded != 0) {
                            val partial = sum xor decoded
                            decoded = (sum and decoded) shl 1
                            sum = partial
                        }
                        suffixCodes[suffixCount] = glyph.encode(sum)
                        suffixCount = Adder.add(suffixCount, 1)
                    }
                    // The message reads prefix, type, suffix, member and a closing parenthesis,
                    // and is thrown as MemberNotFoundException.
                    val message = withType.append(String(suffixCodes, 0, suffixCount)).append(member).append(')').toString()
                    throw MemberNotFoundException(message)
                }
                else -> null
            }
        }
    }

    private fun updateState(arg: Int, vararg args: Any?): Any? {
        return when (arg % (0x4f9f5f50 xor KeyState.seed())) {
            1 -> {
                val current = args[0]
                // The new state is a shared StateMarker when the holder reports true, otherwise
                // the holder itself.
                val nextState: Any = if (value.dispatch(191873) as Boolean) {
                    DispatcherDefaults.dispatchStatic(260928) as StateMarker
                } else {
                    value
                }
                if (current != null) {
                    val target = current as ValueDispatch
                    // Swaps only if the target's slot still holds this reference. A failed swap
                    // leaves the slot unchanged, and the identity check below then reads the slot
                    // as it is.
                    ValueDispatch.STATE_UPDATER.compareAndSet(target, this, nextState)
                    // MISMATCH is returned when the slot ends up holding the very same value
                    // object, and null otherwise.
                    return if (target._state === value) DispatcherDefaults.MISMATCH else null
                }
                // decodes the message for a missing target
                val shiftBase = KeyOffset.get()
                // 0x2b7d is 11133, so this is shiftBase xor 11133 truncated to a Short; adjust
                // below is likewise its base xor 26283.
                val shift = ((shiftBase or 0x2b7d) and (shiftBase.inv() or 11133.inv())).toShort().toInt()
                val adjustBase = KeyOffset.get()
                val adjust = ((adjustBase or 0x66ab) and (adjustBase.inv() or 26283.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val glyph = Glyph.of(codePoint)
                    // Each point drops by shift plus its index plus adjust; with shift 4, adjust 2
                    // and index 1, that is 7.
                    codes[count] = glyph.encode(glyph.decode(codePoint) - Adder.add(shift, count) - adjust)
                    count = Adder.add(count, 1)
                }
                val message = String(codes, 0, count)
                // A null target always ends here with a StateException.
                throw StateException(message)
            }
            else -> null
        }
    }

    override fun dispatch(arg: Int, vararg args: Any?): Any? {
        return updateState(arg, *args)
    }
}
