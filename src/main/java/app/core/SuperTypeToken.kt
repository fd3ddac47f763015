/*
 * Finds the generic supertype through which the class from descriptor.source.outer declares a
 * classifier taken from owner. A direct superclass match returns genericSuperclass; otherwise the
 * classifier is looked up among the class's interfaces and the entry at the same position in
 * genericInterfaces is returned. Every failure throws IndexedByteError with a message built around
 * descriptor.source and the classifier. dispatch routes everything into handle, selector 948
 * re-enters dispatch with another selector, and unmatched selectors fall back to LambdaBase.
 */
package app.core

import java.lang.reflect.Type

@KeepMarker4
class SuperTypeToken(
    @JvmField val owner: AbstractValue,
    @JvmField val descriptor: DescriptorListValue
) : LambdaBase<Type>(0), Invoker13<Type> {

    /**
     * The incoming selector is reduced modulo a value mixed from KeyState.key(), and only the
     * reduced index is matched or passed on.
     */
    private fun handle(selector: Int, vararg args: Any?): Any? {
        val index = selector % (0x4f9f5f50 xor KeyState.key())
        val genericSuperclass: Type = when (index) {
            1 -> {
                // The classifier is reached by two chained dispatch calls, first on owner and then
                // on the ValueResolver it returns.
                val classifier = (owner.dispatch(184178) as ValueResolver).dispatch(108889) as Listener4
                // A classifier that is not a Dispatcher167 is rejected, and the message ends with
                // the classifier itself.
                if (classifier !is Dispatcher167) {
                    val seed = RandomSource3.nextInt()
                    val message = ProviderHolder9.decode(
                        "",
                        (((-22954).inv() and seed) or (seed.inv() and 0x59a9.inv())).toShort(),
                        (RandomSource3.nextInt() xor 0xffff8159.toInt()).toShort()
                    ) + classifier
                    throw IndexedByteError(message)
                }
                val classifierClass = ClassNameHelper.toJavaClass(classifier)
                // A null Java class means the classifier cannot be compared against reflection
                // types, so the else branch throws.
                if (classifierClass != null) {
                    // The superclass is checked before the interfaces. genericSuperclass is
                    // returned instead of superclass because only the generic form carries the
                    // type arguments.
                    if ((descriptor.source.outer.dispatch(152630) as Class<*>).superclass == classifierClass) {
                        (descriptor.source.outer.dispatch(206348) as Class<*>).genericSuperclass
                    } else {
                        val interfaces = (descriptor.source.outer.dispatch(175652) as Class<*>).interfaces
                        // The position is used to index genericInterfaces. This works because
                        // reflection reports interfaces and genericInterfaces in the same
                        // declaration order.
                        val position = ArrayLookup.call(80579, interfaces, classifierClass) as Int
                        // A negative position means the classifier is neither the superclass nor a
                        // declared interface.
                        if (position < 0) {
                            // The message is composed of a built prefix, descriptor.source, a
                            // decoded separator and the classifier, in that order.
                            throw IndexedByteError(buildString {
                                val key = KeyFolder.fold(RandomSource.nextInt(), 9230).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointIterator("")
                                var count = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.nextCodePoint()
                                    val category = CodePointCategory.of(codePoint)
                                    val value = category.byteLength(codePoint)
                                    val offset = IntSum.add(key.toInt(), key.toInt()) + count
                                    codes[count] = category.toCodePoint(offset + value)
                                    count += 1
                                }
                                append(String(codes, 0, count))
                                append(descriptor.source)
                                append(LabelDecoder.decode("", ViewStyle.mix(KeyState.key(), 5091).toShort()))
                                append(classifier)
                            })
                        }
                        (descriptor.source.outer.dispatch(359828) as Class<*>).genericInterfaces[position]
                    }
                } else {
                    // This message has the same shape as the interface-miss one but with its own
                    // prefix and suffix. Each is built by shifting code points with a key and the
                    // running index.
                    throw IndexedByteError(buildString {
                        val seed = RandomSource3.nextInt()
                        val key = (((-6810).inv() and seed) or (seed.inv() and 0x1a99.inv())).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val category = CodePointCategory.of(codePoint)
                            codes[count] = category.toCodePoint(category.byteLength(codePoint) - IntPlus.add(key.toInt(), count))
                            count = IntAdder.add(count, 1)
                        }
                        append(String(codes, 0, count))
                        append(descriptor.source)
                        val suffixKey = ViewStyle.mix(RandomSource.nextInt(), 2063).toShort()
                        val suffixCodes = IntArray("".length)
                        val suffixReader = CodePointIterator("")
                        var suffixCount = 0
                        while (suffixReader.hasNext()) {
                            val codePoint = suffixReader.nextCodePoint()
                            val category = CodePointCategory.of(codePoint)
                            suffixCodes[suffixCount] = category.toCodePoint(IntPlus.add(suffixKey + suffixCount, category.byteLength(codePoint)))
                            suffixCount = IntPlus.add(suffixCount, 1)
                        }
                        append(String(suffixCodes, 0, suffixCount))
                        append(classifier)
                    })
                }
            }

            // The result of selector 333820 is cast to Type, so that case must yield a Type or
            // this cast fails.
            948 -> dispatch(333820) as Type

            else -> return super<LambdaBase>.dispatch(index, *args)
        }
        return genericSuperclass
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                // Reduced selector 3 returns IndexLookup.get for the Int in args[0]; every other
                // selector returns null.
                3 -> IndexLookup.get(args[0] as Int)
                else -> null
            }
        }
    }
}
