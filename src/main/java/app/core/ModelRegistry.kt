/*
 * Builds two RequestScope objects when the object is first initialized and uses them to rebuild
 * Descriptions for values. The primary and secondary scopes go through the same steps: a
 * ScopeContainer over the current root modules and a category package, then a constructor call
 * with default kind, marker and lock. Each then gets modifier and access calls, one
 * ParamDescriptor whose label comes from a text derived once from the seed, and a final call
 * before its field is set. resolveState sends its arguments to resolveDispatch, whose branches
 * either match a name against a category name or assemble a new Description from the parts of a
 * value.
 */
package app.core

object ModelRegistry {
    @JvmField
    val primaryModel: RequestScope

    @JvmField
    val secondaryModel: RequestScope

    init {
        val root = RootModules.current()
        val primaryContainer = ScopeContainer(root, Category.primaryPackage)
        val primaryScope = RequestScope(
            primaryContainer,
            ScopeKind.defaultValue,
            false,
            false,
            Category.primaryName.dispatch(341499) as ScopeLabel,
            SourceMarker.defaultValue,
            Locks.defaultLock
        )
        primaryScope.dispatch(353010, ScopeModifier.defaultValue)
        primaryScope.dispatch(84422, ScopeAccess.defaultValue)
        val primaryMeta = MetaSet.provider.dispatch(42209) as MetaSet
        val primaryMode = ParamMode.defaultValue
        val seed = PrimarySeed.current()
        // (seed or 0x2ca8) and (seed.inv() or 11432.inv()) equals seed xor 0x2ca8, since 11432 is
        // 0x2ca8. This text is reused for the secondary label at the later ScopeLabels call.
        val paramLabelText = KeyDecoder.decode(
            "",
            ((seed or 0x2ca8) and (seed.inv() or 11432.inv())).toShort(),
            KeyDerive.apply(PrimarySeed.current(), 11347).toShort()
        )
        val primaryLabel = ScopeLabels.dispatchStatic(107438, paramLabelText) as ScopeLabel
        val primaryLock = Locks.defaultLock
        primaryScope.dispatch(
            241738,
            ListUtils.singletonOf(
                ParamDescriptors.dispatchStatic(
                    245570, primaryScope, primaryMeta, false, primaryMode, primaryLabel, 0, primaryLock
                ) as ParamDescriptor
            )
        )
        primaryScope.dispatch(207199)
        // primaryModel is assigned only after every configuration call on the scope has run.
        primaryModel = primaryScope

        val secondaryRoot = RootModules.current()
        val secondaryContainer = ScopeContainer(secondaryRoot, Category.secondaryPackage)
        val secondaryScope = RequestScope(
            secondaryContainer,
            ScopeKind.defaultValue,
            false,
            false,
            Category.secondaryName.dispatch(268596) as ScopeLabel,
            SourceMarker.defaultValue,
            Locks.defaultLock
        )
        secondaryScope.dispatch(253248, ScopeModifier.defaultValue)
        secondaryScope.dispatch(349175, ScopeAccess.defaultValue)
        val secondaryMeta = MetaSet.provider.dispatch(283940) as MetaSet
        val secondaryMode = ParamMode.defaultValue
        val secondaryLabel = ScopeLabels.dispatchStatic(107438, paramLabelText) as ScopeLabel
        val secondaryLock = Locks.defaultLock
        secondaryScope.dispatch(
            249412,
            ListUtils.singletonOf(
                ParamDescriptors.dispatchStatic(
                    245570, secondaryScope, secondaryMeta, false, secondaryMode, secondaryLabel, 0, secondaryLock
                ) as ParamDescriptor
            )
        )
        secondaryScope.dispatch(126622)
        secondaryModel = secondaryScope
    }

    @JvmStatic
    fun resolveDispatch(selector: Int, vararg args: Any?): Any? {
        val result: Any?
        when (selector % (0x4f9f5f50 xor DispatchKey.value())) {
            2 -> {
                val name: Any? = args[0] as ScopeName?
                result = name == (if (args[1] as Boolean) Category.secondaryName else Category.primaryName)
            }
            3 -> {
                val ci = args[0] as AbstractValue
                val useFastModel = args[1] as Boolean
                val valid = ValueChecks.dispatchStatic(65231, ci) as Boolean
                // An invalid value stops here only when Assertions.enabled is set; otherwise
                // resolution continues with it.
                if (Assertions.enabled && !valid) {
                    val builder = StringBuilder()
                    val seed = KeyMask.apply(PrimarySeed.current(), 32479).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.decode(codePoint)
                        val base = IntMerge.apply(IntAdd.apply(seed.toInt(), seed.toInt()), seed.toInt())
                        // (a and b) + (a or b) equals a + b, so with base 10 and index 2 shifted
                        // is 12, and the next line adds value in the same way.
                        val shifted = (base and index) + (base or index)
                        codes[index] = codec.encode((shifted and value) + (shifted or value))
                        index++
                    }
                    val message = builder.append(String(codes, 0, index)).append(ci).toString()
                    throw AssertionError(message)
                }
                val owner = ValueOwners.dispatchStatic(191853, ci) as ValueOwner
                val meta = ci.dispatch(314492) as MetaSet
                val parent = ValueParents.dispatchStatic(272429, ci) as AbstractValue
                val params = ValueParams.dispatchStatic(326147, ci) as List<*>
                val mapped: MutableCollection<Any?> = ArrayList(ListUtils.sizeOrDefault(params, 10))
                // Parameters keep their order, each turned into an AbstractValue through its own
                // dispatch.
                for (param in params) {
                    mapped.add((param as ParamValue).dispatch(345606) as AbstractValue)
                }
                val extraMeta = MetaSet.provider.dispatch(230222) as MetaSet
                // useFastModel picks secondaryModel; false picks primaryModel.
                val model = (if (useFastModel) secondaryModel else primaryModel).dispatch(324810) as ExtendedDispatchable
                // The list is the mapped parameters followed by one extra Description built from
                // the chosen model, whose only parameter wraps the value's receiver.
                val list = ListUtils.plus(
                    mapped,
                    DescriptionBuilder.dispatchStatic(
                        107445,
                        extraMeta,
                        model,
                        ListUtils.singletonOf(
                            ParamValues.dispatchStatic(
                                138134,
                                ValueReceivers.dispatchStatic(88255, ci) as AbstractValue
                            ) as ParamValue
                        ),
                        false, null, 16, null
                    ) as Description
                )
                // The owner is looked up a second time here and asked for its own Description,
                // which goes in as a separate argument alongside owner.
                val ownerDescription = (ValueOwners.dispatchStatic(191853, ci) as ValueOwner).dispatch(245591) as Description
                // The built Description then goes through one more dispatch with the value's
                // boolean flag, and that result is returned.
                result = (DescriptionFactory.dispatchStatic(
                    295450, owner, meta, parent, list, null, ownerDescription, false, 64, null
                ) as Description).dispatch(42217, ci.dispatch(376030) as Boolean) as Description
            }
            else -> return null
        }
        return result
    }

    @Retained
    @JvmStatic
    fun resolveState(@Retained ci: AbstractValue, useFastModel: Boolean): Description {
        // The cast needs the dispatcher to return a Description; a Boolean from the name branch,
        // or null, would throw instead.
        return resolveDispatch(207201, ci, useFastModel) as Description
    }
}
