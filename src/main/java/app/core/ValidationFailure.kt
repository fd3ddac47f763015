/*
 * Holds a target alongside the value kept by BaseNode and renders both as descriptive text. Coded
 * calls go through describe, which handles remainder 3460 itself and hands every other reduced
 * code to BaseNode's dispatch; toString uses the same path. The companion's fail throws a
 * formatted IllegalArgumentException or IllegalStateException chosen by an index. Its remainder 5
 * slices a list by an inclusive index range.
 */
package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

/**
 * target is held here, while value and loadGuard go straight to BaseNode.
 */
open class ValidationFailure(
    @Keep @NotNull("") @JvmField val target: ExtendedTarget,
    @Keep @NotNull("") value: AbstractValue,
    @Keep @Nullable("") loadGuard: NodeExtension?
) : BaseNode(value, loadGuard), NodeContract {

    private fun describe(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor DispatchKey.value())
        // Codes are reduced once, and super.dispatch receives the reduced value, not the original.
        when (reduced) {
            3460 -> {
                // dispatch(249681) re-enters this class's dispatch, so a subclass override of
                // dispatch can change the value placed first.
                val builder = StringBuilder().append(dispatch(249681) as AbstractValue?)
                val key = (CipherSalt.value() xor 0x66cb).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val shift = IntMath.add(key, count)
                    // Adds shift to the value, since (a and b) plus (a or b) equals a plus b.
                    codes[count] = codec.fromValue((shift and value) + (shift or value))
                    count = IntOps.add(count, 1)
                }
                // The text order is value, decoded fragment, target, then decoded suffix.
                val withTarget = builder.append(String(codes, 0, count)).append(target)
                val suffixKey = BitFold.fold(DispatchKey.value(), 18531).toShort()
                val seed = DispatchKey.value()
                return withTarget.append(DualKeyText.decode("", suffixKey, ((seed or 0x1cb9) and (seed.inv() or 7353.inv())).toShort())).toString()
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return describe(code, *args)
    }

    override fun toString(): String {
        // The cast holds only if 145429 reduces to 3460 or the super call returns a String;
        // otherwise the cast throws.
        return describe(145429) as String
    }

    companion object {

        @JvmStatic
        fun fail(code: Int, vararg args: Any?): Any? {
            // Remainder 3 always throws, remainder 5 returns a list, and other remainders return
            // null.
            return when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val index = args[0] as Int
                    val format: String
                    // Index 2 takes its own format with two arguments and ends in
                    // IllegalStateException; every other index uses three arguments and
                    // IllegalArgumentException.
                    if (index != 2) {
                        format = TextUnscrambler.decode("", BitMix.mix(CipherSeed.value(), 11725).toShort())
                    } else {
                        val seed = DispatchKey.value()
                        format = SingleKeyText.decode("", ((20244.inv() and seed) or (seed.inv() and 0x4f14)).toShort())
                    }
                    // The array length matches the argument count of the chosen format. For index
                    // 3, the slots are a PairTextCipher fragment, methodName and the doubled-key
                    // fragment, then IllegalArgumentException is thrown.
                    val formatArgs = arrayOfNulls<Any>(if (index != 2) 3 else 2)
                    val blendKey = BitBlend.blend(CipherMask.value(), -2648).toShort()
                    val maskSeed = CipherMask.value()
                    val methodName = DualKeyText.decode("", blendKey, ((maskSeed or 0xffffd420.toInt()) and (maskSeed.inv() or (-11232).inv())).toShort())
                    // Slot 0 is chosen four ways: index 1 decodes inline, index 2 uses methodName,
                    // index 3 uses PairTextCipher, and any other index uses TwoKeyDecoder.
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                formatArgs[0] = TwoKeyDecoder.decode("", BitMix.mix(CipherSalt.value(), 17624).toShort(),
                                        (CipherSalt.value() xor 0x7cd1).toShort())
                            } else {
                                val seed = DispatchKey.value()
                                formatArgs[0] = PairTextCipher.decode("", ((19950.inv() and seed) or (seed.inv() and 0x4dee)).toShort(),
                                        BitBlend.blend(DispatchKey.value(), 30869).toShort())
                            }
                        } else {
                            formatArgs[0] = methodName
                        }
                    } else {
                        val key = BitMix.mix(DispatchKey.value(), 18859).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            var sum = IntArith.add(IntOps.add(key, key), key)
                            var carry = count
                            // Adds count to sum by carry propagation; for sum 5 and count 3, the
                            // pairs go (6, 2), (4, 4), (0, 8), (8, 0), ending at 8.
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            codes[count] = codec.fromValue(value - sum)
                            count = IntArith.add(count, 1)
                        }
                        formatArgs[0] = String(codes, 0, count)
                    }
                    // Slot 1 is methodName except for index 2, which decodes its own text.
                    if (index != 2) {
                        formatArgs[1] = methodName
                    } else {
                        val key = (DispatchKey.value() xor 0x8f9).toShort().toInt()
                        val offset = BitBlend.blend(DispatchKey.value(), 27654).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            var value = codec.toValue(codePoint)
                            var sum = IntOps.add(key, count)
                            // Folds value into sum with carries, so the decoded code is key plus
                            // position plus value, minus offset.
                            while (value != 0) {
                                val next = sum xor value
                                value = (sum and value) shl 1
                                sum = next
                            }
                            codes[count] = codec.fromValue(sum - offset)
                            count = IntArith.add(count, 1)
                        }
                        formatArgs[1] = String(codes, 0, count)
                    }
                    // Slot 2 exists only when three slots were allocated, that is, for any index
                    // but 2.
                    if (index != 2) {
                        if (index != 3) {
                            val key = BitFold.fold(CipherSeed.value(), 11483).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val value = codec.toValue(codePoint)
                                var sum = IntArith.add(key, key)
                                var carry = key
                                // Adds key once more by carries on top of the key + key from
                                // IntArith.add, before count and the value are added.
                                while (carry != 0) {
                                    val next = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = next
                                }
                                codes[count] = codec.fromValue(IntOps.add(sum, count) + value)
                                count++
                            }
                            formatArgs[2] = String(codes, 0, count)
                        } else {
                            val seed = CipherSeed.value()
                            val key = ((seed or 0x126d) and (seed.inv() or 4717.inv())).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val value = codec.toValue(codePoint)
                                // (key and key) plus (key or key) is key plus key, and the next
                                // line adds count the same way.
                                val doubled = (key and key) + (key or key)
                                codes[count] = codec.fromValue(IntOps.add((doubled and count) + (doubled or count), value))
                                count = IntArith.add(count, 1)
                            }
                            formatArgs[2] = String(codes, 0, count)
                        }
                    }
                    // String.format throws MissingFormatArgumentException if the chosen format
                    // asks for more arguments than the slots supply.
                    val message = String.format(format, *formatArgs)
                    throw if (index != 2) IllegalArgumentException(message) else IllegalStateException(message)
                }
                5 -> {
                    val list = args[0] as List<*>
                    // Remainder 5: an empty range returns EmptyListHolder.EMPTY. Otherwise the end
                    // bound is inclusive, so a range of 2 to 4 takes subList(2, 5), which is three
                    // elements, and bounds outside the list throw IndexOutOfBoundsException.
                    val range = args[1] as IndexRange
                    if (range.isEmpty()) EmptyListHolder.EMPTY
                    else ListFactory.call(329989,
                            list.subList(range.dispatch(280106) as Int,
                            IntArith.add(range.dispatch(23026) as Int, 1))) as List<*>
                }
                else -> null
            }
        }
    }
}
