/*
 * Builds a presenter on top of AbstractBinding from a Session and a CallbackTarget, reading each
 * setting out of params through numbered dispatch calls and storing the results in public fields
 * during construction. Construction first derives a context session and registers this instance
 * with that session's store. It then fills mode, kind, label and hasDefault, followed by helper
 * objects that receive this instance or context. Every later query goes through dispatch, which
 * reduces the incoming code by a runtime key and then answers from those fields, builds a copy
 * with a different store, or forwards to the superclass.
 */
package app.core

/**
 * The superclass arguments are computed from session and params before any field of this class
 * exists, so they cannot depend on context or the fields below.
 */
@KeepMarker4
class AlertPresenter(
    @param:KeepMarker4 @field:KeepMarker4 private val session: Session,
    @KeepMarker4 alert: Dispatcher20,
    @param:KeepMarker4 @field:KeepMarker4 @JvmField val params: CallbackTarget,
    @KeepMarker4 @JvmField val parent: Definition? = null
) : AbstractBinding(
    (session.dispatch(69071)) as Dispatchable98,
    alert,
    ((params.dispatch(39283)) as NamedFlag),
    (session.config.listener.dispatch(347946,
        params
    ) as Dispatchable111),
    false
), SupportPageFragmentType {

    companion object {
        @KeepMarker4
        private val reservedNames: Set<String>

        /**
         * Seven names are produced here, either by decoder calls or by inline code-point loops,
         * and collected into a Set, so duplicates collapse and the set can hold fewer than seven
         * entries.
         */
        init {
            val firstName = ProviderHolder9.decode(
                "",
                ViewStyle.mix(RandomSource.nextInt(), 22935).toShort(),
                PrefixFilteredLines.xor(RandomSource.nextInt(), 18143).toShort()
            )

            val secondSeed = RandomSeeds.nextSeed()
            // The pattern (s or k) and (s.inv() or k.inv()) equals s xor k, so this is the seed
            // xor 0x4d99 (19865), truncated to a signed 16-bit value and widened back to Int.
            val secondOffset = ((secondSeed or 0x4d99) and (secondSeed.inv() or 19865.inv())).toShort().toInt()
            val secondMask = (RandomSeeds.nextSeed() xor 0x59d3).toShort().toInt()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondLength = 0
            // Each code point read is mapped through its CharCodec, combined with secondOffset,
            // the current index and secondMask, and written at that index; secondLength counts the
            // entries written, and codes has one slot per char of the source string.
            while (secondReader.hasMore()) {
                val c = secondReader.next()
                val codec = CharCodec.of(c)
                val value = codec.toCode(c)
                secondCodes[secondLength] = codec.fromCode(Adder.add(Accumulator.add(secondOffset, secondLength) + value, secondMask))
                secondLength = Adder.add(secondLength, 1)
            }
            val secondName = String(secondCodes, 0, secondLength)

            val thirdOffset = ViewStyle.mix(RandomSource3.nextInt(), -8719).toShort().toInt()
            val thirdMask = PrefixFilteredLines.xor(RandomSource3.nextInt(), -25898).toShort().toInt()
            val thirdCodes = IntArray("".length)
            val thirdReader = CodePointReader("")
            var thirdLength = 0
            while (thirdReader.hasMore()) {
                val c = thirdReader.next()
                val codec = CharCodec.of(c)
                // Unlike the second name, the index-based offset is subtracted from the code
                // before thirdMask is applied.
                thirdCodes[thirdLength] = codec.fromCode(Accumulator.add(codec.toCode(c) - Accumulator.add(thirdOffset, thirdLength), thirdMask))
                // adds one through xor and carry bits
                var carry = 1
                // For thirdLength 3 and carry 1: sum 2, carry 2; then sum 0, carry 4; then sum 4,
                // carry 0, so the loop leaves thirdLength at 4.
                while (carry != 0) {
                    val sum = thirdLength xor carry
                    carry = (thirdLength and carry) shl 1
                    thirdLength = sum
                }
            }
            val thirdName = String(thirdCodes, 0, thirdLength)

            val fourthName = StringDecoder.decode("", ViewStyle.mix(RandomSeeds.nextSeed(), 1861).toShort())

            val fifthOffset = (RandomSeeds.nextSeed() xor 0x7061).toShort().toInt()
            val fifthSeed = RandomSeeds.nextSeed()
            // Same xor identity as secondOffset: the seed xor 0x4b0c (19212), kept to 16 bits.
            val fifthMask = ((fifthSeed or 0x4b0c) and (fifthSeed.inv() or 19212.inv())).toShort().toInt()
            val fifthCodes = IntArray("".length)
            val fifthReader = CodePointReader("")
            var fifthLength = 0
            while (fifthReader.hasMore()) {
                val c = fifthReader.next()
                val codec = CharCodec.of(c)
                val value = codec.toCode(c)
                // Here fifthMask is subtracted after the offset, index and code are combined.
                fifthCodes[fifthLength] = codec.fromCode(Adder.add(Adder.add(fifthOffset, fifthLength), value) - fifthMask)
                fifthLength = Accumulator.add(fifthLength, 1)
            }
            val fifthName = String(fifthCodes, 0, fifthLength)

            val sixthSeed = RandomSeeds.nextSeed()
            // (k.inv() and s) or (s.inv() and k) is also s xor k, with k = 0x240d (9229).
            val sixthKey = (9229.inv() and sixthSeed or (sixthSeed.inv() and 0x240d)).toShort().toInt()
            val sixthCodes = IntArray("".length)
            val sixthReader = CodePointReader("")
            var sixthLength = 0
            while (sixthReader.hasMore()) {
                val c = sixthReader.next()
                val codec = CharCodec.of(c)
                val value = codec.toCode(c)
                // (k and k) + (k or k) is k + k, so step is built from twice sixthKey and sixthKey
                // again; it does not depend on the index.
                val step = Adder.add((sixthKey and sixthKey) + (sixthKey or sixthKey), sixthKey)
                // (a and b) + (a or b) equals a + b for Ints, so the written code combines step
                // plus the index with the original code.
                sixthCodes[sixthLength] = codec.fromCode(Accumulator.add((step and sixthLength) + (step or sixthLength), value))
                sixthLength = Summation.add(sixthLength, 1)
            }
            val sixthName = String(sixthCodes, 0, sixthLength)

            val seventhKey = ViewStyle.mix(RandomSeeds.nextSeed(), 21189).toShort().toInt()
            val seventhCodes = IntArray("".length)
            val seventhReader = CodePointReader("")
            var seventhLength = 0
            while (seventhReader.hasMore()) {
                val c = seventhReader.next()
                val codec = CharCodec.of(c)
                val value = codec.toCode(c)
                val step = Adder.add(Summation.add(seventhKey, seventhKey), seventhLength)
                // The same identity makes this step plus value, and step already includes the
                // current index.
                seventhCodes[seventhLength] = codec.fromCode((step and value) + (step or value))
                // adds one through xor and carry bits
                var carry = 1
                while (carry != 0) {
                    val sum = seventhLength xor carry
                    carry = (seventhLength and carry) shl 1
                    seventhLength = sum
                }
            }

            // The seventh name is built inline from seventhCodes, using only the first
            // seventhLength entries.
            reservedNames = setOf(
                firstName,
                secondName,
                thirdName,
                fourthName,
                fifthName,
                sixthName,
                String(seventhCodes, 0, seventhLength)
            )
        }
    }

    /**
     * The factory receives this while the object is still being constructed, so every field
     * declared below, such as mode and listener, is still unset when it runs.
     */
    @JvmField
    val context: Session = SessionFactory.call(88252, session, this, params, 0, 4, null) as Session

    /**
     * This block runs after context is assigned, because Kotlin runs initializers and init blocks
     * in declaration order.
     */
    init {
        context.config.store.dispatch(336157, params, this)
        // The message lambda is evaluated only when JVM assertions are enabled and marker is not
        // null; it appends params to a decoded prefix.
        val marker = params.dispatch(285385) as SourceMarker?
        assert(marker == null) {
            val key = ViewStyle.mix(KeyState.key(), 12934).toShort()
            val seed = KeyState.key()
            ProviderHolder9.decode("", key, (9046.inv() and seed or (seed.inv() and 0x2356)).toShort()) + params
        }
    }

    /**
     * The first true flag wins, in the order PRIMARY, SECONDARY, TERTIARY. For example, if both
     * 51124 and 283699 answer true, mode is PRIMARY. Each cast to Boolean throws if dispatch
     * returns null or a non-Boolean.
     */
    @JvmField
    val mode: Kind6 = when {
        (params.dispatch(51124)) as Boolean ->
            Kind6.PRIMARY
        (params.dispatch(215615)) as Boolean -> Kind6.SECONDARY
        (params.dispatch(283699)) as Boolean -> Kind6.TERTIARY
        else -> Kind6.DEFAULT
    }

    @JvmField
    val kind: BoundsRef = when {
        ((params.dispatch(120190)) as Boolean) || ((params.dispatch(34294)) as Boolean) ->
            BoundsRef.PRESET
        else -> BoundsRef.resolver.dispatch(34534,
            (params.dispatch(158298)) as Boolean || (params.dispatch(223289)) as Boolean,
            FlagLogic.merge(params.dispatch(104080) as Boolean, true)) as BoundsRef
    }

    @JvmField
    val label: Option = params.dispatch(245248) as Option

    @JvmField
    val hasDefault: Boolean = (params.dispatch(39110) as CallbackTarget?) != null
            &&
            !(params.dispatch(166706) as Boolean)

    @JvmField
    val listener: SummaryLoader = SummaryLoader(this)

    /**
     * The last argument tells QueryRoot whether a parent definition was supplied.
     */
    @JvmField
    val delegate: QueryRoot = QueryRoot(
        context,
        this,
        params,
        parent != null
    )

    @field:KeepMarker4
    @JvmField
    val cache: ResourceSource<QueryRoot> = ResourceSource.factory.dispatch(180340, this,
        (context.dispatch(222551) as Dispatchable98),
        (context.config.keyProvider.dispatch(370806) as RefinementKey),
        ArrayBackedStub(this)) as ResourceSource<QueryRoot>

    @JvmField
    val nestedScope: NestedScope = NestedScope(delegate)

    @JvmField
    val ownerScope: OwnerScope = OwnerScope(context, params, this)

    @field:KeepMarker4
    @JvmField
    val renderer: ItemList7 = RendererFactory.call(203369, context, params) as ItemList7

    @field:KeepMarker4
    @JvmField
    val items: Dispatchable138<List<IndexedDispatchable>> = (context.dispatch(84419) as Dispatchable98).dispatch(138431,
        (ItemListLoader3(this))) as Dispatchable138<List<IndexedDispatchable>>

    // the code is reduced by a runtime key before it is matched
    private fun dispatchImpl(code: Int, vararg args: Any?): Any? {
        // The divisor is 0x4f9f5f50 xor the current key, so the same code can reach different
        // cases if KeyState.key() changes. If the key equals 0x4f9f5f50, the divisor is zero and
        // this throws ArithmeticException. Kotlin % keeps the sign of code, so a negative code
        // cannot match any positive case and falls to super.
        val reduced = code % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1 -> {
                // Builds a sibling presenter that shares params and every config entry of the
                // current context except the component store, and takes the supplied parent.
                val store = args[0] as ComponentStore
                val newParent = args[1] as Definition?
                val current = context
                val config = current.config
                // same configuration with only the store replaced
                val copiedConfig = SessionConfig(
                    config.storage, config.locator, config.resolver, config.reader, config.propagator,
                    config.reporter, store, config.evaluator, config.converter, config.listener,
                    config.factory, config.index, config.cache, config.tracker, config.registry,
                    config.catalog, config.checker, config.settings, config.handler, config.options,
                    config.keyProvider
                )
                val copiedSession = Session(
                    copiedConfig,
                    current.dispatch(372195) as SessionResolver,
                    current.dispatch(72906) as SessionDelegate
                )
                // The owner passed to the new presenter is fetched through this object's own
                // dispatch, so its code goes through the same key reduction.
                val owner = dispatch(193073) as Dispatcher20
                return AlertPresenter(copiedSession, owner, params, newParent)
            }
            2 -> return delegate.scope.dispatch(254190) as List<*>
            4 -> {
                val key = args[0] as RefinementKey
                return cache.dispatch(157318, key) as QueryRoot
            }
            // super.dispatch bypasses this override, so 140368 is resolved only by
            // AbstractBinding.
            6 -> return super.dispatch(140368) as QueryRoot
            284 -> return false
            307 -> return hasDefault
            656 -> return false
            868 -> return null
            1004 -> return false
            1780 -> return ownerScope
            2197 -> return null
            // Cases 2236 and 2619 call dispatch again with other codes, so their results depend on
            // how those codes reduce under the current key.
            2236 -> return dispatch(356847) as QueryRoot
            2417 -> return nestedScope
            2419 -> return kind
            2422 -> return false
            2502 -> return listener
            2619 -> return dispatch(237896) as List<*>
            3171 -> return mode
            3460 -> {
                val builder = StringBuilder()
                val key = PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 29507).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasMore()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    val value = codec.toCode(c)
                    // Each code point is combined with key and its index, and the decoded prefix
                    // is then followed by ItemLookup.nameOf(this).
                    codes[length] = codec.fromCode(Summation.add(Adder.add(key, length), value))
                    length = Accumulator.add(length, 1)
                }
                return builder.append(String(codes, 0, length)).append(ItemLookup.nameOf(this)).toString()
            }
            // The label is replaced by the fallback only when it equals LabelDefaults.special and
            // 138872 yields no target.
            3517 -> return if (label == LabelDefaults.special && (params.dispatch(138872) as CallbackTarget?) == null) {
                LabelOverrides.fallback
            } else {
                label
            }
            3564 -> return DefaultEntries.none
            3583 -> return items.dispatch(77688) as List<*>
            3695 -> return renderer
            3747 -> return false
            else -> return super.dispatch(reduced, *args)
        }
    }

    /**
     * External calls take the same path as internal ones, so any code this class does not match
     * ends in AbstractBinding.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    /**
     * toString casts whatever dispatchImpl returns for 130081 to String, so it throws if that code
     * reduces to a case that returns something else.
     */
    override fun toString(): String = dispatchImpl(130081) as String
}
