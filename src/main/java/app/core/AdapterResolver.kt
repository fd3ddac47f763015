/*
 * Resolves a text codec for a type from the JsonAdapter annotation on its raw class. dispatch
 * picks a branch from the remainder of the seed modulo a key-derived divisor. One branch reads the
 * annotation and, when it is present, calls dispatch again with the constructors, engine, type and
 * annotation to build the codec. That build step creates an instance of the annotation's class
 * through the providers, accepts it as a codec, a factory, or a serializer and deserializer pair,
 * and can make the result null-safe. The companion counts the array items that a callback accepts.
 */
package app.core

import com.google.gson.annotations.JsonAdapter

/**
 * providers holds the object constructors used by the build branch; the annotation branch passes
 * this field on rather than taking constructors from callParams.
 */
class AdapterResolver (@JvmField val providers: ObjectConstructors) : AdapterFactory {
    override fun dispatch(seed: Int, vararg callParams: Any?): Any? {
        return when (seed % (0x4f9f5f50 xor KeyState.key())) {
            3806 -> {
                val engine = callParams[0] as JsonEngine
                val type = callParams[1] as TypeDescriptor<*>
                // A type without the annotation yields null, and nothing is constructed for it.
                val adapter = AnnotationRemapper.getClassAnnotation(type.rawClass, JsonAdapter::class.java) as JsonAdapter?
                if (adapter == null) null else dispatch(61393, providers, engine, type, adapter) as TextCodec<*>?
            }
            1 -> {
                val constructors = callParams[0] as ObjectConstructors
                val engine = callParams[1] as JsonEngine
                val type = callParams[2] as TypeDescriptor<*>
                val adapter = callParams[3] as JsonAdapter
                // Turns the annotation's value class into a type descriptor, asks the constructors
                // for a constructor for it, and invokes that constructor to get the instance.
                val instance = (constructors.dispatch(118948, TypeLookup.resolve(46047, adapter.value.java) as TypeDescriptor<*>) as TypedDispatchable<*>).dispatch(148829)
                var codec: TextCodec<*>?
                if (instance is TextCodec<*>) {
                    codec = instance
                } else if (instance is AdapterFactory) {
                    // A factory may return null for this engine and type; that null passes through
                    // unchanged and skips the null-safe wrap below.
                    codec = instance.dispatch(360647, engine, type) as TextCodec<*>?
                } else {
                    // Serializer and Deserializer are tested separately because one instance can
                    // implement both, and the adapter then takes both roles.
                    val isSerializer = instance is Serializer<*>
                    if (!isSerializer && instance !is Deserializer<*>) {
                        // Builds the error message from three encoded parts
                        val builder = StringBuilder()
                        val prefixKey = KeyFold.combine(MaskState.mask(), 32015).toShort().toInt()
                        val prefixCodes = IntArray("".length)
                        val prefixCursor = CharCursor("")
                        var prefixCount = 0
                        while (prefixCursor.hasNext()) {
                            val ch = prefixCursor.nextChar()
                            val category = CodePointCategory.of(ch)
                            val raw = category.byteLength(ch)
                            val doubled = SumOps.add(prefixKey, prefixKey)
                            // (doubled and key) + (doubled or key) equals doubled + key, so each
                            // code is raw minus three times the key minus its position; for key 2,
                            // 4 and 2 is 0 and 4 or 2 is 6, which gives 6.
                            prefixCodes[prefixCount] = category.toCodePoint(raw - AddOps.sum((doubled and prefixKey) + (doubled or prefixKey), prefixCount))
                            prefixCount++
                        }
                        val builder1 = builder.append(String(prefixCodes, 0, prefixCount))
                                .append(instance!!.javaClass.name)
                        val middleKey = KeyBlend.combine(SeedState.seed(), 4952).toShort().toInt()
                        val seedValue = SeedState.seed()
                        // (s or c) and (not s or not c) is s xor c, so middleShift is the seed xor
                        // 13016 (0x32d8), truncated to a Short.
                        val middleShift = ((seedValue or 0x32d8) and (seedValue.inv() or 13016.inv())).toShort().toInt()
                        val middleCodes = IntArray("".length)
                        val middleCursor = CharCursor("")
                        var middleCount = 0
                        while (middleCursor.hasNext()) {
                            val ch = middleCursor.nextChar()
                            val category = CodePointCategory.of(ch)
                            var raw = category.byteLength(ch)
                            // Adds key, position and raw value by carry propagation
                            var sum = middleKey
                            var carry = middleCount
                            // Worked example: sum 5 with carry 3 gives 6 carry 2, then 4 carry 4,
                            // then 0 carry 8, then 8 carry 0, which matches 5 + 3 = 8.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            while (raw != 0) {
                                val partial = sum xor raw
                                raw = (sum and raw) shl 1
                                sum = partial
                            }
                            middleCodes[middleCount] = category.toCodePoint(sum - middleShift)
                            middleCount = AddOps.sum(middleCount, 1)
                        }
                        val builder2 = builder1.append(String(middleCodes, 0, middleCount)).append(type.toString())
                        val maskValue = MaskState.mask()
                        // The expression reduces to mask xor 30836 (0x7874), truncated to a Short.
                        val suffixKey = (30836.inv() and maskValue or (maskValue.inv() and 0x7874)).toShort().toInt()
                        val suffixCodes = IntArray("".length)
                        val suffixCursor = CharCursor("")
                        var suffixCount = 0
                        while (suffixCursor.hasNext()) {
                            val ch = suffixCursor.nextChar()
                            val category = CodePointCategory.of(ch)
                            val raw = category.byteLength(ch)
                            // Each code is three times the key, plus the position, plus the raw
                            // value.
                            suffixCodes[suffixCount] = category.toCodePoint(SumOps.add(PlusOps.plus(PlusOps.plus(PlusOps.plus(suffixKey, suffixKey), suffixKey), suffixCount), raw))
                            suffixCount = SumOps.add(suffixCount, 1)
                        }
                        val message = builder2.append(String(suffixCodes, 0, suffixCount)).toString()
                        // An instance that is not a codec, factory, serializer or deserializer is
                        // rejected; the message names the instance's class and the requested type.
                        throw IllegalArgumentException(message)
                    }
                    val serializer = if (isSerializer) instance as Serializer<*> else null
                    val deserializer = if (instance is Deserializer<*>) instance else null
                    // Whichever role the instance lacks is passed to the adapter as null.
                    codec = SerializingAdapter(serializer, deserializer, engine, type, null)
                }
                // The null-safe wrap is applied only after the codec is settled, so direct and
                // factory-made codecs are wrapped the same way; a null codec is returned as it is.
                if (codec != null && adapter.nullSafe) {
                    codec = codec.invoke(46049) as TextCodec<*>?
                }
                codec
            }
            else -> null
        }

    }

    companion object {
        @JvmStatic
         fun countMatching(begPosition: Int , vararg serializedFormat: Any?): Any? {
            return when (begPosition % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    // Counts the entries for which the callback's dispatch returns true; an empty
                    // array gives 0, and a non-Boolean result makes the cast fail.
                    val items = serializedFormat[0] as Array<Any?>
                    val predicate = serializedFormat[1] as Callback
                    var count = 0
                    for (item in items)
                        if (predicate.dispatch(200822, item) as Boolean)
                            count++
                    count
                }
                else -> null
            }

        }
    }
}
