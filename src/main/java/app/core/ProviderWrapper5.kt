/*
 * Supplies a list of Item6 for a ScopeResolver context. When its reduced code leaves 948, dispatch
 * resolves a scope from the context's current value, asks the item source for items with that
 * scope and the stored options and parameters, and converts the answer with ListOps.toList. Other
 * remainders go to the LambdaBase base. The companion either clamps a byte into a range, throwing
 * when the range is inverted, or wraps a Provider5 in a WrappedProvider.
 */
package app.core

class ProviderWrapper5(
    @JvmField val context: ScopeResolver,
    @JvmField val options: Element2,
    @JvmField val parameters: Mode4
) : LambdaBase<List<Item6>>(0), Provider5 {

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor CodeMask.value())
        if (reduced == 948) {
            val resolved = ScopeResolver.dispatchStatic(42213, context, context.context.current) as ResolvedScope?
            val list = if (resolved != null) {
                ListOps.toList(
                    329989,
                    context.context.services.itemSource.call(192795, resolved, options, parameters) as List<*>?
                ) as List<*>?
            } else {
                // Without a resolved scope, the item source is not asked at all.
                null
            }
            // A null from either the resolution or the conversion falls back to the shared
            // EmptyListSource value.
            return list ?: EmptyListSource.value
        }
        return super.dispatch(reduced, *args)
    }

    companion object {
        @JvmStatic
        fun wrapProvider(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor CodeMask.value())) {
                2 -> {
                    val value = args[0] as Byte
                    var min = args[1] as Byte
                    val max = args[2] as Byte
                    // Clamps value into [min, max] by reusing min as the result. With range 1..3,
                    // value 5 gives 3, value 0 gives 1 and value 2 gives 2.
                    if (min <= max) {
                        if (value >= min) {
                            min = if (value > max) max else value
                        }
                        return min
                    }
                    // Reached only when min exceeds max. The exception message is two rebuilt text
                    // parts with max, then min, then a period appended.
                    val builder = StringBuilder()
                    // rebuilds the first encoded part of the message
                    val firstBase = SeedMixer.mix(CodeMask.value(), 5412).toShort().toInt()
                    val mask = CodeMask.value()
                    val firstShift = (mask xor 0x7d66).toShort().toInt()
                    val firstCodes = IntArray("".length)
                    val firstReader = CodePointReader("")
                    var firstIndex = 0
                    while (firstReader.hasNext()) {
                        val point = firstReader.next()
                        val codec = CharCodec.of(point)
                        firstCodes[firstIndex] =
                            codec.encode(WordOps.join(codec.decode(point) - IntOps.sum(firstBase, firstIndex), firstShift))
                        firstIndex++
                    }
                    val prefixed = builder.append(String(firstCodes, 0, firstIndex)).append(max.toInt())
                    // rebuilds the second encoded part of the message
                    val secondBase = KeyMixer.mix(CharShift.value(), 31679).toShort().toInt()
                    val secondCodes = IntArray("".length)
                    val secondReader = CodePointReader("")
                    var secondIndex = 0
                    while (secondReader.hasNext()) {
                        val point = secondReader.next()
                        val codec = CharCodec.of(point)
                        val decoded = codec.decode(point)
                        // step depends on secondBase alone, so it is the same for every character;
                        // only the index term changes per position.
                        val step = IntOps.sum(secondBase, secondBase) + secondBase
                        secondCodes[secondIndex] = codec.encode(decoded - (step + secondIndex))
                        secondIndex++
                    }
                    val message = prefixed.append(String(secondCodes, 0, secondIndex))
                        .append(min.toInt())
                        .append('.')
                        .toString()
                    throw IllegalArgumentException(message)
                }
                // A null argument fails the non-null Provider5 cast.
                3 -> return WrappedProvider(args[0] as Provider5)
                else -> return null
            }
        }
    }
}
