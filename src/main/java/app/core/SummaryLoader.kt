/*
 * Builds the list of summary items shown for an AlertPresenter, as a node bound to a NodeContext
 * taken from the parent's scope. Every call enters through invoke, which hands it to
 * dispatchLocal; that routes to the loaders, to parent data, or to the superclass. loadSummaries
 * resolves each descriptor from the parent's summary source, drops the current item and
 * registry-filtered items, and reports the names of unresolved ones. resolveKeyedItems pairs the
 * parent's entries with a looked-up selection. The companion trims a byte array to a leading
 * count.
 */
package app.core

import java.util.ArrayList

class SummaryLoader(parent: AlertPresenter) : AbstractNode(parent.scope.dispatch(222551) as NodeContext) {
    @JvmField
    val parent: AlertPresenter
    /**
     * Filled in init by a SummaryListFactory bound to this loader; dispatchLocal case 3767 reads
     * it back as a plain List.
     */
    @JvmField
    val summaries: Ref<List<SummaryEntry>>

    init {
        // The field is set before SummaryListFactory receives this, so the factory finds parent
        // already assigned if it reads it during construction.
        this.parent = parent
        @Suppress("UNCHECKED_CAST")
        summaries = (parent.scope.dispatch(157322) as NodeContext)
            .dispatch(130757, SummaryListFactory(this)) as Ref<List<SummaryEntry>>
    }

    override fun toString(): String {
        return dispatchLocal(61015) as String
    }

    /**
     * Returns the filtered resolved items when any survive; otherwise a one-element list holding
     * an ItemKey from the catalog's registry, so the result is never empty.
     */
    private fun loadSummaries(): Any? {
        val collection = parent.summarySource.dispatch(156536) as Collection<*>
        val results = ArrayList<ResolvedItem?>(collection.size)
        val unresolved = ArrayList<Any?>(0)
        // Read once before the loop so every descriptor is compared against the same current item.
        val current = dispatchLocal(172679) as ResolvedItem?
        for (descriptor in collection) {
            val resolved = parent.scope.resolver.dispatch(
                379865,
                descriptor as SummaryDescriptor,
                ResolveOptionsFactory.dispatchStatic(38376, ResolveMode.DEFAULT, false, null, 3, null) as ResolveOptions
            ) as ResolvedItem
            // Unresolved items are only recorded for reporting here; this check does not remove
            // them from results.
            if ((resolved.dispatch(23024) as Descriptor).dispatch(55171) is UnresolvedValue) {
                unresolved.add(descriptor)
            }
            // When there is no current item, currentDescriptor is null, so any resolved item whose
            // descriptor is also null is skipped as though it were current.
            val resolvedDescriptor = resolved.dispatch(76742) as Descriptor?
            val currentDescriptor = current?.dispatch(161156) as Descriptor?
            // Skip the item already shown and items the registry filters out
            if (resolvedDescriptor == currentDescriptor || Registry.dispatchStatic(88307, resolved) as Boolean) {
                continue
            }
            results.add(resolved)
        }
        // Copied to a local so the null check and the later use read the same value.
        val selection = parent.selection
        // The helper is called first with the selection's resolved item, or null when there is no
        // selection, and then with the current item, in that order.
        ListHelpers.dispatchStatic(
            207200, results,
            if (selection != null)
                ((SelectionResolver.dispatchStatic(157320, selection, parent) as ResolutionResult)
                    .dispatch(26862) as ItemFactory)
                    .dispatch(157321, selection.dispatch(135674) as ItemKey, KeyKind.DEFAULT) as ResolvedItem
            else null
        )
        ListHelpers.dispatchStatic(207200, results, current)
        // Reporting happens only when at least one descriptor resolved to an UnresolvedValue; each
        // one contributes its own name.
        if (unresolved.isNotEmpty()) {
            val reporter = parent.scope.state.tagReporter
            val target = invoke(107443) as Selection?
            val names = ArrayList<String>(ListUtils.sizeOrDefault(unresolved, 10))
            for (item in unresolved) {
                names.add((item as SummaryDescriptor).dispatch(52895) as String)
            }
            reporter.dispatch(157737, target, names)
        }
        return if (results.isNotEmpty()) {
            ListFactory.call(329989, results) as List<*>
        }
        else ListUtils.singletonList(
            ((parent.scope.dispatch(111277) as Catalog).dispatch(51586) as Registry).dispatch(322314) as ItemKey
        )
    }

