/*
 * Combines lookups from its own FragmentLookup with those of a list of child scopes, and answers
 * every request through `dispatch`. The branch key is the id modulo `0x4f9f5f50 xor
 * DispatchKey.value()`, and ids that reduce to no listed case give null. Tag-and-location lookups
 * make a preliminary self-dispatch with the same arguments first. They then query the own resolver
 * and fold each child's result in through CollectionConcat, turning a null total into
 * EmptyResult.INSTANCE. Set branches gather the children's sets first and the own resolver's last
 * into one LinkedHashSet. The single-definition branch tries the own resolver before any child.
 */
package app.core

import java.util.LinkedHashSet

class CompositeResolver(
        @KeepMarker4 @JvmField val container: Session,
        @KeepMarker4 di: CompositeHandler,
        @KeepMarker4 @JvmField val kodeinTrigger: SettingsPresenter
) : Scope {

    /**
     * Built from the same three constructor values, so own results and child results come from one
     * session and handler.
     */
    @KeepMarker4
    @JvmField
    val resolver = FragmentLookup(container, di, kodeinTrigger)

    /**
     * The holder comes from the session's ValueFactory and wraps a ListCollector of this instance;
     * case 4 reads the child list through it.
     */
    @JvmField
    val proxy = (container.dispatch(7679) as ValueFactory).dispatch(126920, ListCollector(this)) as LazyHolder

    /**
     * No backing field, so each read dispatches again; a branch reads it once into a local before
     * looping.
     */
    @get:KeepMarker
    private val children: List<Scope>
        get() = dispatch(95929) as List<Scope>

    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> {
            val tag = args[0] as NamedFlag
            val type = args[1] as LookupLocation
            LookupRecorder.dispatch(333822, container.components.tracker, type, kodeinTrigger, tag)
            null
        }
        4 -> {
            // Reads the lazy holder with this instance and the single property reference in
            // `providers`, yielding the child list or null.
            LazyValues.dispatch(157319, proxy, this, providers[0]) as List<*>?
        }
        352 -> {
            val tag = args[0] as NamedFlag
            val type = args[1] as LookupLocation
            dispatch(15349, tag, type)
            val list = children
            // The own resolver's collection is the start value, and each child's collection is
            // appended in list order.
            var set = resolver.dispatch(295801, tag, type) as Collection<*>?
            for (b in list) {
                set = CollectionConcat.dispatch(257082, set, b.dispatch(123136, tag, type) as Collection<*>?) as Collection<*>?
            }
            // Only a null running total reaches here, and it is replaced so callers never see
            // null.
            set ?: EmptyResult.INSTANCE
        }
        476 -> {
            val iterable: Iterable<Scope> = children
            // Insertion order is kept and duplicates are dropped, so a value from an earlier child
            // keeps its first position.
            val set = LinkedHashSet<Any?>()
            for (b in iterable) {
                // The Boolean result is discarded; the call only serves to merge the child's set.
                ListUtils.dispatch(57559, set, b.dispatch(299762) as Set<*>?) as Boolean
            }
            // The own resolver must return a non-null Set here, or the cast throws.
            set.addAll(resolver.dispatch(111749) as Set<*>)
            set
        }
        1054 -> {
            val iterable: Iterable<Scope> = children
            val set = LinkedHashSet<Any?>()
            for (b in iterable) {
                ListUtils.dispatch(57559, set, b.dispatch(135349) as Set<*>?) as Boolean
            }
            set.addAll(resolver.dispatch(127675) as Set<*>)
            set
        }
        1819 -> {
            val tag = args[0] as NamedFlag
            val type = args[1] as LookupLocation
            dispatch(322309, tag, type)
            // Children are searched only when the own resolver returns no Definition.
            resolver.dispatch(195702, tag, type) as Definition? ?: run {
                // The first hit that is not a flagged Node wins; a flagged one is only kept as a fallback.
                var found: FoundEntry? = null
                for (b in children) {
                    val entry = b.dispatch(243550, tag, type) as FoundEntry? ?: continue
                    // Example: children yield flagged Node A, then plain B, and B wins; if they
                    // yield only flagged A and flagged C, A is kept.
                    if (entry is Node && (entry as Node).dispatch(253898) as Boolean) {
                        if (found == null) {
                            found = entry
                        }
                        continue
                    }
                    found = entry
                    break
                }
                found
            }
        }
        2957 -> {
            val tag = args[0] as NamedFlag
            val type = args[1] as LookupLocation
            dispatch(107437, tag, type)
            val list = children
            var set = resolver.dispatch(41327, tag, type) as Collection<*>?
            for (b in list) {
                set = CollectionConcat.dispatch(257082, set, b.dispatch(60512, tag, type) as Collection<*>?) as Collection<*>?
            }
            set ?: EmptyResult.INSTANCE
        }
        3446 -> {
            val filter = args[0] as DescriptorFilter
            val predicate = args[1] as FilterPredicate
            val list = children
            var set = resolver.dispatch(41816, filter, predicate) as Collection<*>?
            for (b in list) {
                set = CollectionConcat.dispatch(257082, set, b.dispatch(53327, filter, predicate) as Collection<*>?) as Collection<*>?
            }
            set ?: EmptyResult.INSTANCE
        }
        else -> null
    }

    /**
     * Holds one property reference built once, when the class is initialised.
     */
    companion object {
        // Property reference handed to the lazy holder when the child list is read.
        @JvmField
        val providers: Array<MemberRef?>

        init {
            val owner = ClassFactory.dispatchStatic(19191, CompositeResolver::class.java) as OpenableSource?
            val key = KeyMixer.mix(DispatchKey.value(), 19077).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = CharCodec.of(cp)
                val offset = codec.decode(cp)
                codes[index] = codec.encode(IntSum.add(key, key) + key + index + offset)
                // `(i and 1) + (i or 1)` equals `i + 1`, so positions advance by one per code
                // point.
                index = (index and 1) + (index or 1)
            }
            val firstText = String(codes, 0, index)
            val seed = KeySource.value()
            // This expression equals `seed xor 0x67ec`, reduced to a signed 16-bit value.
            val mask = ((26604.inv() and seed) or (seed.inv() and 0x67ec)).toShort().toInt()
            val moreCodes = IntArray("".length)
            val moreReader = CodePointReader("")
            var position = 0
            while (moreReader.hasNext()) {
                val cp = moreReader.next()
                val codec = CharCodec.of(cp)
                val offset = codec.decode(cp)
                var sum = mask
                var carry = mask
                // Carry-propagating addition of mask to itself, so `sum` ends as twice the mask,
                // wrapping on overflow.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                moreCodes[position] = codec.encode(IntPlus.add(sum, position) + offset)
                position = (position and 1) + (position or 1)
            }
            val secondText = String(moreCodes, 0, position)
            // The owner source and both built texts go into a PurchaseMapper, which is turned into
            // the single PropertyRef entry.
            providers = arrayOf<MemberRef?>(
                ClassFactory.dispatchStatic(69084, PurchaseMapper(owner, firstText, secondText)) as PropertyRef?
            )
        }
    }

}
