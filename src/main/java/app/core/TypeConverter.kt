/*
 * Turns argument nodes into constant values for one descriptor within a session. Construction
 * takes lazily computed lookup, entry-cache and argument-map values from factories obtained
 * through the session, plus a source record and a flag read from the descriptor at once. Every
 * member request goes through dispatchInternal, whose key is reduced modulo a runtime seed to pick
 * a branch, and unmatched keys yield null. The companion's convert switches on the argument kind
 * and calls back into toEntry and convertElements. A nested argument creates a fresh converter on
 * the same session, so conversion recurses through nested structures.
 */
package app.core

class TypeConverter(
    @Preserved @JvmField val container: Session,
    @Preserved @JvmField val descriptor: Descriptor,
) : Dispatchable, Convertible {
    /**
     * The initializer receives this converter while it is still being constructed, so fields
     * declared below are not yet set at this point.
     */
    @Preserved
    @JvmField
    val lookup: TypedSource<*>? = (container.dispatch(188018) as LazyValueFactory)
        .dispatch(75432, LookupInitializer(this)) as TypedSource<*>?

    @Preserved
    @JvmField
    val entryCache: LazyValue<*> = (container.dispatch(356846) as LazyValueFactory)
        .dispatch(364814, EntryCacheInitializer(this)) as LazyValue<*>

    /**
     * Built from the descriptor by the session's source factory; branch 1852 hands it out as is.
     */
    @Preserved
    @JvmField
    val extractor: SourceInfo = container.components.sourceFactory.dispatch(14127, descriptor) as SourceInfo

    /**
     * Read through the handle at registry[2] in branch 1773, which casts the result to a map.
     */
    @Preserved
    @JvmField
    val argumentMap: LazyValue<*> = (container.dispatch(356846) as LazyValueFactory)
        .dispatch(288074, ArgumentMapInitializer(this)) as LazyValue<*>

    /**
     * Read once at construction and stored; branch 1733 returns this stored value instead of
     * asking the descriptor again.
     */
    @JvmField
    val descriptorFlag: Boolean = descriptor.dispatch(297182) as Boolean

    /**
     * Rendering goes through the same key dispatch as every other member.
     */
    @Preserved
    override fun toString(): String = dispatchInternal(53341) as String

    // Each key selects one member; the modulus is read from SeedSource at runtime.
    private fun dispatchInternal(i: Int, vararg args: Any?): Any? {
        // The remainder, not the raw key, picks the branch, so the seed decides which keys reach
        // which branch; a remainder with no matching branch returns null.
        when(i % (0x4f9f5f50 xor SeedSource.get())) {
            1  -> {
                // Reads the lazily held entry value through the property handle at registry[1],
                // bound to this converter, and casts it to a resolved type.
                return DelegateAccess.dispatchStatic(157319, entryCache, this, registry[1]) as ResolvedType?
            }
            923  -> {
                // lookup is nullable but dereferenced with !!, so this throws if the lookup
                // factory produced null.
                return lookup!!.dispatch(323256) as ScopedName?
            }
            1773  -> {
                return DelegateAccess.dispatchStatic(157319, argumentMap, this, registry[2]) as Map<*, *>?
            }
            1733  -> {
                return descriptorFlag
            }
            1852  -> {
                return extractor
            }
            6  -> {
                // A reference is built only when both class id and category are present; if either
                // is missing the result is null, not a partial value.
                val classId = args[0] as ClassId?
                val category = args[1] as Category?
                return if (classId == null || category == null) null
                else ReferenceValue(classId, category)
            }
            // Converts a list of arguments into one array constant whose element type comes from
            // the category and the owner.
            5  -> {
                val category = args[0] as Category
                val elements = args[1] as List<Argument>
                val entryType = dispatch(30697) as ResolvedType
                // When the entry type passes this kind check, no array value is produced.
                if (KindDispatch.isNtpCapable(353007, entryType) as Boolean) {
                    return null
                }
                // Throws NullPointerException when no owner is found for this converter.
                val owner = OwnerLookup.lackSimpleString(this)!!
                val element: ElementHolder? = ElementResolver.dispatchStatic(161156, category, owner) as ArrayElement?
                val elementType: TypeReference = element?.dispatch(222822) as TypeReference? ?: run {
                    val typeFactory = container.components.typeProvider.dispatch(136000) as TypeFactory
                    val kind = TypeKind.DEFAULT
                    // The second decode parameter equals seed xor 0x6066, since (a or b) and (not
                    // a or not b) is a xor b.
                    val shift = (SaltSource.get() xor 0x55a0).toShort()
                    val seed = SaltSource.get()
                    typeFactory.dispatch(92097, kind,
                        Names.of(StringDecoder.decode("",
                            shift, ((seed or 0x6066) and (seed.inv() or 24678.inv())).toShort()))) as ResolvedType
                }
                // Elements that cannot be converted are kept as placeholders
                val values = elements.map { convert(this, it) ?: PlaceholderValue() }
                // The converted values and the element type are combined into an array constant by
                // the shared constant factory.
                return ConstantFactory.INSTANCE.dispatch(353005, values, elementType) as ArrayValue?
            }
            276  -> {
                // Answers by dispatching another key on this same converter.
                return dispatch(360679) as ResolvedType?
            }
            3460  -> {
                // Renders this converter with the default renderer; the trailing 2 and nulls are
                // passed straight to the renderer's dispatch.
                return Renderer.dispatchStatic(214901, Renderer.DEFAULT, this, null, 2, null) as String?
            }
            else  -> return null
        }
    }

    /**
     * Implements the Dispatchable interface by forwarding key and arguments unchanged.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchInternal(i, *args)

    /**
     * Called by convert for reference arguments; both parts, possibly null, go on to
     * dispatchInternal.
     */
    @Preserved
    private fun toEntry(classId: ClassId?, category: Category?): ConstantValue<*>? {
        return dispatchInternal(95931, classId, category) as ConstantValue<*>?
    }

    /**
     * Called by convert for array arguments, after a missing category has been replaced by the
     * default.
     */
    @Preserved
    private fun convertElements(category: Category, elements: List<Argument>): ConstantValue<*>? {
        return dispatchInternal(153485, category, elements) as ConstantValue<*>?
    }

    companion object{
        // Property handles passed to the lazy value accessors
        @JvmField
        val registry: Array<PropertyHandle> = arrayOfNulls<PropertyHandle>(3).apply {
            // Each of the three handles is built from the same owner container, a name and a
            // signature, then turned into a member property handle; slot 1 backs entryCache and
            // slot 2 backs argumentMap.
            val firstOwner = ReflectionDispatcher.dispatchStatic(19191, TypeConverter::class.java) as DeclarationContainer
            val firstName = run {
                val shift = (SaltSource.get() xor 0x58a5).toShort()
                val offset = KeyBlend.combine(SaltSource.get(), 30194).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    // Each output code point is the input minus shift, its position and offset.
                    codes[length] = mapper.encode(mapper.decode(codePoint) - IntSum.add(shift.toInt(), length) - offset)
                    length = IntAdd.add(length, 1)
                }
                String(codes, 0, length)
            }
            val firstSignature = run {
                val seed = SaltSource.get()
                // Equals seed xor 0x5929, written as (not b and a) or (not a and b).
                val shift = ((22825.inv() and seed) or (seed.inv() and 0x5929)).toShort()
                val offset = KeyFold.combine(SaltSource.get(), 23004).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val decoded = mapper.decode(codePoint)
                    codes[length] = mapper.encode(
                        IntAdd.add(IntAdd.add(IntPlus.add(shift.toInt(), length), decoded), offset.toInt()))
                    // (a and 1) + (a or 1) equals a + 1, so this advances by one.
                    length = (length and 1) + (length or 1)
                }
                String(codes, 0, length)
            }
            this.set(0, ReflectionDispatcher.dispatchStatic(69084,
                PropertyRef(firstOwner, firstName, firstSignature))
                as MemberPropertyHandle
            )

            val secondOwner = ReflectionDispatcher.dispatchStatic(19191, TypeConverter::class.java) as DeclarationContainer
            // Both decode keys are blended from the salt with different constants.
            val secondName = StringDecoder.decode("",
                KeyBlend.combine(SaltSource.get(), 20361).toShort(),
                KeyBlend.combine(SaltSource.get(), 9859).toShort())
            val secondSignature = run {
                val shift = (SaltSource.get() xor 0xae0).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val decoded = mapper.decode(codePoint)
                    val doubled = IntSum.add(shift.toInt(), shift.toInt())
                    // Since (a and b) + (a or b) is a + b, step is three times shift.
                    val step = (doubled and shift.toInt()) + (doubled or shift.toInt())
                    // By the same identity this subtracts step plus the position from the decoded
                    // value.
                    codes[length] = mapper.encode(decoded - ((step and length) + (step or length)))
                    length = IntSum.add(length, 1)
                }
                String(codes, 0, length)
            }
            this.set(1, ReflectionDispatcher.dispatchStatic(69084,
                PropertyRef(secondOwner, secondName, secondSignature))
                as MemberPropertyHandle
            )

            val thirdOwner = ReflectionDispatcher.dispatchStatic(19191, TypeConverter::class.java) as DeclarationContainer
            val thirdName = run {
                val seed = SeedSource.get()
                // Equals seed xor 508; this name reads SeedSource rather than SaltSource.
                val shift = ((508.inv() and seed) or (seed.inv() and 0x1fc)).toShort()
                val offset = KeyFold.combine(SeedSource.get(), 9390).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val decoded = mapper.decode(codePoint)
                    var sum = shift.toInt()
                    var carry = length
                    // Adds length to shift bit by bit, xor giving the partial sum and the shifted
                    // and giving the carry, so sum ends as shift plus length.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[length] = mapper.encode(sum + decoded - offset)
                    length++
                }
                String(codes, 0, length)
            }
            val seed = NonceSource.get()
            // The key equals nonce xor 0x6c6d by the same xor identity.
            val thirdSignature = ShortKeyDecoder.decode("",
                ((seed or 0x6c6d) and (seed.inv() or 27757.inv())).toShort())
            // Once all three slots are set, requireNoNulls turns the array into non-null handles
            // and throws if any slot is still empty.
            this.set(2, ReflectionDispatcher.dispatchStatic(69084,
                PropertyRef(thirdOwner, thirdName, thirdSignature))
                as MemberPropertyHandle
            )
            }
            .requireNoNulls()

        /**
         * Converts one argument into a constant by passing the converter and argument to
         * dispatchStatic; null and unknown kinds give null.
         */
        @Preserved
        @JvmStatic
        fun convert(converter: TypeConverter, argument: Argument?): ConstantValue<*>? {
            return dispatchStatic(69070, converter, argument) as ConstantValue<*>?
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            // Uses the same seed-derived modulus as the instance dispatch.
            when(i % (0x4f9f5f50 xor SeedSource.get())) {
                // The conversion is chosen by the argument's runtime kind; a null argument matches
                // no is-check and falls through to the null branch.
                4  -> {
                    val converter = args[0] as TypeConverter
                    val argument = args[1] as Argument?
                    return when (argument) {
                        is LiteralArgument -> {
                            // A literal becomes a constant built straight from its raw value.
                            ConstantFactory.INSTANCE.dispatch(145808, argument.getValue()) as ConstantValue<*>?
                        }
                        is ReferenceArgument -> {
                            // The class id and the category may each be missing, in which case
                            // toEntry returns null.
                            val nestedClassId = argument.dispatch(189880) as ClassId?
                            val arrayNestedLevels = argument.dispatch(92388) as Category?
                            converter.toEntry(nestedClassId, arrayNestedLevels)
                        }
                        is ArrayArgument -> {
                            val type = argument.dispatch(257992) as Category?
                            val elements = argument.getElements()
                            // A missing category falls back to Categories.DEFAULT before the
                            // elements are converted.
                            converter.convertElements(type ?: Categories.DEFAULT, elements)
                        }
                        is NestedArgument -> {
                            // The nested converter shares this converter's session, so nested
                            // arguments are converted recursively by the same code.
                            val descriptor = argument.dispatch(49425) as Descriptor
                            NestedValue(TypeConverter(converter.container, descriptor))
                        }
                        is ClassLiteralArgument -> {
                            // The type literal is resolved by the session's resolver with options
                            // for the default usage, then wrapped as a class value.
                            val value = argument.dispatch(19911) as TypeLiteral?
                            ClassValueFactory.INSTANCE.dispatch(19186,
                                converter.container.resolver.dispatch(199526, value,
                                    OptionsFactory.dispatchStatic(38376, Usage.DEFAULT, false, null, 3, null) as ResolveOptions?)
                                    as TypeReference?) as ConstantValue<*>?
                        }
                        else -> null
                    }
                }
                else  -> return null
            }
        }
    }
}
