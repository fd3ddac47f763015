/*
 * Resolves a ViewState3 payload to a Dispatcher167 entry as a one-argument lambda. It builds a
 * ClassKey from the environment's qualified name and the payload key, finds a holder by payload or
 * by that key in the owner's config, and returns null for local classes. A field descriptor is
 * looked up in the environment's tracker: tracked fields give their model and non-field kinds give
 * null. Otherwise a fallback target may yield a registered AlertPresenter, or an
 * IllegalStateException carrying a report. The companion adds a last-match search over an
 * EntrySequence.
 */
package app.core

/**
 * environment supplies options and the tracker; owner supplies the config lookups, the source and
 * owner.config.luck, which receives created presenters.
 */
class ResourceResolver(
    @JvmField
    val environment: FragmentLookup,
    @JvmField
    val owner: Session
) : LambdaBase<Dispatcher167?>(1), Dispatchable16<ViewState3, Dispatcher167?> {

    /**
     * Reduces the id with the same modulus expression as the other dispatchers in this package and
     * defers unmatched indexes to LambdaBase.
     */
    private fun resolveDispatch(i: Int, vararg args: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeySeed.value())
        val result: Dispatcher167?
        when (index) {
            1 -> {
                // Throws ClassCastException unless the first argument is a ViewState3, so args
                // must not be empty.
                val payload = args[0] as ViewState3
                // The labelled run block lets each outcome leave early with return@resolving; only
                // the final throw escapes it.
                result = run resolving@{
                    val NA = environment.options.dispatch(192773) as QualifiedName
                    val classKey = ClassKey(NA, payload.key)
                    // A non-null payload takes precedence; the class key is used for the lookup
                    // only when there is no payload.
                    val holder = if (payload.payload != null) {
                        owner.config.config.dispatch(127592, payload.payload) as BaseHolder5?
                    } else {
                        owner.config.config.dispatch(258400, classKey) as BaseHolder5?
                    }
                    // A missing holder leaves descriptor null, which skips the local-class check
                    // and leads straight to DefaultFallback.
                    val descriptor = holder?.dispatch(76741) as Dispatcher40?
                    // Make sure the class isn't local.
                    val resolvedKey = descriptor?.dispatch(269638) as ClassKey?
                    if (resolvedKey != null && (resolvedKey.dispatch(272436) as Boolean || resolvedKey.local)) {
                        // A local class yields null rather than an exception.
                        return@resolving null
                    }
                    // Then try to get the entry tracked for the descriptor.
                    val t = if (descriptor != null) {
                        // Only field descriptors reach the tracker; any other kind ends at
                        // DefaultProvider3 and so returns null.
                        if ((descriptor.dispatch(119386) as Descriptor8).kind != MemberKind.FIELD) {
                            DefaultProvider3
                        } else {
                            // The tracker is keyed by the descriptor itself.
                            val trackerEntry = environment.options.config.tracker.dispatch(379867, descriptor) as Dispatcher167?
                            if (trackerEntry != null) {
                                StateHolder3(trackerEntry)
                            } else {
                                // An untracked field and a missing descriptor both end in
                                // DefaultFallback and continue to the fallback code below.
                                DefaultFallback
                            }
                        }
                    } else {
                        DefaultFallback
                    }
                    // StateHolder3 returns its model and DefaultProvider3 returns null; any other
                    // type except DefaultFallback throws ParcelException, so only DefaultFallback
                    // gets past this point.
                    when (t) {
                        is StateHolder3 -> return@resolving t.model
                        is DefaultProvider3 -> return@resolving null
                        !is DefaultFallback -> throw ParcelException()
                    }
                    // The payload is reused as the fallback target when present; otherwise the
                    // source builds one from a FrameRecord of the class key and the holder's
                    // bytes, which are null unless the holder is a BytePayload.
                    var fallbackValue = payload.payload
                    if (fallbackValue == null) {
                        val bytes = (holder as? BytePayload)?.bytes
                        fallbackValue = owner.config.source.dispatch(257703, FrameRecord(classKey, bytes)) as CallbackTarget?
                    }
                    // A null fallback gives a null marker, which differs from Marker6.NONE, so it
                    // also enters this branch and ends with null.
                    if ((fallbackValue?.dispatch(193297) as Marker6?) != Marker6.NONE) {
                        val name = fallbackValue?.dispatch(27782) as QualifiedName?
                        var created: Dispatcher167? = null
                        // A presenter is built only for a non-null name whose 329985 check is
                        // false and for which BoolCompare.matches, given the
                        // name-versus-environment equality and true, returns false.
                        if (name != null && !(name.dispatch(329985) as Boolean)
                            && !BoolCompare.matches(
                                (name.dispatch(314638) as QualifiedName?) == (environment.options.dispatch(296372) as QualifiedName?),
                                true
                            )
                        ) {
                            created = AlertPresenter(owner, environment.options, fallbackValue)
                            // The presenter is handed to owner.config.luck before being returned,
                            // so caller and registry hold the same instance.
                            owner.config.luck.dispatch(311609, created)
                        }
                        // Null when no presenter was built, even though the marker was not NONE.
                        return@resolving created
                    }
                    // Builds the failure report from the encoded message parts.
                    val builder = StringBuilder()
                    // Each block below decodes code points from its own source string, using a
                    // key-derived shift that also varies with the position, and appends the
                    // decoded text to the report.
                    val seed0 = KeySeed.value()
                    val shift0 = ((seed0 or 0x5227) and (seed0.inv() or 21031.inv())).toShort().toInt()
                    val codes0 = IntArray("".length)
                    val reader0 = CodePointReader("")
                    var count0 = 0
                    while (reader0.hasNext()) {
                        val point = reader0.next()
                        val codec = GlyphCodec.of(point)
                        codes0[count0] = codec.encode(codec.decode(point) - IntAdder.add((shift0 and shift0) + (shift0 or shift0), count0))
                        count0++
                    }
                    val builder1 = builder.append(String(codes0, 0, count0))
                    val shift1 = BitFold.fold(KeyDrift.value(), 32596).toShort().toInt()
                    val codes1 = IntArray("".length)
                    val reader1 = CodePointReader("")
                    var count1 = 0
                    while (reader1.hasNext()) {
                        val point = reader1.next()
                        val codec = GlyphCodec.of(point)
                        codes1[count1] = codec.encode(codec.decode(point) - IntAdder.add(shift1, count1))
                        count1 = IntSum.sum(count1, 1)
                    }
                    // After the second decoded part comes the fallback target and a newline;
                    // StringBuilder writes a null target as the text null.
                    val builder2 = builder1.append(String(codes1, 0, count1)).append(fallbackValue).append('\n')
                    val seed2 = KeyDrift.value()
                    val shift2 = (19098.inv() and seed2 or (seed2.inv() and 0x4a9a)).toShort().toInt()
                    val codes2 = IntArray("".length)
                    val reader2 = CodePointReader("")
                    var count2 = 0
                    while (reader2.hasNext()) {
                        val point = reader2.next()
                        val codec = GlyphCodec.of(point)
                        codes2[count2] = codec.encode((shift2 and count2) + (shift2 or count2) + codec.decode(point))
                        count2 = (count2 and 1) + (count2 or 1)
                    }
                    // The class key follows the third decoded part.
                    val builder3 = builder2.append(String(codes2, 0, count2)).append(classKey).append('\n')
                    val shift3 = BitMix.mix(KeyShift.value(), -29532).toShort().toInt()
                    val offset3 = (KeyShift.value() xor 0xffffc487.toInt()).toShort().toInt()
                    val codes3 = IntArray("".length)
                    val reader3 = CodePointReader("")
                    var count3 = 0
                    while (reader3.hasNext()) {
                        val point = reader3.next()
                        val codec = GlyphCodec.of(point)
                        codes3[count3] = codec.encode(codec.decode(point) - ((shift3 and count3) + (shift3 or count3)) - offset3)
                        count3++
                    }
                    val builder4 = builder3.append(String(codes3, 0, count3))
                    val lookup = owner.config.config
                    // The config lookup is queried again, now by fallback value, and the entry it
                    // yields is added; a missing holder appends null.
                    val entryHolder = lookup.dispatch(43178, fallbackValue) as BaseHolder5?
                    val builder5 = builder4.append(entryHolder?.dispatch(203362) as Dispatcher40?).append('\n')
                    val shift4 = BitBlend.blend(KeyShift.value(), -24346).toShort().toInt()
                    val codes4 = IntArray("".length)
                    val reader4 = CodePointReader("")
                    var count4 = 0
                    while (reader4.hasNext()) {
                        val point = reader4.next()
                        val codec = GlyphCodec.of(point)
                        val decoded = codec.decode(point)
                        val doubled = IntAdder.add(shift4, shift4)
                        codes4[count4] = codec.encode(decoded - IntSum.sum((doubled and shift4) + (doubled or shift4), count4))
                        count4++
                    }
                    // The report ends with what Resolver2 returns for the lookup and class key.
                    val message = builder5.append(String(codes4, 0, count4))
                        .append(Resolver2.resolve(176504, lookup, classKey) as Dispatcher40?)
                        .append('\n').toString()
                    // Reached only when the fallback marker equals NONE; the exception leaves both
                    // the run block and the dispatch.
                    throw IllegalStateException(message)
                }
            }
            // Re-dispatches the payload through this object under another id, so the result
            // depends on where that id lands after reduction.
            1298 -> result = dispatch(11512, args[0] as ViewState3) as Dispatcher167?
            else -> return super<LambdaBase>.dispatch(index, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return resolveDispatch(id, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            // Unmatched indexes return null here instead of reaching a base class.
            when (id % (0x4f9f5f50 xor KeySeed.value())) {
                3 -> {
                    // Returns the last item accepted by the predicate, or null.
                    val items = args[0] as EntrySequence
                    val predicate = args[1] as Dispatchable16<*, *>
                    var last: Any? = null
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // Every item is tested and a later match replaces an earlier one; with
                        // items a, b, c and a, c accepted, c is returned, and an empty sequence or
                        // no match gives null.
                        if (predicate.dispatch(377324, item) as Boolean) {
                            last = item
                        }
                    }
                    return last
                }
                else -> return null
            }
        }
    }
}
