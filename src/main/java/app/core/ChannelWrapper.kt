/*
 * Holds either an already resolved type holder or a WrappedValue of a class key and a nesting
 * count, and builds Kotlin types from it through numbered dispatch. The secondary constructors
 * wrap a KeyCount in a WrappedValue, so the primary holder always receives an AbstractValue. Case
 * 3 resolves the type: a ValueHolder21 hands back its own type, while a WrappedValue looks up its
 * class in the given TypeContext and wraps the result once per counted level. When the class is
 * not found, case 3 builds a fallback type from text instead. Case 1 builds a reference type whose
 * single type argument is the type that case 3 resolves.
 */
package app.core

/**
 * Value holder that either carries a resolved type or resolves one from a class key and a nesting count.
 */
class ChannelWrapper(value: AbstractValue) : ValueHolder9<AbstractValue>(value) {

    constructor(keyCount: KeyCount) : this(WrappedValue(keyCount))

    constructor(key: ClassKey, count: Int) : this(KeyCount(key, count))

    /**
     * The incoming id is reduced modulo a value derived from DispatchSeed, and the remainder picks
     * the case; any other remainder falls through to ValueHolder9's dispatch.
     */
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        val methodId = id % (0x4f9f5f50 xor DispatchSeed.get())
        return when (methodId) {
            1 -> {
                val context = args[0] as TypeContext
                val attributes = TypeAttributes.empty
                val entry = (context.dispatch(32401) as BuiltinTypes)
                    .dispatch(138143, BuiltinTypes.names.reference.dispatch(264763) as TypeName) as ClassEntry
                // Creates the type with empty attributes over the builtin reference class entry
                // and exactly one type argument, which is this holder's resolved type for the same
                // context.
                TypeFactory.create(
                    attributes,
                    entry,
                    Lists.single(TypeArgument(dispatch(337659, context) as KotlinType))
                )
            }
            3 -> {
                val context = args[0] as TypeContext
                val value = dispatch(314636) as AbstractValue?
                when {
                    value is ValueHolder21 -> (dispatch(134297) as ValueHolder21).type
                    // A value that is neither a ValueHolder21 nor a WrappedValue has no way to be
                    // resolved, so it raises UnknownEnumException.
                    value !is WrappedValue -> throw UnknownEnumException()
                    else -> {
                        val keyCount = (dispatch(349169) as WrappedValue).keyCount
                        val key = keyCount.key
                        val count = keyCount.count
                        // A null entry means the key is not known in this context, and it selects
                        // the text-based fallback below.
                        val entry = ClassLookup.invokeStatic(149648, context, key) as ClassEntry?
                        if (entry != null) {
                            val plainType = entry.dispatch(312176) as PlainType
                            var type = TypeTransforms.invokeStatic(379866, plainType) as KotlinType
                            // A count of 2 applies the builtin wrapping twice, each time with
                            // DEFAULT projection. A count of zero or less returns the transformed
                            // plain type unchanged.
                            var index = 0
                            // Wraps the type once per counted level
                            while (index < count) {
                                type = (context.dispatch(36238) as BuiltinTypes)
                                    .dispatch(111282, ProjectionKind.DEFAULT, type) as PlainType
                                index = IntMath.sum(index, 1)
                            }
                            type
                        } else {
                            val builder = StringBuilder()
                            val seed = ShiftSeed.get()
                            val shift = (seed xor -20618).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var length = 0
                            while (reader.hasMore()) {
                                val code = reader.nextCode()
                                val codec = CharCodec.forCode(code)
                                val decoded = codec.toValue(code)
                                codes[length] = codec.fromValue(Arith.plus(shift + length, decoded))
                                length++
                            }
                            // The fallback text is the prefix rebuilt above, then the key, a
                            // decoded separator, the count and a closing parenthesis, in that
                            // order.
                            FallbackTypes.fromText(
                                builder.append(String(codes, 0, length)).append(key)
                                    .append(
                                        LabelDecoder.decode(
                                            "",
                                            (MaskSeed.get() xor 0x75ff).toShort(),
                                            SeedBlend.combine(MaskSeed.get(), 21686).toShort()
                                        )
                                    )
                                    .append(count).append(')').toString()
                            )
                        }
                    }
                }
            }
            else -> super.dispatch(methodId, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    companion object
}
