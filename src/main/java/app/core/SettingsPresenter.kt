/*
 * Session that builds its state from a parent Session and a CompositeHandler. It creates a child
 * store session, then reads from it a cached map reference, an item list reference that defaults
 * to an empty list, a summary and a CompositeResolver. dispatch always goes through resolve, which
 * maps selector remainders to these fields and otherwise defers to BaseSession. The companion
 * builds two PropertyInvoker handlers once, and resolve uses the first of them to unwrap the
 * cached value. Properties are initialized in declaration order, so store must come before every
 * property that reads it.
 */
package app.core

/**
 * Session built from a parent [Session] and a [CompositeHandler]; exposes a cached map,
 * the item list, a summary and a [CompositeResolver].
 */
class SettingsPresenter(
    @Keep2 parent: Session,
    @Keep2 registry: CompositeHandler
) : BaseSession(
    parent.dispatch(107440) as ExtendedDispatchable2,
    registry.dispatch(323231) as ScopedName
) {
    /**
     * Remainders with no branch here go to super.dispatch as the remainder, not as the original
     * selector.
     */
    private fun resolve(s: Int, vararg args: Any?): Any? = when (val op = s % (0x4f9f5f50 xor KeyState.key())) {
        3460 -> {
            val builder = StringBuilder()
            val seed = CounterSource.read()
            val key = ((19962.inv() and seed) or (seed.inv() and 0x4dfa)).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[n] = codec.fromCode(codec.toCode(c) - SumOps.add(key.toInt(), n))
                n = PlusOps.add(n, 1)
            }
            // The result is the assembled text followed by the ScopedName that this session's own
            // dispatch returns.
            builder.append(String(codes, 0, n)).append(this.dispatch(315557) as ScopedName).toString()
        }
        1852 -> KeyedWrapper(this)
        3695 -> this.summary
        // Unwraps the cached reference through handlers[0]; the cast throws if the unwrapped value
        // is not a Map.
        1 -> FlowMapper.unwrapValue(157319, this.cached, this, handlers[0]) as Map<*, *>
        1500 -> this.helper
        else -> super.dispatch(op, *args)
    }

    /**
     * Kept as a field so that helper and summary can still use the registry after the constructor.
     */
    val provider: CompositeHandler = registry


    /**
     * Built from parent with this session attached; cached, helper, items, summary and flow all
     * read it, so it must stay above them.
     */
    val store: Session = PredicateMatcher.startRequest(88252, parent, this, null, 0, 6, null) as Session

    @Keep2
    val cached: Ref<Any?> = (this.store.dispatch(46049) as Dispatchable98)
        .dispatch(234356, ProviderMapSupplier(this)) as Ref<Any?>

    /**
     * Must stay below provider and store, or it would receive fields that are not yet set.
     */
    val helper: CompositeResolver = CompositeResolver(this.store, this.provider, this)


    @Keep2
    val items: Ref<List<ScopedName>> = (store.dispatch(237899) as Dispatchable98)
    .dispatch(316429, ScopedNameListProvider(this), EmptyList) as Ref<List<ScopedName>>

    /**
     * When the store's config source is enabled, the shared ListWrapper5 is used and no summary is
     * built from store and provider.
     */
    @Keep2
    val summary: ItemList7 = if (this.store.config.source.enabled) ListWrapper5 else
        SummaryBuilder.createFromPair(203369, this.store, this.provider) as ItemList7

    /**
     * New selectors belong in resolve, because every external dispatch call goes through it.
     */
    override fun dispatch(s: Int, vararg a: Any?): Any? = resolve(s, *a)
    /**
     * Uses the same store selector as items, but with a different follow-up selector and a
     * LookupMapLoader bound to this.
     */
    private val flow: Ref<Any?> = (store.dispatch(237899) as Dispatchable98)
        .dispatch(291911, LookupMapLoader(this)) as Ref<Any?>
    /**
     * The text comes from the resolve branch that joins the assembled text with a ScopedName.
     */
    @Keep2
    override fun toString(): String = this.resolve(191473) as String

    companion object {
        @JvmField
        val handlers: Array<Invoker47<*>>

        /**
         * Runs once, when the class is first initialized. Each handler is built from an owner, a
         * name and a signature. Array order matters because resolve reads index 0.
         */
        init {
            val firstOwner = ClassFactory.dispatchStatic(19191, SettingsPresenter::class.java) as OpenableSource
            val firstKey = KeyMix.mix(KeyState.key(), 10205).toShort()
            val firstShift = (KeyState.key() xor 0x29df).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val c = nameCursor.next()
                val codec = CharCodec.of(c)
                val code = codec.toCode(c)
                // adds nameLength to firstKey through xor and carry
                var sum = firstKey.toInt()
                var carry = nameLength
                // Worked example with firstKey 5 and nameLength 3: 6 carry 2, then 4 carry 4, then
                // 0 carry 8, then 8 carry 0, so sum ends at 8.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                nameCodes[nameLength] = codec.fromCode(SumOps.add(code - sum, firstShift.toInt()))
                // (n and 1) + (n or 1) equals n + 1: for 4 it is 0 + 5 = 5, for 5 it is 1 + 5 = 6.
                nameLength = (nameLength and 1) + (nameLength or 1)
            }
            val firstName = String(nameCodes, 0, nameLength)
            val pulse = PulseSource.read()
            val firstSignature = RetryOnError.decodeString("",
                ((3596.inv() and pulse) or (pulse.inv() and 0xe0c)).toShort())
            val first = ClassFactory.dispatchStatic(69084, PropertyHandle(firstOwner, firstName, firstSignature)) as PropertyInvoker

            val secondOwner = ClassFactory.dispatchStatic(19191, SettingsPresenter::class.java) as OpenableSource
            val secondKey = KeyBlend.blend(TickSource.read(), -8438).toShort()
            val tick = TickSource.read()
            val secondName = ContentChangeObserver.decode("", secondKey,
                ((tick or -27467) and (tick.inv() or (-27467).inv())).toShort())
            val signatureKey = KeyBlend.blend(TickSource.read(), -28470).toShort()
            val signatureCodes = IntArray("".length)
            val signatureCursor = StringCursor("")
            var signatureLength = 0
            while (signatureCursor.hasNext()) {
                val c = signatureCursor.next()
                val codec = CharCodec.of(c)
                val code = codec.toCode(c)
                signatureCodes[signatureLength] = codec.fromCode(
                    AddOps.add(SumOps.add(PlusOps.add(signatureKey.toInt(), signatureKey.toInt()), signatureKey.toInt()), signatureLength) + code)
                signatureLength++
            }
            val secondSignature = String(signatureCodes, 0, signatureLength)
            val second = ClassFactory.dispatchStatic(69084, PropertyHandle(secondOwner, secondName, secondSignature)) as PropertyInvoker

            // The order is fixed: resolve reads index 0 as the unwrapping handler.
            handlers = arrayOf<Invoker47<*>>(first, second)
        }
    }
}
