/*
 * Builds a list of Value8 entries from the descriptor held by a DescriptorHolder.Value6 and serves
 * it through the LambdaBase dispatch path. dispatch forwards to dispatchList, which reduces the
 * key by a runtime modulus. Selector 1 maps each item of the descriptor's ParameterScope to a
 * Value8, may append one default-key entry, and compacts the result; selector 948 re-enters
 * dispatch with another key, and other selectors fall to the base class. The companion's selector
 * 3 either passes a byte array and a clamped length to ByteArrays or rejects a negative count with
 * an IllegalArgumentException.
 */
package app.core

@Keep2
class DescriptorListValue(@JvmField val source: DescriptorHolder.Value6) :
    LambdaBase<List<Value8>>(0), Provider5 {

    private fun dispatchList(key: Int, vararg args: Any?): Any? {
        // The divisor depends on DispatchSeed.value(), so the branch a given key reaches is fixed
        // only once that value is known at run time.
        val selector = key % (0x4f9f5f50 xor DispatchSeed.value())
        val list: List<*>
        when (selector) {
            1 -> {
                val scope = source.getDescriptor().invoke(355506) as ParameterScope
                // Every element of the scope's collection must be a Value2 or the cast throws
                // ClassCastException; the list is mutable so a default entry can be appended
                // below.
                val itemInfos = (scope.invoke(256298) as Collection<*>)
                    .map { Value8(it as Value2, SuperTypeToken(it, this)) }.toMutableList()

                // The default-key entry is considered only when this descriptor check returns
                // false.
                val deterministic = DescriptorChecks.invokeStatic(11587, source.getDescriptor()) as Boolean
                if (!deterministic) {
                    // all returns true for an empty list, so a scope with no items still gets the
                    // default entry when the check above is false.
                    val hasDefaultKey = itemInfos.all { info ->
                        when (TypeResolver.resolve(info.invoke(42209) as Value2).invoke(49215) as ParameterKind) {
                            // Only PRIMARY or SECONDARY kinds count; a single item of any other
                            // kind makes the whole condition false.
                            ParameterKind.PRIMARY,
                            ParameterKind.SECONDARY -> true
                            else -> false
                        }
                    }

                    if (hasDefaultKey) {
                        val defaultKey = DefaultKeys.FieldEntry(source.getDescriptor()).invoke(341499) as KeyEntry
                        // The default entry is paired with Iterators5 instead of a SuperTypeToken
                        // built from an item.
                        itemInfos.add(Value8(defaultKey, Iterators5))
                    }
                }
                // The assembled list, including any default entry, goes to ListCompactor, and that
                // call's result is what this branch returns.
                list = ListCompactor.invokeStatic(138135, itemInfos) as List<*>
            }

            // The result is whatever the other key yields after the same modulus, cast to a list.
            948 -> list = dispatch(3838) as List<*>
            else -> return super.dispatch(selector, *args)
        }
        return list
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return dispatchList(key, *args)
    }

    companion object {
        @JvmStatic
        fun invokeStatic(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchSeed.value())) {
                3 -> {
                    val bytes = args[0] as ByteArray
                    val count = args[1] as Int
                    // For a non-negative count the length passed on is bytes.size minus count,
                    // clamped at zero: with 10 bytes, count 4 passes 6 and count 12 passes 0.
                    if (count >= 0) {
                        val remaining = bytes.size - count
                        return ByteArrays.invokeStatic(65238, bytes, if (remaining < 0) 0 else remaining) as List<*>
                    }

                    // A negative count is rejected with a message made of a decoded prefix, the
                    // count itself, then a decoded suffix.
                    val builder = StringBuilder()
                    val prefixMask = KeyMixer.mix(CipherSeed.value(), 23631).toShort().toInt()
                    val prefixCodePoints = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var prefixLength = 0
                    while (prefixReader.hasMore()) {
                        val rawCodePoint = prefixReader.nextCodePoint()
                        val codec = CharCodec.of(rawCodePoint)
                        // Each prefix code point is raised by prefixMask plus its own position
                        // before being re-encoded.
                        prefixCodePoints[prefixLength] = codec.encode(prefixMask + prefixLength + codec.decode(rawCodePoint))
                        prefixLength++
                    }
                    builder.append(String(prefixCodePoints, 0, prefixLength)).append(count)

                    val suffixMask = (MaskSeed.value() xor 0x1460).toShort().toInt()
                    val suffixOffset = KeyMixer.mix(MaskSeed.value(), 989).toShort().toInt()
                    val suffixCodePoints = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixLength = 0
                    while (suffixReader.hasMore()) {
                        val rawCodePoint = suffixReader.nextCodePoint()
                        val codec = CharCodec.of(rawCodePoint)
                        // The suffix works in the other direction: each code point is lowered by
                        // IntCombiner.combine(suffixMask, position) and then by suffixOffset.
                        suffixCodePoints[suffixLength] = codec.encode(
                            codec.decode(rawCodePoint) - IntCombiner.combine(suffixMask, suffixLength) - suffixOffset
                        )
                        suffixLength++
                    }
                    val message = builder.append(String(suffixCodePoints, 0, suffixLength)).toString()
                    throw IllegalArgumentException(message)
                }

                else -> return null
            }
        }
    }
}
