/*
 * Resolves a Dispatcher15 value for a key within a Definition scope, with a fallback when the key
 * does not apply. Construction asks storage for lazyValue built from a SourceComputation over this
 * source. Reading it later goes through FlowMapper with lazyValue and the delegated property built
 * in the companion. Resolution passes two gates on the key: first an ItemLookup of the scope, then
 * the scope's ComponentAccessor. Only when both pass does the key compute with a
 * ScopedComputation; failing either gate uses resolveFallback.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Preserved
class ResourceSource<T : Dispatcher15?> @Preserved private constructor(
    @JvmField val scope: Definition,
    storage: Config3,
    producer: Dispatchable16<in Dispatcher20, out T>,
    @JvmField val origin: Dispatcher20
) {
    /**
     * An unchecked cast turns the variance-projected parameter into plain
     * Dispatchable16<Dispatcher20, T>.
     */
    @Preserved
    @JvmField
    val producer: Dispatchable16<Dispatcher20, T> = producer as Dispatchable16<Dispatcher20, T>
    /**
     * Initialized after scope, producer and origin, so the SourceComputation receives a this whose
     * fields are already set.
     */
    @JvmField
    val lazyValue: Headers? = storage.dispatch(172964, SourceComputation(this)) as Headers?

    constructor(
        scope: Definition, storage: Config3,
        producer: Dispatchable16<*, *>, origin: Dispatcher20,
        marker: DefaultConstructorMarker?
    ) : this(scope, storage, producer as Dispatchable16<in Dispatcher20, out T>, origin)

    @Preserved
    private fun resolveFallback(): T {
        // Has no logic of its own: the value comes from handle and is cast to T unchecked.
        return handle(130463) as T
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val value: Dispatcher15?
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val key = os[0] as Dispatcher20
                if (!(key.invoke(299289, ItemLookup.of(scope)) as Boolean)) {
                    value = resolveFallback()
                } else {
                    // Fetched only after the first gate passes, so a key that rejects the lookup
                    // never reaches the accessor.
                    val accessor = scope.dispatch(56220) as ComponentAccessor?
                    value = if (!(key.invoke(356845, accessor) as Boolean)) {
                        resolveFallback()
                    } else {
                        key.invoke(149645, scope, ScopedComputation(this, key)) as Dispatcher15?
                    }
                }
            }
            // The companion's static initialization fills properties before any instance exists,
            // so properties[0] is already set here.
            5 -> value = FlowMapper.dispatchStatic(157319, lazyValue, this, properties[0]) as Dispatcher15?
            else -> return null
        }
        return value
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmField
        val properties: Array<HelperHolder1?>

        init {
            // One slot, and properties is assigned only after that slot holds the registered
            // property.
            val references = arrayOfNulls<HelperHolder1>(1)
            val ownerClass = ReflectionRegistry.dispatchStatic(19191, ResourceSource::class.java) as ClassDescriptor?
            val s = BitMix.mix(DispatchKey.value(), 26439).toShort()
            val s1 = BitFold.fold(DispatchKey.value(), 70).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointReader("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = GlyphCodec.of(ch)
                val code = codec.toCode(ch)
                var sum = s.toInt()
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = codec.fromCode(code - sum - s1)
                index = (index and 1) + (index or 1)
            }
            val propertyName = String(codes, 0, index)
            val s3 = BitMix.mix(MaskKey.value(), 27189).toShort()
            val s4 = BitMix.mix(MaskKey.value(), 21901).toShort()
            val codes1 = IntArray("".length)
            val cursor1 = CodePointReader("")
            var index1 = 0
            while (cursor1.hasNext()) {
                val ch = cursor1.next()
                val codec = GlyphCodec.of(ch)
                var code = codec.toCode(ch)
                var sum = Combiner.combine(s3.toInt(), index1)
                while (code != 0) {
                    val partial = sum xor code
                    code = (sum and code) shl 1
                    sum = partial
                }
                codes1[index1] = codec.fromCode(Combiner.combine(sum, s4.toInt()))
                index1++
            }
            val propertySignature = String(codes1, 0, index1)
            // Registers a PropertyDescriptor built from the class descriptor and the name and
            // signature above, then stores the returned DelegatedProperty.
            references[0] = ReflectionRegistry.dispatchStatic(
                69084, PropertyDescriptor(ownerClass, propertyName, propertySignature)
            ) as DelegatedProperty?
            properties = references
        }

        /**
         * Initialized after properties, following declaration order.
         */
        @JvmField
        val factory = CollectionsFactory(null)
    }
}
