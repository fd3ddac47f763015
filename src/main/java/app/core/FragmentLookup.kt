/*
 * Answers tag and member queries for a lookup scope, backed by a session-built source of pending
 * tag names and a session-built cache of tagged declarations. Tag queries use the pending names
 * when they are present and otherwise gather tags from the environment's descriptors.
 * Single-declaration lookups go through the static helper, which checks the tag with TagChecks and
 * against the pending names before reading the cache. Several codes only check their argument
 * types and return fixed empty results, and codes not listed here go to BaseChooser.
 */
package app.core

@KeepMarker4
class FragmentLookup(
    @KeepMarker4 session: Session,
    @KeepMarker4
    @JvmField
    val environment: Environment,
    @KeepMarker4
    @JvmField
    val options: Options,
) : BaseChooser(session) {
    /**
     * Built at construction from the session's factory, with a computation that holds this lookup
     * and the session; a null value sends tag queries to the environment instead.
     */
    @KeepMarker4
    @JvmField
    val pendingTags: TypedSource<Set<String>?> =
        (session.dispatch(65234) as SourceFactory).dispatch(
            156009,
            PendingTagsComputation(this, session),
        ) as TypedSource<Set<String>?>

    /**
     * Read only from the static helper, keyed by a CacheKey made from the tag and the optional
     * descriptor.
     */
    @KeepMarker4
    @JvmField
    val cache: Cache<CacheKey, TaggedDeclaration> =
        (session.dispatch(172670) as SourceFactory).dispatch(227118, CacheComputation(this, session)) as Cache<CacheKey, TaggedDeclaration>

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        val index = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (index) {
            2 -> {
                val kindFilter = objArr[0] as KindFilter
                val nameFilter = objArr[1] as Dispatchable16<*, *>?
                if (!(kindFilter.dispatch(226384, KindFilter.dispatchStatic(283947) as Int) as Boolean)) {
                    return EmptyTagSet.INSTANCE
                }
                val tags = pendingTags.dispatch(73851) as Set<String>?
                if (tags != null) {
                    // A HashSet merges duplicate tags and keeps no order, unlike the LinkedHashSet
                    // used in the fallback branch.
                    val result = HashSet<Tag>()
                    for (tagName in tags) {
                        result.add(Tags.dispatchStatic(107438, tagName) as Tag)
                    }
                    result
                } else {
                    // Without pending tags, collect the tags of the environment's descriptors.
                    val descriptors = environment.dispatch(107198, nameFilter ?: Transforms.defaultTransform()) as Collection<Descriptor>
                    val result = LinkedHashSet<Tag>()
                    for (descriptor in descriptors) {
                        // IGNORED descriptors and descriptors without a tag add nothing; the
                        // remaining tags keep the order of the returned collection.
                        val tag = if (descriptor.dispatch(116557) as DescriptorKind == DescriptorKind.IGNORED) {
                            null
                        } else {
                            descriptor.dispatch(173578) as Tag?
                        }
                        if (tag != null) {
                            result.add(tag)
                        }
                    }
                    result
                }
            }
            // These codes, like 6 and 2957, cast their arguments only so that a wrong type throws,
            // and then return a fixed result.
            3, 8 -> {
                objArr[0] as KindFilter
                objArr[1] as Dispatchable16<*, *>?
                EmptyTagSet.INSTANCE
            }
            4 -> ChooserDefaults.DEFAULT
            6 -> {
                objArr[0] as Collection<*>
                objArr[1] as Tag
                null
            }
            10 -> options
            15 -> {
                val tag = objArr[0] as Tag
                objArr[1] as LookupSite
                // Passing a null descriptor means the static helper gates the lookup on the
                // pending names.
                dispatchStatic(260941, this, tag, null) as TaggedDeclaration?
            }
            // Re-dispatches the same arguments under a different code, so the result depends on
            // what that code maps to.
            1819 -> dispatch(184191, objArr[0] as Tag, objArr[1] as LookupSite) as TaggedDeclaration?
            2957 -> {
                objArr[0] as Tag
                objArr[1] as LookupSite
                EmptyMemberList.INSTANCE
            }
            3446 -> {
                val kindFilter = objArr[0] as KindFilter
                val nameFilter = objArr[1] as Dispatchable16<*, *>
                val kindMask = KindFilter.dispatchStatic(207205) as Int
                val otherMask = KindFilter.dispatchStatic(283947) as Int
                // Members are listed only when the filter accepts the union of both masks; for
                // example, masks 1 and 4 would give 5.
                if (!(kindFilter.dispatch(80578, kindMask or otherMask) as Boolean)) {
                    return EmptyMemberList.INSTANCE
                }
                val iterable = scope.dispatch(43155) as Iterable<Member>
                val arrayList = ArrayList<Member>()
                // Only TaggedDeclaration members whose tag passes nameFilter are kept, in the
                // scope's iteration order; other member types are skipped.
                for (member in iterable) {
                    if (member is TaggedDeclaration) {
                        val tag = member.dispatch(85327) as Tag
                        if (nameFilter.dispatch(354302, tag) as Boolean) {
                            arrayList.add(member)
                        }
                    }
                }
                arrayList
            }
            else -> super.dispatch(index, *objArr)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(
            i: Int,
            vararg objArr: Any?,
        ): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                25 -> {
                    val fragmentLookup = objArr[0] as FragmentLookup
                    val tag = objArr[1] as Tag
                    val descriptor = objArr[2] as Descriptor?
                    if (TagChecks.dispatchStatic(230223, tag) as Boolean) {
                        val tags = fragmentLookup.pendingTags.dispatch(131406) as Set<String>?
                        if (descriptor != null || tags == null || tags.contains(tag.dispatch(253243) as String)) {
                            return fragmentLookup.cache.dispatch(285236, CacheKey(tag, descriptor)) as TaggedDeclaration?
                        }
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
