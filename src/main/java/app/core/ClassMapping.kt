/*
 * Pairs a Class with a TextCodec target, so a lookup can return the target for a matching type,
 * and renders the pair as text. Both the lookup and the text come from one selector dispatcher
 * that returns null for unknown selectors, and toString goes through it too. The companion's
 * static dispatcher slices an IntArray by a range into a list.
 */
package app.core

open class ClassMapping(@JvmField val type: Class<*>, @JvmField val target: TextCodec<*>) : Dispatchable17 {

    // The selector is reduced modulo a runtime key before it picks a branch.
    private fun instanceDispatch(i: Int, vararg arg: Any?): Any? {
        // Unmatched selectors fall through to the final null, which the String cast in toString
        // would reject.
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            3460 -> {
                val builder = StringBuilder()
                val prefixShift = KeyFold.fold(MaskSeed.value(), -28472).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                // Decodes the text placed before the class name.
                while (prefixCursor.hasNext()) {
                    val codePoint = prefixCursor.next()
                    val category = CodePointCategory.of(codePoint)
                    val decoded = category.decode(codePoint)
                    val doubled = prefixShift + prefixShift
                    // Each char is shifted back by twice the key plus its position, so equal chars
                    // at different positions decode differently.
                    prefixCodes[prefixLength] = category.encode(decoded - (doubled + prefixLength))
                    prefixLength = IntSum.of(prefixLength, 1)
                }
                val withType = builder.append(String(prefixCodes, 0, prefixLength)).append(this.type.name)
                val separatorShift = KeyMixer.mix(MaskSeed.value(), -5360).toShort()
                val separatorCodes = IntArray("".length)
                val separatorCursor = CharCursor("")
                var separatorLength = 0
                // Decodes the text placed between the class name and the target.
                while (separatorCursor.hasNext()) {
                    val codePoint = separatorCursor.next()
                    val category = CodePointCategory.of(codePoint)
                    val decoded = category.decode(codePoint)
                    // This shift uses the key only once, unlike the prefix loop, plus the
                    // position.
                    separatorCodes[separatorLength] = category.encode(decoded - (separatorShift + separatorLength))
                    separatorLength++
                }
                // The target is appended through its own toString.
                val withTarget = withType.append(String(separatorCodes, 0, separatorLength)).append(this.target)
                val seed = MaskSeed.value()
                return withTarget.append(SingleKeyDecoder.decode("", (seed xor -24275).toShort())).toString()
            }
            3806 -> {
                // The cast only checks the first argument's type; an argument of any other type
                // throws ClassCastException.
                arg[0] as FactoryContext
                // Matching uses reference identity on the raw class, so a subclass or any other
                // class gives null.
                return if ((arg[1] as TypeToken2<*>).rawClass === this.type) this.target else null
            }
        }
        return null
    }


    override fun dispatch(i: Int, vararg args: Any?): Any? = instanceDispatch(i,  *args)
    override fun toString(): String = instanceDispatch(118570) as String

    companion object {

        private fun staticDispatch(i: Int, vararg arg: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val source = arg[0] as IntArray
                    val range = arg[1] as IntRange3

                    // An empty range returns the shared empty-list holder without copying.
                    return if (range.isEmpty()) {
                        EmptyListHolder.instance
                    } else {
                        val start = range.dispatch(38375) as Int
                        // Adding one turns the range's inclusive second bound into an exclusive
                        // end: a range 2..4 gives start 2 and end 5, which is three elements.
                        val end = (range.dispatch(99766) as Int) + 1
                        IntArrayLists.asList(ArrayRanges.dispatchStatic(230222, source, start, end) as IntArray)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = staticDispatch(i,  *args)

    }
}