    private fun resolveKeyedItems(): Any? {
        // A preferred identifier is kept only when its first check returns false and its check
        // against Registry.CURRENT returns true; otherwise the alias of the parent's identifier is
        // used.
        var preferred = dispatchLocal(61407) as Identifier?
        if (preferred == null ||
            !(!(preferred.dispatch(333822) as Boolean) && preferred.dispatch(195695, Registry.CURRENT) as Boolean)
        ) {
            preferred = null
        }
        val id = preferred ?: IdentifierAliases.aliases[IdentifierLookup.identifierOf(parent)]
        // Returns null when neither the preferred identifier nor an alias exists, or when no
        // selection matches it.
        if (id == null) {
            return null
        }
        val selection = IdentifierLookup.findSelection(
            parent.scope.dispatch(157321) as Catalog, id, LookupMode.DEFAULT
        ) ?: return null
        // The selection descriptor's list size is the number of keyed items the composed selection
        // must receive.
        val expected = ((selection.dispatch(125286) as Descriptor).dispatch(57485) as List<*>).size
        val entries = (parent.dispatch(225048) as Descriptor).dispatch(264683) as List<*>
        val items: ArrayList<KeyedItem>
        // With equal sizes, each entry yields one KeyedItem in the same order.
        if (entries.size == expected) {
            items = ArrayList(ListUtils.sizeOrDefault(entries, 10))
            for (entry in entries) {
                items.add(KeyedItem(KeyKind.DEFAULT, (entry as SummaryEntry).dispatch(312176) as ItemKey))
            }
        } else {
            // A single entry is repeated only when no preferred identifier applies
            if (entries.size != 1 || expected <= 1 || preferred != null) {
                return null
            }
            // The same KeyedItem instance is added once for each value the span yields, so the
            // list holds shared references; for example one entry and expected 3 gives IntSpan(1,
            // 3).
            val repeated = KeyedItem(
                KeyKind.DEFAULT,
                (ListUtils.firstItem(entries) as SummaryEntry).dispatch(162533) as ItemKey
            )
            val span: Iterable<Int> = IntSpan(1, expected)
            items = ArrayList(ListUtils.sizeOrDefault(span, 10))
            val iterator = span.iterator()
            while (iterator.hasNext()) {
                (iterator as IntSpanIterator).dispatch(310800) as Int
                items.add(repeated)
            }
        }
        return SelectionComposer.compose(ComposeStrategy.DEFAULT, selection, items)
    }

    /**
     * Returns an Identifier only when the first value in the SELECTED settings group is a
     * StringEntry whose name is non-null and passes IdentifierRules; every other case gives null.
     */
    private fun readSelectedIdentifier(): Identifier? {
        val config = parent.dispatch(99620) as ConfigStore
        val group = config.dispatch(133947, IdentifierKeys.SELECTED) as SettingsGroup? ?: return null
        val first = IterableHelpers.dispatchStatic(26867, (group.dispatch(285711) as Map<*, *>).values)
        // The safe cast turns a missing first value, or a value of another type, into null.
        val entry = first as? StringEntry ?: return null
        val name = entry.dispatch(141971) as String?
        if (name != null && IdentifierRules.dispatchStatic(88253, name) as Boolean) {
            return Identifier(name)
        }
        return null
    }

    // Dispatch keys are reduced by the runtime key before matching
    private fun dispatchLocal(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor RuntimeKey.value())
        // Only the reduced key reaches the superclass, not the original id.
        return when (key) {
            1 -> loadSummaries()
            4 -> parent.scope.state.currentValue
            7 -> parent
            14 -> resolveKeyedItems()
            15 -> readSelectedIdentifier()
            830 -> true
            // Re-enters invoke, so 30703 must reduce to a key other than 1453 or the call never
            // returns.
            1453 -> invoke(30703) as Selection?
            3460 -> (parent.dispatch(12424) as LabelSource).dispatch(191851) as String
            3767 -> summaries.dispatch(35481) as List<*>
            else -> super.invoke(key, *args)
        }
    }

    /**
     * Outside callers and internal calls such as the selection lookup in loadSummaries share this
     * single routing table.
     */
    override fun invoke(id: Int, vararg args: Any?): Any? {
        return dispatchLocal(id, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeKey.value())) {
                9 -> chunkBytes(args[0] as ByteArray, args[1] as Int)
                else -> null
            }
        }

        /**
         * Returns the first numBytes bytes as a List<Byte>. For example, five bytes with numBytes
         * 3 give the first three, and numBytes 7 gives all five.
         */
        private fun chunkBytes(rawBytes: ByteArray, numBytes: Int): List<Byte> {
            // A negative count throws IllegalArgumentException with numBytes placed between two
            // decoded texts.
            if (numBytes < 0) {
                val prefixKey = KeyShift.shift(RuntimeKey.value(), 31501).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasMore()) {
                    val codePoint = prefixReader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    prefixCodes[prefixLength] =
                        codec.encode(codec.decode(codePoint) - (prefixKey + prefixKey + prefixLength))
                    prefixLength++
                }
                val suffixKey = KeyBlend.blend(RuntimeKey.value(), 21600).toShort()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasMore()) {
                    val codePoint = suffixReader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixKey + suffixLength))
                    suffixLength++
                }
                throw IllegalArgumentException(
                    String(prefixCodes, 0, prefixLength) + numBytes + String(suffixCodes, 0, suffixLength)
                )
            }
            val chunked: List<Byte>

            // Zero is tested before the size check, so an empty array with numBytes 0 returns the
            // empty list here.
            if (numBytes == 0) {
                chunked = EmptyListHolder.list
            }
            else if (numBytes >= rawBytes.size) {
                @Suppress("UNCHECKED_CAST")
                chunked = ByteArrayHelpers.dispatchStatic(57561, rawBytes) as List<Byte>
            }
            else if (numBytes == 1) {
                chunked = ListUtils.singletonList(rawBytes[0])
            }
            else {
                // Copy only the first numBytes elements
                val bytes = ArrayList<Byte>(numBytes)
                var count = 0
                // Because numBytes is below the array size here, the loop always stops at break
                // after exactly numBytes additions.
                for (elem in rawBytes) {
                    bytes.add(elem)
                    count++
                    if (count == numBytes) {
                        break
                    }
                }
                chunked = bytes
            }
            return chunked
        }
    }
}
