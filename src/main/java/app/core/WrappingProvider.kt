/*
 * Decorates a delegate Dispatcher15 by forwarding queries to it and passing any
 * ExtendedDispatcher2 results back through this object's own dispatch to be wrapped. Wrapping one
 * value either returns it untouched when an options flag is set, or looks it up in a lazily
 * created map, computing the wrapped form once from the value and the options. Name queries go
 * straight to the delegate without wrapping. The options are derived from config once, at
 * construction, and every later flag check reads that stored value.
 */
package app.core

class WrappingProvider(@KeepMarker4 private val delegate: Dispatcher15, @KeepMarker4 config: Event2) : Dispatcher15 {

    /**
     * Maps each original value to its wrapped form. It stays null until the first wrap that the
     * options flag does not skip. A value whose wrapping throws is never stored, because getOrPut
     * only puts after the computation returns, so that value throws again on the next call.
     */
    @KeepMarker4
    private var wrapperCache: MutableMap<ExtendedDispatcher2, ExtendedDispatcher2>? = null

    /**
     * Computed once in the constructor, and read by both the single-value case and wrapAll to
     * decide whether wrapping is skipped.
     */
    private val options: Event2 =
        (CodecSupport.dispatch(249406, config.dispatch(99763) as Codec3, false, 1, null) as Codec3).dispatch(368355) as Event2

    private val lazyCollection = FlowFactory.consumeAsFlow(ItemsProvider(this))

    /**
     * Picks a case from hookType reduced modulo a runtime key, and any code that matches no case
     * returns null. Arguments are cast without checks, so a wrong type or a missing argument
     * raises ClassCastException or ArrayIndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(hookType: Int, vararg args: Any?): Any? = when (hookType % (0x4f9f5f50 xor RuntimeKey.get())) {

        2 -> {
            val bui = args[0] as ExtendedDispatcher2
            // When the flag is set the value is returned as is, and neither the cache nor the map
            // is touched.
            if (options.dispatch(234059) as Boolean) bui
            else (wrapperCache ?: HashMap<ExtendedDispatcher2, ExtendedDispatcher2>().also { wrapperCache = it }).getOrPut(bui) {
                // Only Dispatcher137 instances can be wrapped. Any other value fails with an
                // IllegalStateException whose message ends with that value.
                if (bui !is Dispatcher137<*>) {
                    val seed = (SessionKey.get() xor 0x5829).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CharMapper.forCode(code)
                        codes[count] = mapper.fromValue(MixOps.mix(seed + seed, count) + mapper.toValue(code))
                        count++
                    }
                    throw IllegalStateException(String(codes, 0, count) + bui)
                }
                // The wrapped form comes from the value's own dispatch given the options. A null
                // answer becomes an AssertionError that names the value, so null is never cached.
                bui.dispatch(314565, options) as WrappedValue? ?: run {
                    val firstSeed = (RuntimeKey.get() xor 0x1656).toShort().toInt()
                    val firstCodes = IntArray("".length)
                    val firstReader = CodePointReader("")
                    var firstCount = 0
                    while (firstReader.hasNext()) {
                        val code = firstReader.next()
                        val mapper = CharMapper.forCode(code)
                        firstCodes[firstCount] =
                            mapper.fromValue(mapper.toValue(code) - (AddOps.add(firstSeed + firstSeed, firstSeed) + firstCount))
                        firstCount++
                    }

                    val secondSeed = (SessionKey.get() xor 0x4467).toShort().toInt()
                    val secondOffset = KeyOps.key(SessionKey.get(), 7631).toShort().toInt()
                    val secondCodes = IntArray("".length)
                    val secondReader = CodePointReader("")
                    var secondCount = 0
                    while (secondReader.hasNext()) {
                        val code = secondReader.next()
                        val mapper = CharMapper.forCode(code)
                        secondCodes[secondCount] =
                            mapper.fromValue(AddOps.add(SumOps.sum(secondSeed, secondCount), mapper.toValue(code)) - secondOffset)
                        secondCount = SumOps.sum(secondCount, 1)
                    }

                    val thirdSeed = (ProcessKey.get() xor 0x681b).toShort().toInt()
                    val thirdCodes = IntArray("".length)
                    val thirdReader = CodePointReader("")
                    var thirdCount = 0
                    while (thirdReader.hasNext()) {
                        val code = thirdReader.next()
                        val mapper = CharMapper.forCode(code)
                        thirdCodes[thirdCount] =
                            mapper.fromValue(MixOps.mix(SumOps.sum(thirdSeed + thirdSeed, thirdSeed) + thirdCount, mapper.toValue(code)))
                        thirdCount++
                    }

                    throw AssertionError(
                        String(firstCodes, 0, firstCount) + String(secondCodes, 0, secondCount) + bui +
                            String(thirdCodes, 0, thirdCount)
                    )
                }
            }
        }

        // The invokeAll, invoke and findAll cases wrap what the delegate returns, while names and
        // extraNames pass the delegate's sets through unchanged.
        352 -> invokeAll(args[0] as NamedFlag, args[1] as Invocable9)
        476 -> names()
        1054 -> extraNames()
        1819 -> invoke(args[0] as NamedFlag, args[1] as Invocable9)
        2957 -> findAll(args[0] as NamedFlag, args[1] as Invocable9)
        3446 -> collection(args[0] as EntryFilter, args[1] as EntryPredicate)

        else -> null
    }

    /**
     * Returns whatever lazyCollection currently holds, cast without a check to a collection of
     * ExtendedDispatcher2.
     */
    @Suppress("UNCHECKED_CAST")
    private fun collection(filter: EntryFilter, predicate: EntryPredicate): Collection<ExtendedDispatcher2> =
        lazyCollection.value as Collection<ExtendedDispatcher2>

