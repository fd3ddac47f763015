/*
 * Describes a list by routing opcodes to its DescriptorSource. render reduces each opcode by the
 * shared key modulus. Depending on the result, it pulls a collection through a chain of
 * dispatches, builds a label, resolves items through ItemLookup, or returns the source, its list,
 * itself or true. Unhandled codes give null. toString sends a fixed opcode through render, so its
 * text depends on that reduction.
 */
package app.core

import org.jetbrains.annotations.NotNull

@Keep2
class ListDescriptor @Keep2 constructor(@JvmField val source: DescriptorSource) : Invoker39 {

    private fun render(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4f9f5f50 xor KeyState.key())) {
        // There are three hops: the source yields a ValueDispatch, that yields an Invoker39, and
        // that object's result is cast to Collection. A wrong type at any hop throws
        // ClassCastException.
        3056 -> ((source.dispatch(169322) as ValueDispatch).dispatch(326147) as Invoker39).dispatch(75959) as Collection<*>
        3460 -> {
            val builder = StringBuilder()
            val seed = RuntimeSeed.value()
            val shift = (((-31600).inv() and seed) or (seed.inv() and 0x7b6f.inv())).toShort()
            val offset = BitMix.combine(RuntimeSeed.value(), -24769).toShort()
            // decodes the obfuscated text
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                val code = category.byteLength(ch)
                val step = shift + index
                codes[index] = category.toCodePoint(step + code - offset)
                index = IntMath2.add(index, 1)
            }
            // The label is the loop's text, then the source's label string, closed by ']'.
            builder.append(String(codes, 0, index))
                .append((source.dispatch(338569) as LabelSource).dispatch(341494) as String)
                .append(']').toString()
        }
        1705 -> ItemLookup.resolve(source)
        1453 -> source
        3767 -> source.dispatch(42213) as List<*>
        708 -> this
        830 -> true
        else -> null
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = render(opcode, *args)

    @Keep2
    @NotNull
    override fun toString(): String {
        return render(222169) as String
    }
}
