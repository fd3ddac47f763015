/*
 * Models an inclusive Char range with step 1 whose behaviour all runs through dispatchRange. Each
 * opcode is first reduced modulo 0x4f9f5f50 xor KeyState.key(), and codes the method does not
 * handle go to CharProgressionBase. The reduced codes cover several jobs: text output, equality,
 * hashing, the two bounds, emptiness and a membership test. equals, hashCode, isEmpty and toString
 * pass fixed opcodes through dispatch, so which branch answers each of them depends on that
 * runtime reduction. EMPTY is the shared empty span, built with first greater than last.
 */
package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Keep2
class CharSpan(from: Char, to: Char) : CharProgressionBase(from, to, 1), Invoker13<Char> {

    private fun dispatchRange(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        3460 -> {
            val builder = StringBuilder().append(first)
            val seed = KeyState.key()
            // The mask expression equals seed xor 0x4251, truncated to Short.
            val shift = ((seed or 0x4251) and (seed.inv() or 16977.inv())).toShort()
            // decodes the obfuscated text
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                val code = category.byteLength(ch)
                val step = ArithmeticKt.add(shift.toInt(), shift.toInt()) + index
                codes[index] = category.toCodePoint(ArithmeticKt.add(step, code))
                index += 1
            }
            // The result is first, then the text built from the collected code points, then last.
            builder.append(String(codes, 0, index)).append(last).toString()
        }
        1749 -> {
            val other = args[0]
            if (other is CharSpan) {
                // Any two empty spans are equal whatever their bounds, so EMPTY (1..0) equals
                // every span whose first is after its last.
                isEmpty() && other.isEmpty() || (first == other.first && last == other.last)
            } else {
                false
            }
        }
        2175 -> {
            // All empty spans hash to -1 so the hash agrees with equals. For 'a'..'c' the hash is
            // 31*97+99 = 3106.
            if (isEmpty()) -1 else 31 * first.code + last.code
        }
        2511 -> first
        1215 -> last
        // Empty exactly when first is after last, as EMPTY is.
        2292 -> first > last
        // Re-dispatches with a fixed opcode and the argument cast to Char. A non-Char argument
        // throws ClassCastException.
        2178 -> dispatch(264755, args[0] as Char) as Boolean
        2 -> {
            val value = args[0] as Char
            // Both bounds are inclusive, so 'a'..'c' contains 'c'.
            first <= value && value <= last
        }
        else -> super<CharProgressionBase>.dispatch(opcode % (0x4f9f5f50 xor KeyState.key()), *args)
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchRange(opcode, *args)

    override fun equals(@Keep2 @Nullable other: Any?): Boolean = dispatch(189762, other) as Boolean

    override fun hashCode(): Int = dispatch(201699) as Int

    override fun isEmpty(): Boolean = dispatch(286230) as Boolean

    @Keep2
    @NotNull
    override fun toString(): String = dispatch(103222) as String

    companion object {
        @JvmField
        val INSTANCE: Companion4 = Companion4(null)

        @Keep2
        @NotNull
        @JvmField
        val EMPTY: CharSpan = CharSpan(1.toChar(), 0.toChar())

        @JvmStatic
        fun getEmpty(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
            7 -> EMPTY
            else -> null
        }
    }
}