    /**
     * A null from the delegate stays null, and any other entry is passed through wrap.
     */
    private fun invoke(specifier: NamedFlag, named: Invocable9): ResolvedEntry? =
        (delegate.dispatch(362497, specifier, named) as ResolvedEntry?)?.wrap()

    @Suppress("UNCHECKED_CAST")
    private fun names(): Set<String> = delegate.dispatch(361154) as Set<String>

    @Suppress("UNCHECKED_CAST")
    private fun extraNames(): Set<String> = delegate.dispatch(338710) as Set<String>

    @Suppress("UNCHECKED_CAST")
    private fun invokeAll(specifier: NamedFlag, named: Invocable9): Collection<ExtendedDispatcher2> =
        (delegate.dispatch(211387, specifier, named) as Collection<ExtendedDispatcher2>).wrapAll()

    @Suppress("UNCHECKED_CAST")
    private fun findAll(specifier: NamedFlag, named: Invocable9): Collection<ExtendedDispatcher2> =
        (delegate.dispatch(56675, specifier, named) as Collection<ExtendedDispatcher2>).wrapAll()

    // Resolved through the dispatcher so each wrapped value is cached once.
    @Suppress("UNCHECKED_CAST")
    @KeepMarker4
    private fun <D : ExtendedDispatcher2> D.wrap(): D = dispatch(222548, this) as D

    /**
     * Returns the input itself when the flag is set or the collection is empty. Otherwise each
     * element is wrapped into a LinkedHashSet, which keeps first-seen order and merges equal
     * wrapped forms. For example, three inputs where two wrap to the same object yield two
     * elements.
     */
    @KeepMarker4
    private fun Collection<ExtendedDispatcher2>.wrapAll(): Collection<ExtendedDispatcher2> =
        if (options.dispatch(161156) as Boolean || isEmpty()) this
        else mapTo(LinkedHashSet(CapacityHelper.dispatch(49884, size) as Int)) { it.wrap() }

    companion object {
        /**
         * Pairs bytes and values by index up to the shorter length and drops the rest. For 3 bytes
         * and 2 values it makes 2 pairs, and an empty side gives an empty list.
         */
        @JvmStatic
        fun zipPairs(bytes: ByteArray, values: Array<Any?>): List<ValuePair> {
            val count = minOf(bytes.size, values.size)
            val list = ArrayList<ValuePair>(count)
            var index = 0
            while (index < count) {
                list.add(ValueHolder7.createPair(333821, bytes[index], values[index]) as ValuePair)
                index++
            }
            return list
        }
    }
}
